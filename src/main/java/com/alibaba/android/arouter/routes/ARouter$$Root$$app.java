/*
 * Indexes every route group by name. loadInto puts 24 group names into the caller's map, each
 * paired with a class (not an instance) whose own loadInto fills that group's routes. Each key
 * must equal the group string its class passes to RouteMeta.build, as pub and worker do, so that a
 * path's group can be looked up here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keys are case-sensitive strings, so Zxing keeps its capital letter. Putting a repeated key
    // would overwrite the class registered earlier under that name.
    routes.put("Zxing", ARouter$$Group$$Zxing.class);
    routes.put("add", ARouter$$Group$$add.class);
    routes.put("arrange", ARouter$$Group$$arrange.class);
    routes.put("detail", ARouter$$Group$$detail.class);
    routes.put("discount", ARouter$$Group$$discount.class);
    routes.put("employee", ARouter$$Group$$employee.class);
    routes.put("guester", ARouter$$Group$$guester.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("im", ARouter$$Group$$im.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("maintenance", ARouter$$Group$$maintenance.class);
    routes.put("materials", ARouter$$Group$$materials.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("new", ARouter$$Group$$new.class);
    routes.put("process", ARouter$$Group$$process.class);
    routes.put("project", ARouter$$Group$$project.class);
    routes.put("pub", ARouter$$Group$$pub.class);
    routes.put("publish", ARouter$$Group$$publish.class);
    routes.put("reject", ARouter$$Group$$reject.class);
    routes.put("surface", ARouter$$Group$$surface.class);
    routes.put("upload", ARouter$$Group$$upload.class);
    routes.put("whisper", ARouter$$Group$$whisper.class);
    routes.put("worker", ARouter$$Group$$worker.class);
  }
}
