/*
 * A static executor slot shared process-wide, null until assigned.
 */
package app.ui;

import java.util.concurrent.ExecutorService;

public abstract class ExecutorHolder2 {
    public static ExecutorService executor;
}
