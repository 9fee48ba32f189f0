/*
 * Lets the user create a task. A three-level province, city and area picker is built from a JSON
 * file, and there are text fields for detail address, owner name and phone, plus a self-dispatch
 * box that only users with the PM role see. Every edit calls showBtn, which dims or brightens the
 * publish button depending on whether all four inputs are filled. Tapping publish passes the
 * trimmed fields and the picked region codes to the presenter's createNewOrder. onCreatResp closes
 * the screen once the presenter reports success.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.net.bean.AreaModel;
import com.landaren.fang.net.bean.CityModel;
import com.landaren.fang.net.bean.ProvinceModel;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.timeview.OptionsPickerView;
import com.landaren.fang.utils.JsonFileUtils;
import com.landaren.fang.utils.StringUtil;

import java.util.ArrayList;

@Route(path = "/new/assignment")
public class NewAssignmentActivity extends BaseActivity<NewAssignmentPresenter> implements NewAssignmentContract.View {
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.tv_assignment_area)
    TextView mTvAssignmentArea;
    @BindView(R.id.et_detail_address)
    EditText mEtDetailAddress;
    @BindView(R.id.et_owner_name)
    EditText mEtOwnerName;
    @BindView(R.id.et_assignment_phone)
    EditText mEtAssignmentPhone;
    @BindView(R.id.cb_self)
    CheckBox mCbSelf;
    @BindView(R.id.tv_publish_assignment)
    TextView mTvPublishAssignment;
    /**
     * Built once in initView and opened from onClick.
     */
    private OptionsPickerView opvAddress;
    /**
     * Display text of the last pick. It stays empty until the first selection, and showBtn treats
     * empty as incomplete.
     */
    private String address = "";
    /**
     * These name and code pairs are overwritten by each picker selection. The names build the
     * displayed address; the codes go to createNewOrder, with areaCode sent as the county code.
     */
    private String province = "";
    private String provinceCode = "";
    private String city = "";
    private String cityCode = "";
    private String area = "";
    private String areaCode = "";

    @Override
    protected void initInjector() {
        // Fills mPresenter through NewAssignmentActivity_MembersInjector; onClick depends on it.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        mTopBar.setCenterText("新建任务")
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary)).setLeftImage(R.drawable.icon_back_black)
                .hideBarDevider().SetDefaultListenner();

        // 仅项目经理可选择自派任务
        if (GlobalData.getInstance().getUserRoles().contains("PM")) {
            mCbSelf.setVisibility(View.VISIBLE);
        } else {
            mCbSelf.setVisibility(View.GONE);
        }

        // All three fields share one watcher, so any edit re-checks every input.
        mEtDetailAddress.addTextChangedListener(watcher);
        mEtOwnerName.addTextChangedListener(watcher);
        mEtAssignmentPhone.addTextChangedListener(watcher);
        opvAddress = new OptionsPickerView<>(this, 0);

        String areaJson = JsonFileUtils.getOriginalFundData(getApplicationContext(), "shangxxareas.json");
        // Only the top level is parsed here. Each ProvinceModel carries its cities as children,
        // and each CityModel carries its areas.
        ArrayList<ProvinceModel> provinceModelList = (ArrayList<ProvinceModel>) JSONArray.parseArray(areaJson, ProvinceModel.class);
        ArrayList<ArrayList<CityModel>> cityModelList = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<AreaModel>>> areaModelList = new ArrayList<>();

        // The second picker column needs one city list per province in provinceModelList order, so
        // index i here matches province i.
        for (int i = 0; i < provinceModelList.size(); i++) {
            ArrayList<CityModel> cmList = (ArrayList<CityModel>) provinceModelList.get(i).getChildren();
            cityModelList.add(cmList);
        }

        for (int n = 0; n < cityModelList.size(); n++) {//遍历省份
            ArrayList<ArrayList<AreaModel>> amList = new ArrayList<>();//该省各城市的区县列表（第三级）
            for (CityModel acm : provinceModelList.get(n).getChildren()) {//遍历该省份的所有城市
                ArrayList<AreaModel> amList_item = (ArrayList<AreaModel>) acm.getChildren();
                amList.add(amList_item);
            }
            // After this loop, areaModelList[n][m] is the area list of city m of province n,
            // matching the indices the picker reports.
            areaModelList.add(amList);
        }

        // The three lists must stay index-aligned, because onOptionsSelect uses the reported
        // positions directly as indices into each of them.
        opvAddress.setPicker(provinceModelList, cityModelList, areaModelList, true);
        opvAddress.setCyclic(false, false, false);
        opvAddress.setSelectOptions(0, 0, 0);
        opvAddress.setTitle("选择区域");
        opvAddress.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            // Example: positions (2, 1, 0) read provinceModelList[2], cityModelList[2][1] and
            // areaModelList[2][1][0]. A level whose entry is missing keeps the name and code from
            // the previous pick.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                if (provinceModelList != null) {
                    if (provinceModelList.get(options1) != null) {
                        province = provinceModelList.get(options1).getAreaName();
                        provinceCode = provinceModelList.get(options1).getAreaCode();
                    }
                    if (cityModelList.get(options1) != null && cityModelList.get(options1).get(option2) != null) {
                        city = cityModelList.get(options1).get(option2).getAreaName();
                        cityCode = cityModelList.get(options1).get(option2).getAreaCode();
                    }
                    if (areaModelList.get(options1) != null && areaModelList.get(options1).get(option2) != null && areaModelList.get(options1).get(option2).get(options3) != null) {
                        area = areaModelList.get(options1).get(option2).get(options3).getAreaName();
                        areaCode = areaModelList.get(options1).get(option2).get(options3).getAreaCode();
                    }
                }

                // For these four municipalities and two special administrative regions, the
                // province name is left out, so the label reads city plus area. Elsewhere all
                // three names are joined with no separator.
                if (province.equals("北京市") || province.equals("天津市") || province.equals("上海市") || province.equals("重庆市")
                        || province.equals("香港特别行政区") || province.equals("澳门特别行政区")) {
                    address = city + area;
                } else {
                    address = province + city + area;
                }

                // Only the label changes here; the button look is refreshed on the next text edit
                // or publish tap.
                mTvAssignmentArea.setText(address);
            }
        });

    }

    @Override
    @OnClick({R.id.tv_publish_assignment, R.id.rl_assignment_area})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_assignment_area:
                opvAddress.show();
                break;
            case R.id.tv_publish_assignment:
                // showBtn only restyles the button; the request below is sent whatever it decides.
                showBtn();
                String detailAddress = mEtDetailAddress.getText().toString().trim();
                String ownerName = mEtOwnerName.getText().toString().trim();
                String ownerPhone = mEtAssignmentPhone.getText().toString().trim();
                int selfDispatch = mCbSelf.isChecked() ? 1 : 0;//是否自派任务0否,1是

                // The developer, card, remark and receiving arguments go out as empty strings. The
                // picker's display text is not sent, only its three codes, which are still empty
                // if no area was picked.
                mPresenter.createNewOrder(detailAddress, ownerName, ownerPhone, "", selfDispatch,
                        "", "", provinceCode, cityCode, areaCode, "");

                break;
        }
    }

    @Override
    public void onCreatResp(boolean isSuc) {
        // On failure the presenter has already shown the error, so the screen stays open with its
        // input intact for another try.
        if (isSuc) {
            finish();
        }
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            showBtn();
        }
    };

    /**
     * Checks area, detail address, owner name and phone in that order. The first empty one selects
     * the _40p background and text colour, and only when all four are filled does the button get
     * its full look.
     */
    private void showBtn() {
        String detailAddress = mEtDetailAddress.getText().toString().trim();
        String ownerName = mEtOwnerName.getText().toString().trim();
        String ownerPhone = mEtAssignmentPhone.getText().toString().trim();
        if (StringUtil.isEmpty(address)) {
            mTvPublishAssignment.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);
            mTvPublishAssignment.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
        } else if (StringUtil.isEmpty(detailAddress)) {
            mTvPublishAssignment.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);
            mTvPublishAssignment.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
        } else if (StringUtil.isEmpty(ownerName)) {
            mTvPublishAssignment.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);
            mTvPublishAssignment.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
        } else if (StringUtil.isEmpty(ownerPhone)) {
            mTvPublishAssignment.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);
            mTvPublishAssignment.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
        } else {
            mTvPublishAssignment.setBackgroundResource(R.drawable.shape_bg_theme_r25);
            mTvPublishAssignment.setTextColor(getResources().getColor(R.color.color_1a171b));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_assignment;
    }

}
