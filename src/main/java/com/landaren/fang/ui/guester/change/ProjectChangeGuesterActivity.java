/*
 * Confirmation screen for entering guester mode. Confirming sets the guester flag in GlobalData,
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

@Route(path = "/project/change/guester")
public class ProjectChangeGuesterActivity extends BaseActivity<ChangePresenter> implements ChangeContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_change_guester;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showWhiteColor();
    }

    @OnClick({R.id.tv_project_change_guester, R.id.tv_project_change_guester_cancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_project_change_guester:
                // The flag is set before RouteTable.toMain, so it is already true when navigation
                // begins.
                GlobalData.getInstance().setGuester(true);
                RouteTable.toMain();
                // Finishing removes this prompt, so going back from the main screen does not
                // return to it.
                finish();
                break;
            case R.id.tv_project_change_guester_cancel:
                finish();
                break;
        }
    }
}
