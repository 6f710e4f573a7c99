/*
 * Concrete show policy whose three values are copied from a Builder at construction, and which can
 * be parsed from a JSON object. fromJson reads three keys into a fresh Builder and calls build, so
 * the private constructor is reached only through Builder.build.
 */
package com.we.sdk.core.internal.frequency.policy;

import org.json.JSONObject;

public class ShowPolicyImpl extends ShowPolicy{
    public int     showTimes;
    public boolean untilClick;
    public long    delay;

    @Override
    public int getShowTimes() {
        return showTimes;
    }

    @Override
    public boolean isUntilClick() {
        return untilClick;
    }

    @Override
    public long getDelay() {
        return delay;
    }

    private ShowPolicyImpl(Builder builder) {
        showTimes = builder.showTimes;
        untilClick = builder.untilClick;
        delay = builder.delay;
    }

    /**
     * Returns null for a null object. Missing keys fall back to the opt defaults of 0 and false,
     * so an empty object gives 0 shows, no until-click and a zero delay; "delay_s": 5 becomes
     * 5000.
     */
    public static ShowPolicy fromJson(JSONObject json){
        if(json == null){
            return null;
        }
        ShowPolicyImpl.Builder builder = new Builder();
        builder.setShowTimes(json.optInt("show_times"));
        // The builder can only switch untilClick on, so a false or absent "click" keeps the
        // default false.
        if(json.optBoolean("click")){
            builder.setUntilClick();
        }
        // "delay_s" is given in seconds, stored in milliseconds
        builder.setDelay(json.optLong("delay_s") * 1000);

        return builder.build();
    }

    public static class Builder {
        public int     showTimes;
        public boolean untilClick;
        public long    delay;

        public Builder setShowTimes(int showTimes) {
            this.showTimes = showTimes;
            return this;
        }

        public ShowPolicyImpl build() {
            return new ShowPolicyImpl(this);
        }

        /**
         * Takes no argument and only ever sets true; a new Builder is the only way back to false.
         */
        public Builder setUntilClick() {
            this.untilClick = true;
            return this;
        }

        public Builder setDelay(long delay){
            this.delay = delay;
            return this;
        }
    }
}
