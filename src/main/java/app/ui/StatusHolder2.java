/*
 * Holds primary and secondary text with atomic saving and loading flags.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StatusHolder2 {
    public String primaryText;
    public String secondaryText;
    public AtomicBoolean savingFlag;
    public AtomicBoolean loadingFlag;
}
