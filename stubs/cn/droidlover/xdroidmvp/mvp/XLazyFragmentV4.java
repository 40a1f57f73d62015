// Stand-in for the project's customised fork of XDroidMvp (cn.droidlover.xdroidmvp), which no
// registry serves. Written from the callers in com.pelviza.wxkym.
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Support-library fragment base. Each time its view is created it builds a frame holding the
 * fragment's layout and the loading, empty and error views (loading shown until onShowContent()),
 * then runs ButterKnife.bind(this, root), initStateViewEvent(savedInstanceState) and
 * initData(savedInstanceState). By default a tap on the empty or error view calls
 * onLoadDataAagin().
 */
public abstract class XLazyFragmentV4<P> extends Fragment implements IView<P> {

    protected View mLoadingView;
    protected View mEmptryView;
    protected View mErrorView;
    private View mContentView;

    private P p;
    private VDelegate vDelegate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        mContentView = inflater.inflate(getLayoutId(), root, false);
        root.addView(mContentView);
        mLoadingView = StateViews.inflate(inflater, root, getLoadingLayoutId());
        mEmptryView = StateViews.inflate(inflater, root, getEmptryLayoutId());
        mErrorView = StateViews.inflate(inflater, root, getErrorLayoutId());
        showState(mLoadingView != null ? mLoadingView : mContentView);

        ButterKnife.bind(this, root);
        initStateViewEvent(savedInstanceState);
        initData(savedInstanceState);
        return root;
    }

    private void showState(View shown) {
        StateViews.show(shown, mContentView, mLoadingView, mEmptryView, mErrorView);
    }

    public void onShowContent() {
        showState(mContentView);
    }

    public void onShowEmptry() {
        showState(mEmptryView);
    }

    public void onShowError() {
        showState(mErrorView);
    }

    /**
     * Wires the state views; by default the empty and error views retry via onLoadDataAagin().
     */
    protected void initStateViewEvent(Bundle savedInstanceState) {
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLoadDataAagin();
            }
        };
        if (mEmptryView != null) {
            mEmptryView.setOnClickListener(retry);
        }
        if (mErrorView != null) {
            mErrorView.setOnClickListener(retry);
        }
    }

    protected void onLoadDataAagin() {
    }

    protected int getLoadingLayoutId() {
        return 0;
    }

    protected int getEmptryLayoutId() {
        return 0;
    }

    protected int getErrorLayoutId() {
        return 0;
    }

    public void reqStatus(boolean state) {
    }

    /**
     * Creates the presenter on first use and attaches this fragment to it. Null when newP()
     * returns null.
     */
    @SuppressWarnings("unchecked")
    protected P getP() {
        if (p == null) {
            p = newP();
            if (p instanceof XPresent) {
                ((XPresent) p).attachV(this);
            }
        }
        return p;
    }

    protected VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = VDelegate.create(getActivity());
        }
        return vDelegate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (p instanceof XPresent) {
            ((XPresent) p).detachV();
        }
        p = null;
    }
}
