package com.belvinex.shejiao.model;

/**
 * Reply of /account/destroy: the text the confirmation dialog shows.
 */
public class AccountDestroyResultModel {
    public String dialogTips;
}
