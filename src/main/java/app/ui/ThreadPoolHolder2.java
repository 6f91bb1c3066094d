/*
 * Keeps one static ThreadPoolExecutor reference for reuse across the process.
 */
package app.ui;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class ThreadPoolHolder2 {
    public static ThreadPoolExecutor executor;
}
