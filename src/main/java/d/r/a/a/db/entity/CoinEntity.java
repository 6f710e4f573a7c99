/*
 * Holds one coin change row: a nullable key, the source type, a signed amount and a creation time
 * string.
 */
package d.r.a.a.db.entity;

/**
 * 金币实体
 */
public class CoinEntity {

    /**
     * 数据库记录的Key
     */
    public Long key;

    /**
     * 金币来源
     */
    public int type = 0;

    /**
     * 金币数量
     */
    public int amount = 0;

    /**
     * 创建时间
     */
    public String createTime;

    public void setKey(Long key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getKey() {
        return this.key;
    }

    public int getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The sign matters: CoinRepository reports positive amounts as acquired and all others as
     * used, and it can sum only the positive ones.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * CoinRepository matches rows by a prefix of this string, so the stored text must begin with
     * the date part its queries use.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * CoinRepository builds new rows with the empty constructor and setters instead, leaving key
     * null.
     */
    public CoinEntity(Long key, int type, int amount, String createTime) {
        this.key = key;
        this.type = type;
        this.amount = amount;
        this.createTime = createTime;
    }

    public CoinEntity() {
    }

}
