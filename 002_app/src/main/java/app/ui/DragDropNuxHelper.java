/*
 * Reports whether the drag-and-drop banner should stay hidden, using stored prefs and a session
 * config threshold.
 */
package app.ui;

public abstract class DragDropNuxHelper {

    public static final boolean isNuxDismissed(AiConsentPrefsFactory aiConsentPrefsFactory) {
        Preconditions.checkIndex(aiConsentPrefsFactory, 0);
        EditorProvider editorProvider = aiConsentPrefsFactory.editor;
        // This short-circuits, so the threshold is read only when the dismissed flag is false. A
        // count of 3 with a threshold of 3 gives true.
        return (editorProvider.getBoolean("direct_drag_and_drop_nux_banner_dismissed", false)) || (editorProvider.getInt("direct_drag_and_drop_emoji_nux_banner_seen_count", 0) >= CollectionUtils4.getMobileConfigInt(aiConsentPrefsFactory.session, 36600366978634219L));
    }
}
