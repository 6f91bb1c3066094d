/*
 * Callback contract that receives an ActionBarBuilder through addValueCallback.
 */
package app.ui;

public interface ValueCallback2 {
    void addValueCallback(ActionBarBuilder builder);
}
