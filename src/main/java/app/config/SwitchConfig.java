/*
 * Gson-mapped switch settings: an enable flag kept as a string, retry intervals and a list of unit
 * ids.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SwitchConfig {
    @SerializedName("enable")
    public String enable;
    @SerializedName("retry_intervals")
    public int[] retryIntervals;
    @SerializedName("units")
    public ArrayList<String> units;

    /**
     * Returns false when units is null or empty, otherwise an equals-based contains check; for
     * example, units [x] with unit x gives true.
     */
    public boolean hasUnit(String unit) {
        if (units == null || units.size() == 0) {
            return false;
        }
        return units.contains(unit);
    }
}
