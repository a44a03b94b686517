/*
 * Lets the user pick a point of interest and returns it to the caller as the extra "poi" with
 * RESULT_OK. The nearby list (recyclerView1) comes from the "pois" intent extra when it has more
 * than one entry; otherwise it comes from a coordinate search around the stored location, or
 * around a fresh location fix. Typing in the menu SearchView runs keyword searches into
 * recyclerView2, which is shown only while the search view is open. Every list this screen fills
 * keeps a null entry at index 0. All searches go through searchPois, which keeps one live task per
 * list, and onDestroy cancels any that are still running.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.LocationModel;
import com.belvinex.shejiao.model.PoiModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.SharePoiSelBinding;

import app.adapter.PoiSelectAdapter;

import app.location.PoiCallback;
import app.location.PoiSearchTask;
import app.location.PoiSearcher;

import app.context.ConfigManager;
import app.context.LocationService;
import app.context.LocationStore;

import app.location.LocationCallback;
import app.location.LocationClient;
import app.location.LocationOption;

public class SharePoiSelActivity extends BaseActivity implements SearchView.OnQueryTextListener {
	public SharePoiSelBinding binding;

	public SearchView searchView;
	/**
	 * Cleared when the query text becomes empty, so keyword replies that arrive afterwards are
	 * dropped in onResult; each non-empty keystroke sets it again.
	 */
	public boolean searchActive = true;
	public List<PoiModel> nearbyPois;
	public List<PoiModel> searchResults;
	public PoiSelectAdapter nearbyAdapter;
	public PoiSelectAdapter searchAdapter;

	/**
	 * Latest keyword and nearby search tasks; searchPois cancels the previous one for its list
	 * before storing the new one.
	 */
	public PoiSearchTask searchTask;
	private PoiSearchTask nearbyTask;
	public LocationClient locationTask;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = SharePoiSelBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// initPois creates searchResults and searchAdapter, which onSearchClick and
		// onQueryTextChange later use without null checks.
		initPois();
		setupScrollListener();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.search_view, menu);
		MenuItem searchItem = menu.findItem(R.id.search);
		setupSearchView(searchItem);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onBackPressed() {
		// The first back press closes an open search and hides its results; only when the search
		// view is iconified does back leave the screen.
		if (!searchView.isIconified()) {
			searchView.onActionViewCollapsed();
			binding.recyclerView2.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (searchTask != null) {
			searchTask.cancel();
		}
		if (nearbyTask != null) {
			nearbyTask.cancel();
		}
		if (locationTask != null) {
			locationTask.stop();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar home button follows the same two-step rule as onBackPressed, except that it
		// calls finish directly.
		if (item.getItemId() == android.R.id.home) {
			if (!searchView.isIconified()) {
				searchView.onActionViewCollapsed();
				binding.recyclerView2.setVisibility(View.GONE);
			} else {
				finish();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Returning false leaves submit to the SearchView; results already come from
		// onQueryTextChange on every edit.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		if (!TextUtils.isEmpty(newText)) {
			searchActive = true;
			LocationModel latestLocation = LocationStore.getInstance().getLocation();
			// With no stored location or no city code, the city filter is an empty string.
			String cityCode = (latestLocation == null || TextUtils.isEmpty(latestLocation.cityCode)) ? "" : latestLocation.cityCode;

			binding.recyclerView2.showShimmerAdapter();
			PoiSearcher.PoiOptions searchOptions = new PoiSearcher.PoiOptions();
			searchOptions.setKeyword(newText);
			searchOptions.setType(ConfigManager.getInstance().getConfig().getPoiCode01());
			searchOptions.setCity(cityCode);
			// Each keystroke starts a new search, and searchPois cancels the one still in flight,
			// so only the latest text's reply reaches the list.
			searchPois(searchOptions, 1);
		} else {
			searchActive = false;
			binding.recyclerView2.hideShimmerAdapter();
			searchResults.clear();
			searchAdapter.notifyDataSetChanged();
		}
		return false;
	}

	public final void initPois() {
		try {
			nearbyPois = getIntent().getParcelableArrayListExtra("pois");
			// A list of 0 or 1 entries counts as no list; for example, a one-entry extra is
			// discarded and the screen locates itself instead.
			if (nearbyPois == null || nearbyPois.size() <= 1) {
				nearbyPois = new ArrayList<>();

				LocationModel latestLocation = LocationStore.getInstance().getLocation();
				// A latitude or longitude of exactly 0.0 counts as having no fix.
				if (latestLocation == null || latestLocation.latitude == 0.0 || latestLocation.longitude == 0.0) {
					requestLocation();
				} else {
					searchNearbyPois();
				}
			} else {
				// Slot 0 becomes null to match the null that searchPois inserts at index 0 for
				// nearby results.
				nearbyPois.set(0, null);
			}

			setupNearbyList();
			setupSearchList();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public final void setupNearbyList() {
		try {
			nearbyAdapter = new PoiSelectAdapter(nearbyPois);
			nearbyAdapter.setOnItemClickListener(this::onNearbyItemClick);
			// An empty list shows a shimmer placeholder until a nearby result replaces it.
			if (nearbyPois.size() == 0) {
				binding.recyclerView1.showShimmerAdapter();
			} else {
				binding.recyclerView1.hideShimmerAdapter();
			}
			binding.recyclerView1.setAdapter(nearbyAdapter);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void onNearbyItemClick(BaseQuickAdapter adapter, View view, int position) {
		try {
			if (!searchView.isIconified()) {
				searchView.onActionViewCollapsed();
			}
			Intent resultIntent = new Intent();
			// This is the adapter's entry at the clicked position; for row 0 of a nearby list
			// filled here, that entry is null.
			PoiModel localPoi = (PoiModel) adapter.getData().get(position);
			resultIntent.putExtra("poi", localPoi);
			setResult(Activity.RESULT_OK, resultIntent);
			finish();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public final void setupScrollListener() {
		binding.recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Any scroll-state change on the search results hides the keyboard if it is
				// showing.
				if (KeyboardUtils.isSoftInputVisible(SharePoiSelActivity.this)) {
					KeyboardUtils.hideSoftInput(searchView);
				}
			}
		});
	}

	public final void setupSearchList() {
		try {
			searchResults = new ArrayList<>();
			searchAdapter = new PoiSelectAdapter(searchResults);
			searchAdapter.setOnItemClickListener(this::onSearchItemClick);
			binding.recyclerView2.setAdapter(searchAdapter);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
		try {
			KeyboardUtils.hideSoftInput(searchView);
			Intent resultIntent = new Intent();
			PoiModel locationInfo = (PoiModel) adapter.getData().get(position);
			resultIntent.putExtra("poi", locationInfo);
			setResult(Activity.RESULT_OK, resultIntent);
			finish();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public final void setupSearchView(MenuItem searchItem) {
		try {
			// searchView exists only after this runs from onCreateOptionsMenu, so the back, home
			// and click handlers depend on the menu having been created.
			searchView = (SearchView) searchItem.getActionView();
			searchView.setQueryHint(getString(R.string.search_nearby_location));
			searchView.findViewById(androidx.appcompat.R.id.search_plate)
					.setBackground(null);
			searchView.findViewById(androidx.appcompat.R.id.submit_area)
					.setBackground(null);
			// Expanding and then iconifying leaves the view as an icon at start; the results list
			// stays hidden until onSearchClick shows it.
			searchView.onActionViewExpanded();
			searchView.setIconified(true);
			LinearLayout searchFrame = searchView.findViewById(androidx.appcompat.R.id.search_edit_frame);
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) searchFrame.getLayoutParams();
			layoutParams.leftMargin = 0;
			layoutParams.rightMargin = 0;
			searchFrame.setLayoutParams(layoutParams);
			searchView.setOnQueryTextListener(this);
			searchView.setOnSearchClickListener(this::onSearchClick);
			searchView.setOnCloseListener(this::onSearchClose);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Opening the search clears the previous results before showing the list.
	 */
	private void onSearchClick(View v) {
		searchResults.clear();
		searchAdapter.notifyDataSetChanged();
		binding.recyclerView2.setVisibility(View.VISIBLE);
	}

	private boolean onSearchClose() {
		binding.recyclerView2.setVisibility(View.GONE);
		// Returning false lets the SearchView run its default close after the results list is
		// hidden.
		return false;
	}

	// searchType 0: nearby list, 1: keyword search list
	public final void searchPois(PoiSearcher.PoiOptions searchOptions, int searchType) {
		try {
			// Only one search per list runs at a time; the earlier one for the same list is
			// cancelled so its reply cannot overwrite newer results.
			PoiSearchTask previousTask = searchType == 0 ? nearbyTask : searchTask;
			if (previousTask != null) {
				previousTask.cancel();
			}
			// The callback captures searchType, so each reply updates only the list that asked for
			// it.
			PoiSearchTask task = new PoiSearchTask(searchOptions, new PoiSearcher(), new PoiCallback() {
				@Override
				public void onError(String message) {
					// Nearby-search errors change nothing, so an empty nearby list keeps its
					// shimmer.
					if (searchType == 1) {
						searchResults.clear();
						binding.recyclerView2.hideShimmerAdapter();
						searchAdapter.notifyDataSetChanged();
					}
				}

				@Override
				public void onResult(List<PoiModel> locations) {
					// Empty or null nearby results change nothing, so the nearby loading state stays
					// as it was; an empty keyword search shows an empty list.
					if (locations != null && locations.size() > 0) {
						if (searchType == 0) {
							// This inserts into the returned list itself, which then becomes the
							// adapter's data.
							locations.add(0, null);
							binding.recyclerView1.hideShimmerAdapter();
							nearbyAdapter.setList(locations);
						} else if (searchType == 1 && searchActive) {
							binding.recyclerView2.hideShimmerAdapter();
							searchAdapter.setList(locations);
						}
					} else if (searchType == 1 && searchActive) {
						binding.recyclerView2.hideShimmerAdapter();
						searchAdapter.setList(new ArrayList<>());
					}
				}
			});
			// The task is stored before it starts, so a later call for the same list can cancel
			// it.
			if (searchType == 0) {
				nearbyTask = task;
			} else {
				searchTask = task;
			}
			task.searchIfPermitted();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void requestLocation() {
		try {
			// The request runs only when both location permissions are granted; otherwise no fix
			// is requested and an empty nearby list keeps its shimmer.
			if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
				locationTask = new LocationClient(new LocationOption(), new LocationCallback() {
					@Override
					public void onLocationReceived(LocationModel latestLocation) {
						if (latestLocation != null) {
							try {
								// The fix is saved first because searchNearbyPois reads the
								// location back from LocationStore.
								LocationStore.getInstance().saveLocation(latestLocation);
								SharePoiSelActivity.this.searchNearbyPois();
								LocationService.getInstance().uploadLocation();
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					}

					@Override
					public void onLocationError(String message) {
						Log.d("MainActivity", message);
					}

					@Override
					public void onPermissionDenied() {
						Log.d("MainActivity", "没有定位权限");
					}
				});
				locationTask.start();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public final void searchNearbyPois() {
		LocationModel latestLocation = LocationStore.getInstance().getLocation();
		// This uses the same zero-coordinate rule as initPois, so a fix at 0.0 starts no search.
		if (latestLocation != null && latestLocation.latitude != 0.0 && latestLocation.longitude != 0.0) {
			PoiSearcher.PoiOptions searchOptions = new PoiSearcher.PoiOptions();
			// An empty keyword plus coordinates makes this a search around the point, limited to
			// the configured type.
			searchOptions.setKeyword("");
			searchOptions.setType(ConfigManager.getInstance().getConfig().getPoiCode01());
			searchOptions.setLatitude(latestLocation.latitude);
			searchOptions.setLongitude(latestLocation.longitude);
			searchPois(searchOptions, 0);
		}
	}
}
