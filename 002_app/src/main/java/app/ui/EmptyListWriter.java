/*
 * Writer that puts a fresh ArrayList copied from EmptyList2.EMPTY under LIST_VALUE, yet reports
 * hasValues false. setParent casts its argument to ThreadModel2 and stores it.
 */
package app.ui;

import java.util.ArrayList;

public final class EmptyListWriter implements ListWriter {
   public ThreadModel2 parent;

   public EmptyListWriter() {
   }

   public EmptyListWriter(int unused) {
   }

   @Override
   public final void writeFields(BinderTarget target) {
      Preconditions.requireNonNull(target);
      // A new ArrayList is built on every call, so the target never holds the shared EMPTY
      // instance itself.
      target.put(MediaParamKeys.LIST_VALUE, new ArrayList(EmptyList2.EMPTY));
   }

   @Override
   public final boolean hasValues() {
      return false;
   }

   @Override
   public final void setParent(Object parent) {
      ThreadModel2 model = (ThreadModel2)parent;
      Preconditions.checkIndex(model, 0);
      this.parent = model;
   }
}
