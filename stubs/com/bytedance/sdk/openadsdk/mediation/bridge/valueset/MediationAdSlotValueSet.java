/*
 * Stand-in for the GroMore/CSJ mediation host's ad slot, which Maven Central does not serve:
 * the ad network's slot id, how many ads are asked for, and whether the load may run off the
 * calling thread.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public class MediationAdSlotValueSet {
    private final String adnId;
    private final int adCount;
    private final boolean asyncLoad;

    public MediationAdSlotValueSet(String adnId, int adCount, boolean asyncLoad) {
        this.adnId = adnId;
        this.adCount = adCount;
        this.asyncLoad = asyncLoad;
    }

    public String getADNId() { return adnId; }
    public int getAdCount() { return adCount; }
    public boolean isAsyncLoad() { return asyncLoad; }
}
