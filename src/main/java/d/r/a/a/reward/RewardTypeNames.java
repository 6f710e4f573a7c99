/*
 * Gives the name for a numeric reward type, which CoinRepository passes to its coin reports.
 */
package d.r.a.a.reward;

/**
 * desc: 奖励类型的名称
 */

public class RewardTypeNames {

    public static String getTypeName(int type) {
        String name = "";
        switch (type) {
            case -1:
                name = "";
                break;
            case 1:
                name = "";
                break;
        }
        return name;
    }

}
