package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the ad SDK's splash params.
 */
public class SplashAdParams {
    private final Builder builder;

    private SplashAdParams(Builder builder) {
        this.builder = builder;
    }

    public String getPositionId() {
        return builder.positionId;
    }

    @Override
    public String toString() {
        return "positionId=" + builder.positionId + ", fetchTimeout=" + builder.fetchTimeout + ", appTitle="
                + builder.appTitle + ", appDesc=" + builder.appDesc + ", orientation=" + builder.orientation
                + ", backUrl=" + builder.backUrlInfo;
    }

    public static class Builder {
        private final String positionId;
        private int fetchTimeout;
        private String appTitle;
        private String appDesc;
        private BackUrlInfo backUrlInfo;
        private int orientation;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            this.appDesc = appDesc;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
