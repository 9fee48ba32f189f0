package com.landaren.fang.ui.home;

import android.content.Context;

import com.landaren.fang.base.BaseContract;

public class AddressInfoContract {

    interface View extends BaseContract.View {

        /**
         * picType is the media kind passed to uploadFile (1 image, 3 video); url is the uploaded
         * file's address.
         */
        void setUploadFileResult(int picType, String url, boolean isSuccess);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void uploadFile(Context context, String location, int picType, String filePath);
    }
}
