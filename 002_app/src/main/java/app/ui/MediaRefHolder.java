package app.ui;

/** Mutable holder for two references. */
public final class MediaRefHolder {

    /**
     * Both fields are public and unsynchronized, and each stays null until assigned.
     */
    public ConcurrentCache primaryRef;

    public LazyValue3 secondaryRef;
}
