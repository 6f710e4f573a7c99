package d.walk.app.core.feature.award.entity;

/**
 * One award won in the summer activity: when, on which activity day, the how-many-th draw of
 * that day, the prize name and its type. Stored by Summer9AwardRecord7Dao.
 */
public class AwardRecordEntity {

    public Long id;

    public long time;

    public int day;

    public int times;

    public String name;

    public int type;

    public AwardRecordEntity(Long id, long time, int day, int times, String name, int type) {
        this.id = id;
        this.time = time;
        this.day = day;
        this.times = times;
        this.name = name;
        this.type = type;
    }

    public AwardRecordEntity() {
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }
}
