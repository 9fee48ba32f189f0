/* Stand-in for SmartRefreshLayout 1.1 (not served): old load-more callback, called by the old SmartRefreshLayout name. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
