/*
 * Passes model resources and a snapshot straight to ModelBase4 and adds nothing.
 */
package app.ui;

public final class BannerAdapter extends ModelBase4 {
   public BannerAdapter(ModelResources resources, Snapshot snapshot) {
      super(resources, snapshot);
   }
}
