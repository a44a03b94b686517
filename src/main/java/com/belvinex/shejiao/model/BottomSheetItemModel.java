package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a bottom-sheet menu: id reported on click, icon resource, title and icon tint.
 */
public class BottomSheetItemModel implements Parcelable {
    public int id;
    public int icon;
    public String title;
    public int iconColor;

    public BottomSheetItemModel(int id, int icon, String title, int iconColor) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.iconColor = iconColor;
    }

    public BottomSheetItemModel() {
    }

    protected BottomSheetItemModel(Parcel in) {
        id = in.readInt();
        icon = in.readInt();
        title = in.readString();
        iconColor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(icon);
        dest.writeString(title);
        dest.writeInt(iconColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BottomSheetItemModel> CREATOR = new Creator<BottomSheetItemModel>() {
        @Override
        public BottomSheetItemModel createFromParcel(Parcel in) {
            return new BottomSheetItemModel(in);
        }

        @Override
        public BottomSheetItemModel[] newArray(int size) {
            return new BottomSheetItemModel[size];
        }
    };
}
