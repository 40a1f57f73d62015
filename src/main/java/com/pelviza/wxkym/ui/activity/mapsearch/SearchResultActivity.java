/*
 * A results page is requested by getData and shown by getDataSuccess. page, nextPage, phoneType,
 * province and city form the query state; every filter change resets page to 1 and calls getData
 * again. Import and export share one membership check: the click stores the action in caozuo, and
 * doAuth reads it to ask for either the import data or the export URL. The import reply fills
 * allKeyuan and allName, and a range dialog sets start and end. A PageTask then copies those
 * values and writes the contacts in the background, adding to daoruCount. dataBeans is the list
 * the result adapter was built on, and it is only changed in place.
 */
package com.pelviza.wxkym.ui.activity.mapsearch;

import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.entity.PhoneTypeBean;
import com.pelviza.wxkym.net.bean.response.AuthReponse;
import com.pelviza.wxkym.net.bean.response.ContactSettingResponse;
import com.pelviza.wxkym.net.bean.response.ExportResponse;
import com.pelviza.wxkym.net.bean.response.SearchResultResponse;
import com.pelviza.wxkym.net.bean.response.SearchShareReponse;
import com.pelviza.wxkym.presenter.quanguokeyuan.SearchResultPresenter;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.adapter.quanguokeyuan.PhoneTypeAdapter;
import com.pelviza.wxkym.ui.adapter.quanguokeyuan.SearchResultAdapter;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.dialog.DaoruFinishDialog;
import com.pelviza.wxkym.weight.dialog.SelectInfoDialog;
import com.pelviza.wxkym.weight.dialog.caijiFinishDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of a national search, one page at a time, from the source MapSearchActivity chose. Hits
 * can be filtered by region and phone type, chosen, imported into the phone's contacts or
 * exported; import and export first check the membership.
 */
public class SearchResultActivity extends BaseActivity<SearchResultPresenter> {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.btn_area)
    TextView btnArea;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_emptry)
    TextView tvEmptry;
    @BindView(R.id.ll_empty)
    RelativeLayout llEmpty;
    @BindView(R.id.iv_img)
    ImageView ivTag;
    @BindView(R.id.ll_loading)
    RelativeLayout llLoading;
    @BindView(R.id.btn_phone_type)
    TextView btnPhoneType;
    @BindView(R.id.et_page)
    TextView etPage;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.btn_quanxuan)
    TextView btnQuanxuan;

    private String keyword = "";
    /**
     * Source to search, as MapSearchActivity sends it: 1 综合, 2 高德, 3 百度, 4 腾讯, 5 黄页.
     */
    private int type = 1;
    /**
     * The 1-based page being shown; it is written to etPage when a page arrives.
     */
    private int page = 1;
    /**
     * Page after the one shown, -1 on the last page.
     */
    private int nextPage = -1;
    /**
     * 0 every number, 1 mobile, 2 landline: the position in phoneTypeBeans.
     */
    private int phoneType = 0;
    /**
     * Region filter; "" means any, and the model leaves an empty value out of the request.
     */
    private String province = "";
    private String city = "";

    /**
     * The current page's hits, each with its own select flag. The list is cleared and refilled in
     * place on every page.
     */
    private List<SearchResultResponse.DataBean.ListBean> dataBeans = new ArrayList<>();
    private SearchResultAdapter mAdapter;
    /**
     * Built once in initView; the popup's adapter uses this list, and phoneType indexes it.
     */
    private List<PhoneTypeBean> phoneTypeBeans = new ArrayList<>();
    private PhoneTypeAdapter phoneTypeAdapter;
    /**
     * Created on first use in showPhoneType and reused afterwards.
     */
    private PopupWindow phoneTypeWindow;

    /**
     * Records which action doAuth continues with, as in SameCityActivity. 4 means import; any
     * other value means export.
     */
    private int caozuo = 0;
    /**
     * Hits whose numbers the import writes: the chosen ones, or the one row whose button was
     * tapped.
     */
    private List<SearchResultResponse.DataBean.ListBean> daoruBeans = new ArrayList<>();
    /**
     * The range dialog, kept so that a PageTask's finish dialog can show it again.
     */
    private caijiFinishDialog dialog2;

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        // MapSearchActivity always puts KEYWORD and TYPE; without TYPE, the default 1 searches the
        // comprehensive source.
        keyword = getIntent().getStringExtra("KEYWORD");
        type = getIntent().getIntExtra("TYPE", 1);
        tvTitle.setText(keyword);
        etKeyword.setText(keyword);
        // Added in this order so that the list position matches the phoneType value sent; entry 0
        // starts selected to match phoneType = 0.
        phoneTypeBeans.add(new PhoneTypeBean("全部号码"));
        phoneTypeBeans.add(new PhoneTypeBean("手机号码"));
        phoneTypeBeans.add(new PhoneTypeBean("固定电话"));
        phoneTypeBeans.get(0).setSelect(true);
        initRecycleView();
    }

    private void initRecycleView() {
        rvView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchResultAdapter(this, dataBeans);
        mAdapter.setOnItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void onAdd(int phoneType, int position) {
                // A row's own import button sends just that hit, whatever else is chosen on the
                // page.
                List<SearchResultResponse.DataBean.ListBean> beans = new ArrayList<>();
                beans.add(dataBeans.get(position));
                daoru(beans);
            }

            @Override
            public void select(boolean isSelect, int position) {
                // The flag lives on the bean, so it survives rebinding until the next page
                // replaces the beans.
                dataBeans.get(position).setSelect(isSelect);
                mAdapter.notifyDataSetChanged();
            }
        });
        rvView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getData();
    }

    @Override
    public SearchResultPresenter newP() {
        return new SearchResultPresenter();
    }

    /**
     * Asks the chosen source for the current page. The model reads the nine arguments as
     * keywords, pageNumber, phoneType, province, city, area, longitude, latitude and radius.
     */
    private void getData() {
        // The loading view is shown and both others hidden; getDataSuccess decides which one to
        // show again.
        llLoading.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        switch (type) {
            case 2:
                // area, longitude and latitude are always empty and radius is 0 here, so only
                // province and city narrow the region.
                getP().doGetGaode(keyword, page, phoneType, province, city, "", "", "", 0);
                break;
            case 3:
                getP().doGetBaidu(keyword, page, phoneType, province, city, "", "", "", 0);
                break;
            case 4:
                getP().doGetTengxun(keyword, page, phoneType, province, city, "", "", "", 0);
                break;
            case 5:
                getP().doGethuangye(keyword, page, phoneType, province, city, "", "", "", 0);
                break;
            // Type 1 and any value outside 2 to 5 use the comprehensive search.
            default:
                getP().doGetComprehensive(keyword, page, phoneType, province, city, "", "", "", 0);
                break;
        }
    }

    public void getDataSuccess(SearchResultResponse reponse) {
        llLoading.setVisibility(View.GONE);
        if (reponse.getCode() == 200) {
            // Each page replaces the list rather than adding to it: with 20 hits shown and 15
            // returned, 15 remain.
            dataBeans.clear();
            dataBeans.addAll(reponse.getData().getList());
            mAdapter.notifyDataSetChanged();
            // The list view is reused across pages, so it is scrolled back to the top.
            rvView.scrollToPosition(0);
            // nextPage drives btn_next, and a value of 0 or less blocks it.
            nextPage = reponse.getData().getNextPage();
            etPage.setText(page + "");
            tvTotal.setText("共" + reponse.getData().getTotal() + "条");
            // The select-all label is reset for each new page.
            btnQuanxuan.setText("全选");
            if (dataBeans.size() > 0) {
                llContent.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the loading view is gone and only the empty view shows; dataBeans still
            // holds the previous page, but it stays hidden.
            llEmpty.setVisibility(View.VISIBLE);
            ToastUtil.showToast(this, reponse.getMessage());
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_ok, R.id.btn_area, R.id.btn_phone_type, R.id.btn_quanxuan, R.id.btn_pre, R.id.btn_next, R.id.btn_daoru, R.id.btn_daochu, R.id.btn_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_ok:
                if (etKeyword.getText().toString().trim().equals("")) {
                    ToastUtil.showToast(this, "请输入关键词");
                } else {
                    // A new keyword keeps the region and phone-type filters and starts again from
                    // page 1.
                    keyword = etKeyword.getText().toString().trim();
                    tvTitle.setText(keyword);
                    page = 1;
                    getData();
                }
                break;
            case R.id.btn_area:
                showArea();
                break;
            case R.id.btn_phone_type:
                showPhoneType();
                break;
            case R.id.btn_quanxuan:
                // Chooses every hit on the page, or clears them all when all are chosen already.
                boolean all = dataBeans.size() > 0;
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (!dataBeans.get(i).isSelect()) {
                        all = false;
                    }
                }
                for (int i = 0; i < dataBeans.size(); i++) {
                    dataBeans.get(i).setSelect(!all);
                }
                // Take 3 hits of which 2 are chosen: all ends false, every hit becomes chosen, and
                // the label switches to cancel. Pressed again, all is true, every hit is cleared
                // and the label goes back.
                btnQuanxuan.setText(all ? "全选" : "取消全选");
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_pre:
                // page never goes below 1; on page 1 only a toast appears.
                if (page > 1) {
                    page--;
                    getData();
                } else {
                    ToastUtil.showToast(this, "已经是第一页");
                }
                break;
            case R.id.btn_next:
                // Moves to the server's nextPage rather than page + 1, and stops when nextPage is
                // 0 or below.
                if (nextPage > 0) {
                    page = nextPage;
                    getData();
                } else {
                    ToastUtil.showToast(this, "已经是最后一页");
                }
                break;
            case R.id.btn_daoru:
                List<SearchResultResponse.DataBean.ListBean> beans = new ArrayList<>();
                // Only hits chosen on the page now shown are collected.
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).isSelect()) {
                        beans.add(dataBeans.get(i));
                    }
                }
                if (beans.size() == 0) {
                    ToastUtil.showToast(this, "请选择要导入的号码");
                } else {
                    daoru(beans);
                }
                break;
            case R.id.btn_daochu:
                // The loading dialog stays up until doAuth dismisses it.
                showLoadingDialog();
                // caozuo = 3 is a value other than 4, so doAuth goes on with the export.
                getP().doGetQuanguoAuthority(type, 0);
                caozuo = 3;
                break;
            case R.id.btn_wechat:
                startActivity(new Intent(this, ContactSetting1Activity.class));
                break;
        }
    }

    /**
     * Keeps the hits to import and checks the membership; doAuth goes on with the import.
     */
    private void daoru(List<SearchResultResponse.DataBean.ListBean> beans) {
        // daoruBeans is replaced, not added to, so each import works only on the hits of its own
        // request.
        daoruBeans.clear();
        daoruBeans.addAll(beans);
        showLoadingDialog();
        getP().doGetQuanguoAuthority(type, 0);
        caozuo = 4;
    }

    /**
     * Regions of the hits on the page, after "全部地区"; picking one searches that city from page 1.
     */
    private void showArea() {
        final List<String> provinces = new ArrayList<>();
        final List<String> cities = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        // Entry 0 pairs with an empty province and city, so picking it removes the region filter.
        provinces.add("");
        cities.add("");
        names.add("全部地区");
        for (int i = 0; i < dataBeans.size(); i++) {
            // Province and city are joined into the key. Two hits in the same city give one entry,
            // and only cities on the current page are offered.
            String name = dataBeans.get(i).getProvince() + dataBeans.get(i).getCity();
            if (!names.contains(name)) {
                provinces.add(dataBeans.get(i).getProvince());
                cities.add(dataBeans.get(i).getCity());
                names.add(name);
            }
        }
        // The dialog lists names, and the chosen position id indexes all three lists at once.
        final SelectInfoDialog selectInfoDialog = new SelectInfoDialog(this, names, 0);
        selectInfoDialog.setOnPhoneClickListener(new SelectInfoDialog.OnMyDialogClickListener() {
            @Override
            public void chooseTo(int v, int id) {
                // v == 1 only closes the dialog; any other v applies entry id from the three
                // parallel lists.
                if (v == 1) {
                    selectInfoDialog.dismiss();
                } else {
                    province = provinces.get(id);
                    city = cities.get(id);
                    btnArea.setText(names.get(id));
                    page = 1;
                    getData();
                }
            }
        });
        selectInfoDialog.show();
    }

    /**
     * Drops the phone types under the button; a pick filters the search from page 1.
     */
    private void showPhoneType() {
        // Built once; later calls only refresh and show the existing popup.
        if (phoneTypeWindow == null) {
            RecyclerView recyclerView = new RecyclerView(this);
            recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            phoneTypeAdapter = new PhoneTypeAdapter(this, phoneTypeBeans);
            phoneTypeAdapter.setOnItemClickListener(new PhoneTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // phoneType takes the row position, so row 1 sends 1 to the server.
                    phoneTypeWindow.dismiss();
                    phoneType = position;
                    btnPhoneType.setText(phoneTypeBeans.get(position).getName());
                    page = 1;
                    getData();
                }
            });
            recyclerView.setAdapter(phoneTypeAdapter);
            // The last argument makes the popup focusable, so, with setOutsideTouchable, a tap
            // outside it or Back closes it.
            phoneTypeWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            phoneTypeWindow.setOutsideTouchable(true);
        }
        // The adapter changes only the beans on a pick, so the rows are bound again here.
        phoneTypeAdapter.notifyDataSetChanged();
        phoneTypeWindow.showAsDropDown(btnPhoneType);
    }

    /**
     * On code 200, runs the pending import or export. Otherwise it shows the message, with a
     * button that opens BuyToolsActivity.
     */
    public void doAuth(AuthReponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            // caozuo is read here, after the check returns, so the import or export asked for last
            // decides what runs.
            if (caozuo == 4) {
                // A second loading dialog covers the follow-up request.
                showLoadingDialog();
                getP().doGetDaoruData();
            } else {
                showLoadingDialog();
                getP().doGetExportUrl();
            }
        } else {
            final TishiDialog dialog = new TishiDialog(this, reponse.getMessage(), false);
            dialog.setOnButtonClick(new TishiDialog.OnButtonClick() {
                @Override
                public void onFree() {
                    dialog.dismiss();
                }

                @Override
                public void onOpen() {
                    dialog.dismiss();
                    Intent intent = new Intent(SearchResultActivity.this, BuyToolsActivity.class);
                    // This is the same TYPE value that MapSearchActivity sends to
                    // BuyToolsActivity.
                    intent.putExtra("TYPE", 3);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    /**
     * Numbers of the hits to import, one entry per number, with the hit's name alongside.
     * Filled on the main thread; each PageTask works on a copy of them.
     */
    List<String> allKeyuan = new ArrayList<>();
    List<String> allName = new ArrayList<>();

    /**
     * The server has taken the import. The chosen hits' numbers are listed and the range to write
     * is asked for, as in SameCityActivity; the clamped bounds go into start and end.
     */
    public void caijiDataSuccess(SearchResultResponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            // Both lists are rebuilt from daoruBeans on each reply, which keeps allName.get(i) the
            // name for allKeyuan.get(i).
            allKeyuan.clear();
            allName.clear();
            for (int i = 0; i < daoruBeans.size(); i++) {
                // A hit with two mobiles adds two entries, both with that hit's name: for hit A
                // with 1 number and hit B with 2, each list holds 3 entries.
                for (String mobile : daoruBeans.get(i).getMobile()) {
                    allKeyuan.add(mobile);
                    allName.add(daoruBeans.get(i).getName());
                }
            }
            // The dialog gets the total number of entries.
            dialog2 = new caijiFinishDialog(this, allKeyuan.size());
            dialog2.setOnComfirmListener(new caijiFinishDialog.OnComfirmListener() {
                @Override
                public void comfirm(int start, int end) {
                    // end < start is refused with a toast and no task starts; start equal to end
                    // passes and writes nothing.
                    if (end < start) {
                        ToastUtil.showToast(SearchResultActivity.this, "结束位置必须大于开始位置");
                    } else {
                        // Bounds are clamped to the list. With 100 numbers, start -5 and end 150
                        // become 0 and 100, and indices 0 to 99 are written, since end is
                        // exclusive.
                        if (start < 0) {
                            SearchResultActivity.this.start = 0;
                        } else {
                            SearchResultActivity.this.start = start;
                        }
                        if (end > allKeyuan.size()) {
                            SearchResultActivity.this.end = allKeyuan.size();
                        } else {
                            SearchResultActivity.this.end = end;
                        }
                        ToastUtil.showToast(SearchResultActivity.this, "数据已在后台导入，请不要重复导入");
                        // The task copies the lists and the clamped range when it is created here,
                        // before the dialog can be used again.
                        new PageTask().execute();
                        dialog2.dismiss();
                    }
                }
            });
            dialog2.show();
        } else {
            ToastUtil.showToast(this, reponse.getMessage());
        }
    }

    /**
     * Counts every contact queued for insertion, summed over all runs; DaoruFinishDialog shows it.
     */
    private int daoruCount = 0;
    /**
     * Range for the next PageTask; only the range dialog's listener sets it.
     */
    private int start = 0;
    private int end = 0;

    /**
     * Inserts one device contact for each index in [start, end) of data, all in a single
     * applyBatch call, as SameCityActivity does. Each contact is named after its hit in names.
     * Returns false when the batch failed: then nothing of the range is written or counted.
     */
    private boolean syncTSContactsToContactsProvider(List<String> data, List<String> names, int start, int end) {
        // Three operations are queued per number, so a range of 20 numbers makes a batch of 60.
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        for (int idx = start; idx < end; ++idx) {
            // Each hit adds three operations, so this index is 0 for the first hit, 3 for the
            // second, and so on. The two data rows point back to it, so the provider fills in the
            // new raw contact's id.
            int rawContactInsertIndex = ops.size();
            ContentProviderOperation.Builder builder;
            builder = ContentProviderOperation.newInsert(ContactsContract
                    .RawContacts.CONTENT_URI);
            // A null account type and name create a contact that belongs to no sync account.
            builder.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null);
            builder.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null);
            // withYieldAllowed lets the provider yield between operations, so a long batch does
            // not hold the database the whole time.
            builder.withYieldAllowed(true);
            ops.add(builder.build());

            ContentProviderOperation.Builder builder1;
            builder1 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
            builder1.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,
                    rawContactInsertIndex);
            builder1.withValue(ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
            // The family-name field carries a fixed prefix, the label 全国客源 and the hit's name;
            // names.get(idx) matches the number at the same idx.
            builder1.withValue(ContactsContract.CommonDataKinds.StructuredName.DATA3, "A客源猫" + "全国客源" + "-" + names.get(idx));
            builder1.withValue(ContactsContract.CommonDataKinds.StructuredName.DATA2,
                    "");  // given name
            builder1.withValue(ContactsContract.CommonDataKinds.StructuredName.DATA5,
                    "");    // middle name
            builder1.withYieldAllowed(true);
            ops.add(builder1.build());

            ContentProviderOperation.Builder builder2;
            builder2 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
            builder2.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,
                    rawContactInsertIndex);
            builder2.withValue(ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            // The number is written with an empty label, and the phone type column is not set.
            builder2.withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, data.get(idx));
            builder2.withValue(ContactsContract.CommonDataKinds.Phone.DATA3, "");
            builder2.withYieldAllowed(true);
            ops.add(builder2.build());

            // Counted before the batch runs; the failure path below takes these back.
            daoruCount++;
        }

        // Failures are logged and reported, as in SameCityActivity.
        try {
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            return true;
        } catch (TransactionTooLargeException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            Log.e("HAHA", "RemoteException in commit");
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            Log.e("HAHA", "OperationApplicationException in commit");
            e.printStackTrace();
        }
        // On failure the count drops by the size of the range: for start 10 and end 30, that is
        // 20.
        daoruCount -= end - start;
        return false;
    }

    /**
     * Writes the contacts off the main thread, then tells how many have been imported. 继续导入
     * asks for another range of the same numbers.
     */
    class PageTask extends AsyncTask<String, Integer, Integer> {
        // Taken on the main thread when the range is confirmed, so a later import cannot change
        // the lists or the range under a running one.
        private final List<String> data = new ArrayList<>(allKeyuan), names = new ArrayList<>(allName);
        private final int from = start, to = end;

        @Override
        protected Integer doInBackground(String... params) {
            // Maps the boolean to 1 or 0 for onPostExecute; the work itself runs on the AsyncTask
            // background thread.
            return syncTSContactsToContactsProvider(data, names, from, to) ? 1 : 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // 0 means the batch failed, so only a toast is shown and no finish dialog.
            if (integer == 0) {
                ToastUtil.showToast(SearchResultActivity.this, "导入失败");
                return;
            }
            // The finish dialog shows the running total, so after ranges of 20 and 30 it shows 50.
            final DaoruFinishDialog dialog3 = new DaoruFinishDialog(SearchResultActivity.this, daoruCount);
            dialog3.setOnComfirmListener(new DaoruFinishDialog.OnComfirmListener() {
                @Override
                public void comfirm() {
                    dialog3.dismiss();
                    // Continuing reopens the same range dialog over the same numbers, so another
                    // range can be written.
                    dialog2.show();
                }

                @Override
                public void finish() {
                    dialog3.dismiss();
                }
            });
            dialog3.show();
        }
    }

    /**
     * Hands the download URL to whichever app handles ACTION_VIEW for that URI.
     */
    public void getExportSuccess(ExportResponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // The download URL from the reply is parsed into the intent's data.
            Uri content_url = Uri.parse(reponse.getData().getDownUrl());
            intent.setData(content_url);
            startActivity(intent);
        } else {
            ToastUtil.showToast(this, reponse.getMessage());
        }
    }

    /**
     * The contact settings are edited in ContactSetting1Activity, which loads them itself, so
     * doGetSet is never asked for here.
     */
    public void getSetSuccess(ContactSettingResponse response) {
    }

    /**
     * This screen has no share entry, so doGetSearchShare is never asked for here.
     */
    public void doGetSearchSuccess(SearchShareReponse reponse) {
    }
}
