package com.belvinex.shejiao.model;

import java.util.List;

/**
 * Another user's profile (/users/info).
 */
public class UsersModel {
    public int uid;
    public String nickname;
    public String avatarUrl;
    public String frontCover;
    public int sex;
    public long birthday;
    public String signature;
    public boolean isMember;
    public boolean isFreeze;
    public int destroyStatus;
    /** metres */
    public double distance;
    public int followNum;
    public int followedNum;
    public int praiseNum;
    public String phone;
    public boolean isEnableReadPhone;
    public boolean isHaveReadPhone;
    public String hometownProvince;
    public String hometownCity;
    public String job;
    public String edu;
    public String emotion;
    public List<LoveMovieModel> movieLoves;
    public List<LoveMusicModel> musicLoves;
    public List<LoveBooksModel> booksLoves;
    public List<MyAnswerModel> myAnswers;
    public List<UsersTagModel> usersTags;
    public List<GiftRecordModel> giftRecords;
}
