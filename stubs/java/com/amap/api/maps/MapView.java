// Stand-in for com.amap.api.maps.MapView (AMap 3D map SDK; the served jar needs Android natives and
// AMap's servers): a plain view that shows the map's centre, zoom level and markers on a grid (no
// map tiles), and pans when dragged. The first centre is the System property amap.location
// ("lat,lng", as for the location client) or else Beijing's centre.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.Locale;

public class MapView extends FrameLayout {
    private static final String STATE_KEY = "com.amap.api.maps.MapView.camera";

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        double[] here = AMapLocationClient.configuredPosition();
        map = new AMap(this, here != null ? new LatLng(here[0], here[1]) : new LatLng(39.9042, 116.4074));
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_KEY);
        if (camera != null && camera.length == 3) {
            map.target = new LatLng(camera[0], camera[1]);
            map.zoom = (float) camera[2];
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.markers.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDoubleArray(STATE_KEY, new double[]{map.target.latitude, map.target.longitude, map.zoom});
    }

    // Web-Mercator pixels of the whole world at the current zoom level.
    private double worldSize() {
        return 256 * Math.pow(2, map.zoom) * getResources().getDisplayMetrics().density;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (map.touchListener != null) {
            map.touchListener.onTouch(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                double world = worldSize();
                double lng = map.target.longitude - (event.getX() - lastX) / world * 360;
                double y = mercatorY(map.target.latitude) - (event.getY() - lastY) / world;
                double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
                map.target = new LatLng(lat, ((lng + 540) % 360) - 180);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                break;
            default:
                break;
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.rgb(0xDD, 0xD8, 0xCF));
        paint.setStrokeWidth(density);
        float step = 48 * density;
        for (float x = width / 2f % step; x < width; x += step) {
            canvas.drawLine(x, 0, x, height, paint);
        }
        for (float y = height / 2f % step; y < height; y += step) {
            canvas.drawLine(0, y, width, y, paint);
        }
        double world = worldSize();
        double centreY = mercatorY(map.target.latitude);
        for (Marker marker : map.markers) {
            LatLng position = marker.getPosition();
            if (position == null) {
                continue;
            }
            float x = (float) (width / 2.0 + (position.longitude - map.target.longitude) / 360 * world);
            float y = (float) (height / 2.0 + (mercatorY(position.latitude) - centreY) * world);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(x, y, 8 * density, paint);
            }
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(width / 2f - 10 * density, height / 2f, width / 2f + 10 * density, height / 2f, paint);
        canvas.drawLine(width / 2f, height / 2f - 10 * density, width / 2f, height / 2f + 10 * density, paint);
        paint.setTextSize(12 * density);
        canvas.drawText(String.format(Locale.US, "%.5f, %.5f  zoom %.0f", map.target.latitude, map.target.longitude, map.zoom),
                8 * density, height - 8 * density, paint);
    }
}
