package com.belvinex.shejiao.model;

/**
 * Reply of /dynamic/praise; toUsersPraiseNum is the author's praise total.
 */
public class DynamicPraiseModel {
    public int dynamicId;
    public boolean isPraise;
    public int praiseNum;
    public int toUid;
    public int toUsersPraiseNum;
}
