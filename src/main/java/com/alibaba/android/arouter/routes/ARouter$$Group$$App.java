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
    atlas.put("/App/appBindCarOcr", page(com.android.develop.ui.bindcar.BindCarOcrActivity.class, "/App/appBindCarOcr"));
    atlas.put("/App/appBindCar", page(com.android.develop.ui.bindcar.BindCarActivity.class, "/App/appBindCar"));
    atlas.put("/App/appBindCarList", page(com.android.develop.ui.carcontrol.CarListActivity.class, "/App/appBindCarList"));
    atlas.put("/App/appCarDetail", page(com.android.develop.ui.carcontrol.CarDetailActivity.class, "/App/appCarDetail"));
    atlas.put("/App/appBindCarPosition", page(com.android.develop.ui.carcontrol.CarPositionMapActivity.class, "/App/appBindCarPosition"));
    atlas.put("/App/appCarAuth", page(com.android.develop.ui.carcontrol.CarAuthActivity.class, "/App/appCarAuth"));
    atlas.put("/App/appBattery", page(com.android.develop.ui.carcontrol.BatteryActivity.class, "/App/appBattery"));
    atlas.put("/App/appCarCharge", page(com.android.develop.ui.carcontrol.ChargingActivity.class, "/App/appCarCharge"));
    atlas.put("/App/appCarCase", page(com.android.develop.ui.carcontrol.CarCaseActivity.class, "/App/appCarCase"));
    atlas.put("/App/experienceMode", page(com.android.develop.ui.carcontrol.ExperienceModeActivity.class, "/App/experienceMode"));
    atlas.put("/App/appRescue", page(com.android.develop.ui.carcontrol.RescueActivity.class, "/App/appRescue"));
    atlas.put("/App/appPoiSearch", page(com.android.develop.ui.carcontrol.PoiSearchActivity.class, "/App/appPoiSearch"));
    atlas.put("/App/BookingServe", page(com.android.develop.ui.carcontrol.BookingServeActivity.class, "/App/BookingServe"));
    // end of car pages

    // new-car, dealer and publish pages

    // end of new-car, dealer and publish pages
  }

  private static RouteMeta page(Class<?> page, String path) {
    return RouteMeta.build(RouteType.ACTIVITY, page, path, "App", null, -1, -2147483648);
  }
}
