/*
 * Turns a GIF picker selection into a "threads_gif_picker_action" analytics event. logGifSelection
 * maps the selection's entry point and attribution strings to enums and groups the item, section
 * and session details into an ObjectTriple. It then passes them to logGifPickerAction as a
 * GIF_SELECT action. logGifPickerAction drops the event when the entry point, surface, session ids
 * or the fields required for the action rule it out. Otherwise, if the event is sampled, it writes
 * every field and logs it.
 */
package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerSelection;
import com.dalnera.common.session.UserSession;

public final class GifPickerLogger {
    public static final GifPickerLogger INSTANCE = new GifPickerLogger(0);

    public GifPickerLogger() {
    }

    /**
     * userSession and analyticsLogger10 are checked up front; gifPickerSelection is read without a
     * check, so it must not be null.
     */
    public final void logGifSelection(GifPickerSelection gifPickerSelection, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Integer composerPostIndex, String gifId, String itemLocalId) {
        GifSection gifSection;
        KeyedItem keyedItem;
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullValue(analyticsLogger10);
        String entryPointValue = gifPickerSelection.entryPoint;
        ComposerToolType entryPoint = null;
        // A null entry point string is allowed: entryPoint stays null and logging goes on. Only a
        // non-null string is matched against each constant's value.
        if (entryPointValue != null) {
            for (ComposerToolType candidate : ComposerToolType.values()) {
                if (entryPointValue.equals(candidate.value)) {
                    entryPoint = candidate;
                    break;
                }
            }
            // A selection with an unrecognized entry point is not logged
            if (entryPoint == null) {
                return;
            }
        }
        String pickerSessionId = gifPickerSelection.pickerSessionId;
        String composerSessionId = gifPickerSelection.composerSessionId;
        // These session ids are checked again in logGifPickerAction, where an empty composer or
        // picker session id stops the event.
        ComposerSession composerSession = new ComposerSession(pickerSessionId, composerSessionId, gifPickerSelection.searchMode, gifPickerSelection.moduleName);
        String sectionId = gifPickerSelection.sectionId;
        // Section details are kept only when a section id exists; the index and item count are
        // passed through HashUtils3.toInteger first.
        if (sectionId != null) {
            gifSection = new GifSection(HashUtils3.toInteger(gifPickerSelection.sectionIndex), HashUtils3.toInteger(gifPickerSelection.sectionItemCount), sectionId, gifPickerSelection.rankingSource, gifPickerSelection.rankingVersion, gifPickerSelection.rankingSnapshotId);
        } else {
            gifSection = null;
        }
        Number number = gifPickerSelection.gifIndex;
        // Without a gif index no KeyedItem is built. The event then logs the gifId argument and
        // the provider argument, which this caller passes as null, so the selection's provider is
        // lost in that case.
        if (number != null) {
            int index = number.intValue();
            String provider = gifPickerSelection.provider;
            keyedItem = new KeyedItem();
            keyedItem.id = gifId;
            keyedItem.index = index;
            keyedItem.provider = provider;
        } else {
            keyedItem = null;
        }
        ObjectTriple objectTriple = new ObjectTriple(keyedItem, gifSection, composerSession);
        String surface = gifPickerSelection.surface;
        String activationId = gifPickerSelection.activationId;
        String attributionValue = gifPickerSelection.attributionStatus;
        AttributionStatus attributionStatusValue = null;
        // Unlike the entry point, an unmatched attribution string just leaves the status null. For
        // GIF_SELECT that null status later stops the event at the attribution check.
        if (attributionValue != null) {
            AttributionStatus[] values = AttributionStatus.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                AttributionStatus attributionStatus = values[i];
                if (attributionValue.equals(attributionStatus.value)) {
                    attributionStatusValue = attributionStatus;
                    break;
                }
                i++;
            }
        }
        logGifPickerAction(GifPickerAction.GIF_SELECT, attributionStatusValue, entryPoint, objectTriple, analyticsLogger10, userSession, composerPostIndex, activationId, gifId, itemLocalId, gifPickerSelection.pickerImplementation, gifPickerSelection.resultSetId, null, gifPickerSelection.sourceKind, surface);
    }

    /**
     * Checks run in a fixed order: category or slide surface, a tap without an entry point,
     * non-empty session ids, and then the action-specific required fields. Only after all of them
     * pass is an event created.
     */
    public static void logGifPickerAction(GifPickerAction action, AttributionStatus attributionStatus, ComposerToolType entryPoint, ObjectTriple objectTriple, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Integer composerPostIndex, String activationId, String gifId, String itemLocalId, String pickerImplementation, String resultSetId, String provider, String sourceKind, String surface) {
        // Entry points with a category, or the slide surface when there is no entry point, are not logged
        if (entryPoint != null ? ActionCategoryMapper.categoryFor(entryPoint) != null : "slide".equals(surface)) {
            return;
        }
        if (action == GifPickerAction.GIF_TAP && entryPoint == null) {
            return;
        }
        ComposerSession composerSession = objectTriple.composerSession;
        String composerSessionId = composerSession.composerSessionId;
        if (composerSessionId == null || StringUtils2.isEmpty(composerSessionId)) {
            return;
        }
        String pickerSessionId = composerSession.pickerSessionId;
        if (StringUtils2.isEmpty(pickerSessionId)) {
            return;
        }
        // The labelled blocks encode what each action needs. Leaving requiredFieldCheck skips
        // every remaining check. Leaving postIndexCheck skips the post index check but still
        // requires activationId and attributionStatus. Leaving localItemCheck goes on to the post
        // index check.
        requiredFieldCheck:
        {
            postIndexCheck:
            {
                if (action == GifPickerAction.GIF_SELECT) {
                    localItemCheck:
                    {
                        // For GIF_SELECT the entry point's ordinal decides. Ordinals 0–3 and 6–9
                        // require a valid post index, and 4, 5 and 10–20 skip that check; any
                        // other ordinal throws. With no entry point, a post index is required only
                        // when itemLocalId is non-null.
                        if (entryPoint != null) {
                            switch (entryPoint.ordinal()) {
                                case -1:
                                    break;
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                    break localItemCheck;
                                case 4:
                                case 5:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                    break postIndexCheck;
                                default:
                                    throw CollectionUtils4.noWhenBranchMatched();
                            }
                        }
                        if (itemLocalId == null) {
                            break postIndexCheck;
                        }
                    }
                    // When it is required, the post index must be present and non-negative: null
                    // or -1 drops the event, while 0 passes.
                    if (composerPostIndex == null) {
                        return;
                    }
                    if (composerPostIndex.intValue() < 0) {
                        return;
                    }
                } else if (action != GifPickerAction.GIF_TAP) {
                    break requiredFieldCheck;
                }
            }
            if (activationId == null || StringUtils2.isEmpty(activationId)) {
                return;
            }
            if (attributionStatus == null) {
                return;
            }
        }
        GifSection gifSection = objectTriple.gifSection;
        KeyedItem keyedItem = objectTriple.keyedItem;
        // The event is created under the name threads_gif_picker_action with 810 passed to
        // createEntry. Nothing is written or logged unless isSampled returns true.
        GifPickerActionEvent event = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(analyticsLogger10, userSession).newEvent("threads_gif_picker_action"), 810);
        if (ObjectHelpers.isSampled(event)) {
            ViewMathUtils.putAction(action, event);
            event.putString("picker_session_id", pickerSessionId);
            event.putString("composer_session_id", composerSessionId);
            event.putString("surface", surface);
            // Mode is SEARCH when the session's searchMode flag is true, otherwise BROWSE.
            event.putEnum(composerSession.searchMode ? PickerMode.SEARCH : PickerMode.BROWSE, "mode");
            event.setModule(composerSession.moduleName);
            event.putString("picker_implementation", pickerImplementation);
            event.putString("section_id", gifSection != null ? gifSection.sectionId : null);
            Integer sectionIndexValue;
            Long sectionIndex;
            // Section index and item count are logged as Long values, or as null when there is no
            // section or the value itself is null; the same holds for the ranking fields below.
            if (gifSection != null && (sectionIndexValue = gifSection.sectionIndex) != null) {
                sectionIndex = ModelHelpers.toLong(sectionIndexValue);
            } else {
                sectionIndex = null;
            }
            event.putLong("section_index", sectionIndex);
            Integer sectionItemCountValue;
            Long sectionItemCount;
            if (gifSection != null && (sectionItemCountValue = gifSection.sectionItemCount) != null) {
                sectionItemCount = ModelHelpers.toLong(sectionItemCountValue);
            } else {
                sectionItemCount = null;
            }
            event.putLong("section_item_count", sectionItemCount);
            event.putString("source_kind", sourceKind);
            event.putString("ranking_source", gifSection != null ? gifSection.rankingSource : null);
            event.putString("ranking_version", gifSection != null ? gifSection.rankingVersion : null);
            event.putString("ranking_snapshot_id", gifSection != null ? gifSection.rankingSnapshotId : null);
            event.putString("result_set_id", resultSetId);
            String loggedGifId;
            // The KeyedItem's id takes precedence, and the gifId argument is used only when there
            // is no item or its id is null.
            if (keyedItem == null || (loggedGifId = keyedItem.id) == null) {
                loggedGifId = gifId;
            }
            event.putString("gif_id", loggedGifId);
            // gif_index is null whenever no KeyedItem exists, e.g. when the selection had no gif
            // index.
            event.putLong("gif_index", keyedItem != null ? ObjectHelpers.boxLong(keyedItem.index) : null);
            String loggedProvider;
            if (keyedItem == null || (loggedProvider = keyedItem.provider) == null) {
                loggedProvider = provider;
            }
            event.putString("provider", loggedProvider);
            // The post index is logged whenever it is given, even for actions that do not require
            // it.
            event.putLong("composer_post_ix", composerPostIndex != null ? ModelHelpers.toLong(composerPostIndex) : null);
            event.putString("item_local_id", itemLocalId);
            event.putEnum(entryPoint, "entry_point");
            event.putString("activation_id", activationId);
            event.putEnum(attributionStatus, "attribution_status");
            event.logEvent();
        }
    }

    /**
     * Constructor used for INSTANCE; the int argument is ignored.
     */
    public GifPickerLogger(int i) {
    }
}
