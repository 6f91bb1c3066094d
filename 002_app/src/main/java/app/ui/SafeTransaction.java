/*
 * Wraps one SurfaceControl.Transaction for a PlayerRequest so that failing setter calls can be
 * logged and ignored instead of crashing. Each setter forwards to the transaction and passes any
 * exception to handleError. Depending on the host's allowIllegalState and allowAll flags,
 * handleError either rethrows or marks the wrapper invalid. apply is the final call: it commits
 * only when no error was swallowed and the target surface is still valid, and it closes the
 * transaction in every case.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.SurfaceControl;

public final class SafeTransaction {
    /**
     * Supplies the allowIllegalState and allowAll flags that decide which setter failures are
     * swallowed.
     */
    public final PlayerRequest host;
    /**
     * Starts true and becomes false once handleError swallows an error; apply then discards the
     * transaction instead of committing a partial set of changes.
     */
    public boolean isValid;
    public final SurfaceControl.Transaction transaction;

    public SafeTransaction(PlayerRequest playerRequest) {
        // Fails fast with NullPointerException when no request is given.
        playerRequest.getClass();
        this.host = playerRequest;
        SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
        this.transaction = transaction;
        this.isValid = true;
    }

    public final void setPosition(SurfaceControl surfaceControl, float f, float f2) {
        surfaceControl.getClass();
        try {
            Preconditions.checkNotNull(this.transaction.setPosition(surfaceControl, f, f2));
        } catch (Exception e) {
            handleError(this, e);
        }
    }

    public final void setBufferSize(SurfaceControl surfaceControl, int i, int i2) {
        surfaceControl.getClass();
        try {
            Preconditions.checkNotNull(this.transaction.setBufferSize(surfaceControl, i, i2));
        } catch (Exception e) {
            handleError(this, e);
        }
    }

    public final void reparent(SurfaceControl surfaceControl, SurfaceControl surfaceControl2) {
        surfaceControl.getClass();
        try {
            Preconditions.checkNotNull(this.transaction.reparent(surfaceControl, surfaceControl2));
        } catch (Exception e) {
            handleError(this, e);
        }
    }

    public final void setVisibility(SurfaceControl surfaceControl, boolean z) {
        surfaceControl.getClass();
        try {
            Preconditions.checkNotNull(this.transaction.setVisibility(surfaceControl, z));
        } catch (Exception e) {
            handleError(this, e);
        }
    }

    public final void setGeometry(Rect rect, SurfaceControl surfaceControl) {
        surfaceControl.getClass();
        try {
            // A null source crop uses the whole buffer and orientation 0 applies no rotation, so
            // only the destination rect comes from the caller.
            Preconditions.checkNotNull(this.transaction.setGeometry(surfaceControl, null, rect, 0));
        } catch (Exception e) {
            handleError(this, e);
        }
    }

    public final void setHdrHeadroom(SurfaceControl surfaceControl) {
        try {
            // Requests a fixed desired HDR headroom of 1.5 for this surface.
            Preconditions.checkNotNull(this.transaction.setDesiredHdrHeadroom(surfaceControl, 1.5f));
        } catch (Exception e) {
            handleError(this, e);
        }
    }

    public final void setFrameRate(SurfaceControl surfaceControl) {
        surfaceControl.getClass();
        try {
            // The four-argument setFrameRate exists only from API 31 (S), so older devices skip
            // the call rather than failing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                this.transaction.setFrameRate(surfaceControl, 0.0f, 1, 0);
            }
        } catch (Exception e) {
            handleError(this, e);
        }
    }

    public final void apply(SurfaceControl surfaceControl) {
        surfaceControl.getClass();
        // A transaction that had an error swallowed, or whose target surface is no longer valid,
        // is closed without being applied.
        if (!this.isValid || !surfaceControl.isValid()) {
            this.transaction.close();
            return;
        }
        try {
            try {
                this.transaction.apply();
            } catch (Exception e) {
                // Apply failures are only logged, whatever the host flags say.
                Logger9.error("SafeTransaction", "Failed to apply SurfaceControl transaction", e);
            }
        } finally {
            // Closes the transaction after every apply attempt, successful or not.
            this.transaction.close();
        }
    }

    // Swallows the error and marks the transaction unusable when the host tolerates it; otherwise rethrows.
    public static final void handleError(SafeTransaction safeTransaction, Exception exc) {
        // NullPointerException is swallowed regardless of the host flags. Example: a host with
        // both flags false rethrows an IllegalStateException through sneakyThrow, but only logs a
        // NullPointerException.
        if (exc instanceof NullPointerException) {
            Logger9.error("SafeTransaction", "Ignoring invalid SurfaceControl transaction", exc);
            safeTransaction.isValid = false;
        } else if (!(exc instanceof IllegalStateException) || !safeTransaction.host.allowIllegalState) {
            if (safeTransaction.host.allowAll) {
                Logger9.error("SafeTransaction", "Ignoring invalid SurfaceControl transaction", exc);
                safeTransaction.isValid = false;
            } else {
                throw sneakyThrow(exc);
            }
        } else {
            Logger9.error("SafeTransaction", "Ignoring invalid SurfaceControl transaction", exc);
            safeTransaction.isValid = false;
        }
    }

    /**
     * Throws the given throwable unchecked; the declared RuntimeException return type only lets
     * callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
