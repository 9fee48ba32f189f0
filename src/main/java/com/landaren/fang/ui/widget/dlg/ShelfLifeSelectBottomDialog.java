package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.ui.home.UploadPlanActivity;

import java.util.List;

/**
 * Bottom sheet listing options (shelf life, contract mode, pay plan) with ShelfLifeSelectAdapter.
 * A tap reports the option and closes the sheet; "取消" and outside taps only close.
 */
public class ShelfLifeSelectBottomDialog extends DialogFragment {

    private Dialog dialog;

    private List<UploadPlanActivity.ShelfLifeBean> shelfLifeBeans;
    private ShelfLifeWorkerSelectListener listener;

    public void setWorkerAndListener(List<UploadPlanActivity.ShelfLifeBean> shelfLifeBeans, ShelfLifeWorkerSelectListener listener) {
        this.shelfLifeBeans = shelfLifeBeans;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the system restores with a recreated screen has lost its options and listener,
        // so it is closed instead of shown.
        if (shelfLifeBeans == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireActivity();
        LinearLayout card = DialogViews.card(context);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new ShelfLifeSelectAdapter(context, shelfLifeBeans, new ShelfLifeSelectAdapter.ShelfLifeSelectListener() {
            @Override
            public void shelfLifeSelect(UploadPlanActivity.ShelfLifeBean shelfLifeBean) {
                if (listener != null) {
                    listener.shelfLifeSelect(shelfLifeBean);
                }
                dismiss();
            }
        }));
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Long lists scroll inside at most about half a screen.
        int maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
        if (shelfLifeBeans.size() > 6) {
            listParams.height = maxHeight;
        }
        card.addView(recyclerView, listParams);

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        DialogViews.addCancel(context, card, close);
        dialog = DialogViews.create(context, card, true, close);
        return dialog;
    }

    public interface ShelfLifeWorkerSelectListener {
        void shelfLifeSelect(UploadPlanActivity.ShelfLifeBean shelfLifeBean);
    }
}
