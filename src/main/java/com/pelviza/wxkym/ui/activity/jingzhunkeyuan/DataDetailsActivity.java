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
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.CustomerFragment;
import com.pelviza.wxkym.weight.dialog.SelectWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据追踪列表页
 */
public class DataDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rb_user)
    RadioButton rbUser;
    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.rg_view)
    RadioGroup rgView;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    /**
     * List index equals the ViewPager page and the radio order: 0 rb_user, 1 rb_my, 2 rb_company.
     */
    List<CustomerFragment> fragments = new ArrayList<>();

    /**
     * Handed to every CustomerFragment; stays 0 when the intent carries no "ID" extra.
     */
    private int id = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_details;
    }

    @Override
    protected void initView() {

        // Must be read before initViewPager(), which passes id into each fragment.
        id = getIntent().getIntExtra("ID", 0);

        onShowToolbar();
        onShowContent();
        tvTitle.setText("数据追踪");

        tvBack.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvMenu.setText("筛选");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                new SelectWindow(DataDetailsActivity.this, new SelectWindow.OnItemClick() {
                    @Override
                    public void onCilck(int position) {
                        // The chosen filter is pushed to all three pages so switching tabs keeps
                        // it; positions outside 0 to 3 do nothing.
                        switch (position){
                            case 0:
                                for(int i = 0; i< fragments.size(); i++){
                                    fragments.get(i).setCommunicate(1);
                                }

                                break;
                            case 1:
                                for(int i = 0; i< fragments.size(); i++){
                                    fragments.get(i).setCommunicate(2);
                                }
                                break;
                            case 2:
                                for(int i = 0; i< fragments.size(); i++){
                                    fragments.get(i).setClickTimes(2);
                                }
                                break;
                            case 3:
                                for(int i = 0; i< fragments.size(); i++){
                                    fragments.get(i).setBrowseTime(2);
                                }
                                break;

                        }
                    }
                }).showAsDropDown(tvMenu, 5, 0, 0);
            }
        });

        // Runs after id is read, so the fragments get the real value.
        initViewPager();

    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * Builds the three pages in a fixed order; the adapter reads the list directly, so its size is
     * the page count.
     */
    private void initViewPager(){

        fragments.add(CustomerFragment.newInstance(0, id));
        fragments.add(CustomerFragment.newInstance(1, id));
        fragments.add(CustomerFragment.newInstance(2, id));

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
        // The filter reloads all three pages, so all three keep their views; with the default limit
        // of one the third page would have no views when its reply comes.
        vpView.setOffscreenPageLimit(2);


        //默认展示第一页
        vpView.setCurrentItem(0);

        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the radio group in step with swipes; setChecked fires the group listener,
                // which selects the page already shown, so the round trip ends there.
                if(position == 0){
                    rbUser.setChecked(true);
                }else if(position == 1){
                    rbMy.setChecked(true);
                }else if(position == 2){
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
                // Must stay in the same order as the fragments list and onPageSelected.
                switch (checkedId){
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

}
