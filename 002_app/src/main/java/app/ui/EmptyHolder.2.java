package app.ui;

public final class EmptyHolder {
    public EmptyHolder() {}

    /**
     * The int argument is ignored; both constructors build the same object.
     */
    public EmptyHolder(int i) {}
}
