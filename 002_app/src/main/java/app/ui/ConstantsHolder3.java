/*
 * Holds a single shared local key built from an indexed supplier.
 */
package app.ui;

public abstract class ConstantsHolder3 {
    public static final LocalKey constant = ComposeModifiers.createStateHolder(new IndexedSupplier(626));
}
