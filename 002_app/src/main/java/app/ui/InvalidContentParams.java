/*
 * Reports a set of reasons as a one-entry map under "invalidContent", joined with ", " ({a, b}
 * gives "a, b"). An empty set yields an empty map.
 */
package app.ui;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class InvalidContentParams implements ParamsProvider {
    public String key;
    public java.util.Set reasons;

    @NeverInline
    public InvalidContentParams(java.util.Set set) {
        key = "invalidContent";
        // The set is kept by reference, so later changes to it show up in getParams.
        reasons = set;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final ImmutableMap getParams() {
        java.util.Set set = this.reasons;
        if (set.isEmpty()) {
            return RegularImmutableMap.A02;
        }
        String joined = ListUtils5.join(", ", "", "", set);
        return ImmutableMap.of(this.key, joined);
    }

    public InvalidContentParams() {
    }
}
