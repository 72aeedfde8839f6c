package db;

/**
 * One message of the customer-service chat, kept so the conversation is shown again when the
 * screen reopens (ServiceNewActivity). type is "my_text" (the user's text, in message), "text"
 * (a reply, in message), "img" (a reply picture URL, in pic) or "problemList" (the suggested
 * questions as JSON, in problemList). Stored by dao.ChatRecordDao in table CHAT_RECORD; id is the
 * row id, given on insert.
 */
public class ChatRecord {

    public Long id;
    public boolean isMe;
    public String type;
    public String message;
    public String pic;
    public String problemList;

    public ChatRecord() {
    }

    public ChatRecord(Long id, boolean isMe, String type, String message, String pic,
            String problemList) {
        this.id = id;
        this.isMe = isMe;
        this.type = type;
        this.message = message;
        this.pic = pic;
        this.problemList = problemList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsMe() {
        return isMe;
    }

    public void setIsMe(boolean isMe) {
        this.isMe = isMe;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getProblemList() {
        return problemList;
    }

    public void setProblemList(String problemList) {
        this.problemList = problemList;
    }
}
