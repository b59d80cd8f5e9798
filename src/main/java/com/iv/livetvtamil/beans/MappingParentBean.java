/*
 * Serializable wrapper around one document's channel list under vijgData; the list stays null
 * until it is assigned.
 */
package com.iv.livetvtamil.beans;

import java.io.Serializable;
import java.util.List;

public class MappingParentBean implements Serializable {
    private List<MappingBean> vijgData;

    public MappingParentBean() {}
    public List<MappingBean> getVijgData() { return vijgData; }
}
