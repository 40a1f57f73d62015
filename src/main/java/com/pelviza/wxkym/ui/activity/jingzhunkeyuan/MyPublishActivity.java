/*
 * Shows two pages in a ViewPager, a DraftFragment first and a MyDataFragment made with argument 1
 * second, and keeps the pager and a two-button RadioGroup in step. initView shows the toolbar and
 * content, sets the title, makes the back text finish the activity, and then builds the pager once
 * through initViewPager. Swiping checks the matching button, and checking a button moves the
 * pager. Each change triggers the other listener, and the round trip stops because the second
 * change finds its target already set.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.MyPublishPresenter;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.DraftFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.MyDataFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPublishActivity extends BaseActivity<MyPublishPresenter> {
    @BindView(R.id.rb_user)
    RadioButton rbUser;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.rg_view)
    RadioGroup rgView;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Positions 0 and 1 in this list must match rb_user and rb_company in both listeners below, so
     * reordering the adds means changing both switches.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("我的发布");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initViewPager();
    }

    /**
     * Fills the list before setting the adapter, because getCount reads its size; a second call
     * would append two more pages to the same list.
     */
    private void initViewPager(){
        fragments.add(DraftFragment.newInstance());
        fragments.add(MyDataFragment.newInstance(1));
        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only looks up the list, so the pager shows the same two instances created above.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Runs before the listeners are attached, so this starting selection checks no radio
        // button.
        vpView.setCurrentItem(0);
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 or 1 is ignored, which two pages never produce.
                if (position == 0){
                    rbUser.setChecked(true);
                }else if(position == 1){
                    rbCompany.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reached whether a user taps a button or onPageSelected checks one; ids other
                // than the two buttons are ignored.
                switch (checkedId){
                    case R.id.rb_user:
                        vpView.setCurrentItem(0);
                        break;
                    case R.id.rb_company:
                        vpView.setCurrentItem(1);
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_publish;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public MyPublishPresenter newP() {
        return new MyPublishPresenter();
    }

}
