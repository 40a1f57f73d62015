/*
 * Attaches an UploadInfoActivity to its views when constructed and detaches them in unbind, which
 * may run only once. The two constructors differ only in the root they search. The one-argument
 * form searches the activity's window, so the content view must be set first.
 */
package com.pelviza.wxkym.ui.activity.wechatkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds UploadInfoActivity's form fields, and wires tv_back, iv_code and btn_publish to
 * onViewClicked.
 */
public class UploadInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null tells unbind it has already run.
   */
  private UploadInfoActivity target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View tvBackView;
  private View ivCodeView;
  private View btnPublishView;

  @UiThread
  public UploadInfoActivity_ViewBinding(UploadInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadInfoActivity_ViewBinding(final UploadInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_code is looked up once, then stored in the field and given a listener, so the field and
    // the click target are the same view.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    // Fails with the field's name if the view found is not an ImageView.
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    // Debounced, so a second tap before the main thread's next pass is dropped and the gallery
    // opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIntroduction = Utils.findRequiredViewAsType(source, R.id.et_introduction, "field 'etIntroduction'", EditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onViewClicked'");
    btnPublishView = view;
    // The same debouncing keeps a fast double tap on publish from reaching onViewClicked twice.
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
    UploadInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbind has run, the activity's view fields read as null.
    target.tvTitle = null;
    target.ivCode = null;
    target.etIntroduction = null;
    target.etWechat = null;

    // Each listener captured target; removing them drops those references.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
