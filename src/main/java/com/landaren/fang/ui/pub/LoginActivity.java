/*
 * Collects a phone number and requires agreement to the registration terms before routing to the
 * code screen with that number and closing. A "phone" extra prefills the field, and a text watcher
 * switches the clear icon and the get-code button between dimmed and active looks. The agreement
 * line carries two clickable spans, each opening a document in a web view. The protocol dialog
 * stores the user's accept or reject in GlobalData; on accept it checks the box and continues
 * through checkSendSms, which resumes the same send path.
 */
package com.landaren.fang.ui.pub;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.global.application.MyApplication;
import com.landaren.fang.ui.im.utils.CheckPermissionUtils;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.widget.dlg.FirstLoginProtocolDialog;
import com.landaren.fang.utils.AppUtils;
import com.landaren.fang.utils.IdCheckUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 发送验证码
 */
@Route(path = "/pub/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Log tag used in the delayed focus runnable.
     */
    private static final String TAG=LoginActivity.class.getSimpleName();

    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tv_registration_agreement)
    TextView tvRegistrationAgreement;//《注册协议》
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;//注册协议-选
    /**
     * Filled from the "phone" Intent extra; a non-empty value prefills the input, for example when
     * the code screen's back action calls RouteTable.toLogin with its number.
     */
    @Autowired
    public String phone;

    /**
     * Trimmed input captured at send time and passed on to the code screen; the clear icon empties
     * it.
     */
    private String mobile;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }


    @Override
    protected int getLayoutId() {
        // Set here so the window resizes above the keyboard, which keeps the input and button
        // visible; it runs whenever the base class asks for the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.activity_pub_login_sms;

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showTransColor();
        // For one specific distribution channel the box always starts unchecked and no dialog
        // appears. Otherwise the box mirrors the stored protocol flag, and a false flag opens the
        // agreement dialog at once.
        if ("HuaWei".equalsIgnoreCase(AppUtils.getChannel(MyApplication.getAppContext())))
            mCbAgree.setChecked(false);
        else {
            if (GlobalData.getInstance().getProtocolShow())
                mCbAgree.setChecked(true);
            else {
                mCbAgree.setChecked(false);
                showCheckProtocol();
            }
        }

        // Posted to the current thread's looper and run 500 ms after initView. It makes the field
        // focusable, focuses it and toggles the soft keyboard, so the screen opens with the number
        // field active.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        Logger.e(TAG,"bw===============delay thread = " + Thread.currentThread());
                        mEtLoginPhone.setFocusable(true);
                        mEtLoginPhone.setFocusableInTouchMode(true);
                        mEtLoginPhone.requestFocus();

                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 500);


        // Prefills the field and puts the cursor at the end. The button turns active only for an
        // 11-character value that passes isPhoneNumber, so a 10-digit prefill keeps it dimmed.
        if(!TextUtils.isEmpty(phone)){
            mEtLoginPhone.setText(phone);
            mEtLoginPhone.setSelection(phone.length());
            mIvClear.setVisibility(View.VISIBLE);

            if (phone.length() == 11 && IdCheckUtil.isPhoneNumber(phone)) {
                tvGetcode.setTextColor(getResources().getColor(R.color.color_1a171b));
                tvGetcode.setBackgroundResource(R.drawable.shape_bg_theme_r25);
            } else {
                tvGetcode.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
                tvGetcode.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);

            }
        }
        // The watcher does its work in onTextChanged; the other two callbacks are empty.
        mEtLoginPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // There are three states. Empty text hides the clear icon and dims the button. 11
                // characters whose trimmed text passes isPhoneNumber light the button. Any other
                // non-empty text shows the clear icon and keeps the button dimmed. The length is
                // taken from the untrimmed text.
                int nu = s.toString().length();
                if (nu == 0) {
                    mIvClear.setVisibility(View.GONE);
                    tvGetcode.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
                    tvGetcode.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);

                } else {
                    mIvClear.setVisibility(View.VISIBLE);
                    if (nu == 11 && IdCheckUtil.isPhoneNumber(s.toString().trim())) {
                        tvGetcode.setTextColor(getResources().getColor(R.color.color_1a171b));
                        tvGetcode.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                    } else {
                        tvGetcode.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
                        tvGetcode.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The text reads "Read and agree to 《User Registration Agreement》 and 《Privacy Policy》";
        // the spans below are placed by finding the book-title brackets in this exact string.
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        style.append("阅读并同意《用户注册协议》和 《隐私政策》");
        //设置部分文字点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the registration agreement in the in-app web view with its bracketed
                // title.
                RouteTable.toWebView("《用户注册协议》", "https://m.app-host.example/static/register-protocol.html");

            }

            // Draws the link in the theme blue without the default underline; the second span
            // repeats this.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_2a84f8));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouteTable.toWebView("《隐私政策》", "https://m.app-host.example/static/privacy-protocol.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_2a84f8));
                ds.setUnderlineText(false);
            }
        };
        // Worked indices: the first 《 is at 5 and the first 》 is at 12, so span one covers [5,13).
        // The last 《 is at 15 and the last 》 is at 20, so span two covers [15,21). If the text
        // changes, the bracket lookups still find the titles as long as each bracket appears
        // exactly twice.
        style.setSpan(clickableSpan1, "阅读并同意《用户注册协议》和 《隐私政策》".indexOf("《"),
                "阅读并同意《用户注册协议》和 《隐私政策》".indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, "阅读并同意《用户注册协议》和 《隐私政策》".lastIndexOf("《"),
                "阅读并同意《用户注册协议》和 《隐私政策》".lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //配置给TextView
        tvRegistrationAgreement.setText(style);
        // Without a link movement method the TextView would not pass touches on to the
        // ClickableSpans.
        tvRegistrationAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Starts the runtime permission check every time the view is built; its outcome is
        // reported in onRequestPermissionsResult.
        CheckPermissionUtils.checkPermission(LoginActivity.this);
    }


    /**
     * Bound to three views through the view binding; each case below works from the id of the
     * clicked view.
     */
    @OnClick({R.id.tv_getcode, R.id.iv_clear, R.id.cb_agree})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                // Emptying the field fires the watcher, which hides the clear icon and dims the
                // button.
                mEtLoginPhone.setText("");
                mobile = "";
                break;
            case R.id.tv_getcode://获取验证码
                mobile = mEtLoginPhone.getText().toString().trim();
                // An invalid number returns with no message; the dimmed button is the only
                // feedback.
                if (!IdCheckUtil.isPhoneNumber(mobile)) {
                    return;
                }
                // Without agreement the dialog opens instead. Accepting it checks the box and
                // continues through checkSendSms, so a single tap can still reach the code screen.
                if (!mCbAgree.isChecked()) {
                    showCheckProtocol();
                    return;
                }

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the keyboard before leaving so it does not stay open over the next screen.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                RouteTable.toLoginCode(mobile);
                // Finishing removes this screen from the back stack; the code screen's back action
                // opens a fresh login screen instead.
                finish();

                break;
            case R.id.cb_agree:
                // A CheckBox toggles itself before its click listener runs, so isChecked here is
                // the new state: checking opens the dialog, and unchecking only clears the box.
                if (mCbAgree.isChecked()) {
                    showCheckProtocol();
                }
                break;
        }
    }

    /**
     * Same send path as the get-code button, but it skips the agreement check and the keyboard
     * hide; the dialog's accept callback calls it after checking the box.
     */
    public void checkSendSms() {
        mobile = mEtLoginPhone.getText().toString().trim();
        if (!IdCheckUtil.isPhoneNumber(mobile)) {
            return;
        }

        RouteTable.toLoginCode(mobile);
        finish();

    }



    /**
     * Builds a new dialog on each call. reject stores false and unchecks the box; accept stores
     * true, checks the box and goes on to send if the typed number is valid.
     */
    public void showCheckProtocol() {
        hideSoftKeyboard(this);
        FirstLoginProtocolDialog dlg = new FirstLoginProtocolDialog();
        //判断是否重复显示
        if (dlg.getDialog() == null || !dlg.getDialog().isShowing()) {
            dlg.setData(new FirstLoginProtocolDialog.lisn() {
                @Override
                public void reject() {
                    GlobalData.getInstance().setProtocolShow(false);
                    mCbAgree.setChecked(false);
                }

                @Override
                public void aggree() {
                    GlobalData.getInstance().setProtocolShow(true);
                    mCbAgree.setChecked(true);
                    checkSendSms();

                }
            });
            // Shown through the platform fragment manager of getActivity(), under the tag "dlg".
            dlg.show(this.getActivity().getFragmentManager(), "dlg");
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult; results carrying any other code go to
     * the superclass.
     */
    private final static int REQUEST_PERMISSION = 0x100;


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked. If it was denied, a long toast says that not
        // every permission was granted and some features may not work.
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.toastLongMessage("未全部授权，部分功能可能无法使用！");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


}
