/*
 * Base class for screens that pairs an injected presenter with the activity lifecycle and offers
 * helpers that subclasses and BaseFragment reuse. The setup order in onCreate puts the views and
 * route extras in place before injection. onDestroy undoes the presenter attach and the view
 * binding before calling the superclass. BaseFragment calls the static helpers for the keyboard,
 * the go-to-settings dialog and list pages, passing its own activity or context. The status-bar,
 * permission and fragment-stack helpers act on this activity's window and its support fragment
 * manager.
 */
package com.landaren.fang.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaren.fang.R;
import com.landaren.fang.dragger.component.ActivityComponent;
import com.landaren.fang.dragger.component.DaggerActivityComponent;
import com.landaren.fang.dragger.module.ActivityModule;
import com.landaren.fang.global.LoadType;
import com.landaren.fang.global.application.MyApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: lays out getLayoutId(), binds the views, fills the @Autowired extras,
 * builds the activity component for initInjector(), then attaches the injected presenter before
 * initView(). The presenter is detached again in onDestroy.
 */
public abstract class BaseActivity<T extends BaseContract.Presenter> extends RxAppCompatActivity
        implements BaseContract.View, View.OnClickListener {
    /**
     * Request code given to requestPermissions in checkPermission; the grant results are delivered
     * to onRequestPermissionsResult with this same value.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;

    /**
     * Resolved at runtime from the concrete subclass, so an instance of a subclass named
     * LoginActivity gets "LoginActivity", not "BaseActivity".
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Stays null unless initInjector performs the injection, which is why both onCreate and
     * onDestroy check it before use.
     */
    @Inject
    protected T mPresenter;

    /**
     * Built anew in each onCreate from the application component and this activity, and ready by
     * the time initInjector runs.
     */
    protected ActivityComponent mActivityComponent;

    private Unbinder mUnbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Bound right after setContentView so the bound view fields are set before initView; the
        // Unbinder is kept for onDestroy.
        mUnbinder = ButterKnife.bind(this);
        // Fills @Autowired fields from the launching Intent's extras before injection and
        // initView, so both can read them.
        ARouter.getInstance().inject(this);
        // The cast requires the manifest application to be MyApplication, or a ClassCastException
        // is thrown here.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((MyApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        // mActivityComponent must already be built, because it is the component available to
        // subclasses at this point.
        initInjector();
        if (mPresenter != null) {
            // Attaching before initView means presenter calls made from initView already have a
            // view to report to.
            mPresenter.attachView(this);
        }
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaching first clears the presenter's view reference, so responses that arrive later
        // find no view; the bindings are then released before super.onDestroy.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Empty default so any subclass can pass this as a click listener and override only when it
     * handles clicks.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public <E> LifecycleTransformer<E> bindToLife() {
        // Delegates to RxAppCompatActivity, so a stream composed with it is disposed at the
        // lifecycle event that matches the one it was subscribed in, for example onDestroy for
        // onCreate.
        return this.<E>bindToLifecycle();
    }

    /**
     * Lets code typed against this class use the same getActivity name as fragments.
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * 白色状态栏，深色图标
     */
    protected void showWhiteColor() {
        // A white bar needs dark icons to stay readable; content is not laid out behind it.
        setStatusBar(Color.WHITE, true, false);
    }

    /**
     * 主题色状态栏
     */
    protected void showThemeColor() {
        setStatusBar(ContextCompat.getColor(this, R.color.colorPrimary), false, false);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    protected void showTransColor() {
        // A transparent color plus the layout flags lets content draw under the bar, so views at
        // the top may need their own top padding.
        setStatusBar(Color.TRANSPARENT, false, true);
    }

    /**
     * Clears the translucent flag, which would otherwise override setStatusBarColor, and enables
     * drawing the bar background so the color takes effect. The flags are rebuilt from VISIBLE on
     * every call, so a light-icon or fullscreen flag from an earlier call is dropped. For example,
     * showTransColor sets LAYOUT_FULLSCREEN|LAYOUT_STABLE, while showWhiteColor on API 23+ sets
     * only LIGHT_STATUS_BAR.
     */
    private void setStatusBar(int color, boolean darkIcons, boolean layoutBehind) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_VISIBLE;
        if (layoutBehind) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // The light-status-bar flag exists only from API 23, so older devices keep light icons,
        // even on white.
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view's token still belongs to this window, so the hide
        // request still targets it.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the storage and camera permissions that the picture and video buttons check
     * later. Below API 23 they are granted at install; only missing ones are requested.
     */
    protected void checkPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        String[] needed = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Only the denied permissions are collected, so a full grant returns without a prompt; if
        // only CAMERA is denied, the request holds just CAMERA.
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (!hasPermission(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        // Returns at once; the user's answer arrives later and is not awaited here.
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_CODE_PERMISSION);
    }

    /**
     * 权限被拒绝时提示，去设置打开应用详情页修改权限
     */
    public void showGrantDialog(String message) {
        showGrantDialog(this, message);
    }

    /**
     * Package-private and static so that BaseFragment can show the same dialog with its own
     * context; the negative button only dismisses.
     */
    static void showGrantDialog(final Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package" URI naming this app makes the settings screen open this
                        // app's own details page.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * Applies one page of a list: mode is a LoadType (1 refresh ok, 2 refresh failed, 3 load-more
     * ok, 4 load-more failed).
     */
    @SuppressWarnings("unchecked")
    protected static void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout refreshLayout, List list, int mode) {
        // A refresh replaces the adapter's data, while load-more appends to it. A failure only
        // ends the indicator with false, so the items already shown stay. Any mode outside the
        // four LoadType cases leaves both the adapter and the layout untouched.
        switch (mode) {
            case LoadType.TYPE_REFRESH_SUCCESS:
                adapter.setNewData(list);
                refreshLayout.finishRefresh();
                break;
            case LoadType.TYPE_REFRESH_ERROR:
                refreshLayout.finishRefresh(false);
                break;
            case LoadType.TYPE_LOAD_MORE_SUCCESS:
                // A null page on load-more skips the append, but the load-more indicator is still
                // finished.
                if (list != null) {
                    adapter.addData(list);
                }
                refreshLayout.finishLoadMore();
                break;
            case LoadType.TYPE_LOAD_MORE_ERROR:
                refreshLayout.finishLoadMore(false);
                break;
            default:
                break;
        }
    }

    /**
     * The fragment shown on top: the last added one that is not hidden.
     */
    public Fragment getTopFragment() {
        // The list is in the order the fragments were added, so scanning from the end finds the
        // most recently added one first.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            // Fragments that are not added or are hidden are skipped; the method returns null when
            // the list is empty or none is visible.
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * 出栈顶部的Fragment
     */
    public void pop() {
        // Pops asynchronously and does nothing when the back stack is empty.
        getSupportFragmentManager().popBackStack();
    }
}
