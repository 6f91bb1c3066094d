/*
 * Sets a result once and pushes it down a tree of dependent holders. propagateResult stores the
 * value under the holder's lock only if no result is set yet, then detaches the dependents list.
 * It recurses into each dependent outside the lock. If dependents throw, the remaining dependents
 * are still visited, and the first throwable is rethrown with later distinct ones suppressed onto
 * it.
 */
package app.ui;

import java.util.ArrayList;

public final class ChainedResultHolder {
    public ArrayList dependents;

    public ResultValue result;

    public ChainedResultHolder() {
    }

    public static final void propagateResult(ResultValue resultValue, ChainedResultHolder chainedResultHolder) {
        ArrayList<ChainedResultHolder> arrayList;
        synchronized (chainedResultHolder) {
            if (chainedResultHolder.result != null) {
                return;
            }
            chainedResultHolder.result = resultValue;
            arrayList = chainedResultHolder.dependents;
            // The list is cleared under the lock, so a second call on this holder returns early at
            // the null check and never reaches these dependents again.
            chainedResultHolder.dependents = null;
        }
        // The first failure is kept so that the loop can finish before anything is thrown.
        Throwable th = null;
        if (arrayList != null) {
            for (ChainedResultHolder chainedResultHolder2 : arrayList) {
                try {
                    propagateResult(resultValue, chainedResultHolder2);
                } catch (Throwable th2) {
                    if (th == null) {
                        th = th2;
                    } else if (th != th2) {
                        Suppressor.suppress(th, th2);
                    }
                }
            }
            if (th != null) {
                throw sneakyThrow(th);
            }
        }
    }

    public ChainedResultHolder(int i) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
