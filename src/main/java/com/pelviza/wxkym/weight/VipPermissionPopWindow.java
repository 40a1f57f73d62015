/*
 * A full-screen popup that shows a titled list of permission rows and, on confirmation, opens
 * BuyToolsActivity. The constructor inflates the layout and wires the click listeners and an
 * adapter over an internal list. show() picks the title from the type, replaces the list contents,
 * refreshes the adapter and shows the popup centred on the activity's decor view. onClick reads
 * the type stored by show() to choose the "TYPE" extra, so the confirm button only acts after
 * show() has run with one of the four type constants.
 */
package com.pelviza.wxkym.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.entity.VipPermissionBean;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;

import java.util.ArrayList;
import java.util.List;

public class VipPermissionPopWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * These constants choose both the title in setType and the "TYPE" extra in onClick; any other
     * value leaves the title unchanged and makes the confirm button do nothing.
     */
    public static final int TYPE_PRECISION = 101;
    public static final int TYPE_NATIONAL = 202;
    public static final int TYPE_WECHAT = 303;
    public static final int TYPE_UTILS = 404;
    private final View mRootView;
    private ImageView mIvClose;
    private LinearLayout mLlOperat;
    private Context mContext;
    private TextView mTvVipTitle;
    private View mViewLine1;
    private RecyclerView mRecylerContent;
    private View mViewLine2;
    private TextView mTvBack;
    private TextView mTvOk;
    /**
     * Starts at 0, which matches no constant, so tv_ok is inert until show() stores a type.
     */
    private int type = 0;
    private VipPermissionAdapter mVipPermissionAdapter;
    /**
     * The adapter holds this exact instance, so show() must change it in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    private List<VipPermissionBean> mVipPermissionBeans;

    public VipPermissionPopWindow(Context context) {
        super(context);
        // Both dimensions use MATCH_PARENT, so the popup window covers the whole screen.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mContext = context;
        mRootView = View.inflate(context, R.layout.pop_vip, null);
        initView();
        setContentView(mRootView);
    }

    private void initView() {
        mRootView.setOnClickListener(this);
        mTvVipTitle = (TextView) mRootView.findViewById(R.id.tv_vip_title);
        mIvClose = (ImageView) mRootView.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(this);
        mViewLine1 = mRootView.findViewById(R.id.view_line1);
        mRecylerContent = (RecyclerView) mRootView.findViewById(R.id.recyler_content);
        mViewLine2 = mRootView.findViewById(R.id.view_line2);
        mTvBack = (TextView) mRootView.findViewById(R.id.tv_back);
        mTvBack.setOnClickListener(this);
        mTvOk = (TextView) mRootView.findViewById(R.id.tv_ok);
        mTvOk.setOnClickListener(this);
        mLlOperat = (LinearLayout) mRootView.findViewById(R.id.ll_operat);

        mVipPermissionBeans = new ArrayList<>();
        // The adapter is created once and shares mVipPermissionBeans; later updates go through
        // show().
        mVipPermissionAdapter = new VipPermissionAdapter(mContext, mVipPermissionBeans);
        mRecylerContent.setLayoutManager(new LinearLayoutManager(mContext));
        mRecylerContent.setAdapter(mVipPermissionAdapter);
    }

    /*
     * 显示提示框
     */
    public void show(int type, List<VipPermissionBean> permissionBeans) {
        setType(type);
        this.type = type;
        // Clearing and then adding all copies the caller's element references into the internal
        // list, so later changes to the caller's list do not reach the adapter. A null argument
        // makes addAll throw NullPointerException.
        mVipPermissionBeans.clear();
        mVipPermissionBeans.addAll(permissionBeans);
        mVipPermissionAdapter.notifyDataSetChanged();
        // The context is cast to Activity, so a popup built from any other Context throws
        // ClassCastException here. The popup is anchored to the decor view with zero offsets.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * A type not listed leaves the title as it was set before.
     */
    private void setType(int type) {
        switch (type) {
            case TYPE_PRECISION:
                mTvVipTitle.setText(R.string.precision);
                break;
            case TYPE_NATIONAL:
                mTvVipTitle.setText(R.string.national);
                break;
            case TYPE_WECHAT:
                mTvVipTitle.setText(R.string.wechat);
                break;
            case TYPE_UTILS:
                mTvVipTitle.setText(R.string.wechat_tool);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Close and back both only dismiss. Confirm starts the activity but does not dismiss the
        // popup.
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.tv_ok:
                // Maps PRECISION to 2, NATIONAL to 3, WECHAT to 4 and UTILS to 1. For example,
                // show(TYPE_WECHAT, list) followed by a tap on tv_ok starts BuyToolsActivity with
                // TYPE 4.
                switch (type) {
                    case TYPE_PRECISION:
                        Intent precisionIntent = new Intent(mContext, BuyToolsActivity.class);
                        precisionIntent.putExtra("TYPE", 2);
                        mContext.startActivity(precisionIntent);
                        break;
                    case TYPE_NATIONAL:
                        Intent nationalIntent = new Intent(mContext, BuyToolsActivity.class);
                        nationalIntent.putExtra("TYPE", 3);
                        mContext.startActivity(nationalIntent);
                        break;
                    case TYPE_WECHAT:
                        Intent wechatIntent = new Intent(mContext, BuyToolsActivity.class);
                        wechatIntent.putExtra("TYPE", 4);
                        mContext.startActivity(wechatIntent);
                        break;
                    case TYPE_UTILS:
                        Intent utilsIntent = new Intent(mContext, BuyToolsActivity.class);
                        utilsIntent.putExtra("TYPE", 1);
                        mContext.startActivity(utilsIntent);
                        break;
                }
                break;
        }
    }
}
