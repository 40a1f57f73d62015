/*
 * Binds TestingBlackFansActivity to its layout. The constructor finds the seven annotated views
 * under the given root and assigns them to the activity's fields, then wires four clickable views
 * to onViewClicked through debouncing listeners. It keeps those four views in its own fields so
 * that unbind can detach their listeners. unbind nulls every field it filled and may run only once
 * per binding.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class TestingBlackFansActivity_ViewBinding implements Unbinder {
    private TestingBlackFansActivity target;

    /**
     * These hold the four clickable views only so unbind can remove their listeners. btnGoTest and
     * tvMenu are also stored on the activity; the back and record views are stored only here.
     */
    private View view2131231422;
    private View view2131230835;
    private View view2131231463;
    private View view2131230800;

    @UiThread
    public TestingBlackFansActivity_ViewBinding(TestingBlackFansActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestingBlackFansActivity_ViewBinding(final TestingBlackFansActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
        target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'tvGroupName'", TextView.class);
        // The description string is used only in the exception message raised when this id is
        // missing from the layout or has the wrong type.
        view = Utils.findRequiredView(source, R.id.btn_go_test, "field 'btnGoTest' and method 'onViewClicked'");
        target.btnGoTest = Utils.castView(view, R.id.btn_go_test, "field 'btnGoTest'", Button.class);
        view2131230835 = view;
        // DebouncingOnClickListener drops a click that arrives in quick succession after another,
        // so a fast double tap on the start button normally produces a single presenter request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        view2131231463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view2131231422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_black_record, "method 'onViewClicked'");
        view2131230800 = view;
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
        TestingBlackFansActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of clearing
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvHint1 = null;
        target.tvHint2 = null;
        target.tvGroupName = null;
        target.btnGoTest = null;
        target.etName = null;
        target.tvMenu = null;

        // Detaching the listeners drops the anonymous classes' references to the activity. Each
        // field is then nulled, leaving nothing held after unbind.
        view2131230835.setOnClickListener(null);
        view2131230835 = null;
        view2131231463.setOnClickListener(null);
        view2131231463 = null;
        view2131231422.setOnClickListener(null);
        view2131231422 = null;
        view2131230800.setOnClickListener(null);
        view2131230800 = null;
    }
}
