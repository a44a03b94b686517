package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cover picture of the gallery (/users/cover/list).
 */
public class CoverModel implements Parcelable {
    public int id;
    public String url;

    public CoverModel() {
    }

    protected CoverModel(Parcel in) {
        id = in.readInt();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CoverModel> CREATOR = new Creator<CoverModel>() {
        @Override
        public CoverModel createFromParcel(Parcel in) {
            return new CoverModel(in);
        }

        @Override
        public CoverModel[] newArray(int size) {
            return new CoverModel[size];
        }
    };
}
