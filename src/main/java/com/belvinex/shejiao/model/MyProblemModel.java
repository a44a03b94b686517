package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A profile question (allproblem.json).
 */
public class MyProblemModel implements Parcelable {
    public int id;
    public String content;

    public MyProblemModel() {
    }

    protected MyProblemModel(Parcel in) {
        id = in.readInt();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyProblemModel> CREATOR = new Creator<MyProblemModel>() {
        @Override
        public MyProblemModel createFromParcel(Parcel in) {
            return new MyProblemModel(in);
        }

        @Override
        public MyProblemModel[] newArray(int size) {
            return new MyProblemModel[size];
        }
    };
}
