/*
 * Binds WechatCircleToolActivity to its layout. The constructor sets the title field and attaches
 * a debouncing click listener to each of the four clickable views, all calling onViewClicked. The
 * views are kept in this object's fields so that unbind can detach the listeners; unbind clears
 * the title field and may run only once.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class WechatCircleToolActivity_ViewBinding implements Unbinder {
    private WechatCircleToolActivity target;

    /**
     * These hold the four clickable views only for unbind. None of them is stored on the activity,
     * which keeps just tvTitle.
     */
    private View view2131231422;
    private View view2131231439;
    private View view2131231545;
    private View view2131231458;

    @UiThread
    public WechatCircleToolActivity_ViewBinding(WechatCircleToolActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatCircleToolActivity_ViewBinding(final WechatCircleToolActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if tv_title is missing or is not a TextView, so binding
        // stops here rather than leaving a null title.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view2131231422 = view;
        // Every listener forwards to the same onViewClicked, which tells the views apart by id.
        // Rapid repeat taps are dropped by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dianzan_pinglun, "method 'onViewClicked'");
        view2131231439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kelong, "method 'onViewClicked'");
        view2131231458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhuanfa, "method 'onViewClicked'");
        view2131231545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatCircleToolActivity target = this.target;
        // Because target is nulled immediately after this check, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // Each listener is removed before its field is nulled, releasing the listeners' hold on
        // the activity.
        view2131231422.setOnClickListener(null);
        view2131231422 = null;
        view2131231439.setOnClickListener(null);
        view2131231439 = null;
        view2131231458.setOnClickListener(null);
        view2131231458 = null;
        view2131231545.setOnClickListener(null);
        view2131231545 = null;
    }
}
