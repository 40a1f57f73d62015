/*
 * Binds TransWechatCircleActivity to its layout. The constructor assigns the four annotated views
 * and attaches debouncing click listeners for the go and back views, both calling onViewClicked.
 * unbind clears the activity's fields, removes both listeners and can run only once.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class TransWechatCircleActivity_ViewBinding implements Unbinder {
    private TransWechatCircleActivity target;

    private View view2131231422;
    /**
     * These are kept only so unbind can reach the two clickable views. The back view has no field
     * on the activity.
     */
    private View view2131230834;

    @UiThread
    public TransWechatCircleActivity_ViewBinding(TransWechatCircleActivity target) {
        // Lookups search the window's decor view, so this must run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransWechatCircleActivity_ViewBinding(final TransWechatCircleActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
        target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", Button.class);
        view2131230834 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox is looked up as a required view, so a layout without cb_box makes binding
        // fail even though only the field is set.
        target.cbBox = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cbBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view2131231422 = view;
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
        TransWechatCircleActivity target = this.target;
        // Nulling target after this check makes a repeated unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvHint = null;
        target.btnGo = null;
        target.cbBox = null;

        // Listeners are removed before the fields are nulled, so the views stop referring back to
        // the activity through the anonymous listeners.
        view2131230834.setOnClickListener(null);
        view2131230834 = null;
        view2131231422.setOnClickListener(null);
        view2131231422 = null;
    }
}
