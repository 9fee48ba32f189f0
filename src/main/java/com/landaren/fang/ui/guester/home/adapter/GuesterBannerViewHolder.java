/*
 * Holds one banner page view and looks up its ImageView once by iv_guester_banner at construction,
 * so each bind in GuesterBannerAdapter reuses the cached reference.
 */
package com.landaren.fang.ui.guester.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;

public class GuesterBannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public GuesterBannerViewHolder(@NonNull View view) {
        super(view);
        imageView = (ImageView)view.findViewById(R.id.iv_guester_banner);
    }
}
