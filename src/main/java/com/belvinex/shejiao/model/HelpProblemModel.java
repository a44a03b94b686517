package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A help question and its answer.
 */
public class HelpProblemModel implements Parcelable {
    public int id;
    public String title;
    public String answer;

    public HelpProblemModel() {
    }

    protected HelpProblemModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        answer = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(answer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HelpProblemModel> CREATOR = new Creator<HelpProblemModel>() {
        @Override
        public HelpProblemModel createFromParcel(Parcel in) {
            return new HelpProblemModel(in);
        }

        @Override
        public HelpProblemModel[] newArray(int size) {
            return new HelpProblemModel[size];
        }
    };
}
