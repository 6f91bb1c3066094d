/*
 * Builds and sends analytics events. Each static factory asks AnalyticsProvider2 for a named event
 * and pairs it with a fixed variant number. Setter methods then write single keyed fields, either
 * through the inherited put helpers or directly on the event. logEvent reads the variant, adds a
 * standard group of navigation, attribution, device, list or platform fields, and sends the event.
 * The values in those groups are read at send time from NavChainValue, FoldState, ConfigStore and
 * similar holders. Callers are expected to get a builder from a factory, call any setters, and
 * then call logEvent last, because it sends.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;
import java.util.Set;

/**
 * A builder that carries one event plus the variant that selects its field group. Put helpers such
 * as putString, putLong, putList, putBoolean and putValue come from AdTrackingLogger, and the
 * event field they write to is inherited as well. The static log helpers accept any
 * AdTrackingLogger, so they work on this class and on other subclasses.
 */
public final class NavigationEventBuilder extends AdTrackingLogger implements EventLoggable, NavigationEventSource {
    /**
     * Selects the branch of logEvent that decides which extra fields are added. The constructor
     * sets it once. A value that matches no branch still sends the event, but adds no field of its
     * own.
     */
    public final int variant;

    /**
     * Used by the factories, though the constructor is public, so a caller can also pass any event
     * and any variant.
     */
    public NavigationEventBuilder(AnalyticsEvent3 analyticsEvent3, int i) {
        super();
        this.variant = i;
        // The event is assigned after super() returns, so it is set before a factory hands the
        // builder to its caller.
        this.event = analyticsEvent3;
    }

    /**
     * Variant 110: 110 & 0xf is 14. Bucket 14 checks 62, then 78 and 94, then matches 110 and
     * breaks to putNavChain. logEvent therefore adds canonical_nav_chain before it sends.
     */
    public static NavigationEventBuilder forBarcelonaSlideFeedMessageAction(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("barcelona_slide_feed_message_action"), 110);
    }

    /**
     * Variant 111: 111 & 0xf is 15. Bucket 15 matches 111 after checking 63 and 95 and breaks to
     * putNavChain, so logEvent adds only canonical_nav_chain.
     */
    public static NavigationEventBuilder forBarcelonaSlideLiveChatAction(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("barcelona_slide_live_chat_action"), 111);
    }

    /**
     * Variant 113: 113 & 0xf is 1. No explicit value in bucket 1 matches, and lastCandidate
     * becomes 577, which is not 113. logEvent therefore sends the event with only the fields that
     * setters wrote.
     */
    public static NavigationEventBuilder forBarcelonaSlideMessageUserAction(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("barcelona_slide_message_user_action"), 113);
    }

    /**
     * Variant 116: 116 & 0xf is 4. The first test in bucket 4 matches 116 and falls through to
     * break putNavChain, so canonical_nav_chain is added.
     */
    public static NavigationEventBuilder forBarcelonaSlideThreadUserAction(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("barcelona_slide_thread_user_action"), 116);
    }

    /**
     * Variant 257: 257 & 0xf is 1. As with 113, nothing matches and 257 is not 577, so logEvent
     * adds no field.
     */
    public static NavigationEventBuilder forFxcalLinkingProduct(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("fxcal_linking_product"), 257);
    }

    /**
     * Variant 310: 310 & 0xf is 6. None of the values in bucket 6 match, and lastCandidate 582 is
     * not 310, so logEvent only sends.
     */
    public static NavigationEventBuilder forIgCameraDraft(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("ig_camera_draft"), 310);
    }

    /**
     * Variant 316: 316 & 0xf is 12. Bucket 12 ends with lastCandidate 588, which is not 316, so no
     * group is added.
     */
    public static NavigationEventBuilder forIgCameraEntityTap(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("ig_camera_entity_tap"), 316);
    }
    /**
     * Variant 328: 328 & 0xf is 8. It matches none of 40, 88, 152, 168, 216, 392, 424, 440 or 536,
     * and it is not 584, so logEvent only sends.
     */
    public static NavigationEventBuilder forIgCameraUiToolApply(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("ig_camera_ui_tool_apply"), 328);
    }

    /**
     * Variant 329: 329 & 0xf is 9. Bucket 9 falls through to lastCandidate 585, which is not 329,
     * so no group is added.
     */
    @NeverInline
    public static NavigationEventBuilder forIgCameraUiToolClick(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("ig_camera_ui_tool_click"), 329);
    }

    /**
     * Variant 330: 330 & 0xf is 10. Bucket 10 falls through to lastCandidate 586, which does not
     * match, so the event is sent without extra fields.
     */
    public static NavigationEventBuilder forIgCameraUiToolImpression(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("ig_camera_ui_tool_impression"), 330);
    }

    /**
     * Variant 331: 331 & 0xf is 11. Bucket 11 falls through to lastCandidate 587, which does not
     * match, so nothing is added.
     */
    public static NavigationEventBuilder forIgCameraUiToolRemove(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("ig_camera_ui_tool_remove"), 331);
    }

    /**
     * Variant 338: 338 & 0xf is 2. Bucket 2 falls through to lastCandidate 578, which does not
     * match, so logEvent only sends.
     */
    public static NavigationEventBuilder forIgCreatorAiGuidanceInteraction(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("ig_creator_ai_guidance_interaction"), 338);
    }

    /**
     * Variant 461: 461 & 0xf is 13. Bucket 13 falls through to lastCandidate 589, which does not
     * match, so no group is added.
     */
    public static NavigationEventBuilder forIgdBroadcastChatsActions(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("igd_broadcast_chats_actions"), 461);
    }

    /**
     * The event name here is longer than the method name suggests. Variant 518 is in bucket 6 and
     * ends at lastCandidate 582, which does not match, so nothing is added.
     */
    public static NavigationEventBuilder forInstagramCommunityNotesImpression(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("instagram_community_notes_client_impression"), 518);
    }

    /**
     * Variant 527: 527 & 0xf is 15. 527 is in the set 431, 511, 527, 543, so bucket 15 breaks to
     * putNavChain and adds canonical_nav_chain.
     */
    public static NavigationEventBuilder forInstagramInformModuleButtonClick(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("instagram_inform_module_button_click"), 527);
    }

    /**
     * Variant 529: 529 & 0xf is 1. The test "kind != 529" fails, which skips the remaining checks
     * and reaches break putNavChain, so canonical_nav_chain is added.
     */
    public static NavigationEventBuilder forInstagramInformModuleSeeResultsClick(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("instagram_inform_module_see_results_click"), 529);
    }

    /**
     * Variant 1007: 1007 & 0xf is 15. The outer switch does not list 1007, and it is not bucket
     * 15's lastCandidate 575, so logEvent adds nothing.
     */
    public static NavigationEventBuilder forXavAppInstallsFdid(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("xav_app_installs_fdid"), 1007);
    }

    /**
     * Variant 1008: 1008 & 0xf is 0. It matches no value in bucket 0 and is not 576, so the event
     * is sent with only the setter fields.
     */
    public static NavigationEventBuilder forXavAppInstalls(AnalyticsProvider2 analyticsProvider2) {
        return new NavigationEventBuilder(analyticsProvider2.newEvent("xav_app_installs"), 1008);
    }

    /**
     * Writes a product-related group and sends the event itself. Callers in logEvent return right
     * after calling it, so the event is not sent twice. It writes the same two fields as
     * logProductType, then adds platform and time.
     */
    public static void logProductEvent(final AdTrackingLogger eventLogger) {
        // The key comes from StringTable.lookup with the same three arguments that logProductType
        // and setTableKeyValue use. Those three places therefore address the same field name.
        final String tableKey = StringTable.lookup(32, 10, 44);
        final String value = DefaultValues.value;
        eventLogger.putString(tableKey, value);

        final String value2 = DefaultStyles.defaultStyle.value;
        // The product_type value is passed through Checks.checkNotNull before it is written. Any
        // check on it happens before product_type and the later fields are put.
        Checks.checkNotNull(value2);
        final String s = value2;
        eventLogger.putString("product_type", s);
        final String platform = "android";
        eventLogger.putString("platform", platform);
        // System.currentTimeMillis gives wall-clock milliseconds since the Unix epoch. It is taken
        // at the moment of this call, not when the builder was created.
        final long n = System.currentTimeMillis();
        eventLogger.putLong("actual_event_time", n);
        // This send is the group's own send. logEvent's final send is skipped because its caller
        // returns.
        eventLogger.event.send();
    }

    /**
     * Writes canonical_nav_chain and the four device fields, then sends. Variant 534 in logEvent
     * reaches it. logFoldStateWithRatio writes the same device fields without the nav chain.
     */
    public static void logDeviceFoldState(final AdTrackingLogger adTrackingLogger) {
        final String canonicalNavChain = "canonical_nav_chain";
        final String value = NavChainValue.value;
        adTrackingLogger.putString(canonicalNavChain, value);
        final String deviceAspectRatioCategory = "device_aspect_ratio_category";
        final String value2 = AspectRatioCategory.value;
        adTrackingLogger.putString(deviceAspectRatioCategory, value2);
        final String deviceFoldOrientation = "device_fold_orientation";
        final String value3 = FoldOrientation.value;
        adTrackingLogger.putString(deviceFoldOrientation, value3);
        final String deviceFoldState = "device_fold_state";
        final String value4 = FoldState.value;
        adTrackingLogger.putString(deviceFoldState, value4);
        final String deviceIsInMultiWindowMode = "device_is_in_multi_window_mode";
        final boolean value5 = MultiWindowState.value;
        adTrackingLogger.putBoolean(deviceIsInMultiWindowMode, value5);
        adTrackingLogger.event.send();
    }

    /**
     * Used by variant 625. It writes the visitation entry marker, the two attribution strings and
     * the inventory-source list, and then sends on its own.
     */
    @NeverInline
    public static void logVisitationEntry(final AdTrackingLogger adTrackingLogger) {
        final String canonicalVisitationEntry = "canonical_visitation_entry";
        // putEntry receives null first and the field name second. What it records for a null first
        // argument depends on AdTrackingLogger.
        adTrackingLogger.putEntry(null, canonicalVisitationEntry);
        final String igCanonicalVisitationAttribution = "ig_canonical_visitation_attribution";
        final String s = ConfigStore.get();
        adTrackingLogger.putString(igCanonicalVisitationAttribution, s);
        final String igCanonicalAttributedNotifications = "ig_canonical_attributed_notifications";
        final String s2 = AttributedNotifications.get();
        adTrackingLogger.putString(igCanonicalAttributedNotifications, s2);
        final String canonicalSuppNavChainWithInventorySource = "canonical_supp_nav_chain_with_inventory_source";
        // InventorySource.value is passed as a list field. Variant 622 and the larger group for
        // 550 put the same field directly.
        adTrackingLogger.putList(canonicalSuppNavChainWithInventorySource, InventorySource.value);
        adTrackingLogger.event.send();
    }

    /**
     * The group from logProductEvent without platform and actual_event_time. Variants 177, 178 and
     * 179 reach it. It sends, and logEvent returns straight after the call.
     */
    @NeverInline
    public static void logProductType(final AdTrackingLogger eventLogger) {
        final String tableKey = StringTable.lookup(32, 10, 44);
        final String value = DefaultValues.value;
        eventLogger.putString(tableKey, value);

        final String value2 = DefaultStyles.defaultStyle.value;
        Checks.checkNotNull(value2);
        final String s = value2;
        eventLogger.putString("product_type", s);
        eventLogger.event.send();
    }

    /**
     * Writes only the four device fields, in the order aspect ratio, orientation, fold state,
     * multi-window, and then sends. Variant 323 uses it.
     */
    @NeverInline
    public static void logFoldStateWithRatio(final AdTrackingLogger adTrackingLogger) {
        final String deviceAspectRatioCategory = "device_aspect_ratio_category";
        final String value = AspectRatioCategory.value;
        adTrackingLogger.putString(deviceAspectRatioCategory, value);
        final String deviceFoldOrientation = "device_fold_orientation";
        final String value2 = FoldOrientation.value;
        adTrackingLogger.putString(deviceFoldOrientation, value2);
        final String deviceFoldState = "device_fold_state";
        final String value3 = FoldState.value;
        adTrackingLogger.putString(deviceFoldState, value3);
        final String deviceIsInMultiWindowMode = "device_is_in_multi_window_mode";
        final boolean value4 = MultiWindowState.value;
        adTrackingLogger.putBoolean(deviceIsInMultiWindowMode, value4);
        adTrackingLogger.event.send();
    }

    /**
     * Writes the same four device fields as logFoldStateWithRatio, but starts with orientation and
     * ends with aspect ratio. Variants 309, 313, 317, 324, 325, 326 and 327 reach it, and 324
     * writes canonical_nav_chain first.
     */
    @NeverInline
    public static void logFoldStateReordered(final AdTrackingLogger adTrackingLogger) {
        final String deviceFoldOrientation = "device_fold_orientation";
        final String value = FoldOrientation.value;
        adTrackingLogger.putString(deviceFoldOrientation, value);
        final String deviceFoldState = "device_fold_state";
        final String value2 = FoldState.value;
        adTrackingLogger.putString(deviceFoldState, value2);
        final String deviceIsInMultiWindowMode = "device_is_in_multi_window_mode";
        final boolean value3 = MultiWindowState.value;
        adTrackingLogger.putBoolean(deviceIsInMultiWindowMode, value3);
        final String deviceAspectRatioCategory = "device_aspect_ratio_category";
        final String value4 = AspectRatioCategory.value;
        adTrackingLogger.putString(deviceAspectRatioCategory, value4);
        adTrackingLogger.event.send();
    }

    /**
     * Writes EntryPoint10.DEFAULT under entry_point. setEntryPoint uses the same key, so both
     * setters target one field.
     */
    public final void setDefaultEntryPoint() {
        final EntryPoint10 defaultEntryPoint = EntryPoint10.DEFAULT;
        final String entryPoint = "entry_point";
        // putValue takes the value first and the key second. putString and putLong take them the
        // other way round, so swapping the order here would pass the wrong arguments.
        this.putValue(defaultEntryPoint, entryPoint);
    }

    /**
     * Shorthand for setEventType with the fixed code 2.
     */
    public final void setDefaultEventType() {
        setEventType(2);
    }

    /**
     * Writes a zero capture_format_index through the inherited putLong.
     */
    public final void setCaptureFormatIndex() {
        final String captureFormatIndex = "capture_format_index";
        this.putLong(captureFormatIndex, 0L);
    }

    /**
     * Writes null straight onto the event under the key returned by FieldKeys.get(300). What a
     * null object does to the event depends on the event's putObject.
     */
    public final void clearStringExtra() {
        final String key = FieldKeys.get(300);
        this.event.putObject(key, null);
    }

    /**
     * Writes SurfaceType3.DEFAULT under surface, using the same value-then-key putValue order as
     * the other enum-like setters.
     */
    @NeverInline
    public final void setSurface() {
        final SurfaceType3 default1 = SurfaceType3.DEFAULT;
        final String surface = "surface";
        this.putValue(default1, surface);
    }

    /**
     * The int is boxed to Integer because the event's putInteger is called directly, without a put
     * helper from the superclass.
     */
    public final void setCameraPosition(final int n) {
        final Integer n2 = n;
        final String cameraPosition = "camera_position";
        this.event.putInteger(cameraPosition, n2);
    }

    /**
     * Writes an Integer straight to the event under event_type. setDefaultEventType calls this
     * with 2.
     */
    @NeverInline
    public final void setEventType(final int n) {
        final Integer n2 = n;
        final String eventType = "event_type";
        this.event.putInteger(eventType, n2);
    }

    /**
     * Writes the ProductType4 argument under camera_destination through putValue.
     */
    public final void setCameraDestination(final ProductType4 productType4) {
        final String cameraDestination = "camera_destination";
        this.putValue(productType4, cameraDestination);
    }

    /**
     * Writes under entry_point, the same key setDefaultEntryPoint uses, with an
     * AvatarSectionTarget value instead of the default entry point.
     */
    public final void setEntryPoint(final AvatarSectionTarget avatarSectionTarget) {
        final String entryPoint = "entry_point";
        this.putValue(avatarSectionTarget, entryPoint);
    }

    /**
     * The key is looked up with ParamKeys.get(2598), and the AdsTargetId is written under it
     * through putValue.
     */
    @NeverInline
    public final void setEntryValue(final AdsTargetId adsTargetId) {
        final String key = ParamKeys.get(2598);
        this.putValue(adsTargetId, key);
    }

    /**
     * Unlike setCameraPosition, this takes an Integer, so the caller's reference, null included,
     * goes directly to the event.
     */
    public final void setMIx(final Integer n) {
        this.event.putInteger("m_ix", n);
    }

    /**
     * A boxed Long is passed to the inherited putLong under media_id.
     */
    public final void setMediaId(final Long n) {
        final String mediaId = "media_id";
        this.putLong(mediaId, n);
    }

    /**
     * Strings here and in the next few setters go through the inherited putString under fixed
     * keys.
     */
    public final void setContainerModule(final String s) {
        final String containerModule = "container_module";
        this.putString(containerModule, s);
    }

    public final void setModule(final String s) {
        final String module = "module";
        this.putString(module, s);
    }

    /**
     * Writes nav_chain. This key differs from canonical_nav_chain, which logEvent adds for many
     * variants, so both can be present on one event.
     */
    public final void setNavChain(final String s) {
        final String navChain = "nav_chain";
        this.putString(navChain, s);
    }

    public final void setSearchSessionId(final String s) {
        final String searchSessionId = "search_session_id";
        this.putString(searchSessionId, s);
    }

    /**
     * Writes the caller's string under the key from StringTable.lookup(32, 10, 44). For variants
     * 155, 156, 157 and 177 to 179, logEvent's helpers write DefaultValues.value under that same
     * key after this setter runs.
     */
    @NeverInline
    public final void setTableKeyValue(final String s) {
        final String tableKey = StringTable.lookup(32, 10, 44);
        this.putString(tableKey, s);
    }

    public final void setTrackingToken(final String s) {
        final String trackingToken = "tracking_token";
        this.putString(trackingToken, s);
    }

    /**
     * Several setters below write a Map straight to the event with putObject. Each one differs
     * only in its key: extra_data, extra, extra_client_data, extra_data_map, extras, or a key from
     * ExtraKeys.
     */
    @NeverInline
    public final void setExtraData(final Map map) {
        this.event.putObject("extra_data", map);
    }

    public final void setExtra(final Map map) {
        this.event.putObject("extra", map);
    }

    public final void setExtraClientData(final Map map) {
        this.event.putObject("extra_client_data", map);
    }

    public final void setExtraDataMap(final Map map) {
        this.event.putObject("extra_data_map", map);
    }

    public final void setExtras(final Map map) {
        this.event.putObject("extras", map);
    }

    /**
     * The key comes from ExtraKeys.get(332). The next two setters use 752 and 176, so each of the
     * three writes a separate looked-up key.
     */
    public final void setExtrasMap332(final Map map) {
        final String extras = ExtraKeys.get(332);
        this.event.putObject(extras, map);
    }

    public final void setExtrasMap752(final Map map) {
        final String extras = ExtraKeys.get(752);
        this.event.putObject(extras, map);
    }

    public final void setExtrasMap176(final Map map) {
        final String extras = ExtraKeys.get(176);
        this.event.putObject(extras, map);
    }

    /**
     * Passes the Set to the event's putSet under post_click_eligible_experience_types.
     */
    public final void setPostClickEligibleExperienceTypes(final Set set) {
        this.event.putSet("post_click_eligible_experience_types", set);
    }

    // Adds the fields that the event type in `variant` requires, then sends the event.
    @Override
    public final void logEvent() {
        // Every path from here does one of two things. It calls a static log helper, which sends,
        // and then returns. Or it breaks out of a labeled block, so the code just after that
        // block's closing brace runs and control moves outward through any remaining tails to the
        // final send. A block label names the work done in the tail that follows the block.
        final int kind = this.variant;
        // A break to sendEvent skips every tail and goes straight to the final send. Unmatched
        // variants and 539, after its own puts, end this way.
        sendEvent: {
            String listKey;
            ImmutableList listValue;
            // Its tail puts one list with putList(listKey, listValue) and then sends. Every path
            // that reaches this tail sets both locals first: 65 and 106, the nav-chain-plus-lists
            // tail, and the topic-tag tail that falls into it.
            putPendingList: {
                // Its tail sets the list to canonical_supp_nav_chain_with_topic_tag_media_id and
                // falls into the putPendingList tail. A break here adds just that one list.
                // Variants 622 and 541 use it after their own puts.
                putTopicTagList: {
                    String fieldKey;
                    String fieldValue;
                    // Its tail writes putString(fieldKey, fieldValue) and then breaks to
                    // sendEvent. 550, the correlation tail, the attribution tail and the nav-chain
                    // tail all set fieldKey and fieldValue before reaching it.
                    putPendingField: {
                        // Its tail sets the pending field to canonical_nav_chain with
                        // NavChainValue.value and falls into the putPendingField tail. A break
                        // here adds exactly canonical_nav_chain, and it is the most frequent
                        // outcome.
                        putNavChain: {
                            // Its tail writes platform as "android" and actual_event_time from the
                            // clock, then breaks straight to sendEvent. No nav chain or
                            // attribution is added on this path.
                            putPlatformAndTime: {
                                // Its tail writes ig_canonical_attributed_notifications, then sets
                                // ig_canonical_visitation_attribution as the pending field and
                                // jumps to the putPendingField tail. Both attribution fields are
                                // written, notifications first.
                                putAttribution: {
                                    // Its tail writes canonical_nav_chain and falls into the
                                    // putAttribution tail, which gives the nav chain plus both
                                    // attribution fields. 874, 875, 878 and 545 use it.
                                    putNavChainAndAttribution: {
                                        String pendingKey;
                                        String pendingValue;
                                        // Its tail writes putString(pendingKey, pendingValue) and
                                        // then breaks to putNavChain, which gives that field
                                        // followed by canonical_nav_chain. 359 breaks here
                                        // directly with the correlation id set as pending.
                                        putPendingThenNavChain: {
                                            // Its tail writes notifications, sets visitation
                                            // attribution as pending, and falls into the
                                            // putPendingThenNavChain tail. The result is
                                            // notifications, then visitation attribution, then nav
                                            // chain.
                                            putAttributionThenNavChain: {
                                                // The label is on the switch statement itself. An
                                                // unlabeled break inside it, as in case 740, and
                                                // break putNavChainAndSuppLists from 537 both land
                                                // on its tail, which writes the nav chain, the
                                                // topic-tag list and the ranking-info list.
                                                putNavChainAndSuppLists: switch (kind) {
                                                    // 622 writes six fields directly: correlation id,
                                                    // nav chain, both attribution strings, the offline
                                                    // flag and the inventory-source list. The break to
                                                    // putTopicTagList then adds the topic-tag list and
                                                    // sends.
                                                    case 622:
                                                        this.putString("canonical_correlation_id", CorrelationId.value);
                                                        this.putString("canonical_nav_chain", NavChainValue.value);
                                                        this.putString("ig_canonical_attributed_notifications", AttributedNotifications.get());
                                                        this.putString("ig_canonical_visitation_attribution", ConfigStore.get());
                                                        this.putBoolean("canonical_is_offline", OfflineState.get());
                                                        this.putList("canonical_supp_nav_chain_with_inventory_source", InventorySource.value);
                                                        break putTopicTagList;
                                                    case 625:
                                                        // logVisitationEntry sends the event itself. The
                                                        // return keeps the final send from running a second
                                                        // time.
                                                        logVisitationEntry(this);
                                                        return;
                                                    // Every value from here down to 995 breaks to
                                                    // putNavChain and adds only canonical_nav_chain.
                                                    // Explicit cases in this outer switch are matched
                                                    // before the low-bit buckets in default, so these
                                                    // values never reach them.
                                                    case 652:
                                                    case 653:
                                                    case 654:
                                                    case 655:
                                                    case 656:
                                                    case 657:
                                                    case 658:
                                                    case 659:
                                                    case 660:
                                                    case 661:
                                                    case 662:
                                                    case 706:
                                                    case 707:
                                                    case 725:
                                                    case 726:
                                                    case 732:
                                                    case 733:
                                                    case 734:
                                                    case 735:
                                                    case 737:
                                                    case 738:
                                                    case 741:
                                                    case 742:
                                                    case 743:
                                                    case 744:
                                                    case 746:
                                                    case 747:
                                                    case 748:
                                                    case 749:
                                                    case 751:
                                                    case 752:
                                                    case 753:
                                                    case 754:
                                                    case 755:
                                                    case 756:
                                                    case 757:
                                                    case 758:
                                                    case 759:
                                                    case 760:
                                                    case 768:
                                                    case 769:
                                                    case 770:
                                                    case 771:
                                                    case 772:
                                                    case 773:
                                                    case 774:
                                                    case 775:
                                                    case 776:
                                                    case 777:
                                                    case 778:
                                                    case 779:
                                                    case 780:
                                                    case 781:
                                                    case 782:
                                                    case 783:
                                                    case 791:
                                                    case 792:
                                                    case 793:
                                                    case 794:
                                                    case 800:
                                                    case 801:
                                                    case 803:
                                                    case 804:
                                                    case 805:
                                                    case 806:
                                                    case 807:
                                                    case 808:
                                                    case 809:
                                                    case 810:
                                                    case 811:
                                                    case 815:
                                                    case 816:
                                                    case 817:
                                                    case 819:
                                                    case 820:
                                                    case 838:
                                                    case 840:
                                                    case 841:
                                                    case 842:
                                                    case 843:
                                                    case 845:
                                                    case 846:
                                                    case 847:
                                                    case 852:
                                                    case 854:
                                                    case 855:
                                                    case 860:
                                                    case 861:
                                                    case 862:
                                                    case 863:
                                                    case 864:
                                                    case 865:
                                                    case 866:
                                                    case 867:
                                                    case 868:
                                                    case 869:
                                                    case 870:
                                                    case 872:
                                                    case 873:
                                                    case 879:
                                                    case 880:
                                                    case 881:
                                                    case 882:
                                                    case 887:
                                                    case 888:
                                                    case 899:
                                                    case 900:
                                                    case 903:
                                                    case 904:
                                                    case 905:
                                                    case 906:
                                                    case 916:
                                                    case 917:
                                                    case 918:
                                                    case 920:
                                                    case 923:
                                                    case 924:
                                                    case 928:
                                                    case 929:
                                                    case 930:
                                                    case 935:
                                                    case 936:
                                                    case 937:
                                                    case 938:
                                                    case 939:
                                                    case 951:
                                                    case 952:
                                                    case 953:
                                                    case 954:
                                                    case 955:
                                                    case 956:
                                                    case 961:
                                                    case 962:
                                                    case 965:
                                                    case 966:
                                                    case 967:
                                                    case 977:
                                                    case 978:
                                                    case 979:
                                                    case 980:
                                                    case 981:
                                                    case 982:
                                                    case 983:
                                                    case 984:
                                                    case 985:
                                                    case 986:
                                                    case 987:
                                                    case 988:
                                                    case 989:
                                                    case 990:
                                                    case 991:
                                                    case 992:
                                                    case 993:
                                                    case 994:
                                                    case 995:
                                                        break putNavChain;
                                                    // These values break to putAttributionThenNavChain
                                                    // and write, in order,
                                                    // ig_canonical_attributed_notifications,
                                                    // ig_canonical_visitation_attribution and
                                                    // canonical_nav_chain.
                                                    case 721:
                                                    case 724:
                                                    case 727:
                                                    case 731:
                                                    case 736:
                                                    case 739:
                                                    case 745:
                                                    case 762:
                                                    case 763:
                                                    case 802:
                                                    case 837:
                                                    case 839:
                                                    case 856:
                                                    case 892:
                                                    case 893:
                                                    case 896:
                                                    case 958:
                                                    case 959:
                                                    case 960:
                                                    case 963:
                                                    case 964:
                                                        break putAttributionThenNavChain;
                                                    case 740:
                                                        // This plain break leaves the labeled switch and
                                                        // lands on the putNavChainAndSuppLists tail: nav
                                                        // chain, topic-tag list, ranking-info list.
                                                        break;
                                                    // These values add only the two attribution strings
                                                    // through the putAttribution tail, without the nav
                                                    // chain.
                                                    case 818:
                                                    case 844:
                                                    case 877:
                                                    case 907:
                                                    case 908:
                                                    case 909:
                                                    case 910:
                                                    case 911:
                                                    case 912:
                                                    case 913:
                                                    case 914:
                                                        break putAttribution;
                                                    // These values add canonical_nav_chain and then both
                                                    // attribution strings.
                                                    case 874:
                                                    case 875:
                                                    case 878:
                                                        break putNavChainAndAttribution;
                                                    // 1004 is the only value in this outer switch that
                                                    // takes the platform-and-time group.
                                                    case 1004:
                                                        break putPlatformAndTime;
                                                    // Every value not listed above is sorted by its low
                                                    // four bits. Each bucket then compares the full
                                                    // value against a short list of variants.
                                                    default:
                                                        // Its tail sets canonical_correlation_id with
                                                        // CorrelationId.value as the pending field and jumps
                                                        // to putPendingField. A direct break here, as for
                                                        // 548, adds only the correlation id.
                                                        putCorrelationId: {
                                                            String extraKey;
                                                            String extraValue;
                                                            // Its tail writes the staged extraKey and extraValue
                                                            // and then falls into the correlation tail. 544, 277
                                                            // and 540 therefore get one staged field followed by
                                                            // canonical_correlation_id.
                                                            putPendingThenCorrelation: {
                                                                // A bucket with no explicit match stores here the
                                                                // one leftover value that still gets the nav chain.
                                                                // Each candidate shares its bucket's low bits: 576
                                                                // is bucket 0, 577 is bucket 1, and so on up to 589
                                                                // for bucket 13, with 574 and 575 for buckets 14 and
                                                                // 15. A match is therefore possible.
                                                                int lastCandidate;
                                                                // The masked value lies between 0 and 15 for any
                                                                // int, negative ones included. For example, 541 is
                                                                // 33 × 16 + 13, so it goes to bucket 13, where the
                                                                // full value is then tested.
                                                                switch (kind & 0xf) {
                                                                    // Bucket 0: 48, 64, 96, 112, 432, 512 and 528 get
                                                                    // the nav chain. 144 and 160 get platform and time.
                                                                    // 544 gets notifications and then the correlation
                                                                    // id. Anything else is checked against 576.
                                                                    case 0:
                                                                        if (kind != 48 && kind != 64 && kind != 96 && kind != 112) {
                                                                            if (kind == 144 || kind == 160) {
                                                                                break putPlatformAndTime;
                                                                            }
                                                                            if (kind != 432 && kind != 512 && kind != 528) {
                                                                                if (kind != 544) {
                                                                                    lastCandidate = 576;
                                                                                    break;
                                                                                }
                                                                                // 544 stages the notifications string as the extra
                                                                                // field, so it is written before
                                                                                // canonical_correlation_id.
                                                                                extraKey = "ig_canonical_attributed_notifications";
                                                                                extraValue = AttributedNotifications.get();
                                                                                break putPendingThenCorrelation;
                                                                            }
                                                                        }
                                                                        break putNavChain;
                                                                    // Bucket 1: 65 gets the two supplementary lists.
                                                                    // 129, 305, 321, 337, 433, 529 and 561 get the nav
                                                                    // chain. 145 and 161 get platform and time. 177
                                                                    // calls logProductType. 465 gets attribution only,
                                                                    // and 545 gets nav chain plus attribution. Anything
                                                                    // else is checked against 577.
                                                                    case 1:
                                                                        if (kind != 65) {
                                                                            if (kind != 129) {
                                                                                if (kind != 145 && kind != 161) {
                                                                                    if (kind != 177) {
                                                                                        if (kind != 305 && kind != 321 && kind != 337 && kind != 433) {
                                                                                            if (kind == 465) {
                                                                                                break putAttribution;
                                                                                            }
                                                                                            if (kind != 529) {
                                                                                                if (kind == 545) {
                                                                                                    break putNavChainAndAttribution;
                                                                                                }
                                                                                                if (kind != 561) {
                                                                                                    lastCandidate = 577;
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        break putNavChain;
                                                                                    }
                                                                                    // 177 hands off to logProductType, which writes its
                                                                                    // two fields and sends. The return skips the final
                                                                                    // send.
                                                                                    logProductType(this);
                                                                                    return;
                                                                                }
                                                                                break putPlatformAndTime;
                                                                            }
                                                                            break putNavChain;
                                                                        }
                                                                        // 65 writes the topic-tag list here and stages the
                                                                        // ranking-info list, which the putPendingList tail
                                                                        // writes. It ends with two lists and no nav chain.
                                                                        this.putList("canonical_supp_nav_chain_with_topic_tag_media_id",
                                                                                TopicTagMedia.get());
                                                                        listKey = "canonical_supp_nav_chain_with_ranking_info_token";
                                                                        listValue = RankingInfo.get();
                                                                        break putPendingList;
                                                                    // Bucket 2: 34, 114, 130, 226, 434, 514 and 562 get
                                                                    // the nav chain. 82 gets attribution only. 146 and
                                                                    // 162 get platform and time. 178 calls
                                                                    // logProductType. 466 gets attribution then nav
                                                                    // chain. Anything else is checked against 578.
                                                                    case 2:
                                                                        if (kind != 34) {
                                                                            if (kind == 82) {
                                                                                break putAttribution;
                                                                            }
                                                                            if (kind != 114 && kind != 130) {
                                                                                if (kind != 146 && kind != 162) {
                                                                                    if (kind != 178) {
                                                                                        if (kind != 226 && kind != 434) {
                                                                                            if (kind == 466) {
                                                                                                break putAttributionThenNavChain;
                                                                                            }
                                                                                            if (kind != 514 && kind != 562) {
                                                                                                lastCandidate = 578;
                                                                                                break;
                                                                                            }
                                                                                        }
                                                                                        break putNavChain;
                                                                                    }
                                                                                    logProductType(this);
                                                                                    return;
                                                                                }
                                                                                break putPlatformAndTime;
                                                                            }
                                                                        }
                                                                        break putNavChain;
                                                                    // Bucket 3: 35, 67, 227, 435, 451, 467, 515, 547 and
                                                                    // 563 get the nav chain. 147 and 163 get platform
                                                                    // and time. 179 calls logProductType, and 323 calls
                                                                    // logFoldStateWithRatio. Anything else is checked
                                                                    // against 579.
                                                                    case 3:
                                                                        if (kind != 35 && kind != 67) {
                                                                            if (kind != 147 && kind != 163) {
                                                                                if (kind != 179) {
                                                                                    if (kind != 227) {
                                                                                        if (kind == 323) {
                                                                                            // 323 sends through the helper with only the four
                                                                                            // device fields, so the return is needed to avoid a
                                                                                            // second send.
                                                                                            logFoldStateWithRatio(this);
                                                                                            return;
                                                                                        }
                                                                                        if (kind != 435 && kind != 451 && kind != 467 && kind != 515
                                                                                                && kind != 547 && kind != 563) {
                                                                                            lastCandidate = 579;
                                                                                            break;
                                                                                        }
                                                                                    }
                                                                                    break putNavChain;
                                                                                }
                                                                                logProductType(this);
                                                                                return;
                                                                            }
                                                                            break putPlatformAndTime;
                                                                        }
                                                                        break putNavChain;
                                                                    // Bucket 4: 116, 260 and 436 get the nav chain. 148,
                                                                    // 164 and 180 get platform and time. 324 writes the
                                                                    // nav chain and calls logFoldStateReordered. 548
                                                                    // gets only the correlation id. Anything else is
                                                                    // checked against 580.
                                                                    case 4:
                                                                        if (kind != 116) {
                                                                            if (kind == 148 || kind == 164 || kind == 180) {
                                                                                break putPlatformAndTime;
                                                                            }
                                                                            if (kind != 260) {
                                                                                if (kind == 324) {
                                                                                    // 324 writes canonical_nav_chain before the helper.
                                                                                    // The event then carries the nav chain plus the four
                                                                                    // device fields when the helper sends it.
                                                                                    this.putString("canonical_nav_chain", NavChainValue.value);
                                                                                    logFoldStateReordered(this);
                                                                                    return;
                                                                                }
                                                                                if (kind != 436) {
                                                                                    if (kind != 548) {
                                                                                        lastCandidate = 580;
                                                                                        break;
                                                                                    }
                                                                                    // 548 breaks straight to the correlation tail and
                                                                                    // skips the staged extra field, so
                                                                                    // canonical_correlation_id is its only added field.
                                                                                    break putCorrelationId;
                                                                                }
                                                                            }
                                                                        }
                                                                        break putNavChain;
                                                                    // Bucket 5: 37 and 85 get attribution then nav
                                                                    // chain. 53, 405, 437 and 533 get the nav chain.
                                                                    // 149, 165 and 181 get platform and time. 277 gets
                                                                    // the nav chain then the correlation id. 309 and 325
                                                                    // call logFoldStateReordered. Anything else is
                                                                    // checked against 581.
                                                                    case 5:
                                                                        if (kind != 37) {
                                                                            if (kind == 53) {
                                                                                break putNavChain;
                                                                            }
                                                                            if (kind != 85) {
                                                                                if (kind != 149 && kind != 165 && kind != 181) {
                                                                                    if (kind != 277) {
                                                                                        if (kind != 309 && kind != 325) {
                                                                                            if (kind != 405 && kind != 437 && kind != 533) {
                                                                                                lastCandidate = 581;
                                                                                                break;
                                                                                            }
                                                                                            break putNavChain;
                                                                                        }
                                                                                        logFoldStateReordered(this);
                                                                                        return;
                                                                                    }
                                                                                    // 277 stages canonical_nav_chain as the extra field,
                                                                                    // so the event gets the nav chain first and
                                                                                    // canonical_correlation_id after it.
                                                                                    extraKey = "canonical_nav_chain";
                                                                                    extraValue = NavChainValue.value;
                                                                                    break putPendingThenCorrelation;
                                                                                }
                                                                                break putPlatformAndTime;
                                                                            }
                                                                        }
                                                                        break putAttributionThenNavChain;
                                                                    // Bucket 6: 38, 438 and 470 get the nav chain. 150,
                                                                    // 166 and 182 get platform and time. 326 calls
                                                                    // logFoldStateReordered, and 534 calls
                                                                    // logDeviceFoldState. 550 writes the largest group.
                                                                    // Anything else is checked against 582.
                                                                    case 6:
                                                                        if (kind != 38) {
                                                                            if (kind != 150 && kind != 166 && kind != 182) {
                                                                                if (kind != 326) {
                                                                                    if (kind != 438 && kind != 470) {
                                                                                        if (kind != 534) {
                                                                                            if (kind != 550) {
                                                                                                lastCandidate = 582;
                                                                                                break;
                                                                                            }
                                                                                            // 550 writes the nav chain, the previous nav chain,
                                                                                            // the time since the last nav chain update, the four
                                                                                            // device fields, three supplementary lists, the
                                                                                            // visitation attribution and the offline flag.
                                                                                            // Notifications is staged last and written by the
                                                                                            // putPendingField tail.
                                                                                            this.putString("canonical_nav_chain", NavChainValue.value);
                                                                                            this.putString("canonical_nav_chain_previous", PreviousNavChain.value);
                                                                                            // The delta is the current reading of
                                                                                            // NavChainTiming.clock minus the stored last update
                                                                                            // time. For example, a reading of 5000 with a last
                                                                                            // update of 3800 writes 1200.
                                                                                            this.putLong("canonical_nav_chain_delta_ms_since_last_update",
                                                                                                    NavChainTiming.clock.now() - NavChainTiming.lastUpdateTime);
                                                                                            this.putString("device_aspect_ratio_category", AspectRatioCategory.value);
                                                                                            this.putString("device_fold_orientation", FoldOrientation.value);
                                                                                            this.putString("device_fold_state", FoldState.value);
                                                                                            this.putBoolean("device_is_in_multi_window_mode", MultiWindowState.value);
                                                                                            this.putList("canonical_supp_nav_chain_with_topic_tag_media_id",
                                                                                                    TopicTagMedia.get());
                                                                                            this.putList("canonical_supp_nav_chain_with_ranking_info_token",
                                                                                                    RankingInfo.get());
                                                                                            this.putList("canonical_supp_nav_chain_with_inventory_source",
                                                                                                    InventorySource.value);
                                                                                            this.putString("ig_canonical_visitation_attribution",
                                                                                                    ConfigStore.get());
                                                                                            this.putBoolean("canonical_is_offline", OfflineState.get());
                                                                                            fieldKey = "ig_canonical_attributed_notifications";
                                                                                            fieldValue = AttributedNotifications.get();
                                                                                            break putPendingField;
                                                                                        }
                                                                                        // 534 delegates to logDeviceFoldState, which writes
                                                                                        // the nav chain and device fields and sends. The
                                                                                        // return skips the final send.
                                                                                        logDeviceFoldState(this);
                                                                                        return;
                                                                                    }
                                                                                    break putNavChain;
                                                                                }
                                                                                logFoldStateReordered(this);
                                                                                return;
                                                                            }
                                                                            break putPlatformAndTime;
                                                                        }
                                                                        break putNavChain;
                                                                    // Bucket 7: 39, 439 and 551 get the nav chain. 87
                                                                    // gets attribution only. 151 and 167 get platform
                                                                    // and time. 327 calls logFoldStateReordered. 359
                                                                    // gets the correlation id then the nav chain.
                                                                    // Anything else is checked against 583.
                                                                    case 7:
                                                                        if (kind != 39) {
                                                                            if (kind != 87) {
                                                                                if (kind != 151 && kind != 167) {
                                                                                    if (kind != 327) {
                                                                                        if (kind != 359) {
                                                                                            if (kind != 439 && kind != 551) {
                                                                                                lastCandidate = 583;
                                                                                                break;
                                                                                            }
                                                                                            break putNavChain;
                                                                                        }
                                                                                        // 359 stages the correlation id as the pending field
                                                                                        // for the putPendingThenNavChain tail, so
                                                                                        // canonical_correlation_id is written before
                                                                                        // canonical_nav_chain.
                                                                                        pendingKey = "canonical_correlation_id";
                                                                                        pendingValue = CorrelationId.value;
                                                                                        break putPendingThenNavChain;
                                                                                    }
                                                                                    logFoldStateReordered(this);
                                                                                    return;
                                                                                }
                                                                                break putPlatformAndTime;
                                                                            }
                                                                            break putAttribution;
                                                                        }
                                                                        break putNavChain;
                                                                    // Bucket 8: 40, 216, 392, 424, 440 and 536 get the
                                                                    // nav chain. 88 gets attribution only. 152 and 168
                                                                    // get platform and time. Anything else is checked
                                                                    // against 584.
                                                                    case 8:
                                                                        if (kind != 40) {
                                                                            if (kind != 88) {
                                                                                if (kind != 152 && kind != 168) {
                                                                                    if (kind != 216 && kind != 392 && kind != 424 && kind != 440
                                                                                            && kind != 536) {
                                                                                        lastCandidate = 584;
                                                                                        break;
                                                                                    }
                                                                                    break putNavChain;
                                                                                }
                                                                                break putPlatformAndTime;
                                                                            }
                                                                            break putAttribution;
                                                                        }
                                                                        break putNavChain;
                                                                    // Bucket 9: 41, 265 and 489 get the nav chain. 105
                                                                    // gets attribution only. 153 gets platform and time.
                                                                    // 313 calls logFoldStateReordered. 473 gets
                                                                    // attribution then nav chain. 537 gets attribution
                                                                    // plus the nav chain and two lists. Anything else is
                                                                    // checked against 585.
                                                                    case 9:
                                                                        if (kind != 41) {
                                                                            if (kind != 105) {
                                                                                if (kind != 153) {
                                                                                    if (kind != 265) {
                                                                                        if (kind != 313) {
                                                                                            if (kind != 473) {
                                                                                                if (kind != 489) {
                                                                                                    if (kind != 537) {
                                                                                                        lastCandidate = 585;
                                                                                                        break;
                                                                                                    }
                                                                                                    // 537 writes both attribution strings here. It then
                                                                                                    // breaks out to the labeled outer switch, leaving
                                                                                                    // default, and the tail adds the nav chain, the
                                                                                                    // topic-tag list and the ranking-info list.
                                                                                                    this.putString("ig_canonical_attributed_notifications",
                                                                                                            AttributedNotifications.get());
                                                                                                    this.putString("ig_canonical_visitation_attribution",
                                                                                                            ConfigStore.get());
                                                                                                    break putNavChainAndSuppLists;
                                                                                                }
                                                                                                break putNavChain;
                                                                                            }
                                                                                            break putAttributionThenNavChain;
                                                                                        }
                                                                                        logFoldStateReordered(this);
                                                                                        return;
                                                                                    }
                                                                                    break putNavChain;
                                                                                }
                                                                                break putPlatformAndTime;
                                                                            }
                                                                            break putAttribution;
                                                                        }
                                                                        break putNavChain;
                                                                    // Bucket 10: 42, 410, 426, 490 and 538 get the nav
                                                                    // chain. 106 gets the two supplementary lists. 138
                                                                    // and 154 get platform and time. Anything else is
                                                                    // checked against 586.
                                                                    case 10:
                                                                        if (kind != 42) {
                                                                            if (kind != 106) {
                                                                                if (kind != 138 && kind != 154) {
                                                                                    if (kind != 410 && kind != 426 && kind != 490 && kind != 538) {
                                                                                        lastCandidate = 586;
                                                                                        break;
                                                                                    }
                                                                                    break putNavChain;
                                                                                }
                                                                                break putPlatformAndTime;
                                                                            }
                                                                            // 106 follows the same steps as 65: it writes the
                                                                            // topic-tag list here and lets putPendingList write
                                                                            // the ranking-info list.
                                                                            this.putList("canonical_supp_nav_chain_with_topic_tag_media_id",
                                                                                    TopicTagMedia.get());
                                                                            listKey = "canonical_supp_nav_chain_with_ranking_info_token";
                                                                            listValue = RankingInfo.get();
                                                                            break putPendingList;
                                                                        }
                                                                        break putNavChain;
                                                                    // Bucket 11: 75 and 91 get attribution only. 139
                                                                    // gets platform and time. 155 calls logProductEvent.
                                                                    // 235, 427, 443 and 555 get the nav chain. 539
                                                                    // writes its own group. Anything else is checked
                                                                    // against 587.
                                                                    case 11:
                                                                        if (kind != 75 && kind != 91) {
                                                                            if (kind != 139) {
                                                                                if (kind != 155) {
                                                                                    if (kind != 235 && kind != 427 && kind != 443) {
                                                                                        if (kind == 539) {
                                                                                            // 539 writes the nav chain, both attribution strings
                                                                                            // and the four device fields, then breaks to
                                                                                            // sendEvent. No tail runs after these puts.
                                                                                            this.putString("canonical_nav_chain", NavChainValue.value);
                                                                                            this.putString("ig_canonical_attributed_notifications",
                                                                                                    AttributedNotifications.get());
                                                                                            this.putString("ig_canonical_visitation_attribution",
                                                                                                    ConfigStore.get());
                                                                                            this.putString("device_aspect_ratio_category", AspectRatioCategory.value);
                                                                                            this.putString("device_fold_orientation", FoldOrientation.value);
                                                                                            this.putString("device_fold_state", FoldState.value);
                                                                                            this.putBoolean("device_is_in_multi_window_mode", MultiWindowState.value);
                                                                                            break sendEvent;
                                                                                        }
                                                                                        if (kind != 555) {
                                                                                            lastCandidate = 587;
                                                                                            break;
                                                                                        }
                                                                                    }
                                                                                    break putNavChain;
                                                                                }
                                                                                // 155 uses logProductEvent, which writes the product
                                                                                // fields plus platform and time and then sends. The
                                                                                // return skips the final send.
                                                                                logProductEvent(this);
                                                                                return;
                                                                            }
                                                                            break putPlatformAndTime;
                                                                        }
                                                                        break putAttribution;
                                                                    // Bucket 12: 108, 236, 284, 348, 428, 444 and 572
                                                                    // get the nav chain. 140 and 172 get platform and
                                                                    // time. 156 calls logProductEvent. 540 gets both
                                                                    // attribution strings then the correlation id.
                                                                    // Anything else is checked against 588.
                                                                    case 12:
                                                                        if (kind != 108) {
                                                                            if (kind != 140) {
                                                                                if (kind == 156) {
                                                                                    logProductEvent(this);
                                                                                    return;
                                                                                }
                                                                                if (kind != 172) {
                                                                                    if (kind != 236 && kind != 284 && kind != 348 && kind != 428
                                                                                            && kind != 444) {
                                                                                        // 540 writes notifications directly and stages the
                                                                                        // visitation attribution as the extra field. The
                                                                                        // event ends with notifications, visitation
                                                                                        // attribution and canonical_correlation_id.
                                                                                        if (kind == 540) {
                                                                                            this.putString("ig_canonical_attributed_notifications",
                                                                                                    AttributedNotifications.get());
                                                                                            extraKey = "ig_canonical_visitation_attribution";
                                                                                            extraValue = ConfigStore.get();
                                                                                            break putPendingThenCorrelation;
                                                                                        }
                                                                                        if (kind != 572) {
                                                                                            lastCandidate = 588;
                                                                                            break;
                                                                                        }
                                                                                    }
                                                                                    break putNavChain;
                                                                                }
                                                                            }
                                                                            break putPlatformAndTime;
                                                                        }
                                                                        break putNavChain;
                                                                    // Bucket 13: 61, 109, 349, 429, 445 and 477 get the
                                                                    // nav chain. 77 gets attribution only. 141 and 173
                                                                    // get platform and time. 157 calls logProductEvent,
                                                                    // and 317 calls logFoldStateReordered. 541 gets
                                                                    // notifications, the correlation id and the
                                                                    // topic-tag list. Anything else is checked against
                                                                    // 589.
                                                                    case 13:
                                                                        if (kind != 61) {
                                                                            if (kind == 77) {
                                                                                break putAttribution;
                                                                            }
                                                                            if (kind != 109) {
                                                                                if (kind != 141) {
                                                                                    if (kind == 157) {
                                                                                        logProductEvent(this);
                                                                                        return;
                                                                                    }
                                                                                    if (kind != 173) {
                                                                                        if (kind != 317) {
                                                                                            if (kind != 349 && kind != 429 && kind != 445 && kind != 477) {
                                                                                                if (kind != 541) {
                                                                                                    lastCandidate = 589;
                                                                                                    break;
                                                                                                }
                                                                                                // 541 writes notifications and the correlation id
                                                                                                // here. The break to putTopicTagList adds only the
                                                                                                // topic-tag list, without the ranking-info list.
                                                                                                this.putString("ig_canonical_attributed_notifications",
                                                                                                        AttributedNotifications.get());
                                                                                                this.putString("canonical_correlation_id", CorrelationId.value);
                                                                                                break putTopicTagList;
                                                                                            }
                                                                                            break putNavChain;
                                                                                        }
                                                                                        logFoldStateReordered(this);
                                                                                        return;
                                                                                    }
                                                                                }
                                                                                break putPlatformAndTime;
                                                                            }
                                                                        }
                                                                        break putNavChain;
                                                                    // Bucket 14: 62, 110, 334, 430, 446 and 526 get the
                                                                    // nav chain. 78 and 94 get attribution only. 142,
                                                                    // 158 and 174 get platform and time. Anything else
                                                                    // is checked against 574.
                                                                    case 14:
                                                                        if (kind != 62) {
                                                                            if (kind == 78 || kind == 94) {
                                                                                break putAttribution;
                                                                            }
                                                                            if (kind != 110) {
                                                                                if (kind == 142 || kind == 158 || kind == 174) {
                                                                                    break putPlatformAndTime;
                                                                                }
                                                                                if (kind != 334 && kind != 430 && kind != 446 && kind != 526) {
                                                                                    lastCandidate = 574;
                                                                                    break;
                                                                                }
                                                                            }
                                                                        }
                                                                        break putNavChain;
                                                                    // Bucket 15: 63, 111, 431, 511, 527 and 543 get the
                                                                    // nav chain. 95 gets attribution only. 143 and 159
                                                                    // get platform and time. Anything else is checked
                                                                    // against 575.
                                                                    case 15:
                                                                        if (kind != 63) {
                                                                            if (kind == 95) {
                                                                                break putAttribution;
                                                                            }
                                                                            if (kind != 111) {
                                                                                if (kind == 143 || kind == 159) {
                                                                                    break putPlatformAndTime;
                                                                                }
                                                                                if (kind != 431 && kind != 511 && kind != 527 && kind != 543) {
                                                                                    lastCandidate = 575;
                                                                                    break;
                                                                                }
                                                                            }
                                                                        }
                                                                        break putNavChain;
                                                                    default:
                                                                        break sendEvent;
                                                                }
                                                                // This is reached only through the unlabeled breaks
                                                                // that set lastCandidate. For example, 1008 sets it
                                                                // to 576, the values differ, and the event is sent
                                                                // with only the fields that setters wrote.
                                                                if (kind != lastCandidate) {
                                                                    break sendEvent;
                                                                }
                                                                // An equal value gets the nav chain. For example,
                                                                // 580 falls through bucket 4, sets lastCandidate to
                                                                // 580, and therefore adds canonical_nav_chain.
                                                                break putNavChain;
                                                            }
                                                            // Writes the extra field that 544, 277 or 540 staged
                                                            // before the correlation tail below adds
                                                            // canonical_correlation_id.
                                                            this.putString(extraKey, extraValue);
                                                        }
                                                        // The correlation tail. It sets the pending field
                                                        // instead of writing it, so the single write happens
                                                        // in the putPendingField tail.
                                                        fieldKey = "canonical_correlation_id";
                                                        fieldValue = CorrelationId.value;
                                                        break putPendingField;
                                                }
                                                // Tail of the labeled outer switch. It writes the
                                                // nav chain and the topic-tag list, then stages the
                                                // ranking-info list for putPendingList.
                                                this.putString("canonical_nav_chain", NavChainValue.value);
                                                this.putList("canonical_supp_nav_chain_with_topic_tag_media_id", TopicTagMedia.get());
                                                listKey = "canonical_supp_nav_chain_with_ranking_info_token";
                                                listValue = RankingInfo.get();
                                                break putPendingList;
                                            }
                                            // Tail of putAttributionThenNavChain. It writes
                                            // notifications and stages the visitation attribution
                                            // as pending, so the next tail writes it before the
                                            // nav chain.
                                            this.putString("ig_canonical_attributed_notifications", AttributedNotifications.get());
                                            pendingKey = "ig_canonical_visitation_attribution";
                                            pendingValue = ConfigStore.get();
                                        }
                                        // Writes the pending field, either the correlation id from
                                        // 359 or the visitation attribution. It then jumps to the
                                        // putNavChain tail, which adds canonical_nav_chain last.
                                        this.putString(pendingKey, pendingValue);
                                        break putNavChain;
                                    }
                                    // Tail of putNavChainAndAttribution. The nav chain is written
                                    // first, then control falls into the attribution tail below.
                                    this.putString("canonical_nav_chain", NavChainValue.value);
                                }
                                // Tail of putAttribution. It writes notifications and stages the
                                // visitation attribution for putPendingField.
                                this.putString("ig_canonical_attributed_notifications", AttributedNotifications.get());
                                fieldKey = "ig_canonical_visitation_attribution";
                                fieldValue = ConfigStore.get();
                                break putPendingField;
                            }
                            // Tail of putPlatformAndTime. The break to sendEvent keeps the nav
                            // chain from also being added.
                            this.putString("platform", "android");
                            this.putLong("actual_event_time", System.currentTimeMillis());
                            break sendEvent;
                        }
                        // Tail of putNavChain. It stages canonical_nav_chain and falls into
                        // putPendingField, which writes it.
                        fieldKey = "canonical_nav_chain";
                        fieldValue = NavChainValue.value;
                    }
                    // Tail of putPendingField. It writes the one staged string field and goes
                    // straight to the send, skipping the list tails.
                    this.putString(fieldKey, fieldValue);
                    break sendEvent;
                }
                // Tail of putTopicTagList. It stages the topic-tag list and falls into
                // putPendingList.
                listKey = "canonical_supp_nav_chain_with_topic_tag_media_id";
                listValue = TopicTagMedia.get();
            }
            // Tail of putPendingList. It writes whichever list was staged: ranking info after 65,
            // 106 or the nav-chain-plus-lists tail, or the topic-tag list after 622 or 541.
            this.putList(listKey, listValue);
        }
        // The single send for every path that does not return early. The event goes out with
        // whatever the setters and the chosen group wrote to it.
        this.event.send();
    }
}
