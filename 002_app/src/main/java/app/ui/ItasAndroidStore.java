/*
 * Model over a FieldReader2 whose context is created from a fixed name and number.
 */
package app.ui;

public final class ItasAndroidStore
extends ModelBase4 {
    public ItasAndroidStore(FieldReader2 fieldReader) {
        super(CollectionUtils4.createContext("itas-android", 1880799380), fieldReader);
        NullChecks.checkNotNullParameter(fieldReader);
    }
}
