/*
 * Shows a customer's maintenance plan for one project and drives the next step of its order
 * through a single action button. On each resume, except the one right after the red-paper picker
 * returns, the presenter is asked for the plan list and the project detail. Its answer arrives
 * through setMaintainPlanList, which fills the header, the primary and additional plan lists, the
 * prices and the action button. Button clicks go through dealClick, which either routes to another
 * screen or calls the presenter. When a coupon has been picked, payment and contract actions first
 * apply it via useCoupon and then continue in useCouponResult.
 */
package com.landaren.fang.ui.guester.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.guester.home.adapter.GuesterMaintainPlanAdapter;
import com.landaren.fang.ui.guester.home.contract.GuesterMaintainPlanContract;
import com.landaren.fang.ui.guester.home.model.GuesterMaintainPlanBean;
import com.landaren.fang.ui.guester.home.model.GuesterOrderPayStatusBean;
import com.landaren.fang.ui.guester.home.model.GuesterProjectDetailBean;
import com.landaren.fang.ui.guester.home.model.GuesterProjectDetailButtonBean;
import com.landaren.fang.ui.guester.home.model.GuesterUseRedPaperBean;
import com.landaren.fang.ui.guester.home.presenter.GuesterMaintainPlanPresenter;
import com.landaren.fang.ui.guester.my.GuesterRedPaperActivity;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.ClipboardUtils;
import com.landaren.fang.utils.ImageLoaderUtils;
import com.landaren.fang.utils.ToastUtil;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@Route(path = "/guester/maintain/plan")
public class GuesterMaintainPlanActivity extends BaseActivity<GuesterMaintainPlanPresenter> implements GuesterMaintainPlanContract.View {

    /**
     * Request code that ties the red-paper picker launch to its result in onActivityResult.
     */
    private static final int RED_PAPER_REQUEST_CODE = 1000;

    @BindView(R.id.topbar)
    TopBar mTopBar;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.tv_guester_maintain_plan_project_name)
    TextView mProjectName;

    @BindView(R.id.tv_guester_maintain_plan_opera_time)
    TextView mOperaTime;

    @BindView(R.id.tv_guester_maintain_plan_build_time)
    TextView mBuildTime;

    @BindView(R.id.tv_guester_maintain_plan_ensure_order_price)
    TextView mPlanEnsureOrderPrice;

    @BindView(R.id.tv_guester_contract)
    TextView mTvGuesterContract;

    @BindView(R.id.tv_order_maintain_plan_preferential_price)
    TextView mPreferentialPrice;

    @BindView(R.id.tv_order_maintain_plan_total_amount)
    TextView mTotalAmount;

    /**
     * Adapter for the primary plans. The additional-plan adapter below is a second field filled
     * from the same provider.
     */
    @Inject
    GuesterMaintainPlanAdapter mGuesterMaintainPlanAdapter;

    @Inject
    GuesterMaintainPlanAdapter mGuesterMaintainPlanAdditionAdapter;

    /**
     * Project to show. It is filled from the "projectId" Intent extra by the router's injection
     * and is passed to every presenter call.
     */
    @Autowired
    int projectId;

    @BindView(R.id.rv_guester_maintain_plan)
    RecyclerView rvMaintainPlan;

    @BindView(R.id.rv_guester_maintain_plan_addition)
    RecyclerView rvMaintainPlanAddition;

    @BindView(R.id.ll_addition_plan)
    LinearLayout llAdditionPlan;

    @BindView(R.id.ll_original_plan)
    LinearLayout llOriginalPlan;

    @BindView(R.id.tv_guester_maintain_plan_project_id)
    TextView mProjectId;

    @BindView(R.id.ll_order_maintain_plan_price)
    LinearLayout mLlOrderMaintanPlanPrice;

    @BindView(R.id.iv_maintain_construction_desc)
    ImageView mIvMaintainConstructionDesc;

    @BindView(R.id.tv_order_maintain_plan_red_paper)
    TextView mTvOrderMaintainRedPaper;

    @BindView(R.id.ll_order_maintain_plan_red_paper)
    LinearLayout mLlOrderMaintainRedPaper;

    @BindView(R.id.iv_order_maintain_plan_red_paper)
    ImageView mIvOrderMaintainRedPaper;

    /**
     * Action string of the first button in the project detail. It is set in setMaintainPlanList
     * and replayed by dealClick, either on a button click or after a contract signing.
     */
    String dealAction;
    /**
     * Set when the red-paper picker is launched, so the next onResume skips reloading. That
     * onResume clears it again.
     */
    private boolean isFormRedPaper = false;
    /**
     * Copied from the project detail. When it is TRUE, the plan lists and prices are not taken
     * from the plan bean and the price panel is hidden.
     */
    Boolean keyAccountFlag;
    GuesterProjectDetailBean projectDetailBean;
    /**
     * Coupon picked in the red-paper picker; -1 means none. It is assigned only in
     * onActivityResult, so once set it stays for the rest of this activity's life. While set, pay
     * and contract actions go through useCoupon first.
     */
    int couponId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_maintain_plan;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        mTopBar.setCenterText(getString(R.string.guester_order_maintain_plan))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View v) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View v) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View v) {

                    }
                });

        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        mSmartRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh only ends the refresh animation. Data is reloaded in onResume and after
        // presenter results, not here.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.finishRefresh();
            }
        });
        // Both lists start empty here and are filled later by setMaintainPlanList through
        // setNewData.
        rvMaintainPlan.setAdapter(mGuesterMaintainPlanAdapter);
        rvMaintainPlanAddition.setAdapter(mGuesterMaintainPlanAdditionAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return from the picker, onActivityResult has already run and requested the coupon
        // preview, so the reload is skipped. The flag is used up after one resume.
        if (isFormRedPaper) {
            isFormRedPaper = false;
        } else {
            // Both requests repeat on every other resume, so coming back from the contract,
            // payment or edit screens shows fresh state.
            mPresenter.getMaintainPlanList(projectId);
            mPresenter.getProjectDetail(projectId);
        }
    }

    @Override
    @OnClick({R.id.tv_guester_contract, R.id.tv_guester_maintain_plan_ensure_order_price, R.id.tv_guester_maintain_plan_project_id,
            R.id.tv_guester_view_log, R.id.iv_order_maintain_plan_red_paper, R.id.tv_order_maintain_plan_red_paper})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_guester_contract:
                RouteTable.toGuesterContractList();
                break;
            case R.id.tv_guester_maintain_plan_ensure_order_price:
                dealClick(dealAction);
                break;
            case R.id.tv_guester_maintain_plan_project_id:
                // Copies the displayed project number text. The toast appears only when the copy
                // reports success.
                if (ClipboardUtils.copyToClipboard(this,mProjectId.getText().toString().trim())){
                    ToastUtil.l("复制成功");
                }
                break;
            case R.id.tv_guester_view_log:
                RouteTable.toGuesterViewLog(projectId);
                break;
            case R.id.iv_order_maintain_plan_red_paper:
            case R.id.tv_order_maintain_plan_red_paper:
                // Tells the picker it was opened from an order and for which project.
                // isFormRedPaper is set so that the resume after the picker returns keeps the
                // current data.
                Intent intent = new Intent(this, GuesterRedPaperActivity.class);
                intent.putExtra("sourceFrom", "order");
                intent.putExtra("projectId", projectId);
                startActivityForResult(intent, RED_PAPER_REQUEST_CODE);
                isFormRedPaper = true;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without result data leaves couponId unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case RED_PAPER_REQUEST_CODE:
                // The picker signals a chosen coupon with result code 200 and a couponId extra; -1
                // means no coupon came back.
                if (200 == resultCode) {
                    couponId = data.getIntExtra("couponId", -1);
                    if (-1 != couponId) {
                        // Status 0 with an empty action asks for a preview only. useCouponResult
                        // then shows the coupon amount and the new total without continuing any
                        // step.
                        mPresenter.useCoupon(couponId, projectId, 0,"");
                    }
                }
                break;
        }
    }

    /**
     * Maps the button's action to the next step. Matching ignores case through an English-locale
     * upper-casing, and an unlisted action does nothing. The PAY_AND_START_PLAN, PAY and
     * SIGN_CONTRACT actions check couponId: with a coupon set, they call useCoupon with status 1
     * and the action name, and useCouponResult later performs the same step. Example: action "pay"
     * with couponId 12 calls useCoupon(12, projectId, 1, "PAY"), and once that returns status 1,
     * judeOrderPayStatus runs.
     */
    private void dealClick(final String action) {
        switch (action.toUpperCase(Locale.ENGLISH)) {
            case "ADD_REFIX_PLAN":   //添加维修改造计划
                RouteTable.toGuesterRepairMaintance(projectId);
                break;
            // Both confirm actions share one presenter call. confirmOrderResult reloads the screen
            // on success.
            case "CONFIRM_ADD_PLAN":   //添加项目信息
            case "CONFIRM_PLAN":   //确认计划
                mPresenter.confirmOrder(projectId);
                break;
            case "PAY_AND_START_PLAN":   //支付并开工
                if (-1 == couponId) {
                    // Reads projectDetailBean, which is set only after a project detail has
                    // reached setMaintainPlanList.
                    mPresenter.confirmOrderAndCheckPay(projectId, projectDetailBean.getStartTime());
                }else {
                    // 使用红包
                    mPresenter.useCoupon(couponId, projectId, 1,"PAY_AND_START_PLAN");
                }
                break;
            case "PAY":  //支付金额
                if (-1 == couponId) {
                    mPresenter.judeOrderPayStatus(projectId);
                }else {
                    // 使用红包
                    mPresenter.useCoupon(couponId, projectId, 1,"PAY");
                }
                break;
            case "SIGN_CONTRACT":  //签署合同
                if (-1 == couponId) {
                    RouteTable.toGuesterContract(projectId);
                }else {
                    // 使用红包
                    mPresenter.useCoupon(couponId, projectId, 1,"SIGN_CONTRACT");
                }
                break;
            case "EDIT_PROJECT":   //修改项目信息
                // Opens the consult-price screen prefilled from the last project detail, so this
                // also depends on projectDetailBean having been delivered.
                RouteTable.toGuesterConsultPrice(projectDetailBean.getAddress(), projectDetailBean.getProjectName(),
                        projectDetailBean.getCityCode(), projectDetailBean.getLatitude(),
                        projectDetailBean.getLongitude(), projectDetailBean.getConsumerName(), projectDetailBean.getConsumerMobile());
                break;
        }
    }

    /**
     * Renders both beans. Either bean may be null, and each part of the screen is touched only
     * when its source is present. The detail is handled first because its keyAccountFlag decides
     * whether the plan bean is used at all; a null detail keeps the flag from an earlier call. The
     * method ends by replaying the current action once if a contract was just signed.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    public void setMaintainPlanList(GuesterMaintainPlanBean bean, GuesterProjectDetailBean projectDetailBean) {
        if (projectDetailBean != null) {
            keyAccountFlag = projectDetailBean.getKeyAccountFlag();
            this.projectDetailBean = projectDetailBean;
            // Keeps the detail so that dealClick and useCouponResult can later read its start time
            // and address fields.
            mProjectId.setText(getResources().getString(R.string.guester_current_order_id_default,projectDetailBean.getProjectNo()));
            mProjectName.setText(projectDetailBean.getProjectName());
            ImageLoaderUtils.loadDisplayImage(projectDetailBean.getProjectTypeIcon(), R.drawable.bg_guester_maintance_construction, mIvMaintainConstructionDesc);
            if (!TextUtils.isEmpty(projectDetailBean.getStartTime())) {
                mOperaTime.setText(projectDetailBean.getStartTime());
            }
            if (!TextUtils.isEmpty(projectDetailBean.getPlanFinishTime())) {
                mBuildTime.setText(projectDetailBean.getPlanFinishTime());
            }
            // Only the first button of the detail drives the screen. With no usable button, the
            // action button is hidden and dealAction keeps its earlier value.
            if (projectDetailBean.getButtons() != null && projectDetailBean.getButtons().size() > 0 && projectDetailBean.getButtons().get(0) != null) {
                GuesterProjectDetailButtonBean guesterProjectDetailButtonBean = (GuesterProjectDetailButtonBean) projectDetailBean.getButtons().get(0);
                dealAction = guesterProjectDetailButtonBean.getAction();
                handlePlanEnsureOrderPriceBg(dealAction);
                mPlanEnsureOrderPrice.setVisibility(View.VISIBLE);
                mPlanEnsureOrderPrice.setText(guesterProjectDetailButtonBean.getTitle());
            } else {
                mPlanEnsureOrderPrice.setVisibility(View.GONE);
            }
            // The contract entry is shown only when at least one contract URL exists.
            List<String> contractUrlList = projectDetailBean.getContractUrlList();
            if (contractUrlList == null || contractUrlList.size() == 0) {
                mTvGuesterContract.setVisibility(View.GONE);
            } else {
                mTvGuesterContract.setVisibility(View.VISIBLE);
            }
        }

        // Plan lists and prices are skipped for key accounts (flag TRUE). Both null and FALSE
        // count as not a key account.
        if (bean != null && !Boolean.TRUE.equals(keyAccountFlag)) {
            List additionalPlans = bean.getAdditionalPlans();
            if (additionalPlans != null && additionalPlans.size() > 0) {
                llAdditionPlan.setVisibility(View.VISIBLE);
                // Each list section hides itself when its list is null or empty. In that case
                // setNewData is not called, so the adapter keeps its old items.
                mGuesterMaintainPlanAdditionAdapter.setNewData(additionalPlans);
            } else {
                llAdditionPlan.setVisibility(View.GONE);
            }
            List primaryPlans = bean.getPrimaryPlans();
            Logger.e(TAG, "bw=======================GuesterMaintainPlanActivity setMaintainPlanList additionalPlans = "
                    + (additionalPlans == null ? 0 : additionalPlans.size())
                    + ", primaryPlans = " + (primaryPlans == null ? 0 : primaryPlans.size()));
            if (primaryPlans != null && primaryPlans.size() > 0) {
                llOriginalPlan.setVisibility(View.VISIBLE);
                mGuesterMaintainPlanAdapter.setNewData(primaryPlans);
            } else {
                llOriginalPlan.setVisibility(View.GONE);
            }
            // The check is an exact string match, so only the text "0" hides the price panel; for
            // example, "0.00" still shows it.
            if (!"0".equals(bean.getTotalAmount())) {
                mLlOrderMaintanPlanPrice.setVisibility(View.VISIBLE);
                mPreferentialPrice.setText(getResources().getString(R.string.guester_order_maintain_plan_preferential_price_default, bean.getDiscountAmount()));
                // A coupon already bound to the order is shown as a fixed amount, with the picker
                // arrow hidden and the text not clickable. Otherwise the picker is offered only
                // when couponFlag is true.
                if (bean.getCouponId() != null) {
                    mLlOrderMaintainRedPaper.setVisibility(View.VISIBLE);
                    mIvOrderMaintainRedPaper.setVisibility(View.GONE);
                    mTvOrderMaintainRedPaper.setClickable(false);
                    mTvOrderMaintainRedPaper.setText(getResources().getString(R.string.guester_order_maintain_plan_preferential_price_default, bean.getCouponAmount()));
                } else {
                    if (bean.getCouponFlag()) {
                        mLlOrderMaintainRedPaper.setVisibility(View.VISIBLE);
                        mIvOrderMaintainRedPaper.setVisibility(View.VISIBLE);
                        mTvOrderMaintainRedPaper.setClickable(true);
                    }else {
                        mLlOrderMaintainRedPaper.setVisibility(View.GONE);
                    }
                }
                mTotalAmount.setText(getResources().getString(R.string.guester_current_order_price_default, bean.getTotalAmount()));
            } else {
                mLlOrderMaintanPlanPrice.setVisibility(View.GONE);
            }
        } else {
            mLlOrderMaintanPlanPrice.setVisibility(View.GONE);
        }

        // The global sign-contract flag is cleared here even when the button is hidden. This way
        // the follow-up action runs at most once per successful signing.
        if (GlobalData.getInstance().isSignContractSuccess()) {
            GlobalData.getInstance().setSignContractSuccess(false);
            if (mPlanEnsureOrderPrice.getVisibility() == View.VISIBLE) {
                dealClick(dealAction);
            }
        }

    }

    /**
     * Picks one of two backgrounds for the action button. SIGN_CONTRACT and unlisted actions leave
     * the background as it was.
     */
    private void handlePlanEnsureOrderPriceBg(String action) {
        switch (action.toUpperCase(Locale.ENGLISH)) {
            case "ADD_REFIX_PLAN":   //添加维修改造计划
            case "CONFIRM_ADD_PLAN":   //添加项目信息
            case "EDIT_PROJECT":   //修改项目信息
                mPlanEnsureOrderPrice.setBackground(getResources().getDrawable(R.drawable.bg_guester_ensure_order_price_default));
                break;
            case "CONFIRM_PLAN":   //确认计划
            case "PAY_AND_START_PLAN":   //支付并开工
            case "PAY":  //支付金额
                mPlanEnsureOrderPrice.setBackground(getResources().getDrawable(R.drawable.bg_guester_ensure_order_price));
                break;
        }
    }

    /**
     * Result of judeOrderPayStatus. If paying equals 1, the checkout opens with the order number
     * and amount from the bean. Any other value, or a null bean, reloads the plan and the detail
     * instead.
     */
    @Override
    public void dealOrderPayStatus(GuesterOrderPayStatusBean bean) {
        if (bean != null && 1 == bean.getPaying()) {
            RouteTable.toGuesterPayCheckStand(bean.getProjectName(), bean.getOrderNo(), projectId, bean.getAmount());
        } else {
            mPresenter.getMaintainPlanList(projectId);
            mPresenter.getProjectDetail(projectId);
        }
    }

    /**
     * After a successful confirm, the screen reloads so the new button action and plan state
     * appear. A failed confirm changes nothing.
     */
    @Override
    public void confirmOrderResult(boolean isConfirm) {
        if (isConfirm) {
            mPresenter.getMaintainPlanList(projectId);
            mPresenter.getProjectDetail(projectId);
        }
    }

    /**
     * Status 0 is the preview after picking a coupon and updates only the coupon and total labels.
     * Status 1 means the coupon was applied for a step, and the step named by action is then
     * carried out as dealClick does without a coupon. Other statuses, or an action that matches
     * none of the three, do nothing.
     */
    @Override
    public void useCouponResult(GuesterUseRedPaperBean bean,int status,String action) {
        if (status == 0 && bean != null) {
            mTvOrderMaintainRedPaper.setText(getResources().getString(R.string.guester_order_maintain_plan_preferential_price_default, bean.getCouponAmount()));
            mTotalAmount.setText(bean.getTotalAmount());
        }else if (1 == status) {
            // 使用并支付红包成功
             if ("PAY_AND_START_PLAN".equalsIgnoreCase(action)){
                // 开工支付
                mPresenter.confirmOrderAndCheckPay(projectId, projectDetailBean.getStartTime());
            }else if ("PAY".equalsIgnoreCase(action)){
                // 订单支付
                mPresenter.judeOrderPayStatus(projectId);
             }else if ("SIGN_CONTRACT".equalsIgnoreCase(action)) {
                // 签署合同
                 RouteTable.toGuesterContract(projectId);
             }
        }
    }
}
