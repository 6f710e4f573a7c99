/*
 * Chooses per-channel feature settings. A static table maps channel names to ChannelItem settings.
 * init replaces the default channel name with one read from the manifest's application meta-data,
 * and getCurrentItem looks the active name up in the table. All state is static and shared across
 * the process, so init has to run before getCurrentItem for the manifest channel to count; until
 * then the name stays "local".
 */
package app.channel;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import app.util.StringUtils;

import java.util.HashMap;

public class ChannelConfig {
    /**
     * Key into channelItems; it stays "local" unless init finds a non-empty manifest value.
     */
    public static String currentChannel = "local";
    public static HashMap<String, ChannelItem> channelItems = new HashMap<>();
    static {
        //渠道配置
        channelItems.clear();
        channelItems.clear();
        channelItems.clear();
        // Four channels are known. Only local and toutiao enable the lock screen, and every entry
        // starts with DMP actions off and an empty id and secret.
        channelItems.put("local", new ChannelItem(true, false, "", "",false));
        channelItems.put("toutiao", new ChannelItem(true, false, "", "",false));
        channelItems.put("yingyongbao", new ChannelItem(false, false, "", "",false));
        channelItems.put("vivo", new ChannelItem(false, false, "", "",false));
    }

    public static void init(Application application) {
        Log.e("ChannelCfg", "init...");
        String channel = null;
        try {
            ApplicationInfo appInfo = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(),
                            PackageManager.GET_META_DATA);
            // If the manifest has no meta-data block, metaData is null and this call throws. That,
            // like a package lookup failure, lands in the catch below and leaves currentChannel
            // unchanged.
            channel = appInfo.metaData.getString("MY_APP_CHANNEL_NAME");
            if (!StringUtils.isEmpty(channel)) {
                currentChannel = channel;
                Log.e("ChannelCfg", "current channel is " + channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ChannelItem getCurrentItem() {
        // Returns null when currentChannel names a channel that is not in the table, for example a
        // manifest value "beta" that init copied in without checking it against the keys.
        ChannelItem ret = channelItems.get(currentChannel);
        Log.e("ChannelCfg", "find current channel item " + ret);
        return ret;
    }

    public static class ChannelItem {

        public boolean enableLockScreen = true, enableDmpAction = false;
        public String dmpSetId = "", dmpSecret = "";

        /**
         * The assigned values replace the field initialisers, so each instance holds exactly the
         * values passed in.
         */
        public ChannelItem(boolean enableLockScreen, boolean enableDmpAction, String dmpSetId, String dmpSecret, boolean isDebug) {

            this.enableLockScreen = enableLockScreen;
            this.enableDmpAction = enableDmpAction;
            this.dmpSetId = dmpSetId;
            this.dmpSecret = dmpSecret;
        }

        @Override
        public String toString() {


            StringBuilder sb = new StringBuilder();
            sb.append("ENABLE_LOCK_SCREEN is:\n");
            sb.append(enableLockScreen);
            sb.append("\n ENABLE_DMP_ACTION is ");
            sb.append(enableDmpAction);
            sb.append("\n TENCENT_DMP_ACTION_SETID is ");
            sb.append(dmpSetId);
            // An empty secret prints as empty and any other as six asterisks, so the log shows
            // only whether a secret is set.
            sb.append("\n TENCENT_DMP_ACTION_SECRET is "  );
            // 密钥不输出到日志
            sb.append(TextUtils.isEmpty(dmpSecret) ? dmpSecret : "******");

            return sb.toString();
        }


    }

}
