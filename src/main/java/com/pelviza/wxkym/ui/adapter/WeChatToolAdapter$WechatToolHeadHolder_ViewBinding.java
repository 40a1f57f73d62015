/*
 * Connects the nine views of the tool list header to the fields of
 * WeChatToolAdapter.WechatToolHeadHolder by id lookups in the header view. unbind nulls them so
 * the holder stops referencing those views. ButterKnife.bind in that holder's constructor creates
 * this binding.
 */
package com.pelviza.wxkym.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.weight.MarqueeTextView;
import com.youth.banner.Banner;

public class WeChatToolAdapter$WechatToolHeadHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind clears it to null, which makes a repeated unbind detectable.
   */
  private WeChatToolAdapter.WechatToolHeadHolder target;

  @UiThread
  public WeChatToolAdapter$WechatToolHeadHolder_ViewBinding(
      WeChatToolAdapter.WechatToolHeadHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the header layout lacks the id, or the view has another class,
    // binding fails with an exception citing the field text.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mvView = Utils.findRequiredViewAsType(source, R.id.mv_view, "field 'mvView'", MarqueeTextView.class);
    target.llPublic = Utils.findRequiredViewAsType(source, R.id.ll_public, "field 'llPublic'", LinearLayout.class);
    target.rvToolsView = Utils.findRequiredViewAsType(source, R.id.rv_tools_view, "field 'rvToolsView'", RecyclerView.class);
    target.btnEarn = Utils.findRequiredViewAsType(source, R.id.btn_earn, "field 'btnEarn'", TextView.class);
    // btnVip and btnCode are looked up as LinearLayout while btnEarn and btnXueyaun are TextView,
    // matching the field types declared in the holder.
    target.btnVip = Utils.findRequiredViewAsType(source, R.id.btn_vip, "field 'btnVip'", LinearLayout.class);
    target.btnXueyaun = Utils.findRequiredViewAsType(source, R.id.btn_xueyaun, "field 'btnXueyaun'", TextView.class);
    target.btnCode = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btnCode'", LinearLayout.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatToolAdapter.WechatToolHeadHolder target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mvView = null;
    target.llPublic = null;
    target.rvToolsView = null;
    target.btnEarn = null;
    target.btnVip = null;
    target.btnXueyaun = null;
    target.btnCode = null;
    target.btnAdd = null;
  }
}
