/*
 * Fills BlackListActivity's four view fields from the given root, which is the window decor view
 * in the one-argument constructor. Clicks on the delete button and on back go through a
 * DebouncingOnClickListener to onViewClicked. Both clicked views are kept so unbind can detach
 * their listeners. unbind also clears the activity's fields and throws if it is called a second
 * time.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  private View view7f080066;

  private View view7f0802be;

  @UiThread
  public BlackListActivity_ViewBinding(BlackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    view7f080066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // back is only a click target with no field in the activity, so it is stored here but never
    // cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0802be = view;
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
    BlackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.cbSelect = null;
    target.btnDelete = null;
    target.tvTitle = null;

    // Detaching the listeners drops their hold on the activity through target.
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
    view7f0802be.setOnClickListener(null);
    view7f0802be = null;
  }
}
