/*
 * Names read and write access; getValue returns each constant's lowercase string form.
 */
package app.ui;

public enum AccessMode implements ValuedEnum {
    READ("read"),
    WRITE("write");

    public final String value;

    AccessMode(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
