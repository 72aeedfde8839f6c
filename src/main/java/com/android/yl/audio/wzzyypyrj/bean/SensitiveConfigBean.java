package com.android.yl.audio.wzzyypyrj.bean;

public class SensitiveConfigBean {
    private SensitiveCheckBean ttscheck;
    private SensitiveCheckBean piccheck;
    private SensitiveCheckBean writecheck;
    private SensitiveCheckBean videocheck;

    public SensitiveCheckBean getTtscheck() {
        return ttscheck;
    }

    public SensitiveCheckBean getPiccheck() {
        return piccheck;
    }

    public SensitiveCheckBean getWritecheck() {
        return writecheck;
    }

    public SensitiveCheckBean getVideocheck() {
        return videocheck;
    }

    public static class SensitiveCheckBean {
        private int thirdcheckcount;
        private String isopenthirdcheck;
        private String isexaminestatus;
        private String isnoexaminestatus;

        public SensitiveCheckBean(
                int thirdcheckcount, String isopenthirdcheck, String isexaminestatus,
                String isnoexaminestatus) {
            this.thirdcheckcount = thirdcheckcount;
            this.isopenthirdcheck = isopenthirdcheck;
            this.isexaminestatus = isexaminestatus;
            this.isnoexaminestatus = isnoexaminestatus;
        }

        public int getThirdcheckcount() {
            return thirdcheckcount;
        }

        public String getIsopenthirdcheck() {
            return isopenthirdcheck;
        }

        public String getIsexaminestatus() {
            return isexaminestatus;
        }

        public String getIsnoexaminestatus() {
            return isnoexaminestatus;
        }
    }
}
