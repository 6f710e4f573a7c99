package com.bytedance.bdtracker;

/**
 * The app's ad-unit ids.
 */
public class nm4 {
    public static final nm4 a = new nm4();

    // scratch-card dialog feed
    public String b() {
        return "scratch_dialog_feed";
    }

    // scratch-card list native
    public String c() {
        return "scratch_list_native";
    }

    // scratch-card reward video
    public String f() {
        return "scratch_reward_video";
    }

    // award dialog banner feed
    public String g() {
        return "award_dialog_banner";
    }

    // award dialog full-screen feed
    public String h() {
        return "award_dialog_full";
    }

    // sign-in double reward video
    public String i() {
        return "sign_in_reward_video";
    }

    // unlock-screen splash
    public String v() {
        return "unlock_splash";
    }

    // step challenge banner feed
    public String w() {
        return "challenge_banner";
    }

    // step challenge full-screen feed
    public String x() {
        return "challenge_full";
    }

    // step challenge reward video
    public String y() {
        return "challenge_reward_video";
    }

    // download task full-screen feed
    public String C() {
        return "download_task_full";
    }

    // watch task reward video
    public String D() {
        return "watch_task_reward_video";
    }
}
