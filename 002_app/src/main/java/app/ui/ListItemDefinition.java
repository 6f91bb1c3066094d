/*
 * Forwards both constructor arguments to BaseItemDefinition and adds nothing else.
 */
package app.ui;

public final class ListItemDefinition extends BaseItemDefinition {
  public ListItemDefinition(ItemContext itemContext, ItemOptions options) {
    super(itemContext, options);
  }
}
