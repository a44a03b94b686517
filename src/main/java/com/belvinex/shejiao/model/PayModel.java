package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A product to pay: its price and the ways it can be paid.
 */
public class PayModel implements Parcelable {
    public int productId;
    public String productName;
    public double price;
    public double walletBalance;
    public List<PayMethodModel> payConfigs;

    public PayModel() {
    }

    protected PayModel(Parcel in) {
        productId = in.readInt();
        productName = in.readString();
        price = in.readDouble();
        walletBalance = in.readDouble();
        payConfigs = in.createTypedArrayList(PayMethodModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productId);
        dest.writeString(productName);
        dest.writeDouble(price);
        dest.writeDouble(walletBalance);
        dest.writeTypedList(payConfigs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayModel> CREATOR = new Creator<PayModel>() {
        @Override
        public PayModel createFromParcel(Parcel in) {
            return new PayModel(in);
        }

        @Override
        public PayModel[] newArray(int size) {
            return new PayModel[size];
        }
    };
}
