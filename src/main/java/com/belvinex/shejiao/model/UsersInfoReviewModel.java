package com.belvinex.shejiao.model;

/**
 * The review state of my profile; avatarStatus 2 or 3 = the avatar was refused.
 */
public class UsersInfoReviewModel {
    public int avatarStatus;
}
