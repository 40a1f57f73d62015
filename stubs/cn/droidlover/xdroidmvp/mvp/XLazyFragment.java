// Stand-in for the project's customised fork of XDroidMvp (cn.droidlover.xdroidmvp), which no
// registry serves. Written from the callers in com.pelviza.wxkym.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Fragment;

/**
 * Framework (android.app) fragment base. Only BaseFragment extends it, and nothing extends
 * BaseFragment, so it holds just the hooks BaseFragment overrides; XLazyFragmentV4 is the working
 * base the app's fragments use.
 */
public abstract class XLazyFragment<P> extends Fragment implements IView<P> {

    protected int getLoadingLayoutId() {
        return 0;
    }

    protected int getErrorLayoutId() {
        return 0;
    }

    protected int getEmptryLayoutId() {
        return 0;
    }

    public void reqStatus(boolean state) {
    }
}
