// Stand-in for the project's customised fork of XDroidMvp (cn.droidlover.xdroidmvp), which no
// registry serves. Written from the callers in com.pelviza.wxkym.
package cn.droidlover.xdroidmvp.mvp;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter base. The view attaches when its presenter is first created (getP()) and detaches on
 * destroy; detaching disposes every subscription added through addSubscription, so no callback
 * reaches a destroyed view.
 */
public class XPresent<V extends IView> {
    private V v;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void attachV(V view) {
        v = view;
    }

    public void detachV() {
        compositeDisposable.clear();
        v = null;
    }

    /**
     * The attached view, or null once detached.
     */
    protected V getV() {
        return v;
    }

    /**
     * Subscribes the subscriber to the flowable and keeps the subscription until detachV.
     */
    public <T> void addSubscription(Flowable<T> flowable, ApiSubscriber<T> subscriber) {
        compositeDisposable.add(flowable.subscribeWith(subscriber));
    }
}
