/*
 * Lists worker leaders, filtered by area and name, and lets the user assign one to the project
 * reached through the "/arrange/worker/leader" route. The name filter comes from the text watcher
 * and the area code from a three-level province/city/area picker built from "shangxxareas.json".
 * Both are only read when getLeaders is called: once at start-up and on each tap of the search
 * button. Tapping a row either confirms an assignment in a dialog that then calls arrangeLeader,
 * or opens a dial dialog for the leader's phone number. Replies return through setLeaders and
 * onArrangeResp.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.net.bean.AreaModel;
import com.landaren.fang.net.bean.CityModel;
import com.landaren.fang.net.bean.LeaderModel;
import com.landaren.fang.net.bean.ProvinceModel;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.dlg.ActionDialDialog;
import com.landaren.fang.ui.widget.dlg.ArrangeLeaderDialog;
import com.landaren.fang.ui.widget.timeview.OptionsPickerView;
import com.landaren.fang.utils.JsonFileUtils;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/arrange/worker/leader")
public class ArrangeWorkerLeaderActivity extends BaseActivity<ArrangeWorkerLeaderPresenter> implements ArrangeWorkerLeaderContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.tv_leader_area)
    TextView mTvLeaderArea;
    @BindView(R.id.et_leader_name)
    EditText mEtLeaderName;
    @BindView(R.id.rl_leader_area)
    RelativeLayout mRlLeaderArea;
    @BindView(R.id.rcv_workleader_lists)
    RecyclerView mRcvWorkleaderLists;
    /**
     * Set from the "projectId" Intent extra by the ARouter injector, and sent unchanged to
     * arrangeLeader.
     */
    @Autowired
    String projectId;
    @Inject
    WorkerLeaderAdapter mWorkerLeaderAdapter;


    //地址选择器
    private String address = "";
    /**
     * The province/city/area fields start empty and are overwritten on each picker confirmation;
     * areaCode and name are the only ones sent to the presenter.
     */
    private String province = "";
    private String provinceCode = "";
    private String city = "";
    private String cityCode = "";
    private String area = "";
    private String areaCode = "";
    private String name = "";
    /**
     * Built once in initView and reused each time the area row is tapped.
     */
    private OptionsPickerView opvAddress;//地址

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrange_worker_leader;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        // Sets the title, colours and back icon, and the default listener installed by TopBar.
        mTopBar.setCenterText("分配项目经理")
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .hideBarDevider()
                .SetDefaultListenner();
        mRcvWorkleaderLists.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvWorkleaderLists.setAdapter(mWorkerLeaderAdapter);
        mWorkerLeaderAdapter.setOnItemChildClickListener(this);
        //查询组长
        mPresenter.getLeaders(areaCode, name);
        //编辑查询名称
        mEtLeaderName.addTextChangedListener(watcher);
        opvAddress = new OptionsPickerView<>(this, 0);
        // Top level of the picker: each province holds its cities as children, and each city holds
        // its areas.
        ArrayList<ProvinceModel> options1Items = (ArrayList<ProvinceModel>) JSONArray.parseArray(JsonFileUtils.getOriginalFundData(getApplicationContext(), "shangxxareas.json"), ProvinceModel.class);//省份
        ArrayList<ArrayList<CityModel>> options2Items = new ArrayList<>();//城市
        ArrayList<ArrayList<ArrayList<AreaModel>>> options3Items = new ArrayList<>();//区县
        // options2Items[i] is the city list of province i, so the three picker levels share their
        // indexes.
        for (int i = 0; i < options1Items.size(); i++) {
            options2Items.add((ArrayList<CityModel>) options1Items.get(i).getChildren());
        }
        // options3Items[i][j] is the area list of city j of province i. For example, a pick of (2,
        // 1, 0) reads options1Items[2], options2Items[2][1] and options3Items[2][1][0].
        for (int i = 0; i < options2Items.size(); i++) {
            ArrayList<ArrayList<AreaModel>> cityList = new ArrayList<>();
            for (CityModel cityName : options1Items.get(i).getChildren()) {
                cityList.add((ArrayList<AreaModel>) cityName.getChildren());
            }
            options3Items.add(cityList);
        }
        opvAddress.setPicker(options1Items, options2Items, options3Items, true);
        opvAddress.setCyclic(false, false, false);
        // The picker opens on the first province, city and area until the user chooses otherwise.
        opvAddress.setSelectOptions(0, 0, 0);
        opvAddress.setTitle("选择区域");
        opvAddress.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // A null entry at any level leaves that level's name and code as they were before,
                // so an earlier selection can survive partly.
                if (options1Items != null) {
                    if (options1Items.get(options1) != null) {
                        province = options1Items.get(options1).getAreaName();
                        provinceCode = options1Items.get(options1).getAreaCode();
                    }
                    if (options2Items.get(options1) != null && options2Items.get(options1).get(option2) != null) {
                        city = options2Items.get(options1).get(option2).getAreaName();
                        cityCode = options2Items.get(options1).get(option2).getAreaCode();
                    }
                    if (options3Items.get(options1) != null && options3Items.get(options1).get(option2) != null && options3Items.get(options1).get(option2).get(options3) != null) {
                        area = options3Items.get(options1).get(option2).get(options3).getAreaName();
                        areaCode = options3Items.get(options1).get(option2).get(options3).getAreaCode();
                    }
                }
                // For these six province names the text is city + area, and for any other it is
                // province + city + area.
                if (province.equals("北京市") || province.equals("天津市") || province.equals("上海市")
                        || province.equals("重庆市") || province.equals("香港特别行政区") || province.equals("澳门特别行政区")) {
                    address = city + area;
                } else {
                    address = province + city + area;
                }
                // Only the label changes here; the new areaCode takes effect at the next search
                // tap.
                mTvLeaderArea.setText(address);

            }
        });
    }

    @Override
    public void setLeaders(List<LeaderModel> list) {
        // Each result replaces the whole list; there is no paging here.
        mWorkerLeaderAdapter.setNewData(list);
    }

    @Override
    public void onArrangeResp(boolean isSuccess) {
        // A failed assignment shows nothing on this screen.
        if (isSuccess) {
            ToastUtil.s("项目分配成功,待项目经理接单");
        }
    }

    @Override
    @OnClick({R.id.rl_leader_area, R.id.tv_search_leader})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_leader:
                // Uses the trimmed name from the watcher and the areaCode from the last picker
                // confirmation.
                mPresenter.getLeaders(areaCode, name);
                break;
            case R.id.rl_leader_area://选择地区
                if (opvAddress != null) {
                    opvAddress.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LeaderModel data = mWorkerLeaderAdapter.getItem(position);
        if (data == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_select_leader://选择组长
                // Rows without a proxy user name cannot be assigned.
                if (!StringUtil.isEmpty(data.getProxyUserName())) {
                    ArrangeLeaderDialog sureDialog = new ArrangeLeaderDialog();
                    if (sureDialog.getDialog() == null || !sureDialog.getDialog().isShowing()) {
                        sureDialog.setData(getActivity(), data.getProxyUserName(), new ArrangeLeaderDialog.lisn() {
                            @Override
                            public void onArrange() {
                                // Runs only when the user confirms in the dialog, and sends the
                                // proxy user id as a string together with projectId.
                                mPresenter.arrangeLeader(projectId, String.valueOf(data.getProxyUserId()));
                            }
                        });
                        sureDialog.show(getActivity().getFragmentManager(), "dlg");
                    }
                }

                break;
            case R.id.ll_call_leader://拨打组长电话
                // The dial dialog is offered only for rows with a non-empty mobile number.
                if (!StringUtil.isEmpty(data.getProxyUserMobile())) {
                    ActionDialDialog actionSheetDialog = new ActionDialDialog();
                    if (actionSheetDialog.getDialog() == null || !actionSheetDialog.getDialog().isShowing()) {
                        actionSheetDialog.setData(getActivity(), data.getProxyUserMobile());
                        actionSheetDialog.show(getActivity().getFragmentManager(), "dlg");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 输入参数
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            // Only stores the trimmed text; typing does not start a search.
            name = s.toString().trim();
        }
    };
}
