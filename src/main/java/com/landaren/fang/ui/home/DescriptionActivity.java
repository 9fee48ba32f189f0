/*
 * Shows a title and body text passed in as route extras, under a top bar that repeats the title
 * and has a back button. It uses NullMethodPresenter because it sends no requests.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.ui.common.NullMethodContract;
import com.landaren.fang.ui.common.NullMethodPresenter;
import com.landaren.fang.ui.widget.TopBar;

@Route(path = "/materials/description")
public class DescriptionActivity extends BaseActivity<NullMethodPresenter> implements NullMethodContract.View {


    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    /**
     * Filled from the "title" extra by the routing injector before initView reads it.
     */
    @Autowired
    String title;
    @Autowired
    String desc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_description;
    }

    @Override
    protected void initInjector() {
        // Sets mPresenter through the activity component, and must run before anything uses the
        // presenter.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The same title appears in the bar and in mTvTitle.
        mTopbar.setCenterText(title)
                .setCenterTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black))
                .setBarBackground(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .hideBarDevider()
                .showLeft()
                .setLeftImage(R.drawable.icon_back_black)
                .SetDefaultListenner();
        // A null extra reaches setText unchanged, and the TextView then shows empty text.
        mTvTitle.setText(title);
        mTvDesc.setText(desc);
    }


}
