/*
 * A final PayloadBase subclass that adds no fields or methods of its own.
 */
package app.ui;

public final class EmptyPayloadModel extends PayloadBase {
}
