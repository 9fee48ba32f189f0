/*
 * Binds the address-info fragment's two text fields and its picture list from the root view passed
 * in, and clears them again on unbind. The fragment's fields are written directly, so they must
 * stay non-private. Each binding can be unbound once.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaren.fang.R;

public class AddressInfoFragment_ViewBinding implements Unbinder {
  private AddressInfoFragment target;

  @UiThread
  public AddressInfoFragment_ViewBinding(AddressInfoFragment target, View source) {
    this.target = target;

    // If the id is missing, or the view has another type, the lookup fails with an error naming
    // the field.
    target.mEtAddressInfo = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field 'mEtAddressInfo'", EditText.class);
    target.mEtAddressDesc = Utils.findRequiredViewAsType(source, R.id.et_address_desc, "field 'mEtAddressDesc'", EditText.class);
    target.mRcvAddrinfoPics = Utils.findRequiredViewAsType(source, R.id.rcv_addrinfo_pics, "field 'mRcvAddrinfoPics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressInfoFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAddressInfo = null;
    target.mEtAddressDesc = null;
    target.mRcvAddrinfoPics = null;
  }
}
