/*
 * Holds a serializable list of comparison rules with value equality: instances are equal only when
 * their rule lists are equal, and the hash is taken from that list alone.
 */
package app.ui;

import com.dalnera.mainfeed.personalization.PersonalizationPolicyUtil$ComparisonRulesContainer$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ComparisonRules {
    public static final PersonalizationPolicyUtil$ComparisonRulesContainer$Companion Companion = new PersonalizationPolicyUtil$ComparisonRulesContainer$Companion(0);
    public static final LazyValue3[] childSerializers = SerializerTables.lazyArray(85);
    public List rules;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComparisonRules) {
                if (Preconditions.areEqual(rules, ((ComparisonRules) obj).rules)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on rules directly, so rules must be non-null when hashing.
        return rules.hashCode();
    }
}
