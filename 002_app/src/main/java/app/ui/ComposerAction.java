/*
 * Two string-keyed composer actions, and getValue returns "creationUpsell" or "notInterested", the
 * only camelCase keys among these enums.
 */
package app.ui;

public enum ComposerAction implements ValuedEnum {
    CREATION_UPSELL("creationUpsell"),
    NOT_INTERESTED("notInterested");
    
    public final String key;

    ComposerAction(String str) {
        this.key = str;
    }

    @Override
    public final Object getValue() {
        return this.key;
    }
}
