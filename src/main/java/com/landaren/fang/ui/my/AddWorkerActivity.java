/*
 * Lets a user either add a worker or view an existing one, chosen by the routed show flag. In add
 * mode the form stays editable, and the submit button is greyed or enabled as the six text fields
 * change. Each photo slot (avatar, ID front, ID back) opens a single-image picker, then the image
 * is compressed, previewed and uploaded through the presenter. The shared index which decides the
 * slot at every step, and the returned URL is stored in that slot. In view mode all inputs are
 * locked and the presenter's worker details are written into the form.
 */
package com.landaren.fang.ui.my;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.net.bean.AddWorkerInfoModel;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 添加工人
 */
@Route(path = "/add/worker")
public class AddWorkerActivity extends BaseActivity<AddWorkerPresenter> implements AddWorkerContract.View {

    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.iv_head_image)
    ImageView mIvHeadImage;
    @BindView(R.id.iv_head_image_enter)
    ImageView mIvHeadImageEnter;
    @BindView(R.id.rl_image)
    RelativeLayout mRlImage;
    @BindView(R.id.et_worker_name)
    EditText mEtWorkerName;
    @BindView(R.id.rb_male)
    RadioButton mRbMale;
    @BindView(R.id.rb_female)
    RadioButton mRbFemale;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_identity_card)
    EditText mEtIdentityCard;
    @BindView(R.id.iv_front)
    ImageView mIvFront;
    @BindView(R.id.ll_front_hint)
    LinearLayout mLlFrontHint;
    @BindView(R.id.rl_front)
    RelativeLayout mRlFront;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_back_hint)
    LinearLayout mLlBackHint;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.et_height)
    EditText mEtHeight;
    @BindView(R.id.et_weight)
    EditText mEtWeight;
    @BindView(R.id.et_shoe_size)
    EditText mEtShoeSize;
    @BindView(R.id.tv_submmit_info)
    TextView mTvSubmmitInfo;

    /**
     * When true, the screen is a read-only view of an existing worker. It is filled in by the
     * router extra, so it defaults to false when the extra is absent.
     */
    @Autowired
    boolean show;//是否显示
    /**
     * Read only in view mode to load details. It is null when the extra is missing.
     */
    @Autowired
    String workerUserId;
    //上传
    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Limits the picker to one image, so onActivityResult normally receives a single path.
     */
    public static final int ONE_MAX_PIC = 1;

    /**
     * These hold server URLs that only setUploadResult sets, and they stay null until an upload
     * succeeds. addWorker sends them unchecked, so a photo that was never uploaded is sent as
     * null.
     */
    private String avaterUrl;
    private String frontUrl;
    private String backUrl;

    /**
     * Set from the moment a picked image starts compressing until compression fails or the upload
     * result arrives. While it is set, the next photo-slot tap only clears it and returns without
     * opening the picker.
     */
    private boolean isUploading = false;
    /**
     * Photo slot index: 0 is the avatar, 1 the ID front and 2 the ID back. The tap handler sets
     * it, and the compress callback and setUploadResult both read it later.
     */
    private int which = 0;//选择上传那一张图

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_worker;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTopbar.setCenterTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black))
                .setBarBackground(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .hideBarDevider()
                .showLeft()
                .setLeftImage(R.drawable.icon_back_black)
                .SetDefaultListenner();

        // View mode disables every input, hides the head-image arrow and the submit button, and
        // requests the worker's details. The else branch restores each of these, so the two lists
        // must be kept in step.
        if (show) {
            mRlImage.setClickable(false);
            mIvHeadImageEnter.setVisibility(View.GONE);
            mEtWorkerName.setEnabled(false);
            mRbMale.setEnabled(false);
            mRbFemale.setEnabled(false);
            mEtPhone.setEnabled(false);
            mEtIdentityCard.setEnabled(false);
            mIvFront.setClickable(false);
            mLlFrontHint.setClickable(false);
            mIvBack.setClickable(false);
            mLlBackHint.setClickable(false);
            mEtHeight.setEnabled(false);
            mEtWeight.setEnabled(false);
            mEtShoeSize.setEnabled(false);
            mTvSubmmitInfo.setVisibility(View.GONE);

            // The loaded details reach the form through the view callback setWorkerDetailInfo.
            mPresenter.getWorkerDetailInfo(workerUserId);
            mTopbar.setCenterText("工人信息");
        } else {
            mRlImage.setClickable(true);
            mIvHeadImageEnter.setVisibility(View.VISIBLE);
            mEtWorkerName.setEnabled(true);
            mRbMale.setEnabled(true);
            mRbFemale.setEnabled(true);
            mEtPhone.setEnabled(true);
            mEtIdentityCard.setEnabled(true);
            mIvFront.setClickable(true);
            mLlFrontHint.setClickable(true);
            mIvBack.setClickable(true);
            mLlBackHint.setClickable(true);
            mEtHeight.setEnabled(true);
            mEtWeight.setEnabled(true);
            mEtShoeSize.setEnabled(true);
            mTvSubmmitInfo.setVisibility(View.VISIBLE);

            mTopbar.setCenterText("添加工人");
        }

        // The watchers are attached in both modes, so filling the form in view mode also recolours
        // the hidden submit button.
        mEtWorkerName.addTextChangedListener(watcher);
        mEtPhone.addTextChangedListener(watcher);
        mEtIdentityCard.addTextChangedListener(watcher);
        mEtHeight.addTextChangedListener(watcher);
        mEtWeight.addTextChangedListener(watcher);
        mEtShoeSize.addTextChangedListener(watcher);
    }

    @Override
    public void setWorkerDetailInfo(AddWorkerInfoModel infoModel) {
        // A null model leaves the form as initInjector and initView left it.
        if (infoModel == null)
            return;

        if (!StringUtil.isEmpty(infoModel.getPhotoUrl()))
            ImageUtil.showImage(getApplicationContext(), infoModel.getPhotoUrl(), mIvHeadImage, 88);

        mEtWorkerName.setText(infoModel.getRealName());
        // A gender of 1 checks male and 0 checks female. Any other value leaves both buttons
        // unchecked.
        mRbMale.setChecked(infoModel.getGender() == 1);
        mRbFemale.setChecked(infoModel.getGender() == 0);
        mEtPhone.setText(infoModel.getMobile());
        mEtIdentityCard.setText(infoModel.getIdCard());

        // The hint overlay is hidden only when there is a picture to show in its place. The same
        // rule applies to the back image below.
        if (!StringUtil.isEmpty(infoModel.getFrontPicUrl())) {
            ImageUtil.showImage(getApplicationContext(), infoModel.getFrontPicUrl(), mIvFront, 8);
            mLlFrontHint.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(infoModel.getBackPicUrl())) {
            ImageUtil.showImage(getApplicationContext(), infoModel.getBackPicUrl(), mIvBack, 8);
            mLlBackHint.setVisibility(View.GONE);
        }

        mEtHeight.setText(infoModel.getHeight());
        mEtWeight.setText(infoModel.getWeight());
        mEtShoeSize.setText(infoModel.getShoeSize());
    }

    @OnClick({R.id.iv_front, R.id.ll_front_hint, R.id.iv_back,
            R.id.ll_back_hint, R.id.rl_image, R.id.tv_submmit_info})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_front:
            case R.id.ll_front_hint:
                // A tap during an upload does not start a new pick. It only clears the flag, so
                // the tap after it opens the picker again.
                if (isUploading) {
                    isUploading = false;
                    return;
                }
                which = 1;
                showAlbum();
                break;
            case R.id.iv_back:
            case R.id.ll_back_hint:
                if (isUploading) {
                    isUploading = false;
                    return;
                }
                which = 2;
                showAlbum();
                break;
            case R.id.rl_image:
                if (isUploading) {
                    isUploading = false;
                    return;
                }
                which = 0;
                showAlbum();
                break;
            case R.id.tv_submmit_info:
                addWorker();
                break;
        }
    }

    /**
     * 添加工人
     */
    private void addWorker() {
        // showBtn(true) shows a toast and returns false when any text field is empty, so nothing
        // is sent until all six are filled.
        if (!showBtn(true)) {
            return;
        }

        String name = mEtWorkerName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String identityCard = mEtIdentityCard.getText().toString().trim();
        String height = mEtHeight.getText().toString().trim();
        String weight = mEtWeight.getText().toString().trim();
        String shoeSize = mEtShoeSize.getText().toString().trim();
        String gender = "";
        // When neither radio button is checked, the gender is sent as "1", the same value as male.
        if (mRbMale.isChecked()) {
            gender = "1";
        } else if (mRbFemale.isChecked()) {
            gender = "0";
        } else {
            gender = "1";
        }

        // The gender is sent as a string and the photo URLs may be null, as described for the URL
        // fields.
        mPresenter.addWorker(avaterUrl, name, gender, phone,
                identityCard, frontUrl, backUrl, height, weight, shoeSize);
    }

    /**
     * search for image
     **/
    private void showAlbum() {
        // Permissions are checked in the order write storage, read storage, camera. The first one
        // missing shows a grant dialog and stops, so the picker opens only once all three are
        // held.
        if (!hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
            return;
        }
        if (!hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
            showGrantDialog("应用需要存储访问权限，打开应用设置修改应用的权限");
            return;
        }
        if (!hasPermission("android.permission.CAMERA")) {
            showGrantDialog("应用需要相机访问权限，打开应用设置修改应用的权限");
            return;
        }
        String packageName = AddWorkerActivity.this.getPackageName();

        // Captured photos are shared through a file provider under the authority of the package
        // name plus ".matisse.file_provider". The result comes back to onActivityResult with
        // REQUEST_CODE_CHOOSE.
        Matisse.from(getActivity())
                .choose(MimeType.of(MimeType.JPEG,
                        MimeType.PNG, MimeType.GIF))//图片类型
                .showSingleMediaType(true)
                .capture(true)//是否启动拍照功能
                .captureStrategy(new CaptureStrategy(true, packageName + ".matisse.file_provider"))
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .maxSelectable(ONE_MAX_PIC)//可选择的图片数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(1.0f)//缩略图的比例
                .theme(R.style.Matisse_Dracula)//主题  暗色主题 R.style.Matisse_Dracula
                .imageEngine(new PicassoEngine())//图片加载方式
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result clears isUploading, and so does an empty path list,
        // which also shows an error toast.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);//获取图片路径
            if (paths != null && paths.size() > 0) {
                //上传图片步骤: 压缩->变成file:path->上传至服务器->返回一个图片链接
                for (int i = 0; i < paths.size(); i++) {
                    String path = paths.get(i);
                    // The flag is set before compression starts. If compression fails, onError
                    // clears it.
                    isUploading = true;
                    compressImg(path);
                }
            } else {
                ToastUtil.l("选择图片错误");
                isUploading = false;
            }
        } else {
            isUploading = false;
        }
    }

    private <T> void compressImg(String path) {
        // Images under 200 KB are passed through without compression. The filter drops empty
        // paths, and the compressed file is written to the directory from getPath.
        Luban.with(this)
                .load(path)
                .ignoreBy(200)//大小单位：kb,小于200kb不压缩
                .setTargetDir(getPath())//压缩文件保存位置
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path);
                    }
                })
                .setCompressListener(new OnCompressListener() {//回调函数
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The preview goes to whichever slot which points at when compression
                        // finishes. A value other than 0, 1 or 2 skips the preview but still
                        // uploads the file.
                        switch (which) {
                            case 0://头像
                                ImageUtil.showImage(getApplicationContext(), file.getAbsolutePath(), mIvHeadImage, 88);
                                break;
                            case 1://身份证正面照片
                                ImageUtil.showImage(getApplicationContext(), file.getAbsolutePath(), mIvFront, 8);
                                mLlFrontHint.setVisibility(View.GONE);
                                break;
                            case 2://身份证反面照片
                                ImageUtil.showImage(getApplicationContext(), file.getAbsolutePath(), mIvBack, 8);
                                mLlBackHint.setVisibility(View.GONE);
                                break;
                        }
                        // The preview already shows the local compressed file. Only the upload
                        // result in setUploadResult stores the server URL.
                        // The flag stays set until the upload's result comes back, so that a tap
                        // meanwhile does not move which to another slot.
                        mPresenter.uploadImage(getApplicationContext(), file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression shows a toast and clears the flag, so the next tap
                        // opens the picker.
                        ToastUtil.s("图片压缩失败，请重新上传！");
                        isUploading = false;
                    }
                }).launch();
    }

    private String getPath() {
        // The directory is under the root of external storage.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        // mkdirs returns false when the directory already exists or cannot be created. Both
        // branches return the same path, so the result never depends on it.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    @Override
    public void setUploadResult(String fileURL, boolean isResult) {
        // The URL is stored in the slot that which points at when the result arrives. For example,
        // with which = 1 a successful upload sets frontUrl. A failure shows a toast and keeps the
        // earlier URL.
        if (isResult) {
            switch (which) {
                case 0://头像
                    avaterUrl = fileURL;
                    break;
                case 1://身份证正面照片
                    frontUrl = fileURL;
                    break;
                case 2://身份证反面照片
                    backUrl = fileURL;
                    break;
            }
        } else {
            ToastUtil.s("图片上传失败！");
        }
        // The flag is cleared on success and on failure, so the next photo tap opens the picker.
        isUploading = false;
    }

    @Override
    public void onAddResp(boolean isSuccess) {
        // On failure the screen stays open and nothing is shown here.
        if (isSuccess) {
            ToastUtil.s("工人添加成功！");
            finish();
        }
    }

    /**
     * The submit button is greyed out while any of the six text fields is empty after trimming.
     * The checks run in field order and the first empty field stops them. The toast appears only
     * for a submit tap, where isUpload is true. It returns whether all six are filled; only then
     * is the worker sent. Photos and gender are not checked.
     */
    private boolean showBtn(boolean isUpload) {
        String name = mEtWorkerName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String identityCard = mEtIdentityCard.getText().toString().trim();
        String height = mEtHeight.getText().toString().trim();
        String weight = mEtWeight.getText().toString().trim();
        String shoeSize = mEtShoeSize.getText().toString().trim();

        if (StringUtil.isEmpty(name)) {
            mTvSubmmitInfo.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvSubmmitInfo.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
            if (isUpload) {
                ToastUtil.s("请完善信息后再上传！");
            }
            return false;
        } else if (StringUtil.isEmpty(phone)) {
            mTvSubmmitInfo.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvSubmmitInfo.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
            if (isUpload) {
                ToastUtil.s("请完善信息后再上传！");
            }
            return false;
        } else if (StringUtil.isEmpty(identityCard)) {
            mTvSubmmitInfo.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvSubmmitInfo.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
            if (isUpload) {
                ToastUtil.s("请完善信息后再上传！");
            }
            return false;
        } else if (StringUtil.isEmpty(height)) {
            mTvSubmmitInfo.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvSubmmitInfo.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
            if (isUpload) {
                ToastUtil.s("请完善信息后再上传！");
            }
            return false;
        } else if (StringUtil.isEmpty(weight)) {
            mTvSubmmitInfo.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvSubmmitInfo.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
            if (isUpload) {
                ToastUtil.s("请完善信息后再上传！");
            }
            return false;
        } else if (StringUtil.isEmpty(shoeSize)) {
            mTvSubmmitInfo.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvSubmmitInfo.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
            if (isUpload) {
                ToastUtil.s("请完善信息后再上传！");
            }
            return false;
        }

        mTvSubmmitInfo.setTextColor(getResources().getColor(R.color.color_1a171b));
        mTvSubmmitInfo.setBackgroundResource(R.drawable.shape_bg_theme_r25);
        return true;
    }

    /**
     * Any edit in the six watched fields re-runs the button check without a toast.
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
            showBtn(false);
        }
    };
}
