/*
 * Holds a label, kind and id; the shared counter starts at 2000.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestIdGenerator {
    public static final AtomicInteger counter = new AtomicInteger(2000);
    public String label;
    public ExperimentHolder kind;
    public int id;
}
