package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * What arouter-compiler generates, kept as source like the project's injectors: every path that
 * AppRouter and CRouter use, with its page.
 */
public class ARouter$$Group$$App implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // start, guide, main, library pages
    atlas.put("/App/appSinglePreview", page(com.solbetro.develop.library.common.ui.display.DisplaySingleActivity.class, "/App/appSinglePreview"));
    // end of start, guide, main, library pages

    // sign-in and account pages

    // end of sign-in and account pages

    // mine's pages

    // end of mine's pages

    // car pages

    // end of car pages

    // new-car, dealer and publish pages

    // end of new-car, dealer and publish pages
  }

  private static RouteMeta page(Class<?> page, String path) {
    return RouteMeta.build(RouteType.ACTIVITY, page, path, "App", null, -1, -2147483648);
  }
}
