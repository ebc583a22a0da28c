package com.anythink.core.api;

/** Stand-in for the ad network SDK's shown-ad details (an ad service, not rebuilt): the placement it came from. */
public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
