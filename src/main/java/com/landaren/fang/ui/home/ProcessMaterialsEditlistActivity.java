/*
 * Lets the user reorder a position's process materials by dragging and save the order. The items
 * arrive in the routed intent's projectSubPlanInfoModel and fill a drag-enabled list; the top
 * bar's right button sends their ids in list order to the presenter, onSortResp closes the screen
 * once the sort succeeds, and the left button closes it without saving.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.dragrecyclerview.ItemTouchHelperCallback;
import com.landaren.fang.ui.widget.dragrecyclerview.OnStartDragListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/process/materials/editlist")
public class ProcessMaterialsEditlistActivity extends BaseActivity<ProcessMaterialsEditlistPresenter>
        implements ProcessMaterialsEditlistContract.View, OnStartDragListener {

    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.rcv_processmaterial_edit_lists)
    RecyclerView mRcvProcessmaterialEditLists;

    @Autowired
    ProjectSubPlanInfoModel projectSubPlanInfoModel;  //工序id，和工序材料的数据

    private ProcessMaterialsEditlistAdapter mAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private List<ProjectSubPlanInfoModel.ItemsBean> mStationList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_materials_editlist;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle bundle) {
        mTopbar.setCenterText("工序材料")
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
                .setRighnBtnText("完成")
                .setRighnBtnTextColor(getResources().getColor(R.color.color_1a171b))
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarRightBtnClick(View view) {
                        // sortIds copies ids in the order getData returns them: items with ids 7,
                        // 3, 9 send [7, 3, 9], and an empty list sends an empty array.
                        List<ProjectSubPlanInfoModel.ItemsBean> list = getAdapter().getData();
                        Integer[] sortIds = new Integer[list.size()];

                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                sortIds[i] = list.get(i).getId();
                            }
                        }
                        mPresenter.getProcessMaterialsSort(String.valueOf(projectSubPlanInfoModel.getPositionId()), sortIds);

                    }

                    @Override
                    public void onTopBarRightClick(View view) {

                    }

                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }
                });

        // getAdapter creates the adapter once, so the list, the drag helper and the save button
        // all work on this single instance.
        mAdapter = (ProcessMaterialsEditlistAdapter) getAdapter();
        mRcvProcessmaterialEditLists.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvProcessmaterialEditLists.setAdapter(mAdapter);

        // The ItemTouchHelper moves rows through a callback built on the adapter, and onStartDrag
        // hands it the row to move, so the helper must exist before any drag begins.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRcvProcessmaterialEditLists);

        // Without the model or its items the list stays empty.
        if (projectSubPlanInfoModel != null && projectSubPlanInfoModel.getItems() != null) {
            setStationData(projectSubPlanInfoModel.getItems());
        }

    }

    /**
     * Creates the adapter only on first use; every call sets the empty item click listener again.
     */
    private ProcessMaterialsEditlistAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new ProcessMaterialsEditlistAdapter(this, this, false);
        }
        mAdapter.setOnItemClickListener((view, position, lastpos) -> {

        });
        return mAdapter;
    }

    /**
     * mStationList holds the same list reference that is handed to the adapter.
     */
    private void setStationData(List<ProjectSubPlanInfoModel.ItemsBean> data) {
        mStationList = data;
        mAdapter.setDataList(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onSortResp(boolean success) {
        if (success) {
            finish();
        }
    }
}
