/*
 * Binds SearchResultActivity to its layout in the same way. Fourteen views go into activity
 * fields, and ten views send their clicks to the activity's shared onViewClicked handler. Those
 * ten views are also held here so unbind can clear their listeners. The binding must be built once
 * the content view exists, and unbind may run only once.
 */
package com.pelviza.wxkym.ui.activity.mapsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and a null value is what makes a repeated unbind throw.
     */
    private SearchResultActivity target;

    /**
     * The ten clickable views. btnArea, btnPhoneType and btnQuanxuan also sit in activity fields,
     * while the other seven are reachable only from here.
     */
    private View btnArea;
    private View btnPhoneType;
    private View btnQuanxuan;
    private View tvBack;
    private View btnOk;
    private View btnDaoru;
    private View btnDaochu;
    private View btnPre;
    private View btnNext;
    private View btnWechat;

    /**
     * Searches the whole window from its decor view, so the constructor must run after
     * setContentView.
     */
    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        // Each lookup checks both the id and the class. A view missing from source, or a view of
        // the wrong type, throws IllegalStateException naming the quoted field.
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
        View btn_area = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onViewClicked'");
        target.btnArea = Utils.castView(btn_area,R.id.btn_area,"field 'btnArea'", TextView.class);
        this.btnArea = btn_area;
        btn_area.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptry = Utils.findRequiredViewAsType(source, R.id.tv_emptry, "field 'tvEmptry'", TextView.class);
        // llEmpty and llLoading are checked as RelativeLayout despite their prefix. Changing
        // either one's layout class in XML would fail this cast.
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", RelativeLayout.class);
        // The field ivTag is filled from id iv_img, so renaming either name means checking this
        // line too.
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivTag'", ImageView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", RelativeLayout.class);
        View btn_phone_type= Utils.findRequiredView(source, R.id.btn_phone_type, "field 'btnPhoneType' and method 'onViewClicked'");
        target.btnPhoneType = Utils.castView(btn_phone_type,R.id.btn_phone_type,"field 'btnPhoneType'", TextView.class);
        this.btnPhoneType = btn_phone_type;
        btn_phone_type.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Checked only as TextView, so an EditText or any other TextView subclass at this id
        // passes the check.
        target.etPage = Utils.findRequiredViewAsType(source, R.id.et_page, "field 'etPage'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        View btn_quanxuan= Utils.findRequiredView(source, R.id.btn_quanxuan, "field 'btnQuanxuan' and method 'onViewClicked'");
        target.btnQuanxuan = Utils.castView(btn_quanxuan,R.id.btn_quanxuan,"field 'btnQuanxuan'", TextView.class);
        this.btnQuanxuan = btn_quanxuan;
        btn_quanxuan.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Found for its click alone, so no activity field is assigned and the description names
        // only the method.
        View tv_back = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        this.tvBack=tv_back;
        tv_back.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btn_ok = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        this.btnOk=btn_ok;
        btn_ok.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btn_daoru = Utils.findRequiredView(source, R.id.btn_daoru, "method 'onViewClicked'");
        this.btnDaoru=btn_daoru;
        btn_daoru.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btn_daochu = Utils.findRequiredView(source, R.id.btn_daochu, "method 'onViewClicked'");
        this.btnDaochu=btn_daochu;
        btn_daochu.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnPre and btnNext share the same handler as every other button, so onViewClicked must
        // branch on the clicked view's id.
        View btn_pre = Utils.findRequiredView(source, R.id.btn_pre, "method 'onViewClicked'");
        this.btnPre=btn_pre;
        btn_pre.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btn_next = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        this.btnNext=btn_next;
        btn_next.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btn_wechat = Utils.findRequiredView(source, R.id.btn_wechat, "method 'onViewClicked'");
        this.btnWechat=btn_wechat;
        btn_wechat.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity's fourteen view fields, then removes and forgets the ten listeners. It
     * throws IllegalStateException if called again.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes any later unbind call take the throwing branch.
            this.target = null;
            target.rvView = null;
            target.tvTitle = null;
            target.etKeyword = null;
            target.btnArea = null;
            target.llContent = null;
            target.ivEmpty = null;
            target.tvEmptry = null;
            target.llEmpty = null;
            target.ivTag = null;
            target.llLoading = null;
            target.btnPhoneType = null;
            target.etPage = null;
            target.tvTotal = null;
            target.btnQuanxuan = null;
            // Each listener holds the activity, so clearing it here lets the activity be released
            // even if a view outlives it.
            this.btnArea.setOnClickListener(null);
            this.btnArea = null;
            this.btnPhoneType.setOnClickListener(null);
            this.btnPhoneType = null;
            this.btnQuanxuan.setOnClickListener(null);
            this.btnQuanxuan = null;
            this.tvBack.setOnClickListener(null);
            this.tvBack = null;
            this.btnOk.setOnClickListener(null);
            this.btnOk = null;
            this.btnDaoru.setOnClickListener(null);
            this.btnDaoru = null;
            this.btnDaochu.setOnClickListener(null);
            this.btnDaochu = null;
            this.btnPre.setOnClickListener(null);
            this.btnPre = null;
            this.btnNext.setOnClickListener(null);
            this.btnNext = null;
            this.btnWechat.setOnClickListener(null);
            this.btnWechat = null;
        }
    }
}
