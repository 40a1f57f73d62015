/*
 * Shows the user's commission level: a list of all levels, the amount paid so far, a background
 * matching the current level and a description. initView wires the toolbar and the list, then asks
 * the presenter for the level data. The presenter's reply comes back through doGetSuccess, which
 * fills the list and header or switches to the error view.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.LevelResponse;
import com.pelviza.wxkym.presenter.me.YongjinLevelPresenter;
import com.pelviza.wxkym.ui.adapter.me.VipPrivilegeAadpter;

import java.util.ArrayList;
import java.util.List;

public class YongjinLevelActivity extends BaseActivity<YongjinLevelPresenter> {

    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_type)
    RelativeLayout llType;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * This one list object is handed to the adapter and refilled in place, so the field must not
     * be reassigned.
     */
    private List<LevelResponse.DataBean.LevelBean> levelBeans = new ArrayList<>();
    private VipPrivilegeAadpter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yongjin_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        onShowToolbar();
        tvTitle.setText("佣金等级");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initRecycleView();
        // Requested last, so mAdapter already exists when a reply reaches doGetSuccess.
        getP().doGetLevelInfo();
    }

    private void initRecycleView() {

        mAdapter = new VipPrivilegeAadpter(this, levelBeans);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mAdapter);
    }

    @Override
    public YongjinLevelPresenter newP() {
        return new YongjinLevelPresenter();
    }

    public void doGetSuccess(LevelResponse data) {
        // Any code other than 200 shows the error state and leaves the list and header as they
        // were.
        if (data.getCode() == 200) {
            onShowContent();
            // Clearing first means a repeated reply replaces the rows instead of appending
            // duplicates.
            levelBeans.clear();
            levelBeans.addAll(data.getData().getLevel());
            mAdapter.notifyDataSetChanged();

            // For a paid amount of 120 the text reads "累积已支付金额120元".
            tvVipType.setText("累积已支付金额" + data.getData().getNowLevel().getPaymentAmount() + "元");
            // Ids 1 to 7 each pick a background. Id 3 uses the gold image and ids 4 to 7 use vip_3
            // to vip_6, so the image number is not the id. Any other id leaves the previous
            // background.
            switch (data.getData().getNowLevel().getLevelId()) {
                case 1:
                    llType.setBackgroundResource(R.mipmap.user_bg_vip_1);
                    break;
                case 2:
                    llType.setBackgroundResource(R.mipmap.user_bg_vip_2);
                    break;
                case 3:
                    llType.setBackgroundResource(R.mipmap.user_bg_vip_gold);
                    break;
                case 4:
                    llType.setBackgroundResource(R.mipmap.user_bg_vip_3);
                    break;
                case 5:
                    llType.setBackgroundResource(R.mipmap.user_bg_vip_4);
                    break;
                case 6:
                    llType.setBackgroundResource(R.mipmap.user_bg_vip_5);
                    break;
                case 7:
                    llType.setBackgroundResource(R.mipmap.user_bg_vip_6);

                    break;
            }

            tvHint.setText(data.getData().getDescription());
        } else {
            onShowError();
        }
    }
}
