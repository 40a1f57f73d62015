/*
 * Looks up the five entry views in the fragment's root and gives each a debouncing listener that
 * forwards to onViewClicked. The views are kept so unbind can take those listeners off again. None
 * of them is copied into the fragment, so this binding sets no fragment fields.
 */
package com.pelviza.wxkym.ui.fragment.wechat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Connects onViewClicked to the five entries and disconnects it on unbind.
 */
public class WechatFragment_ViewBinding implements Unbinder {
  private WechatFragment target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View llRenmaiView;
  private View llGroupView;
  private View btnPublishCardView;
  private View btnPublishGroupView;
  private View btnKeepTopView;

  @UiThread
  public WechatFragment_ViewBinding(final WechatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id. The message names only the method
    // because there is no field to fill.
    view = Utils.findRequiredView(source, R.id.ll_renmai, "method 'onViewClicked'");
    llRenmaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and the fragment picks the entry by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group, "method 'onViewClicked'");
    llGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_card, "method 'onViewClicked'");
    btnPublishCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_group, "method 'onViewClicked'");
    btnPublishGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keep_top, "method 'onViewClicked'");
    btnKeepTopView = view;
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
    // Reads the field directly; a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // There are no fragment fields to clear, so only the target reference and the five listeners
    // are dropped.
    target = null;

    llRenmaiView.setOnClickListener(null);
    llRenmaiView = null;
    llGroupView.setOnClickListener(null);
    llGroupView = null;
    btnPublishCardView.setOnClickListener(null);
    btnPublishCardView = null;
    btnPublishGroupView.setOnClickListener(null);
    btnPublishGroupView = null;
    btnKeepTopView.setOnClickListener(null);
    btnKeepTopView = null;
  }
}
