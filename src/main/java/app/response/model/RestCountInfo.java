/*
 * Gson-mapped pair of remaining counts read from rest_collect_number and rest_claim_number; a
 * field missing from the JSON stays 0.
 */
package app.response.model;

import com.google.gson.annotations.SerializedName;

public class RestCountInfo {
    @SerializedName("rest_collect_number")
    public int restCollectNumber;

    @SerializedName("rest_claim_number")
    public int restClaimNumber;
}
