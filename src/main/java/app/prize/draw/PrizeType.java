/*
 * Lists the prize fragments the lottery can award. Each constant carries a display name, a string
 * key that SummerKeys builds storage keys from, and an integer value. LUCKY_BOX and COIN_9999 have
 * a value of 0.
 */
package app.prize.draw;

public enum PrizeType {
    SOCKS("秋冬加绒毛巾袜碎片", "summer_awards_socks", 18000),
    CUP("保温杯碎片", "summer_awards_cup", 66000),
    ELECTRONIC_WEIGHER("智能电子体重秤碎片", "summer_awards_electronic_weigher", 99000),
    ROASTER("小熊家用烘焙全自动烤箱碎片", "summer_awards_roaster", 180000),
    CAR("平衡车碎片", "summer_awards_car", 550000),
    HAWEI_MATE("华为Mate30 Pro碎片", "summer_awards_hawei_mate", 660000),
    LUCKY_BOX("幸运大礼包", "summer_awards_lucky", 0),
    COIN_9999("9999金币大礼包碎片", "summer_awards_coin_9999", 0);

    public String displayName;
    public String key;
    /**
     * getValue and getCoinCost both return this field, so a constant's cost in coins equals its
     * value.
     */
    public int value;

    PrizeType(String displayName, String key, int value) {
        this.displayName = displayName;
        this.key = key;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCoinCost() {
        return getValue();
    }

    public String getKey() {
        return key;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the same text as getDisplayName.
     */
    public String getLabel() {
        return displayName;
    }
}
