package app.ui;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;

/**
 * Holds an int count, a ReferenceQueue, a HashSet of refs and an enabled flag.
 */
public final class WeakRegistry2 {
    public int count;
    public ReferenceQueue queue;
    public HashSet refs;
    public boolean enabled;
}
