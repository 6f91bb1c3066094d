/*
 * Mutable holder pairing a delegate encoder with a class object.
 */
package app.ui;

public final class DelegateEncoderClassPair {
    public DelegateEncoder encoder;
    public Class clazz;
}
