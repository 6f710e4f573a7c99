/*
 * Abstract frequency rule whose subclasses supply show count, until-click flag and delay; equality
 * helpers compare those three values rather than object identity.
 */
package com.we.sdk.core.internal.frequency.rule;

public abstract class FrequencyRuleBase {

    public abstract int getShowTimes();

    public abstract boolean isUntilClick();

    public abstract long getDelay();

    public boolean isSameAs(FrequencyRuleBase rule) {
        return rule != null
                && getShowTimes() == rule.getShowTimes()
                && isUntilClick() == rule.isUntilClick()
                && getDelay() == rule.getDelay();
    }

    public static boolean areEqual(FrequencyRuleBase rule1, FrequencyRuleBase rule2) {
        // Null-safe: both null is equal, exactly one null is not.
        return rule1 != null ? rule1.isSameAs(rule2) : rule2 == null;
    }
}
