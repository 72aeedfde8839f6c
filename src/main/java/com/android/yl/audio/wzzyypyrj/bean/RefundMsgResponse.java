package com.android.yl.audio.wzzyypyrj.bean;

public class RefundMsgResponse {
    private String sendmsgtype;
    private String msgtype;
    private String content;
    private String stagid;
    private String stagname;
    private String msgtime;

    public RefundMsgResponse(
            String sendmsgtype, String msgtype, String content, String stagid, String stagname,
            String msgtime) {
        this.sendmsgtype = sendmsgtype;
        this.msgtype = msgtype;
        this.content = content;
        this.stagid = stagid;
        this.stagname = stagname;
        this.msgtime = msgtime;
    }

    public void setSendmsgtype(String sendmsgtype) {
        this.sendmsgtype = sendmsgtype;
    }

    public String getSendmsgtype() {
        return sendmsgtype;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getContent() {
        return content;
    }

    public String getStagid() {
        return stagid;
    }

    public String getStagname() {
        return stagname;
    }

    public String getMsgtime() {
        return msgtime;
    }
}
