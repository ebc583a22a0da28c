package com.anythink.core.api;

/** Stand-in for the ad network SDK's error (an ad service, not rebuilt): why no ad came. */
public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }
}
