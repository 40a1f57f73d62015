/*
 * Shows four team-management pages in a ViewPager under a four-button RadioGroup and keeps the two
 * in step both ways. initView sets the title and back button, then builds the pages. The fragments
 * list fixes the page order that both listeners map to by index. A swipe checks the matching
 * button, and checking a button moves the pager, so either control can drive the other.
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
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.CompanyDataFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.CompanySucaiFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.MemberDataFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.TeamMemberFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Team management: members, member data, company data and company material in four pages, kept in
 * step with the radio group as in DataActivity. newP returns null, so there is no presenter.
 */
public class TeamManageActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rg_view)
    RadioGroup rgView;
    @BindView(R.id.rb_member)
    RadioButton rbMember;
    @BindView(R.id.rb_member_data)
    RadioButton rbMemberData;
    @BindView(R.id.rb_company_data)
    RadioButton rbCompanyData;
    @BindView(R.id.rb_company_sucai)
    RadioButton rbCompanySucai;
    @BindView(R.id.vp_view)
    ViewPager vpView;

    /**
     * Index order matches the radio buttons: members, member data, company data, company material.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("团队管理");
        // The back view is wired by hand here, not through an annotation, so its listener lives in
        // this class.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initViewPager();
    }

    /**
     * Must run only once: each call appends four more fragments to the list, and the adapter
     * counts them all.
     */
    private void initViewPager() {
        fragments.add(TeamMemberFragment.newInstance());
        fragments.add(MemberDataFragment.newInstance());
        fragments.add(CompanyDataFragment.newInstance());
        fragments.add(CompanySucaiFragment.newInstance());
        // FragmentPagerAdapter keeps each fragment it has made and calls getItem only for
        // positions it has not yet created, so the list supplies each page the first time it is
        // needed.
        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The page listener is added after this call, so it is not told about this first
        // selection.
        vpView.setCurrentItem(0);
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the button asks the pager for the page already shown, so the two
                // listeners stop there.
                if (position == 0) {
                    rbMember.setChecked(true);
                } else if (position == 1) {
                    rbMemberData.setChecked(true);
                } else if (position == 2) {
                    rbCompanyData.setChecked(true);
                } else if (position == 3) {
                    rbCompanySucai.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id that matches none of the four buttons leaves the pager where it is.
                switch (checkedId) {
                    case R.id.rb_member:
                        vpView.setCurrentItem(0);
                        break;
                    case R.id.rb_member_data:
                        vpView.setCurrentItem(1);
                        break;
                    case R.id.rb_company_data:
                        vpView.setCurrentItem(2);
                        break;
                    case R.id.rb_company_sucai:
                        vpView.setCurrentItem(3);
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_manage;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * With null returned the screen has no presenter, so a network call added here would first
     * need one returned from this method.
     */
    @Override
    public Object newP() {
        return null;
    }
}
