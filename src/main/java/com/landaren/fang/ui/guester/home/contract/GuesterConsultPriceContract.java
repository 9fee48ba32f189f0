/*
 * Contract for submitting a price consultation with attached files. The presenter uploads files
 * and commits a filled GuesterConsultPriceBean. The view gets a success flag for the commit and,
 * for each upload, the type it was started with, the resulting URL and a success flag.
 */
package com.landaren.fang.ui.guester.home.contract;

import android.content.Context;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.home.model.GuesterConsultPriceBean;

public class GuesterConsultPriceContract {

    public interface Presenter extends BaseContract.Presenter<View> {
        void commitConsultPrice(GuesterConsultPriceBean repairMaintance);
        void uploadFile(Context context, String imgPath, int type,String fileType);
    }

    public interface View extends BaseContract.View {
        void commitConsultPriceResult(boolean isSuccess);
        void setUploadFileResult(int type, String url, boolean isSuccess);
    }
}
