/*
 * Lists the user's purchases and opens a membership family's permission table on demand, using
 * VipCenterPresten for both. onResume asks for the purchase log, and onGetBuyLog fills the list
 * the adapter shares. A row tap asks for one family's table; the reply comes back with its model
 * id to getQuanguoPermission, or to doGetVipTool for the tools family. One popup instance is
 * reused for every table and is dismissed in onDestroy.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.BuyLogBean;
import com.pelviza.wxkym.net.bean.response.QuanguoResponse;
import com.pelviza.wxkym.net.bean.response.ToolVipResponse;
import com.pelviza.wxkym.presenter.me.VipCenterPresten;
import com.pelviza.wxkym.ui.adapter.me.BuyDoneAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.VipPermissionPopWindow;

import java.util.ArrayList;

/**
 * The VIP centre: one row per membership family and the user's purchases. A row asks the server
 * for that family's permission table and shows it in VipPermissionPopWindow, whose buy button
 * opens BuyToolsActivity for the family. Model ids are the billing ones: 1 WeChat tools,
 * 2 precision, 3 national, 4 WeChat cards.
 */
public class VipCenterActivity extends BaseActivity<VipCenterPresten> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;

    private VipPermissionPopWindow popWindow;
    private BuyDoneAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never replaced.
     */
    private ArrayList<BuyLogBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("会员中心");
        // Created once and reused for every family's table.
        popWindow = new VipPermissionPopWindow(this);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BuyDoneAdapter(this, dataBeans);
        rvView.setAdapter(mAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public VipCenterPresten newP() {
        return new VipCenterPresten();
    }

    /**
     * The purchase list is reloaded on every return, so a membership bought meanwhile shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getP().getBuyLog();
    }

    @OnClick({R.id.tv_back, R.id.ll_precision, R.id.ll_national, R.id.ll_wechat, R.id.ll_tool})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_precision:
                // The argument is the model id that comes back as getQuanguoPermission's model;
                // for example, 3 here picks TYPE_NATIONAL there.
                getP().getQuanguoVip(2);
                break;
            case R.id.ll_national:
                getP().getQuanguoVip(3);
                break;
            case R.id.ll_wechat:
                getP().getQuanguoVip(4);
                break;
            case R.id.ll_tool:
                // The tools family has its own request and reply and is answered through
                // doGetVipTool rather than getQuanguoPermission.
                getP().getToolVip(1);
                break;
        }
    }

    /**
     * model is the id the table was asked for; it picks the popup's title and the buy screen's
     * TYPE.
     */
    public void getQuanguoPermission(QuanguoResponse response, int model) {
        // On any code other than 200, the server's message is shown as a toast and no popup opens.
        if (response.getCode() == 200) {
            // A model outside 2 to 4 shows nothing and gives no message.
            switch (model) {
                case 2:
                    popWindow.show(VipPermissionPopWindow.TYPE_PRECISION, response.getData());
                    break;
                case 3:
                    popWindow.show(VipPermissionPopWindow.TYPE_NATIONAL, response.getData());
                    break;
                case 4:
                    popWindow.show(VipPermissionPopWindow.TYPE_WECHAT, response.getData());
                    break;
            }
        } else {
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    public void doGetVipTool(ToolVipResponse response) {
        if (response.getCode() == 200) {
            // Tools always use TYPE_UTILS, since this reply carries no model id.
            popWindow.show(VipPermissionPopWindow.TYPE_UTILS, response.getData());
        } else {
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    /**
     * The presenter hands over only the list, which is null when the server refused.
     */
    public void onGetBuyLog(ArrayList<BuyLogBean.DataBean> data) {
        // Clearing before the null check means a refused request empties the list instead of
        // leaving the previous purchases on screen.
        dataBeans.clear();
        if (data != null) {
            dataBeans.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the popup does not outlive the activity's window.
        popWindow.dismiss();
        super.onDestroy();
    }
}
