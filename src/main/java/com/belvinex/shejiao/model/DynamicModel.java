package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * A post ("dynamic") of the feeds; multiType 0 is a post, 1 a row of users recommended to follow.
 */
public class DynamicModel implements Parcelable, MultiItemEntity {
    public int id;
    public int multiType;
    public UsersBasicModel users;
    public String content;
    public long createTime;
    public DynamicMoodModel dynamicMood;
    public List<DynamicPictureModel> pictures;
    public List<DynamicTagModel> tags;
    public String releaseAddress;
    public String releaseAddressTitle;
    public String releaseCity;
    public double longitude;
    public double latitude;
    public int type;
    /** 1 = public */
    public int publicType;
    /** 1 = the place is shown */
    public int publicLocation;
    /** the local draft id it was published from */
    public String publishId;
    public boolean isPraise;
    public int praiseNum;
    public boolean isCollect;
    public int commentNum;
    public List<UsersRecommendFollowModel> recommendUsers;

    /**
     * The list row type: 0 a post, 102 the recommended-users row (multiType 1), 101 an empty row
     * for any other multiType.
     */
    @Override
    public int getItemType() {
        switch (multiType) {
            case 0:
                return 0;
            case 1:
                return 102;
            default:
                return 101;
        }
    }

    public DynamicModel() {
    }

    protected DynamicModel(Parcel in) {
        id = in.readInt();
        multiType = in.readInt();
        users = in.readParcelable(UsersBasicModel.class.getClassLoader());
        content = in.readString();
        createTime = in.readLong();
        dynamicMood = in.readParcelable(DynamicMoodModel.class.getClassLoader());
        pictures = in.createTypedArrayList(DynamicPictureModel.CREATOR);
        tags = in.createTypedArrayList(DynamicTagModel.CREATOR);
        releaseAddress = in.readString();
        releaseAddressTitle = in.readString();
        releaseCity = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        type = in.readInt();
        publicType = in.readInt();
        publicLocation = in.readInt();
        publishId = in.readString();
        isPraise = in.readByte() != 0;
        praiseNum = in.readInt();
        isCollect = in.readByte() != 0;
        commentNum = in.readInt();
        recommendUsers = in.createTypedArrayList(UsersRecommendFollowModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(multiType);
        dest.writeParcelable(users, flags);
        dest.writeString(content);
        dest.writeLong(createTime);
        dest.writeParcelable(dynamicMood, flags);
        dest.writeTypedList(pictures);
        dest.writeTypedList(tags);
        dest.writeString(releaseAddress);
        dest.writeString(releaseAddressTitle);
        dest.writeString(releaseCity);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeInt(type);
        dest.writeInt(publicType);
        dest.writeInt(publicLocation);
        dest.writeString(publishId);
        dest.writeByte((byte) (isPraise ? 1 : 0));
        dest.writeInt(praiseNum);
        dest.writeByte((byte) (isCollect ? 1 : 0));
        dest.writeInt(commentNum);
        dest.writeTypedList(recommendUsers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicModel> CREATOR = new Creator<DynamicModel>() {
        @Override
        public DynamicModel createFromParcel(Parcel in) {
            return new DynamicModel(in);
        }

        @Override
        public DynamicModel[] newArray(int size) {
            return new DynamicModel[size];
        }
    };
}
