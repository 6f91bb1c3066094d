/*
 * Holds a serializable list of rules with value equality: two instances are equal only when their
 * rule lists are equal, and the hash comes from the list alone, so equal instances hash alike.
 */
package app.ui;

import com.dalnera.mainfeed.network.prefetch.BackgroundPrefetchPersonalizationDecider$BooleanRulesContainer$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class BooleanRules {
    public static final BackgroundPrefetchPersonalizationDecider$BooleanRulesContainer$Companion Companion = new BackgroundPrefetchPersonalizationDecider$BooleanRulesContainer$Companion(0);
    public static final LazyValue3[] childSerializers = SerializerTables.lazyArray(83);
    public List rules;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BooleanRules) {
                if (Preconditions.areEqual(rules, ((BooleanRules) obj).rules)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on rules directly, so rules must be non-null whenever this is called.
        return rules.hashCode();
    }
}
