// Stand-in for the project's customised fork of XDroidMvp (cn.droidlover.xdroidmvp), which no
// registry serves. Written from the callers in com.pelviza.wxkym.
package cn.droidlover.xdroidmvp.net;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber for API calls. Subclasses implement onNext and onFail. An error is wrapped in a
 * NetError and goes to onFail unless the registered provider's handleError returns true.
 * Completion does nothing.
 */
public abstract class ApiSubscriber<T> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        NetError error = new NetError(e);
        NetProvider provider = XApi.getProvider();
        if (provider == null || !provider.handleError(error)) {
            onFail(error);
        }
    }

    protected abstract void onFail(NetError error);

    @Override
    public void onComplete() {
    }
}
