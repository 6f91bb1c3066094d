/*
 * Property reference for elementId on CreativeToolAction, exposed as a shared singleton; get reads
 * the action's sourceId field directly rather than calling a getter.
 */
package app.ui;

public final class ElementIdPropertyRef extends PropertyReference {
    public static final ElementIdPropertyRef INSTANCE = new ElementIdPropertyRef();

    public ElementIdPropertyRef() {
        super(CreativeToolAction.class, "elementId", "getElementId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CreativeToolAction) obj).sourceId;
    }
}
