/*
 * Connects PicWordTransSettingActivity to its layout. The constructor fills six view fields by id
 * and installs forwarding listeners on tv_back and btn_go, and unbind reverses both. The fields
 * are assigned before any listener exists, so a click cannot reach onViewClicked with a field
 * still unbound. The two stored click views are kept only so that unbind can reach them.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds PicWordTransSettingActivity's views and routes the back and go clicks to onViewClicked.
 */
public class PicWordTransSettingActivity_ViewBinding implements Unbinder {
  /**
   * The target doubles as the bound or unbound marker that unbind checks.
   */
  private PicWordTransSettingActivity target;

  private View tvBackView;
  private View btnGoView;

  @UiThread
  public PicWordTransSettingActivity_ViewBinding(PicWordTransSettingActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched; the one-argument constructor passes the
   * window's decor view as that root.
   */
  @UiThread
  public PicWordTransSettingActivity_ViewBinding(final PicWordTransSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every bound view.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.rlWord = Utils.findRequiredViewAsType(source, R.id.rl_word, "field 'rlWord'", RelativeLayout.class);
    // rvPic and tabView are cast to the support-library RecyclerView and TabLayout, so the layout
    // must use exactly those classes or a subclass of them.
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The text "method 'onViewClicked'" appears only in the exception message for a missing
    // tv_back.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_go goes to the same handler as tv_back, and the activity tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onViewClicked'");
    btnGoView = view;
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
    PicWordTransSettingActivity target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the fields, so the binding already counts as spent by the time
    // the views are released.
    this.target = null;

    // After this the activity's view fields are null, so code that runs later and touches them
    // meets null.
    target.ivDelete = null;
    target.etMsg = null;
    target.rlWord = null;
    target.rvPic = null;
    target.tabView = null;
    target.tvTitle = null;

    // Listeners are removed before the references are dropped.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
