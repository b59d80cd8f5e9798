/*
 * Serializable channel record holding category id and name, plus channel name, logo and URL. It
 * has getters only, and the no-arg constructor leaves the strings null and the id 0.
 */
package com.iv.livetvtamil.beans;

import java.io.Serializable;

public class MappingBean implements Serializable {
    private int categoryId;
    private String categoryName, channelName, channelLogo, channelUrl;

    public MappingBean() {}
    public int getCategoryId() { return categoryId; }
    public String getCategoryName() { return categoryName; }
    public String getChannelName() { return channelName; }
    public String getChannelLogo() { return channelLogo; }
    public String getChannelUrl() { return channelUrl; }
}
