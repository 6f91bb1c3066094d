package app.ui;

/**
 * Adds no behaviour; resources and snapshot go directly to ModelBase4.
 */
public final class GridAdapter extends ModelBase4 {
   public GridAdapter(ModelResources resources, Snapshot snapshot) {
      super(resources, snapshot);
   }
}
