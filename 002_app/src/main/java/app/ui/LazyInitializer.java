/*
 * Builds, or tears down, one of several objects chosen by the integer kind fixed at construction,
 * using the stored input as its argument. Kinds 2 through 6 each cast input to one type, a
 * snapshot source or a UserSession, and assemble a new object field by field before returning it.
 * Every other kind treats input as the text-AI SDK, stops its active subscription and returns
 * Unit. invoke keeps no result, so each call for kinds 2 to 6 builds a new object. Writes to the
 * volatile fence field come after each object's fields are set and before it is handed out.
 */
package app.ui;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkAsyncQueries;
import com.facebook.arctextaisdk.conversation.ARCTextAiSdkConversationManager;
import com.facebook.arctextaisdk.sdk.ARCTextAiSdk;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaMDCoreSnapshotSource;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaSurface;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.sqlite.DirectThreadsParser;
import com.dalnera.zero.headers.IGZeroHeadersStorage;

import dalvik.annotation.optimization.NeverInline;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * input has no fixed type; which runtime type it must have depends on kind, and a mismatch shows
 * up as a ClassCastException inside invoke rather than at construction.
 */
public final class LazyInitializer extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 2 to 6 each build a different object, and any other value,
     * including 0, 1 or a negative number, runs the subscription shutdown path.
     */
    public final int kind;
    /**
     * Argument for the chosen branch: an ARCTextAiSdk on the shutdown path, a
     * ThreadsMaisaMDCoreSnapshotSource for kind 2, and a UserSession for kinds 3 to 6.
     */
    public final Object input;

    /**
     * Takes input before kind and checks neither, so an unexpected kind only takes effect later,
     * when invoke falls through to the shutdown path.
     */
    @NeverInline
    public LazyInitializer(Object input, int kind) {
        super(0);
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Shared by kinds 2 to 5, which fall through to the fence and return at the end; kind 6
        // and the shutdown path return early.
        java.lang.Object result;
        // The nested checks dispatch on kind; the innermost else handles only kind 6, and the
        // innermost if body handles every value outside 2 to 6.
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 4) {
                    if (kind != 5) {
                        if (kind != 6) {
                            ARCTextAiSdk sdk = (ARCTextAiSdk) input;
                            // getAndSet(null) takes the active session and clears it in one atomic
                            // step, so across repeated or racing calls only one caller sees a
                            // non-null state and runs the teardown; the others find null and just
                            // return Unit.
                            SubscriptionState state = (SubscriptionState) sdk.activeSession.getAndSet(null);
                            if (state != null) {
                                // The cancelled flag is set before the subject is failed and the
                                // completer completed, so it is already true when those calls run.
                                state.cancelled = true;
                                // The subject ends with a StateViolationException, whereas the
                                // completer on the next line ends normally with null.
                                state.subject.fail(new StateViolationException("subscription stopped"));
                                state.completer.complete(null);
                                SubscriptionHandle subscription = state.subscription;
                                if (subscription != null) {
                                    subscription.dispose();
                                }
                                // The subscription and the job are optional; each is released only
                                // when present, and the job is cancelled with a null cause.
                                ActiveJob job = state.job;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                // The teardown is logged only when a session was actually active,
                                // stamped with the current wall-clock time.
                                RecentEventLog log = sdk.recentEventLog;
                                Date date = new Date();
                                LogEvent event = new LogEvent("none", "unsubscribe", "stopped", date);
                                log.record(event);
                            }
                            // Returns Unit whether or not there was anything to stop, and skips
                            // the trailing fence.
                            return Unit.INSTANCE;
                        } else {
                            // Kind 6 builds the headers storage for the session and fills it from
                            // the stored entries when there are any.
                            UserSession session = (UserSession) input;
                            IGZeroHeadersStorage storage = new IGZeroHeadersStorage();
                            storage.headersStore = HomecomingOptInStore.forSession(session);
                            AtomicRefImpl atomic = BundleUtils2.newWrapper(ComposerUtils.createSet());
                            // headersState starts as an atomic wrapper around an empty set, and
                            // the holder on the next lines is built around that same atomic, so
                            // both fields share one reference.
                            storage.headersState = atomic;
                            AtomicValueHolder coroutineHolder = BundleUtils2.newCoroutineHolder(atomic);
                            storage.headersHolder = coroutineHolder;
                            // The backing store is looked up by the HEADERS_STORAGE surface
                            // together with the storage class.
                            EditorProvider store = storage.headersStore.getOrCreate(AppSurface.HEADERS_STORAGE, storage.getClass());
                            String raw = store.getString("headers_entries", null);
                            // A missing entry becomes the empty string, so the length check below
                            // treats absent and empty alike and skips parsing for both.
                            if (raw == null) raw = "";
                            if (raw.length() > 0) {
                                // Any parse or cast failure is swallowed by the catch;
                                // headersState then keeps the empty set it started with, while
                                // setHeaders has run only if the failure came after it.
                                try {
                                    JournalCodec codec = JournalCodec.DEFAULT;
                                    StringCodec3 stringCodec = StringCodec3.DEFAULT;
                                    CacheTypeToken innerToken = new CacheTypeToken(stringCodec, ValueCodec.INSTANCE);
                                    // The outer token pairs string keys with the inner token,
                                    // which itself pairs string keys with ValueCodec values, so
                                    // the text is read as a two-level keyed structure and cast to
                                    // a Map.
                                    CacheTypeToken mapToken = new CacheTypeToken(stringCodec, innerToken);
                                    Object parsed = codec.deserialize(raw, mapToken);
                                    java.util.Map map = (java.util.Map) parsed;
                                    // The parsed map is published through the static setter as
                                    // well as into this instance's atomic state.
                                    IGZeroHeadersStorage.setHeaders(map);
                                    // Each retry rereads the current value and tries to swap it
                                    // for map, so the loop ends only once map is stored, even if
                                    // another writer changed the state meanwhile.
                                    while (!atomic.compareAndSet(atomic.getValue(), map)) {}
                                } catch (java.lang.Exception e) {
                                    // ignore
                                }
                            }
                            // store fence after the fields above are written
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Returns directly, so the fence at the end of invoke does not run for
                            // this kind; the fence just above takes its place.
                            return storage;
                        }
                    } else {
                        // Kind 5 assembles a SessionConfig2 from the session's preference
                        // provider.
                        UserSession session = (UserSession) input;
                        SessionPrefsProvider provider = SessionPrefsProvider.forSession(session);
                        EditorProvider endpoint = provider.prefs;
                        DefaultStateSupplier stateSupplier = DefaultStateSupplier.INSTANCE;
                        SessionConfig2 config = new SessionConfig2();
                        config.endpoint = endpoint;
                        config.supplier = stateSupplier;
                        // name is the stored longform_featured_pin_local_state string and stays
                        // null when nothing is saved; unlike kind 6, no empty-string fallback is
                        // applied.
                        String name = endpoint.getString("longform_featured_pin_local_state", null);
                        config.name = name;
                        // The queue, headers and params start empty and are created anew on every
                        // call.
                        Object queue = QueueFactory.newQueue();
                        config.queue = queue;
                        config.headers = ComposerUtils.createSet();
                        config.params = ComposerUtils.createSet();
                        // eventSink wraps an empty result, and tracker is built around that same
                        // wrapper, so both fields refer to one instance.
                        AtomicRefImpl wrapper = BundleUtils2.newWrapper(ResultFactory.createEmpty());
                        config.eventSink = wrapper;
                        AtomicValueHolder holder = BundleUtils2.newCoroutineHolder(wrapper);
                        config.tracker = holder;
                        result = config;
                    }
                } else {
                    // Kind 4 builds a DirectThreadLoader and its helpers, all bound to the same
                    // session.
                    UserSession session = (UserSession) input;
                    DirectThreadLoader loader = new DirectThreadLoader();
                    // result points at the loader before its fields are filled; all of them are
                    // still written before the fence and return at the end.
                    result = loader;
                    loader.userSession = session;
                    LimitSource limitSource = LimitSource.forSession(session);
                    loader.limitSource = limitSource;
                    PreferenceUpdater updater = new PreferenceUpdater();
                    updater.session = session;
                    String userId = session.userId;
                    // The key joins the DatabaseCreated_ prefix with the session's user id, so the
                    // flag is kept per user.
                    String key = StringUtils2.prefixed("DatabaseCreated_", userId);
                    updater.key = key;
                    HomecomingOptInStore store2 = HomecomingOptInStore.forSession(session);
                    // The updater's starting value is read from the DATSABASE_CREATED_CONFIG entry
                    // of the session store.
                    java.lang.Object databaseCreated = store2.getValue(AppSurface.DATSABASE_CREATED_CONFIG);
                    updater.value = databaseCreated;
                    // Each fence follows the full set-up of one helper and comes before that
                    // helper is stored in the loader, so the loader only ever holds fully written
                    // helpers.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    loader.updater = updater;
                    // One ThreadEventStore is shared by the loader, the parser and the cache
                    // helper, so all three work on the same thread id set.
                    ThreadEventStore store3 = new ThreadEventStore();
                    store3.session = session;
                    store3.clock = ClockProvider.get();
                    store3.threadIds = ComposerUtils.createSet();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    loader.threadStore = store3;
                    DirectThreadsParser parser = new DirectThreadsParser();
                    parser.session = session;
                    parser.threadStore = store3;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    loader.parser = parser;
                    // The limit source is checked for null here, after it was already stored in
                    // the loader; a null source throws before the cache helper is built.
                    Preconditions.requireNonNullLimit(limitSource);
                    ThreadCacheHelper helper = new ThreadCacheHelper();
                    helper.session = session;
                    helper.threadStore = store3;
                    helper.limitSource = limitSource;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    loader.helper = helper;
                    // cachedThreads starts as a new empty list, while useCachedThreads is set to
                    // the shared EmptyList instance.
                    loader.cachedThreads = ComposerUtils.createList();
                    loader.useCachedThreads = EmptyList.INSTANCE;
                }
            } else {
                // Kind 3 builds DirectSettings over the DIRECT_V2 preference store of the session.
                UserSession session = (UserSession) input;
                PropertyInfo[] props = DirectSettings.PROPERTY_INFOS;
                HomecomingOptInStore store = HomecomingOptInStore.forSession(session);
                EditorProvider prefs = store.getOrCreate(AppSurface.DIRECT_V2, DirectSettings.class);
                DirectSettings settings = new DirectSettings(prefs);
                result = settings;
                // prefs is both passed to the constructor and assigned to the field directly.
                settings.prefs = prefs;
                // Each setting is read once here and stored in a field, with its own default
                // passed in: -1 for force_e2ee_eligible, null for the string reads, 0 for most
                // counts, and true or false per flag as written.
                settings.forceE2eeEligible = ExperimentParams2.getInt("force_e2ee_eligible", -1);
                settings.icebreakerCollection = ExperimentParams2.getString("messaging_settings_icebreaker_collection", null);
                settings.welcomeMessageItem = ExperimentParams2.getString("messaging_settings_welcome_message_item", null);
                settings.giftMessageNuxCount = ExperimentParams2.getInt("direct_gift_message_nux_count", 0);
                settings.suggestedReplySayt = ExperimentParams2.getBoolean("suggested_reply_sayt_setting", true);
                settings.suggestedReplySavedReplySayt = ExperimentParams2.getBoolean("suggested_reply_saved_reply_sayt_setting_v2", true);
                settings.suggestedReplyIcebreakerSayt = ExperimentParams2.getBoolean("suggested_reply_icebreaker_sayt_setting_v2", true);
                settings.responseSuggestionSmartSuggestion = ExperimentParams2.getBoolean("response_suggestion_smart_suggestion_setting", true);
                settings.generalFolderStatus = ExperimentParams2.getInt("general_folder_status", 0);
                settings.generalFolderBannerStatus = ExperimentParams2.getInt("general_folder_banner_status", 0);
                settings.savedReplyViaLongPress = ExperimentParams2.getBoolean("direct_saved_reply_via_long_press", false);
                settings.savedReplyViaLongPressCreator = ExperimentParams2.getBoolean("direct_saved_reply_via_long_press_creator", false);
                // The getLong reads take only a key and no default, unlike the int, boolean and
                // string reads.
                settings.notificationSyncTimestamp = ExperimentParams2.getLong("notification_setting_sync_timestamp");
                settings.lastViewedThreadIsInterop = ExperimentParams2.getBoolean("direct_last_viewed_thread_is_interop", false);
                settings.dmmForceEnabled = ExperimentParams2.getBoolean("dmm_force_enabled_in_armadillo", false);
                settings.hasSeenViewChannelTooltip = ExperimentParams2.getBoolean("has_seen_view_channel_tooltip", false);
                settings.creatorViewChannelUpsellCount = ExperimentParams2.getInt("creator_view_channel_upsell_impression_count", 0);
                settings.inviteModelNuxShown = ExperimentParams2.getBoolean("direct_invite_model_nux_shown", false);
                settings.inviteModeV2NuxShown = ExperimentParams2.getBoolean("direct_invite_mode_v2_nux_shown", false);
                settings.broadcastTranslationNuxCount = ExperimentParams2.getInt("broadcast_channel_translation_mustache_nux_impression_count", 0);
                settings.xacReadOnlyBannerForceEnabled = ExperimentParams2.getBoolean("xac_thread_will_beread_only_banner_force_enabled", false);
                settings.deleteMessageDialogSeenCount = ExperimentParams2.getInt("delete_message_dialog_seen_count", 0);
                FloatPropertyAccessor accessor = FloatPropertyAccessor.INSTANCE;
                Float one = 1.0F;
                // Playback speed is kept as an accessor object rather than a value read now; it
                // pairs a float accessor, the value 1.0, the key and false.
                PrefsEntryAccessor voicePlaybackSpeed = new PrefsEntryAccessor(accessor, one, "voice_message_playback_speed", false);
                settings.voiceMessagePlaybackSpeed = voicePlaybackSpeed;
                settings.hasSeenVoiceTranscriptionNux = ExperimentParams2.getBoolean("has_seen_voice_message_transcription_nux", false);
                settings.editMessageThreadEnterSeenCount = ExperimentParams2.getInt("edit_message_thread_enter_upsell_seen_count", 0);
                settings.editMessageDialogSeenCount = ExperimentParams2.getInt("edit_message_dialog_upsell_seen_count", 0);
                settings.whatsappLinkingSeenCount = ExperimentParams2.getInt("whatsapp_linking_in_thread_upsell_seen_count", 0);
                settings.whatsappLinkingLastSeenTime = ExperimentParams2.getLong("whatsapp_linking_in_thread_upsell_last_seen_time");
                settings.whatsappLinkingDismissed = ExperimentParams2.getBoolean("whatsapp_linking_in_thread_upsell_dismissed", false);
                settings.bizAiSeenCount = ExperimentParams2.getInt("biz_ai_in_thread_upsell_seen_count", 0);
                settings.bizAiLastSeenTime = ExperimentParams2.getLong("biz_ai_in_thread_upsell_last_seen_time");
                settings.bizAiDismissCount = ExperimentParams2.getInt("biz_ai_in_thread_upsell_dismiss_count", 0);
                settings.bizAiAgentOffSeenCount = ExperimentParams2.getInt("biz_ai_in_thread_upsell_agent_off_seen_count", 0);
                settings.bizAiAgentOffLastSeenTime = ExperimentParams2.getLong("biz_ai_in_thread_upsell_agent_off_last_seen_time");
                settings.bizAiAgentOffDismissCount = ExperimentParams2.getInt("biz_ai_in_thread_upsell_agent_off_dismiss_count", 0);
                settings.silverstoneAddMeUpsellCount = ExperimentParams2.getInt("preference_silverstone_add_me_upsell_banner_shown_count", 0);
                settings.channelOnlyLiveTooltip = ExperimentParams2.getBoolean("channel_only_live_education_tooltip", false);
                settings.manageFoldersLandingNux = ExperimentParams2.getBoolean("has_seen_manage_folders_landing_nux", false);
                settings.bulkReplyUpsellSeen = ExperimentParams2.getBoolean("has_seen_bulk_reply_upsell", false);
                settings.channelEducationTimestamp = ExperimentParams2.getLong("pref_channel_education_timestamp");
                settings.channelEducationActivationNux = ExperimentParams2.getBoolean("pref_channel_education_activation_nux", false);
                settings.latentThreadEducationBanner = ExperimentParams2.getBoolean("pref_latent_thread_education_banner", false);
                settings.inboxBucketRowBadgeV2 = ExperimentParams2.getBoolean("pref_should_show_inbox_bucket_row_badge_v2", true);
                settings.inboxBucketDialogNuxV2 = ExperimentParams2.getBoolean("pref_should_show_inbox_bucket_dialog_nux_v2", true);
                settings.manageFoldersNux = ExperimentParams2.getBoolean("manage_folders_nux_seen", false);
                settings.metaAiMustacheLastSeen = ExperimentParams2.getLong("preference_thread_meta_ai_mustache_upsell_last_seen");
                settings.metaAiMustacheImpressionCount = ExperimentParams2.getInt("preference_thread_meta_ai_mustache_upsell_impression_count", 0);
                settings.hatchAvatarLastPlayed = ExperimentParams2.getLong("hatch_share_avatar_animation_last_played");
                settings.hatchIdleVideoUrl = ExperimentParams2.getString("hatch_share_default_idle_video_url", null);
            }
        } else {
            // Kind 2 wires a text-AI SDK for the snapshot source and returns the async query
            // object that wraps it.
            ThreadsMaisaMDCoreSnapshotSource source = (ThreadsMaisaMDCoreSnapshotSource) input;
            ConversationState conversationState = source.conversationState;
            MaisaDefaultErrorHandler errorHandler = MaisaDefaultErrorHandler.INSTANCE;
            // The conversation state and the surface must both be non-null; each is checked just
            // before first use, so a null state fails before any SDK object exists.
            Preconditions.requireNonNull(conversationState);
            AISDKEngineConfig config = new AISDKEngineConfig();
            config.conversationState = conversationState;
            config.errorHandler = errorHandler;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The SDK gets a no-op listener, while its event sink forwards to the source's
            // surface.
            NoOpMaisaListener listener = NoOpMaisaListener.INSTANCE;
            ThreadsMaisaSurface surface = source.surface;
            Preconditions.requireNonNull(surface);
            AISDKEventSink sink = new AISDKEventSink();
            sink.surface = surface;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The conversation manager starts with an empty pending queue and an empty set of
            // active entries.
            ARCTextAiSdkConversationManager manager = new ARCTextAiSdkConversationManager();
            manager.pendingQueue = QueueFactory.newQueue();
            manager.activeEntries = ComposerUtils.createSet();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The same conversation state instance reaches the SDK twice, directly and inside
            // config.
            ARCTextAiSdk sdk = new ARCTextAiSdk(manager, listener, sink, conversationState, config);
            ARCTextAiSdkAsyncQueries queries = new ARCTextAiSdkAsyncQueries();
            queries.sdk = sdk;
            result = queries;
        }
        // Reached only by kinds 2 to 5; the fence orders every field write above before the built
        // object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
