package com.belvinex.shejiao.model;

import java.util.List;

/**
 * The logged-in user: login replies, the stored user and the /users/modify body.
 */
public class UsersLoginModel {
    public int uid;
    public String phone;
    public String sessionId;
    public String nickname;
    public String avatarUrl;
    public String frontCover;
    public int sex;
    public long birthday;
    public String signature;
    public int UType;
    public boolean isMember;
    public long memberDeadline;
    public boolean isFreeze;
    /** 1 = destroy pending (can be cancelled), 2 = destroyed */
    public int destroyStatus;
    public int reviewStatus;
    public int pwdLevel;
    public boolean isForciblySettingPwd;
    public boolean isToSettingPwd;
    public int chatPayModel;
    public int followNum;
    public int followedNum;
    public int praiseNum;
    public ProvinceModel hometownProvince;
    public CityModel hometownCity;
    public JobModel job;
    public EduModel edu;
    public EmotionModel emotion;
    public List<LoveMovieModel> movieLoves;
    public List<LoveMusicModel> musicLoves;
    public List<LoveBooksModel> booksLoves;
    public List<MyAnswerModel> myAnswers;
    public List<UsersTagModel> usersTags;
    public List<GiftRecordModel> giftRecords;
    public UsersSsoModel sso;
    public WalletModel wallet;
    public UsersInfoReviewModel usersInfoReview;
}
