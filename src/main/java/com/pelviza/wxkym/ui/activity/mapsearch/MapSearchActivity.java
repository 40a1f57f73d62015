/*
 * Holds the search state. source picks both the provider and the history list, keyword is the last
 * searched term, and history and hot back the two tag clouds. initData loads both lists from the
 * presenter. Tag taps, the search button and the keyboard's search action all go through search,
 * which records the term, updates history at once and asks for the membership check. The
 * presenter's answers come back in getHistorySuccess, getHotSuccess, doClearSuccess and doAuth.
 */
package com.pelviza.wxkym.ui.activity.mapsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.AuthReponse;
import com.pelviza.wxkym.net.bean.response.HistoryRecordBean;
import com.pelviza.wxkym.net.bean.response.HotSearchResponse;
import com.pelviza.wxkym.net.bean.response.SearchShareReponse;
import com.pelviza.wxkym.presenter.quanguokeyuan.MapSearchPresenter;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.TagCloudLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Search page of the national leads: a keyword, the source to search, the history of that source
 * and the hot keywords. Each search is recorded, then checked against the membership before the
 * results open.
 */
public class MapSearchActivity extends BaseActivity<MapSearchPresenter> {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rg_source)
    RadioGroup rgSource;
    @BindView(R.id.tcl_history)
    TagCloudLayout tclHistory;
    @BindView(R.id.tcl_hot)
    TagCloudLayout tclHot;

    /**
     * Source searched, also the history's platform: 1 综合, 2 高德, 3 百度, 4 腾讯, 5 黄页. It is sent
     * as the type of the membership check, which doAuth hands back.
     */
    private int source = 1;

    /**
     * Backing list of historyAdapter; it is changed in place and never replaced, so the adapter
     * keeps seeing it.
     */
    private List<String> history = new ArrayList<>();
    private ArrayAdapter<String> historyAdapter;
    private List<String> hot = new ArrayList<>();
    private ArrayAdapter<String> hotAdapter;
    /**
     * The last searched term. doAuth sends it to the results screen, so it must be set before the
     * check goes out.
     */
    private String keyword = "";

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        historyAdapter = new ArrayAdapter<>(this, R.layout.item_search_word, history);
        tclHistory.setAdapter(historyAdapter);
        // A tapped tag searches its own text, just as if it had been typed, under the current
        // source.
        tclHistory.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                search(history.get(position));
            }
        });
        hotAdapter = new ArrayAdapter<>(this, R.layout.item_search_word, hot);
        tclHot.setAdapter(hotAdapter);
        tclHot.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                search(hot.get(position));
            }
        });
        // Changing the source reloads that source's history. An id outside the five keeps the
        // previous source and still reloads it.
        rgSource.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_zonghe:
                        source = 1;
                        break;
                    case R.id.rb_gaode:
                        source = 2;
                        break;
                    case R.id.rb_baidu:
                        source = 3;
                        break;
                    case R.id.rb_tengxun:
                        source = 4;
                        break;
                    case R.id.rb_huangye:
                        source = 5;
                        break;
                }
                getP().getHistory(source);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search. Returning true marks the
                // action as handled, and false lets other actions go on as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both lists load once at start; the hot words take no source, while the history does.
        getP().getHistory(source);
        getP().getHot();
    }

    @Override
    public MapSearchPresenter newP() {
        return new MapSearchPresenter();
    }

    @OnClick({R.id.tv_back, R.id.btn_search, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_search:
                search(etSearch.getText().toString());
                break;
            case R.id.btn_clear:
                // Clears only the current source's history; the list here is emptied when
                // doClearSuccess sees code 200.
                getP().doClear(source);
                break;
        }
    }

    /**
     * Records the keyword under the current source and asks for the membership; doAuth opens the
     * results.
     */
    private void search(String content) {
        // Whitespace-only input counts as empty: "  " shows the toast and nothing is sent.
        if (content.trim().equals("")) {
            ToastUtil.showToast(this, "请输入关键词");
            return;
        }
        keyword = content.trim();
        // The trimmed term goes back into the box, so a tag tap also shows what was searched.
        etSearch.setText(keyword);
        getP().doPutRecord(keyword, source);
        // The server keeps the latest search first; the list here follows it without asking again.
        history.remove(keyword);
        history.add(0, keyword);
        historyAdapter.notifyDataSetChanged();
        // The loading dialog stays up until doAuth dismisses it.
        showLoadingDialog();
        getP().doGetQuanguoAuthority(source);
    }

    public void getHistorySuccess(HistoryRecordBean bean) {
        // Non-200 replies keep the old lists and show no message.
        if (bean.getCode() == 200) {
            history.clear();
            history.addAll(bean.getData());
            historyAdapter.notifyDataSetChanged();
        }
    }

    public void getHotSuccess(HotSearchResponse response) {
        if (response.getCode() == 200) {
            hot.clear();
            hot.addAll(response.getData());
            hotAdapter.notifyDataSetChanged();
        }
    }

    public void doClearSuccess(BaseBean bean) {
        if (bean.getCode() == 200) {
            history.clear();
            historyAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast(this, bean.getMessage());
        }
    }

    /**
     * type is the source the check was sent with. Code 200 opens its results for the keyword; any
     * other code offers the national membership.
     */
    public void doAuth(AuthReponse reponse, int type) {
        // Dismissed first, so both branches start with the dialog gone.
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("KEYWORD", keyword);
            // type is the source echoed back by the check, so the results screen searches the same
            // source; keyword is the value set in search.
            intent.putExtra("TYPE", type);
            startActivity(intent);
        } else {
            // false is passed to the dialog as given; onFree only closes the dialog, and onOpen
            // leads on to BuyToolsActivity.
            final TishiDialog dialog = new TishiDialog(this, reponse.getMessage(), false);
            dialog.setOnButtonClick(new TishiDialog.OnButtonClick() {
                @Override
                public void onFree() {
                    dialog.dismiss();
                }

                @Override
                public void onOpen() {
                    dialog.dismiss();
                    Intent intent = new Intent(MapSearchActivity.this, BuyToolsActivity.class);
                    // This is the same TYPE value that SearchResultActivity sends to
                    // BuyToolsActivity.
                    intent.putExtra("TYPE", 3);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    /**
     * This screen has no share entry, so doGetSearchShare is never asked for here.
     */
    public void doGetSearchSuccess(SearchShareReponse reponse) {
    }
}
