package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.ui.schedule.TeamWorkerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the team's workers by name. A tap reports the worker and closes the sheet;
 * "取消" and outside taps only close.
 */
public class WorkerSelectBottomDialog extends DialogFragment {

    private Dialog dialog;

    private List<TeamWorkerBean> workers;
    private WorkerSelectListener listener;

    public void setWorkerAndListener(List<TeamWorkerBean> workers, WorkerSelectListener listener) {
        this.workers = workers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireActivity();
        if (workers == null) {
            workers = new ArrayList<>();
        }
        LinearLayout card = DialogViews.card(context);
        card.addView(DialogViews.text(context, "选择工人", 16, DialogViews.COLOR_TEXT_LIGHT));
        card.addView(DialogViews.divider(context, false));

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new WorkerAdapter(context));
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Long lists scroll inside at most about half a screen.
        if (workers.size() > 6) {
            listParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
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

    private class WorkerAdapter extends RecyclerView.Adapter<WorkerAdapter.ViewHolder> {

        private final Context mContext;

        WorkerAdapter(Context context) {
            this.mContext = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_worker_select, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final TeamWorkerBean workerBean = workers.get(position);
            holder.tvWorkerSelectName.setText(workerBean.getWorkerName());
            holder.llWorkerSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.workerSelect(workerBean);
                    }
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return workers.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            LinearLayout llWorkerSelect;
            TextView tvWorkerSelectName;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                llWorkerSelect = (LinearLayout) itemView.findViewById(R.id.ll_worker_select);
                tvWorkerSelectName = (TextView) itemView.findViewById(R.id.tv_select_worker_name);
            }
        }
    }

    public interface WorkerSelectListener {
        void workerSelect(TeamWorkerBean workerBean);
    }
}
