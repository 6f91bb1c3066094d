/*
 * A TextEntityBase subclass that only passes the given entity to its superclass.
 */
package app.ui;

import com.dalnera.api.schemas.TextEntityIntf;

public final class TextEntityWrapper extends TextEntityBase {
   public TextEntityWrapper(TextEntityIntf entity) {
      super(entity);
   }
}
