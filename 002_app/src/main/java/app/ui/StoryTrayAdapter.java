package app.ui;

/**
 * No behaviour of its own beyond ModelBase4; the constructor only forwards.
 */
public final class StoryTrayAdapter extends ModelBase4 {
   public StoryTrayAdapter(ModelResources resources, Snapshot snapshot) {
      super(resources, snapshot);
   }
}
