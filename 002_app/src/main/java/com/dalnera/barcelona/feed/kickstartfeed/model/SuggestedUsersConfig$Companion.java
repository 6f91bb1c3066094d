/*
 * Companion that hands out the single serializer object for SuggestedUsersConfig; both
 * constructors do nothing.
 */
package com.dalnera.barcelona.feed.kickstartfeed.model;

import X.KSerializer;
import X.SuggestedUsersConfigSerializer;

public final class SuggestedUsersConfig$Companion {
    public SuggestedUsersConfig$Companion() {}

    public final KSerializer serializer() {
        return SuggestedUsersConfigSerializer.INSTANCE;
    }

    public SuggestedUsersConfig$Companion(int i) {}
}
