package com.pelviza.wxkym.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.event.PayEvent;
import com.pelviza.wxkym.net.bean.response.OrderResponse;
import com.pelviza.wxkym.net.bean.response.SkuListResponse;
import com.pelviza.wxkym.presenter.me.BuyToolPresenter;
import com.pelviza.wxkym.ui.adapter.me.RechargeJineAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.dialog.BuyToolsSuccessDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Buys a membership. The "TYPE" extra is the model id whose packages are listed: 1 WeChat tools,
 * 2 precision, 3 national, 4 WeChat cards. The chosen package is ordered and paid through the
 * WeChat SDK; WXEntryActivity reports the payment as a PayEvent.
 */
public class BuyToolsActivity extends BaseActivity<BuyToolPresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;

    IWXAPI msgApi;

    private int type;
    private RechargeJineAdapter mAdapter;
    /**
     * The adapter keeps the selection in these beans, so the buy button reads it from here.
     */
    private List<SkuListResponse.DataBean> dataBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_tools;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        // Registered here and unregistered in onDestroy, so the payment result reaches
        // onGetMessage while this screen is alive.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("TYPE", 1);
        switch (type) {
            case 1:
                tvTitle.setText("微信工具会员");
                break;
            case 2:
                tvTitle.setText("精准客源会员");
                break;
            case 3:
                tvTitle.setText("全国客源会员");
                break;
            case 4:
                tvTitle.setText("微信客源会员");
                break;
        }
        rvView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new RechargeJineAdapter(this, dataBeans);
        rvView.setAdapter(mAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().doGetSkuList(type);
    }

    @Override
    public BuyToolPresenter newP() {
        return new BuyToolPresenter();
    }

    /**
     * Code 200 replaces the list and selects the first package; any other code shows the server
     * message.
     */
    public void getDataSuccess(SkuListResponse response) {
        if (response.getCode() == 200) {
            dataBeans.clear();
            dataBeans.addAll(response.getData());
            if (!dataBeans.isEmpty()) {
                dataBeans.get(0).setSelect(true);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_ok:
                for (SkuListResponse.DataBean dataBean : dataBeans) {
                    if (dataBean.isSelect()) {
                        getP().doCreateOrder(dataBean.getSkuId());
                        return;
                    }
                }
                ToastUtil.showToast(this, "请选择套餐");
                break;
        }
    }

    /**
     * A PayReq is sent only for code 200 with WeChat installed.
     */
    public void createOrderSuccess(OrderResponse dataBean) {
        if (dataBean.getCode() == 200) {
            if (isWXAppInstalledAndSupported()) {
                PayReq req = new PayReq();
                req.appId = dataBean.getData().getAppApiParameters().getAppid();
                req.partnerId = dataBean.getData().getAppApiParameters().getPartnerid();
                req.prepayId = dataBean.getData().getAppApiParameters().getPrepayid();
                req.packageValue = dataBean.getData().getAppApiParameters().getPackageX();
                req.nonceStr = dataBean.getData().getAppApiParameters().getNoncestr();
                req.timeStamp = dataBean.getData().getAppApiParameters().getTimestamp() + "";
                req.sign = dataBean.getData().getAppApiParameters().getSign();
                msgApi.sendReq(req);
            } else {
                ToastUtil.showToast(this, "请先安装微信");
            }
        } else {
            ToastUtil.showToast(this, dataBean.getMessage());
        }
    }

    private boolean isWXAppInstalledAndSupported() {
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_APP_ID);
        return msgApi.isWXAppInstalled();
    }

    /**
     * The types WXEntryActivity posts: 1 paid, 2 cancelled by the user, 3 refused, 4 not supported
     * by the installed WeChat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayEvent event) {
        switch (event.getType()) {
            case 1:
                new BuyToolsSuccessDialog(this).show();
                break;
            case 2:
                ToastUtil.showToast(this, "购买取消");
                break;
            case 3:
                ToastUtil.showToast(this, "购买失败");
                break;
            case 4:
                ToastUtil.showToast(this, "发生错误");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
