/*
 * Binds the fragment's two RecyclerView fields to views found by id under a given root, and clears
 * them again on unbind.
 */
package com.landaren.fang.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaren.fang.R;

public class PersonnelRequirementFragment_ViewBinding implements Unbinder {
  private PersonnelRequirementFragment target;

  @UiThread
  public PersonnelRequirementFragment_ViewBinding(PersonnelRequirementFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or has the wrong
    // type, so layout errors show at bind time.
    target.mRcvPersonTitleLists = Utils.findRequiredViewAsType(source, R.id.rcv_person_title_lists, "field 'mRcvPersonTitleLists'", RecyclerView.class);
    target.mRcvPersonSubtitleLists = Utils.findRequiredViewAsType(source, R.id.rcv_person_subtitle_lists, "field 'mRcvPersonSubtitleLists'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelRequirementFragment target = this.target;
    // A second unbind throws; target is cleared first so the binding keeps no reference to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvPersonTitleLists = null;
    target.mRcvPersonSubtitleLists = null;
  }
}
