// Stand-in for Tencent COS's com.tencent.cos.xml.CosXmlServiceConfig (SDK not served here). The
// region, scheme and debug flag are kept as the app sets them; the stand-in uploads to the local
// endpoint that CosXmlService reads from its setting instead.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;
    private final boolean debuggable;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
        debuggable = builder.debuggable;
    }

    public static class Builder {
        private String region;
        private boolean https;
        private boolean debuggable;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
