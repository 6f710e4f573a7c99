/*
 * Holds one received push message: title, content, link and tag, an enabled flag, optional start
 * and end times, and the receive time. PushInfoRepository passes it to the DAO unchanged.
 */
package d.r.a.a.db.entity;

/**
 * desc: 推送信息存库
 */

public class PushInfoEntity {

    /**
     * 数据库记录的Key
     */
    public Long key;


    public String title;

    public String content;
    public String link;

    public String tag;

    /**
     * Defaults to false, so a message stays disabled unless setEnabled, setShow or the full
     * constructor turns it on.
     */
    public boolean enabled = false;

    public String startTime;

    public String endTime;

    /**
     * 收到推送的时间
     */
    public String receiveTime;

    /**
     * New messages built by the six-argument constructor may pass a null key here.
     */
    public void setKey(Long key) {
        this.key = key;
    }

    public String getLink() {
        return this.link;
    }

    public Long getKey() {
        return this.key;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return this.content;
    }

    public String getTag() {
        return this.tag;
    }

    public String getTitle() {
        return this.title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 消息的 isShow 即是否启用
     */
    public void setShow(boolean show) {
        this.enabled = show;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getReceiveTime() {
        return this.receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    /**
     * This constructor leaves startTime, endTime and receiveTime null; set them afterwards if they
     * should be stored.
     */
    public PushInfoEntity(Long key, String title, String content, String link,
                          String tag, boolean enabled) {
        this.key = key;
        this.title = title;
        this.content = content;
        this.link = link;
        this.tag = tag;
        this.enabled = enabled;
    }

    public PushInfoEntity() {
    }
}
