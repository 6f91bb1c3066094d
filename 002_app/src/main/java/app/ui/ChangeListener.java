/*
 * Single-method callback that receives a PromptDisplayMode value.
 */
package app.ui;

public interface ChangeListener {
    public void onChanged(PromptDisplayMode promptDisplayMode);
}
