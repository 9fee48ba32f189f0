/*
 * Loads a URL into an ImageView through Glide, showing the given drawable both while loading and
 * on failure.
 */
package com.landaren.fang.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoaderUtils {

    /**
     * 加载网络图片，加载中及失败时显示默认图
     */
    public static void loadDisplayImage(String url, int defaultRes, ImageView imageView) {
        // The request is bound to the view's context, so it follows that context's lifecycle.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(imageView);
    }
}
