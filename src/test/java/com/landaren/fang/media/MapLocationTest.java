/*
 * Robolectric tests for showing a project's position on the map screen and handing off to
 * navigation apps. A project is created with an address and coordinates, then opened through
 * RouteTable; its right button opens the map. deviceAt feeds a device position, which the map
 * screen stores in the "map_sp" preferences. The navigation option chosen depends on which map
 * packages the shadow package manager reports installed. A project with empty coordinates shows a
 * toast and starts nothing.
 */
package com.landaren.fang.media;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.view.View;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.landaren.fang.R;
import com.landaren.fang.Projects;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.home.ProjectDetailsPlanActivity;
import com.landaren.fang.ui.map.Location2DMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A project's location and navigation, the device location from LocationManager. */
@RunWith(RobolectricTestRunner.class)
public class MapLocationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ProjectDetailsPlanActivity openProject(String address, String lat, String lng) throws Exception {
        // Coordinates are passed as strings; empty strings create a project with no position.
        RouteTable.toProjectDetailsPlan(Projects.created(true, address, lat, lng));
        ProjectDetailsPlanActivity screen = openStarted(ProjectDetailsPlanActivity.class);
        // The project screen counts as loaded once ll_plan_detail is visible.
        waitFor(() -> screen.findViewById(R.id.ll_plan_detail).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void projectLocationOpensMapAndNavigates() throws Exception {
        // deviceAt supplies the device position used for the location fix.
        deviceAt(31.2, 121.4);
        // the map screen locates only with all four of its permissions
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        ProjectDetailsPlanActivity project = openProject("浦东新区张杨路500号", "31.2304", "121.4737");
        tap(project.findViewById(R.id.tv_right_btn));
        Location2DMapActivity map = openStarted(Location2DMapActivity.class);
        assertEquals("浦东新区张杨路500号", text(map, R.id.tv_location));
        // The device fix arrives (and is kept), then the camera goes to the destination.
        waitFor(() -> app.getSharedPreferences("map_sp", 0).getString("locationInfo", "").contains("31.2"));
        LatLng target = ((MapView) map.findViewById(R.id.map)).getMap().getCameraPosition().target;
        // The camera must end on the project's coordinates, to within 1e-6 degrees.
        assertEquals(31.2304, target.latitude, 1e-6);
        assertEquals(121.4737, target.longitude, 1e-6);

        // No Gaode map installed: its store page opens; Baidu map installed: its navigation starts.
        assertEquals("market://details?id=com.autonavi.minimap", chooseNavi(map, R.id.tv_navi_gaode).getDataString());
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Installing the package through the shadow package manager makes the app see it as
        // present.
        shadowOf(app.getPackageManager()).installPackage(baidu);
        Intent navi = chooseNavi(map, R.id.tv_navi_baidu);
        assertEquals("com.baidu.BaiduMap", navi.getPackage());
        // The navigation intent targets the installed package and carries the project's
        // coordinates in its data.
        assertTrue(navi.getDataString().contains("latlng:31.2304,121.4737"));
    }

    @Test
    public void mapLocatesWhenOnlyLocationIsGranted() throws Exception {
        deviceAt(31.2, 121.4);
        tap(openProject("浦东新区张杨路500号", "31.2304", "121.4737").findViewById(R.id.tv_right_btn));
        Location2DMapActivity map = openStarted(Location2DMapActivity.class);
        // Storage and extra commands refused, both location permissions granted.
        map.onRequestPermissionsResult(321, shadowOf(map).getLastRequestedPermission().requestedPermissions, new int[]{-1, 0, 0, -1});
        // The fix is still stored, so location works without the two extra permissions.
        waitFor(() -> app.getSharedPreferences("map_sp", 0).getString("locationInfo", "").contains("31.2"));
    }

    private Intent chooseNavi(Location2DMapActivity map, int option) throws Exception {
        tap(map.findViewById(R.id.iv_location_navi));
        // Waits for the chooser dialog to be showing before tapping the option.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(option));
        // Waits for the dialog to close before reading the intent it started.
        waitFor(() -> !dialog.isShowing());
        return next();
    }

    @Test
    public void projectWithoutPositionSaysNoLocation() throws Exception {
        tap(openProject("闵行区无坐标路1号", "", "").findViewById(R.id.tv_right_btn));
        // Empty coordinates give a toast instead of opening the map.
        assertEquals("暂无位置信息", ShadowToast.getTextOfLatestToast());
        // next() returning null shows that no activity was started.
        assertNull(next());
    }
}
