package com.pelviza.wxkym.base;

import android.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.pelviza.wxkym.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentActivity<P extends BasePresent> extends BaseActivity<P> {


    @BindView(R.id.fl_root_fragment)
    FrameLayout flRootFragment;
    /**
     * Back stack of fragment tags in push order; the last entry is the visible fragment. Tags are
     * class names, so two fragments of the same class share one tag.
     */
    private List<String> fragmentTags=new ArrayList<String>();
    public void startFragment(Fragment childFragment) {
        if (fragmentTags==null){
            fragmentTags=new ArrayList<String>();
        }
        String fragmentTag = childFragment.getClass().getName();
        fragmentTags.add(fragmentTag);
        getFragmentManager().beginTransaction().setCustomAnimations(
                R.animator.fragment_slide_right_in,
                R.animator.fragment_slide_left_out,
                R.animator.fragment_slide_left_in,
                R.animator.fragment_slide_right_out).add(R.id.fl_root_fragment, childFragment, fragmentTag).show(childFragment).commit();
        // After the new fragment is added, the previous one (second-to-last tag) is hidden, not
        // removed, so its state is kept.
        if (fragmentTags.size()>=2){
            getFragmentManager().beginTransaction().hide(getFragmentManager().findFragmentByTag(fragmentTags.get(fragmentTags.size()-2))).commit();
        }

    }

    public void brackFragment() {
        // Needs at least two entries. It shows the previous fragment, removes the top one and pops
        // its tag; otherwise it does nothing.
        if (fragmentTags.size()>=2) {
            getFragmentManager().beginTransaction().setCustomAnimations(
                    R.animator.fragment_slide_right_in,
                    R.animator.fragment_slide_left_out,
                    R.animator.fragment_slide_left_in,
                    R.animator.fragment_slide_right_out).show(getFragmentManager().findFragmentByTag(fragmentTags.get(fragmentTags.size() - 2))).commit();
            getFragmentManager().beginTransaction().remove(getFragmentManager().findFragmentByTag(fragmentTags.get(fragmentTags.size() - 1))).commit();
            fragmentTags.remove(fragmentTags.size() - 1);
        }

    }

    @Override
    public void onBackPressed() {
        // With zero or one fragment left, back falls through to the activity's default handling.
        if (fragmentTags.size() <=1) {
            super.onBackPressed();
        } else {
            brackFragment();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_root_fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is nulled after super.onDestroy; startFragment recreates it if called later.
        if (fragmentTags!=null) {
            fragmentTags.clear();
            fragmentTags=null;
        }

    }
}
