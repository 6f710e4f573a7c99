package com.we.sdk.core.internal.config.model;

import com.we.sdk.core.internal.frequency.rule.FrequencyRule;
import com.we.sdk.core.internal.frequency.rule.FrequencyRuleBase;

import org.json.JSONObject;

/**
 * When a loaded ad counts as used: after showLimit shows (or a click), consumeDelay ms later. It is
 * written as a frequency rule, {show_times, click, delay_s}.
 */
public class ConsumeRule {
    public FrequencyRuleBase rule;

    /**
     * Null for a line item without the rule; the ad is then used up by its first show.
     */
    public static ConsumeRule fromJson(JSONObject json) {
        FrequencyRuleBase rule = FrequencyRule.fromJson(json);
        if (rule == null) {
            return null;
        }
        ConsumeRule consumeRule = new ConsumeRule();
        consumeRule.rule = rule;
        return consumeRule;
    }

    public int getShowLimit() {
        return rule.getShowTimes();
    }

    public long getConsumeDelay() {
        return rule.getDelay();
    }
}
