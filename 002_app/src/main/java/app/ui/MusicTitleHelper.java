/*
 * Builds the display title for a music item, taken from either a list item or a MusicAssetModel.
 * The base title is returned unchanged unless the item has an audio filter that AudioFilterType
 * recognizes and the session's config check passes. In that case TextViewFinder.formatMusicTitle
 * combines the title with the text of the filter's string resource.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.MusicAssetModel;

public abstract class MusicTitleHelper {
    public static final String getMusicDisplayName(Context context, UserSession session, ListItem5 item) {
        NullChecks.requireNonNullValue(session);
        // Only the list-item overload checks its session and context first; the asset overload
        // reads the asset's fields directly.
        NullChecks.checkIndex(context, 2);
        AudioFilter filter = item.getAudioFilter();
        String baseTitle = item.getDisplayName();
        if (filter != null) {
            AudioFilterType filterType = AudioFilterType.fromFilter(filter);
            // A filter that fromFilter cannot map yields null, and the plain title is returned.
            if (filterType != null) {
                int stringRes = filterType.stringResId;
                if (CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getSessionSettings(session), 36322555602223462L)) {
                    return TextViewFinder.formatMusicTitle(context, baseTitle, context.getText(stringRes), 2131958529);
                }
            }
        }
        return baseTitle;
    }

    public static final String getMusicDisplayName(Context context, UserSession session, MusicAssetModel asset) {
        AudioFilter filter = asset.audioFilter;
        String baseTitle = asset.title;
        if (filter != null) {
            AudioFilterType filterType = AudioFilterType.fromFilter(filter);
            if (filterType != null) {
                int stringRes = filterType.stringResId;
                if (CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getSessionSettings(session), 36322555602223462L)) {
                    return TextViewFinder.formatMusicTitle(context, baseTitle, context.getText(stringRes), 2131958529);
                }
            }
        }
        return baseTitle;
    }
}
