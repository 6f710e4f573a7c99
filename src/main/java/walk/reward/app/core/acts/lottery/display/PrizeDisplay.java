package walk.reward.app.core.acts.lottery.display;

import com.step.by.step.gold.app.R;

import app.prize.draw.PrizeType;

/**
 * 说明：碎片的图标和名称，图标与转盘上的格子一致
 */
public class PrizeDisplay {

    public static int getIconRes(PrizeType prizeType) {
        switch (prizeType) {
            case LUCKY_BOX:
                return R.mipmap.summer9_card_1;
            case CAR:
                return R.mipmap.summer9_card_2;
            case CUP:
                return R.mipmap.summer9_card_3;
            case SOCKS:
                return R.mipmap.summer9_card_4;
            case COIN_9999:
                return R.mipmap.summer9_card_5;
            case HAWEI_MATE:
                return R.mipmap.summer9_card_6;
            case ELECTRONIC_WEIGHER:
                return R.mipmap.summer9_card_7;
            default:
                return R.mipmap.summer9_card_8;
        }
    }

    public static String getName(PrizeType prizeType) {
        return prizeType.getDisplayName();
    }
}
