/*
 * Pairs the memo list screen with its presenter. The presenter loads memos by project id and
 * deletes them by memo id, and the screen receives the results through setMemoList and
 * onDeleteResp.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.WhisperModel;

import java.util.List;

public class WhisperListContract {
    interface View extends BaseContract.View {
        void setMemoList(List<WhisperModel> memoList);
        void onDeleteResp(boolean success);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getMemoList(String projectId);
        void deleteMemo(String memoId);
    }
}
