/*
 * Abstract show-frequency policy made of a show count, an until-click flag and a delay; subclasses
 * supply the three values, and isSameAs and areEqual compare those values one by one rather than
 * by identity.
 */
package com.we.sdk.core.internal.frequency.policy;

public abstract class ShowPolicy {

    public abstract int getShowTimes();

    public abstract boolean isUntilClick();

    public abstract long getDelay();

    public boolean isSameAs(ShowPolicy rule) {
        return rule != null
                && getShowTimes() == rule.getShowTimes()
                && isUntilClick() == rule.isUntilClick()
                && getDelay() == rule.getDelay();
    }

    public static boolean areEqual(ShowPolicy policy1, ShowPolicy policy2) {
        // Null-tolerant comparison: two nulls count as equal, and a null against a non-null policy
        // is never equal.
        return policy1 != null ? policy1.isSameAs(policy2) : policy2 == null;
    }

    @Override
    public String toString() {
        return "showTimes is "+getShowTimes()+", untilClick is "+isUntilClick()+", delay is "+getDelay();
    }
}
