/*
 * Receives WeChat SDK callbacks for this app: onCreate builds an IWXAPI and hands it the launching
 * intent, and the SDK then calls back onReq or onResp. onResp turns type 5 (payment) results into
 * a PayEvent with a status number and type 1 authorization results into a ThirdLoginEvent carrying
 * the auth code. Both events go on the default EventBus for subscribers elsewhere, and then the
 * activity closes.
 */
package com.pelviza.wxkym.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.pelviza.wxkym.event.PayEvent;
import com.pelviza.wxkym.event.ThirdLoginEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

// 你需要编写一个名为 WXEntryActivity 的活动来处理 onResp 回调。
public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // 初始化iWxApi 接口
        this.api = WXAPIFactory
                .createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The api must be built before this runs; passing this activity as the handler is what
        // routes the response into onResp below.
        this.api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req)
    {
        // 微信请求到第三方应用，比如，微信初始化，第三方的应用状态，进行判断，显示一些信息，
        // 逻辑代码放在这里
        Toast.makeText(this, "Test ", Toast.LENGTH_SHORT).show();
        switch (req.getType())
        {
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp)
    {
        // 在支付回调之后这里调用
        switch (resp.errCode)
        {
            case BaseResp.ErrCode.ERR_OK:
                // 成功
                // 微信支付在这一步回调
                if(resp.getType()==5){
                    //---- 共用PayEvent 表示已完成支付
                    EventBus.getDefault().post(new PayEvent(1));
                    finish();
                }else if(resp.getType()== 1){//授权回调
                    // The cast holds only in this type 1 branch, where the response is a
                    // SendAuth.Resp; its code is forwarded unchanged in the event.
                    String code = ((SendAuth.Resp) resp).code; //即为所需的code
                    EventBus.getDefault().post(new ThirdLoginEvent(
                            code    ));
                    finish();
                }
                break;
            // The cancel, denied and unsupported results post only for type 5, as PayEvent status
            // 2, 3 and 4; other types reach the final finish without posting.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 取消
                if(resp.getType()==5){
                    //---- 共用PayEvent 表示取消支付
                    EventBus.getDefault().post(new PayEvent(2));
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 拒绝授权
                if(resp.getType()==5){
                    //---- 共用PayEvent 表示拒绝授权
                    EventBus.getDefault().post(new PayEvent(3));
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT: //微信版本不支持
                if(resp.getType()==5){
                    //---- 共用PayEvent 表示商户返回错误
                    EventBus.getDefault().post(new PayEvent(4));
                    finish();
                }
                break;
        }
        // This runs for every error code and type, so the activity never stays open after a
        // response.
        finish();
    }
}
