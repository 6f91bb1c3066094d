package app.ui;

/**
 * Adds nothing to ModelBase4; both arguments go straight to its constructor.
 */
public final class MessageListAdapter extends ModelBase4 {
   public MessageListAdapter(ModelResources resources, Snapshot snapshot) {
      super(resources, snapshot);
   }
}
