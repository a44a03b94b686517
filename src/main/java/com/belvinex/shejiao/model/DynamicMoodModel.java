package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mood a post can carry (/mood/all).
 */
public class DynamicMoodModel implements Parcelable {
    public int id;
    public String mood;
    public String icon;

    public DynamicMoodModel() {
    }

    protected DynamicMoodModel(Parcel in) {
        id = in.readInt();
        mood = in.readString();
        icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(mood);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicMoodModel> CREATOR = new Creator<DynamicMoodModel>() {
        @Override
        public DynamicMoodModel createFromParcel(Parcel in) {
            return new DynamicMoodModel(in);
        }

        @Override
        public DynamicMoodModel[] newArray(int size) {
            return new DynamicMoodModel[size];
        }
    };
}
