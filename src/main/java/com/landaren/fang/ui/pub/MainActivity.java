/*
 * Main screen with a bottom tab bar over a fragment pager, where the tab set depends on the
 * account role. Guest accounts get two tabs and an animated appointment button; other accounts get
 * four tabs. Before injection it registers a push token with the phone brand's push service. It
 * then builds the tabs and asks the presenter for a version check, whose answer comes back through
 * checkVersionResp and may open an update dialog. Each start and each new intent reads the "type"
 * and "projectId" extras and opens the matching detail screen.
 */
package com.landaren.fang.ui.pub;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.magicwindow.MWConfiguration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.TabEntity;
import com.landaren.fang.net.bean.VersionModel;
import com.landaren.fang.ui.agenda.AgendaFragment;
import com.landaren.fang.ui.common.FragmentsAdapter;
import com.landaren.fang.ui.guester.home.GuesterHomeFragment;
import com.landaren.fang.ui.guester.my.GuesterMyFragment;
import com.landaren.fang.ui.home.HomeFragment;
import com.landaren.fang.ui.im.ImMessageFragment;
import com.landaren.fang.ui.im.push.ThirdPushTokenMgr;
import com.landaren.fang.ui.im.utils.BrandUtil;
import com.landaren.fang.ui.im.utils.OPPOPushImpl;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.my.WorkerMyFragment;
import com.landaren.fang.ui.widget.NoScrollViewPager;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.dlg.VersionUpdateDialog;
import com.landaren.fang.utils.ApkDownload.ApkDownloader;
import com.landaren.fang.utils.ApkDownload.ApkInfo;
import com.landaren.fang.utils.AppUtils;
import com.landaren.fang.utils.StringUtil;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import java.util.ArrayList;

@Route(path = "/main/window")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.nvp_fragment)
    NoScrollViewPager mNvpFragment;
    @BindView(R.id.ctl_navigation)
    CommonTabLayout mCtlNavigation;

    @BindView(R.id.ll_guester_appointment)
    LinearLayout mLlGuesterAppointment;
    @BindView(R.id.iv_guester_appointment)
    ImageView mIvGuesterAppointment;

    /**
     * Icons for the four non-guest tabs in tab order (agenda, home, message, my); the selected
     * array must keep the same order and length.
     */
    private int[] mServerIconUnselectIds = {R.drawable.icon_agenda_unselected, R.drawable.ic_home_uncheck,
            R.drawable.icon_message_uncheck, R.drawable.ic_my_uncheck};

    private int[] mServerIconSelectIds = {R.drawable.icon_agenda_selected, R.drawable.ic_home_selected,
            R.drawable.icon_message_selected, R.drawable.ic_my_selected};

    /**
     * Two-entry icon arrays for the guest tabs, indexed the same way as the guest fragments in
     * updateView.
     */
    private int[] mGuesterIconUnselectIds = {R.drawable.ic_guester_home_uncheck, R.drawable.ic_guester_my_uncheck};
    private int[] mGuesterIconSelectIds = {R.drawable.ic_guester_home_selected, R.drawable.ic_guester_my_selected};


    public static final String KEY_EXTRAS = "extras";

    public static final String MESSAGE_RECEIVED_ACTION = "com.yettech.ui.jpush.MESSAGE_RECEIVED_ACTION";

    public static final String KEY_MESSAGE = "message";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInjector() {
        // The push-token step runs before injection, so it must not use mPresenter.
        prepareThirdPushToken();
        mActivityComponent.inject(this);
    }

    private void prepareThirdPushToken() {
        // Whatever token is already stored is sent right away; it is sent again later if a brand
        // service returns a new one.
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        if (BrandUtil.isBrandHuawei()) {
            // HMS getToken blocks, so it runs on a new thread instead of the UI thread.
            new Thread() {
                @Override
                public void run() {
                    try {
                        // The app id comes from the agconnect configuration, and "HCM" is passed
                        // as the token scope.
                        String appId = AGConnectServicesConfig.fromContext(MainActivity.this).getString("client/app_id");
                        String token = HmsInstanceId.getInstance(MainActivity.this).getToken(appId, "HCM");
                        Logger.i(TAG, "huawei get token:" + token);
                        // An empty token is dropped, so the token sent earlier stays in place.
                        if (!TextUtils.isEmpty(token)) {
                            ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                        }
                    } catch (ApiException e) {
                        Logger.e(TAG,"huawei get token failed, " + e);
                    }
                }
            }.start();
        } else if (HeytapPushManager.isSupportPush()) {
            OPPOPushImpl oppoPush = new OPPOPushImpl();
            oppoPush.createNotificationChannel(this);
            HeytapPushManager.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", oppoPush);
        } else if (BrandUtil.isBrandVivo()) {
            Logger.i(TAG, "vivo support push: " + PushClient.getInstance(getApplicationContext()).isSupport());
            PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // turnOnPush reports asynchronously. State 0 is treated as success and its
                    // regId becomes the push token; any other state, such as 1, is only logged.
                    if (state == 0) {
                        String regId = PushClient.getInstance(getApplicationContext()).getRegId();
                        Logger.i(TAG, "vivopush open vivo push success regId = " + regId);
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    } else {
                        Logger.i(TAG, "vivopush open vivo push fail state = " + state);
                    }
                }
            });
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTopBar.setVisibility(View.GONE);
        showTransColor();
        updateView();
        mPresenter.checkVersion();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so that jump reads the new extras, not those of the
        // first launch.
        setIntent(intent);
        jump();
    }

    @Override
    @OnClick({R.id.ll_guester_appointment})
    public void onClick(View v) {
        switch (v.getId()) {
            // The appointment button is visible only in guest mode and opens the guest map.
            case R.id.ll_guester_appointment:
                RouteTable.toGuesterMap();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // jump() runs on every start, and it clears the routing extras once read. So a routed
        // launch is routed only once, not again each time the activity comes back to the foreground.
        jump();
    }

    private void jump() {
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        String projectId = intent.getStringExtra("projectId");
        // Both extras are removed before routing, so a second call finds nothing. For example,
        // onNewIntent routes and the onStart that follows does not open the screen again.
        intent.removeExtra("type");
        intent.removeExtra("projectId");
        // The type match ignores case, so "Consumer" matches too. A null or unknown type matches
        // neither branch and nothing opens.
        if ("consumer".equalsIgnoreCase(type)) {
            try {
                // The guest plan screen needs an int. "42" opens plan 42, while a null or
                // non-numeric id throws NumberFormatException, which is only logged.
                RouteTable.toGuesterMaintainPlan(Integer.parseInt(projectId));
            } catch (NumberFormatException e) {
                Logger.e(TAG, "invalid projectId: " + projectId);
            }
        } else if ("service".equalsIgnoreCase(type)) {
            // The service screen takes the id as a string, passed on without checks, even when it
            // is null.
            RouteTable.toProjectDetailsPlan(projectId);
        }
    }

    private void updateView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The count is read once and one pop is queued per entry; popBackStack is asynchronous, so
        // the pops run later, not inside this loop.
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackEntryCount; i++) {
            fragmentManager.popBackStack();
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        // Fragments and tab entries are added in pairs so that pager page i and tab i always
        // match.
        if (GlobalData.getInstance().isGuester()) {
            fragments.add(GuesterHomeFragment.newInstance());
            customTabEntities.add(new TabEntity("首页", mGuesterIconSelectIds[0], mGuesterIconUnselectIds[0]));
            fragments.add(GuesterMyFragment.newInstance());
            customTabEntities.add(new TabEntity("我的", mGuesterIconSelectIds[1], mGuesterIconUnselectIds[1]));
            mLlGuesterAppointment.setVisibility(View.VISIBLE);
            // The appointment icon is a GIF from raw resources, cached on disk as the decoded
            // resource.
            Glide.with(this)
                    .asGif()
                    .load(R.raw.icon_guester_appointment)
                    .apply(new RequestOptions().centerCrop().fitCenter())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mIvGuesterAppointment);
        } else {
            fragments.add(AgendaFragment.newInstance());
            customTabEntities.add(new TabEntity("待办", mServerIconSelectIds[0], mServerIconUnselectIds[0]));
            fragments.add(HomeFragment.newInstance());
            customTabEntities.add(new TabEntity("工作台", mServerIconSelectIds[1], mServerIconUnselectIds[1]));
            fragments.add(ImMessageFragment.newInstance());
            customTabEntities.add(new TabEntity("消息", mServerIconSelectIds[2], mServerIconUnselectIds[2]));
            fragments.add(WorkerMyFragment.newInstance());
            customTabEntities.add(new TabEntity("我的", mServerIconSelectIds[3], mServerIconUnselectIds[3]));
            mLlGuesterAppointment.setVisibility(View.GONE);
        }
        mNvpFragment.removeAllViews();
        // titles stays empty; the visible tab labels come from the TabEntity list instead.
        mNvpFragment.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), getApplicationContext(), fragments, titles));
        mCtlNavigation.setTabData(customTabEntities);
        mCtlNavigation.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager to the same index.
                mNvpFragment.setCurrentItem(position);
                if (position == 0) {
                    showTransColor();
                }
                if (position == 1) {
                    showTransColor();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The screen always opens on the first tab: the agenda for staff and the home page for
        // guests.
        mNvpFragment.setCurrentItem(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void checkVersionResp(boolean success, VersionModel versionModel) {
        // No dialog appears when the model is null, the call failed, or IfUpgrade is null or
        // anything other than 1.
        if (versionModel == null) {
            return;
        }
        if (success) {
            // getIfUpgrade is compared with 1 below, which unboxes it, so a null here would throw
            // without this check.
            if (versionModel.getIfUpgrade() == null) {
                return;
            }
            if (versionModel.getIfUpgrade() == 1) {
                // Missing content becomes "" so the dialog always gets non-null text.
                String content = "";
                if (!StringUtil.isEmpty(versionModel.getContent())) {
                    content = versionModel.getContent();
                }
                VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog();
                if (versionUpdateDialog.getDialog() == null || !versionUpdateDialog.getDialog().isShowing()) {
                    versionUpdateDialog.setData(versionModel.getForced(), content, new VersionUpdateDialog.lisn() {
                        @Override
                        public void update() {
                            // An empty download URL makes the update button do nothing.
                            if (!StringUtil.isEmpty(versionModel.getDownloadUrl())) {
                                // A URL that doesn't end in ".apk" opens in the web view titled
                                // "版本更新". One ending in ".apk" is downloaded and handled by
                                // ApkDownloader.
                                if (!versionModel.getDownloadUrl().endsWith(".apk")) {
                                    RouteTable.toWebView("版本更新", versionModel.getDownloadUrl());
                                } else {

                                    ApkInfo apkInfo = new ApkInfo(0, AppUtils.getAppName(MWConfiguration.getContext()), versionModel.getDownloadUrl());
                                    ApkDownloader downloader = new ApkDownloader(getActivity(), apkInfo);
                                    downloader.downloadApk();
                                }
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    // The dialog is shown through the activity's platform fragment manager under
                    // the tag "dlg".
                    versionUpdateDialog.show(getActivity().getFragmentManager(),"dlg");
                }

            }
        }
    }
}
