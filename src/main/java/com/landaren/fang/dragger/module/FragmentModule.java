/*
 * Dagger module that wraps one fragment and exposes the fragment, its host activity, and that
 * activity as the activity-qualified Context, each kept once per fragment scope.
 */
package com.landaren.fang.dragger.module;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;

import com.landaren.fang.dragger.scope.ContextLife;
import com.landaren.fang.dragger.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @ContextLife("Activity")
    @PerFragment
    @Provides
    public Context provideActivityContext() {
        // getActivity() returns null while the fragment is detached, so the component has to be
        // built after the fragment is attached.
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
