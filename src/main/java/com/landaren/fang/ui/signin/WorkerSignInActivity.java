/*
 * Sign-in screen that shows a live clock, the date, and the current address, and sends a sign-in
 * with the device's coordinates. Location results arrive as RxBus events. CurrentLocationInfo
 * events go through a handler that updates the address label, and SignLocationInfo events make the
 * presenter send a sign-in for projectId. Clicks and screen opening start the location service.
 * The clock runs only between onResume and onPause, and the bus subscriptions end in onDestroy.
 */
package com.landaren.fang.ui.signin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.EventType;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.map.LocationModel;
import com.landaren.fang.ui.map.LocationUtils;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@Route(path = "/worker/signin")
public class WorkerSignInActivity extends BaseActivity<WorkerSignInPresenter> implements WorkerSignInContract.View {

    /**
     * Clock tick in milliseconds. Ticking twice a second keeps the shown second at most half a
     * second behind.
     */
    private static final int REFRESH_DELAY = 500;

    private final Handler mHandler = new Handler();
    /**
     * Pads each field to two digits; for example 9, 5 and 3 give "09:05:03".
     */
    private static final String DATE_FORMAT = "%02d:%02d:%02d";
    private final Runnable mTimeRefresher = new Runnable() {
        @Override
        public void run() {
            // The hour, minute and second are read in GMT+8 whatever the device's zone is.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
            Date date = new Date();
            calendar.setTime(date);
            tvSignTime.setText(String.format(DATE_FORMAT, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)));
            SimpleDateFormat dataSdf = new SimpleDateFormat("yyyy年MM月dd日");
            SimpleDateFormat weekSdf = new SimpleDateFormat("EEEE");
            // Date in the year-month-day pattern above, followed by the full weekday name in the
            // default locale.
            tvSignDate.setText(dataSdf.format(date)+" "+weekSdf.format(date));
            // Reposts itself, so the tick repeats until onPause removes it.
            mHandler.postDelayed(this, REFRESH_DELAY);
        }
    };

    /**
     * Filled by the ARouter injector from the "projectId" extra and sent with every sign-in
     * request; it is null when the launcher did not supply it.
     */
    @Autowired
    String projectId;

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.tv_worker_sign_time)
    TextView tvSignTime;
    @BindView(R.id.tv_worker_sign_date)
    TextView tvSignDate;
    @BindView(R.id.tv_worker_sign_address)
    TextView tvSignAddress;

    /**
     * Created with no Looper, so it handles messages on the thread that builds the activity and
     * sets the address label there.
     */
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only the CurrentLocationInfo callback sends messages here, and it sends only
            // non-null models, so the cast and dereference rely on that.
            LocationModel locationModel = (LocationModel) msg.obj;
            Logger.e(TAG, "bw==========================WorkerSignInActivity FormatAddress = " + locationModel.getFormatAddress());
            tvSignAddress.setText(locationModel.getFormatAddress());
        }
    };

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_worker_sign_in;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        mTopBar.setCenterText(getString(R.string.worker_sign_in))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .hideRight()
                .showGuesterService()
                .setGuesterService(getString(R.string.schedule_work_plan))
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarRightClick(View view) {
                        RouteTable.toWorkerSchedule();
                    }

                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                    }
                });
        // Requests a location as soon as the screen opens, so the address label can fill without a
        // click.
        LocationUtils.getInstance().startLocalService(1, 1, false);
        RxBus.getDefault().subscribe(this, EventType.CurrentLocationInfo.getType(), new RxBus.Callback<LocationModel>() {
            @Override
            public void onEvent(LocationModel locationModel) {
                if (locationModel != null) {
                    Message message = mUIHandler.obtainMessage();
                    message.obj = locationModel;
                    mUIHandler.sendMessage(message);
                }
            }
        });
        RxBus.getDefault().subscribe(this, EventType.SignLocationInfo.getType(), new RxBus.Callback<LocationModel>() {
            @Override
            public void onEvent(LocationModel locationModel) {
                if (locationModel != null) {
                    // Coordinates travel as decimal strings built by String.valueOf, for example
                    // 116.5 becomes "116.5".
                    double longitud = locationModel.getLongitud();
                    double latitude = locationModel.getLatitude();
                    mPresenter.getWorkerSign(projectId, String.valueOf(longitud), String.valueOf(latitude));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts right away, so the clock shows before the first 500 ms delay.
        mHandler.post(mTimeRefresher);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the self-reposting tick, so the labels are not updated while the screen is paused.
        mHandler.removeCallbacks(mTimeRefresher);
    }

    @Override
    @OnClick({R.id.tv_worker_location, R.id.ll_worker_sign_in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_worker_location:
                // Same arguments as on screen open.
                LocationUtils.getInstance().startLocalService(1, 1, false);
                break;
            case R.id.ll_worker_sign_in:
                // Differs from the location label only in passing 0 as the second argument.
                LocationUtils.getInstance().startLocalService(1, 0, false);
                break;
        }
    }

    @Override
    public void onWorkerSignResult(boolean isSuccess) {
        // Failure shows nothing here, because the presenter has already shown the server message.
        if (isSuccess) {
            ToastUtil.s("签到成功！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every bus subscription registered with this activity as its key.
        RxBus.getDefault().unregister(this);
    }
}
