// Stand-in for MobSMS's EventHandler: the app overrides afterEvent to hear how a request went.
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
