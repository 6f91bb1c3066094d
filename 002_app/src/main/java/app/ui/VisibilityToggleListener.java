/*
 * Forwards visibility changes to its target, hiding the target when not visible; the target must
 * be set before the first callback.
 */
package app.ui;

public final class VisibilityToggleListener implements VisibilityCallback
{
    public ToggleTarget target;
    
    @Override
    public final void onVisibilityChanged(final boolean b) {
        this.target.setHidden(b ^ true);
    }
}
