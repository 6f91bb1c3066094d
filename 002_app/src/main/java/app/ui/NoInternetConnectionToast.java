/*
 * Fixed failure toast showing the no_internet_connection_error_text resource with
 * Constants2.NO_INTERNET_ICON. Every instance returns these same constants for severity, text and
 * icon.
 */
package app.ui;

public final class NoInternetConnectionToast implements ToastSpec {
    /**
     * Shared instance from the int constructor, which ignores its argument.
     */
    public static final NoInternetConnectionToast INSTANCE = new NoInternetConnectionToast(0);
    public static final Integer icon = Constants2.NO_INTERNET_ICON;
    public static final Severity severity = Severity.Fail;

    public NoInternetConnectionToast() {
    }

    public NoInternetConnectionToast(int unused) {
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    @Override
    public int getTextResId() {
        return R.string.no_internet_connection_error_text;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Equality is by type alone because the class has no instance state, and the constant hashCode
     * keeps hashing consistent with it.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NoInternetConnectionToast;
    }

    @Override
    public int hashCode() {
        return 1323007101;
    }

    @Override
    public String toString() {
        return "NoInternetConnectionToast";
    }
}
