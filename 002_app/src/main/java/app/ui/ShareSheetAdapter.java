package app.ui;

/**
 * Only forwards resources and snapshot to ModelBase4; it adds no behaviour.
 */
public final class ShareSheetAdapter extends ModelBase4 {
   public ShareSheetAdapter(ModelResources resources, Snapshot snapshot) {
      super(resources, snapshot);
   }
}
