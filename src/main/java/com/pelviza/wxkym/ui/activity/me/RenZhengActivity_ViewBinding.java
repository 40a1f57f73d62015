/*
 * Binds RenZhengActivity's two input fields and title, and routes clicks on the back and save
 * views to onViewClicked, which tells them apart by ID. Those two views have no fields on the
 * activity, so they are kept here for unbind to detach.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class RenZhengActivity_ViewBinding implements Unbinder {
  private RenZhengActivity target;

  private View backView;
  private View saveView;

  @UiThread
  public RenZhengActivity_ViewBinding(RenZhengActivity target) {
    // Uses the decor view as root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenZhengActivity_ViewBinding(final RenZhengActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view is reassigned for each click target; saveView keeps its own reference so
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    saveView = view;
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
    RenZhengActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etNo = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
