package com.belvinex.shejiao.model;

/**
 * Content of the FANS_PRAISE_CHANGE IM command: my new follower and praise counts.
 */
public class FansPraiseCommendModel {
    public int followedNum;
    public int praiseNum;
}
