package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A comment on a post, with the first replies.
 */
public class DynamicCommentModel implements Parcelable {
    public int id;
    public int dynamicId;
    public UsersBasicModel users;
    public String content;
    public long createTime;
    public boolean isPraise;
    public int praiseNum;
    public int replyNum;
    public List<DynamicCommentReplyModel> replyList;

    public DynamicCommentModel() {
    }

    protected DynamicCommentModel(Parcel in) {
        id = in.readInt();
        dynamicId = in.readInt();
        users = in.readParcelable(UsersBasicModel.class.getClassLoader());
        content = in.readString();
        createTime = in.readLong();
        isPraise = in.readByte() != 0;
        praiseNum = in.readInt();
        replyNum = in.readInt();
        replyList = in.createTypedArrayList(DynamicCommentReplyModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(dynamicId);
        dest.writeParcelable(users, flags);
        dest.writeString(content);
        dest.writeLong(createTime);
        dest.writeByte((byte) (isPraise ? 1 : 0));
        dest.writeInt(praiseNum);
        dest.writeInt(replyNum);
        dest.writeTypedList(replyList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicCommentModel> CREATOR = new Creator<DynamicCommentModel>() {
        @Override
        public DynamicCommentModel createFromParcel(Parcel in) {
            return new DynamicCommentModel(in);
        }

        @Override
        public DynamicCommentModel[] newArray(int size) {
            return new DynamicCommentModel[size];
        }
    };
}
