/*
 * Fills a row's primary and secondary text and its icon from the arguments, then either shows the
 * row's action button with a click listener bound to the handler or hides the button.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.Button;

public abstract class ActionRowBinder {
    public static final void bindRow(Drawable drawable, ActionHandler handler, ActionRowHolder holder, String subtitle, String newBadge, boolean showActionButton) {
        Preconditions.requireNonNullArg(subtitle);
        Preconditions.requireText(newBadge);
        Preconditions.requireHandler(handler);

        holder.primaryText.setText(subtitle);
        holder.secondaryText.setText(newBadge);
        holder.iconView.setImageDrawable(drawable);

        // Each bind with the flag set attaches a new DispatchingClickListener built from this
        // call's handler.
        if (showActionButton) {
            Button button = holder.actionButton;
            ViewUtils4.showView(button, 1579855049);
            ClickBinder.bind(new DispatchingClickListener(handler, 70), button);
        } else {
            ViewUtils4.hideView(holder.actionButton, -809733879);
        }
    }
}
