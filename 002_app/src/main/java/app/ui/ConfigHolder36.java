/*
 * Mutable holder for a single ConversationState in a public field.
 */
package app.ui;

public final class ConfigHolder36 {
    public ConversationState config;
}
