/*
 * Holds no state. INSTANCE is one shared instance built by the int constructor, which ignores its
 * argument.
 */
package app.ui;

public final class EmptyCarouselModel {
    public static final EmptyCarouselModel INSTANCE = new EmptyCarouselModel(0);

    public EmptyCarouselModel() {
    }

    public EmptyCarouselModel(int i) {
    }
}
