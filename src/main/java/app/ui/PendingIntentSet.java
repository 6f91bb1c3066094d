/*
 * Mutable bundle of four Android PendingIntents with their extras, flags, request code, nullable
 * code and a flag.
 */
package app.ui;

import android.app.PendingIntent;

/** Pending intent configuration holder. */
public final class PendingIntentSet {
    /**
     * Boxed, so null can mean no code was set.
     */
    public Integer code;
    public PendingIntent first;
    public PendingIntent second;
    public PendingIntent third;
    public PendingIntent fourth;
    public java.util.Map extras;
    public int flags;
    public int requestCode;
    public boolean flag;
}
