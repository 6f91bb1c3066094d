/*
 * Media source kinds, each carrying the lowercase string that getValue returns as an Object.
 */
package app.ui;

public enum MediaSourceType implements ValuedEnum {
    LINK("link"),
    GUEST("guest"),
    TRANSCRIPT("transcript"),
    VIDEO("video");
    
    public final String value;

    MediaSourceType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
