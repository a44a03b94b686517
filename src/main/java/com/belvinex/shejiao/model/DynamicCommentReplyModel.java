package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reply to a comment; replyType 1 = a reply to another reply (replyToUser).
 */
public class DynamicCommentReplyModel implements Parcelable {
    public int id;
    public int dynamicCommentId;
    public UsersBasicModel users;
    public UsersBasicModel replyToUser;
    public int replyType;
    public String content;
    public long createTime;
    public boolean isPraise;
    public int praiseNum;
    public int replyNum;

    public DynamicCommentReplyModel() {
    }

    protected DynamicCommentReplyModel(Parcel in) {
        id = in.readInt();
        dynamicCommentId = in.readInt();
        users = in.readParcelable(UsersBasicModel.class.getClassLoader());
        replyToUser = in.readParcelable(UsersBasicModel.class.getClassLoader());
        replyType = in.readInt();
        content = in.readString();
        createTime = in.readLong();
        isPraise = in.readByte() != 0;
        praiseNum = in.readInt();
        replyNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(dynamicCommentId);
        dest.writeParcelable(users, flags);
        dest.writeParcelable(replyToUser, flags);
        dest.writeInt(replyType);
        dest.writeString(content);
        dest.writeLong(createTime);
        dest.writeByte((byte) (isPraise ? 1 : 0));
        dest.writeInt(praiseNum);
        dest.writeInt(replyNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicCommentReplyModel> CREATOR = new Creator<DynamicCommentReplyModel>() {
        @Override
        public DynamicCommentReplyModel createFromParcel(Parcel in) {
            return new DynamicCommentReplyModel(in);
        }

        @Override
        public DynamicCommentReplyModel[] newArray(int size) {
            return new DynamicCommentReplyModel[size];
        }
    };
}
