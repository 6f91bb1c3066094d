/*
 * Collects errors into a static list created on first use, wrapping each error in an ErrorRecord
 * under the class lock.
 */
package app.ui;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ThrowableQueue {

    public static ArrayList pendingErrors;

    public static void recordError(Throwable error) {
        synchronized (ThrowableQueue.class) {
            ArrayList queue = pendingErrors;
            // The list is created inside the lock, so two concurrent first calls cannot each make
            // their own.
            if (queue == null) {
                queue = CollectionUtils4.newArrayList();
                pendingErrors = queue;
            }

            ErrorRecord record = new ErrorRecord();
            record.error = error;
            // Store fence so the record is published before it is queued.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            queue.add(record);
        }
    }
}
