/*
 * A concrete CharacterEntry that adds nothing and passes its source and character straight up.
 */
package app.ui;

public final class PlainCharacterEntry extends CharacterEntry {
    public PlainCharacterEntry(CharacterSource source, Character ch) {
        super(source, ch);
    }
}
