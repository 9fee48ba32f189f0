/*
 * Adds the single route of the zxing group to the atlas map that the router passes into loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.zxing.view.MipcaActivityCapture;

import java.util.Map;

public class ARouter$$Group$$Zxing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps a capital Z while the stored path is lower-case, so lookups in the atlas
    // must use /Zxing/Capture. No parameters are declared, so the parameter map is null.
    atlas.put("/Zxing/Capture", RouteMeta.build(RouteType.ACTIVITY, MipcaActivityCapture.class, "/zxing/capture", "zxing", null, -1, Integer.MIN_VALUE));
  }
}
