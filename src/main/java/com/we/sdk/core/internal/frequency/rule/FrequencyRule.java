/*
 * Concrete frequency rule holding a show count, an until-click flag and a delay, copied from a
 * Builder when built. fromJson turns a JSON object into a Builder and builds it, and the Builder
 * is the only way to reach the private constructor.
 */
package com.we.sdk.core.internal.frequency.rule;

import org.json.JSONObject;

/**
 * A class to describe the rules of show-frequency in term of show-times, until-click and delay-interval. <br>
 */

public class FrequencyRule extends FrequencyRuleBase{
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

    private FrequencyRule(Builder builder) {
        showTimes = builder.showTimes;
        untilClick = builder.untilClick;
        delay = builder.delay;
    }

    /**
     * A null object gives null. Missing keys use the opt defaults, so {} yields showTimes 0,
     * untilClick false and delay 0, while {"show_times":3,"delay_s":2} yields 3 shows and a 2000
     * ms delay.
     */
    public static FrequencyRuleBase fromJson(JSONObject json){
        if(json == null){
            return null;
        }
        Builder builder = new Builder();
        builder.setShowTimes(json.optInt("show_times"));
        // Only a true "click" changes the builder; false or absent leaves untilClick false.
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

        public FrequencyRule build() {
            return new FrequencyRule(this);
        }

        /**
         * Sets the flag to true with no argument, so once set it cannot be cleared on this
         * builder.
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
