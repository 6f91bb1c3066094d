/*
 * Returns the serializer for a journal entry's Op. Unlike the Entry companion, which returns its
 * serializer as is, this one passes the shared Op serializer through ActorFactory.wrapSerializer
 * first.
 */
package com.dalnera.sponsored.asyncads.lowvaluesignals;

import X.ActorFactory;
import X.LowValueSignalsJournalEntryOpSerializer;
import X._04cc;

public final class LowValueSignalsJournal$Entry$Op$Companion {
    public LowValueSignalsJournal$Entry$Op$Companion(int i) {
    }

    public LowValueSignalsJournal$Entry$Op$Companion() {
    }

    public final _04cc serializer() {
        return ActorFactory.wrapSerializer(LowValueSignalsJournalEntryOpSerializer.INSTANCE);
    }
}
