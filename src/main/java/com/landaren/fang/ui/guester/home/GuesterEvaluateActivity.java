/*
 * Shows and submits a three-part star rating for a project: quality, staff and platform. Each
 * resume fetches the stored rating for projectId and puts it into the three star bars. Tapping the
 * issue button sends the current marks to the presenter, and showEvaluateInfoResult closes the
 * screen when the presenter reports success.
 */
package com.landaren.fang.ui.guester.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.ui.guester.custom.StarBar;
import com.landaren.fang.ui.guester.home.contract.GuesterEvaluateContract;
import com.landaren.fang.ui.guester.home.model.GuesterEvaluateBean;
import com.landaren.fang.ui.guester.home.presenter.GuesterEvaluatePresenter;
import com.landaren.fang.ui.widget.TopBar;

@Route(path = "/guester/evaluate")
public class GuesterEvaluateActivity extends BaseActivity<GuesterEvaluatePresenter> implements GuesterEvaluateContract.View {

    @BindView(R.id.topbar)
    TopBar mTopBar;

    @BindView(R.id.sb_quality_satisfaction)
    StarBar mSbQualitySatisfaction;

    @BindView(R.id.sb_staff_satisfaction)
    StarBar mSbStaffSatisfaction;

    @BindView(R.id.sb_platform_satisfaction)
    StarBar mSbPlatformSatisfaction;

    /**
     * The project being rated; it is read from the intent's "projectId" extra and is 0 when that
     * extra is absent.
     */
    @Autowired
    int projectId;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_evaluate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        showThemeColor();

        mTopBar.setCenterText(getString(R.string.guester_evaluate))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                    }

                    @Override
                    public void onTopBarRightClick(View view) {

                    }
                });

        // Every bar is made touch-editable and set to integer marks before any stored rating is
        // applied in onResume.
        mSbPlatformSatisfaction.setClickAble(true);
        mSbPlatformSatisfaction.setIntegerMark(true);
        mSbQualitySatisfaction.setClickAble(true);
        mSbQualitySatisfaction.setIntegerMark(true);
        mSbStaffSatisfaction.setClickAble(true);
        mSbStaffSatisfaction.setIntegerMark(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The rating is fetched on every resume, so coming back to this screen replaces any
        // unsubmitted taps with the stored marks.
        mPresenter.getEvaluateInfo(projectId);
    }

    @OnClick({R.id.tv_guester_evaluate_issue})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_guester_evaluate_issue:
                // The arguments go in the order quality, staff, platform. Each float mark is
                // truncated by the int cast, so 4.0 is sent as 4 and 3.5 as 3.
                mPresenter.addEvaluateInfo(projectId, (int) mSbQualitySatisfaction.getStarMark(),
                        (int) mSbStaffSatisfaction.getStarMark(), (int) mSbPlatformSatisfaction.getStarMark());
                break;
        }
    }

    @Override
    public void showEvaluateInfo(GuesterEvaluateBean bean) {
        // A null bean leaves the bars unchanged.
        if (bean == null)
            return;
        // The bean's overall stars value is shown on the platform bar, not on a separate bar.
        Integer stars = bean.getStars();
        Integer qualityStars = bean.getQualityStars();
        Integer staffStars = bean.getStaffStars();
        mSbPlatformSatisfaction.setStarMark(stars.intValue());
        mSbQualitySatisfaction.setStarMark(qualityStars.intValue());
        mSbStaffSatisfaction.setStarMark(staffStars.intValue());
    }

    @Override
    public void showEvaluateInfoResult(boolean result) {
        // On false the screen stays open and the marks are kept.
        if (result){
            finish();
        }
    }

}
