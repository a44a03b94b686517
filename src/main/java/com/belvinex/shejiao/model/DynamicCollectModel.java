package com.belvinex.shejiao.model;

/**
 * Reply of /dynamic/collect.
 */
public class DynamicCollectModel {
    public int dynamic_id;
    public boolean isCollect;
}
