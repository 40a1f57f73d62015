/*
 * Puts PublishArticleActivity's WebView and title into its fields and sends taps on iv_menu and
 * tv_back to onViewClicked through debouncing listeners; unbind undoes both, and only once.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds the WebView and title of PublishArticleActivity; tv_back and iv_menu both call
 * onViewClicked.
 */
public class PublishArticleActivity_ViewBinding implements Unbinder {
  private PublishArticleActivity target;

  /**
   * The two click views are kept here so unbind can remove their listeners; the activity has no
   * fields for them.
   */
  private View tvBackView;

  private View ivMenuView;

  @UiThread
  public PublishArticleActivity_ViewBinding(PublishArticleActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishArticleActivity_ViewBinding(final PublishArticleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if web_view is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked can switch on its id.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishArticleActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;

    // Detaching the listeners drops their reference to the activity.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
