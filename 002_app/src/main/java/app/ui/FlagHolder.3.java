package app.ui;

public final class FlagHolder {
    public boolean flag;

    public FlagHolder() {}

    /**
     * The int argument is ignored; both constructors leave flag false.
     */
    public FlagHolder(int unused) {}
}
