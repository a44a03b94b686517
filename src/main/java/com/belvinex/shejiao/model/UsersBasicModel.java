package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The basic profile of a user, as posts, comments and gifts carry it.
 */
public class UsersBasicModel implements Parcelable {
    public int uid;
    public String nickname;
    public String avatarUrl;
    public int sex;
    public long birthday;
    public boolean isMember;

    public UsersBasicModel() {
    }

    protected UsersBasicModel(Parcel in) {
        uid = in.readInt();
        nickname = in.readString();
        avatarUrl = in.readString();
        sex = in.readInt();
        birthday = in.readLong();
        isMember = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeInt(sex);
        dest.writeLong(birthday);
        dest.writeByte((byte) (isMember ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UsersBasicModel> CREATOR = new Creator<UsersBasicModel>() {
        @Override
        public UsersBasicModel createFromParcel(Parcel in) {
            return new UsersBasicModel(in);
        }

        @Override
        public UsersBasicModel[] newArray(int size) {
            return new UsersBasicModel[size];
        }
    };
}
