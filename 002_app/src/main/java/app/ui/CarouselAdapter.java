/*
 * Passes model resources and a snapshot unchanged to ModelBase4, with no other behaviour.
 */
package app.ui;

public final class CarouselAdapter extends ModelBase4 {
   public CarouselAdapter(ModelResources resources, Snapshot snapshot) {
      super(resources, snapshot);
   }
}
