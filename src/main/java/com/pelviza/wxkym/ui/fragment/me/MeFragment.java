package com.pelviza.wxkym.ui.fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.net.bean.response.ShareResponse;
import com.pelviza.wxkym.net.bean.response.UnReadResponse;
import com.pelviza.wxkym.net.bean.response.UserInfoResponse;
import com.pelviza.wxkym.presenter.me.MePresenter;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.CustomerServiceActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.YongjinLevelActivity;
import com.pelviza.wxkym.ui.activity.login.RegisterActivity;
import com.pelviza.wxkym.ui.activity.me.CommonQuestionActivity;
import com.pelviza.wxkym.ui.activity.me.FreeUseActivity;
import com.pelviza.wxkym.ui.activity.me.InfoEditActivity;
import com.pelviza.wxkym.ui.activity.me.MessageActivity;
import com.pelviza.wxkym.ui.activity.me.MyCodeActivity;
import com.pelviza.wxkym.ui.activity.me.RenZhengActivity;
import com.pelviza.wxkym.ui.activity.me.SettingActivity;
import com.pelviza.wxkym.ui.activity.me.VipCenterActivity;
import com.pelviza.wxkym.ui.activity.me.WantEarnActivity;
import com.pelviza.wxkym.ui.dialog.ShareDialog;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.SPUtil;
import com.pelviza.wxkym.utils.ShareWeixinUtil;
import com.pelviza.wxkym.utils.ToastUtil;

/**
 * Profile screen with user info, balance, an unread-message badge and entry points to other
 * screens.
 */
public class MeFragment extends BaseFragmentV4<MePresenter> {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.btn_vip_type)
    TextView btnVipType;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_acount_info)
    LinearLayout llAcountInfo;

    Unbinder unbinder;
    /**
     * isFirst stays true until the first user-info response with code 200 arrives.
     */
    private boolean isFirst = true;
    private String name;
    private String inviteCode;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public MePresenter newP() {
        return new MePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        onShowContent();
        // An empty stored token means there is no login. In that case the phone is not clickable
        // and the account row is INVISIBLE, so it still keeps its space. In both branches the name
        // and id stay hidden until user info arrives.
        if (((String) SPUtil.get(getActivity(), Constants.TOKEN_KEY, "")).equals("")) {
            tvPhone.setClickable(false);
            tvName.setVisibility(View.GONE);
            tvId.setVisibility(View.GONE);
            llAcountInfo.setVisibility(View.INVISIBLE);
        } else {
            tvPhone.setClickable(true);
            tvName.setVisibility(View.GONE);
            tvId.setVisibility(View.GONE);
            llAcountInfo.setVisibility(View.VISIBLE);
        }
        // User info and the unread count are requested whether or not a token exists.
        getP().getUserInfo();
        getP().getUnRead();
    }

    /**
     * 首次未加载完成时，不刷新界面
     */
    @Override
    public void onResume() {
        super.onResume();
        // initData already sends the first request, so onResume skips reloading until that request
        // has succeeded. If the first load fails, returning to the screen does not retry it.
        if (!isFirst) {
            getP().getUserInfo();
        }
    }

    /**
     * Badge rules: a count from 1 to 99 is shown as is, 100 or more is shown as "99+", and 0 or
     * less hides the badge. A response with a code other than 200 leaves the badge unchanged.
     */
    public void getUnReadSuccess(UnReadResponse response) {
        if (response.getCode() == 200) {
            if (response.getData().getCount() > 0) {
                tvMessageNum.setVisibility(View.VISIBLE);
                if (response.getData().getCount()<100){
                    tvMessageNum.setText(""+response.getData().getCount());
                }else {
                    tvMessageNum.setText("99+");
                }

            } else {
                tvMessageNum.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.btn_vip, R.id.btn_vip_type, R.id.btn_free_use, R.id.btn_earn_money, R.id.btn_servicer, R.id.btn_message, R.id.btn_money, R.id.btn_renzheng, R.id.btn_share, R.id.iv_setting, R.id.iv_head, R.id.btn_my_code, R.id.btn_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                //编辑信息
                startActivity(new Intent(getActivity(), InfoEditActivity.class));
                break;
            case R.id.iv_setting:
                //系统设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.btn_renzheng:
                //实名认证
                startActivity(new Intent(getActivity(), RenZhengActivity.class));
                break;
            case R.id.btn_share:
                //分享
                getP().doShare();
                break;
            case R.id.btn_money:
                //提现
                startActivity(new Intent(getActivity(), WantEarnActivity.class));
                break;
            case R.id.btn_message:
                //消息
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.btn_servicer:
                //客户服务
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
            case R.id.btn_earn_money:
                //如何赚钱
                startActivity(new Intent(getActivity(), WantEarnActivity.class));
                break;
            case R.id.btn_free_use:
                //免费使用
                startActivity(new Intent(getActivity(), FreeUseActivity.class));
                break;
            case R.id.btn_vip:
                //精准科缘VIP
                startActivity(new Intent(getActivity(), VipCenterActivity.class));
                break;
            case R.id.btn_vip_type:
                //代理商等级
                startActivity(new Intent(getActivity(), YongjinLevelActivity.class));
                break;
            case R.id.btn_my_code:
                //我的二维码
                Intent intent1=new Intent(getActivity(), MyCodeActivity.class);
                // NAME carries the nickname from the last successful user-info response. It is
                // null before such a response arrives.
                intent1.putExtra("NAME",name);
                startActivity(intent1);
                break;
            case R.id.btn_question:
                //常见问题
                startActivity(new Intent(getActivity(), CommonQuestionActivity.class));
                break;
            default:
                break;
        }
    }

    public void getUserInfoSuccess(UserInfoResponse response) {
        if (response.getCode() == 200) {
            tvId.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            // The nickname is kept here for the my-code screen.
            name = response.getData().getNickname();
            llAcountInfo.setVisibility(View.VISIBLE);
            PicUtils.loadCircleBorderImage(getActivity(), response.getData().getHeadimgurl(), R.mipmap.default_head, R.mipmap.default_head, ivHead);
            tvName.setText(response.getData().getNickname());
            tvId.setText("ID:" + response.getData().getInviteCode());
            tvPhone.setClickable(true);
            // An empty phone shows a red prompt to bind a number, and tapping it opens
            // RegisterActivity.
            if (response.getData().getPhone().equals("")){
                tvPhone.setText("绑定手机号");
                tvPhone.setTextColor(getActivity().getResources().getColor(R.color.red));
                tvPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), RegisterActivity.class));
                    }
                });
            }else {
                tvPhone.setText(response.getData().getPhone());
                tvPhone.setTextColor(getActivity().getResources().getColor(R.color.gray_txt));
                tvPhone.setOnClickListener(null);
            }
            tvBalance.setText(response.getData().getSurplusMoney());
            // The invite code and the withdrawable amount are saved to preferences. The amount is
            // stored boxed as a Double.
            SPUtil.put(getActivity(), Constants.INVATE_CODE,response.getData().getInviteCode());
            SPUtil.put(getActivity(),Constants.MONEY,new Double(response.getData().getMayWithdrawMoney()));
            // This is set only at the end of a successful response, so later resumes refresh the
            // user info.
            isFirst = false;
        }
    }

    public void doShareSuccess(ShareResponse response) {
        if (response.getCode() == 200) {
            // The two share targets send the same content. They differ only in the last argument,
            // 0 or 1.
            final ShareDialog dialog = new ShareDialog(getActivity());
            dialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                @Override
                public void shareToWechat() {
                    ShareWeixinUtil.getInstance().shareTextToWx(getActivity(), response.getData().getContent(), 0);
                }

                @Override
                public void shareToWechatCirle() {
                    ShareWeixinUtil.getInstance().shareTextToWx(getActivity(), response.getData().getContent(), 1);
                }
            });
            dialog.show();
        } else {
            // On failure no dialog is shown, only the server message.
            ToastUtil.showToast(getActivity(), response.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
