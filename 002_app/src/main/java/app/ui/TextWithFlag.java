/*
 * Holds a value, a required label and an optional flag; only the label is checked for null.
 */
package app.ui;

public final class TextWithFlag {
    public final Boolean flag;
    public final String value;
    public final String label;

    public TextWithFlag(String str, String str2, Boolean bool) {
        Checks.checkNotNull(str2);
        this.flag = bool;
        this.value = str;
        this.label = str2;
    }
}
