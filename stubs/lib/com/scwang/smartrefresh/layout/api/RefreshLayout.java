/* Stand-in for SmartRefreshLayout 1.1 (not served): the old RefreshLayout type, the served 2.x interface under its old name. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
