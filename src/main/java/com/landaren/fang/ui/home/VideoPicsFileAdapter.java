/*
 * Fills grid cells from HomeWorkFileModel items. An item whose add flag is "1" shows only the add
 * button. Any other item shows a preview chosen by its numeric type. Images and videos load their
 * picture path through ImageUtil, other types get a fixed placeholder background, and only videos
 * show the pause overlay. Clicks on the add, preview and delete views go out through the adapter's
 * child-click listener.
 */
package com.landaren.fang.ui.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.HomeWorkFileModel;
import com.landaren.fang.utils.ImageUtil;

import javax.inject.Inject;

public class VideoPicsFileAdapter extends BaseQuickAdapter<HomeWorkFileModel, BaseViewHolder> {
    @Inject
    public VideoPicsFileAdapter() {
        // Passes null as the initial data, which the base adapter treats as an empty list until
        // items are supplied.
        super(R.layout.item_homework_file_pic, null);
    }

    /**
     * Redraws every item, for callers that changed item contents without replacing the list.
     */
    public void refresh(){notifyDataSetChanged();}
    protected void convert(BaseViewHolder holder, HomeWorkFileModel item) {

        // getAdd must not be null here. For an add cell only the two visibilities are set, so the
        // preview container is hidden and the add button shown.
        if(item.getAdd().equals("1")){
            holder.setGone(R.id.iv_add,true);
            holder.setGone(R.id.rlItemShow,false);

        }
        else{
            holder.setGone(R.id.rlItemShow,true);
            holder.setGone(R.id.iv_add,false);
            // setGone with true makes the view visible and with false makes it gone. Type 1
            // therefore shows the image and hides the pause overlay.
            if(item.getType()==1){   //图片文件
                holder.setGone(R.id.iv_img_pause,false);
                ImageUtil.showImage(mContext,item.getPicabsolutepath(),holder.getView(R.id.iv_showimg),4);
            }

            else if(item.getType()==2){                              //音频文件
                holder.setGone(R.id.iv_img_pause,false);
                holder.<ImageView>getView(R.id.iv_showimg).setBackgroundResource(R.drawable.icon_audio_placeholder);

            }

            else if(item.getType()==3){                                //视频文件
                holder.setGone(R.id.iv_img_pause,true);
                ImageUtil.showImage(mContext,item.getPicabsolutepath(),holder.getView(R.id.iv_showimg),4);
            }
            else if(item.getType()==5){                                   //Word文件
                holder.setGone(R.id.iv_img_pause,false);
                holder.<ImageView>getView(R.id.iv_showimg).setBackgroundResource(R.drawable.icon_word_placeholder);
            }
            else if(item.getType()==4){                                   //PPT文件
                holder.setGone(R.id.iv_img_pause,false);
                holder.<ImageView>getView(R.id.iv_showimg).setBackgroundResource(R.drawable.icon_ppt_placeholder);
            }
            else if(item.getType()==6){
                holder.setGone(R.id.iv_img_pause,false);
                holder.<ImageView>getView(R.id.iv_showimg).setBackgroundResource(R.drawable.icon_excel_placeholder);  //Excel文件
            }
            else if(item.getType()==7){
                holder.setGone(R.id.iv_img_pause,false);
                holder.<ImageView>getView(R.id.iv_showimg).setBackgroundResource(R.drawable.icon_placeholder11);

            }

        }
        // Registered for every item, add cells included, so the click handler must check which
        // view was clicked.
        holder.addOnClickListener(R.id.iv_add);
        holder.addOnClickListener(R.id.iv_showimg);
        holder.addOnClickListener(R.id.iv_deleteImg);
    }

}
