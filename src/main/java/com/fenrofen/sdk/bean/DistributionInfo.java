package com.fenrofen.sdk.bean;

/**
 * The cloud's report on a device that took the network: its serial number in data.
 */
public class DistributionInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String snNum;

        public String getSnNum() {
            return snNum;
        }

        public void setSnNum(String snNum) {
            this.snNum = snNum;
        }
    }
}
