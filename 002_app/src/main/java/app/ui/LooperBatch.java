/*
 * Groups an Android Looper, a handler, an untyped ArrayList batch and an enabled flag.
 */
package app.ui;

import android.os.Looper;

import java.util.ArrayList;

public final class LooperBatch {
    public Looper looper;
    public LooperHandler handler;
    public ArrayList batch;
    public boolean enabled;
}
