/* Stand-in for SmartRefreshLayout 1.1 (not served): old pull-to-refresh callback, called by the old SmartRefreshLayout name. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
