/*
 * Lets a guest file a repair request made of a text description and up to nine uploaded photos or
 * videos shown in a grid. Photos come from the Matisse picker and are compressed with Luban.
 * Videos come from a camera capture intent or an RxBus event and are compressed on a worker
 * thread. Each file goes through the presenter's uploadFile, and on success setUploadFileResult
 * appends an entry to picPaths. A post to mUIHandler then refreshes the adapter and rebuilds
 * fileUrls, which the commit splits into the photos sent with projectId.
 */
package com.landaren.fang.ui.guester.home;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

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
import com.landaren.fang.global.handler.ProgressDialogHandler;
import com.landaren.fang.net.bean.EventType;
import com.landaren.fang.net.bean.HomeWorkFileModel;
import com.landaren.fang.ui.common.AudioPlayerActivity;
import com.landaren.fang.ui.common.VideoPlayerActivity;
import com.landaren.fang.ui.guester.home.contract.GuesterRepairMaintanceContract;
import com.landaren.fang.ui.guester.home.model.GuesterRepairMaintanceBean;
import com.landaren.fang.ui.guester.home.presenter.GuesterRepairMaintancePresenter;
import com.landaren.fang.ui.home.VideoPicsFileAdapter;
import com.landaren.fang.ui.jpush.Logger;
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
 * Reached through ARouter at this path. It acts as the presenter's view for upload and commit
 * results, and as the adapter's child-click listener for the delete, show and add icons.
 */
@Route(path = "/guester/repair/maintance")
public class GuesterRepairMaintanceActivity extends BaseActivity<GuesterRepairMaintancePresenter> implements
        GuesterRepairMaintanceContract.View, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.rv_repair_maintance_pics)
    RecyclerView mRvRepairMaintancPics;
    @Inject
    VideoPicsFileAdapter mVideoPicsFileAdapter;
    private static final int MAX_PIC = 9;
    private static final int REQUEST_CODE_CHOOSE = 24;
    /**
     * Backing list of the grid. It holds the uploaded entries (add "0") followed by the shared
     * placeholder tile while fewer than nine entries exist.
     */
    private List<HomeWorkFileModel> picPaths;
    /**
     * Placeholder "add" tile created in initPics. It is removed before each append and re-added
     * only while the list is below NINE_MAX_PIC.
     */
    private HomeWorkFileModel homeWorkFileModel;
    /**
     * Caps the grid at nine entries, placeholder included. For example, 8 uploads plus the
     * placeholder fill it, and a ninth upload leaves no placeholder.
     */
    private static final int NINE_MAX_PIC = 9;
    /**
     * Filled by the ARouter injector from the "projectId" extra and sent as the related project id
     * on commit.
     */
    @Autowired
    int projectId;
    private static int VIDEO_RESULT_CODE = 25;
    private ProgressDialogHandler mProgressDialogHandler;
    @BindView(R.id.et_guester_repair_maintance_desc)
    EditText mEtRepairMaintancDesc;
    private String locationAddress = "";
    /**
     * Created with the no-argument Handler constructor, so it runs on the thread that builds the
     * activity. Background and callback code posts here so the adapter refresh and the fileUrls
     * rebuild happen on the UI thread.
     */
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mVideoPicsFileAdapter.setNewData(picPaths);
            returnUrls();
        }
    };

    private Uri mVideoUri;
    private File mVideoFile;
    private String mVideoName;
    private String mVideoPath;
    /**
     * Receives a compressed video path in msg.obj. It shows a too-large toast and hides the
     * progress dialog when FileUtils.maxFileSize(path, "50") returns true; otherwise it uploads
     * the file with type 3.
     */
    private Handler mUIHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            if (FileUtils.maxFileSize(path, "50")) {
                mProgressDialogHandler.hide();
                ToastUtil.l("拍摄视频文件过大");
            } else {
                // 3 = 视频类型
                mPresenter.uploadFile(getActivity(), locationAddress, 3, path);
            }
        }
    };

    @Override
    protected void initInjector() {
        // Dagger injection supplies mVideoPicsFileAdapter, which initPics uses right after.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        mTopBar.setCenterText(getString(R.string.guester_repair_maintance))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View v) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View v) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View v) {

                    }
                });
        initPics();
        checkPermission();

        // Handles a video URL published on RxBus. It shows progress, compresses the video on a new
        // thread and hands the result to mUIHandler1 for the size check and upload; an empty URL
        // is ignored.
        RxBus.getDefault().subscribe(this, EventType.SelectCourseVideo.getType(), new RxBus.Callback<String>() {
            @Override
            public void onEvent(String videoUrl) {
                if (!StringUtil.isEmpty(videoUrl)) {
                    mProgressDialogHandler.show();
                    final String destination = Environment.getExternalStorageDirectory() + "/1/video/";

                    final String[] filePath = {""};
                    @SuppressLint("StaticFieldLeak")
                    Thread t = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                filePath[0] = SiliCompressorUtil.with(getActivity())
                                        .compressVideo(videoUrl, destination, 0, 0, 1048576, new SiliCompressorUtil.compressReponse() {
                                            @Override
                                            public void compressResult(String fileUrl) {
                                                // The message is obtained from mUIHandler, but
                                                // sendMessage sets its target, so mUIHandler1
                                                // handles it. The path comes from
                                                // MediaController.cachedFile, not from the callback
                                                // argument.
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
                    t.start();
                }

            }
        });


        // Adds a file model published on RxBus directly to the grid, without uploading it. The
        // placeholder handling matches setUploadFileResult.
        RxBus.getDefault().subscribe(this, EventType.SelectFile.getType(), new RxBus.Callback<HomeWorkFileModel>() {
            @Override
            public void onEvent(HomeWorkFileModel fileModel) {
                Logger.e(TAG, "bw============model absolutePath= " + fileModel.getPicabsolutepath() + ", picType = " + fileModel.getType());
                // Taking the placeholder out first keeps the new entry ahead of it, so the add
                // tile stays last.
                if (picPaths.contains(homeWorkFileModel)) {
                    picPaths.remove(homeWorkFileModel);
                }
                picPaths.add(fileModel);
                // With 8 entries after the add, the placeholder returns to make 9. With 9, it
                // stays out and the grid is full.
                if (picPaths.size() < NINE_MAX_PIC) {
                    if (!picPaths.contains(homeWorkFileModel)) {
                        picPaths.add(homeWorkFileModel);
                    }
                }
                // Refreshing through mUIHandler also rebuilds fileUrls. An RxBus model enters
                // fileUrls only if its add flag is "0" and its path is non-empty.
                Message message = mUIHandler.obtainMessage();
                mUIHandler.sendMessage(message);
            }
        });
    }

    /**
     * Seeds the grid with only the placeholder tile and wires the adapter's child clicks to this
     * activity.
     */
    private void initPics() {
        picPaths = new ArrayList<>();
        homeWorkFileModel = new HomeWorkFileModel();
        // Type 1, add "1" and an empty path mark the tile as the add button. Because add is not
        // "0", returnUrls skips it.
        homeWorkFileModel.setType(1);
        homeWorkFileModel.setAdd("1");
        homeWorkFileModel.setPicabsolutepath("");

        picPaths.add(homeWorkFileModel);
        mRvRepairMaintancPics.setHasFixedSize(false);
        mVideoPicsFileAdapter.addData(picPaths);
        mRvRepairMaintancPics.setAdapter(mVideoPicsFileAdapter);
        mVideoPicsFileAdapter.setOnItemChildClickListener(this);

    }

    /**
     * Requests RECORD_AUDIO and WRITE_EXTERNAL_STORAGE, but only the ones not yet granted, with
     * request code 1. Below API 23 permissions are granted at install, so it returns at once.
     */
    protected void checkMicPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        if (!checkPermissionAudioRecorder()) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!checkPermissionStorage()) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Nothing is missing, so no permission dialog is shown.
        if (permissions.size() < 1) {
            return;
        }

        String[] permissions_3s = permissions.toArray(new String[0]);
        ActivityCompat.requestPermissions(getActivity(), permissions_3s, 1);
    }

    private boolean checkPermissionAudioRecorder() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionStorage() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @Override
    @OnClick(R.id.tv_guester_repair_maintance_commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_guester_repair_maintance_commit:
                commitGuesterRepairMaintance();
                break;
        }
    }

    /**
     * Rebuilt by returnUrls: uploaded paths joined by ",&," and ending with "Landaren", or empty.
     */
    String fileUrls = "";

    /**
     * Commit needs at least one uploaded file and a description. Otherwise it only shows a toast
     * asking for pictures and text, and nothing is sent.
     */
    private void commitGuesterRepairMaintance() {
        if (TextUtils.isEmpty(fileUrls) || TextUtils.isEmpty(mEtRepairMaintancDesc.getText().toString())) {
            ToastUtil.l("请先编辑图片和文字");
        } else {
            GuesterRepairMaintanceBean bean = new GuesterRepairMaintanceBean();
            bean.setDescription(mEtRepairMaintancDesc.getText().toString());
            bean.setRelatedProjectId(projectId);
            if (TextUtils.isEmpty(fileUrls)) {
                bean.setPhotos(new String[]{});
            } else {
                // Splitting on ",&," yields every uploaded path and then the trailing "Landaren"
                // token.
                bean.setPhotos(fileUrls.split(",&,"));
            }
            // The presenter reports back through commitRepairMaintanceResult.
            mPresenter.commitRepairMaintance(bean);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_deleteImg:
                // A full grid of 9 may hold 9 uploads and no placeholder. After a removal the
                // placeholder comes back, giving 8 uploads plus the tile. With 8 uploads plus the
                // tile, the tile stays present, so nothing is re-added.
                if (picPaths.size() == NINE_MAX_PIC) {
                    picPaths.remove(position);
                    if (!picPaths.contains(homeWorkFileModel)) {
                        picPaths.add(homeWorkFileModel);
                    }
                }else {
                    picPaths.remove(position);
                }
                // Resetting the data and rebuilding fileUrls keeps a deleted upload out of the
                // next commit.
                mVideoPicsFileAdapter.setNewData(picPaths);
                returnUrls();
                break;
            case R.id.iv_showimg:
                // The tapped entry's type picks the viewer: 3 opens the video player, 1 the
                // enlarged image, and 2 the audio player. Type 2 with an empty path does nothing.
                HomeWorkFileModel model = (HomeWorkFileModel) mVideoPicsFileAdapter.getData().get(position);
                switch (model.getType()) {
                    case 3:
                        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                        intent.putExtra("videoUrl", model.getPicabsolutepath());
                        intent.putExtra("videoTitle", "");
                        startActivity(intent);
                        break;
                    case 1:
                        ImageUtil.showBigImage(getActivity(), model.getPicabsolutepath(), 0);
                        break;
                    case 2:
                        if (StringUtil.isEmpty(model.getPicabsolutepath()))
                            return;
                        Intent intent_audio = new Intent(getActivity(), AudioPlayerActivity.class);
                        intent_audio.putExtra("audioUrl", model.getPicabsolutepath());
                        startActivity(intent_audio);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.iv_add:
                // The keyboard is hidden before the bottom dialog offers video capture or photo
                // picking.
                hideSoftKeyboard(GuesterRepairMaintanceActivity.this);
                PhotoVideoBottomDialog dialog = new PhotoVideoBottomDialog();
                if (null == dialog.getDialog() || !dialog.getDialog().isShowing()) {
                    dialog.setData(new PhotoVideoBottomDialog.lisn() {
                        @Override
                        public void onVideo() {
                            // Storage write, storage read and camera are checked in that order.
                            // Only the first missing one gets a settings prompt, and capture
                            // starts only when all three are held.
                            if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                            } else if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                            } else if (!hasPermission(Manifest.permission.CAMERA)) {
                                showGrantDialog("应用需要相机访问权限，打开应用设置修改应用的权限");
                            } else {
                                startVideo();
                            }
                        }

                        @Override
                        public void onPhoto() {
                            if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                            } else if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
                            } else if (!hasPermission(Manifest.permission.CAMERA)) {
                                showGrantDialog("应用需要相机访问权限，打开应用设置修改应用的权限");
                            } else {
                                String applicationId = getActivity().getPackageName();
                                // The picker allows only the remaining slots. For example, 3
                                // uploads plus the placeholder give 9 - 4 + 1 = 6 selectable
                                // images. Results return to onActivityResult under
                                // REQUEST_CODE_CHOOSE.
                                Matisse.from(getActivity())
                                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                                        .showSingleMediaType(true)
                                        .capture(true)
                                        .captureStrategy(new CaptureStrategy(true, applicationId + ".matisse.file_provider"))
                                        .countable(true)
                                        .maxSelectable(NINE_MAX_PIC - picPaths.size() + (picPaths.contains(homeWorkFileModel) ? 1 : 0))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(1.0f)
                                        .theme(R.style.Matisse_Dracula)
                                        .imageEngine(new PicassoEngine())
                                        .forResult(REQUEST_CODE_CHOOSE);
                            }
                        }
                    });
                    // Shown through the platform FragmentManager under the tag "dlg".
                    dialog.show(getActivity().getFragmentManager(), "dlg");

                }
                break;
            default:
                break;
        }

    }

    /**
     * Only entries with add "0" and a non-empty path count, so the placeholder never contributes.
     * Example: uploads a and b give "a,&,b,&,Landaren"; with none the result stays empty, so the
     * commit asks for a picture.
     */
    private void returnUrls() {
        fileUrls = "";
        if (null != picPaths && picPaths.size() > 0) {
            for (int i = 0; i < picPaths.size(); i++) {
                HomeWorkFileModel model = picPaths.get(i);
                // Only entries marked add "0" are uploads. The placeholder and any other flag are
                // skipped.
                if (model.getAdd().equals("0")) {
                    if (!StringUtil.isEmpty(model.getPicabsolutepath())) {
                        fileUrls = fileUrls + model.getPicabsolutepath() + ",&,";
                    }
                }
            }
        }
        if (!fileUrls.isEmpty()) {
            fileUrls = fileUrls + "Landaren";
        }
    }

    /**
     * Opens the system camera in video mode with EXTRA_OUTPUT pointing at a new file.
     * onActivityResult then reads mVideoPath under VIDEO_RESULT_CODE to compress the recording.
     */
    private void startVideo() {
        // 创建启动相机的intent
        Intent intent = new Intent();

        // 指定启动相机的action
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);

        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Log.d(TAG, "指定启动相机动作，完成。");

        // 创建视频文件
        createVideoFile();
        Log.d(TAG, "创建视频文件结束。");

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Log.d(TAG, "添加权限。");

        // From API 23 the file is shared through the FileProvider authority
        // "<package>.file_provider"; older versions pass a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mVideoUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".file_provider", mVideoFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mVideoUri = Uri.fromFile(mVideoFile);
        }
        Log.d(TAG, "根据视频文件路径获取uri。");

        // 将上面得到的uri放进启动相机的intent
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mVideoUri);
        Log.d(TAG, "将uri加入启动相机的额外数据。");

        // 启动相机
        Log.d(TAG, "启动相机...");
        startActivityForResult(intent, VIDEO_RESULT_CODE);
        Log.d(TAG, "拍摄中...");

    }

    /**
     * Builds a file in the public Movies directory named from the current time in milliseconds,
     * such as "<millis>.mp4". It records its path for the capture result.
     */
    private void createVideoFile() {
        Log.d(TAG, "开始创建图片文件...");

        // 视频文件的名称
        mVideoName = System.currentTimeMillis() + ".mp4";
        Log.d(TAG, "设置图片文件的名称为：" + mVideoName);

        // 存储视频文件的目录
        File externalFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);

        // 新建视频文件
        mVideoFile = new File(externalFileDir, mVideoName);

        // 保存视频文件路径，供其他地方调用
        mVideoPath = mVideoFile.getAbsolutePath();

        // 创建视频文件所在的目录
        File parentFile = mVideoFile.getParentFile();
        // Creates the Movies directory if absent so the camera can write into it.
        parentFile.mkdirs();
        Log.d(TAG, "按设置的目录层级创建图片文件，路径：" + mVideoPath);

        mVideoFile.setWritable(true);
        Log.d(TAG, "将图片文件设置可写。");

    }

    /**
     * The progress dialog is built once, here, before any upload or compression can show it. Later
     * starts reuse it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mProgressDialogHandler == null) {
            mProgressDialogHandler = new ProgressDialogHandler(getActivity(), "上传中");
        }
    }

    /**
     * Picked images are compressed and uploaded one by one, each producing its own
     * setUploadFileResult. A recorded video is compressed on a worker thread and then size-checked
     * and uploaded through mUIHandler1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // 获取选择的图片集合
            List<String> result = Matisse.obtainPathResult(data);
            // A successful pick with no paths shows an error toast instead of uploading.
            if (null == result || result.size() <= 0) {
                ToastUtil.l("选择图片错误");
            } else {
                for (int i = 0; i < result.size(); i++) {
                    compressImg(result.get(i));
                }
            }
        } else if (requestCode == VIDEO_RESULT_CODE && resultCode == RESULT_OK) {
            // mVideoPath is set by createVideoFile. It is empty only if no capture was started in
            // this activity instance.
            if (!StringUtil.isEmpty(mVideoPath)) {
                mProgressDialogHandler.show();
                final String destination = Environment.getExternalStorageDirectory() + "/landaren/compressor/video/";
                File file = new File(destination);
                // The compression output directory is created before the worker thread writes into
                // it.
                if (!file.exists()) {
                    file.mkdirs();
                }
                final String[] filePath = {""};
                @SuppressLint("StaticFieldLeak")
                Thread t = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            filePath[0] = SiliCompressorUtil.with(getActivity())
                                    .compressVideo(mVideoPath, destination, 0, 0, 1048576, new SiliCompressorUtil.compressReponse() {
                                        @Override
                                        public void compressResult(String fileUrl) {
                                            // As in the RxBus path, the message goes to
                                            // mUIHandler1, carrying the cached compressed file's
                                            // path.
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
                t.start();
            }


        }
    }

    /**
     * Shows progress, then compresses one image with Luban into getPath(). Luban leaves images
     * under the 200 KB threshold uncompressed. On success the result is uploaded as type 1; on
     * failure the dialog is hidden and a retry toast is shown.
     */
    private <T> void compressImg(String picPath) {
        mProgressDialogHandler.show();
        Luban.with(getActivity())
                .load(picPath)
                .ignoreBy(200)
                .setTargetDir(getPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths are filtered out so Luban does not try to load them.
                        return !TextUtils.isEmpty(path);
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 1 = 图片类型
                        mPresenter.uploadFile(getActivity(), locationAddress, 1, file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialogHandler.hide();
                        ToastUtil.s("图片压缩失败，请重新上传！");

                    }
                }).launch();
    }

    /**
     * Ensures the Luban output directory exists. The same path is returned whether mkdirs created
     * it or it already existed.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        if (new File(path).mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * Hides any visible progress dialog when the activity leaves the screen, so it does not stay
     * up across the stop.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.hide();
        }
    }

    /**
     * Called by the presenter after each upload. It hides progress, and on success appends a new
     * add "0" entry with the server path. A failed upload leaves the grid unchanged.
     */
    @Override
    public void setUploadFileResult(int type, String path, boolean isSuccess) {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.hide();
        }
        if (isSuccess) {
            // The placeholder is pulled out so the new upload lands before it, keeping the add
            // tile last.
            if (picPaths.contains(homeWorkFileModel)) {
                picPaths.remove(homeWorkFileModel);
            }
            HomeWorkFileModel model1 = new HomeWorkFileModel();
            model1.setAdd("0");
            model1.setType(type);
            model1.setPicabsolutepath(path);
            picPaths.add(model1);
            // The tile is re-added only below nine entries. For example, 7 uploads plus the tile
            // become 8 uploads plus the tile, while the ninth upload leaves the grid full with no
            // tile.
            if (picPaths.size() < NINE_MAX_PIC) {
                if (!picPaths.contains(homeWorkFileModel)) {
                    picPaths.add(homeWorkFileModel);
                }
            }
            // The refresh goes through mUIHandler, which resets the adapter data and rebuilds
            // fileUrls for the next commit.
            Message message = mUIHandler.obtainMessage();
            mUIHandler.sendMessage(message);
        }

    }

    @Override
    public void commitRepairMaintanceResult(boolean isSuccess) {
        Logger.e(TAG, "bw====================项目创建isSuccess = " + isSuccess);
        // The screen closes only on success; on failure it stays open with its inputs intact.
        if (isSuccess) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_repair_maintance;

    }
}
