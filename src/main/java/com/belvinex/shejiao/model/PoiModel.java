package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place from the POI search.
 */
public class PoiModel implements Parcelable {
    public String poiId;
    public String title;
    public String snippet;
    public String adCode;
    public String adName;
    public String businessArea;
    public String cityCode;
    public String cityName;
    public int distance;
    public String email;
    public String postcode;
    public String provinceCode;
    public String provinceName;
    public String typeCode;
    public String typeDes;
    public double latitude;
    public double longitude;

    public PoiModel() {
    }

    protected PoiModel(Parcel in) {
        poiId = in.readString();
        title = in.readString();
        snippet = in.readString();
        adCode = in.readString();
        adName = in.readString();
        businessArea = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        distance = in.readInt();
        email = in.readString();
        postcode = in.readString();
        provinceCode = in.readString();
        provinceName = in.readString();
        typeCode = in.readString();
        typeDes = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(adCode);
        dest.writeString(adName);
        dest.writeString(businessArea);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeInt(distance);
        dest.writeString(email);
        dest.writeString(postcode);
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(typeCode);
        dest.writeString(typeDes);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiModel> CREATOR = new Creator<PoiModel>() {
        @Override
        public PoiModel createFromParcel(Parcel in) {
            return new PoiModel(in);
        }

        @Override
        public PoiModel[] newArray(int size) {
            return new PoiModel[size];
        }
    };
}
