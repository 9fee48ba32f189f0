/*
 * Pairs the add-worker screen with its presenter. Each of the presenter's three requests answers
 * through one View callback: addWorker through onAddResp, getWorkerDetailInfo through
 * setWorkerDetailInfo, and uploadImage through setUploadResult.
 */
package com.landaren.fang.ui.my;

import android.content.Context;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.AddWorkerInfoModel;

public class AddWorkerContract {

    interface View extends BaseContract.View {

        void setWorkerDetailInfo(AddWorkerInfoModel infoModel);

        /**
         * fileURL is the uploaded image's address; isResult tells whether the upload succeeded.
         */
        void setUploadResult(String fileURL, boolean isResult);

        void onAddResp(boolean isSuccess);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * All ten fields go as strings, including height, weight and shoe size, so any number
         * formatting is left to the caller.
         */
        void addWorker(String recentPhoto, String name, String gender, String mobile, String idCard,
                       String idCardFrontUrl, String idCardBackUrl, String height, String weight, String shoeSize);

        void getWorkerDetailInfo(String workerUserId);

        void uploadImage(Context context, String path);
    }
}
