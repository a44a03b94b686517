package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A report reason; childAsk and reports are the second-level question and reasons.
 */
public class ReportModel implements Parcelable {
    public int id;
    public String content;
    public String childAsk;
    public List<ReportModel> reports;

    public ReportModel() {
    }

    protected ReportModel(Parcel in) {
        id = in.readInt();
        content = in.readString();
        childAsk = in.readString();
        reports = in.createTypedArrayList(ReportModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeString(childAsk);
        dest.writeTypedList(reports);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReportModel> CREATOR = new Creator<ReportModel>() {
        @Override
        public ReportModel createFromParcel(Parcel in) {
            return new ReportModel(in);
        }

        @Override
        public ReportModel[] newArray(int size) {
            return new ReportModel[size];
        }
    };
}
