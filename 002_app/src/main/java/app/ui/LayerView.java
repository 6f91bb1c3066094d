/*
 * Declares read access to a layer's texture, attributes, label, name, scale, matrix, layer index
 * and state flags, with show, hide and updateLayout as its only actions.
 */
package app.ui;

public interface LayerView {
    ComponentDescriptor getTexture();

    Object getAttribute(String key);

    String getLabel();

    float getScaleX();

    float getScaleY();

    Consumer2 getMatrix();

    int getLayer();

    void show();

    void hide();

    void updateLayout();

    boolean isVisible();

    boolean isFocused();

    boolean isLocked();

    boolean isAnimating();

    boolean isDetached();

    String getName();
}
