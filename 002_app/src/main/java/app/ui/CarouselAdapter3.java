/*
 * Contract for an adapter that attaches to a ViewGroup, binds items by index, and reports item
 * widths and whether it can scroll left or right.
 */
package app.ui;

import android.view.ViewGroup;

public interface CarouselAdapter3 {
    void attachToParent(ViewGroup container);

    void bindItem(Consumer2 consumer, ItemState state, int index, int transientBits);

    boolean canScrollLeft();

    boolean canScrollRight();

    void detach();

    void detachFromParent(ViewGroup container);

    int getItemWidth(int index);
}
