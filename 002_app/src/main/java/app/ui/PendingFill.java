/*
 * Mutable holder for a count, a fill target, a form id and an atomic completion flag.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingFill {
    public int attemptCount;
    public FillTarget target;
    public String formId;
    public AtomicBoolean completed;
}
