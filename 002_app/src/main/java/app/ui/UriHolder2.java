package app.ui;

public final class UriHolder2 extends ValueBase3 {

    /**
     * Public and mutable; it stays null until a caller assigns it.
     */
    public android.net.Uri uri;

    public UriHolder2() {
        super();
    }
}
