package com.belvinex.shejiao.model;

/**
 * Reply of /users/chat/conversation/info for one chat partner.
 */
public class ChatConversationInfoModel {
}
