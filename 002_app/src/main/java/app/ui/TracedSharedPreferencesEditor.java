/*
 * Wraps an Android SharedPreferences.Editor and passes each edit on to it, with an optional trace
 * around the call. When SharedPrefs.traceMode is nonzero, each method opens a trace with
 * startTrace. The trace gets the operation name, the preferences name, the key (null for clear,
 * apply and commit) and a fixed id, and it is closed after the delegate returns. A null token
 * means no end call is made.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.Set;

public final class TracedSharedPreferencesEditor implements PrefsEditor3 {
    /**
     * Receives every change and the final apply or commit; this class keeps no pending edits of
     * its own.
     */
    public final SharedPreferences.Editor delegate;
    /**
     * Passed to every startTrace call to label which preferences the edit belongs to.
     */
    public final String prefsName;

    public TracedSharedPreferencesEditor(SharedPreferences.Editor editor, String name) {
        this.delegate = editor;
        this.prefsName = name;
    }

    @Override
    public final void clear() {
        // With tracing off the token stays null, so the delegate runs with no trace work and the
        // end step is skipped.
        Number token = SharedPrefs.traceMode != 0 ? SharedPrefs.startTrace("clear", this.prefsName, null, 303184728) : null;
        this.delegate.clear();
        if (token != null) {
            // The end call repeats the id given to startTrace and passes back the token it
            // returned, as an int.
            SharedPrefs.endTrace(303184728, token.intValue());
        }
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        Preconditions.checkIndex(key, 0);
        Number token = SharedPrefs.traceMode != 0 ? SharedPrefs.startTrace("putBoolean", this.prefsName, key, 303184728) : null;
        this.delegate.putBoolean(key, value);
        if (token != null) {
            SharedPrefs.endTrace(303184728, token.intValue());
        }
    }

    @Override
    public final void putFloat(String key, float value) {
        Preconditions.requireNonNull(key);
        // Traced without checking the trace mode first
        Number token = SharedPrefs.startTrace("putFloat", this.prefsName, key, 303184728);
        this.delegate.putFloat(key, value);
        // Here startTrace always runs, so this null check alone decides whether an end call
        // follows.
        if (token != null) {
            SharedPrefs.endTrace(303184728, token.intValue());
        }
    }

    @Override
    public final void putInt(String key, int value) {
        Preconditions.checkIndex(key, 0);
        Number token = SharedPrefs.traceMode != 0 ? SharedPrefs.startTrace("putInt", this.prefsName, key, 303184728) : null;
        this.delegate.putInt(key, value);
        if (token != null) {
            SharedPrefs.endTrace(303184728, token.intValue());
        }
    }

    @Override
    public final void putLong(String key, long value) {
        Preconditions.checkIndex(key, 0);
        Number token = SharedPrefs.traceMode != 0 ? SharedPrefs.startTrace("putLong", this.prefsName, key, 303184728) : null;
        this.delegate.putLong(key, value);
        if (token != null) {
            SharedPrefs.endTrace(303184728, token.intValue());
        }
    }

    @Override
    public final void putString(String key, String value) {
        Preconditions.checkIndex(key, 0);
        Number token = SharedPrefs.traceMode != 0 ? SharedPrefs.startTrace("putString", this.prefsName, key, 303184728) : null;
        this.delegate.putString(key, value);
        if (token != null) {
            // Unlike the other setters, the trace end also receives the string just written.
            SharedPrefs.endTraceWithString(303184728, value, token.intValue());
        }
    }

    @Override
    public final void putStringSet(String key, Set set) {
        Preconditions.checkIndex(key, 0);
        Number token = SharedPrefs.traceMode != 0 ? SharedPrefs.startTrace("putStringSet", this.prefsName, key, 303184728) : null;
        this.delegate.putStringSet(key, set);
        if (token != null) {
            // The trace end gets the same Set object that was passed to the delegate.
            SharedPrefs.endTraceWithStringSet(set, 303184728, token.intValue());
        }
    }

    @Override
    public final void remove(String key) {
        Preconditions.checkIndex(key, 0);
        Number token = SharedPrefs.traceMode != 0 ? SharedPrefs.startTrace("remove", this.prefsName, key, 303184728) : null;
        this.delegate.remove(key);
        if (token != null) {
            SharedPrefs.endTrace(303184728, token.intValue());
        }
    }

    @Override
    public final void apply() {
        Number token = SharedPrefs.traceMode != 0 ? SharedPrefs.startTrace("apply", this.prefsName, null, 303184728) : null;
        this.delegate.apply();
        if (token != null) {
            SharedPrefs.endTrace(303184728, token.intValue());
        }
    }

    @Override
    public final boolean commit() {
        Number token = SharedPrefs.traceMode != 0 ? SharedPrefs.startTrace("commit", this.prefsName, null, 303184728) : null;
        // The delegate's result is held until the trace is closed and then returned unchanged, so
        // callers still see whether the write succeeded.
        boolean commit = this.delegate.commit();
        if (token != null) {
            SharedPrefs.endTrace(303184728, token.intValue());
        }
        return commit;
    }
}
