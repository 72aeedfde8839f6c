package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class AppBootupResponse {
    private String wxappid;
    private String alyloginsec;
    private String ossbucket;
    private String ossendpoint;
    private String osshttpurl;
    private String ossupdir;
    private String isatwill;
    private String appcfg;
    private String wxhao;
    private String wxqrurl;
    private String wkshareurlpre;
    private String jbrechargelist;
    private String ttsjblist;
    private String jbviplist;
    private String jbsviplist;

    public String getWxappid() {
        return wxappid;
    }

    public String getAlyloginsec() {
        return alyloginsec;
    }

    public String getOssbucket() {
        return ossbucket;
    }

    public String getOssendpoint() {
        return ossendpoint;
    }

    public String getOsshttpurl() {
        return osshttpurl;
    }

    public String getOssupdir() {
        return ossupdir;
    }

    public String getIsatwill() {
        return isatwill;
    }

    public String getAppcfg() {
        return appcfg;
    }

    public String getWxhao() {
        return wxhao;
    }

    public String getWxqrurl() {
        return wxqrurl;
    }

    public String getWkshareurlpre() {
        return wkshareurlpre;
    }

    public String getJbrechargelist() {
        return jbrechargelist;
    }

    public String getTtsjblist() {
        return ttsjblist;
    }

    public String getJbviplist() {
        return jbviplist;
    }

    public String getJbsviplist() {
        return jbsviplist;
    }
}
