/*
 * Shows the nationwide-leads tab. initData asks the presenter for banner images, and
 * getBannerSuccess fills and starts the carousel from them. Taps open the video screen, open the
 * search screen, or start a membership check that ends in doAuth. That call either opens the
 * same-city screen or offers the membership purchase.
 */
package com.pelviza.wxkym.ui.fragment.quanguo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.net.bean.response.AuthReponse;
import com.pelviza.wxkym.net.bean.response.QuanguoBannerResponse;
import com.pelviza.wxkym.net.bean.response.SearchShareReponse;
import com.pelviza.wxkym.presenter.quanguokeyuan.QuanGuoPresenter;
import com.pelviza.wxkym.ui.VideoXuexiActivity;
import com.pelviza.wxkym.ui.activity.mapsearch.MapSearchActivity;
import com.pelviza.wxkym.ui.activity.mapsearch.SameCityActivity;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.utils.PicUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 全国客源: the banner, the search box (the search screen checks the membership on every search)
 * and the same-city leads, which open only for members.
 */
public class QuanGuoFragment extends BaseFragmentV4<QuanGuoPresenter> {

    @BindView(R.id.banner)
    Banner banner;

    /**
     * Reused across banner responses and cleared before each fill, so a repeated response does not
     * duplicate slides.
     */
    private List<String> imgList = new ArrayList<>();

    public static QuanGuoFragment newInstance() {
        QuanGuoFragment fragment = new QuanGuoFragment();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The content is shown at once; the banner request runs afterwards and changes the
        // carousel only if it succeeds.
        onShowContent();
        getP().getBanner();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quanguo;
    }

    @Override
    public QuanGuoPresenter newP() {
        return new QuanGuoPresenter();
    }

    public void getBannerSuccess(QuanguoBannerResponse response) {
        // Any code other than 200 leaves the carousel as it was, and no message is shown.
        if (response.getCode() == 200) {
            imgList.clear();
            // Only the image of each entry is kept, in the order the server returned them, which
            // becomes the slide order.
            for (QuanguoBannerResponse.DataBean dataBean : response.getData()) {
                imgList.add(dataBean.getImage());
            }
            // 3000 ms between slides.
            banner.setDelayTime(3000);
            banner.setImages(imgList);
            // The loader receives each path as an Object, so toString gives back the image string.
            // banner_default is both the placeholder and the error image, and 6 is the corner
            // value.
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    PicUtils.loadRoundedCornersImage(context, path.toString(), R.drawable.banner_default, R.drawable.banner_default, imageView, 6);
                }
            });
            // Called after the images and the loader are set, so the first slide can load.
            banner.start();
        }
    }

    @OnClick({R.id.tv_video, R.id.ll_search, R.id.ll_same_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_video:
                Intent intent = new Intent(getActivity(), VideoXuexiActivity.class);
                // TYPE 3 is the same value doAuth passes to BuyToolsActivity when it offers the
                // membership.
                intent.putExtra("TYPE", 3);
                startActivity(intent);
                break;
            case R.id.ll_search:
                startActivity(new Intent(getActivity(), MapSearchActivity.class));
                break;
            case R.id.ll_same_city:
                // Same type as SameCityActivity's own checks; the answer arrives in doAuth.
                showLoadingDialog();
                getP().doGetQuanguoAuthority(7, 0);
                break;
        }
    }

    /**
     * Code 200 opens the same-city leads; any other code offers the national membership.
     */
    public void doAuth(AuthReponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            startActivity(new Intent(getActivity(), SameCityActivity.class));
        } else {
            // The server's message is the dialog text. Its two buttons map to onFree, which only
            // dismisses, and onOpen, which also opens the purchase screen.
            final TishiDialog dialog = new TishiDialog(getActivity(), reponse.getMessage(), false);
            dialog.setOnButtonClick(new TishiDialog.OnButtonClick() {
                @Override
                public void onFree() {
                    dialog.dismiss();
                }

                @Override
                public void onOpen() {
                    dialog.dismiss();
                    Intent intent = new Intent(getActivity(), BuyToolsActivity.class);
                    intent.putExtra("TYPE", 3);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    /**
     * This tab has no share entry, so doGetSearchShare is never asked for here.
     */
    public void doGetSearchSuccess(SearchShareReponse reponse) {
    }
}
