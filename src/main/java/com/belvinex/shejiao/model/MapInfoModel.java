package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place to show on the map.
 */
public class MapInfoModel implements Parcelable {
    public String title;
    public String address;
    public double latitude;
    public double longitude;

    public MapInfoModel() {
    }

    protected MapInfoModel(Parcel in) {
        title = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MapInfoModel> CREATOR = new Creator<MapInfoModel>() {
        @Override
        public MapInfoModel createFromParcel(Parcel in) {
            return new MapInfoModel(in);
        }

        @Override
        public MapInfoModel[] newArray(int size) {
            return new MapInfoModel[size];
        }
    };
}
