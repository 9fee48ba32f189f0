/*
 * onCreate wires the map, the geocoder, the address list and a RxBus subscription, and then starts
 * locating. A location event, or a tap on the map, goes through moveTo, which moves the camera and
 * calls searchAround. Every camera stop also calls searchAround, and searchedPoint keeps repeats
 * from querying twice. onRegeocodeSearched refills poiItems, the list PoiAdapter reads.
 * onItemClick posts the chosen place and closes the screen. onDestroy releases the bus
 * subscription, the location service and the map.
 */
package com.landaren.fang.ui.map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.rxbus.RxBus;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.EventType;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a project address on the map: the place under the centre pin and the places around it are
 * listed, and the tapped one is posted on the RxBus as SelectLocationInfo (a PoiItem) before the
 * screen closes. The map starts at the device's location when it can be had.
 */
public class Check2DMapActivity extends AppCompatActivity implements GeocodeSearch.OnGeocodeSearchListener, OnItemClickLisenter {

    /**
     * This code links the permission request to its answer in onRequestPermissionsResult.
     */
    private static final int LOCATION_REQUEST_CODE = 322;

    /**
     * Starts at 16 and then follows the zoom of each camera stop, so moveTo keeps the user's
     * current zoom instead of resetting it.
     */
    private float zoom = 16;

    private TopBar mTopBar;
    private MapView mMapView;
    private AMap mAMap;
    private ImageView mIvLocation;
    private RecyclerView mRvAddress;

    private GeocodeSearch geocoderSearch;
    /**
     * The last point sent for reverse geocoding, so a programmatic move followed by its camera
     * stop searches once.
     */
    private LatLonPoint searchedPoint;
    /**
     * PoiAdapter holds this same list object, so results are cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private PoiAdapter mPoiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_2d_map);
        mTopBar = findViewById(R.id.topbar);
        mMapView = findViewById(R.id.map_check);
        mIvLocation = findViewById(R.id.iv_check_location);
        mRvAddress = findViewById(R.id.rv_check_address);

        mTopBar.setCenterText("选择地址")
                .setCenterTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black))
                .setBarBackground(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .hideBarDevider().showLeft().setLeftImage(R.drawable.icon_back_black)
                .SetDefaultListenner();

        // MapView needs each activity lifecycle call forwarded, starting here, before getMap is
        // used.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        // Zoom buttons are hidden; pinch zoom still changes zoom through camera stops.
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The place under the centre pin is looked up each time the map stops.
                if (cameraPosition != null && cameraPosition.target != null) {
                    zoom = cameraPosition.zoom;
                    searchAround(cameraPosition.target.latitude, cameraPosition.target.longitude);
                }
            }
        });
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap centres the map on the tapped point, and searchAround then looks up that
                // point.
                moveTo(latLng.latitude, latLng.longitude);
            }
        });

        geocoderSearch = new GeocodeSearch(getApplicationContext());
        geocoderSearch.setOnGeocodeSearchListener(this);

        // The activity itself is the row-click listener, so taps land in onItemClick.
        mPoiAdapter = new PoiAdapter(poiItems, this);
        mRvAddress.setLayoutManager(new LinearLayoutManager(this));
        mRvAddress.setAdapter(mPoiAdapter);

        // The device location arrives once per request; the map then moves there.
        RxBus.getDefault().subscribe(this, EventType.CurrentLocationInfo.getType(), new RxBus.Callback<LocationModel>() {
            @Override
            public void onEvent(LocationModel model) {
                // A null event is ignored, and the map stays where it is.
                if (model != null) {
                    moveTo(model.getLatitude(), model.getLongitud());
                }
            }
        });
        mIvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation();
            }
        });
        // Locating starts as soon as the screen opens.
        startLocation();
    }

    private void startLocation() {
        // Only fine location is checked, but both fine and coarse are requested.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
            return;
        }
        // Type 1 locates once; from 1 posts the result as CurrentLocationInfo.
        LocationUtils.getInstance().startLocalService(1, 1, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST_CODE) {
            // Only the first result, fine location, decides whether locating starts.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationUtils.getInstance().startLocalService(1, 1, false);
            } else {
                // The address can still be picked by moving the map.
                ToastUtil.s("未获得定位权限，请拖动地图选择地址");
            }
        }
    }

    private void moveTo(double latitude, double longitude) {
        // moveCamera jumps without animation; the camera stop it causes ends in searchAround
        // again.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        searchAround(latitude, longitude);
    }

    private void searchAround(double latitude, double longitude) {
        // The doubles must be exactly equal: searching 30.5, 114.3 twice in a row sends one query,
        // while 30.5000001 sends another.
        if (searchedPoint != null && searchedPoint.getLatitude() == latitude
                && searchedPoint.getLongitude() == longitude) {
            return;
        }
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        // searchedPoint is set before the answer arrives, so a repeat call in the meantime is
        // dropped.
        searchedPoint = point;
        // Places within 1000 m of the point, in AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(point, 1000F, GeocodeSearch.AMAP);
        // The answer arrives later, in onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        // 1000 is the search SDK's success code.
        if (code != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            // Clearing the point lets the same spot be searched again after a failure.
            searchedPoint = null;
            ToastUtil.s("地址获取失败，请重新选择");
            return;
        }
        RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
        // The point comes from the answered query rather than from searchedPoint, so a late answer
        // still names its own point.
        LatLonPoint point = regeocodeResult.getRegeocodeQuery().getPoint();
        String province = nonNull(address.getProvince());
        String city = nonNull(address.getCity());
        String district = nonNull(address.getDistrict());
        // "A省B市C区D路1号" gives "D路1号".
        String detail = nonNull(address.getFormatAddress()).replace(province + city + district, "");

        // Old rows are removed even if the new point has no nearby places, leaving only the centre
        // row.
        poiItems.clear();
        // First the point under the pin itself, then the places around it.
        PoiItem center = new PoiItem("", point, detail, detail);
        fillArea(center, address);
        poiItems.add(center);
        if (address.getPois() != null) {
            for (PoiItem poiItem : address.getPois()) {
                fillArea(poiItem, address);
                poiItems.add(poiItem);
            }
        }
        // The whole list has changed, so it is redrawn in full.
        mPoiAdapter.notifyDataSetChanged();
    }

    /**
     * Places found around a point may lack the area names the receiver joins into the address;
     * they take the point's.
     */
    private void fillArea(PoiItem poiItem, RegeocodeAddress address) {
        // Example: a nearby place with an empty province name gets the point's province; a place
        // that already has a name keeps it.
        if (StringUtil.isEmpty(poiItem.getProvinceName())) {
            poiItem.setProvinceName(nonNull(address.getProvince()));
        }
        if (StringUtil.isEmpty(poiItem.getCityName())) {
            poiItem.setCityName(nonNull(address.getCity()));
        }
        if (StringUtil.isEmpty(poiItem.getAdName())) {
            poiItem.setAdName(nonNull(address.getDistrict()));
        }
        if (StringUtil.isEmpty(poiItem.getAdCode())) {
            poiItem.setAdCode(address.getAdCode());
        }
    }

    private String nonNull(String s) {
        // Null area names become "", so the joined address text never contains "null".
        return s == null ? "" : s;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {

    }

    @Override
    public void onItemClick(int position) {
        // A tap during a layout change can report -1 (no position), which is ignored here, as is
        // any position past the end.
        if (position < 0 || position >= poiItems.size()) {
            return;
        }
        // The PoiItem object itself is posted; whatever receives SelectLocationInfo gets it before
        // the screen finishes.
        RxBus.getDefault().post(poiItems.get(position), EventType.SelectLocationInfo.getType());
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops location events from moving a destroyed map; stopLocalService ends
        // the locating begun in startLocation.
        RxBus.getDefault().unregister(this);
        LocationUtils.getInstance().stopLocalService();
        // The map is destroyed last, just before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * The places listed under the map; a tap reports the row's position.
     */
    static class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.PoiHolder> {
        /**
         * This is the activity's poiItems list itself, not a copy.
         */
        private final List<PoiItem> mItems;
        private final OnItemClickLisenter mOnItemClickLisenter;

        PoiAdapter(List<PoiItem> items, OnItemClickLisenter lisenter) {
            this.mItems = items;
            this.mOnItemClickLisenter = lisenter;
        }

        @NonNull
        @Override
        public PoiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_address, parent, false);
            return new PoiHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final PoiHolder holder, int position) {
            PoiItem item = mItems.get(position);
            holder.tvTitle.setText(item.getTitle());
            // The second line joins province, city, district and snippet; fillArea has already
            // filled in any missing area names.
            holder.tvSnippet.setText(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than when the row was
                    // bound, so it matches the row's current place and can be -1.
                    mOnItemClickLisenter.onItemClick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        static class PoiHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvSnippet;

            PoiHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_check_address_title);
                tvSnippet = itemView.findViewById(R.id.tv_check_address_snippet);
            }
        }
    }
}
