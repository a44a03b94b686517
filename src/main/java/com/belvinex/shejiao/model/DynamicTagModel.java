package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A topic tag of posts.
 */
public class DynamicTagModel implements Parcelable {
    public int id;
    public String name;
    public int joinCount;
    /** 0 for a tag typed by the user that the server doesn't hold yet */
    public int create_uid;

    public DynamicTagModel() {
    }

    protected DynamicTagModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        joinCount = in.readInt();
        create_uid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(joinCount);
        dest.writeInt(create_uid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicTagModel> CREATOR = new Creator<DynamicTagModel>() {
        @Override
        public DynamicTagModel createFromParcel(Parcel in) {
            return new DynamicTagModel(in);
        }

        @Override
        public DynamicTagModel[] newArray(int size) {
            return new DynamicTagModel[size];
        }
    };
}
