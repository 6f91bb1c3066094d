/*
 * Holds a constant set of two button identifier strings, shared by all callers.
 */
package app.ui;

import java.util.Set;

public abstract class CartAssistantButtons {
    public static final Set buttonIds = StringResolver2.setOf("cart_assistant_button", "chat");
}
