package app.ui;

/**
 * A bare ModelBase4 subclass; the constructor passes both arguments up unchanged.
 */
public final class ReelsTrayAdapter extends ModelBase4 {
   public ReelsTrayAdapter(ModelResources resources, Snapshot snapshot) {
      super(resources, snapshot);
   }
}
