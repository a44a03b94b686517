package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A province and its cities (assets).
 */
public class ProvinceModel implements Parcelable {
    public String name;
    public List<CityModel> cities;

    public ProvinceModel() {
    }

    protected ProvinceModel(Parcel in) {
        name = in.readString();
        cities = in.createTypedArrayList(CityModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(cities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProvinceModel> CREATOR = new Creator<ProvinceModel>() {
        @Override
        public ProvinceModel createFromParcel(Parcel in) {
            return new ProvinceModel(in);
        }

        @Override
        public ProvinceModel[] newArray(int size) {
            return new ProvinceModel[size];
        }
    };
}
