// Stand-in for the ZhongHui (xm) ad SDK's request settings.
package com.xm.sdk.ads.open.api._native;

public class AdSlot {
    public String posId;
    public int adCount = 1;

    public static class Builder {
        public AdSlot slot = new AdSlot();

        public Builder setPosId(String posId) {
            slot.posId = posId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
