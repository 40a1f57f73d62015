/*
 * Shows one user's profile header and three record pages. initView reads the ID, NAME and IMAGE
 * extras before building the pager, because each fragment is created with the id; if the ID extra
 * is missing, the id is 0. The fragments list fixes the page order. A page-change listener and a
 * radio-group listener map the same indexes both ways, so swiping and tapping stay in step.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.MoreTimeFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.TakeRecordFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.TransRecordFragment;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One reader's data: avatar and name from the IMAGE and NAME extras above three record pages for
 * the reader id in the ID extra. newP returns null, so there is no presenter.
 */
public class UserDataActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rg_view)
    RadioGroup rgView;
    @BindView(R.id.rb_take)
    RadioButton rbTake;
    @BindView(R.id.rb_trans)
    RadioButton rbTrans;
    @BindView(R.id.rb_more)
    RadioButton rbMore;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    private int id = 0;
    private String name, image;

    /**
     * Index order matches the radio buttons: recent browsing, forwards, all browsing.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        // Read before initViewPager, which passes id to every fragment. Without the extra, all
        // three pages receive 0.
        id = getIntent().getIntExtra("ID", 0);
        name = getIntent().getStringExtra("NAME");
        image = getIntent().getStringExtra("IMAGE");
        tvTitle.setText("用户数据");
        tvName.setText(name);
        // The same default head picture is passed for both fallback slots of the circular image
        // load.
        PicUtils.loadCircleImage(this, image, R.mipmap.default_head, R.mipmap.default_head, ivHead);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initViewPager();
    }

    /**
     * Called once from initView. A second call would add three more fragments after the first
     * three.
     */
    private void initViewPager() {
        fragments.add(TakeRecordFragment.newInstance(id));
        fragments.add(TransRecordFragment.newInstance(id));
        fragments.add(MoreTimeFragment.newInstance(id));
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
        // Set before the page listener is attached, so this first selection never reaches
        // onPageSelected.
        vpView.setCurrentItem(0);
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button here fires the group's listener, which asks for the page
                // already shown. An unchanged page is not reported again, so the exchange ends.
                if (position == 0) {
                    rbTake.setChecked(true);
                } else if (position == 1) {
                    rbTrans.setChecked(true);
                } else if (position == 2) {
                    rbMore.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids outside the three buttons match no case and leave the page unchanged.
                switch (checkedId) {
                    case R.id.rb_take:
                        vpView.setCurrentItem(0);
                        break;
                    case R.id.rb_trans:
                        vpView.setCurrentItem(1);
                        break;
                    case R.id.rb_more:
                        vpView.setCurrentItem(2);
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_data;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * No presenter is created. A request added to this screen would first need one returned here.
     */
    @Override
    public Object newP() {
        return null;
    }
}
