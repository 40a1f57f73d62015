/*
 * Lists purchasable packages, lets the user pick one, creates an order for it and hands the
 * returned payment parameters to the WeChat open SDK. initData builds the list and asks the
 * presenter for packages, and getKeepTopSuccess and createOrderSuccess are the presenter's
 * callbacks. The payment outcome comes back as a PayEvent on the EventBus, which the activity
 * subscribes to between initView and onDestroy; success opens a dialog with the selected package's
 * hours. selPos links the list selection, the order request and that dialog.
 */
package com.pelviza.wxkym.ui.activity.wechatkeyuan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.event.PayEvent;
import com.pelviza.wxkym.net.bean.response.KeepTopResponse;
import com.pelviza.wxkym.net.bean.response.OrderResponse;
import com.pelviza.wxkym.presenter.wechatkeyuan.KeepTopPresenter;
import com.pelviza.wxkym.ui.adapter.wechatkeyuan.KeepTopAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.dialog.KeepTopStartDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeepTopActivity  extends BaseActivity<KeepTopPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    /**
     * Created anew by each call to isWXAppInstalledAndSupported; sendReq uses the instance from
     * the check made just before it.
     */
    IWXAPI msgApi;

    private KeepTopAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so clearing and refilling it followed by
     * notifyDataSetChanged updates the list without a new adapter.
     */
    private List<KeepTopResponse.DataBean> dataBeans=new ArrayList<>();
    /**
     * Index into dataBeans of the chosen package; its initial 0 matches the item marked selected
     * when data arrives.
     */
    private int selPos=0;
    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy so that PayEvents reach onGetMessage only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }


    private void initRecycleView(){
        rvView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new KeepTopAdapter(this,dataBeans);
        mAdapter.setOnItemClickLisenter(new KeepTopAdapter.OnItemClickLisenter() {
            @Override
            public void onItemClick(int pos) {
               // Marks only pos as selected. Example: with three items and pos 2, items 0 and 1
               // get false, item 2 gets true and selPos becomes 2. A click on the current item
               // skips the loop but still refreshes the list.
               if(selPos!=pos){
                   for(int i=0;i<dataBeans.size();i++){
                       if(i==pos){
                           dataBeans.get(i).setSelect(true);
                       }else {
                           dataBeans.get(i).setSelect(false);
                       }
                   }
                   selPos=pos;
               }
               mAdapter.notifyDataSetChanged();
            }
        });
        rvView.setAdapter(mAdapter);
    }


    public void getKeepTopSuccess(KeepTopResponse dataBean){
        // 200 counts as success; any other code shows the server message and closes the screen.
        if(dataBean.getCode()==200){
            dataBeans.clear();
            dataBeans.addAll(dataBean.getData());
            dataBeans.get(0).setSelect(true);
            mAdapter.notifyDataSetChanged();
        }else {
            ToastUtil.showToast(this,dataBean.getMessage());
            finish();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_keep_top;
    }

    @Override
    public KeepTopPresenter newP() {
        return new KeepTopPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("挂机固定");
        // The adapter must exist before doGetKeepTop, because getKeepTopSuccess calls
        // mAdapter.notifyDataSetChanged.
        initRecycleView();

        getP().doGetKeepTop();
    }

    public void createOrderSuccess(OrderResponse dataBean){
        // A non-200 code takes no action here.
        if(dataBean.getCode()==200){
            if(isWXAppInstalledAndSupported()){
                PayReq req = new PayReq();
                req.appId =dataBean.getData().getAppApiParameters().getAppid();
                req.partnerId =dataBean.getData().getAppApiParameters().getPartnerid();
                req.prepayId =dataBean.getData().getAppApiParameters().getPrepayid();
                req.packageValue =dataBean.getData().getAppApiParameters().getPackageX();
                req.nonceStr =dataBean.getData().getAppApiParameters().getNoncestr();
                // PayReq's timeStamp field is a String, so the value is concatenated into text.
                req.timeStamp =dataBean.getData().getAppApiParameters().getTimestamp()+"";
                req.sign =dataBean.getData().getAppApiParameters().getSign();
                msgApi.sendReq(req);
            }else {
                ToastUtil.showToast(this,"请先安装微信");
            }
        }
    }

    /**
     * Creates the API object, registers the app id with it, and returns whether WeChat is
     * installed; the msgApi created here is what createOrderSuccess then sends through.
     */
    private boolean isWXAppInstalledAndSupported() {
        msgApi= WXAPIFactory.createWXAPI(this,null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        boolean instfalled=msgApi.isWXAppInstalled();
        return instfalled;
    }

    @OnClick({R.id.btn_close, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Orders the package at selPos, the one last picked in the list.
                getP().doCreateTopOrder(dataBeans.get(selPos).getPackageId());
                break;
            case R.id.btn_close:
                finish();
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayEvent event) {
        // Type 1 opens the dialog with the selected package's hours, types 2, 3 and 4 show toasts,
        // and any other type is ignored.
        switch (event.getType()){
            case 1:
                new KeepTopStartDialog(this,dataBeans.get(selPos).getHours()).show();
                break;
            case 2:
                ToastUtil.showToast(this,"购买失败");
                break;
            case 3:
                ToastUtil.showToast(this,"购买取消");
                break;
            case 4:
                ToastUtil.showToast(this,"发生错误");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
