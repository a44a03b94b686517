/*
 * Lets the user pick a province and then a city from a list bundled as a raw JSON resource, and
 * returns both as the activity result. The provinces and cities lists back two adapters; a
 * province tap refills the shared cities list in place, and a city tap pairs that city with the
 * province at the province adapter's selected position.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapter.CitySelectAdapter;
import app.adapter.ProvinceAdapter;
import app.databinding.CitySelBinding;

import com.blankj.utilcode.util.ResourceUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.CityModel;
import com.belvinex.shejiao.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class CitySelActivity extends BaseActivity {

    public CitySelBinding binding;
    public List<ProvinceModel> provinces;
    public List<CityModel> cities;
    public ProvinceAdapter provinceAdapter;
    public CitySelectAdapter cityAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CitySelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadCityData();
    }

    public final void loadCityData() {
        cities = new ArrayList<>();
        
        String cityJson = ResourceUtils.readRaw2String(R.raw.city_code);
        // The anonymous TypeToken subclass keeps the List<ProvinceModel> element type, which Gson
        // needs to build model objects rather than maps.
        TypeToken<List<ProvinceModel>> typeRef = new TypeToken<List<ProvinceModel>>() {};
        provinces = new Gson().fromJson(cityJson, typeRef.getType());
        
        // Gson returns null for empty input, in which case neither list is set up.
        if (provinces != null) {
            setupProvinceList();
            setupCityList();
        }
    }

    public final void setupProvinceList() {
        provinceAdapter = new ProvinceAdapter(provinces);
        provinceAdapter.setOnItemClickListener(this::onProvinceItemClick);
        binding.recyclerView1.setAdapter(provinceAdapter);
    }

    public final void setupCityList() {
        try {
            cities.clear();
            // Starts by showing the first province's cities; an empty province list throws here
            // and the exception is only printed.
            cities.addAll(provinces.get(0).cities);
            cityAdapter = new CitySelectAdapter(cities);
            cityAdapter.setOnItemClickListener(this::onCityItemClick);
            binding.recyclerView2.setAdapter(cityAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onProvinceItemClick(BaseQuickAdapter vh, View view, int position) {
        // Refills the list the city adapter already holds rather than building a new one, so
        // notifyDataSetChanged is enough.
        cities.clear();
        cities.addAll(provinces.get(position).cities);
        cityAdapter.notifyDataSetChanged();
        provinceAdapter.setSelectedPosition(position);
    }

    private void onCityItemClick(BaseQuickAdapter vh, View view, int position) {
        Intent intent = new Intent();
        // The caller reads keys "city" and "province"; putExtra with these models needs them to be
        // Serializable or Parcelable.
        intent.putExtra("city", cities.get(position));
        intent.putExtra("province", provinces.get(provinceAdapter.getSelectedPosition()));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
