/*
 * Abstract subclass of MessageLiteBase that adds no members of its own.
 */
package app.ui;

public abstract class AbstractMessageBase extends MessageLiteBase {
}
