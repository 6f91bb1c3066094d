/*
 * Input buffer holding a ModelWrapper3 reference; the no-argument constructor passes mode 2.
 */
package app.ui;

public final class ModelHolder3 extends MediaInputBuffer {
   public ModelWrapper3 model;

   public ModelHolder3() {
      super(2);
   }

   public ModelHolder3(int mode) {
      super(mode);
   }
}
