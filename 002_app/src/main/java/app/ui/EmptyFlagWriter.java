/*
 * Writer that contributes no fields. writeFields only requires a non-null target, hasValues is
 * always false, and setParent casts its argument to ThreadModel2 and keeps it.
 */
package app.ui;

public final class EmptyFlagWriter implements FlagWriter {
   public ThreadModel2 parent;

   public EmptyFlagWriter() {
   }

   public EmptyFlagWriter(int unused) {
   }

   @Override
   public final void writeFields(BinderTarget target) {
      Preconditions.requireNonNull(target);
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
