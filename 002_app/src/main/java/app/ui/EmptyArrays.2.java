/*
 * Shared zero-length ElementSerializer array for callers that need an empty one.
 */
package app.ui;

public abstract class EmptyArrays {
    public static final ElementSerializer[] EMPTY_SERIALIZERS = new ElementSerializer[0];
}
