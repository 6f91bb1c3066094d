/*
 * Holds a primary media locator paired with a secondary session provider.
 */
package app.ui;

public final class ModelPair {
   public RelatedConversationsSessionProvider secondaryModel;
   public MediaLocator primaryModel;
}
