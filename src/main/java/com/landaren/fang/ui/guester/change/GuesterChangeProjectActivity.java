/*
 * Confirmation screen for leaving guester mode. Confirming clears the guester flag in GlobalData,
 * routes to the main screen and closes this one, while cancel only closes it.
 */
package com.landaren.fang.ui.guester.change;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;

@Route(path = "/guester/change/project")
public class GuesterChangeProjectActivity extends BaseActivity<ChangePresenter> implements ChangeContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_change_project;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showWhiteColor();
    }

    @OnClick({R.id.tv_guester_change_project, R.id.tv_guester_change_project_cancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_guester_change_project:
                // The flag is cleared before RouteTable.toMain, so it is already false when
                // navigation begins.
                GlobalData.getInstance().setGuester(false);
                RouteTable.toMain();
                // Finishing removes this prompt, so going back from the main screen does not
                // return to it.
                finish();
                break;
            case R.id.tv_guester_change_project_cancel:
                finish();
                break;
        }
    }
}
