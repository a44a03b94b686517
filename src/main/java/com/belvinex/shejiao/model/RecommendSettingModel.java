package com.belvinex.shejiao.model;

/**
 * The local personalised-recommendation switch.
 */
public class RecommendSettingModel {
    public boolean personaliseRecommend;

    public boolean isPersonaliseRecommend() {
        return personaliseRecommend;
    }

    public void setPersonaliseRecommend(boolean personaliseRecommend) {
        this.personaliseRecommend = personaliseRecommend;
    }
}
