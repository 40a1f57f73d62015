/*
 * Sells extra members by fetching a price and SKU id, letting the user set a quantity, creating an
 * order and handing the returned payment parameters to the WeChat SDK. initView registers with
 * EventBus, sets up the toolbar and the quantity watcher, then asks the presenter for the price.
 * getPriceSuccess stores the SKU id and unit price and resets the quantity to 1. The buy views
 * then call doAddMember, and createOrderSuccess turns the order into a PayReq. The payment outcome
 * arrives later as a PayEvent on the main thread, and onDestroy undoes the EventBus registration.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.event.PayEvent;
import com.pelviza.wxkym.net.bean.response.OrderResponse;
import com.pelviza.wxkym.net.bean.response.PriceResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.AddMemberPresenter;
import com.pelviza.wxkym.ui.dialog.PublishSuccessDialog;
import com.pelviza.wxkym.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMemberActivity extends BaseActivity<AddMemberPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_money_1)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    /**
     * SKU id set by getPriceSuccess; it stays empty until a successful price response arrives.
     */
    private String id = "";
    /**
     * Created anew by each isWXAppInstalledAndSupported call, then used by createOrderSuccess to
     * send the payment request.
     */
    IWXAPI msgApi;

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        onShowToolbar();
        tvTitle.setText("添加成员");
        tvMenu.setText("帮助");
        tvMenu.setVisibility(View.VISIBLE);

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped before parsing. The text is parsed as a double and
                // truncated, so "2.7" counts as 2. The total is unit price times that count: with
                // price 10.0 and text "3" it shows "30.0".
                if (!s.toString().equals("")) {
                    int num = new Double(s.toString()).intValue();

                    tvMoney.setText("" + (price * num));
                    tvNum.setText("" + num);


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getP().doGetPrice();
    }

    @Override
    public AddMemberPresenter newP() {
        return new AddMemberPresenter();
    }

    /**
     * Unit price parsed from the price response; it is 0 until then, so totals computed earlier
     * show "0.0".
     */
    private double price = 0;

    @OnClick({R.id.btn_buy, R.id.ll_view_buy, R.id.tv_back, R.id.btn_jian, R.id.tv_jia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                // Empty quantity is refused here; the presenter receives the raw text, not the
                // parsed count.
                if (etNum.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入购买数量");
                    return;
                }
                getP().doAddMember(id, etNum.getText().toString());
                break;
            case R.id.ll_view_buy:
                // This row sends the same order request as the buy button.
                getP().doAddMember(id, etNum.getText().toString());
                break;

            case R.id.btn_jian:

                if (etNum.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入购买数量");
                    return;
                }
                // The decrement stops at 1. Setting the text fires the watcher, which recomputes
                // the total and the count label.
                int num = new Double(etNum.getText().toString()).intValue();
                if (num > 1) {
                    etNum.setText("" + (num - 1));
                }

                break;

            case R.id.tv_jia:
                if (etNum.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入购买数量");
                    return;
                }
                // Parses and truncates like the watcher, so "2.5" becomes "3".
                etNum.setText("" + (new Double(etNum.getText().toString()).intValue() + 1));
                break;

            case R.id.tv_back:
                finish();
                break;
        }
    }

    public void getPriceSuccess(PriceResponse priceResponse) {
        onShowContent();
        // With any other code the content is still shown, but price and id keep their previous
        // values.
        if (priceResponse.getCode() == 200) {
            id = priceResponse.getData().getSkuId();
            // The price must be stored before the quantity is set to "1", because that setText
            // fires the watcher with the new price. The explicit texts set right after then
            // replace the watcher's output with the raw price behind the yuan sign.
            price = new Double(priceResponse.getData().getPrice());
            tvPrice.setText("￥" + priceResponse.getData().getPrice());
            etNum.setText("1");
            tvNum.setText("1");
            tvMoney.setText("￥" + priceResponse.getData().getPrice());
        }
    }

    public void createOrderSuccess(OrderResponse orderResponse) {
        // Responses with any other code produce no feedback here.
        if (orderResponse.getCode() == 200) {
            // The install check also creates and registers msgApi, so it must run before sendReq.
            if (isWXAppInstalledAndSupported()) {
                PayReq request = new PayReq();
                request.appId = orderResponse.getData().getAppApiParameters().getAppid();
                request.partnerId = orderResponse.getData().getAppApiParameters().getPartnerid();
                request.prepayId = orderResponse.getData().getAppApiParameters().getPrepayid();
                request.packageValue = orderResponse.getData().getAppApiParameters().getPackageX();
                request.nonceStr = orderResponse.getData().getAppApiParameters().getNoncestr();
                // The numeric timestamp is appended to an empty string because PayReq.timeStamp is
                // a String.
                request.timeStamp = orderResponse.getData().getAppApiParameters().getTimestamp() + "";
                request.sign = orderResponse.getData().getAppApiParameters().getSign();
                msgApi.sendReq(request);
            } else {
                Toast.makeText(this, "用户没有安装微信", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a fresh IWXAPI on each call and registers the app id with it. It returns only whether
     * WeChat is installed; no version support is checked.
     */
    private boolean isWXAppInstalledAndSupported() {

        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled();

        return sIsWXAppInstalledAndSupported;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayEvent event) {
        // Types 1 to 4 map to a success dialog and to failure, cancellation and error toasts; any
        // other type is ignored.
        switch (event.getType()) {
            case 1:
                PublishSuccessDialog successDialog = new PublishSuccessDialog(this);
                successDialog.setButtonText("确定");
                successDialog.setHint("购买成功");
                // The dialog's button only dismisses it.
                successDialog.setOnButtonClick(new PublishSuccessDialog.OnButtonClick() {
                    @Override
                    public void onOpen() {
                        successDialog.dismiss();
                    }
                });
                successDialog.show();
                break;
            case 2:
                ToastUtil.showToast(this, "购买失败");
                break;
            case 3:
                ToastUtil.showToast(this, "购买取消");
                break;
            case 4:
                ToastUtil.showToast(this, "发生错误");
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_member;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so no PayEvent is delivered to this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
