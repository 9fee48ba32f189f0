/*
 * Runs the guest home screen: initView sizes and wires the widgets, starts location, subscribes to
 * RxBus location and city events, and asks the presenter for home data, which comes back through
 * showGuesterHome and fills the banner, classic cases, featured video, vlog list, hot services and
 * pending order sections. Location and city-picker events both end in queryCityOpenStatus, whose
 * answer in showCityOpenStatus sets the top bar city text. The service chat runs contactIm, then
 * showMemberUserSig, showServiceInfo and loginTUIKit, caching the user sig in SPUtils under
 * "guester_service_info". Fields such as projectId, maintanceVlog and sampleList are filled by
 * showGuesterHome and later read by the click handlers.
 */
package com.landaren.fang.ui.guester.home;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseFragment;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.EventType;
import com.landaren.fang.ui.common.VideoPlayerActivity;
import com.landaren.fang.ui.guester.custom.ITextBannerItemClickListener;
import com.landaren.fang.ui.guester.custom.TextBannerView;
import com.landaren.fang.ui.guester.home.adapter.GuesterBannerAdapter;
import com.landaren.fang.ui.guester.home.adapter.GuesterServiceProjectAdapter;
import com.landaren.fang.ui.guester.home.adapter.GuesterWaterProofVlogAdapter;
import com.landaren.fang.ui.guester.home.contract.GuesterHomeContract;
import com.landaren.fang.ui.guester.home.model.GuesterCityBean;
import com.landaren.fang.ui.guester.home.model.GuesterPosterShareBean;
import com.landaren.fang.ui.guester.home.model.home.GuesterHomeBannerBean;
import com.landaren.fang.ui.guester.home.model.home.GuesterHomeBean;
import com.landaren.fang.ui.guester.home.model.home.GuesterHomePosterBean;
import com.landaren.fang.ui.guester.home.model.home.GuesterHomeSampleBean;
import com.landaren.fang.ui.guester.home.model.home.GuesterHomeWaitOrderBean;
import com.landaren.fang.ui.guester.home.model.home.GuesterMaintanceProjectBean;
import com.landaren.fang.ui.guester.home.model.home.GuesterMaintanceProjectList;
import com.landaren.fang.ui.guester.home.model.home.GuesterMaintanceVlog;
import com.landaren.fang.ui.guester.home.presenter.GuesterHomePresenter;
import com.landaren.fang.ui.guester.my.model.GuesterServiceInfo;
import com.landaren.fang.ui.im.push.ThirdPushTokenMgr;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.map.LocationModel;
import com.landaren.fang.ui.map.LocationUtils;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.dlg.ActionDialDialog;
import com.landaren.fang.utils.ClickUtil;
import com.landaren.fang.utils.DisplayUtil;
import com.landaren.fang.utils.GsonUtil;
import com.landaren.fang.utils.ImageLoaderUtils;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.SPUtils;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts both as the presenter's view and as the child-click listener for the two list adapters, so
 * both adapters send their item taps to onItemChildClick.
 */
public class GuesterHomeFragment extends BaseFragment<GuesterHomePresenter> implements GuesterHomeContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.topbar)
    TopBar mTopBar;

    @BindView(R.id.rv_guester_waterproof_vlog)
    RecyclerView rvWaterproofVlog;

    @BindView(R.id.rv_service_project)
    RecyclerView rvServiceProject;

    @Inject
    GuesterWaterProofVlogAdapter mGuesterMaintainVlogAdapter;

    @Inject
    GuesterServiceProjectAdapter mGuesterServiceProjectAdapter;

    @BindView(R.id.guester_banner)
    Banner mGuestBanner;

    @BindView(R.id.layout_guester_current_video)
    CardView layoutCurrentVideo;

    @BindView(R.id.iv_guester_current_video)
    ImageView ivCurrentVideo;

    @BindView(R.id.tv_guester_current_video_title)
    TextView tvCurrentVideoTitle;

    @BindView(R.id.tv_guester_video_play_num)
    TextView tvVideoPlayNum;

    @BindView(R.id.tv_guester_video_play_time)
    TextView tvVideoPlayTime;

    @BindView(R.id.layout_guester_waterproof_vlog)
    CardView layoutWaterProofVloag;

    @BindView(R.id.layout_guester_hot_product)
    CardView layoutHotProduct;

    @BindView(R.id.layout_guester_wait_order)
    CardView layoutWaitOrder;

    @BindView(R.id.tv_guester_current_order_address)
    TextView mTvCurrentOrderAddress;

    @BindView(R.id.tv_guester_current_order_owner)
    TextView mTvCurrentOrderOwner;

    @BindView(R.id.tv_guester_current_order_time)
    TextView mTvCurrentOrderTime;

    @BindView(R.id.iv_guester_current_order_icon)
    ImageView mIvCurrentOrderIcon;

    @BindView(R.id.ll_wait_order_more_order)
    LinearLayout mLlWaitOrderMoreOrder;

    @BindView(R.id.text_banner_view)
    TextBannerView textBannerView;

    @BindView(R.id.layout_classic_case)
    CardView layoutClassicCase;

    @BindView(R.id.tv_guester_waterproof_vlog_title)
    TextView tvWaterproofVlogTitle;

    /**
     * First poster of the last home response; guesterShare reads it to decide between a share and
     * a web view.
     */
    GuesterHomePosterBean guesterHomePosterBean;

    /**
     * Number offered by contactUs; that dial dialog is shown only when this is not empty.
     */
    String pmMobile;

    /**
     * First entry of vlogFirstList from the last home response; the featured video card's click
     * passes it to handleVlog.
     */
    GuesterMaintanceVlog maintanceVlog;

    /**
     * Case list kept so a text-banner tap can be mapped back to its URL; it is replaced only when
     * a non-empty list arrives.
     */
    private List<GuesterHomeSampleBean> sampleList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guester_home;
    }

    public static GuesterHomeFragment newInstance() {
        return new GuesterHomeFragment();
    }

    /**
     * Receives the LocationModel posted by the location subscriber and asks the presenter for the
     * open status of its area code and city.
     */
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LocationModel model = (LocationModel) msg.obj;
            mPresenter.queryCityOpenStatus(model.getAdCode(), model.getCity());
        }
    };

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Last status from showCityOpenStatus; 2 shows the city name, any other value shows the
     * not-open text.
     */
    private Integer openStatus = 0;

    /**
     * Project of the pending order, set in showGuesterHome and sent both to the maintain-plan
     * route and to the chat route; it stays 0 until a pending order arrives.
     */
    private Integer projectId = 0;


    @Override
    protected void initView(View rootView) {
        // The right-side tap of the top bar opens the customer service chat, and the location tap
        // opens the city picker.
        mTopBar.setCenterText(getString(R.string.app_name))
                .setCenterTextColor(ContextCompat.getColor(getContext(), R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(getContext(), R.color.transparent))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
                .hideLeft()
                .hideBarDevider()
                .showTopBarLocation()
                .hideRight()
                .showGuesterService()
                .setGuesterService(getString(R.string.guester_contact_service))
                .setGuesterService(R.mipmap.icon_guester_contact_service)
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                    }

                    @Override
                    public void onTopBarRightClick(View view) {
                        contactIm();
                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                    }
                });
        mTopBar.setOnTopBarLocationClickListener(new TopBar.OnTopBarLocationClickListener() {
            @Override
            public void onTopBarLocationClick(View view) {
                RouteTable.toGuesterCitySelect();
            }
        });
        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSmartRefreshLayout.setRefreshHeader(header);
        mSmartRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh only closes the header; it does not ask the presenter for data again.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.finishRefresh();
            }
        });

        // Both adapters report child clicks to this fragment, and onItemChildClick tells the lists
        // apart by the clicked view id.
        rvWaterproofVlog.setAdapter(mGuesterMaintainVlogAdapter);
        mGuesterMaintainVlogAdapter.setOnItemChildClickListener(this);
        rvWaterproofVlog.setHasFixedSize(false);


        rvServiceProject.setAdapter(mGuesterServiceProjectAdapter);
        mGuesterServiceProjectAdapter.setOnItemChildClickListener(this);
        rvServiceProject.setHasFixedSize(false);

        // The index is wrapped by the list size before lookup, e.g. with 3 cases a position of 4
        // picks case 1.
        textBannerView.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GuesterHomeSampleBean sampleBean = sampleList.get(position % sampleList.size());
                RouteTable.toWebView(sampleBean.getTitle(), sampleBean.getContentUrl());
            }
        });

        LocationUtils.getInstance().startLocalService(1, 1, true);

        // Only location results flagged as home are passed on, through mUIHandler, which then runs
        // queryCityOpenStatus.
        RxBus.getDefault().subscribe(this, EventType.CurrentLocationInfo.getType(), new RxBus.Callback<LocationModel>() {
            @Override
            public void onEvent(LocationModel locationModel) {
                if(locationModel != null && locationModel.isHome()) {
                    Message message = mUIHandler.obtainMessage();
                    message.obj = locationModel;
                    mUIHandler.sendMessage(message);
                }
            }
        });

        // A city picked by hand goes straight to the presenter with its area code and name, with
        // no handler step.
        RxBus.getDefault().subscribe(this, EventType.SelectCityInfo.getType(), new RxBus.Callback<GuesterCityBean>() {
            @Override
            public void onEvent(GuesterCityBean locationModel) {
                mPresenter.queryCityOpenStatus(locationModel.getAreaCode(), locationModel.getAreaName());
            }
        });

        // Banner keeps a 350:132 ratio after 24dp of side space; e.g. 1080px wide at density 3
        // gives 1080 - 72 = 1008 wide and 1008 * 132 / 350 = 380 high after integer division.
        ViewGroup.LayoutParams params = mGuestBanner.getLayoutParams();
        params.width = DisplayUtil.getAppWidth(getContext()) - DensityUtil.dp2px(24);
        params.height = (params.width * 132) / 350;
        mGuestBanner.setLayoutParams(params);

        // Video card keeps a 319:182 ratio after 56dp of side space; e.g. 1080px at density 3
        // gives 912 wide and 912 * 182 / 319 = 520 high.
        ViewGroup.LayoutParams params01 = layoutCurrentVideo.getLayoutParams();
        params01.width = DisplayUtil.getAppWidth(getContext()) - DensityUtil.dp2px(56);
        params01.height = (params01.width * 182) / 319;
        layoutCurrentVideo.setLayoutParams(params01);

        // Home data is requested once the views are set up; the answer arrives in showGuesterHome.
        mPresenter.getGuesterHomeInfo();
    }

    /**
     * Clicks go on only when ClickUtil.isFastClick() returns true, so any other click on these
     * views is dropped.
     */
    @OnClick({R.id.layout_guester_current_video, R.id.iv_guester_contact_service_float, R.id.ll_wait_order_more_order, R.id.layout_guester_current_order})
    public void onClick(View view) {
        if(!ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_guester_current_video:
                handleVlog(maintanceVlog);
                break;
            case R.id.iv_guester_contact_service_float:
                contactIm();
                break;
            case R.id.ll_wait_order_more_order:
                RouteTable.toGuesterAllOrder();
                break;
            case R.id.layout_guester_current_order:
                // The pending-order card opens the maintain plan only when projectId is not null;
                // before any order data it is still 0.
                if(projectId != null) {
                    RouteTable.toGuesterMaintainPlan(projectId);
                }
                break;
            default:
                break;
        }
    }

    // 联系客服
    private void contactIm() {
        // The key holds the user sig saved by showMemberUserSig. With no sig the presenter is
        // asked for one first; with a sig it goes straight to service info.
        String guesterServiceStr = SPUtils.getInstance().getString("guester_service_info");
        if(TextUtils.isEmpty(guesterServiceStr)) {
            mPresenter.getMemberUserSig();
        } else {
            mPresenter.getServiceInfo();
        }
    }

    /**
     * Uses the cached first poster: a SHARE action reads the content URL as JSON for a WeChat
     * share, other actions open the content URL in a web view, and a null poster does nothing.
     */
    private void guesterShare() {
        if (guesterHomePosterBean != null) {
            if ("SHARE".equalsIgnoreCase(guesterHomePosterBean.getAction())) {
                if (!StringUtil.isEmpty(guesterHomePosterBean.getContentUrl())) {
                    GuesterPosterShareBean guesterPosterShareBean = GsonUtil.convertObj(guesterHomePosterBean.getContentUrl(), GuesterPosterShareBean.class);
                    // The share is built only when JShareInterface reports WeChat authorization
                    // support; otherwise nothing happens.
                    if (JShareInterface.isSupportAuthorize(Wechat.Name)) {
                        ShareParams sp = new ShareParams();
                        sp.setShareType(10);
                        sp.setTitle(guesterPosterShareBean.getTitle());
                        sp.setText(guesterPosterShareBean.getTitle());
                        // Stays 0 when there is no login info, so the link then ends in
                        // "?fromNo=0".
                        int userId = 0;
                        if (GlobalData.getInstance().getLoginInfo() != null) {
                            userId = GlobalData.getInstance().getLoginInfo().getUserId();
                        }
                        // The sharer id is added as a query parameter, e.g. user 42 gives
                        // webpageUrl + "?fromNo=42"; the mini program path below gets the same
                        // suffix.
                        sp.setUrl(guesterPosterShareBean.getWebpageUrl() + "?fromNo=" + userId);
                        // With no image URL in the share JSON, the bundled head portrait image is
                        // sent as the mini program image.
                        if (TextUtils.isEmpty(guesterPosterShareBean.getImage())) {
                            sp.setMiniProgramImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_guester_head_portrait));
                        } else {
                            sp.setMiniProgramImageData(ImageUtil.returnBitMap(guesterPosterShareBean.getImage()));
                        }
                        sp.setMiniProgramWithShareTicket(guesterPosterShareBean.getWithShareTicket());
                        // 小程序跳转
                        sp.setMiniProgramType(0);
                        sp.setMiniProgramPath(guesterPosterShareBean.getPath() + "?fromNo=" + userId);
                        sp.setMiniProgramUserName(guesterPosterShareBean.getUserName());
                        // The share result is only logged; success, failure and cancel do not
                        // change the screen.
                        JShareInterface.share(Wechat.Name, sp, new PlatActionListener() {
                            @Override
                            public void onComplete(Platform platform, int action, HashMap<String, Object> map) {
                                Logger.e(TAG, "bw=============分享成功");
                            }

                            @Override
                            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                                Logger.e(TAG, "bw=============分享失败 action = " + action + ", errorCode = " + errorCode);
                            }

                            @Override
                            public void onCancel(Platform platform, int action) {
                                Logger.e(TAG, "bw=============分享取消");
                            }
                        });
                    }
                }
            } else {
                RouteTable.toWebView(guesterHomePosterBean.getTitle(), guesterHomePosterBean.getContentUrl());
            }
        }
    }

    /**
     * Shows the dial dialog for pmMobile when that number is not empty.
     */
    private void contactUs() {
        if (!StringUtil.isEmpty(pmMobile)) {
            ActionDialDialog dlg = new ActionDialDialog();
            if (dlg.getDialog() == null || !dlg.getDialog().isShowing()) {
                dlg.setData(getActivity(), pmMobile);
                dlg.show(getActivity().getFragmentManager(), "dlg");
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fills each section on its own and hides it when its data is missing, so one empty part does
     * not hide the others.
     */
    @Override
    public void showGuesterHome(GuesterHomeBean guesterHomeBean) {
        if(guesterHomeBean == null) {
            return;
        }
        // Only the first poster is kept, and it is also stored in SPUtils under
        // "guester_share_info".
        List<GuesterHomePosterBean> posterList = guesterHomeBean.getPosterList();
        if (posterList != null && posterList.size() > 0) {
            guesterHomePosterBean = posterList.get(0);
            SPUtils.getInstance().putObject("guester_share_info", guesterHomePosterBean, true);
        }

        // 经典案例赋值
        List<GuesterHomeSampleBean> sampleBeanList = guesterHomeBean.getSampleList();
        // The case card shows only with at least one case; the titles feed the text banner in list
        // order and its animation starts here, and onDestroyView stops it.
        if(sampleBeanList != null && sampleBeanList.size() > 0) {
            layoutClassicCase.setVisibility(View.VISIBLE);
            List<String> sampleTitleList = new ArrayList<>();
            this.sampleList = sampleBeanList;
            int sampleSize = sampleBeanList.size();
            for(int index = 0; index < sampleSize; index++) {
                sampleTitleList.add(sampleBeanList.get(index).getTitle());
            }
            textBannerView.setDatas(sampleTitleList);
            textBannerView.startViewAnimator();
        } else {
            layoutClassicCase.setVisibility(View.GONE);
        }

        // vlog视频
        List<GuesterMaintanceVlog> vlogFirstList = guesterHomeBean.getVlogFirstList();
        // The featured video card shows the first entry of vlogFirstList and is hidden when that
        // list is null, empty or its first entry is null.
        if(vlogFirstList == null|| vlogFirstList.size() == 0) {
            layoutCurrentVideo.setVisibility(View.GONE);
        } else {
            maintanceVlog = vlogFirstList.get(0);
            if(maintanceVlog != null) {
                layoutCurrentVideo.setVisibility(View.VISIBLE);
                ImageUtil.showImage(getContext(), maintanceVlog.getCoverUrl(), ivCurrentVideo);
                tvCurrentVideoTitle.setText(maintanceVlog.getTitle());
                Integer playTimes = maintanceVlog.getPlayTimes();
                // Counts above 9999 are shown in units of 10000 with two decimals, e.g. 12345
                // gives 1.2345 shown as "1.23" and 10000 gives "1.00"; 9999 is shown as is.
                if(playTimes > 9999) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    tvVideoPlayNum.setText(getString(R.string.guester_landaren_vlog_video_thousand_num, df.format(((float) playTimes / 10000))));
                } else {
                    tvVideoPlayNum.setText(getString(R.string.guester_landaren_vlog_video_num, String.valueOf(playTimes)));
                }
                tvVideoPlayTime.setText(maintanceVlog.getDurations());
            } else {
                layoutCurrentVideo.setVisibility(View.GONE);
            }
        }

        // 防水工程VLOG
        List<GuesterMaintanceVlog> vlogList = guesterHomeBean.getVlogList();
        // The vlog card is hidden for a null or empty list; otherwise the adapter gets the whole
        // list.
        if(vlogList == null || vlogList.size() == 0) {
            layoutWaterProofVloag.setVisibility(View.GONE);
        } else {
            layoutWaterProofVloag.setVisibility(View.VISIBLE);
            mGuesterMaintainVlogAdapter.setNewData(vlogList);
        }

        // 热门服务项目
        GuesterMaintanceProjectList guesterMaintanceProjectList = guesterHomeBean.getIconList();
        // The hot services card needs both project lists to be present and the new list to be
        // non-empty, yet only the new list is handed to the adapter.
        if (guesterMaintanceProjectList == null) {
            layoutHotProduct.setVisibility(View.GONE);
        } else {
            List<GuesterMaintanceProjectBean> maintanceProjectList = guesterMaintanceProjectList.getMaintanceProjectList();
            List<GuesterMaintanceProjectBean> newMaintanceProjectList = guesterMaintanceProjectList.getNewMaintanceProjectList();
            if (maintanceProjectList == null || newMaintanceProjectList == null || newMaintanceProjectList.size() == 0) {
                layoutHotProduct.setVisibility(View.GONE);
            } else {
                layoutHotProduct.setVisibility(View.VISIBLE);
                mGuesterServiceProjectAdapter.setNewData(newMaintanceProjectList);
            }
        }

        // The banner is rebuilt on every home response, including its adapter and click listener.
        refreshBanner(guesterHomeBean.getBannerList());

        //待下单
        GuesterHomeWaitOrderBean waitOrderBean = guesterHomeBean.getWaitOrderBean();
        // A pending order fills the card and sets projectId, which later taps on the card and the
        // chat route use.
        if(waitOrderBean == null) {
            layoutWaitOrder.setVisibility(View.GONE);
        } else {
            layoutWaitOrder.setVisibility(View.VISIBLE);
            projectId = waitOrderBean.getProjectId();
            mTvCurrentOrderAddress.setText(waitOrderBean.getOrderName());
            mTvCurrentOrderOwner.setText(waitOrderBean.getConsumerName());
            mTvCurrentOrderTime.setText(waitOrderBean.getDate());
            ImageLoaderUtils.loadDisplayImage(waitOrderBean.getImgUrl(), R.mipmap.ic_launcher, mIvCurrentOrderIcon);
        }

    }

    @Override
    public void showCityOpenStatus(Integer openStatus, String cityName) {
        this.openStatus = openStatus;
        if(2 == this.openStatus) {
            mTopBar.setLoactionSelect(cityName);
        } else {
            mTopBar.setLoactionSelect(getResources().getString(R.string.guester_service_city_no_open));
        }
    }

    @Override
    public void showMemberUserSig(String userSig) {
        SPUtils.getInstance().put("guester_service_info", userSig);
        mPresenter.getServiceInfo();
    }

    @Override
    public void showServiceInfo(GuesterServiceInfo guesterServiceInfo) {
        if(guesterServiceInfo != null) {
            final String userSig = SPUtils.getInstance().getString("guester_service_info");
            final String serviceUserName = guesterServiceInfo.getServiceUserName();
            final int serviceUserId = guesterServiceInfo.getServiceUserId();
            loginTUIKit(serviceUserName, serviceUserId, userSig);
        }

    }

    /**
     * Logs in with the signed-in app user's id and the cached sig; userName and userId here belong
     * to the service account that the chat will open with.
     */
    private void loginTUIKit(final String userName, final int userId, String userSig) {
        // Without login info there is no id to log in with, so the chat is not opened.
        if (GlobalData.getInstance().getLoginInfo() == null) {
            return;
        }
        TUIKit.login(String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()), userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The cached sig is dropped on failure, so the next contactIm asks the presenter
                // for a new one first.
                SPUtils.getInstance().remove("guester_service_info", true);
                ToastUtil.l("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                // After login the push token is handed to TIM before the chat with the service
                // user is opened.
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                ChatInfo chatInfo = new ChatInfo();
                // 单聊
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(userId));
                chatInfo.setChatName(userName);
                // Sends projectId along with the chat, which is 0 if no pending order has arrived.
                RouteTable.toGuesterChat(false, projectId, userId, chatInfo);
            }
        });
    }

    /**
     * Sets data, a 3000 ms loop, indicator style and the adapter from the same list, then starts
     * looping; the click listener keeps this list.
     */
    private void refreshBanner(List<GuesterHomeBannerBean> bannerBeans) {
        mGuestBanner.setDatas(bannerBeans);
        mGuestBanner.setLoopTime(3000);
        mGuestBanner.setIndicatorGravity(1);
        mGuestBanner.setIndicator(new RectangleIndicator(getContext()));
        mGuestBanner.setIndicatorSpace(DensityUtil.dp2px(4));
        mGuestBanner.setIndicatorRadius(DensityUtil.dp2px(3));
        mGuestBanner.isAutoLoop(true);

        mGuestBanner.setAdapter(new GuesterBannerAdapter(bannerBeans));

        mGuestBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner position indexes straight into the list passed to refreshBanner.
                GuesterHomeBannerBean bannerBean = bannerBeans.get(position);
                if (bannerBean != null) {
                    // A SHARE action reads contentUrl as share JSON and sends a WeChat mini
                    // program share with the same steps as guesterShare; any other action opens
                    // contentUrl in a web view.
                    if ("SHARE".equalsIgnoreCase(bannerBean.getAction())) {
                        if (!StringUtil.isEmpty(bannerBean.getContentUrl())) {
                            GuesterPosterShareBean guesterPosterShareBean = GsonUtil.convertObj(bannerBean.getContentUrl(), GuesterPosterShareBean.class);
                            if (JShareInterface.isSupportAuthorize(Wechat.Name)) {
                                ShareParams sp = new ShareParams();
                                sp.setShareType(10);
                                sp.setTitle(guesterPosterShareBean.getTitle());
                                sp.setText(guesterPosterShareBean.getTitle());
                                int userId = 0;
                                if (GlobalData.getInstance().getLoginInfo() != null) {
                                    userId = GlobalData.getInstance().getLoginInfo().getUserId();
                                }
                                sp.setUrl(guesterPosterShareBean.getWebpageUrl() + "?fromNo=" + userId);
                                if (TextUtils.isEmpty(guesterPosterShareBean.getImage())) {
                                    sp.setMiniProgramImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_guester_head_portrait));
                                } else {
                                    sp.setMiniProgramImageData(ImageUtil.returnBitMap(guesterPosterShareBean.getImage()));
                                }
                                sp.setMiniProgramWithShareTicket(guesterPosterShareBean.getWithShareTicket());
                                // 小程序跳转
                                sp.setMiniProgramType(0);
                                sp.setMiniProgramPath(guesterPosterShareBean.getPath() + "?fromNo=" + userId);
                                sp.setMiniProgramUserName(guesterPosterShareBean.getUserName());
                                JShareInterface.share(Wechat.Name, sp, new PlatActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int action, HashMap<String, Object> map) {
                                        Logger.e(TAG, "bw=============分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int action, int errorCode, Throwable error) {
                                        Logger.e(TAG, "bw=============分享失败 action = " + action + ", errorCode = " + errorCode);
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int action) {
                                        Logger.e(TAG, "bw=============分享取消");
                                    }
                                });
                            }
                        }
                    } else {
                        RouteTable.toWebView(bannerBean.getTitle(), bannerBean.getContentUrl());
                    }
                }
            }
        });
        mGuestBanner.start();
    }

    /**
     * Calls pass the same ClickUtil gate as onClick; each list's item is read from its own adapter
     * by the tapped view id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(!ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_service_project_item:
                // A service item opens its content URL in a web view, with its description as the
                // title.
                GuesterMaintanceProjectBean maintanceProjectBean = (GuesterMaintanceProjectBean) mGuesterServiceProjectAdapter.getItem(position);
                RouteTable.toWebView(maintanceProjectBean.getDesc(), maintanceProjectBean.getContentUrl());
                break;
            case R.id.ll_guester_waterproof_vlog:
                GuesterMaintanceVlog maintanceVlog = (GuesterMaintanceVlog) mGuesterMaintainVlogAdapter.getItem(position);
                handleVlog(maintanceVlog);
                break;
        }
    }

    /**
     * A cover type of 0 opens the content URL in a web view, 1 plays it in VideoPlayerActivity
     * with an empty title, and any other value does nothing.
     */
    private void handleVlog(GuesterMaintanceVlog guesterMaintanceVlog) {
        Integer coverType = guesterMaintanceVlog.getCoverType();
        if (coverType == 0) {
            RouteTable.toWebView(guesterMaintanceVlog.getTitle(), guesterMaintanceVlog.getContentUrl());
        } else if (1 == coverType) {
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("videoUrl", guesterMaintanceVlog.getContentUrl());
            intent.putExtra("videoTitle", "");
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the text banner animation that showGuesterHome started when it had cases to show.
        textBannerView.stopViewAnimator();
    }
}
