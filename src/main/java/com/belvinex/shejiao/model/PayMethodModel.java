package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A way to pay a product (payCode "wxpay", "alipay" or "balance") with its price.
 */
public class PayMethodModel implements Parcelable {
    public String payCode;
    public String payName;
    public String logoUrl;
    public double price;
    public String desc;
    public String descColor;
    public String tagDesc;
    public String descTagColor;
    public boolean defaultSelect;

    public PayMethodModel() {
    }

    protected PayMethodModel(Parcel in) {
        payCode = in.readString();
        payName = in.readString();
        logoUrl = in.readString();
        price = in.readDouble();
        desc = in.readString();
        descColor = in.readString();
        tagDesc = in.readString();
        descTagColor = in.readString();
        defaultSelect = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payCode);
        dest.writeString(payName);
        dest.writeString(logoUrl);
        dest.writeDouble(price);
        dest.writeString(desc);
        dest.writeString(descColor);
        dest.writeString(tagDesc);
        dest.writeString(descTagColor);
        dest.writeByte((byte) (defaultSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayMethodModel> CREATOR = new Creator<PayMethodModel>() {
        @Override
        public PayMethodModel createFromParcel(Parcel in) {
            return new PayMethodModel(in);
        }

        @Override
        public PayMethodModel[] newArray(int size) {
            return new PayMethodModel[size];
        }
    };
}
