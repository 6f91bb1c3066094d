/*
 * Builds a text label for a gallery medium from resource strings, with an optional position prefix
 * and a formatted duration suffix, and shows a toast when media fails to load.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.gallery.Medium;

public final class MediaLabelFormatter {
    public static final MediaLabelFormatter instance = new MediaLabelFormatter(0);

    public MediaLabelFormatter() {
    }

    public final CharSequence buildMediaLabel(Context context, Medium medium, int position, int totalCount, boolean isCollection, boolean isVideo, boolean isVoiceCommented, boolean useComposeSpannable) {
        Preconditions.checkIndex(context, 0);
        // Picks one string by priority: voice-commented first, then collection, then video, else
        // the default.
        String string3 = context.getString(isVoiceCommented ? 2131963451 : isCollection ? 2131961611 : isVideo ? 2131961696 : 2131961653);
        if (useComposeSpannable && position >= 0) {
            // Position is zero-based, so position 0 of 5 passes 1 and 5 to the format string.
            string3 = StringUtils.concat(context.getString(2131961649, ComposeRenderHelpers.objectsWithInt(Integer.valueOf(position + 1), totalCount)), " ", string3);
        }
        if (medium != null) {
            StringBuilder builder = ImageUrlFactory.newStringBuilder(string3);
            // When a medium is given, the result is a StringBuilder with the duration segment
            // appended; otherwise it is the plain String.
            ContentDescriptions.appendSegment(ParcelObjectReader.getFormattedString(context, RelativeTimeFormatter2.instance.formatDuration(context, (int) (medium.duration * 1000L / 1000L)), 2131959760), builder, true);
            return builder;
        }
        return string3;
    }

    public static final void showFailedToLoadMediaToast(Context context) {
        Preconditions.checkIndex(context, 0);
        ToastUtils.showToast(context, ViewUtils.getResourceString(context.getResources(), 2131961259), "failed_to_load_media_toast", 0);
    }

    public MediaLabelFormatter(int i) {
    }
}
