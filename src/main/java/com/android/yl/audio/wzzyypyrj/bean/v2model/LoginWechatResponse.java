package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class LoginWechatResponse {
    private UserinfoBean userinfo;
    private UserrichBean userrich;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public UserrichBean getUserrich() {
        return userrich;
    }

    public static class UserinfoBean {
        private String id;
        private String uid;
        private String did;
        private String phone;
        private String nickname;
        private String avatar;
        private String wechatopenid;
        private String alipayunqid;
        private String ctime;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getDid() {
            return did;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWechatopenid() {
            return wechatopenid;
        }

        public String getAlipayunqid() {
            return alipayunqid;
        }

        public String getCtime() {
            return ctime;
        }
    }

    public static class UserrichBean {
        private String jb;
        private String viptype;
        private String viptime;
        private String sviptype;
        private String sviptime;
        /**
         * The pay channel the user last paid with ("1" Alipay, "2" WeChat); MyVipActivity starts
         * its pay dialog on it.
         */
        private String paytype;

        public String getPaytype() {
            return paytype;
        }

        public String getJb() {
            return jb;
        }

        public String getViptype() {
            return viptype;
        }

        public String getViptime() {
            return viptime;
        }

        public String getSviptype() {
            return sviptype;
        }

        public String getSviptime() {
            return sviptime;
        }
    }
}
