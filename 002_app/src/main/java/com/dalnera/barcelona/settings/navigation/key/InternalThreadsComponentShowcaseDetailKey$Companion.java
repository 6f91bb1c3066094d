package com.dalnera.barcelona.settings.navigation.key;

import X.StringSerializer2;
import X._04cc;

public final class InternalThreadsComponentShowcaseDetailKey$Companion {
    public InternalThreadsComponentShowcaseDetailKey$Companion() {
    }

    /**
     * Hands out the shared StringSerializer2.INSTANCE rather than building a serializer on each
     * call.
     */
    public final _04cc serializer() {
        return StringSerializer2.INSTANCE;
    }

    // Unused marker argument; used to build the owner's Companion.
    public InternalThreadsComponentShowcaseDetailKey$Companion(int i) {
    }
}
