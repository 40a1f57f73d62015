/*
 * Connects EidtPicWordActivity to its layout. It finds the RecyclerView and two TextViews under a
 * root view and stores them in the activity's annotated fields. It also routes clicks from seven
 * views to onViewClicked, which tells them apart by view id. The one-argument constructor uses the
 * window's decor view as that root. Each clickable view is kept in its own field so that unbind
 * can detach its listener and drop the reference. The listeners extend ButterKnife's
 * DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class EidtPicWordActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private EidtPicWordActivity target;

    /**
     * Views that carry a click listener, kept so unbind can detach each listener.
     */
    private View view2131231463;
    private View view2131231422;
    private View view2131230880;
    private View view2131230896;
    private View view2131230791;
    private View view2131230889;
    private View view2131230869;

    @UiThread
    public EidtPicWordActivity_ViewBinding(EidtPicWordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EidtPicWordActivity_ViewBinding(final EidtPicWordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so the layout and the fields must match.
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_menu is both a field and a click target, so it is found once, then cast for the field
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        view2131231463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // back and the buttons get only a listener; no activity field holds them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131231422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title, "method 'onViewClicked'");
        view2131230880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_word, "method 'onViewClicked'");
        view2131230896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_Pic, "method 'onViewClicked'");
        view2131230791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_video, "method 'onViewClicked'");
        view2131230889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view2131230869 = view;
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
        EidtPicWordActivity target = this.target;
        // A second call throws instead of clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvView = null;
        target.tvTitle = null;
        target.tvMenu = null;

        // Detaching each listener stops later clicks from reaching the unbound activity.
        view2131231463.setOnClickListener(null);
        view2131231463 = null;

        view2131231422.setOnClickListener(null);
        view2131231422 = null;

        view2131230880.setOnClickListener(null);
        view2131230880 = null;

        view2131230896.setOnClickListener(null);
        view2131230896 = null;

        view2131230791.setOnClickListener(null);
        view2131230791 = null;

        view2131230889.setOnClickListener(null);
        view2131230889 = null;

        view2131230869.setOnClickListener(null);
        view2131230869 = null;

    }
}
