/*
 * Records sticker picker analytics events from the post composer. logStickerPick gathers the
 * session ids, search flag, module name and the optional picker result's ranking fields into
 * session and section objects. It then hands them to logStickerPickerAction, which fills in and
 * sends a single event. Nothing is logged without a composer session id, or when the event is not
 * sampled.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class StickerPickerLogger {
    public static final StickerPickerLogger instance = new StickerPickerLogger(0);

    public StickerPickerLogger() {}

    public static void logStickerPickerAction(PickerContext pickerContext, KeyedItem keyedItem, GifSection gifSection, ComposerSession composerSession, NavigationEvent3 navigationEvent3, UserSession userSession) {
        String composerSessionId = composerSession.composerSessionId;
        // A null composer session id skips logging entirely, before any event is created.
        if (composerSessionId != null) {
            LoggingEvent event = CommonHelpers.toEvent(LoggerProvider.get(navigationEvent3, userSession).createEvent("threads_curated_sticker_picker_action"), 770);
            // Fields are filled only when the event passes sampling, so unsampled calls do no
            // further work.
            if (CommonHelpers.isSampled(event)) {
                LoggingHelpers.applyPickerContext(pickerContext, event);
                event.putString("picker_session_id", composerSession.pickerSessionId);
                event.putString("composer_session_id", composerSessionId);
                event.putString("surface", "post_composer");
                event.putEnum(composerSession.searching ? PickerMode.SEARCH : PickerMode.BROWSE, "mode");
                event.putModuleName(composerSession.moduleName);
                event.putString("section_id", gifSection.sectionId);
                Integer sectionIndex = gifSection.index;
                // A missing section index or item count is logged as null rather than zero.
                event.putLong("section_index", sectionIndex != null ? NumberConversions.toLong(sectionIndex) : null);
                Integer sectionItemCount = gifSection.itemCount;
                event.putLong("section_item_count", sectionItemCount != null ? NumberConversions.toLong(sectionItemCount) : null);
                // With no keyed item, as when called from logStickerPick, the sticker id, the
                // sticker type and the count field are all null.
                event.putString("sticker_id", keyedItem != null ? keyedItem.name : null);
                event.putString("sticker_type", keyedItem != null ? keyedItem.category : null);
                Long count = keyedItem != null ? CommonHelpers.boxLong(keyedItem.count) : null;
                event.putLong(StringIndex3.getString(501), count);
                event.putString("ranking_source", gifSection.rankingSource);
                event.putString("ranking_version", gifSection.rankingVersion);
                event.putString("ranking_snapshot_id", gifSection.snapshotId);
                event.log();
            }
        }
    }

    public final void logStickerPick(PickerResult pickerResult, PickerHost pickerHost, NavigationEvent3 navigationEvent3, UserSession userSession, Integer index, Integer itemCount, String composerSessionId, String pickerSessionId, boolean searching) {
        // The session ids are applied to the navigation event first; the module name is then read
        // from that same event.
        StringResolver2.applyIds(navigationEvent3, composerSessionId, pickerSessionId);
        PickerContext pickerContext = pickerHost.pickerContext;
        String moduleName = navigationEvent3.getModuleName();
        ComposerSession composerSession = new ComposerSession(pickerSessionId, composerSessionId, searching, moduleName);
        String rankingVersion = null;
        String sectionId;
        String snapshotId;
        String rankingSource;
        // Without a picker result, the section id, snapshot id, ranking source and ranking version
        // are all null; the index and item count still come from the arguments.
        if (pickerResult != null) {
            sectionId = pickerResult.sectionId;
            snapshotId = pickerResult.snapshotId;
            rankingSource = pickerResult.rankingSource;
            rankingVersion = pickerResult.rankingVersion;
        } else {
            sectionId = null;
            snapshotId = null;
            rankingSource = null;
        }
        logStickerPickerAction(pickerContext, null, new GifSection(index, itemCount, sectionId, snapshotId, rankingSource, rankingVersion), composerSession, navigationEvent3, userSession);
    }

    public StickerPickerLogger(int i) {}
}
