package com.fenrofen.base.common;

import com.fenrofen.sdk.bean.DistributionInfo;

/**
 * Events posted on RxBus.
 */
public class RxEvent {

    /** A device's report that it took (or failed to take) the network from a QR code. */
    public static class Distribution {
        public boolean isSuccess;
        public DistributionInfo distributionInfo;

        public Distribution(boolean isSuccess, DistributionInfo distributionInfo) {
            this.isSuccess = isSuccess;
            this.distributionInfo = distributionInfo;
        }
    }
}
