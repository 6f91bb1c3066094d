/*
 * Final ContentType5 subclass that forwards any id and type name unchanged to its superclass
 * constructor.
 */
package app.ui;

public final class ContentTypeVariant extends ContentType5 {
    public ContentTypeVariant(final int id, final String typeName) {
        super(id, typeName);
    }
}
