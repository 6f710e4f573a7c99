// Stand-in for the Baidu ad SDK's native request parameters.
package vendor.baidu.ads.nativead;

public class NativeRequestParameters {
    public static class Builder {
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setOption(int option) {
            return this;
        }

        public NativeRequestParameters build() {
            return new NativeRequestParameters();
        }
    }
}
