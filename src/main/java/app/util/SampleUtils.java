/*
 * Helpers for a random percentage check and an int hash of a string taken from its CRC32 checksum.
 */
package app.util;

import android.text.TextUtils;

import java.util.Random;
import java.util.zip.CRC32;

public class SampleUtils {

    public static final boolean rollPercent(int percent) {
        // 100 or more always passes and 0 or less always fails, without creating a Random.
        if (percent >= 100) return true;
        if (percent <= 0) return false;
        // The roll draws from 1 to 100, so percent = 30 succeeds for 30 of the 100 values.
        int result = new Random().nextInt(100) + 1;
        return result <= percent;
    }

    public static int crc32Hash(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        // 计算CRC32 HASH值
        byte[] bytes = text.getBytes();
        CRC32 crc32 = new CRC32();
        crc32.update(bytes);
        return Math.abs(new Long(crc32.getValue()).intValue());
    }

}
