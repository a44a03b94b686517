/*
 * Defines the stored chat message record and maps each message to a list view type. Fields marked
 * @Transient (isPlayVoice, isTimeShow) are UI state and are not saved. conversation is a ToOne
 * link to ConversationTable, and its target id is stored in a separate conversationId property.
 * getItemType combines msgType, isGif and whether sender_uid matches the logged-in user into one
 * of the view type constants above. This lets an adapter pick a layout for each message and for
 * each side of the chat.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.context.UserSessionManager;

import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.annotation.Unique;

/**
 * 会话消息表
 */

@Entity
public class IMessageTable implements MultiItemEntity {

    /**
     * 文本消息/0
     */
    public final static int TEXT_01 = 0;
    /**
     * 文本消息/1
     */
    public final static int TEXT_02 = 1;

    /**
     * 图片消息/2
     */
    public final static int IMG_01 = 2;
    /**
     * 图片消息/3
     */
    public final static int IMG_02 = 3;

    /**
     * 魔法表情/4
     */
    public final static int STICKER_01 = 4;
    /**
     * 魔法表情/5
     */
    public final static int STICKER_02 = 5;

    /**
     * 地址信息/6
     */
    public final static int LOCATION_01 = 6;
    /**
     * 地址信息/7
     */
    public final static int LOCATION_02 = 7;


    /**
     * 语音消息/8
     */
    public final static int VOICE_01 = 8;
    /**
     * 语音消息/9
     */
    public final static int VOICE_02 = 9;

    /**
     * 礼物消息/10
     */
    public final static int GIFT_01 = 10;
    /**
     * 礼物消息/11
     */
    public final static int GIFT_02 = 11;

    /**
     * 红包消息/12
     */
    public final static int RED_PACK_01 = 12;
    /**
     * 红包消息/13
     */
    public final static int RED_PACK_02 = 13;

    /**
     * 中部提示/14
     */
    public final static int CENTER_TIPS = 14;

    /**
     * 发布动态提示/15
     */
    public final static int PUBLISH_DYNAMIC_TIPS = 15;

    /**
     * 图片消息/Gif/17
     */
    public final static int IMG_GIF_01 = 17;
    /**
     * 图片消息/Gif/16
     */
    public final static int IMG_GIF_02 = 16;

    /**
     * 不支持
     */
    public final static int NOT_SUPPORT = 101;


    /**
     * Stays 0 until the message is first put; the cursor then writes the assigned id back into
     * this field.
     */
    @Id
    public long id;

    /**
     * 消息Id
     */
    @Unique
    public String msgId;

    /**
     * 消息类型
     */
    public int msgType;

    /**
     * 消息创建时间
     */
    public long createTime;

    /**
     * 消息发送时间
     */
    public long sendTime;


    /**
     * 消息描述
     */
    public String content;

    /**
     * 文件路径
     */
    public String fileUrl;

    /**
     * 本地路径
     */
    public String localPath;

    /**
     * OSS路径
     */
    public String ossPath;

    /**
     * 图片宽度
     */
    public int imgW;

    /**
     * 图片高度
     */
    public int imgH;


    /**
     * Read only for msgType 1, where it chooses between the GIF view types and the plain image
     * view types.
     */
    public boolean isGif;

    /**
     * getItemType compares this with the logged-in user's uid to decide whether the message is
     * drawn as the user's own.
     */
    public int sender_uid;



    /**
     * 会话表
     */
    public ToOne<ConversationTable> conversation = new ToOne<>(this, IMessageTable_.conversation);


    /**
     * 魔法表情
     */
    public int stickerId;

    /**
     * 贴图路径
     */
    public String stickerUri;
    /**
     * 动态贴图路径
     */
    public String stickerAnimatedUri;


    /**
     * 纬度
     */
    public double latitude;

    /**
     * 经度
     */
    public double longitude;

    /**
     * 地址
     */
    public String address;

    /**
     * 地址标题
     */
    public String addressTitle;


    /**
     * 语音时长
     */
    public int duration;
    /**
     * 语音大小
     */
    public long fileSize;


    /**
     * 语音是否已读
     */
    public boolean voiceIsRead;

    /**
     * 是否正在播放
     */
    @Transient
    public boolean isPlayVoice;


    /**
     * 是否是已读消息
     */
    public boolean isRead;

    /**
     * 是否是自己的消息
     */
    public boolean isSend;

    /**
     * 消息接收状态
     */
    public int status;

    /**
     * 红包Id
     */
    public String packetId;


    /**
     * 消息是否已读
     */
    public boolean msgIsRead;

    /**
     * 消息是否已撤回
     */
    public boolean isRecall;

    /**
     * 是否显示时间
     */
    @Transient
    public boolean isTimeShow;


    /**
     * 礼物Id
     */
    public int giftId;

    /**
     * 礼物标题
     *
     */
    public String giftTitle;

    /**
     * 礼物Url
     */
    public String giftUrl;
    /**
     * 礼物价格
     */
    public int giftPrice;

    public int realToAccount;


    /**
     * The cursor sets this after every put, and ToOne relations such as conversation get the store
     * from it. Because the field is transient, it is left out of Java serialization.
     */
    public transient BoxStore __boxStore;

    @Override
    public int getItemType() {
        // If no user is logged in, isSelf stays false and every message takes the other-side
        // variant.
        boolean isSelf = false;
        if (UserSessionManager.getInstance().getLoginUser() != null) {
            if (this.sender_uid == UserSessionManager.getInstance().getLoginUser().uid) {
                isSelf = true;
            }
        }

        // The msgType codes do not follow the order of the constants: 2 is voice, 3 is sticker and
        // 4 is location. For example, a location message (msgType 4) from someone else returns
        // LOCATION_01 = 6, and the same message from the logged-in user returns 7.
        switch (msgType){

            case 0:{
                return (isSelf ? TEXT_02: TEXT_01);
            }

            case 1:{
                // Example: own GIF gives 16, someone else's GIF gives 17, distinct from
                // PUBLISH_DYNAMIC_TIPS.
                return (isSelf ? (isGif? IMG_GIF_02:IMG_02): (isGif? IMG_GIF_01:IMG_01));
            }

            case 3:{
                return (isSelf ? STICKER_02: STICKER_01);
            }

            case 4:{
                return (isSelf ? LOCATION_02: LOCATION_01);
            }

            case 2:{
                return (isSelf ? VOICE_02:VOICE_01);
            }

            case 5:{
                return (isSelf ? GIFT_02:GIFT_01);
            }

            case 6:{
                return (isSelf ? RED_PACK_02:RED_PACK_01);
            }

            case 7:{
                return (CENTER_TIPS);
            }

            // msgType 101 yields PUBLISH_DYNAMIC_TIPS (15), not NOT_SUPPORT, even though
            // NOT_SUPPORT also equals 101.
            case 101:{
                return (PUBLISH_DYNAMIC_TIPS);
            }

            // Any other msgType, for example 8, maps to NOT_SUPPORT (101).
            default:
                return (NOT_SUPPORT);
        }
    }

}
