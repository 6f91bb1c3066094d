/*
 * Image or video, with getValue returning the uppercase constant name as a string.
 */
package app.ui;

public enum MediaKind2 implements ValuedEnum {
    IMAGE("IMAGE"),
    VIDEO("VIDEO");

    public final String value;

    MediaKind2(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
