package com.landaren.fang.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.OrderInfo;
import com.landaren.fang.ui.home.ProjectDetailsPlanActivity;
import com.landaren.fang.ui.map.Location2DMapActivity;
import com.landaren.fang.ui.signin.WorkerSignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 59 (a project's location and navigation) and 61 (current location), device location from LocationManager. */
@RunWith(RobolectricTestRunner.class)
public class MapLocationTest {

    private Application app;
    private ShadowLocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    private void deviceAt(String provider, double lat, double lng) {
        locationManager.setProviderEnabled(provider, true);
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        locationManager.simulateLocation(l);
    }

    /** A PM's own project made through the API, found again by its address. */
    private String project(String address, String lat, String lng) throws Exception {
        TestSupport.login(TestSupport.PM);
        HttpApi.api().createNewOrder(address, "张先生", "13900000002", "卫生间漏水", 1, lat, lng, "", "", "", "").blockingFirst();
        List<OrderInfo> found = HttpApi.api().getSearchList(address, 1, 10).blockingFirst().data;
        return String.valueOf(found.get(0).getProjectId());
    }

    private ProjectDetailsPlanActivity openProject(String projectId) throws Exception {
        RouteTable.toProjectDetailsPlan(projectId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ProjectDetailsPlanActivity screen = Robolectric.buildActivity(ProjectDetailsPlanActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> screen.findViewById(R.id.ll_plan_detail).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void projectLocationOpensMapAndNavigates() throws Exception {
        deviceAt(LocationManager.GPS_PROVIDER, 31.2, 121.4);
        ProjectDetailsPlanActivity project = openProject(project("浦东新区张杨路500号", "31.2304", "121.4737"));
        project.findViewById(R.id.tv_right_btn).performClick();
        Intent mapIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(Location2DMapActivity.class.getName(), mapIntent.getComponent().getClassName());

        Location2DMapActivity map = Robolectric.buildActivity(Location2DMapActivity.class, mapIntent).setup().get();
        assertEquals("浦东新区张杨路500号", ((TextView) map.findViewById(R.id.tv_location)).getText().toString());
        // The device fix arrives (and is kept), then the camera goes to the destination.
        TestSupport.waitFor(() -> app.getSharedPreferences("map_sp", 0).getString("locationInfo", "").contains("31.2"));
        LatLng target = ((MapView) map.findViewById(R.id.map)).getMap().getCameraPosition().target;
        assertEquals(31.2304, target.latitude, 1e-6);
        assertEquals(121.4737, target.longitude, 1e-6);

        // No Gaode map installed: its store page opens; Baidu map installed: its navigation starts.
        assertEquals("market://details?id=com.autonavi.minimap", chooseNavi(map, R.id.tv_navi_gaode).getDataString());
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(app.getPackageManager()).installPackage(baidu);
        Intent navi = chooseNavi(map, R.id.tv_navi_baidu);
        assertEquals("com.baidu.BaiduMap", navi.getPackage());
        assertTrue(navi.getDataString().contains("latlng:31.2304,121.4737"));
    }

    private Intent chooseNavi(Location2DMapActivity map, int option) throws Exception {
        map.findViewById(R.id.iv_location_navi).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        TestSupport.waitFor(() -> !dialog.isShowing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void projectWithoutPositionSaysNoLocation() throws Exception {
        ProjectDetailsPlanActivity project = openProject(project("闵行区无坐标路1号", "", ""));
        project.findViewById(R.id.tv_right_btn).performClick();
        assertEquals("暂无位置信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void signInScreenShowsCurrentLocationOnlyWithGps() throws Exception {
        TestSupport.login(TestSupport.WORKER);
        // GPS off: the network fix is dropped with a hint.
        deviceAt(LocationManager.NETWORK_PROVIDER, 30.5, 114.3);
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        WorkerSignInActivity screen = Robolectric.buildActivity(WorkerSignInActivity.class).setup().get();
        TestSupport.waitFor(() -> app.getString(R.string.hasNotOpenGps).equals(ShadowToast.getTextOfLatestToast()));
        TextView address = screen.findViewById(R.id.tv_worker_sign_address);
        assertFalse(address.getText().toString().contains("30.5"));

        // GPS on: tapping the address locates again and shows the place (no geocoder here: its coordinates).
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        screen.findViewById(R.id.tv_worker_location).performClick();
        TestSupport.waitFor(() -> address.getText().toString().contains("30.500000"));
        assertTrue(address.getText().toString().contains("114.300000"));
    }
}
