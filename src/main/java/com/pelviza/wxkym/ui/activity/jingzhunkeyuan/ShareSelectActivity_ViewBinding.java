/*
 * Connects ShareSelectActivity to its layout. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches a given root. Each clickable view is kept in a
 * field so unbind can remove its listener, and all four listeners forward to the same
 * onViewClicked. unbind may run only once; after it, the activity's title field is null.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds the title of ShareSelectActivity; the back button and the three choices all call
 * onViewClicked, which tells them apart by view id.
 */
public class ShareSelectActivity_ViewBinding implements Unbinder {
  private ShareSelectActivity target;

  private View tvBackView;

  private View btnPicWordView;

  private View btnLinkView;

  private View btnMyPublishView;

  @UiThread
  public ShareSelectActivity_ViewBinding(ShareSelectActivity target) {
    // Using the decor view means the whole window, toolbar included, is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareSelectActivity_ViewBinding(final ShareSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout change fails at bind time instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not send two authority requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pic_word, "method 'onViewClicked'");
    btnPicWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_link, "method 'onViewClicked'");
    btnLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_publish, "method 'onViewClicked'");
    btnMyPublishView = view;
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
    ShareSelectActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing each listener means the views no longer call into the activity once it is gone.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnPicWordView.setOnClickListener(null);
    btnPicWordView = null;
    btnLinkView.setOnClickListener(null);
    btnLinkView = null;
    btnMyPublishView.setOnClickListener(null);
    btnMyPublishView = null;
  }
}
