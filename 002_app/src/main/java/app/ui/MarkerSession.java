/*
 * Wraps one timing marker, created at construction, and forwards named points and annotations to
 * it until a terminal call ends, cancels or fails it. Every method reads markerHandle under the
 * session lock. The point and annotation methods also take the handle's own lock and act only
 * while the handle is active. The terminal methods clear the field under the lock and then call
 * the handle outside it, so only the first of end, cancel or fail reaches the handle, and later
 * calls on the session do nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class MarkerSession {
    /**
     * Set when the secondary marker is created and never reset, so runWithSecondaryMarker creates
     * it at most once per session.
     */
    public boolean secondaryMarkerStarted;
    public MarkerHandle markerHandle;
    /**
     * Guards markerHandle and secondaryMarkerStarted, and is always taken before a handle's own
     * lock, which keeps one lock order across all methods.
     */
    public final Object lock;
    public final String secondaryMarkerName;
    public final CartConfig cartConfig;

    public MarkerSession(CartConfig cartConfig, String str, String str2, int i) {
        this.cartConfig = cartConfig;
        this.secondaryMarkerName = str2;
        this.lock = ObjectHelpers.newObject();
        // The primary marker starts as soon as the session exists; str and i go to createMarker
        // the same way runWithSecondaryMarker passes the secondary name and its int.
        this.markerHandle = cartConfig.createMarker(str, i);
    }

    public final void markCallbackInvoked() {
        // A null handle means a terminal call already ran, so the point is dropped; an inactive
        // handle is skipped the same way.
        synchronized (this.lock) {
            MarkerHandle markerHandle = this.markerHandle;
            if (markerHandle != null) {
                synchronized (markerHandle.lock) {
                    if (markerHandle.active) {
                        markerHandle.cartConfig.markerPoint(markerHandle.instanceKey, "callback_invoked");
                    }
                }
            }
        }
    }

    public final void cancel() {
        MarkerHandle markerHandle;
        synchronized (this.lock) {
            // Reading and clearing the field in one locked step lets exactly one terminal call
            // take the handle; the handle call then runs after the session lock is released.
            markerHandle = this.markerHandle;
            this.markerHandle = null;
        }
        if (markerHandle != null) {
            markerHandle.cancel();
        }
    }

    public final void fail() {
        MarkerHandle markerHandle;
        synchronized (this.lock) {
            markerHandle = this.markerHandle;
            this.markerHandle = null;
        }
        if (markerHandle != null) {
            markerHandle.fail();
        }
    }

    public final void markGqlFetchEnd() {
        synchronized (this.lock) {
            MarkerHandle markerHandle = this.markerHandle;
            if (markerHandle != null) {
                synchronized (markerHandle.lock) {
                    if (markerHandle.active) {
                        markerHandle.cartConfig.markerPoint(markerHandle.instanceKey, "gql_fetch_end");
                    }
                }
            }
        }
    }

    public final void markTablePoint() {
        synchronized (this.lock) {
            MarkerHandle markerHandle = this.markerHandle;
            if (markerHandle != null) {
                synchronized (markerHandle.lock) {
                    if (markerHandle.active) {
                        markerHandle.cartConfig.markerPoint(markerHandle.instanceKey, StringTable.get(2292));
                    }
                }
            }
        }
    }

    public final void markJsInjectionStart() {
        synchronized (this.lock) {
            MarkerHandle markerHandle = this.markerHandle;
            if (markerHandle != null) {
                synchronized (markerHandle.lock) {
                    if (markerHandle.active) {
                        markerHandle.cartConfig.markerPoint(markerHandle.instanceKey, "js_injection_start");
                    }
                }
            }
        }
    }

    public final void end() {
        MarkerHandle markerHandle;
        synchronized (this.lock) {
            markerHandle = this.markerHandle;
            this.markerHandle = null;
        }
        if (markerHandle != null) {
            markerHandle.end();
        }
    }

    // Runs the block under a one-time secondary marker, ending it on success and failing it on error.
    public final void runWithSecondaryMarker(int i, Function0 function0) {
        MarkerHandle markerHandle;
        synchronized (this.lock) {
            // Only the first call with a non-null secondary name creates a marker; later calls, or
            // a null name, still run the block but time nothing.
            if (this.secondaryMarkerStarted || this.secondaryMarkerName == null) {
                markerHandle = null;
            } else {
                this.secondaryMarkerStarted = true;
                markerHandle = this.cartConfig.createMarker(this.secondaryMarkerName, i);
            }
        }
        try {
            // The block runs outside the session lock, so it can call other methods on this
            // session without waiting on that lock.
            function0.invoke();
            if (markerHandle != null) {
                markerHandle.end();
            }
        } catch (Exception e) {
            // An exception marks the secondary marker failed and is rethrown unchanged; end is
            // reached only when the block returns normally.
            if (markerHandle != null) {
                markerHandle.fail();
            }
            throw e;
        }
    }

    public final void annotateInt(String str, int i) {
        Object obj = this.lock;
        synchronized (obj) {
            MarkerHandle markerHandle = this.markerHandle;
            if (markerHandle != null) {
                synchronized (markerHandle.lock) {
                    if (markerHandle.active) {
                        CartConfig config = markerHandle.cartConfig;
                        int instanceKey = markerHandle.instanceKey;
                        // Annotations go to the config's logger with the handle's instance key,
                        // under the same active check as the point methods; the String variant
                        // below differs only in value type.
                        config.logger.markerAnnotate(19802083, instanceKey, str, i);
                    }
                }
            }
        }
    }

    public final void annotateString(String str, String str2) {
        Object obj = this.lock;
        synchronized (obj) {
            MarkerHandle markerHandle = this.markerHandle;
            if (markerHandle != null) {
                synchronized (markerHandle.lock) {
                    if (markerHandle.active) {
                        CartConfig config = markerHandle.cartConfig;
                        int instanceKey = markerHandle.instanceKey;
                        config.logger.markerAnnotate(19802083, instanceKey, str, str2);
                    }
                }
            }
        }
    }
}
