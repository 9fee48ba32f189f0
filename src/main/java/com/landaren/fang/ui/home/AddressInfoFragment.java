/*
 * Lets the user enter an address and a description and build a grid of up to nine photos or
 * videos, publishing each change on RxBus under the AddressName, AddressDesc and AddressPics event
 * types. Text edits are posted by two TextWatchers. Media comes from a Matisse image picker, the
 * system video camera, or SelectCourseVideo and SelectFile bus events. Images are compressed by
 * Luban and videos by SiliCompressorUtil on a worker thread, then handed to the presenter's
 * uploadFile together with the latest location text. Upload results, server content and bus events
 * all edit the shared picPaths list, keeping a placeholder "add" tile last while the grid has
 * room, and then signal mUIHandler, which redraws the grid and republishes the joined URL string.
 */
package com.landaren.fang.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iceteck.silicompressorr.videocompression.MediaController;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseFragment;
import com.landaren.fang.global.handler.ProgressDialogHandler;
import com.landaren.fang.net.bean.EventType;
import com.landaren.fang.net.bean.HomeWorkFileModel;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;
import com.landaren.fang.ui.common.AudioPlayerActivity;
import com.landaren.fang.ui.common.VideoPlayerActivity;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.map.LocationModel;
import com.landaren.fang.ui.map.LocationUtils;
import com.landaren.fang.ui.widget.SiliCompressorUtil;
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

/**
 * Adapter child clicks (show, delete, add) arrive in onItemChildClick because this fragment
 * registers itself as the listener in initPics.
 */
public class AddressInfoFragment extends BaseFragment<AddressInfoPresenter> implements AddressInfoContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.et_address_info)
    EditText mEtAddressInfo;
    @BindView(R.id.et_address_desc)
    EditText mEtAddressDesc;
    @BindView(R.id.rcv_addrinfo_pics)
    RecyclerView mRcvAddrinfoPics;
    @Inject
    VideoPicsFileAdapter mVideoPicsFileAdapter;
    /**
     * Request code that onActivityResult uses to recognise the Matisse picker result.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    private List<String> picUrls;
    private boolean isShow = false;
    private String fileName;
    private String filePath;//文件路径
    private boolean isUploading = false;
    private MediaRecorder mMediaRecorder;
    private String recordFilePath;
    private boolean recording = false;
    private long mTime = 0;

    private ProgressDialogHandler mProgressDialogHandler;
    private boolean permission = false;
    private String mVideoName;
    private String mVideoPath;
    private File mVideoFile;
    /**
     * Request code for the camera capture started by startVideo; onActivityResult matches it
     * before compressing the recorded file.
     */
    private static int VIDEO_RESULT_CODE = 1;
    private Uri mImageUri;
    private Uri mVideoUri;

    /**
     * Cap on picPaths entries, the placeholder included. Each insert re-adds the placeholder only
     * while size stays under this value, so the list holds at most nine real items.
     */
    public static final int NINE_MAX_PIC = 9;
    public static final int ONE_MAX_PIC = 1;
    /**
     * Items shown in the grid, in display order. Real items carry add "0" and the placeholder
     * carries add "1". Type 1 is an image, 2 is audio and 3 is video, as dispatched in
     * onItemChildClick.
     */
    private List<HomeWorkFileModel> picPaths;
    /**
     * The single placeholder "add" tile. Every insert path removes it, appends the new item, then
     * re-appends it while there is room, so it stays at the end.
     */
    private HomeWorkFileModel homeWorkFileModel;

    private String TAG = "landaren";
    /**
     * Used by the Matisse picker to work out how many images may still be chosen.
     */
    public static final int MAX_PIC = 9;//图片最大数量

    public static AddressInfoFragment newInstance() {
        return new AddressInfoFragment();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Each edit is published at once, so listeners always see the current trimmed text.
        mEtAddressInfo.addTextChangedListener(watcher_info);
        mEtAddressDesc.addTextChangedListener(watcher_desc);
        LocationUtils.getInstance().startLocalService(1, 1, false);

        // Keeps the most recent location text; it stays "" until the first non-null event and is
        // sent with every upload.
        RxBus.getDefault().subscribe(this, EventType.CurrentLocationInfo.getType(), new RxBus.Callback<LocationModel>() {
            @Override
            public void onEvent(LocationModel o) {
                if (o != null) {
                    locationAddress = o.getReplaceStr();
                }
            }
        });

        // Must run before the bus subscriptions below, since the SelectFile callback reads
        // picPaths and homeWorkFileModel.
        initPics();
        // Requests microphone and storage access up front, without waiting for a record action.
        checkMicPermission();
        // A selected course video path is compressed off the main thread, then its size is checked
        // and it is uploaded through mUIHandler1, the same route the camera path uses.
        RxBus.getDefault().subscribe(this, EventType.SelectCourseVideo.getType(), new RxBus.Callback<String>() {
            @Override
            public void onEvent(String videoUrl) {
                if (!StringUtil.isEmpty(videoUrl)) {
                    mProgressDialogHandler.show();
                    String destinationDirectory = Environment.getExternalStorageDirectory() + "/1/video/";
                    // One-element array, so the anonymous Thread can store the compressor's return
                    // value in a local it cannot reassign.
                    final String[] comPressPath = {""};
                    //在子线程中压缩视频
                    Thread savePathThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                comPressPath[0] = SiliCompressorUtil.with(getContext())
                                        .compressVideo(videoUrl, destinationDirectory, 0, 0,
                                                1 * 1024 * 1024, new SiliCompressorUtil.compressReponse() {
                                                    @Override
                                                    public void compressResult(String result) {
                                                        // The message is taken from mUIHandler but sent
                                                        // through mUIHandler1, so mUIHandler1 handles it. It
                                                        // carries MediaController.cachedFile's path rather
                                                        // than the callback's result string.
                                                        Message message = mUIHandler.obtainMessage();
                                                        message.obj = MediaController.cachedFile.getPath();
                                                        mUIHandler1.sendMessage(message);
                                                    }
                                                });
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }

                        }
                    };
                    savePathThread.start();
                }
            }
        });


        // Inserts an externally chosen file before the placeholder, then triggers a redraw and
        // republish.
        RxBus.getDefault().subscribe(this, EventType.SelectFile.getType(), new RxBus.Callback<HomeWorkFileModel>() {
            @Override
            public void onEvent(HomeWorkFileModel model) {
                Logger.e(TAG, "bw============model absolutePath= " + model.getPicabsolutepath() + ", picType = " + model.getType());
                // Example: with seven real items plus the placeholder (8), removing it gives 7,
                // adding gives 8, and 8 < 9 restores the placeholder. With eight real items the
                // add makes 9, so no placeholder returns and the grid is full.
                if (picPaths.contains(homeWorkFileModel)) {
                    picPaths.remove(homeWorkFileModel);
                }

                picPaths.add(model);

                if (picPaths.size() < NINE_MAX_PIC && !picPaths.contains(homeWorkFileModel)) {
                    picPaths.add(homeWorkFileModel);
                }

                // The redraw runs on the handler's thread, so callbacks from other threads never
                // touch the adapter directly.
                Message message = mUIHandler.obtainMessage();
                mUIHandler.sendMessage(message);
            }
        });
    }

    /**
     * Fills the form from server data. Null input is ignored, and the grid is rebuilt only when
     * the photo list is non-empty.
     */
    public void showContent(ProjectSubPlanInfoModel homeWorkInfoModel) {
        if (homeWorkInfoModel == null) return;
        mEtAddressInfo.setText(homeWorkInfoModel.getPosition());
        mEtAddressDesc.setText(homeWorkInfoModel.getDescription());

        if (homeWorkInfoModel.getPhotos() != null && homeWorkInfoModel.getPhotos().size() > 0) {
            // The placeholder comes out first so the loaded items land before it.
            if (picPaths.contains(homeWorkFileModel)) {
                picPaths.remove(homeWorkFileModel);
            }
            for (int i = 0; i < homeWorkInfoModel.getPhotos().size(); i++) {
                String url = (String) homeWorkInfoModel.getPhotos().get(i);
                // Type defaults to image (1); only URLs ending in ".mp4" or ".mov" become video
                // (3). An empty URL stays type 1 and is later skipped by returnUrls.
                int type = 1;

                if (!StringUtil.isEmpty(url)) {
                    if (url.endsWith(".mp4") || url.endsWith(".mov")) {
                        type = 3;
                    }
                }

                HomeWorkFileModel model = new HomeWorkFileModel();
                model.setAdd("0");
                model.setType(type);
                model.setPicabsolutepath(url);
                picPaths.add(model);
            }

            // Server lists are not trimmed here, so more than nine photos would all be added and
            // no placeholder would return.
            if (picPaths.size() < NINE_MAX_PIC && !picPaths.contains(homeWorkFileModel)) {
                picPaths.add(homeWorkFileModel);
            }

            Message message = mUIHandler.obtainMessage();
            mUIHandler.sendMessage(message);
        }

        // setText already made the watchers post trimmed text; these posts send the raw values
        // again.
        if (homeWorkInfoModel.getPosition() != null) {
            RxBus.getDefault().post(homeWorkInfoModel.getPosition(), EventType.AddressName.getType());
        }
        if (homeWorkInfoModel.getDescription() != null) {
            RxBus.getDefault().post(homeWorkInfoModel.getDescription(), EventType.AddressDesc.getType());
        }
    }

    /**
     * Presenter callback for every upload. It always hides the progress dialog; only on success
     * does it add the returned URL as a real item of the given type and trigger a redraw. Failure
     * leaves the list unchanged.
     */
    @Override
    public void setUploadFileResult(int picType, String url, boolean isSuccess) {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.hide();
        }

        if (isSuccess) {
            if (picPaths.contains(homeWorkFileModel)) {
                picPaths.remove(homeWorkFileModel);
            }

            HomeWorkFileModel model = new HomeWorkFileModel();
            model.setAdd("0");
            model.setType(picType);
            model.setPicabsolutepath(url);
            picPaths.add(model);

            // Same placeholder rule as the other insert paths: with eight real items, the ninth
            // fills the grid and the add tile disappears.
            if (picPaths.size() < NINE_MAX_PIC && !picPaths.contains(homeWorkFileModel)) {
                picPaths.add(homeWorkFileModel);
            }

            Message message = mUIHandler.obtainMessage();
            mUIHandler.sendMessage(message);
        }
    }

    /**
     * Joins uploaded item paths, each followed by ",&,", then appends "Landaren" as an end marker.
     * Example: two items a and b give "a,&,b,&,Landaren"; no items give "Landaren". The placeholder
     * and empty paths are skipped.
     */
    private void returnUrls() {
        StringBuffer sb = new StringBuffer();
        if (picPaths != null && picPaths.size() > 0) {
            for (int i = 0; i < picPaths.size(); i++) {
                HomeWorkFileModel path = picPaths.get(i);
                if (path.getAdd().equals("0") && !StringUtil.isEmpty(path.getPicabsolutepath())) {
                    sb.append(path.getPicabsolutepath() + ",&,");
                }
            }
        }
        sb.append("Landaren");
        RxBus.getDefault().post(sb.toString(), EventType.AddressPics.getType());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Created only once per fragment; compressImg, onActivityResult and the course-video
        // handler call show() on it, so it must exist before any media flow starts.
        if (mProgressDialogHandler == null) {
            mProgressDialogHandler = new ProgressDialogHandler(getActivity(), "上传中");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hides the dialog so it does not outlive the fragment.
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.hide();
        }
    }

    /**
     * Seeds picPaths with just the placeholder: type 1, add "1" and an empty path.
     */
    private void initPics() {
        picPaths = new ArrayList<>();
        homeWorkFileModel = new HomeWorkFileModel();
        homeWorkFileModel.setType(1);
        homeWorkFileModel.setAdd("1");
        homeWorkFileModel.setPicabsolutepath("");
        picPaths.add(homeWorkFileModel);
        // Three-column vertical grid; nested scrolling is off so the grid scrolls with its parent.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRcvAddrinfoPics.setLayoutManager(mStaggeredGridLayoutManager1);
        mRcvAddrinfoPics.setHasFixedSize(true);
        mRcvAddrinfoPics.setNestedScrollingEnabled(false);
        mVideoPicsFileAdapter.addData(picPaths);
        mRcvAddrinfoPics.setAdapter(mVideoPicsFileAdapter);
        mVideoPicsFileAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Dispatches on the clicked child view. The position indexes both the adapter data and
     * picPaths, which stay aligned because every change ends with setNewData(picPaths).
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
        switch (view.getId()) {
            case R.id.iv_showimg:
                // Image opens a full-size viewer, audio opens AudioPlayerActivity unless its path
                // is empty, and video opens VideoPlayerActivity with an empty title. Other types
                // do nothing.
                final HomeWorkFileModel fileModelPic = (HomeWorkFileModel) mVideoPicsFileAdapter.getData().get(position);
                switch (fileModelPic.getType()) {
                    case 1:
                        ImageUtil.showBigImage(getActivity(), fileModelPic.getPicabsolutepath(), 0);
                        break;
                    case 2:
                        if (StringUtil.isEmpty(fileModelPic.getPicabsolutepath()))
                            return;

                        Intent intent0 = new Intent(getContext(), AudioPlayerActivity.class);
                        intent0.putExtra("audioUrl", fileModelPic.getPicabsolutepath());
                        startActivity(intent0);
                        break;
                    case 3:
                        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                        intent.putExtra("videoUrl", fileModelPic.getPicabsolutepath());
                        intent.putExtra("videoTitle", "");
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.iv_deleteImg:
                // A size of 9 may mean nine real items with no placeholder. Example: removing one
                // leaves 8, so the placeholder is appended to reopen a slot. Below nine the
                // placeholder is already present, so a plain removal is enough.
                if (picPaths.size() == NINE_MAX_PIC) {
                    picPaths.remove(position);
                    if (!picPaths.contains(homeWorkFileModel)) {
                        picPaths.add(homeWorkFileModel);
                    }
                } else {
                    picPaths.remove(position);
                }
                // Republishes the URL string so listeners drop the deleted item.
                mVideoPicsFileAdapter.setNewData(picPaths);
                returnUrls();
                break;
            case R.id.iv_add:
                hideSoftInput();
                final PhotoVideoBottomDialog dialog = new PhotoVideoBottomDialog();
                // Both choices need write storage, read storage and camera permission. The first
                // one missing shows a prompt pointing to app settings and stops the action; no
                // request is made here.
                if (dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
                    dialog.setData(new PhotoVideoBottomDialog.lisn() {
                        @Override
                        public void onVideo() {
                            if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                                return;
                            } else if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                                return;
                            } else if (!hasPermission(Manifest.permission.CAMERA)) {
                                showGrantDialog("应用需要相机访问权限，打开应用设置修改应用的权限");
                                return;
                            }

                            startVideo();
                        }

                        @Override
                        public void onPhoto() {
                            if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                                return;
                            } else if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                                return;
                            } else if (!hasPermission(Manifest.permission.CAMERA)) {
                                showGrantDialog("应用需要相机访问权限，打开应用设置修改应用的权限");
                                return;
                            }

                            // The capture authority is the package name plus
                            // ".matisse.file_provider" and must match a provider declared for the
                            // app. The maxSelectable example: three real items plus the
                            // placeholder give 9 - 4 + 1 = 6 more images.
                            String authority = getActivity().getPackageName();
                            Matisse.from(AddressInfoFragment.this)
                                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                                    .showSingleMediaType(true)
                                    //（重要）这是请求照相需要加上的
                                    .capture(true)
                                    //（重要）捕获更改为Stratrgy，其中包括是否捕获以及捕获策略
                                    .captureStrategy(
                                            new CaptureStrategy(true, authority + ".matisse.file_provider"))
                                    .countable(true)
                                    .maxSelectable(MAX_PIC - picPaths.size() + (picPaths.contains(homeWorkFileModel) ? 1 : 0))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(1f)
                                    .theme(R.style.Matisse_Dracula)
                                    .imageEngine(new PicassoEngine())
                                    .forResult(REQUEST_CODE_CHOOSE);
                        }
                    });
                    dialog.show(getActivity().getFragmentManager(), "dlg");
                }
                break;
        }
    }

    // 选择图片或拍摄视频后的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two results: picked images are compressed and uploaded one by one, and a
        // recorded video is compressed on a worker thread. Cancelled results and other request
        // codes are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // An OK result with no paths shows an error toast instead of uploading.
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected != null && mSelected.size() > 0) {
                for (int i = 0; i < mSelected.size(); i++) {
                    compressImg(mSelected.get(i));
                }
            } else {
                ToastUtil.l("选择图片错误");
            }
        } else if (requestCode == VIDEO_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            // mVideoPath was set by createVideoFile before the camera started. If it is empty,
            // nothing happens and no dialog is shown.
            if (!StringUtil.isEmpty(mVideoPath)) {
                mProgressDialogHandler.show();
                // The output directory is created before compression starts.
                String destinationDirectory = Environment.getExternalStorageDirectory() + "/landaren/compressor/video/";

                File file = new File(destinationDirectory);
                if (!file.exists())
                    file.mkdirs();

                final String[] comPressPath = {""};

                //在子线程中压缩视频
                Thread savePathThread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            comPressPath[0] = SiliCompressorUtil.with(getContext())
                                    .compressVideo(mVideoPath, destinationDirectory, 0, 0,
                                            1 * 1024 * 1024, new SiliCompressorUtil.compressReponse() {
                                                @Override
                                                public void compressResult(String result) {
                                                    // As in the course-video flow, the cached compressor
                                                    // file's path goes to mUIHandler1 for the size check
                                                    // and upload.
                                                    Message message = mUIHandler.obtainMessage();
                                                    message.obj = MediaController.cachedFile.getPath();
                                                    mUIHandler1.sendMessage(message);
                                                }
                                            });
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                };
                savePathThread.start();
            }
        }
    }

    /**
     * Location text attached to uploads, updated by the CurrentLocationInfo subscription.
     */
    private String locationAddress = "";
    TextWatcher watcher_info = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable e) {
            // Trimming means an entry of only spaces is published as "".
            String temp = e.toString().trim();
            RxBus.getDefault().post(temp, EventType.AddressName.getType());
        }
    };

    TextWatcher watcher_desc = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable e) {
            // Same trimming rule as the address watcher, posted under AddressDesc.
            String temp = e.toString().trim();
            RxBus.getDefault().post(temp, EventType.AddressDesc.getType());
        }
    };

    /**
     * Shows the progress dialog, compresses one image with Luban into getPath(), then uploads the
     * result as type 1. Luban leaves images under the ignoreBy threshold of 200 KB uncompressed,
     * and empty paths are filtered out. The dialog is hidden by setUploadFileResult or by onError
     * here.
     */
    private <T> void compressImg(String path) {
        mProgressDialogHandler.show();

        Luban.with(getContext())
                .load(path).ignoreBy(200)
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
                        // The upload result comes back through setUploadFileResult, which inserts
                        // the returned URL into the grid.
                        mPresenter.uploadFile(getContext(), locationAddress, 1, file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is added to picPaths, and the user is asked to upload
                        // again.
                        mProgressDialogHandler.hide();
                        ToastUtil.s("图片压缩失败，请重新上传！");
                        isUploading = false;
                    }
                }).launch();
    }

    /**
     * 压缩后图片的存放目录
     */
    private String getPath() {
        // Returns the same path whether mkdirs created the folder or it already existed.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    protected void checkMicPermission() {
        // Runtime permission requests apply only from API 23 on.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        // Only missing permissions are requested; if both are already granted, no dialog appears.
        if (!checkPermissionAudioRecorder()) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!checkPermissionStorage()) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions.size() < 1) {
            return;
        }
        String[] ss = permissions.toArray(new String[0]);
        // Requested through the host activity with request code 1, so the result goes to the
        // activity rather than this fragment.
        ActivityCompat.requestPermissions(getActivity(), ss, 1);
    }

    private boolean checkPermissionAudioRecorder() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionStorage() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 启动相机
     **/
    private void startVideo() {
        //指定启动相机动作
        Intent intent = new Intent();
        // Video capture writes to the file named by EXTRA_OUTPUT. createVideoFile must run first
        // so mVideoFile and mVideoPath exist.
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Log.d(TAG, "指定启动相机动作，完成。");
        //创建视频文件存储的地址
        createVideoFile();
        Log.d(TAG, "创建视频文件结束。");
        //添加权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Log.d(TAG, "添加权限。");
        //判断系统版本号
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //通过相机文件路径获取uri
            mVideoUri = FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".file_provider", mVideoFile);
            // From API 23 the URI comes from FileProvider with authority package name plus
            // ".file_provider", which must match a declared provider; older versions use a plain
            // file URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            //通过相机文件路径获取uri
            mVideoUri = Uri.fromFile(mVideoFile);
        }
        Log.d(TAG, "根据视频文件路径获取uri。");
        //将uri加入启动相机的额外数据
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mVideoUri);
        Log.d(TAG, "将uri加入启动相机的额外数据。");
        Log.d(TAG, "启动相机...");
        // The result returns to onActivityResult under VIDEO_RESULT_CODE, which reads mVideoPath
        // instead of the returned Intent.
        startActivityForResult(intent, VIDEO_RESULT_CODE);
        Log.d(TAG, "拍摄中...");
    }

    /**
     * 创建视频文件，将该文件存入指定的路径
     **/
    private void createVideoFile() {
        Log.d(TAG, "开始创建图片文件...");
        // The name is the current epoch milliseconds plus ".mp4", so each capture gets its own
        // file.
        mVideoName = System.currentTimeMillis() + ".mp4";
        Log.d(TAG, "设置图片文件的名称为：" + mVideoName);
        //设置路径
        File sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // Saved in the public Movies directory; parent directories are created below if missing.
        mVideoFile = new File(sdcard, mVideoName);
        //获取绝对路径
        mVideoPath = mVideoFile.getAbsolutePath();
        //创建文件目录
        mVideoFile.getParentFile().mkdirs();
        Log.d(TAG, "按设置的目录层级创建图片文件，路径：" + mVideoPath);
        //设置为可写文件
        mVideoFile.setWritable(true);
        Log.d(TAG, "将图片文件设置可写。");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_info;
    }

    /**
     * Shared refresh step: pushes picPaths into the adapter and republishes the URL string. Every
     * insert path sends an empty message here.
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
     * Receives compressed video paths. A file over FileUtils.maxFileSize's "50" limit hides the
     * dialog and shows a too-large toast; otherwise it is uploaded as type 3.
     */
    private Handler mUIHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = (String) msg.obj;
            // An oversized file is dropped with no retry; the user has to record or choose again.
            if (FileUtils.maxFileSize(str, "50")) {
                mProgressDialogHandler.hide();
                ToastUtil.l("拍摄视频文件过大");
            } else {
                mPresenter.uploadFile(getContext(), locationAddress, 3, str);
            }
        }
    };
}
