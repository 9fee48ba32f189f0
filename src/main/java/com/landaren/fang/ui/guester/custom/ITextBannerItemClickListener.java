package com.landaren.fang.ui.guester.custom;

/**
 * Tap on the text a TextBannerView shows; position is that text's index in the banner's data.
 */
public interface ITextBannerItemClickListener {

    void onItemClick(int position);
}
