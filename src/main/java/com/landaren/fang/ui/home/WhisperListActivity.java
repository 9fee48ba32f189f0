/*
 * Shows a project's memo list, with pull-to-refresh and a long-press menu for editing or deleting
 * an entry. The project id comes from the launch intent. The list is fetched through the presenter
 * on every resume, on each pull-down and after a confirmed delete. The presenter pushes results
 * back through setMemoList and onDeleteResp. The top bar's right button and the menu's edit action
 * both open the commit screen: the first with no memo and edit false, the second with the pressed
 * memo and edit true.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.WhisperModel;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.dlg.WhisperEditDialog;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/whisper/list")
public class WhisperListActivity extends BaseActivity<WhisperListPresenter> implements WhisperListContract.View, BaseQuickAdapter.OnItemChildLongClickListener {
    /**
     * Read from the intent before use; every fetch, the add button and the edit action pass it on
     * unchanged, so a missing extra travels along as null.
     */
    @Autowired
    String projectId;
    @Inject
    WhisperListAdapter mWhisperListAdapter;
    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_whisper_lists)
    RecyclerView mRcvWhisperLists;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whisper_list;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTopbar.setCenterText("悄悄话")
                .setCenterTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black))
                .setBarBackground(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .hideBarDevider()
                .showLeft()
                .setLeftImage(R.drawable.icon_back_black)
                .showRight()
                .setRightImage(R.drawable.icon_add_order)
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View view) {
                        // Opens the commit screen for a new memo, with no item and the edit flag
                        // false.
                        RouteTable.toWhisperCommit(projectId, null, false);
                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                    }
                });
        mRcvWhisperLists.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvWhisperLists.setAdapter(mWhisperListAdapter);

        mWhisperListAdapter.setOnItemChildLongClickListener(this);
        ClassicsHeader header = new ClassicsHeader(getApplicationContext());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(header);
        mSwipeRefreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is on; there is no paging call, and each fetch replaces the whole
        // list.
        mSwipeRefreshLayout.setEnableLoadMore(false);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed at once rather than when the response arrives, so it does
                // not show the request's progress; the list is then requested again.
                mSwipeRefreshLayout.finishRefresh();
                mPresenter.getMemoList(projectId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume also shows memos added or edited on the commit screen once the
        // user comes back from it.
        mPresenter.getMemoList(projectId);
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // A new dialog is built for each long press. Its callbacks capture position, so the item
        // is looked up when edit or delete is tapped, not when the dialog opens.
        WhisperEditDialog editDialog = new WhisperEditDialog();
        if (editDialog.getDialog() == null || !editDialog.getDialog().isShowing()) {
            editDialog.setData(new WhisperEditDialog.lisn() {
                @Override
                public void onEdit() {
                    // Passes the pressed memo itself with the edit flag true, so the commit screen
                    // works on that entry.
                    RouteTable.toWhisperCommit(projectId, mWhisperListAdapter.getItem(position), true);
                }

                @Override
                public void onDelete() {
                    // The memo id is sent as a string; the row is not removed here, and the list
                    // reloads only through onDeleteResp.
                    mPresenter.deleteMemo(String.valueOf(mWhisperListAdapter.getItem(position).getMemoId()));
                }

                @Override
                public void dismiss() {

                }
            });
            editDialog.show(getActivity().getFragmentManager(), "dlg");
        }
        // Returning true consumes the long press.
        return true;
    }

    @Override
    public void setMemoList(List<WhisperModel> memoList) {
        // A null list leaves the current rows on screen, while an empty list clears them.
        if (memoList == null) {
            return;
        }
        mWhisperListAdapter.setNewData(memoList);
    }

    @Override
    public void onDeleteResp(boolean success) {
        // On success the whole list is fetched again instead of removing the row locally.
        if (success) {
            mPresenter.getMemoList(projectId);
        }
    }
}
