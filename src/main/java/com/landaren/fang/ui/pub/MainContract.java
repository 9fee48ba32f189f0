/*
 * Defines the main screen's MVP pair: the presenter's checkVersion starts a version check, and the
 * view receives the outcome through checkVersionResp as a success flag plus model.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.VersionModel;

public class MainContract {

  interface View extends BaseContract.View {
    void checkVersionResp(boolean isSuccess, VersionModel model);

  }

  interface Presenter extends BaseContract.Presenter<View> {

    void checkVersion();
  }

}
