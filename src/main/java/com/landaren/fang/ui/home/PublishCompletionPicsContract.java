package com.landaren.fang.ui.home;

import android.content.Context;

import com.landaren.fang.base.BaseContract;

public class PublishCompletionPicsContract {

    interface View extends BaseContract.View {

        /**
         * fileType is the media kind passed to uploadFile (1 image, 3 video); filePath is the
         * uploaded file's URL.
         */
        void setUploadFileResult(int fileType, String filePath, boolean result);

        void onPublishResp(boolean result);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void publishCompletionPics(String projectId, String content, String[] photos);

        void uploadFile(Context context, String location, int fileType, String filePath);
    }
}
