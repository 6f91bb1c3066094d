/*
 * Walks selection.threads and counts the entries whose location is ALTERNATE, failing through
 * ThrowHelper only if that count overflows int. The count itself is discarded and nothing is
 * returned.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public abstract class SingleEntryValidator {

    public static final void validateSingleEntry(Selection3 selection)  {
        Preconditions.requireNonNull(selection);
        List items = selection.threads;
        if (!(items instanceof Collection) || !items.isEmpty()) {
            int alternateCount = 0;
            for (Object element : items) {
                ThreadLocation item = (ThreadLocation) element;
                // Counts alternate entries, failing on counter overflow
                if (item.location == IntConstants.ALTERNATE && (++alternateCount < 0)) {
                    ThrowHelper.fail();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }
    }
}
