package com.landaren.fang.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.landaren.fang.di.scope.ContextLife;
import com.landaren.fang.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * PerFragment caches the first result. A null from getActivity() before attach would therefore
     * stay for the component's life.
     */
    @ContextLife("Activity")
    @PerFragment
    @Provides
    public Context provideActivityContext() {
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Activity provideActivity() {
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Fragment provideFragment() {
        return mFragment;
    }
}
