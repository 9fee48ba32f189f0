/*
 * A screen that BaseActivity builds from the layout that getLayoutId returns. initInjector asks
 * the activity component to inject this activity, and AboutActivity_MembersInjector then sets the
 * presenter. initView fills the top bar and the two text views from string resources only, so no
 * request is made.
 */
package com.landaren.fang.ui.my;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.AppUtils;

/**
 * 关于: shows the app's name and version. Reached from the settings screen.
 */
@Route(path = "/my/about")
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.tv_about_app_name)
    TextView mTvAboutAppName;
    @BindView(R.id.tv_about_version)
    TextView mTvAboutVersion;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showWhiteColor();
        // Sets up the top bar in one chain: the title, a gray left arrow, the title color, then
        // the default listener.
        mTopBar.setCenterText(getString(R.string.staff_about))
                .setLeftImage(R.drawable.ic_left_gray)
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_21))
                .SetDefaultListenner();
        mTvAboutAppName.setText(getString(R.string.app_name));
        // The version string resource takes the version name from AppUtils as its format argument.
        mTvAboutVersion.setText(getString(R.string.staff_about_version, AppUtils.getVersionName(getApplicationContext())));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
