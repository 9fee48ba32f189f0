/*
 * Pairs the presenter that submits content for a project id with the view told whether it
 * succeeded.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;

public class ProjectCallbackContract {

  interface Presenter extends BaseContract.Presenter<View> {
    void projectBack(int projectId, String content);
  }

  interface View extends BaseContract.View {
    void projectBackResult(boolean success);

  }

}
