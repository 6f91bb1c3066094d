/*
 * Mutable holder pairing a resource encoder with a class object.
 */
package app.ui;

public final class ResourceEncoderClassPair {
    public ResourceEncoder encoder;
    public Class clazz;
}
