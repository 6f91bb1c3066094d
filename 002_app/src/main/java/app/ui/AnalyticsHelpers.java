/*
 * Static helpers that fill analytics events, loggers, bundles and GraphQL inputs with named
 * fields, and build small UI pieces such as a warning notification, a confirm dialog, debug menu
 * options and a settings sheet. Most methods only write key/value pairs into an object the caller
 * passes in and leave sending to the caller. Among the methods that fill an event, only
 * logAccountType also calls log() on it. Others convert units (days or configured hours to
 * milliseconds, 16dp to pixels) or create writers and cache-file Uris. The class keeps no state of
 * its own, and any ordering rule is local to a method, such as appendUserInfo leaving a trailing
 * label for the caller to fill.
 */
package app.ui;

import android.app.Notification;
import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.mediaoption.MediaOption;
import com.dalnera.model.reels.ReelItem;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.search.common.analytics.SerpOriginationContext;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public abstract class AnalyticsHelpers {
    /**
     * Converts days to milliseconds by multiplying through 24 hours, 60 minutes, 60 seconds and
     * 1000 ms, so 0.5 days gives 43,200,000. The cast to long drops any fraction of a millisecond,
     * and results beyond the long range clamp to Long.MAX_VALUE or Long.MIN_VALUE.
     */
    public static long daysToMillis(double days) {
        return (long)(days * 24.0 * 60.0 * 60.0 * 1000.0);
    }

    /**
     * Passes hours as the lookup argument to the config object's getDouble and treats the returned
     * double as hours, scaling it by 3,600,000; a returned 1.5 yields 5,400,000 ms. The config
     * argument must be a MobileConfigUnsafeContext, or the cast throws ClassCastException.
     */
    public static long hoursToMillis(Object config, long hours) {
        return (long)(((MobileConfigUnsafeContext) config).getDouble(hours) * 60.0 * 60.0 * 1000.0);
    }

    /**
     * Fills the caller's builder for a warning notification and returns the builder's own
     * notification field, not a newly built object.
     */
    public static Notification buildWarningNotification(NotificationBuilder builder, CharSequence title, CharSequence text) {
        builder.setContentTitle(title);
        builder.setSmallIcon(android.R.drawable.stat_sys_warning);
        builder.setContentText(text);
        // The current wall-clock time is written straight into the notification's when field, and
        // showWhen asks for that time to be displayed.
        long now = System.currentTimeMillis();
        Notification notification = builder.notification;
        notification.when = now;
        builder.showWhen = true;
        EventLogger10.logEvent(180);
        builder.channelId = "ThreadsChannelKey";
        // Priority 0 is the platform's default notification priority.
        builder.priority = 0;
        // Auto-cancel removes the notification when the user taps it.
        builder.setAutoCancel(true);
        return notification;
    }

    /**
     * Builds a Uri for a file in the app's cache directory, named by UriUtils.getFileName applied
     * to downloadUri.
     */
    public static android.net.Uri getCacheFileUri(Context context, android.net.Uri downloadUri) {
        CacheFileWriter fileBuilder = new CacheFileWriter();
        File outputDir = context.getCacheDir();
        String fileName = UriUtils.getFileName(downloadUri);
        StorageLocation location = StorageType.IN_APP_CACHE.resolve(context);
        // Both checks run before prepare, so a null cache directory or file name fails here rather
        // than inside the writer.
        Preconditions.requireNonNull(outputDir);
        Preconditions.requireNonNullValue(fileName);
        fileBuilder.prepare(location, outputDir, fileName);
        // Uri.fromFile produces a file-scheme Uri from the prepared file's path.
        return android.net.Uri.fromFile(fileBuilder.getFile());
    }

    /**
     * Appends a view-mount binder element to the modifier chain. The pair of viewMountRef and
     * 100.0f is used both as the only key and as the binder function's input.
     */
    public static Modifier2 bindViewMount(Modifier2 modifier, Object viewMountRef) {
        Pair2 pair = new Pair2(viewMountRef, 100.0f);
        Object[] keys = new Object[]{pair};
        SwitchingFactory factory = new SwitchingFactory(98);
        BinderFunction function = new BinderFunction(pair);
        ViewMountBinder binder = ViewMountBinder.VIEW_MOUNT_BINDER;
        PendingEvent event = BinderFactory.create(function, keys, factory);
        Modifier2 bound = modifier.then(modifier.toElement(new BinderConfig(binder, event)));
        return bound;
    }

    /**
     * Bundles a named config, the application context and the two executors into a new
     * ExecutorHolder.
     */
    public static ExecutorHolder createExecutorHolder(Context context, String name, Executor mainExecutor, Executor workExecutor) {
        ContextConfig builder = new ContextConfig();
        builder.name = name;
        // The application context is stored in place of the given one, so the holder keeps no
        // shorter-lived context, such as an Activity, reachable.
        Context appContext = context.getApplicationContext();
        // Fails fast if the application context is null, before the holder is created.
        Preconditions.requireNonNullResult(appContext);
        builder.context = appContext;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ExecutorHolder holder = new ExecutorHolder();
        holder.config = builder;
        holder.mainExecutor = mainExecutor;
        holder.workExecutor = workExecutor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * Returns a configured builder for a cancelable confirm dialog; creating and showing the
     * dialog is left to the caller.
     */
    public static AlertBuilder buildConfirmDialog(Context context, Object target) {
        AlertBuilder builder = new AlertBuilder(context);
        // One listener instance handles both the positive button and cancellation, so both paths
        // reach the same handler with this context and target.
        DialogClickListener listener = new DialogClickListener(12, context, target);
        builder.setMessage(2131967259);
        builder.setPositiveButton(listener, 2131967198);
        builder.setOnCancelListener(listener);
        builder.setCancelable(true);
        // Clears any dismiss listener on the new builder.
        builder.setOnDismissListener(null);
        return builder;
    }

    /**
     * Returns a new SearchContext that matches context in every field except the query, which
     * becomes newQuery. The given context is not modified.
     */
    public static SearchContext copySearchContext(SearchContext context, String newQuery) {
        String searchSessionId = context.searchSessionId;
        String rankToken = context.rankToken;
        String entryPoint = context.entryPoint;
        String surface = context.surface;
        String containerModule = context.containerModule;
        String queryId = context.queryId;
        String tabType = context.tabType;
        String searchType = context.searchType;
        int position = context.position;
        String pivotId = context.pivotId;
        String sourceSessionId = context.sourceSessionId;
        String parentSessionId = context.parentSessionId;
        SerpOriginationContext serpOriginationContext = context.serpOriginationContext;
        String mediaId = context.mediaId;
        int resultCount = context.resultCount;
        String requestId = context.requestId;
        String screenType = context.screenType;
        Integer sectionIndex = context.sectionIndex;
        Integer itemIndex = context.itemIndex;
        boolean isTypeahead = context.isTypeahead;
        // The constructor takes its arguments in a different order from the reads above: the
        // origination context and the two Integer indexes come first, and the ints and the flag
        // come last. newQuery must therefore stay fifth, after searchSessionId. Swapping two
        // String arguments would still compile but would mix fields silently.
        return new SearchContext(serpOriginationContext, sectionIndex, itemIndex, searchSessionId, newQuery, rankToken, entryPoint, surface, containerModule, queryId, tabType, searchType, pivotId, sourceSessionId, parentSessionId, mediaId, requestId, screenType, position, resultCount, isTypeahead);
    }

    /**
     * Reads eight string fields from the wrapper's inner data by numeric key into a new
     * LinkPreviewRecord. A null argument returns null, and a non-null object that is not a
     * PluginDataWrapper throws ClassCastException at the cast.
     */
    public static LinkPreviewRecord parseLinkPreview(Object object) {
        PluginDataWrapper wrapper = (PluginDataWrapper) object;
        if (wrapper != null) {
            String title = wrapper.innerData.getString(-2110689535);
            String subtitle = wrapper.innerData.getString(1108728155);
            String url = wrapper.innerData.getString(-2092783554);
            String imageUrl = wrapper.innerData.getString(-1393914245);
            String description = wrapper.innerData.getString(2072725154);
            String domain = wrapper.innerData.getString(792038980);
            String callToAction = wrapper.innerData.getString(283612250);
            String sourceId = wrapper.innerData.getString(-1323894768);
            LinkPreviewRecord record = new LinkPreviewRecord();
            record.title = title;
            record.subtitle = subtitle;
            record.url = url;
            record.imageUrl = imageUrl;
            record.description = description;
            record.domain = domain;
            record.callToAction = callToAction;
            record.sourceId = sourceId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return record;
        }
        return null;
    }

    /**
     * Maps the numeric field read from the session's experiment model to a PayloadType. When the
     * field is absent, the result is UNKNOWN rather than null.
     */
    public static PayloadType getPayloadType(UserSession session, ConfigProvider5 provider) {
        ModelBase4 base = (ModelBase4) ExperimentHelper.get(session, provider);
        Number num = base.data.getNumber(1091441164);
        if (num != null) {
            return PayloadType.fromValue(num.intValue());
        }
        return PayloadType.UNKNOWN;
    }

    /**
     * Opens file for writing, truncating any existing content, and returns a Charsets.DEFAULT
     * writer wrapped in an 8192-char buffer. FileNotFoundException propagates when the file cannot
     * be opened.
     */
    public static BufferedWriter createBufferedWriter(File file) throws FileNotFoundException {
        Charset charset = Charsets.DEFAULT;
        FileOutputStream fos = new FileOutputStream(file);
        OutputStreamWriter writer = new OutputStreamWriter(fos, charset);
        if ((Object) writer instanceof BufferedWriter) {
            return (BufferedWriter) (Object) writer;
        }
        // Callers must flush or close the returned writer, or up to 8192 buffered chars never
        // reach the file.
        return new BufferedWriter(writer, 8192);
    }

    /**
     * Builds the writer the same way as createBufferedWriter but returns it typed as Writer, with
     * the same buffering and flush requirement.
     */
    public static Writer createWriter(File file) throws FileNotFoundException {
        Charset charset = Charsets.DEFAULT;
        FileOutputStream fos = new FileOutputStream(file);
        OutputStreamWriter writer = new OutputStreamWriter(fos, charset);
        if ((Object) writer instanceof BufferedWriter) {
            return writer;
        }
        return new BufferedWriter(writer, 8192);
    }

    /**
     * Records three app-installed booleans on logger on every call. The linkage check runs only
     * when force is non-zero; otherwise the method returns null, so callers must handle a null
     * Boolean.
     */
    public static Boolean logInstalledApps(Context context, EmptyBase2 logger, UserSession session, int force) {
        logger.putBoolean("is_fb_app_installed", DeviceUtils.isFacebookInstalled(context));
        logger.putBoolean("is_messenger_app_installed", DeviceUtils.isPackageInstalled(context, "com.facebook.orca"));
        logger.putBoolean("is_wa_app_installed", DeviceUtils.isWhatsAppInstalled(context));
        if (force != 0) {
            return LinkageChecker.check(context, session);
        }
        return null;
    }

    /**
     * Returns the field as a boxed Double only when it is present, so an absent field (null) stays
     * distinguishable from a stored 0.0.
     */
    public static Double getDoubleField(PluginDataWrapper wrapper) {
        if (wrapper.innerData.hasFieldValue(2031429119)) {
            double value = wrapper.innerData.getDouble(2031429119);
            return new Double(value);
        }
        return null;
    }

    /**
     * Sets a 16dp bottom margin, converted to pixels and truncated to int, on views whose layout
     * params are ConstraintLayoutParams; for example, 16dp at density 2.75 is 44.0, so 44 px.
     * Views with other params are left unchanged.
     */
    public static void applyBottomMargin(Context context, View view) {
        int bottomMargin = (int) ClipsPositionLogger.dpToPx(16.0f, context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ConstraintLayoutParams) {
            ConstraintLayoutParams clp = (ConstraintLayoutParams) lp;
            if (clp != null) {
                // The regular and the gone bottom margin both get the same value, so both cases
                // share one spacing.
                clp.bottomMargin = bottomMargin;
                clp.goneBottomMargin = bottomMargin;
                // Reassigning the params makes the view pick up the changed margins on its next
                // layout.
                view.setLayoutParams(clp);
            }
        }
    }

    /**
     * Adds two debug options to dialog, each with a label, an option icon and its own click
     * listener. This happens only when PromoExposureChecker reports the session as exposed;
     * otherwise the dialog is left untouched.
     */
    public static void addDebugOptions(Context context, UserSession session, OptionsMenu dialog, Object clipItem, int isDebug) {
        if (PromoExposureChecker.isExposed(session)) {
            String hideLabel = context.getString(2131959808);
            int debugIcon = MediaOption.Option.DEBUG_AD.getIconDrawable();
            dialog.addOption(context, new OptionClickListener(clipItem, isDebug, 11), hideLabel, debugIcon);
            String viewLabel = context.getString(2131959810);
            int shopsIcon = MediaOption.Option.DEBUG_SHOPS_AD.getIconDrawable();
            dialog.addOption(context, new ClickDispatcher2(clipItem, 62), viewLabel, shopsIcon);
        }
    }

    /**
     * Stores key/value first, then copies five query parameters from uri into bundle under the
     * same names. getQueryParameter returns null for a parameter that is absent, so an absent one
     * is stored as null and replaces any earlier value. If key is one of these five names, its
     * value is overwritten as well.
     */
    public static void putMetaline(android.net.Uri uri, BaseBundle bundle, String key, String value) {
        bundle.putString(key, value);
        String metaline = uri.getQueryParameter("metaline");
        bundle.putString("metaline", metaline);
        String subtitle = uri.getQueryParameter("subtitle");
        bundle.putString("subtitle", subtitle);
        String version = uri.getQueryParameter("version");
        bundle.putString("version", version);
        String loadingTitle = uri.getQueryParameter("loading_title");
        bundle.putString("loading_title", loadingTitle);
        String ctaText = uri.getQueryParameter("cta_text");
        bundle.putString("cta_text", ctaText);
    }

    /**
     * Applies margins in left, top, right, bottom order. The array needs at least four non-null
     * entries, or indexing or unboxing throws; entries past the fourth are ignored.
     */
    public static void setMargins(ViewGroup.MarginLayoutParams params, Integer[] margins) {
        int left = margins[0].intValue();
        int top = margins[1].intValue();
        int right = margins[2].intValue();
        int bottom = margins[3].intValue();
        params.setMargins(left, top, right, bottom);
    }

    /**
     * Always records action and source. target_user_id and disclosure_source are added only for a
     * non-null targetUser, and disclosure_source only when a disclosure status is found.
     */
    public static void logEventSource(ValuedEnum action, ValuedEnum source, AdTrackingLogger logger, TargetUser targetUser) {
        logger.putEnum(action, "event_action");
        logger.putEnum(source, "source");
        if (targetUser != null) {
            logger.putLong("target_user_id", DisclosureUtils.readLongValue(targetUser));
            DisclosureSource disclosureSource = DisclosureUtils.getDisclosureStatus(targetUser);
            if (disclosureSource != null) {
                logger.putEnum(disclosureSource, "disclosure_source");
            }
        }
    }

    /**
     * Stamps the product type, the Android platform and the wall-clock time of this call in
     * milliseconds.
     */
    public static void addDefaultParams(ValuedEnum productType, AnalyticsEvent3 event) {
        event.putEnum(productType, "product_type");
        event.putEnum(Platform.ANDROID, "platform");
        event.putLong("actual_event_time", System.currentTimeMillis());
    }

    /**
     * growthCampaignType is checked first, so a null value fails before anything is written to
     * event. post_tap_variant is always NONE here.
     */
    public static void addInstallSheetParams(ValuedEnum growthCampaignType, AnalyticsEvent3 event, String installSheetVariation, String entrypoint, String interactionSource) {
        Preconditions.requireNonNullArgument(growthCampaignType);
        event.putEnum(PostTapVariant.NONE, "post_tap_variant");
        event.putEnum(growthCampaignType, "growth_campaign_type");
        event.putString("install_sheet_variation", installSheetVariation);
        event.putString("entrypoint", entrypoint);
        event.putString("interaction_source", interactionSource);
    }

    /**
     * Fills the navigation entry fields. The module name is read from moduleAwareAnalytics on each
     * call, and the dark-mode flag reflects the device setting at that moment.
     */
    public static void logEntryParams(ValuedEnum entrypointType, NavigationEventBuilder event, AnalyticsLogger10 moduleAwareAnalytics, Long seedMediaId, String chainingSessionId) {
        event.putLong("seed_media_id", seedMediaId);
        event.putString("chaining_session_id", chainingSessionId);
        String src = moduleAwareAnalytics.getModuleName();
        event.setModule(src);
        event.putEnum(entrypointType, "entrypoint_type");
        event.putBoolean("is_dark_mode", DeviceConfig2.isDarkMode());
    }

    /**
     * Unlike the other event helpers here, this one also sends the event. log() runs after the
     * last field is written, so any further put must come before it.
     */
    public static void logAccountType(AnalyticsEvent3 event, SessionContext6 sessionContext, Boolean boolValue, String key, String linkageType) {
        event.putBoolean(key, boolValue);
        String accountTypeName = ExperimentSessionLookup.getAccountType(sessionContext).name();
        event.putString("account_type", accountTypeName);
        event.putString("destination_account_linkage_type", linkageType);
        event.log();
    }

    /**
     * Writes the media pk and a position string made from row and column by a formatter obtained
     * from EventLogger10.getInstance with the application context.
     */
    public static void addPositionParams(AnalyticsEvent3 event, String mPk, int row, int column) {
        event.putString("m_pk", mPk);
        PositionFormatter formatter = (PositionFormatter) EventLogger10.getInstance(AppContextProvider2.get(), 513);
        event.putString("position", formatter.format(row, column));
    }

    /**
     * promptIndex is widened to long for the prompt_index field; the three strings are written as
     * given.
     */
    public static void addPromptParams(AnalyticsEvent3 event, String promptSource, String promptText, String promptId, int promptIndex) {
        event.putLong("prompt_index", (long) promptIndex);
        event.putString("prompt_source", promptSource);
        event.putString("prompt_text", promptText);
        event.putString("prompt_id", promptId);
    }

    /**
     * Records the active linkage type and two booleans saying whether the session's share-profile
     * repository has a link of each of two linkage kinds. Each boolean does its own repository
     * lookup.
     */
    public static void logLinkageParams(EmptyBase2 logger, CallerContext callerContext, UserSession session, String linkageType) {
        logger.putString("active_fb_linkage_type", linkageType);
        logger.putBoolean("has_bpl_fb_link", ShareProfileRepository.hasLink(ShareProfileRepository.getInstance(session).getLinkage(callerContext, Constants2.BPL_LINKAGE)));
        logger.putBoolean("has_cal_fb_link", ShareProfileRepository.hasLink(ShareProfileRepository.getInstance(session).getLinkage(callerContext, Constants2.CAL_LINKAGE)));
    }

    /**
     * Adds a three-entry crosspost surface list and the source app to input. Each entry names the
     * same destination app and uses one surface as both source and destination, in the order
     * STORY, FEED, REELS. The list is immutable once built.
     */
    public static void buildCrosspostList(GraphQlCallInput input) {
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        GraphQlCallInput storyInput = new GraphQlInputVariant(0);
        storyInput.putString("destination_app", "FB");
        Preconditions.requireNonNull("STORY");
        storyInput.putString("destination_surface", "STORY");
        Preconditions.requireNonNull("STORY");
        storyInput.putString("source_surface", "STORY");
        listBuilder.add(storyInput);
        GraphQlCallInput feedInput = new GraphQlInputVariant(0);
        feedInput.putString("destination_app", "FB");
        Preconditions.requireNonNull("FEED");
        feedInput.putString("destination_surface", "FEED");
        Preconditions.requireNonNull("FEED");
        feedInput.putString("source_surface", "FEED");
        listBuilder.add(feedInput);
        GraphQlCallInput reelsInput = new GraphQlInputVariant(0);
        reelsInput.putString("destination_app", "FB");
        Preconditions.requireNonNull("REELS");
        reelsInput.putString("destination_surface", "REELS");
        Preconditions.requireNonNull("REELS");
        reelsInput.putString("source_surface", "REELS");
        listBuilder.add(reelsInput);
        ImmutableList list = listBuilder.build();
        Preconditions.requireNonNullResult(list);
        input.put("crosspost_app_surface_list", list);
        input.putString("source_app", "IG");
    }

    /**
     * Does nothing when showAffiliateContext is zero. Otherwise it adds an affiliate_context
     * object taken from the shared GraphQlCallInput pools, and adds media_id only when mediaId is
     * non-null.
     */
    public static void addAffiliateContext(QueryParamMap params, String mediaId, int showAffiliateContext) {
        if (showAffiliateContext != 0) {
            ObjectPools pools = GraphQlCallInput.OBJECT_POOLS;
            params.builder.getParams().putObject(pools.acquireEdge(), "affiliate_context");
            if (mediaId != null) {
                params.putString("media_id", mediaId);
            }
        }
    }

    /**
     * containermodule and the exposure flag are always written; qe_universe_name is added only
     * when a universe name is found for the session.
     */
    public static void addExperimentParams(AnalyticsParams params, UserSession session, String containerModule) {
        params.putString("containermodule", containerModule);
        params.putBoolean("exposed_to_experiment", ExposureChecker.isExposed(session));
        String universeName = ExperimentUniverse.getUniverseName(AiConsentPrefsFactory.get(session));
        if (universeName != null) {
            params.putString("qe_universe_name", universeName);
        }
    }

    /**
     * Creates a settings sheet whose activity holder wraps the fragment's current activity, then
     * registers the sheet as a lifecycle listener on that fragment.
     */
    public static void showSettingsSheet(IgFragment fragment) {
        SettingsSheetFragment sheetFragment = new SettingsSheetFragment();
        FragmentActivity activity = fragment.getActivity();
        ActivityHolderFragment holder = new ActivityHolderFragment();
        holder.activity = activity;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        sheetFragment.setActivityHolder(holder);
        fragment.addLifecycleListeners(sheetFragment);
    }

    /**
     * Adds two overflow items on every call, plus a third internal text item only when
     * DebugController reports that debugging is enabled. The three listeners share debugger and
     * differ only in their integer argument.
     */
    public static void buildDebugMenu(MenuBuilder builder, DebugController debugger) {
        builder.addItem(new SearchOverflowClickListener(debugger, 12), 2131973628);
        builder.addItem(new SearchOverflowClickListener(debugger, 6), 2131952068);
        if (DebugController.isDebugEnabled(debugger)) {
            builder.addTextItem("[INTERNAL] GenAI debug", new SearchOverflowClickListener(debugger, 8));
        }
    }

    /**
     * Replaces every collection on reelItem with a new empty one, discarding earlier contents, and
     * stores sentinelValue. The two id collections are HashSets, so repeated ids collapse into
     * one.
     */
    public static void initReelItemLists(ReelItem reelItem, String sentinelValue) {
        reelItem.mentions = new ArrayList();
        reelItem.stickers = new ArrayList();
        reelItem.seenIds = new HashSet();
        reelItem.hashtags = new ArrayList();
        reelItem.locations = new ArrayList();
        reelItem.hiddenIds = new HashSet();
        reelItem.links = new ArrayList();
        reelItem.sentinelValue = sentinelValue;
    }

    /**
     * Appends comma-led name=value fragments. The output ends with the overflowUrls= label and no
     * value, so the caller must append that value next. Null arguments are appended as the text
     * null.
     */
    public static void appendUserInfo(Object metadata, String userId, String analyticsModuleName, StringBuilder sb, int index) {
        sb.append(", userId=");
        sb.append(userId);
        sb.append(", user=");
        sb.append(metadata);
        sb.append(", index=");
        sb.append(index);
        sb.append(", analyticsModuleName=");
        sb.append(analyticsModuleName);
        sb.append(", overflowUrls=");
    }

    /**
     * Logs an event only when compound_contact_id is present and not blank. JSONObject.getString
     * declares the checked JSONException, which the catch passes on unchecked through rethrow.
     */
    public static void checkCompoundContact(JSONObject json) {
        try {
            if (json.has("compound_contact_id")) {
                String contactId = json.getString("compound_contact_id");
                if (contactId != null && !StringUtils2.isBlank(contactId)) {
                    EventLogger10.logEvent(211);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow(t), so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
