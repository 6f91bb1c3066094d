/*
 * Two string keys, "own" and "other_user", and getValue returns the chosen constant's key as an
 * Object.
 */
package app.ui;

public enum ViewerKind implements ValuedEnum {
    OTHER_USER("other_user"),
    OWN("own");
    
    public final String key;

    ViewerKind(String str) {
        this.key = str;
    }

    @Override
    public final Object getValue() {
        return this.key;
    }
}
