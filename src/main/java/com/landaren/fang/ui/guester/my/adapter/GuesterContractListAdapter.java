/*
 * Renders one card per project: name, number, both parties and a nested list of its contract
 * documents. The nested list's adapter reports row taps back here through onItemChildClick, which
 * opens the tapped contract's PDF in a web view. It does so through a local asset page, with the
 * PDF URL appended as the query string.
 */
package com.landaren.fang.ui.guester.my.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.guester.my.model.GuesterContractBean;
import com.landaren.fang.ui.guester.my.model.GuesterContractDetailBean;

import javax.inject.Inject;

public class GuesterContractListAdapter extends BaseQuickAdapter<GuesterContractBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    @Inject GuesterContractAdapter guesterContractAdapter;

    @Inject
    public GuesterContractListAdapter() {
        super(R.layout.item_guester_contract_list_view,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuesterContractBean item) {
        holder.setText(R.id.tv_guester_contract_project_name,item.getProjectName());
        holder.setText(R.id.tv_guester_contract_project_num,mContext.getString(R.string.guester_current_order_id_default,item.getProjectNo()));

        holder.setText(R.id.tv_geuster_contract_first_party_name,item.getPartyA());
        holder.setText(R.id.tv_geuster_contract_second_party_name,item.getPartB());

        RecyclerView recyclerView = holder.getView(R.id.rv_guester_contract_lists);

        // Recycled holders keep their inner adapter, so it is built once per view and only
        // refreshed with new data on later binds.
        if (recyclerView.getAdapter() == null) {
            GuesterContractAdapter contractAdapter = new GuesterContractAdapter();
            recyclerView.setAdapter(contractAdapter);
            contractAdapter.setOnItemChildClickListener(this);
        }
        ((GuesterContractAdapter) recyclerView.getAdapter()).setNewData(item.getContractDetailList());

        holder.addOnClickListener(R.id.tv_guester_contract_project_num);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_guester_contract) {
            // The adapter argument is the nested GuesterContractAdapter, so position indexes that
            // card's detail list, not the project list.
            GuesterContractDetailBean contractBean = (GuesterContractDetailBean) adapter.getItem(position);
            RouteTable.toWebView("合同签署","file:///android_asset/pdf.html?"+contractBean.getPdfUrl());
        }
    }
}
