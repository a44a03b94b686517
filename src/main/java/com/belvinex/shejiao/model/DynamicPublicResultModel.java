package com.belvinex.shejiao.model;

/**
 * Reply of /dynamic/public.
 */
public class DynamicPublicResultModel {
    public int dynamicId;
    public int publicType;
}
