// Stand-in for the project's customised fork of XDroidMvp (cn.droidlover.xdroidmvp), which no
// registry serves. Written from the callers in com.pelviza.wxkym.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/**
 * Screen base. The content view is the toolbar layout (hidden until a subclass shows it) above a
 * frame holding the screen's layout and the loading, empty and error views. The loading view is
 * shown until onShowContent(); onShowEmptry()/onShowError() swap in the other state views, and a
 * tap on either of those calls onLoadDataAgain().
 *
 * <p>onCreate order: content view, ButterKnife.bind(this), setIsSetStatus(), initView(),
 * initEvent(), initData(savedInstanceState).
 *
 * <p>P is unbounded because screens without a presenter return null (typed Object) from newP().
 */
public abstract class XActivity<P> extends AppCompatActivity implements IView<P> {

    protected Activity context;

    protected View mToolBarView;
    protected View mLoadingView;
    protected View mEmptryView;
    protected View mErrorView;
    private View mContentView;

    private P p;
    private VDelegate vDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(buildContentView());
        ButterKnife.bind(this);
        setIsSetStatus();
        initView();
        initEvent();
        initData(savedInstanceState);
    }

    private View buildContentView() {
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (getToolBarLayoutId() != 0) {
            mToolBarView = inflater.inflate(getToolBarLayoutId(), root, false);
            mToolBarView.setVisibility(View.GONE);
            root.addView(mToolBarView);
        }
        FrameLayout frame = new FrameLayout(this);
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mContentView = inflater.inflate(getLayoutId(), frame, false);
        frame.addView(mContentView);
        mLoadingView = StateViews.inflate(inflater, frame, getLoadingLayoutId());
        mEmptryView = StateViews.inflate(inflater, frame, getEmptryLayoutId());
        mErrorView = StateViews.inflate(inflater, frame, getErrorLayoutId());

        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLoadDataAgain();
            }
        };
        if (mEmptryView != null) {
            mEmptryView.setOnClickListener(retry);
        }
        if (mErrorView != null) {
            mErrorView.setOnClickListener(retry);
        }
        showState(mLoadingView != null ? mLoadingView : mContentView);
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

    protected abstract void initView();

    protected void initEvent() {
    }

    /**
     * Called when the empty or error view is tapped.
     */
    protected void onLoadDataAgain() {
    }

    protected int getToolBarLayoutId() {
        return 0;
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

    public void setIsSetStatus() {
    }

    public void reqStatus(boolean state) {
    }

    public void showLoadingDialog() {
    }

    public void disarmLoadingDialog() {
    }

    /**
     * Creates the presenter on first use and attaches this screen to it. Null when newP() returns
     * null.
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
            vDelegate = VDelegate.create(this);
        }
        return vDelegate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (p instanceof XPresent) {
            ((XPresent) p).detachV();
        }
        p = null;
    }
}
