/*
 * Logs one GIF picker host action as a sampled analytics event, behind several guards that drop
 * the event when required identifiers are missing. It records context first, then checks the
 * tool's category and the picker and host session ids. For taps and selections it also checks the
 * activation id and the attribution status. The event collects the action, entry point, session
 * ids, search or browse mode, module name and section details. A caller-supplied provider takes
 * precedence over the section's badge text.
 */
package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.model.GifHostSession;
import com.dalnera.common.session.UserSession;

public abstract class GifPickerHostActionLogger {
    public static final void logHostAction(
        GifPickerAction gifPickerAction,
        AttributionStatus attributionStatus,
        ComposerToolType composerToolType,
        GifHostSession gifHostSession,
        FeedItemDetails feedItemDetails,
        AnalyticsLogger10 analyticsLogger10,
        UserSession userSession,
        Integer gifIndex,
        String pickerSessionId,
        String gifId,
        String provider,
        String activationId,
        String pickerImplementation,
        boolean isSearch) {
        // Context is recorded before any guard, so it happens even when the event is later
        // dropped.
        HashUtils3.recordContext(userSession, analyticsLogger10, gifHostSession, pickerSessionId);
        Preconditions.requireNonNullTarget(gifPickerAction);
        Integer categoryFor = ActionCategoryMapper.categoryFor(composerToolType);
        // A tool with no category, the UNSET category, or a blank picker session id ends the call
        // without logging.
        if (categoryFor == null || categoryFor == Constants2.UNSET || StringUtils2.isBlank(pickerSessionId)) {
            return;
        }
        // A missing host session drops the event.
        if (gifHostSession == null) {
            return;
        }
        String hostSessionId = gifHostSession.hostSessionId;
        if (StringUtils2.isBlank(hostSessionId)) {
            return;
        }
        // Only taps and selections require an activation id and an attribution status; other
        // actions log with these possibly null.
        if (gifPickerAction == GifPickerAction.GIF_TAP || gifPickerAction == GifPickerAction.GIF_SELECT) {
            if (activationId == null || StringUtils2.isBlank(activationId) || attributionStatus == null) {
                return;
            }
        }
        NavigationEventBuilder event = ObjectHelpers.createEntry(EventLoggerFactory.create(analyticsLogger10, userSession).newEvent("threads_gif_picker_host_action"), 811);
        if (!ObjectHelpers.isSampled(event)) {
            return;
        }
        ViewMathUtils.setActionField(gifPickerAction, event);
        event.putValue(composerToolType, "entry_point");
        event.putString("host_session_id", hostSessionId);
        event.putString("picker_session_id", pickerSessionId);
        event.putValue(isSearch ? PickerMode.SEARCH : PickerMode.BROWSE, "mode");
        ViewHelpers2.logModuleName(event, analyticsLogger10);
        event.putString("section_id", feedItemDetails != null ? feedItemDetails.primaryText : null);
        // Section index and item count come from the details' start and end indexes. With no
        // details, every section field is logged as null.
        event.putLong("section_index", feedItemDetails != null ? ObjectHelpers.boxLong(feedItemDetails.startIndex) : null);
        event.putLong("section_item_count", feedItemDetails != null ? ObjectHelpers.boxLong(feedItemDetails.endIndex) : null);
        event.putString("gif_id", gifId);
        event.putLong("gif_index", gifIndex != null ? MapFactory.toLong(gifIndex) : null);
        // Example: a null provider with badge text "X" logs "X", while a non-null provider is
        // logged as given.
        if (provider == null) {
            provider = feedItemDetails != null ? feedItemDetails.badgeText : null;
        }
        event.putString("provider", provider);
        event.putString("source_kind", feedItemDetails != null ? feedItemDetails.secondaryText : null);
        event.putString("ranking_source", feedItemDetails != null ? feedItemDetails.tertiaryText : null);
        event.putString("ranking_version", feedItemDetails != null ? feedItemDetails.detailText : null);
        event.putString("ranking_snapshot_id", feedItemDetails != null ? feedItemDetails.accessibilityLabel : null);
        event.putString("result_set_id", feedItemDetails != null ? feedItemDetails.caption : null);
        event.putString("picker_implementation", pickerImplementation);
        event.putString("activation_id", activationId);
        event.putValue(attributionStatus, "attribution_status");
        event.logEvent();
    }
}
