package com.bytedance.bdtracker;

/**
 * A card account record as the record lists show it: amount (negative when withdrawn) and time.
 */
public class RecordItem {
    public double amount;
    public String time;

    public RecordItem(double amount, String time) {
        this.amount = amount;
        this.time = time;
    }
}
