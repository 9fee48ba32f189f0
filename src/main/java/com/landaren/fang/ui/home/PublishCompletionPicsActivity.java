/*
 * Screen for submitting a project progress note together with photos or videos. Picked images are
 * compressed with Luban. Captured or event-supplied videos are compressed with SiliCompressorUtil
 * on a worker thread. Each compressed file goes to the presenter's uploadFile, and the presenter
 * answers through setUploadFileResult, which appends the reported path to picPaths. The shared add
 * tile homeWorkFileModel is removed before each append and put back at the end while fewer than
 * nine entries exist, and each change is pushed to the grid adapter. Submitting joins the uploaded
 * paths and sends them with the note to publishCompletionPics; a true reply closes the screen.
 */
package com.landaren.fang.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iceteck.silicompressorr.videocompression.MediaController;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.handler.ProgressDialogHandler;
import com.landaren.fang.net.bean.EventType;
import com.landaren.fang.net.bean.HomeWorkFileModel;
import com.landaren.fang.ui.common.AudioPlayerActivity;
import com.landaren.fang.ui.common.VideoPlayerActivity;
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

/**
 * @description 用作进度提交界面-照片/视频
 */
@Route(path = "/publish/completion/pics")
public class PublishCompletionPicsActivity extends BaseActivity<PublishCompletionPicsPresenter> implements PublishCompletionPicsContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.tv_publish_project_name)
    TextView mTvProjectName;
    /**
     * Set only by initInjector; initPics dereferences it to fill and bind the grid, so injection
     * has to happen before initView.
     */
    @Inject
    VideoPicsFileAdapter mVideoPicsFileAdapter;
    @BindView(R.id.rcv_completion_pics)
    RecyclerView mRcvCompletionPics;
    @BindView(R.id.et_note_content)
    EditText mEtNoteContent;
    @BindView(R.id.tv_submmit)
    TextView mTvSubmmit;
    /**
     * Set from the Intent extra "projectId" by
     * PublishCompletionPicsActivity$$ARouter$$Autowired.inject and sent with the publish request
     * in onClick.
     */
    @Autowired
    String projectId;
    /**
     * Set from the Intent extra "projectName" by the same injector and shown in mTvProjectName on
     * every onResume.
     */
    @Autowired
    String projectName;
    /**
     * Request code for the Matisse picker; onActivityResult matches it to send each picked image
     * to compressImg.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;//定义请求码常量
    /**
     * Cap on entries in picPaths, counting the add tile while it is present; both the picker limit
     * and the re-adding of the tile use it.
     */
    public static final int MAX_PIC = 9;//图片视频最多可输入数
    public static final int ONE_MAX_PIC = 1;//图片视频最多可输入数
    private MediaRecorder mMediaRecorder;
    private String fileName;
    private String filePath;
    private boolean isShow = false;
    private boolean isUploading = false;
    private boolean recording = false;
    private long mTime = 0;
    private List<String> urls;
    private boolean permission = false;
    /**
     * Created once in onStart. Shown while a file is compressed and uploaded, and hidden by
     * setUploadFileResult, by the compression error path, by the oversize video check and in
     * onDestroy.
     */
    private ProgressDialogHandler mProgressDialogHandler;
    private String TAG="landaren";
    private File mVideoFile;
    private Uri mImageUri;
    // 视频的Uri
    private Uri mVideoUri;
    // 拍摄视频的包名字符串
    private static final String VIDEO_CAPTURE = MediaStore.ACTION_VIDEO_CAPTURE;
    private String recordFilePath;
    // 视频的文件名及后缀
    private String mVideoName;
    // 拍摄视频后存储的地址
    private String mVideoPath;
    // 拍摄视频标准码
    private static int VIDEO_RESULT_CODE = 1;
    /**
     * The add tile: a type 1 entry with add flag "1" and an empty path, created once in initPics.
     * It is found and removed by identity, and onClick leaves it out because only entries flagged
     * "0" are sent.
     */
    private HomeWorkFileModel homeWorkFileModel;
    /**
     * Backing list for the grid; after each change the adapter is given it again through
     * mUIHandler or setNewData.
     */
    private List<HomeWorkFileModel> picPaths;
    private List<String> picUrls;
    /**
     * Latest address text from the location events, sent with every upload; it stays empty until
     * the first non-null LocationModel arrives.
     */
    private String locationAddress="";    //获取的位置信息


    //刷新文件列表
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mVideoPicsFileAdapter.setNewData(picPaths);
        }
    };
    //检查压缩后的视频大小并上传
    private Handler mUIHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String picPath = (String) msg.obj;
            // When FileUtils.maxFileSize(path, "50") returns true the video is not uploaded. The
            // dialog must be hidden here because no setUploadFileResult call will follow.
            if (FileUtils.maxFileSize(picPath, "50")) {
                mProgressDialogHandler.hide();
                ToastUtil.l("拍摄视频文件过大");
                return;
            }
            // File type 3 marks a video. setUploadFileResult receives the same type back and
            // stores it on the new entry, where the preview switch reads it.
            mPresenter.uploadFile(getApplicationContext(), locationAddress, 3, picPath);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_completion_pics;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        mTopBar
                .setCenterText(getString(R.string.project_progress_commit))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .hideBarDevider()
                .SetDefaultListenner();
        // Changes the submit button's look as the note is edited; onClick checks separately and
        // ignores an empty note.
        mEtNoteContent.addTextChangedListener(watcher);

        // Starts the location updates that arrive as CurrentLocationInfo events below; onDestroy
        // stops them.
        LocationUtils.getInstance().startLocalService(1, 1, false);
        // Each non-null location event overwrites locationAddress, so every upload carries the
        // most recently received address.
        RxBus.getDefault().subscribe(this, EventType.CurrentLocationInfo.getType(), new RxBus.Callback<LocationModel>() {
            @Override
            public void onEvent(final LocationModel model) {
                if (model != null) {
                    locationAddress = model.getReplaceStr();
                }
            }
        });

        // Builds picPaths and the add tile; the SelectFile and upload callbacks rely on both
        // existing.
        initPics();
        // Asks for microphone and storage permissions up front on API 23 and above.
        checkMicPermission();
        // A video path from a SelectCourseVideo event is compressed and uploaded like a captured
        // video in onActivityResult, but written under a different output directory. Empty paths
        // are ignored.
        RxBus.getDefault().subscribe(this, EventType.SelectCourseVideo.getType(), new RxBus.Callback<String>() {
            @Override
            public void onEvent(final String videoUrl) {
                if (StringUtil.isEmpty(videoUrl)) {
                    return;
                }
                mProgressDialogHandler.show();
                final String destinationDirectory = Environment.getExternalStorageDirectory() + "/1/video/";
                // A single-element array lets the anonymous thread assign the compressor's return
                // value.
                final String[] comPressPath = {""};
                // Compression runs off the UI thread, and its result comes back through
                // mUIHandler1 so the upload and the dialog calls happen on the main thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            // The callback ignores its response argument and reads the output path
                            // from MediaController.cachedFile instead.
                            comPressPath[0] = SiliCompressorUtil.with(getApplicationContext()).compressVideo(videoUrl, destinationDirectory, 0, 0, 1048576, new SiliCompressorUtil.compressReponse() {
                                @Override
                                public void compressResult(String response) {
                                    // The message is obtained from mUIHandler, but sendMessage on
                                    // mUIHandler1 retargets it, so mUIHandler1 handles it and
                                    // reads obj as the path.
                                    Message message = mUIHandler.obtainMessage();
                                    message.obj = MediaController.cachedFile.getPath();
                                    mUIHandler1.sendMessage(message);
                                }
                            });
                        } catch (URISyntaxException e) {
                            // On URISyntaxException only the stack trace is printed and no upload
                            // follows.
                            e.printStackTrace();
                        }
                    }
                }.start();

            }
        });

        // A file chosen elsewhere arrives as a ready HomeWorkFileModel and is appended as it is,
        // without any compression or upload.
        RxBus.getDefault().subscribe(this, EventType.SelectFile.getType(), new RxBus.Callback<HomeWorkFileModel>() {
            @Override
            public void onEvent(HomeWorkFileModel model) {
                String audioPath = model.getPicabsolutepath();
                Logger.e(TAG, "bw============model absolutePath= " + audioPath + ", picType = " + model.getType());
                // Removing the tile, appending, then re-adding keeps the tile last. Example: [a,
                // tile] becomes [a, b, tile]. With eight files and the tile present, the list
                // reaches nine after the append, so the tile is not put back.
                if (picPaths.contains(homeWorkFileModel)) {
                    picPaths.remove(homeWorkFileModel);
                }
                picPaths.add(model);
                if (picPaths.size() < MAX_PIC) {
                    if (!picPaths.contains(homeWorkFileModel)) {
                        picPaths.add(homeWorkFileModel);
                    }
                }
                // The refresh goes through mUIHandler so the adapter is updated on the main
                // thread.
                Message message = mUIHandler.obtainMessage();
                mUIHandler.sendMessage(message);
            }
        });

    }

    /**
     * Called by the presenter after uploadFile. On success the reported path becomes a new entry
     * flagged "0", so onClick will include it. On failure only the dialog is hidden and the list
     * stays unchanged.
     */
    @Override
    public void setUploadFileResult(int fileType, String filePath, boolean result) {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.hide();
        }
        if (result) {
            if (picPaths.contains(homeWorkFileModel)) {
                picPaths.remove(homeWorkFileModel);
            }
            HomeWorkFileModel model = new HomeWorkFileModel();
            model.setAdd("0");
            model.setType(fileType);
            model.setPicabsolutepath(filePath);
            picPaths.add(model);
            // Same rule as the SelectFile handler: the add tile returns only while fewer than nine
            // entries exist.
            if (picPaths.size() < MAX_PIC) {
                if (!picPaths.contains(homeWorkFileModel)) {
                    picPaths.add(homeWorkFileModel);
                }
            }
            Message message = mUIHandler.obtainMessage();
            mUIHandler.sendMessage(message);
        }
    }

    @Override
    public void onPublishResp(boolean result) {
        // Closes the screen after a successful publish; on a false result the screen stays so the
        // user can try again.
        if (result) {
            finish();
        }
    }

    @Override
    @OnClick(R.id.tv_submmit)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submmit) {
            String desc = mEtNoteContent.getText().toString().trim();
            // Nothing is sent while the trimmed note is empty, even when files have been uploaded.
            if (StringUtil.isEmpty(desc)) {
                return;
            }
            String picUrl = "";
            if (picPaths.size() > 0) {
                for (int i = 0; i < picPaths.size(); i++) {
                    HomeWorkFileModel homeWorkFileModel = picPaths.get(i);
                    // Only uploaded entries (add flag "0") with a non-empty path are joined, so
                    // the add tile is skipped. Each path is followed by the ",&," separator.
                    if (homeWorkFileModel.getAdd().equals("0") && !StringUtil.isEmpty(homeWorkFileModel.getPicabsolutepath())) {
                        picUrl += homeWorkFileModel.getPicabsolutepath() + ",&,";
                    }
                }
            }

            // 追加结尾标记后按分隔符拆分
            picUrl += "Landaren";
            // Example: paths a and b give "a,&,b,&,Landaren", which splits to [a, b, Landaren]. With
            // no files the result is [Landaren]. The array always ends with the marker.
            String[] split = picUrl.split(",&,");
            // The presenter receives the projectId from the launch Intent together with the
            // trimmed note and the split array.
            mPresenter.publishCompletionPics(projectId, desc, split);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is built once, and the null check keeps the same instance across later
        // onStart calls.
        if (mProgressDialogHandler == null) {
            mProgressDialogHandler = new ProgressDialogHandler(getActivity(), "上传中");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the name from the injected projectName each time the screen resumes.
        mTvProjectName.setText(projectName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location updates started in initView and closes the dialog if it is still
        // showing.
        LocationUtils.getInstance().stopLocalService();
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.hide();
        }
    }

    private void initPics() {
        urls = new ArrayList<>();
        picPaths = new ArrayList<>();
        homeWorkFileModel = new HomeWorkFileModel();
        homeWorkFileModel.setType(1);
        homeWorkFileModel.setAdd("1");
        homeWorkFileModel.setPicabsolutepath("");
        // The list starts with only the add tile, so the grid first shows a single add cell.
        picPaths.add(homeWorkFileModel);
        // Three columns, vertical; nested scrolling is turned off so the grid moves with its
        // parent.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRcvCompletionPics.setLayoutManager(staggeredGridLayoutManager);
        mRcvCompletionPics.setHasFixedSize(true);
        mRcvCompletionPics.setNestedScrollingEnabled(false);//禁止滑动惯性
        // The adapter receives picPaths before it is attached; later refreshes replace its data
        // through setNewData.
        mVideoPicsFileAdapter.addData(picPaths);
        mRcvCompletionPics.setAdapter(mVideoPicsFileAdapter);
        mVideoPicsFileAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Handles the taps inside a grid cell: the add button, the delete badge and the preview
        // area.
        switch (view.getId()) {
            case R.id.iv_add: {
                hideSoftKeyboard(this);
                // The dialog offers photo or video. Both choices check write storage, then read
                // storage, then camera, and stop with a settings prompt at the first permission
                // that is missing.
                PhotoVideoBottomDialog dialog = new PhotoVideoBottomDialog();
                if (dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
                    dialog.setData(new PhotoVideoBottomDialog.lisn() {
                        @Override
                        public void onPhoto() {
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
                            String packageName = getPackageName();
                            // Picked images return to onActivityResult with REQUEST_CODE_CHOOSE.
                            // maxSelectable is MAX_PIC minus the list size, plus one when the add
                            // tile is in the list, because the tile is not a file. Example: three
                            // files and the tile give 9 - 4 + 1 = 5 more images.
                            Matisse.from(getActivity())
                                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))//图片类型
                                    .showSingleMediaType(true)//仅用于显示一种媒体类型。如果需要，将filter设置为 Empty。
                                    .capture(true)//拍照功能
                                    .captureStrategy(new CaptureStrategy(true, packageName + ".matisse.file_provider"))
                                    .countable(true)//true:选中后显示数字;false:选中后显示对号
                                    .maxSelectable(MAX_PIC - picPaths.size() + (picPaths.contains(homeWorkFileModel) ? 1 : 0))//多可选择的图片数量
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//Activity的屏幕方向
                                    .thumbnailScale(1f)//选择界面中缩略图的质量
                                    .theme(R.style.Matisse_Dracula)//主题  暗色主题 R.style.Matisse_Dracula
                                    .imageEngine(new PicassoEngine())//加载方式
                                    .forResult(PublishCompletionPicsActivity.REQUEST_CODE_CHOOSE);//请求码
                        }

                        @Override
                        public void onVideo() {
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
                            // startVideo opens the system camera, and the recording comes back to
                            // onActivityResult with VIDEO_RESULT_CODE.
                            startVideo();
                        }
                    });
                    dialog.show(getActivity().getFragmentManager(), "dlg");
                }
            }
            break;
            case R.id.iv_deleteImg: {
                // At nine entries the add tile may be missing, so after the removal it is appended
                // if absent. Example: nine files, delete at position 2, leaves eight files plus
                // the tile. Below nine only the tapped entry is removed.
                if (picPaths.size() == MAX_PIC) {
                    // position comes from the adapter and indexes picPaths directly, so the
                    // adapter must show picPaths in the same order.
                    picPaths.remove(position);
                    if (!picPaths.contains(homeWorkFileModel)) {
                        picPaths.add(homeWorkFileModel);
                    }
                } else {
                    picPaths.remove(position);
                }
                mVideoPicsFileAdapter.setNewData(picPaths);
            }
            break;
            case R.id.iv_showimg: {
                HomeWorkFileModel model = mVideoPicsFileAdapter.getData().get(position);
                // Any type other than 1, 2 or 3 does nothing. An audio entry with an empty path
                // returns early.
                switch (model.getType()) {
                    case 1: {//预览图片
                        ImageUtil.showBigImage(getActivity(), model.getPicabsolutepath(), 0);
                    }
                    break;
                    case 3: {//预览视频
                        Intent intent = new Intent(getApplicationContext(), VideoPlayerActivity.class);
                        intent.putExtra("videoUrl", model.getPicabsolutepath());
                        intent.putExtra("videoTitle", "");
                        startActivity(intent);
                    }
                    break;
                    case 2: {//预览声音
                        if (StringUtil.isEmpty(model.getPicabsolutepath())) {
                            return;
                        }
                        Intent intent = new Intent(getApplicationContext(), AudioPlayerActivity.class);
                        intent.putExtra("audioUrl", model.getPicabsolutepath());
                        startActivity(intent);
                    }
                    break;
                }
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles two results: Matisse images, each compressed and uploaded on its own, and a
        // camera video, which is compressed on a worker thread and handed to mUIHandler1.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> filePath = Matisse.obtainPathResult(data);
            if (filePath != null && filePath.size() > 0) {
                for (int i = 0; i < filePath.size(); i++) {
                    // Each picked image starts its own compression and upload, so one pick can
                    // lead to several setUploadFileResult calls.
                    compressImg(filePath.get(i));
                }
            } else {
                ToastUtil.l("选择图片错误");
            }
        } else if (requestCode == VIDEO_RESULT_CODE && resultCode == RESULT_OK) {
            // mVideoPath is set by createVideoFile before the camera starts; if it is empty,
            // nothing is done.
            if (StringUtil.isEmpty(mVideoPath)) {
                return;
            }
            mProgressDialogHandler.show();
            final String destinationDirectory = Environment.getExternalStorageDirectory() + "/landaren/compressor/video/";
            // The output directory is created if it is missing, before compression writes into it.
            File file = new File(destinationDirectory);
            if (!file.exists()) {
                file.mkdirs();
            }
            final String[] comPressPath = {""};
            // Same worker-thread compression and mUIHandler1 hand-off as the SelectCourseVideo
            // handler.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        comPressPath[0] = SiliCompressorUtil.with(getApplicationContext()).compressVideo(mVideoPath, destinationDirectory, 0, 0, 1048576, new SiliCompressorUtil.compressReponse() {
                            @Override
                            public void compressResult(String response) {
                                Message message = mUIHandler.obtainMessage();
                                message.obj = MediaController.cachedFile.getPath();
                                mUIHandler1.sendMessage(message);
                            }
                        });
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }.start();


        }
    }

    /**
     * 压缩图片并上传
     *
     * @param filePath 需要压缩的图片路径
     */
    private <T> void compressImg(String filePath) {
        // Shown for each image; hidden again by setUploadFileResult after the upload or by onError
        // below.
        mProgressDialogHandler.show();
        // Luban leaves files under the ignoreBy size uncompressed and writes its results under
        // getPath(). The filter passes any non-empty path.
        Luban.with(this)
                .load(filePath)
                .ignoreBy(200) //图片大小,小于设定值不需要压缩
                .setTargetDir(getPath()) //设置图片压缩后路径
                .setFocusAlpha(false) //是否保留图片透明
                .filter(new CompressionPredicate() {//过滤那些地址可以压缩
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
                        // Type 1 marks an image, both for the upload and for the later preview
                        // switch.
                        mPresenter.uploadFile(getApplicationContext(), locationAddress, 1, file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression ends the flow for this image: no upload is made and
                        // the dialog is hidden here.
                        mProgressDialogHandler.hide();
                        ToastUtil.s("图片压缩失败，请重新上传！");
                        isUploading = false;
                    }
                }).launch();
    }

    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        // The same path is returned whether or not mkdirs created the directory; the call only
        // makes sure it exists.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * Only afterTextChanged does any work. A non-blank note gives the submit button the
     * shape_bg_theme_r25 background and color_1a171b text, and a blank note gives the _40p
     * variants of both.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().trim().length() > 0) {
                mTvSubmmit.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                mTvSubmmit.setTextColor(getResources().getColor(R.color.color_1a171b));
            } else {
                mTvSubmmit.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);
                mTvSubmmit.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            }

        }
    };


    protected void checkMicPermission() {
        // Skipped below API 23, where permissions are granted at install time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> arr = new ArrayList<>();
        if (!checkPermissionAudioRecorder()) {
            arr.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!checkPermissionStorage()) {
            arr.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // No request is made when both permissions are already granted; otherwise the missing ones
        // are requested together with request code 1.
        if (arr.size() < 1) {
            return;
        }
        ActivityCompat.requestPermissions(this, arr.toArray(new String[]{}), 1);
    }

    private boolean checkPermissionAudioRecorder() {
        // True only when RECORD_AUDIO is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    private boolean checkPermissionStorage() {
        // True only when WRITE_EXTERNAL_STORAGE is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    //启动相机拍摄
    private void startVideo() {
        // 创建启动相机的Intent
        Intent startCameraIntent = new Intent();
        // 指定启动相机的动作
        startCameraIntent.setAction(VIDEO_CAPTURE);
        // 指定相机其他的类别
        startCameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // createVideoFile must run before the Uri is built, because it sets mVideoFile, which the
        // Uri is made from, and mVideoPath, which onActivityResult compresses.
        Log.d(TAG, "指定启动相机动作，完成。");
        // 创建用于存放视频的文件
        createVideoFile();
        Log.d(TAG, "创建视频文件结束。");
        // 添加读取uri的权限
        startCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Log.d(TAG, "添加权限。");
        // 将文件转化成uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //通过FileProvider创建一个content类型的Uri
            mVideoUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".file_provider", mVideoFile);
            //对目标应用临时授权该Uri所代表的文件
            startCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mVideoUri = Uri.fromFile(mVideoFile);
        }
        // Both branches set mVideoUri: a FileProvider content Uri with authority package name +
        // ".file_provider" from API 23 up, and a file Uri below. EXTRA_OUTPUT tells the camera to
        // write the recording there.
        Log.d(TAG, "根据视频文件路径获取uri。");
        // 将uri加入到额外的数据
        startCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mVideoUri);
        Log.d(TAG, "将uri加入启动相机的额外数据。");
        Log.d(TAG, "启动相机...");
        // 启动相机程序
        startActivityForResult(startCameraIntent, VIDEO_RESULT_CODE);
        Log.d(TAG, "拍摄中...");
    }

    // 在公共视频目录下创建用于存放拍摄视频的文件
    private void createVideoFile() {
        Log.d(TAG, "开始创建图片文件...");
        // 以当前线程运行毫秒数为视频文件命名
        mVideoName = System.currentTimeMillis() + ".mp4";
        Log.d(TAG, "设置图片文件的名称为：" + mVideoName);
        // 根据设置的名称将视频文件的路径拼装
        File fDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // The name is wall-clock milliseconds since the epoch plus ".mp4", inside the public
        // Movies directory.
        mVideoFile = new File(fDir, mVideoName);
        // onActivityResult reads this path after the capture to start compression.
        mVideoPath = mVideoFile.getAbsolutePath();
        // 创建视频文件所在的目录
        mVideoFile.getParentFile().mkdirs();
        Log.d(TAG, "按设置的目录层级创建图片文件，路径：" + mVideoPath);
        // Only the parent directories are created above; this call marks the file writable.
        mVideoFile.setWritable(true);
        Log.d(TAG, "将图片文件设置可写。");
    }


}
