/*
 * Option handler that draws the item at a given index of a ProductDetailsOptionState into a
 * Composer.
 */
package app.ui;

public interface ItemRenderer2 extends ProductDetailsOptionHandler
{
    void renderItem(Composer composer, ProductDetailsOptionState state, int index);
}
