/*
 * Receives alpha, offset and scale floats, a boxed position, and ListItem bind and unbind calls.
 */
package app.ui;

public interface FloatValueListener {
    void setAlpha(float alpha);

    void reset();

    void setOffset(float offset);

    void bindItem(ListItem bindableValue);

    void unbindItem(ListItem bindableValue);

    void setScale(float scale);

    void setPosition(Integer num);
}
