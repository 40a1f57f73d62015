/*
 * Connects VideoPalyActivity's jzVideo field to the jz_video view, and clears it again on unbind.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.pelviza.wxkym.R;

public class VideoPalyActivity_ViewBinding implements Unbinder {
  private VideoPalyActivity target;

  @UiThread
  public VideoPalyActivity_ViewBinding(VideoPalyActivity target) {
    // With no view given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPalyActivity_ViewBinding(VideoPalyActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if jz_video is absent or is not a JzvdStd.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPalyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;
  }
}
