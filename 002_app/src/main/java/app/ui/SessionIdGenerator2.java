/*
 * Holds a label, kind and id; the shared counter starts at 1000.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class SessionIdGenerator2 {
    public static final AtomicInteger counter = new AtomicInteger(1000);
    public String label;
    public ExperimentHolder kind;
    public int id;

}
