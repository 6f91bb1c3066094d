/*
 * Full-screen or half-sheet presentation modes, each exposing its lowercase snake_case string
 * through getValue.
 */
package app.ui;

public enum SheetMode implements ValuedEnum {
    FULL_SCREEN("full_screen"),
    HALF_SHEET("half_sheet");

    public final String value;

    SheetMode(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
