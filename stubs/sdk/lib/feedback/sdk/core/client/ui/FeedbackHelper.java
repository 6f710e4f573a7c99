// Stand-in for the feedback SDK's screen: keeps the user id and counts the times it was opened.
package lib.feedback.sdk.core.client.ui;

public class FeedbackHelper {
    public static String userId;
    public static int openCount;

    public static void setUserId(String id) {
        userId = id;
    }

    public static void open() {
        openCount++;
    }
}
