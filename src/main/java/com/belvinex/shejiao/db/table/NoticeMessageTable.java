/*
 * A notification record stored by ObjectBox that is also used as a list item: getItemType turns
 * the stored msgType into one of the layout codes that a multi-type list adapter switches on, so
 * the database row and the list row are the same object.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.annotation.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Id;
import io.objectbox.annotation.Unique;

/**
 * 消息通知实体类
 */
@Entity
public class NoticeMessageTable implements MultiItemEntity {
    public static final int LAYOUT_01 = 0;
    public static final int LAYOUT_02 = 1;

    /**
     * Returned by getItemType for any msgType outside 0 to 5.
     */
    public static final int NOT_SUPPORT = 101;

    /**
     * Zero means the object has not been stored yet; put assigns the id and writes it back here.
     */
    @Id
    public long id;

    /**
     * 消息ID
     */
    @Unique
    public String msgId;
    /**
     * 发送方
     */
    public int fromUid;
    /**
     * 接收方
     */
    public int toUid;
    /**
     * 消息类型
     */
    public int msgType;
    /**
     * 创建时间
     */
    public long createTime;
    /**
     * 发送时间
     */
    public long sendTime;

    /**
     * 通知内容
     */
    public String content;
    /**
     * 关联动态ID
     */
    public int dynamicId;
    /**
     * 动态留言ID
     */
    public int dynamicCommentId;
    /**
     * 关联图片
     */
    public String image;

    /**
     * 是否已读
     */
    public boolean isRead;

    @Override
    public int getItemType() {
        // msgType 0, 1, 2, 4 and 5 share LAYOUT_01, and 3 uses LAYOUT_02; a value such as 7 or -1
        // falls through to NOT_SUPPORT (101).
        switch (msgType) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
                return LAYOUT_01;
            case 3:
                return LAYOUT_02;
            default:
                return NOT_SUPPORT;
        }
    }
}
