// Stand-in for Tencent COS's com.tencent.cos.xml.transfer.TransferConfig (SDK not served here).
// The stand-in sends every file in one request, so the multipart threshold is only kept.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private final long divisionForUpload;

    private TransferConfig(Builder builder) {
        divisionForUpload = builder.divisionForUpload;
    }

    public static class Builder {
        private long divisionForUpload = 2 * 1024 * 1024;

        /** Files of at least this many bytes would be sent in parts. */
        public Builder setDivisionForUpload(long divisionForUpload) {
            this.divisionForUpload = divisionForUpload;
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
