/*
 * Returns the shared LowValueSignalsJournalEntrySerializer instance as the journal Entry
 * serializer; both constructors are empty and ignore their argument.
 */
package com.dalnera.sponsored.asyncads.lowvaluesignals;

import X.LowValueSignalsJournalEntrySerializer;
import X._04cc;

public final class LowValueSignalsJournal$Entry$Companion {
    public LowValueSignalsJournal$Entry$Companion(int i) {
    }

    public LowValueSignalsJournal$Entry$Companion() {
    }

    public final _04cc serializer() {
        return LowValueSignalsJournalEntrySerializer.INSTANCE;
    }
}
