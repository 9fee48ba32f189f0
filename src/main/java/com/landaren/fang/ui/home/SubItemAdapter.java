/*
 * Binds material rows, each showing a title, a price, a price unit and an editable quantity, and
 * reports every quantity edit to one registered listener together with the row's adapter position.
 * Rows are recycled, so convert first detaches the watcher left by the previous bind and then
 * writes the new quantity. After that it attaches a fresh watcher and keeps it in the EditText's
 * tag for the next bind. Clicks on the title and two other child views are passed on through the
 * base adapter's child-click listener.
 */
package com.landaren.fang.ui.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.ProcessMaterialsModel;

import javax.inject.Inject;

public class SubItemAdapter extends BaseQuickAdapter<ProcessMaterialsModel.ItemsBean, BaseViewHolder> {

    @Inject
    public SubItemAdapter() {
        super(R.layout.item_material_view, null);
    }

    /**
     * The only receiver of quantity edits; while it is null, edits are dropped.
     */
    private OnQuantityChangeListener mOnQuantityChangeListener;

    public void setQuantityChangeListener(OnQuantityChangeListener onQuantityChangeListener) {
        this.mOnQuantityChangeListener = onQuantityChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessMaterialsModel.ItemsBean item) {
        helper.setText(R.id.tv_material_title, item.getTitle());
        helper.setText(R.id.tv_material_price, item.getPrice());
        helper.setText(R.id.tv_material_price_unit, "元/" + item.getUnit());

        EditText editText = helper.getView(R.id.et_material_num);
        // The tag holds the watcher attached when this view last showed another item. Removing it
        // first keeps the setText below from reporting the new item's quantity through that stale
        // watcher.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        helper.setText(R.id.et_material_num, String.valueOf(item.getSelectedQuantity()));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mNum = helper.<EditText>getView(R.id.et_material_num).getText().toString();

                // Empty text counts as 0, so clearing the field reports quantity 0 rather than
                // reaching parseInt with an empty string.
                if (TextUtils.isEmpty(mNum)) {
                    mNum = "0";
                }

                if (mOnQuantityChangeListener != null) {
                    mOnQuantityChangeListener.onQuantityChange(helper.getAdapterPosition(), Integer.parseInt(mNum));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);

        helper.addOnClickListener(R.id.tv_material_title);//标题
        helper.addOnClickListener(R.id.tv_material_s);
        helper.addOnClickListener(R.id.tv_material_a);
    }

    public interface OnQuantityChangeListener {
        void onQuantityChange(int position, int quantity);
    }

}
