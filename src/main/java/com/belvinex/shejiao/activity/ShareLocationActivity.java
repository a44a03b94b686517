/*
 * Lets the user pick a place to share and returns it as the activity result under the "poi" extra.
 * A map view, a nearby-places list and a search-results list are driven by one POI search path.
 * Both the device location fix and the map gestures lead to searchPoi. searchPoi's callback
 * refills either poiList or searchResults, depending on its type argument. onCreate must build the
 * lists before the map, and the map before location tracking, because the location callback and
 * the map listeners use all of them.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.LocationModel;
import com.belvinex.shejiao.model.PoiModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.ShareLocationBinding;

import app.adapter.PoiAdapter;
import app.adapter.PoiAdapter2;

import app.location.PoiCallback;
import app.location.PoiSearchTask;
import app.location.PoiSearcher;

import app.context.ConfigManager;
import app.context.LocationStore;

import app.location.LocationCallback;
import app.location.LocationClient;
import app.location.LocationOption;

public class ShareLocationActivity extends BaseActivity {
    public ShareLocationBinding binding;
    public PoiAdapter2          poiAdapter;
    public PoiAdapter           searchAdapter;
    public List<PoiModel>       poiList;
    public List<PoiModel>       searchResults;
    public SearchView           searchView;
    public AMap                 aMap;
    public UiSettings           uiSettings;
    /**
     * Holds only the most recently started search, so onDestroy can cancel only that one.
     */
    public PoiSearchTask        poiSearch;
    public LocationClient       locationTask;
    /**
     * Index into poiList of the row that the send action returns; it resets to 0 whenever a nearby
     * search delivers results.
     */
    public int                  selectedIndex = 0;
    /**
     * Location used to prepend a "my location" row to nearby results; it is null for searches
     * started from map touches or search picks.
     */
    public LocationModel        myLocation;
    /**
     * Set false when the query is cleared, so late keyword results cannot refill an emptied
     * results list.
     */
    public boolean              searchEnabled = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShareLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The MapView needs each lifecycle callback forwarded to it, as onPause, onResume,
        // onSaveInstanceState and onDestroy also do.
        binding.map.onCreate(savedInstanceState);
        // initData must come first: initMap may already trigger searchNearby, which uses poiList
        // and the adapters.
        initData();
        initMap();
        // Runs after initMap because the location callback calls locateMyPosition, which animates
        // aMap.
        startLocation();
        bindListeners();
    }

    public final void bindListeners() {
        aMap.setOnMapTouchListener(this::onMapTouch);
        binding.searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change in the search results hides the soft keyboard so more
                // results become visible.
                if (KeyboardUtils.isSoftInputVisible(ShareLocationActivity.this)) {
                    KeyboardUtils.hideSoftInput(ShareLocationActivity.this.searchView);
                }
            }
        });
        binding.currentLocation.setOnClickListener(this::onLocateClick);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_location, menu);
        initSearchView(menu.findItem(R.id.search));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            binding.map.onDestroy();
            // The null checks cover a destroy that happens before startLocation or before any
            // search has run.
            if (locationTask != null) locationTask.stop();
            if (poiSearch != null) poiSearch.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int itemId = item.getItemId();
            if (itemId == R.id.send) {
                // If no row exists at selectedIndex, send does nothing but still consumes the
                // click, and the activity stays open.
                if (poiList != null && poiList.size() > 0 && poiList.size() > selectedIndex) {
                    PoiModel result = poiList.get(selectedIndex);
                    Intent intent = new Intent();
                    intent.putExtra("poi", result);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                return true;
            }else if (itemId == android.R.id.home) {
                // Up navigation first closes an open search and hides its results; only when
                // search is already collapsed does it finish the activity.
                if (!searchView.isIconified()) {
                    searchView.onActionViewCollapsed();
                    binding.searchRecyclerView.setVisibility(View.GONE);
                }else{
                    finish();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back follows the same rule as the Up button, so one press closes the search before a
        // second press leaves.
        if (!searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.searchRecyclerView.setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }
    }

    public final void initData() {
        poiList = new ArrayList<>();
        searchResults = new ArrayList<>();
        initPoiList();
        initSearchList();
    }

    public final void initPoiList() {
        poiAdapter = new PoiAdapter2(this.poiList, selectedIndex);
        poiAdapter.setAnimationEnable(true);
        binding.recyclerView.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(this::onPoiItemClick);
        // Shows a placeholder shimmer until the first nearby search result arrives.
        binding.recyclerView.showShimmerAdapter();
    }

    public final void initSearchList() {
        searchAdapter = new PoiAdapter(this.searchResults);
        searchAdapter.setAnimationEnable(true);
        binding.searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this::onSearchItemClick);
    }

    public final void initMap() {
        if (aMap == null) {
            aMap = binding.map.getMap();
            uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
            // Uses whatever location is already cached in LocationStore, so the list can fill
            // before the fresh fix from startLocation arrives.
            locateMyPosition();
        }
    }

    public final void initSearchView(MenuItem item) {
        try {
            searchView = (SearchView) item.getActionView();
            searchView.setQueryHint(getString(R.string.search_nearby_location));
            // 去除SearchView背景
            searchView.findViewById(androidx.appcompat.R.id.search_plate).setBackground(null);
            searchView.findViewById(androidx.appcompat.R.id.submit_area).setBackground(null);
            // The view is expanded and then set iconified, so it ends collapsed until the user
            // taps it.
            searchView.onActionViewExpanded();
            searchView.setIconified(true);
            // 修复 SearchView 边距
            LinearLayout linearLayout = searchView.findViewById(androidx.appcompat.R.id.search_edit_frame);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            linearLayout.setLayoutParams(layoutParams);

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }
                @Override
                public boolean onQueryTextChange(String newText) {
                    // Every keystroke with non-empty text starts a new keyword search; clearing
                    // the text empties the results immediately instead of searching.
                    if (!TextUtils.isEmpty(newText)) {
                        searchEnabled = true;
                        LocationModel loc = LocationStore.getInstance().getLocation();
                        String city = "";
                        // The city code comes from the cached location; without one, the empty
                        // initial value is passed unchanged.
                        if (loc != null && !TextUtils.isEmpty(loc.cityCode)) {
                            city = loc.cityCode;
                        }
                        binding.searchRecyclerView.showShimmerAdapter();
                        PoiSearcher.PoiOptions options = new PoiSearcher.PoiOptions();
                        options.setKeyword(newText);
                        options.setCity(city);
                        options.setType(ConfigManager.getInstance().getConfig().getPoiCode01());
                        searchPoi(options, 1);
                    } else {
                        searchEnabled = false;
                        binding.searchRecyclerView.hideShimmerAdapter();
                        searchResults.clear();
                        searchAdapter.notifyDataSetChanged();
                    }
                    // Returning false leaves the SearchView's default handling in place.
                    return false;
                }
            });
            searchView.setOnSearchClickListener(this::onSearchOpened);
            searchView.setOnCloseListener(this::onSearchClose);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startLocation() {
        locationTask = new LocationClient(new LocationOption(), new LocationCallback() {

            @Override
            public void onLocationReceived(LocationModel loc) {
                // The fix is cached before locateMyPosition runs, because that method reads it
                // back from LocationStore rather than taking it as an argument.
                LocationStore.getInstance().saveLocation(loc);
                ShareLocationActivity.this.locateMyPosition();
            }

            @Override
            public void onPermissionDenied() {
                Log.d("test", "没有权限");
            }

            @Override
            public void onLocationError(String error) {
                Log.d("test", error);
            }

        });
        locationTask.start();
    }

    public final void locateMyPosition() {
        try {
            LocationModel loc = LocationStore.getInstance().getLocation();
            // With no cached location, neither the camera nor the list changes.
            if (loc != null) {
                LatLng center = new LatLng(loc.latitude, loc.longitude);
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(center));
                // Passing the location makes the next nearby result start with a "my location"
                // row.
                searchNearby(center.latitude, center.longitude, loc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void searchNearby(double latitude, double longitude, LocationModel myLocation) {
        this.myLocation = myLocation;
        PoiSearcher.PoiOptions options = new PoiSearcher.PoiOptions();
        // The empty keyword with coordinates means this search is around a point, unlike the
        // keyword search in onQueryTextChange.
        options.setKeyword("");
        options.setType(ConfigManager.getInstance().getConfig().getPoiCode01());
        options.setLatitude(latitude);
        options.setLongitude(longitude);
        // The shimmer is shown after the search starts; a result delivered on this same call would
        // hide it and then the shimmer would come back.
        searchPoi(options, 0);
        binding.recyclerView.showShimmerAdapter();
    }

    // type 0 fills the nearby list, type 1 fills the search results
    public final void searchPoi(PoiSearcher.PoiOptions options, final int type
    ) {
        poiSearch = new PoiSearchTask(options, new PoiSearcher(), new PoiCallback() {
            @Override
            public void onResult(List<PoiModel> list) {
                // A null or empty list leaves both lists and their shimmers unchanged.
                if(list != null && list.size() > 0) {
                    if (type == 0) {
                        selectedIndex = 0;
                        poiList.clear();
                        // myLocation is read when the result arrives, not when the search starts.
                        // For example, a search from locateMyPosition that returns 10 places gives
                        // poiList 11 rows, row 0 titled my_location and selected.
                        if(myLocation != null) {
                            PoiModel item = new PoiModel();
                            item.snippet = myLocation.address;
                            item.latitude = myLocation.latitude;
                            item.longitude = myLocation.longitude;
                            item.title = getString(R.string.my_location);
                            poiList.add(item);
                        }
                        poiList.addAll(list);
                        binding.recyclerView.hideShimmerAdapter();
                        poiAdapter.setSelectedPosition(selectedIndex);
                    }else if (type == 1 && searchEnabled) {
                        searchResults.clear();
                        searchResults.addAll(list);
                        binding.searchRecyclerView.hideShimmerAdapter();
                        searchAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String error) {
                Log.d("test", String.valueOf(error));
                // On failure only the shimmer is removed, and the list keeps its previous rows.
                if (type == 0) {
                    binding.recyclerView.hideShimmerAdapter();
                } else {
                    binding.searchRecyclerView.hideShimmerAdapter();
                }
            }
        });
        poiSearch.searchIfPermitted();
    }

    private void onMapTouch(MotionEvent e) {
        try {
            // Only the release of a touch counts, so a pan searches once around the camera's final
            // centre instead of on every move event.
            if (e.getAction() == MotionEvent.ACTION_UP) {
                CameraPosition position = aMap.getCameraPosition();
                LatLng latLng = position.target;
                // The null location means these results carry no "my location" row.
                searchNearby(latLng.latitude, latLng.longitude, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onLocateClick(View view) {
        locateMyPosition();
    }

    private void onPoiItemClick(BaseQuickAdapter viewHolder, View view, int position) {
        // The adapter is given both the old and the new index, so it can redraw the previously
        // selected row and the new one.
        poiAdapter.changeSelection(selectedIndex, position);
        selectedIndex = position;
        // This row is what the send action will return.
        PoiModel item = poiList.get(position);
        LatLng latLng = new LatLng(item.latitude, item.longitude);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    private void onSearchItemClick(BaseQuickAdapter viewHolder, View view, int position) {
        PoiModel model = searchResults.get(position);
        LatLng latLng = new LatLng(model.latitude, model.longitude);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        // The chosen place becomes the centre of a fresh nearby search, which replaces poiList and
        // resets the selection to its first row.
        searchNearby(latLng.latitude, latLng.longitude, null);
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
        }
        // The results list is hidden even when the search view was already collapsed.
        binding.searchRecyclerView.setVisibility(View.GONE);
    }

    private void onSearchOpened(View view) {
        // Clears the previous query's results so they don't show before the new text is typed.
        searchResults.clear();
        searchAdapter.notifyDataSetChanged();
        binding.searchRecyclerView.setVisibility(View.VISIBLE);
    }

    private boolean onSearchClose() {
        binding.searchRecyclerView.setVisibility(View.GONE);
        // Returning false lets the SearchView run its default close behaviour after the list is
        // hidden.
        return false;
    }
}
