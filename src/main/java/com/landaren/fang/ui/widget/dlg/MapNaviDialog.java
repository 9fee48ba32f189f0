/*
 * Shows a full-screen, transparent bottom sheet that offers three map apps for navigating to one
 * pair of coordinates. The caller creates the fragment, calls setData with a context and the
 * latitude and longitude strings, and then shows it. onCreateDialog builds and sizes the window,
 * and onActivityCreated wires the buttons through InitView. Each map button closes the sheet and
 * then checks whether that app's package is installed. If it is, MapNaviUtils starts navigation
 * with the coordinates; if not, MapNaviUtils starts the install flow for that app. The background
 * view and the cancel button only close the sheet.
 */
package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landaren.fang.R;
import com.landaren.fang.utils.AppUtils;
import com.landaren.fang.utils.MapNaviUtils;

public class MapNaviDialog extends DialogFragment {

    /**
     * Kept from onCreateDialog so that InitView can find views in the dialog's content. The
     * framework builds the dialog before onActivityCreated runs, so this field is set by the time
     * InitView uses it.
     */
    private Dialog dialog;

    /**
     * setData sets the context, and every button uses it for both the install check and the
     * MapNaviUtils calls; the fragment's own activity is not used for these.
     */
    private Context mContext;
    /**
     * The coordinates stay strings exactly as passed to setData and go to MapNaviUtils unchanged.
     */
    private String lat;
    private String lng;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.map_navi_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The transparent background, MATCH_PARENT size, bottom gravity and zero decor padding
        // together let the layout draw its own backdrop and sheet edge to edge.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        return dialog;
    }

    /**
     * InitView runs before the super call. This works because the dialog already exists at this
     * point.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        InitView();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * These values are plain fields, not fragment arguments, so only this instance holds them. The
     * buttons read them at tap time, so setData must run before the user can tap a map option.
     */
    public void setData(Context context,String lat,String lng){
        this.mContext = context;
        this.lat = lat;
        this.lng = lng;
    }

    public void InitView(){
        View viewBg = dialog.findViewById(R.id.view_bg_navi_dialog);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_navi_cancel);
        TextView tvGao = (TextView) dialog.findViewById(R.id.tv_navi_gaode);
        TextView tvBaidu = (TextView) dialog.findViewById(R.id.tv_navi_baidu);
        TextView tvGoogle = (TextView) dialog.findViewById(R.id.tv_navi_google);

        tvGao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed first, so it is already closing when the navigation or
                // install screen opens.
                dismiss();
                // The installed-package check picks one of two outcomes: navigate with lat and
                // lng, or start installing that map app. The two other map buttons below follow
                // the same pattern with their own package names.
                if (AppUtils.isAvilible(mContext, "com.autonavi.minimap")){
                    MapNaviUtils.startNaviGao(mContext,lat,lng);
                }else {
                    MapNaviUtils.installGaoMap(mContext);
                }
            }
        });

        tvBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (AppUtils.isAvilible(mContext, "com.baidu.BaiduMap")){
                    MapNaviUtils.startNaviBaidu(mContext,lat,lng);
                }else {
                    MapNaviUtils.installBaiduMap(mContext);
                }
            }
        });

        tvGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (AppUtils.isAvilible(mContext, "com.google.android.apps.maps")){
                    MapNaviUtils.startNaviGoogle(mContext,lat,lng);
                }else {
                    MapNaviUtils.installGoogleMap(mContext);
                }
            }
        });

        // The background view fills the full-screen window, so a tap anywhere around the sheet
        // lands here and closes it.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
