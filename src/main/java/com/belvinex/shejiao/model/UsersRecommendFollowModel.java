package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A user recommended to follow, with some post pictures.
 */
public class UsersRecommendFollowModel implements Parcelable {
    public int uid;
    public String nickname;
    public String avatarUrl;
    public int sex;
    public long birthday;
    public String signature;
    public boolean isMember;
    public boolean isFollow;
    public List<DynamicPictureModel> pictures;

    public UsersRecommendFollowModel() {
    }

    protected UsersRecommendFollowModel(Parcel in) {
        uid = in.readInt();
        nickname = in.readString();
        avatarUrl = in.readString();
        sex = in.readInt();
        birthday = in.readLong();
        signature = in.readString();
        isMember = in.readByte() != 0;
        isFollow = in.readByte() != 0;
        pictures = in.createTypedArrayList(DynamicPictureModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeInt(sex);
        dest.writeLong(birthday);
        dest.writeString(signature);
        dest.writeByte((byte) (isMember ? 1 : 0));
        dest.writeByte((byte) (isFollow ? 1 : 0));
        dest.writeTypedList(pictures);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UsersRecommendFollowModel> CREATOR = new Creator<UsersRecommendFollowModel>() {
        @Override
        public UsersRecommendFollowModel createFromParcel(Parcel in) {
            return new UsersRecommendFollowModel(in);
        }

        @Override
        public UsersRecommendFollowModel[] newArray(int size) {
            return new UsersRecommendFollowModel[size];
        }
    };
}
