/*
 * Feeds the home banner carousel, with one page for each GuesterHomeBannerBean. onCreateHolder
 * inflates item_guester_banner and wraps it in a GuesterBannerViewHolder. onBindView then loads
 * the bean's cover URL into that holder's cached ImageView through ImageLoaderUtils.
 */
package com.landaren.fang.ui.guester.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landaren.fang.R;
import com.landaren.fang.ui.guester.home.model.home.GuesterHomeBannerBean;
import com.landaren.fang.utils.ImageLoaderUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GuesterBannerAdapter extends BannerAdapter<GuesterHomeBannerBean, GuesterBannerViewHolder> {

    public GuesterBannerAdapter(List<GuesterHomeBannerBean> datas) {
        super(datas);
    }

    @Override
    public GuesterBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guester_banner, parent, false);
        return new GuesterBannerViewHolder(view);
    }

    @Override
    public void onBindView(GuesterBannerViewHolder holder, GuesterHomeBannerBean data, int position, int size) {
        // Only the cover URL is read from the bean, so position and size do not change what a page
        // shows.
        ImageLoaderUtils.loadDisplayImage(data.getCoverUrl(), R.mipmap.icon_guester_home_banner, holder.imageView);
    }
}
