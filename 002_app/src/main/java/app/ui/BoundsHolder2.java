/*
 * Exposes a single Details value, which it returns as the bounds.
 */
package app.ui;

public interface BoundsHolder2 extends PluginMarker {
    Details getBounds();
}
