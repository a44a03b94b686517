/*
 * Shows on an AMap map view the location passed in the "location" intent extra, with a pin marker,
 * its title and its address. A route menu item hands the coordinates to an installed map app.
 * onCreate first reports privacy consent to the AMap map and location SDKs, then inflates the view
 * and forwards onCreate to the MapView. It reads the extra, records which navigation apps are
 * installed, and draws the marker. Pause, resume, save-state and destroy are each forwarded to the
 * MapView. navigateToLocation chooses between AMap and Baidu using the cached install flags,
 * showing a chooser when both are installed.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.codec.ToastHelper;
import app.databinding.LocationMapBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.AppUtils;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.MapInfoModel;

/**
 * 位置地图查看
 */
public class LocationMapActivity extends BaseActivity {

    // View Binding
    public LocationMapBinding mapBinding;

    // 地图
    public AMap aMap;

    /**
     * Taken from aMap on first setup and used only to turn off the zoom buttons.
     */
    public UiSettings uiSettings;
    // 位置模型
    public MapInfoModel location;
    // 是否安装高德地图
    public boolean isAmapInstalled;
    // 是否安装百度地图
    public boolean isBaiduInstalled;

    /**
     * 加载位置
     */
    public final void loadLocation() {
        try {
            // When the extra is absent, the title and address keep their layout values, and
            // showMarker's read of location throws and is caught, so no marker is drawn.
            this.location = this.getIntent().getParcelableExtra("location");
            if (this.location != null) {
                mapBinding.titleView.setText(this.location.title);
                mapBinding.addressView.setText(this.location.address);
            }
            // The install checks run once here, and navigateToLocation uses these cached flags
            // rather than checking again.
            this.isAmapInstalled = AppUtils.isAppInstalled("com.autonavi.minimap");
            this.isBaiduInstalled = AppUtils.isAppInstalled("com.baidu.BaiduMap");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 显示标记
     */
    public final void showMarker() {
        try {
            // The map is fetched lazily once; zoom level 16 is applied only at that first setup,
            // and later calls just recenter and add a marker.
            if (aMap == null) {
                aMap = mapBinding.mapView.getMap();
                uiSettings = aMap.getUiSettings();
                uiSettings.setZoomControlsEnabled(false);
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            }
            // Latitude and longitude are used exactly as stored in the model.
            LatLng latLng = new LatLng(location.latitude, location.longitude);
            //移动地图中心点到定位点
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
            // 设置Marker图标
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_location_pin_icon);
            // 构建Marker覆盖物
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            markerOption.icon(descriptor);//设置图标
            // The marker can be dragged on the map, but nothing here reads its new position.
            markerOption.draggable(true);//设置是否可拖动
            //添加覆盖物
            aMap.addMarker(markerOption);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 打开百度地图
     */
    public final void openBaiduMap() {
        try {
            // 打开百度地图
            Intent intent = new Intent();
            // Declares the coordinates as gcj02 and uses the encoded address as both title and
            // content. No package is set, so any app handling the baidumap scheme may open it, and
            // a failed start is caught.
            intent.setData(Uri.parse("baidumap://map/marker?location=" + location.latitude + "," + location.longitude + "&title=" + Uri.encode(location.address) + "&content=" + Uri.encode(location.address) + "&coord_type=gcj02&traffic=on&src=" + AppUtils.getAppPackageName()));
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 打开高德地图
     */
    public final void openAmap() {
        try {
            // 打开高德地图
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://viewMap?sourceApplication=" + AppUtils.getAppName() + "&lat=" + location.latitude + "&lon=" + location.longitude + "&dev=0&poiname=" + Uri.encode(location.address)));
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onMapChosen(DialogInterface dialogInterface, int which) {
        try {
            dialogInterface.dismiss();
            // which is the index into the maps array in showMapChooser (0 is AMap, 1 is Baidu), so
            // the two orders must stay in step.
            switch (which) {
                case 0:
                    openAmap();
                    break;
                case 1:
                    openBaiduMap();
                    break;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 显示地图选择器
     */
    public final void showMapChooser() {
        try {
            String[] maps = new String[]{"高德地图", "百度地图"};
            MaterialAlertDialogBuilder listDialogBuilder = new MaterialAlertDialogBuilder(this);
            listDialogBuilder.setItems(maps, this::onMapChosen);
            listDialogBuilder.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 导航到位置
     */
    public final void navigateToLocation() {
        // Both apps installed leads to the chooser, a single app opens directly, and no app leads
        // to a toast.
        if (isBaiduInstalled && isAmapInstalled) {
            // 均安装了百度地图和高德地图
            showMapChooser();
        } else if (isAmapInstalled) {
            // 高德地图
            openAmap();
        } else if (isBaiduInstalled) {
            // 百度地图
            openBaiduMap();
        } else {
            ToastHelper.showToast("您未安装地图软件");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Consent is reported to both the map and location SDKs before inflation creates the
        // MapView.
        com.amap.api.maps.MapsInitializer.updatePrivacyShow(MyApplication.getInstance(), true, true);
        com.amap.api.maps.MapsInitializer.updatePrivacyAgree(MyApplication.getInstance(), true);
        com.amap.api.location.AMapLocationClient.updatePrivacyShow(MyApplication.getInstance(), true, true);
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(MyApplication.getInstance(), true);
        mapBinding = LocationMapBinding.inflate(getLayoutInflater());
        setContentView(mapBinding.getRoot());
        // The MapView must receive onCreate with the saved state before getMap is used in
        // showMarker.
        mapBinding.mapView.onCreate(savedInstanceState);
        // loadLocation has to run first, because showMarker reads the location it sets.
        loadLocation();
        showMarker();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.location_map_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapBinding.mapView.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.route) {
            // 导航到位置
            navigateToLocation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 在activity执行onPause时执行mapView.onPause()，暂停地图的绘制
        mapBinding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在activity执行onResume时执行mapView.onResume()，重新绘制加载地图
        mapBinding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState(outState)，保存地图当前的状态
        mapBinding.mapView.onSaveInstanceState(outState);
    }

}
