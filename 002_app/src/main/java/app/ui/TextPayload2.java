/*
 * Payload subclass that adds one mutable text field, which is null until it is assigned.
 */
package app.ui;

public final class TextPayload2 extends BasePayload
{
    public String text;
}
