package app.ui;

/**
 * Named float property that is read from an object or a key, and written or reset on an object.
 */
public interface FloatPropertyHolder {
    String getName();
    void writeFloat(Object obj, float value);
    void resetValue(Object obj);
    float readFloat(PropertyKey key);
    float readFloatFor(Object obj);
}
