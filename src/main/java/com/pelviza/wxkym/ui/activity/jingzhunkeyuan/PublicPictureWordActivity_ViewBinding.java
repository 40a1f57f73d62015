/*
 * Connects PublicPictureWordActivity to its layout. tvTitle, rvView and tvMenu are written into
 * the activity, and seven views, tv_menu among them, get a listener that hands the tapped view to
 * onViewClicked. Every clickable view is also kept in a field here, because the activity holds no
 * reference to most of them and unbind needs them to detach the listeners. Construction fails fast
 * on a missing view, and unbind works only once.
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

/**
 * Binds PublicPictureWordActivity's views and routes every click to onViewClicked.
 */
public class PublicPictureWordActivity_ViewBinding implements Unbinder {
  private PublicPictureWordActivity target;

  /**
   * Of these seven views only tvMenu is also an activity field; the rest are reachable only here.
   */
  private View tvMenuView;
  private View btnTitleView;
  private View btnWordView;
  private View btnPicView;
  private View tvBackView;
  private View btnSaveView;
  private View btnVideoView;

  @UiThread
  public PublicPictureWordActivity_ViewBinding(PublicPictureWordActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicPictureWordActivity_ViewBinding(final PublicPictureWordActivity target, View source) {
    // Saved so unbind can clear the same activity's fields.
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every bound view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    // tv_menu is both a field and a click target, so it is found once as a plain View and cast
    // below; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the tapped view, so onViewClicked must branch on its id.
        target.onViewClicked(p0);
      }
    });
    // From here on each view is only a click target, so findRequiredView without a type is enough.
    view = Utils.findRequiredView(source, R.id.btn_title, "method 'onViewClicked'");
    btnTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_word, "method 'onViewClicked'");
    btnWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Pic, "method 'onViewClicked'");
    btnPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video, "method 'onViewClicked'");
    btnVideoView = view;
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
    PublicPictureWordActivity target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields become null, so its code must not use tvTitle, rvView or tvMenu after
    // unbind.
    target.tvTitle = null;
    target.rvView = null;
    target.tvMenu = null;

    // Listeners are removed before the references are dropped.
    tvMenuView.setOnClickListener(null);
    // tvMenuView and target.tvMenu are the same view, so it is detached here even though its field
    // was already nulled above.
    tvMenuView = null;
    btnTitleView.setOnClickListener(null);
    btnTitleView = null;
    btnWordView.setOnClickListener(null);
    btnWordView = null;
    btnPicView.setOnClickListener(null);
    btnPicView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnVideoView.setOnClickListener(null);
    btnVideoView = null;
  }
}
