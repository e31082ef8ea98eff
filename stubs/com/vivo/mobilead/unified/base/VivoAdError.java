package com.vivo.mobilead.unified.base;

import com.vivo.ad.model.AdError;

/**
 * Stand-in for the ad SDK's error. It also decides whether a load fails: with no position ID, or
 * when a test's own call has said that the network has no ad to give, for all or for one position.
 */
public class VivoAdError extends AdError {
    private static boolean noFill;
    private static String noFillPositionId;

    public VivoAdError(int code, String msg) {
        super(code, msg);
    }

    public static void setNoFill(boolean noAdToGive) {
        noFill = noAdToGive;
        noFillPositionId = null;
    }

    public static void setNoFill(String positionId) {
        noFillPositionId = positionId;
    }

    /**
     * Why a load for this position ID fails, or null when it loads.
     */
    public static VivoAdError forLoad(String positionId) {
        if (positionId == null || positionId.isEmpty()) {
            return new VivoAdError(40201, "no position ID");
        }
        return noFill || positionId.equals(noFillPositionId) ? new VivoAdError(40218, "no ad to fill " + positionId) : null;
    }
}
