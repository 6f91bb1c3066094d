/*
 * Abstract tree model built from a type name that also implements the payload interface.
 */
package app.ui;

public abstract class AbstractPayload extends TypedTreeModel implements PayloadModel {
   public AbstractPayload(String typeName) {
      super(typeName);
   }
}
