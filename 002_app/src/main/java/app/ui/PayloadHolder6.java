/*
 * A mutable holder for one conversation state, null until set.
 */
package app.ui;

public final class PayloadHolder6 {
    public ConversationState payload;
}
