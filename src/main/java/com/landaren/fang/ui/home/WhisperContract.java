/*
 * Declares the two results the whisper screen receives and the presenter's two memo requests.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;

/**
 * 添加或编辑悄悄话
 */
public class WhisperContract {
    interface View extends BaseContract.View{
        void onCommitResp(boolean isSuccess);
        void onEditResp(boolean isSuccess);
    }
    interface Presenter extends BaseContract.Presenter<WhisperContract.View>{
        void commitMemo(String projectId,String text);//添加备忘录
        /**
         * Text comes first here, unlike in commitMemo.
         */
        void editMemo(String text,String memo_ids);//编辑备忘录
    }
}
