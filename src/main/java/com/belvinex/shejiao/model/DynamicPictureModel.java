package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture of a post: the uploaded path and its size.
 */
public class DynamicPictureModel implements Parcelable {
    public int id;
    public String path;
    public int width;
    public int height;
    public int size;
    public String format;

    public DynamicPictureModel() {
    }

    protected DynamicPictureModel(Parcel in) {
        id = in.readInt();
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        size = in.readInt();
        format = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(size);
        dest.writeString(format);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicPictureModel> CREATOR = new Creator<DynamicPictureModel>() {
        @Override
        public DynamicPictureModel createFromParcel(Parcel in) {
            return new DynamicPictureModel(in);
        }

        @Override
        public DynamicPictureModel[] newArray(int size) {
            return new DynamicPictureModel[size];
        }
    };
}
