/*
 * ContentItem subclass that adds nothing and passes both arguments to its superclass.
 */
package app.ui;

public final class CardBinder9 extends ContentItem {
    public CardBinder9(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
