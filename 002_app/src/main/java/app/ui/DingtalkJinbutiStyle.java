/*
 * Font style bound to FontCatalog.DINGTALK_JINBUTI; the static instance is created at class
 * initialization with null for the other arguments.
 */
package app.ui;

public final class DingtalkJinbutiStyle extends DiagrammFontStyle {
    public static final DingtalkJinbutiStyle instance = new DingtalkJinbutiStyle();

    public DingtalkJinbutiStyle() {
        super(FontCatalog.DINGTALK_JINBUTI, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        // Type-only equality, so the constant hashCode stays consistent for all instances.
        return this == other || (other instanceof DingtalkJinbutiStyle);
    }

    @Override
    public int hashCode() {
        return 1650593434;
    }

    @Override
    public String toString() {
        return "DINGTALK_JINBUTI";
    }
}
