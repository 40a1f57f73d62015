/*
 * Connects LinkShareActivity to its layout. It fills etLink and tvTitle from the root view and
 * routes clicks on back, btn_next and btn_clear to onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. unbind clears the fields and listeners and throws if
 * it is called twice.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class LinkShareActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind.
     */
    private LinkShareActivity target;

    /**
     * Clickable views, kept so unbind can detach each listener.
     */
    private View view2131231422;
    private View view2131230852;
    private View view2131230812;

    @UiThread
    public LinkShareActivity_ViewBinding(LinkShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LinkShareActivity_ViewBinding(final LinkShareActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has a different type than the field.
        target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131231422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        view2131230852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
        view2131230812 = view;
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
        LinkShareActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etLink = null;
        target.tvTitle = null;

        // Detaching the listeners stops clicks from reaching the unbound activity.
        view2131231422.setOnClickListener(null);
        view2131231422 = null;

        view2131230852.setOnClickListener(null);
        view2131230852 = null;

        view2131230812.setOnClickListener(null);
        view2131230812 = null;

    }
}
