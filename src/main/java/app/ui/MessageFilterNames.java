/*
 * Code 1 maps to "message" and every other code to "all_message"; a null code throws when unboxed.
 */
package app.ui;

public abstract class MessageFilterNames {
    public static String getMessageFilterName(Integer value) {
        return value != 1 ? "all_message" : "message";
    }
}
