/*
 * Twice the processor count seen at class load; for example, 4 processors gives 8.
 */
package app.ui;

public abstract class ThreadCounts {
    public static final int parallelism = Runtime.getRuntime().availableProcessors() * 2;
}
