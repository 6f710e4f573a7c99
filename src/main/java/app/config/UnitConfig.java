/*
 * Gson-mapped settings holding a string enable flag and a list of unit ids, with no lookup
 * helpers.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UnitConfig {
    @SerializedName("enable")
    public String enable;
    @SerializedName("units")
    public ArrayList<String> units;
}
