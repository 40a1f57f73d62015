// Stand-in for the project's customised fork of XDroidMvp (cn.droidlover.xdroidmvp), which no
// registry serves. Written from the callers in com.pelviza.wxkym.
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;

/**
 * A screen or fragment driven by a presenter of type P. XPresent uses it raw as its view bound.
 */
public interface IView<P> {

    int getLayoutId();

    void initData(Bundle savedInstanceState);

    /**
     * May return null for screens without a presenter.
     */
    P newP();
}
