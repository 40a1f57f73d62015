/*
 * Hosts a two-page ViewPager of data fragments, a user page and a "my" page, and keeps it in step
 * with a RadioGroup of tabs. initView reads the TYPE extra before initViewPager, because that
 * value picks the starting page. Page swipes check the matching radio button, and radio checks
 * move the pager, so each control drives the other. No presenter is used; newP returns null.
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
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.MyDataFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.UserDataFragment;

import java.util.ArrayList;
import java.util.List;

public class DataActivity extends BaseActivity {


    @BindView(R.id.rg_view)
    RadioGroup rgView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_user)
    RadioButton rbUser;
    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Read from the TYPE extra, 0 when absent; it only selects the initial page.
     */
    private int type;

    /**
     * The order of this list defines the positions both listeners use: 0 is the user fragment, and
     * 1 is MyDataFragment created with argument 1.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        type = getIntent().getIntExtra("TYPE", 0);
        tvTitle.setText("数据追踪");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initViewPager();

    }

    private void initViewPager() {
        fragments.add(UserDataFragment.newInstance());
        fragments.add(MyDataFragment.newInstance(1));
        // The adapter serves fragments straight from the list, so the page count is the list size.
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
        // TYPE 3 opens page 0. TYPE 0, or an absent extra, checks rbMy and opens page 1. rbMy is
        // checked before the group listener is attached, so that check does not move the pager
        // itself; the explicit setCurrentItem does.
        if (type == 3) {
            vpView.setCurrentItem(0);
        } else {
            rbMy.setChecked(true);
            vpView.setCurrentItem(1);
        }
        // The two listeners do not loop. Selecting page 1 checks rbMy, whose listener asks for
        // page 1 again while the pager is already there.
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    rbUser.setChecked(true);

                } else if (position == 1) {
                    rbMy.setChecked(true);
                } else if (position == 2) {
                    rbCompany.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Checked ids map to pager positions by the same order as the fragment list.
        rgView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_user:
                        vpView.setCurrentItem(0);
                        break;
                    case R.id.rb_my:
                        vpView.setCurrentItem(1);
                        break;
                    case R.id.rb_company:
                        vpView.setCurrentItem(2);
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public Object newP() {
        return null;
    }
}
