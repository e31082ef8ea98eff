package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the ad SDK's request params. Video policies: 0 autoplay on WiFi only, 1 always
 * autoplay, 2 manual play. A size of 0 dp leaves the ad to wrap its content.
 */
public class AdParams {
    private final Builder builder;

    private AdParams(Builder builder) {
        this.builder = builder;
    }

    public String getPositionId() {
        return builder.positionId;
    }

    public int getNativeExpressWidth() {
        return builder.width;
    }

    public int getNativeExpressHeight() {
        return builder.height;
    }

    @Override
    public String toString() {
        return "positionId=" + builder.positionId + ", videoPolicy=" + builder.videoPolicy + ", width="
                + builder.width + ", height=" + builder.height + ", backUrl=" + builder.backUrlInfo;
    }

    public static class Builder {
        private final String positionId;
        private BackUrlInfo backUrlInfo;
        private int videoPolicy;
        private int width;
        private int height;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            this.videoPolicy = videoPolicy;
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            this.height = height;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
