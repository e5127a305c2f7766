// Stand-in for the Smaato ad SDK (com.smaato.soma), which no registry serves.
// Plain ad stand-in: it reaches no ad server; every banner load reports that no ad is available.
package com.smaato.soma;

/** What a banner view asks the ad server for: whose ad space, and of which size. */
public class AdSettings {
    private long publisherId;
    private long adspaceId;
    private int userAdSpaceHeight;
    private int userAdSpaceWidth;
    private AdDimension adDimension = AdDimension.DEFAULT;
    private boolean adDimensionStrict;

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public void setAdspaceId(long adspaceId) {
        this.adspaceId = adspaceId;
    }

    public void setUserAdSpaceHeight(int userAdSpaceHeight) {
        this.userAdSpaceHeight = userAdSpaceHeight;
    }

    public void setUserAdSpaceWidth(int userAdSpaceWidth) {
        this.userAdSpaceWidth = userAdSpaceWidth;
    }

    public void setAdDimension(AdDimension adDimension) {
        this.adDimension = adDimension;
    }

    /** Whether only ads of exactly the set dimension are wanted. */
    public void setAdDimensionStrict(boolean adDimensionStrict) {
        this.adDimensionStrict = adDimensionStrict;
    }
}
