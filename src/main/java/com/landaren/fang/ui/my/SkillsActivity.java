/*
 * Shows the worker's skill list in a two-column grid that the user can pull down to refresh.
 * initView uses the injected presenter and adapter, so injection through initInjector has to
 * happen first. initView sets up the top bar, the grid and the refresh header, then asks the
 * presenter for the skills. The presenter's reply comes back through setWorkerSkills, which passes
 * the list to the same adapter the grid shows.
 */
package com.landaren.fang.ui.my;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.net.bean.SkillsModel;
import com.landaren.fang.ui.widget.TopBar;

import java.util.List;

import javax.inject.Inject;

/**
 * Registered with ARouter under this path, so other screens can open it by the path string without
 * naming the class.
 */
@Route(path="/worker/skills")
public class SkillsActivity extends BaseActivity<SkillsPresenter> implements SkillsContract.View{


    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_skills_lists)
    RecyclerView mRcvSkillsLists;
    /**
     * Injected instead of bound to a view; the one instance is attached to the RecyclerView in
     * initView and refilled by setWorkerSkills.
     */
    @Inject
    SkillsAdapter mSkillsAdapter;


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTopbar.setCenterText("技能认证")
                .setCenterTextColor(ContextCompat.getColor(getApplicationContext(),R.color.black))
                .setBarBackground(ContextCompat.getColor(getApplicationContext(),R.color.colorPrimary))
                .hideBarDevider()
                .showLeft().setLeftImage(R.drawable.icon_back_black).SetDefaultListenner();

        // Two columns with vertical scrolling. The constructor already sets the orientation, so
        // the next line leaves it unchanged.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(),2,GridLayoutManager.VERTICAL,false);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRcvSkillsLists.setLayoutManager(manager);
        mRcvSkillsLists.setAdapter(mSkillsAdapter);

        // The header colours come from app resources.
        ClassicsHeader refreshHeader = new ClassicsHeader(getApplicationContext());
        refreshHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        refreshHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(refreshHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        // Load-more is off because skills come from a single request with no page argument.
        mSwipeRefreshLayout.setEnableLoadMore(false);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // The spinner closes before the request is sent, so the header does not wait for
                // the reply; new items appear when setWorkerSkills runs.
                mSwipeRefreshLayout.finishRefresh();
                mPresenter.getWorkerSkills();
            }
        });

        // First load, so the grid fills without a pull.
        mPresenter.getWorkerSkills();
    }

    @Override
    public void setWorkerSkills(List<SkillsModel> skills) {
        // A null list keeps the current items. An empty list replaces them with nothing.
        if (skills == null) return;
        mSkillsAdapter.setNewData(skills);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skills;
    }
}
