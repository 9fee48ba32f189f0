/*
 * Binds customer order cards: status icon and text, project number, project name and photo, an
 * optional total-amount block, and up to two action buttons. getBtnBackgroundRes picks each
 * button's background from its action code. Every tappable part is registered as a child click, so
 * the host listener tells the card, number, plan, service and action buttons apart by view id.
 */
package com.landaren.fang.ui.guester.home.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.home.model.GuesterOrderBean;
import com.landaren.fang.ui.guester.home.model.GuesterOrderButtonBean;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;

import javax.inject.Inject;

public class GuesterOrderListAdapter extends BaseQuickAdapter<GuesterOrderBean, BaseViewHolder> {
    @Inject
    public GuesterOrderListAdapter() {
        super(R.layout.item_guester_order_list_view, null);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    protected void convert(BaseViewHolder helper, GuesterOrderBean item) {
        // An empty icon URL clears the image so a recycled card never keeps another order's status
        // icon. The photo below follows the same rule.
        if (!StringUtil.isEmpty(item.getStatusIcon())) {
            ImageUtil.showImage(mContext, item.getStatusIcon(), (ImageView)helper.getView(R.id.iv_guester_order_list_status));
        } else {
            helper.setImageDrawable(R.id.iv_guester_order_list_status, null);
        }
        helper.setText(R.id.tv_guester_order_list_status, item.getStatusStr());

        helper.setText(R.id.tv_guester_order_list_id, mContext.getString(R.string.guester_current_order_id_default, item.getProjectNo()));
        helper.addOnClickListener(R.id.tv_guester_order_list_id);

        helper.setText(R.id.tv_guester_order_list_address, item.getProjectName());
        if (!StringUtil.isEmpty(item.getPhotoUrl())) {
            ImageUtil.showImage(mContext, item.getPhotoUrl(), (ImageView)helper.getView(R.id.iv_guester_order_list_photo));
        } else {
            helper.setImageDrawable(R.id.iv_guester_order_list_photo, null);
        }

        // Here setVisible(false) makes the block INVISIBLE, so it keeps its space. The plan button
        // click is registered only when a total amount exists.
        if (StringUtil.isEmpty(item.getTotalAmount())) {
            helper.setVisible(R.id.rl_guester_order_amout, false);
        }else {
            helper.setVisible(R.id.rl_guester_order_amout, true);
            helper.setText(R.id.tv_guester_current_order_price, mContext.getString(R.string.guester_current_order_price, item.getTotalAmount()));
            helper.addOnClickListener(R.id.btn_guester_current_order_plan);
        }
        helper.addOnClickListener(R.id.btn_guester_order_contact_service);

        // getButtons() must not be null. The count picks the layout: 0 hides both buttons, 1 shows
        // only button one, and 2 or more show both using entries 0 and 1. With three entries, for
        // example, the third is never shown.
        int num = item.getButtons().size();
        if (0 == num) {
            helper.setVisible(R.id.btn_guester_current_order_status_two, false);
            helper.setVisible(R.id.btn_guester_current_order_status_one, false);
        }else if (1 == num) {
            helper.setVisible(R.id.btn_guester_current_order_status_two, false);
            helper.setVisible(R.id.btn_guester_current_order_status_one, true);
            GuesterOrderButtonBean oneBtnBean = item.getButtons().get(0);
            int bgRes = getBtnBackgroundRes(oneBtnBean.getAction());
            helper.setBackgroundRes(R.id.btn_guester_current_order_status_one, bgRes);
            // Gray text is applied only with the cancel background, which is also the fallback for
            // unrecognised actions.
            if(R.mipmap.bg_guester_cancel_order == bgRes){
                helper.setTextColor(R.id.btn_guester_current_order_status_one,mContext.getResources().getColor(R.color.color_99));
            }
            helper.setText(R.id.btn_guester_current_order_status_one, oneBtnBean.getTitle());
            helper.addOnClickListener(R.id.btn_guester_current_order_status_one);
        }else {
            helper.setVisible(R.id.btn_guester_current_order_status_two, true);
            helper.setVisible(R.id.btn_guester_current_order_status_one, true);
            GuesterOrderButtonBean oneBtnBean = item.getButtons().get(0);
            int bgRes = getBtnBackgroundRes(oneBtnBean.getAction());
            helper.setBackgroundRes(R.id.btn_guester_current_order_status_one, bgRes);
            if(R.mipmap.bg_guester_cancel_order == bgRes){
                helper.setTextColor(R.id.btn_guester_current_order_status_one,mContext.getResources().getColor(R.color.color_99));
            }
            helper.setText(R.id.btn_guester_current_order_status_one, oneBtnBean.getTitle());
            helper.addOnClickListener(R.id.btn_guester_current_order_status_one);

            // The second button repeats the first button's steps for entry 1, reusing bgRes.
            GuesterOrderButtonBean twoBtnBean = item.getButtons().get(1);
            bgRes = getBtnBackgroundRes(twoBtnBean.getAction());
            helper.setBackgroundRes(R.id.btn_guester_current_order_status_two, bgRes);
            if(R.mipmap.bg_guester_cancel_order == bgRes){
                helper.setTextColor(R.id.btn_guester_current_order_status_two,mContext.getResources().getColor(R.color.color_99));
            }
            helper.setText(R.id.btn_guester_current_order_status_two, twoBtnBean.getTitle());
            helper.addOnClickListener(R.id.btn_guester_current_order_status_two);
        }

        // The whole card is also a clickable child, separate from the buttons inside it.
        helper.addOnClickListener(R.id.ll_guester_order_list);
    }

    /**
     * Maps a button action code to a background. CUST_CONFIRM, CUST_CHECK and CUST_STAR get
     * bg_guester_ensure_plan, and CUST_LOG gets bg_guester_look_over. CUST_CANCEL, CUST_REFIX,
     * CUST_REMOVE and any unrecognised code get bg_guester_cancel_order.
     */
    private int getBtnBackgroundRes(String action){
        int ret = R.mipmap.bg_guester_cancel_order;
        // A switch on a null String throws NullPointerException, so every button bean needs a
        // non-null action.
        switch (action) {
            case "CUST_CONFIRM":
            case "CUST_CHECK":
            case "CUST_STAR":
                ret = R.mipmap.bg_guester_ensure_plan;
                break;
            case "CUST_LOG":
                ret = R.mipmap.bg_guester_look_over;
                break;
            case "CUST_CANCEL":
            case "CUST_REFIX":
            case "CUST_REMOVE":
                ret = R.mipmap.bg_guester_cancel_order;
                break;
            default:
                break;
        }
       return ret;
    }
}
