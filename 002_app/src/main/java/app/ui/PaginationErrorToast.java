/*
 * Fixed failure toast showing the pagination_toast_text resource with Constants2.PAGINATION_ICON.
 * Its severity, text and icon are constants, identical for every instance.
 */
package app.ui;

public final class PaginationErrorToast implements ToastSpec {
    /**
     * Shared instance built through the int constructor, whose argument is ignored.
     */
    public static final PaginationErrorToast INSTANCE = new PaginationErrorToast(0);
    public static final Integer icon = Constants2.PAGINATION_ICON;
    public static final Severity severity = Severity.Fail;

    public PaginationErrorToast() {
    }

    public PaginationErrorToast(int unused) {
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    @Override
    public int getTextResId() {
        return R.string.pagination_toast_text;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Every instance equals every other because the class has no fields, and hashCode is a
     * matching constant.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PaginationErrorToast;
    }

    @Override
    public int hashCode() {
        return -733795485;
    }

    @Override
    public String toString() {
        return "PaginationErrorToast";
    }
}
