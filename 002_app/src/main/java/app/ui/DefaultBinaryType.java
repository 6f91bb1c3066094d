/*
 * Empty final subclass of BinaryTypeBase that adds no fields or behaviour.
 */
package app.ui;

public final class DefaultBinaryType extends BinaryTypeBase {
}
