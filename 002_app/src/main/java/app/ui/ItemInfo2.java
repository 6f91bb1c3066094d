/*
 * Model exposing an item key, an ActionHolder9 and a name.
 */
package app.ui;

public interface ItemInfo2 extends GraphQLModelInterface {
    String itemKey();

    ActionHolder9 actionHolder();

    String getName();
}
