/*
 * Model over a FieldReader2 whose context is created from a fixed schema name and number.
 */
package app.ui;

public final class InstagramSchemaStore
extends ModelBase4 {
    public InstagramSchemaStore(FieldReader2 fieldReader) {
        super(CollectionUtils4.createContext("ig4a-instagram-schema", -682619068), fieldReader);
        NullChecks.checkNotNullParameter(fieldReader);
    }
}
