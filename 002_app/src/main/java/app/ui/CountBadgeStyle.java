/*
 * Derives a badge's display text and two colours from a context and a count string, formatting the
 * same resource string for both the visible label and the accessibility description.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

public final class CountBadgeStyle {
    public final int badgeColor;
    public final String contentDescription;
    public final int greyColor;
    public final String label;

    public CountBadgeStyle(Context context, String str) {
        Preconditions.checkIndex(context, 0);
        String str2 = "";
        String string;
        // An empty count skips the resource lookup and leaves both label and contentDescription
        // empty; a null count throws on length().
        if (str.length() == 0) {
            string = str2;
        } else {
            string = context.getResources().getString(2131968843, new Object[]{str});
            Preconditions.checkNotNullResult(string);
        }
        this.label = string;
        if (str.length() != 0) {
            str2 = context.getResources().getString(2131968843, new Object[]{str});
            Preconditions.checkNotNullResult(str2);
        }
        this.contentDescription = str2;
        this.badgeColor = context.getColor(R.color.badge_color);
        this.greyColor = context.getColor(R.color.grey_5);
    }
}
