/*
 * Stateless font style for FontCatalog.HELLO_SISTER_SCRIPT; each of the other four base-class
 * arguments is null.
 */
package app.ui;

public final class HelloSisterScriptEmoji extends DiagrammFontStyle {
    public static final HelloSisterScriptEmoji INSTANCE = new HelloSisterScriptEmoji();

    public HelloSisterScriptEmoji() {
        super(FontCatalog.HELLO_SISTER_SCRIPT, null, null, null, null);
    }

    /**
     * Any two instances are equal, which agrees with the single constant returned by hashCode.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HelloSisterScriptEmoji);
    }

    public final int hashCode() {
        return -517413439;
    }

    public final String toString() {
        return "HELLO_SISTER_SCRIPT";
    }
}
