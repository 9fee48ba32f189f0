/*
 * Fragment counterpart of BaseActivity that runs the same setup in onCreateView against the
 * inflated view and undoes it in onDestroyView. A fragment whose view is recreated from the back
 * stack therefore gets a fresh binding, component and attach each time. The keyboard, permission,
 * dialog and list helpers delegate to BaseActivity's static versions with this fragment's activity
 * or context.
 */
package com.landaren.fang.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaren.fang.dragger.component.DaggerFragmentComponent;
import com.landaren.fang.dragger.component.FragmentComponent;
import com.landaren.fang.dragger.module.FragmentModule;
import com.landaren.fang.global.application.MyApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every tab and page fragment: inflates getLayoutId(), binds the views, builds the
 * fragment component for initInjector(), then attaches the injected presenter before
 * initView(). The presenter is detached again when the view goes away.
 */
public abstract class BaseFragment<T extends BaseContract.Presenter> extends RxFragment
        implements BaseContract.View {
    protected final String TAG = getClass().getSimpleName();

    /**
     * Stays null unless initInjector injects it, so attach and detach are both guarded.
     */
    @Inject
    protected T mPresenter;

    /**
     * Rebuilt on every onCreateView, so a recreated view gets a new component.
     */
    protected FragmentComponent mFragmentComponent;

    private Unbinder mUnbinder;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Fills @Autowired fields from the fragment's arguments before injection and initView.
        ARouter.getInstance().inject(this);
        // requireActivity throws IllegalStateException if the fragment is not attached;
        // onCreateView runs while it is attached.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((MyApplication) requireActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching with the view rather than in onDestroy matters because a fragment kept on the
        // back stack outlives its view and its bound fields.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initView(View view);

    @Override
    public <E> LifecycleTransformer<E> bindToLife() {
        return this.<E>bindToLifecycle();
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput() {
        // requireActivity throws if this is called after the fragment has been detached.
        BaseActivity.hideSoftKeyboard(requireActivity());
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 权限被拒绝时提示，去设置打开应用详情页修改权限
     */
    public void showGrantDialog(String message) {
        // requireContext throws IllegalStateException if the fragment has no host context.
        BaseActivity.showGrantDialog(requireContext(), message);
    }

    /**
     * Applies one page of a list: mode is a LoadType (1 refresh ok, 2 refresh failed, 3 load-more
     * ok, 4 load-more failed).
     */
    protected void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout refreshLayout, List list, int mode) {
        BaseActivity.setLoadDataResult(adapter, refreshLayout, list, mode);
    }
}
