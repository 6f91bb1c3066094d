/*
 * Returns the first usable string from an AnimatedMediaPickerResult: A08, then A0D, then the
 * caller's default. A field counts only when it is non-null and StringUtils2.isEmpty rejects it.
 */
package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;

public abstract class AnimatedMediaPickerNames {
    public static final String getTitleOrDefault(AnimatedMediaPickerResult result, String defaultTitle) {
        // defaultTitle must be non-null; result is read directly, so it must be non-null too.
        Preconditions.requireNonNullValue(defaultTitle);
        String title;

        title = result.A08;
        if (title != null && !StringUtils2.isEmpty(title)) {
            return title;
        }

        String slug = result.A0D;
        if (slug != null && !StringUtils2.isEmpty(slug)) {
            return slug;
        }

        return defaultTitle;
    }
}
