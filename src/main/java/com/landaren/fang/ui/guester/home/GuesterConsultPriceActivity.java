/*
 * A screen for requesting a price quote: the user enters contact name, phone, detail address and a
 * description, attaches images or recorded videos, and submits everything through the presenter.
 * Route extras supply the shown address, the region code and the coordinates, and three
 * TextWatchers keep the flags that gate the commit button. Picked images are compressed with Luban
 * and recorded or selected videos with SiliCompressorUtil, then uploaded through the presenter.
 * setUploadFileResult appends each uploaded path to picPaths, and mUIHandler refreshes the grid
 * and rebuilds fileUrls, which consultPriceCommit splits into the photo array. The shared add tile
 * is re-appended after each addition while picPaths has fewer than nine entries.
 */
package com.landaren.fang.ui.guester.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iceteck.silicompressorr.videocompression.MediaController;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.global.handler.ProgressDialogHandler;
import com.landaren.fang.net.bean.EventType;
import com.landaren.fang.net.bean.HomeWorkFileModel;
import com.landaren.fang.ui.common.AudioPlayerActivity;
import com.landaren.fang.ui.common.VideoPlayerActivity;
import com.landaren.fang.ui.guester.home.contract.GuesterConsultPriceContract;
import com.landaren.fang.ui.guester.home.model.GuesterConsultPriceBean;
import com.landaren.fang.ui.guester.home.presenter.GuesterConsultPricePresenter;
import com.landaren.fang.ui.home.VideoPicsFileAdapter;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.map.LocationModel;
import com.landaren.fang.ui.map.LocationUtils;
import com.landaren.fang.ui.widget.SiliCompressorUtil;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.dlg.PhotoVideoBottomDialog;
import com.landaren.fang.utils.FileUtils;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(path = "/guester/consult/price")
public class GuesterConsultPriceActivity extends BaseActivity<GuesterConsultPricePresenter> implements GuesterConsultPriceContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.topbar)
    TopBar mTopBar;

    @BindView(R.id.tv_guester_consult_price_address_tower)
    TextView mTvConsultPriceAddressTower;
    @BindView(R.id.tv_guester_consult_price_address_tower_detail)
    TextView mTvConsultPriceAddressTowerDetail;
    @BindView(R.id.et_guester_order_consult_price_name)
    EditText mEtConsultPriceName;
    @BindView(R.id.et_guester_order_consult_price_phone)
    EditText mEtConsultPricePhone;
    @BindView(R.id.et_guester_order_consult_price_detail_address)
    EditText mEtConsultPriceDetailAddress;
    @BindView(R.id.et_guester_order_consult_price_desc)
    EditText mEtConsultPriceDesc;

    @BindView(R.id.rv_addrinfo_pics)
    RecyclerView mRvAddrInfoPics;
    /**
     * Filled by mActivityComponent.inject in initInjector. initPics dereferences it, so it must be
     * injected before initView runs.
     */
    @Inject
    VideoPicsFileAdapter mVideoPicsFileAdapter;

    @BindView(R.id.tv_guester_consult_price_commit)
    TextView mConsultPriceCommit;

    private ProgressDialogHandler mProgressDialogHandler;

    /**
     * Used only by the SelectFile event path. The upload, delete and picker code use NINE_MAX_PIC,
     * which has the same value of 9.
     */
    private static final int MAX_PIC = 9;
    private Uri mVideoUri;

    /**
     * These fields are filled from intent extras of the same names by the generated ARouter
     * injector. address and detailAddress are only shown in the two header TextViews. The
     * detail-address EditText is what gets submitted as the address.
     */
    @Autowired
    String address;
    @Autowired
    String detailAddress;
    @Autowired
    String consumerName;
    @Autowired
    String consumerMobile;

    /**
     * Not displayed anywhere. consultPriceCommit copies them unchanged into the bean, so they are
     * null when the route did not pass them.
     */
    @Autowired
    String adCode;
    @Autowired
    String latitude;
    @Autowired
    String longitude;

    /**
     * Each flag is true while its EditText is non-empty. The TextWatchers in initView keep them
     * current, and checkConsultPriceCommitStatus combines all three.
     */
    private boolean isConsultPriceNameNoEmpty;
    private boolean isConsultPricePhoneNoEmpty;
    private boolean isConsultPriceDetailAddressNoEmpty;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_consult_price;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();

        mTopBar
                .setCenterText(getString(R.string.guester_order_consult_price))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {
                    }

                    @Override
                    public void onTopBarRightClick(View view) {
                    }
                });

        // Must run before any RxBus event below arrives, because those callbacks read and mutate
        // picPaths and homeWorkFileModel, which initPics creates.
        initPics();
        // Asks for microphone and storage access up front. The camera permission is only checked
        // later, when the add dialog's photo or video option is used.
        checkMicPermission();

        LocationUtils.getInstance().startLocalService(1, 1, false);
        // Keeps the latest location text in locationAddress, and every uploadFile call sends it.
        // Null events are ignored, and uploads made before the first event send an empty string.
        RxBus.getDefault().subscribe(this, EventType.CurrentLocationInfo.getType(), new RxBus.Callback<LocationModel>() {
            @Override
            public void onEvent(LocationModel locationModel) {
                if (locationModel == null) {
                    return;
                }
                locationAddress = locationModel.getReplaceStr();
                Logger.e(TAG, "bw================locationAddress = " + locationAddress);
            }
        });

        //选择视频列举后压缩处理数据
        RxBus.getDefault().subscribe(this, EventType.SelectCourseVideo.getType(), new RxBus.Callback<String>() {
            @Override
            public void onEvent(final String videoUrl) {
                if (StringUtil.isEmpty(videoUrl)) {
                    return;
                }
                // The progress dialog stays up until mUIHandler1 either rejects the file as too
                // large or the upload result arrives in setUploadFileResult.
                mProgressDialogHandler.show();
                final String destinationDirectory = Environment.getExternalStorageDirectory() + "/1/video/";

                // A one-element array lets the anonymous thread assign the compression result,
                // because locals captured by inner classes must be effectively final.
                final String[] comPressPath = {""};
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            // Compression runs on a plain background thread, so the callback does
                            // not touch views. It posts a Message whose obj is the path of
                            // MediaController.cachedFile rather than the callback's path argument.
                            // Sending it through mUIHandler1 makes that handler receive it on the
                            // main thread, even though the Message was obtained from mUIHandler.
                            comPressPath[0] = SiliCompressorUtil.with(getActivity()).compressVideo(
                                    videoUrl,
                                    destinationDirectory,
                                    0,
                                    0,
                                    1024 * 1024,
                                    new SiliCompressorUtil.compressReponse() {
                                        @Override
                                        public void compressResult(String path) {
                                            Message msg = mUIHandler.obtainMessage();
                                            msg.obj = MediaController.cachedFile.getPath();
                                            mUIHandler1.sendMessage(msg);
                                        }
                                    }
                            );
                        } catch (URISyntaxException e1) {
                            e1.printStackTrace();
                        }
                    }
                }.start();
            }
        });

        RxBus.getDefault().subscribe(this, EventType.SelectFile.getType(), new RxBus.Callback<HomeWorkFileModel>() {
            @Override
            public void onEvent(HomeWorkFileModel model) {
                Logger.e(TAG, "bw============model absolutePath= " + model.getPicabsolutepath() + ", picType = " + model.getType());
                // The add tile is removed, the file appended, then the tile re-appended only while
                // under MAX_PIC entries, so the tile stays last. Example: 3 files + tile → 3 → 4 →
                // tile added back, giving 5 entries. The empty Message makes mUIHandler refresh
                // the grid and fileUrls.
                if (picPaths.contains(homeWorkFileModel)) {
                    picPaths.remove(homeWorkFileModel);
                }
                picPaths.add(model);
                if (picPaths.size() < MAX_PIC && !picPaths.contains(homeWorkFileModel))
                    picPaths.add(homeWorkFileModel);
                Message msg = mUIHandler.obtainMessage();
                mUIHandler.sendMessage(msg);
            }
        });

        mEtConsultPriceDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the EditText itself rather than s. onTextChanged also fires for the
                // programmatic setText in onResume, so prefilled name and phone set their flags
                // without typing.
                if (TextUtils.isEmpty(mEtConsultPriceDetailAddress.getText())) {
                    isConsultPriceDetailAddressNoEmpty = false;
                } else {
                    isConsultPriceDetailAddressNoEmpty = true;
                }
                checkConsultPriceCommitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtConsultPriceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(mEtConsultPriceName.getText())) {
                    isConsultPriceNameNoEmpty = false;
                } else {
                    isConsultPriceNameNoEmpty = true;
                }
                checkConsultPriceCommitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtConsultPricePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(mEtConsultPricePhone.getText())) {
                    isConsultPricePhoneNoEmpty = false;
                } else {
                    isConsultPricePhoneNoEmpty = true;
                }
                checkConsultPriceCommitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Caps the phone field at 11 characters. setFilters replaces the filter array, and
        // TextView applies filters to setText too, so the prefilled mobile from onResume is cut to
        // 11 as well.
        mEtConsultPricePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    private boolean isCommitClickable = false;

    /**
     * The button itself is never disabled; only its text colour and background change.
     * consultPriceCommit checks isCommitClickable, so name, phone and detail address must all be
     * non-empty. Description and attachments are optional.
     */
    private void checkConsultPriceCommitStatus() {
        if (isConsultPriceNameNoEmpty && isConsultPricePhoneNoEmpty && isConsultPriceDetailAddressNoEmpty) {
            isCommitClickable = true;
            mConsultPriceCommit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_1a171b));
            mConsultPriceCommit.setBackground(getResources().getDrawable(R.drawable.bg_guester_consult_price));
        } else {
            isCommitClickable = false;
            mConsultPriceCommit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_1a171b_40p));
            mConsultPriceCommit.setBackground(getResources().getDrawable(R.drawable.bg_guester_consult_price_uncliclk));
        }
    }

    private void initPics() {

        picPaths = new ArrayList<>();
        // The add tile has type 1, add "1" and an empty path. returnUrls skips it because it only
        // collects add "0" entries, and the upload, delete and picker code look it up with
        // contains/remove on this one instance.
        homeWorkFileModel = new HomeWorkFileModel();
        homeWorkFileModel.setType(1);
        homeWorkFileModel.setAdd("1");
        homeWorkFileModel.setPicabsolutepath("");
        picPaths.add(homeWorkFileModel);

        //添加图片列表
        mRvAddrInfoPics.setHasFixedSize(false);
        // addData appends the tile to whatever the adapter already holds. Every later refresh goes
        // through setNewData(picPaths), so the adapter's positions follow picPaths.
        mVideoPicsFileAdapter.addData(picPaths);
        mRvAddrInfoPics.setAdapter(mVideoPicsFileAdapter);
        mVideoPicsFileAdapter.setOnItemChildClickListener(this);
    }

    private static final int NINE_MAX_PIC = 9;

    protected void checkMicPermission() {
        // Below API 23, permissions are granted at install time, so there is nothing to request at
        // runtime.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        List<String> permissionList = new ArrayList<>();
        if (!checkPermissionAudioRecorder()) {
            permissionList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!checkPermissionStorage()) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // When both permissions are already granted, no request is shown. Otherwise the missing
        // ones are requested in a single call with request code 1.
        if (permissionList.size() < 1) {
            return;
        }
        String[] permissions = permissionList.toArray(new String[]{});//将集合转为String数组
        ActivityCompat.requestPermissions(getActivity(), permissions, 1);

    }

    private boolean checkPermissionAudioRecorder() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
        if (result != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    private boolean checkPermissionStorage() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setUploadFileResult(int picType, String filePath, boolean isSuccess) {
        // The dialog is hidden for success and failure alike. On failure, picPaths and fileUrls
        // stay as they were.
        if (mProgressDialogHandler != null) mProgressDialogHandler.hide();
        if (isSuccess) {

            // Example: 7 files + tile is 8 entries; removing the tile gives 7, adding the file
            // gives 8, and 8 < 9 adds the tile back for 9 entries. With 8 files + tile: remove →
            // 8, add → 9, and the tile is not re-added, so the grid holds at most nine files.
            if (picPaths.contains(homeWorkFileModel)) {
                picPaths.remove(homeWorkFileModel);
            }
            HomeWorkFileModel fileModel = new HomeWorkFileModel();
            fileModel.setAdd("0");
            fileModel.setType(picType);
            fileModel.setPicabsolutepath(filePath);
            picPaths.add(fileModel);

            //添加项目
            if (picPaths.size() < NINE_MAX_PIC && !picPaths.contains(homeWorkFileModel))
                picPaths.add(homeWorkFileModel);
            Message msg = mUIHandler.obtainMessage();
            mUIHandler.sendMessage(msg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including returns from the map, camera and picker. Name and phone
        // are rewritten from the route extras each time those extras are non-empty, which also
        // re-triggers their TextWatchers.
        mTvConsultPriceAddressTower.setText(address);
        mTvConsultPriceAddressTowerDetail.setText(detailAddress);

        if (!TextUtils.isEmpty(consumerName)) {
            mEtConsultPriceName.setText(consumerName);
        }

        if (!TextUtils.isEmpty(consumerMobile)) {
            mEtConsultPricePhone.setText(consumerMobile);
        }

    }

    @Override
    public void commitConsultPriceResult(boolean isSuccess) {
        Logger.e(TAG, "bw====================项目创建isSuccess = " + isSuccess);
        // Only success closes the screen. On failure, the form stays filled in as it was.
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
        switch (view.getId()) {
            case R.id.iv_showimg:
                // position indexes the adapter data, which mirrors picPaths after each setNewData.
                // An audio entry with an empty path does nothing, and unknown types fall through
                // without any action.
                HomeWorkFileModel homeWorkFileModel = (HomeWorkFileModel) mVideoPicsFileAdapter.getData().get(position);
                // 1 = image, 2 = audio, 3 = video
                switch (homeWorkFileModel.getType()) {
                    case 1:
                        ImageUtil.showBigImage(getActivity(), homeWorkFileModel.getPicabsolutepath(), 0);
                        break;
                    case 3:
                        Intent videoIntent = new Intent(getActivity(), VideoPlayerActivity.class);
                        videoIntent.putExtra("videoUrl", homeWorkFileModel.getPicabsolutepath());
                        videoIntent.putExtra("videoTitle", "");
                        startActivity(videoIntent);
                        break;
                    case 2:
                        if (StringUtil.isEmpty(homeWorkFileModel.getPicabsolutepath())) {
                            return;
                        }
                        Intent audioIntent = new Intent(getActivity(), AudioPlayerActivity.class);
                        audioIntent.putExtra("audioUrl", homeWorkFileModel.getPicabsolutepath());
                        startActivity(audioIntent);
                        break;

                }
                break;
            case R.id.iv_add:
                // Hides the keyboard so the bottom dialog is not covered by it.
                hideSoftKeyboard(this);
                PhotoVideoBottomDialog addBottomDialog = new PhotoVideoBottomDialog();
                if (addBottomDialog.getDialog() != null && addBottomDialog.getDialog().isShowing()) {
                    return;
                }
                // Both options check write storage, read storage and camera in that order. The
                // first missing one shows the grant dialog and stops the action.
                addBottomDialog.setData(new PhotoVideoBottomDialog.lisn() {
                    @Override
                    public void onVideo() {
                        //视频
                        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                            return;
                        }
                        if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                            return;
                        }
                        if (!hasPermission(Manifest.permission.CAMERA)) {
                            showGrantDialog("应用需要相机访问权限，打开应用设置修改应用的权限");
                            return;
                        }
                        startVideo();
                    }

                    @Override
                    public void onPhoto() {
                        //图片
                        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                            return;
                        }
                        if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                            return;
                        }
                        if (!hasPermission(Manifest.permission.CAMERA)) {
                            showGrantDialog("应用需要相机访问权限，打开应用设置修改应用的权限");
                            return;
                        }
                        // This authority serves the picker's camera capture and differs from the
                        // ".file_provider" authority that startVideo uses. Example for
                        // maxSelectable: 4 files + tile is 5 entries, so 9 − 5 + 1 = 5 more images
                        // can be picked; 9 files with no tile gives 0.
                        String authority = getActivity().getPackageName() + ".matisse.file_provider";
                        // Up to the free slots left under NINE_MAX_PIC, JPEG/PNG/GIF images per
                        // round, with camera capture available. Results come back in
                        // onActivityResult under REQUEST_CODE_CHOOSE.
                        Matisse.from(getActivity())
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                                .showSingleMediaType(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, authority))
                                .countable(true)
                                .maxSelectable(NINE_MAX_PIC - picPaths.size() + (picPaths.contains(GuesterConsultPriceActivity.this.homeWorkFileModel) ? 1 : 0))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(1f)
                                .theme(R.style.Matisse_Dracula)
                                .imageEngine(new PicassoEngine())
                                .forResult(REQUEST_CODE_CHOOSE);
                    }
                });
                addBottomDialog.show(getActivity().getFragmentManager(), "dlg");
                break;
            case R.id.iv_deleteImg:
                // Example: 9 files and no tile — removing one leaves 8, and the tile is appended
                // for 9 entries. With 8 files + tile (also size 9), the tile is already there, so
                // only the file goes. At other sizes, the entry is simply removed. The grid and
                // fileUrls are then rebuilt.
                if (picPaths.size() == NINE_MAX_PIC) {
                    picPaths.remove(position);
                    if (!picPaths.contains(this.homeWorkFileModel))
                        picPaths.add(this.homeWorkFileModel);
                } else {
                    picPaths.remove(position);
                }
                mVideoPicsFileAdapter.setNewData(picPaths);
                //重新构造
                returnUrls();
                break;
        }
    }

    /**
     * REQUEST_CODE_CHOOSE (24) marks image-picker results and VIDEO_RESULT_CODE (25) marks camera
     * recordings; onActivityResult branches on these codes.
     */
    private final static int REQUEST_CODE_CHOOSE = 24;
    private String mVideoName;
    private File mVideoFile;
    private String mVideoPath;
    private static int VIDEO_RESULT_CODE = 25;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Each selected path gets its own compression and upload. setUploadFileResult appends
            // them in the order the results arrive.
            List<String> pathList = Matisse.obtainPathResult(data);
            if (null != pathList && pathList.size() > 0) {
                for (int i = 0; i < pathList.size(); i++) {
                    compressImg(pathList.get(i));
                }
            } else {
                ToastUtil.l("选择图片错误");
            }
        } else if (requestCode == VIDEO_RESULT_CODE && resultCode == RESULT_OK) {
            // mVideoPath is set by createVideoFile just before the camera starts. If it is empty,
            // there is no recording to compress.
            if (StringUtil.isEmpty(mVideoPath)) {
                return;
            }
            mProgressDialogHandler.show();

            // Unlike the SelectCourseVideo path, this output directory is created before
            // compressing. The compressed result reaches mUIHandler1 in the same way.
            final String destinationDirectory = Environment.getExternalStorageDirectory() + "/landaren/compressor/video/";
            File directoryFile = new File(destinationDirectory);
            if (!directoryFile.exists()) {
                directoryFile.mkdirs();
            }
            final String[] comPressPath = {""};
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        comPressPath[0] = SiliCompressorUtil.with(getActivity()).compressVideo(
                                mVideoPath,
                                destinationDirectory,
                                0,
                                0,
                                1024 * 1024,
                                new SiliCompressorUtil.compressReponse() {
                                    @Override
                                    public void compressResult(String path) {
                                        Message msg = mUIHandler.obtainMessage();
                                        msg.obj = MediaController.cachedFile.getPath();
                                        mUIHandler1.sendMessage(msg);
                                    }
                                }
                        );
                    } catch (URISyntaxException e1) {
                        e1.printStackTrace();
                    }
                }
            }.start();
        }
    }

    private <T> void compressImg(String path) {

        // The dialog is shown once per image. It is hidden on a compression error here, or when
        // setUploadFileResult receives the upload result.
        mProgressDialogHandler.show();
        // ignoreBy(200) leaves files under 200 KB uncompressed, and the filter skips empty paths.
        // Output goes to the directory from getPath. Each compressed file is uploaded as type 1
        // together with locationAddress.
        Luban.with(getActivity())
                .load(path)
                .ignoreBy(200)
                .setTargetDir(getPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path);
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        ((GuesterConsultPricePresenter) mPresenter).uploadFile(getActivity(), locationAddress, 1, file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialogHandler.hide();
                        ToastUtil.s("图片压缩失败，请重新上传！");
                    }
                }).launch();

    }

    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        // mkdirs returns false when the directory already exists or cannot be made. The same path
        // is returned in every case.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    private HomeWorkFileModel homeWorkFileModel;
    /**
     * The single list behind the grid. Uploaded files carry add "0", and the tile instance above
     * is the only add "1" entry the code creates.
     */
    private List<HomeWorkFileModel> picPaths;

    private String locationAddress = "";
    /**
     * Created with the no-arg Handler during construction on the main thread, so handleMessage
     * runs on the main looper. It ignores the message content and re-binds picPaths, then rebuilds
     * fileUrls.
     */
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mVideoPicsFileAdapter.setNewData(picPaths);
            returnUrls();
        }
    };

    /**
     * Expects msg.obj to be a file path. When FileUtils.maxFileSize(realPath, "50") returns true,
     * the upload is abandoned and the dialog hidden. Otherwise the file is uploaded as type 3 and
     * the dialog stays until setUploadFileResult.
     */
    private Handler mUIHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String realPath = (String) msg.obj;
            if (FileUtils.maxFileSize(realPath, "50")) {
                mProgressDialogHandler.hide();
                ToastUtil.l("拍摄视频文件过大");
                return;
            }

            ((GuesterConsultPricePresenter) mPresenter).uploadFile(getActivity(), locationAddress, 3, realPath);
        }
    };

    /**
     * Stays "" until returnUrls first runs, which happens on the first grid change. From then on,
     * it always ends with the marker.
     */
    String fileUrls = "";

    private void returnUrls() {
        fileUrls = "";
        if (picPaths != null && picPaths.size() > 0) {
            for (int i = 0; i < picPaths.size(); i++) {
                HomeWorkFileModel fileModel = picPaths.get(i);
                // Only uploaded entries with a non-empty path are collected. Each is followed by
                // ",&,", the separator that consultPriceCommit splits on.
                if (fileModel.getAdd().equals("0") && !StringUtil.isEmpty(fileModel.getPicabsolutepath())) {
                    fileUrls += fileModel.getPicabsolutepath() + ",&,";
                }
            }
        }
        // The marker is always appended last. Example: paths a and b give "a,&,b,&,Landaren", which
        // splits into ["a", "b", "Landaren"]. With no files it gives just "Landaren".
        fileUrls += "Landaren";
    }

    private void startVideo() {
        Intent cameraIntent = new Intent();
        cameraIntent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        cameraIntent.addCategory(Intent.CATEGORY_DEFAULT);

        Log.d(TAG, "指定启动相机动作，完成。");

        // Must run before the URI is built, because it sets mVideoFile and mVideoPath, which the
        // URI and onActivityResult rely on.
        createVideoFile();
        Log.d(TAG, "创建视频文件结束。");
        //添加临时权限
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Log.d(TAG, "添加权限。");


        // From API 23 on, the output file is shared as a content URI from the package's
        // ".file_provider" authority, with read permission granted. Older versions pass a plain
        // file URI.
        if (Build.VERSION.SDK_INT >= 23) {
            mVideoUri = FileProvider.getUriForFile(getActivity(),
                    getActivity().getPackageName() + ".file_provider", mVideoFile);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mVideoUri = Uri.fromFile(mVideoFile);
        }
        Log.d(TAG, "根据视频文件路径获取uri。");
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mVideoUri);
        Log.d(TAG, "将uri加入启动相机的额外数据。");
        Log.d(TAG, "启动相机...");
        // The recording comes back in onActivityResult under VIDEO_RESULT_CODE and is read from
        // mVideoPath.
        startActivityForResult(cameraIntent, VIDEO_RESULT_CODE);
        Log.d(TAG, "拍摄中...");

    }

    /**
     * Only the path is prepared here: the public Movies directory plus a name from
     * System.currentTimeMillis() with ".mp4". The camera app is what writes the file.
     */
    private void createVideoFile() {
        Log.d(TAG, "开始创建图片文件...");
        mVideoName = System.currentTimeMillis() + ".mp4";
        Log.d(TAG, "设置图片文件的名称为：" + mVideoName);
        File tmpDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        mVideoFile = new File(tmpDir, mVideoName);
        mVideoPath = mVideoFile.getAbsolutePath();

        // Makes sure the Movies directory exists, so the camera app can write to the EXTRA_OUTPUT
        // location.
        mVideoFile.getParentFile().mkdirs();
        //创建图片文件路径
        Log.d(TAG, "按设置的目录层级创建图片文件，路径：" + mVideoPath);
        mVideoFile.setWritable(true);
        Log.d(TAG, "将图片文件设置可写。");
    }


    @Override
    @OnClick({R.id.rl_guester_consult_price_address, R.id.tv_guester_consult_price_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_guester_consult_price_address:
                RouteTable.toGuesterMap();
                break;
            case R.id.tv_guester_consult_price_commit:
                consultPriceCommit();
                break;
        }
    }

    private void consultPriceCommit() {
        // Returns silently unless name, phone and detail address are all non-empty.
        if (!isCommitClickable) {
            return;
        }
        GuesterConsultPriceBean bean = new GuesterConsultPriceBean();
        bean.setAdcode(adCode);
        bean.setLatitude(latitude);
        bean.setLongitude(longitude);
        bean.setAddress(mEtConsultPriceDetailAddress.getText().toString());
        bean.setContactsName(mEtConsultPriceName.getText().toString());
        bean.setContactsMobile(mEtConsultPricePhone.getText().toString());
        bean.setDescription(mEtConsultPriceDesc.getText().toString());
        // fileUrls is "" only before the grid has changed, giving an empty array. After that, the
        // split ends with the marker element; for example, "a,&,<marker>" gives ["a", marker].
        if (TextUtils.isEmpty(fileUrls)) {
            bean.setPhotos(new String[0]);
        } else {
            bean.setPhotos(fileUrls.split(",&,"));
        }
        mPresenter.commitConsultPrice(bean);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Created on the first onStart and kept afterwards. The RxBus callbacks, compressImg and
        // onActivityResult all call show() on it without a null check.
        if (mProgressDialogHandler == null) {
            mProgressDialogHandler = new ProgressDialogHandler(getActivity(), "上传中");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mProgressDialogHandler != null) {
            // Hides the dialog whenever the screen stops, for example while the camera or picker
            // is in front.
            mProgressDialogHandler.hide();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every RxBus subscription registered with this activity as subscriber, so
        // location, video and file events no longer reach it after destruction.
        RxBus.getDefault().unregister(this);
    }
}
