/*
 * Applies one read-receipt delta to a thread's session. It finds the payload entry for the delta's
 * thread ID, replaces the receipt of the same participant or appends one, and rebuilds the session
 * model with the delta's timestamp. deltaInfo must be set before getKey, getSource or apply is
 * called; ThreadReadReceiptDeltaBuilder sets it right after construction. Each missing input
 * returns an ApplicatorFailure instead of throwing.
 */
package app.ui;

import com.dalnera.barcelona.messaging.protobufmodel.ThreadReadReceipt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ThreadReadReceiptDeltaApplicator extends DeltaApplicator {
    public DeltaInput deltaInfo;

    @Override
    public final DeltaKey getKey() {
        DeltaInput input = this.deltaInfo;
        // The key is made from the delta's timestamp and thread ID.
        return new FeatureKey2(input.timestamp, input.threadId, false);
    }

    @Override
    public final DeltaSource getSource() {
        return this.deltaInfo;
    }

    @Override
    public final ProcessingOutcome apply(DeltaPayload payload, String key) {
        List<ThreadReadReceipt> list;
        ArrayList updateSessionList = new ArrayList();
        if (payload != null) {
            DeltaInput input = this.deltaInfo;
            DeltaEntry2 entry = (DeltaEntry2) payload.entries.get(input.threadId);
            if (entry != null) {
                SessionArgs session = (SessionArgs) entry.session;
                if (session == null) {
                    return new ApplicatorFailure(new Exception("Thread ID is null"), Constants2.ZERO, "BcnThreadReadReceiptDeltaApplicator", "Thread ID is null");
                }
                ThreadReadReceipt threadReadReceipt = (ThreadReadReceipt) input.payload;
                if (threadReadReceipt == null) {
                    return new ApplicatorFailure(new Exception("Delta payload is null"), Constants2.ZERO, "BcnThreadReadReceiptDeltaApplicator", "Delta payload is null");
                }
                List receipts = session.receipts;
                // Finds the index of the first receipt whose participant ID equals the new one, or
                // -1 if there is none.
                Iterator iterator = receipts.iterator();
                int i = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    } else {
                        if (Intrinsics.areEqual(((ThreadReadReceipt) iterator.next()).participantFbid_, threadReadReceipt.participantFbid_)) {
                            break;
                        }
                        i++;
                    }
                }
                if (i == -1) {
                    list = ListUtils4.addToList(threadReadReceipt, receipts);
                } else {
                    // The replacement is made in a copy, so the old receipts list object is left
                    // unchanged.
                    list = new ArrayList(receipts);
                    list.set(i, threadReadReceipt);
                }
                // The entry's session object itself is changed before the new model is built from
                // it.
                session.receipts = list;
                SessionCore newModel = SessionFactory9.create(session, session.threadKey, input.timestamp);
                updateSessionList.add(new SessionImpl(newModel));
                return new FencedHolder(updateSessionList);
            }
        }
        // A null payload or a missing entry for the thread ID also reports "Thread ID is null".
        return new ApplicatorFailure(new Exception("Thread ID is null"), Constants2.ZERO, "BcnThreadReadReceiptDeltaApplicator", "Thread ID is null");
    }

    @Override
    public final String getName() {
        return "BcnThreadReadReceiptDeltaApplicator";
    }
}
