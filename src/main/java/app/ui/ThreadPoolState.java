/*
 * Mutable holder of a key set, an executor service and an active flag.
 */
package app.ui;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;

public final class ThreadPoolState {
    public HashSet keys;
    public ExecutorService executor;
    public boolean active;
}
