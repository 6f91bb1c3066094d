/*
 * Icon key whose value is a fixed string naming the Compose stylus hover icon.
 */
package app.ui;

public final class StylusHoverIconTag extends ComposeIconKey {
    @Override
    public final Object getIconKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}
