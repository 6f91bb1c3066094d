/*
 * Builds parameter maps for the community notes screens and hands them, with a chrome object and a
 * screen host, to CommonUtils.openGarvoriaScreen or GarvoriaRequest2.launch. Each opener copies a
 * fixed-order map into a LinkedHashMap and throws if putAllAndCount reports a negative count. The
 * request gets an immutable copy of that map, and its mapped twin is built with the opener's own
 * ComposerEntryMapper singleton. buildComposerEntry chooses the chrome for the composer, plain
 * composer and rating screens from a gate. The other screens use a fixed tertiary GarvoriaStyle
 * with GarvoriaRegistry as host. openComposerFlow routes between the friction, NUX and plain
 * composer screens, and isEligibleForNotes reads cached flags and gates.
 */
package app.ui;

import android.app.Activity;

import com.facebook.dsp.core.ColorData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.sdk.InstagramQpSdkModule;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Opens the community notes Garvoria screens: composer, NUX, friction, interstitial, request note and
 * rating. Each launcher builds an ordered parameter map, maps every entry into a second map, and
 * sends both with the same request constants.
 */
public final class CommunityNotesComposerLauncher {
    /**
     * Shared instance for the instance methods openComposerFlow and openRating; it holds no state,
     * since the class declares no other field and neither constructor does anything.
     */
    public static final CommunityNotesComposerLauncher INSTANCE = new CommunityNotesComposerLauncher(0);

    public CommunityNotesComposerLauncher() {}

    // Gated: bottom sheet parameters; otherwise a settings action.
    public static final ContainerSource buildComposerEntry(UserSession userSession, String str) {
        // str is read only by the settings-action branch, so with the gate on it is ignored;
        // openCommunityNotesComposer passes its str3 here, while openRating and the plain composer
        // path pass null.
        if (CollectionUtils4.isGateEnabled(CollectionUtils4.getGateConfig(userSession, false), 36319463226421601L)) {
            BottomSheetHeader bottomSheetHeader = GarvoriaArgsBuilder.DEFAULT_HEADER;
            BottomSheetFooter bottomSheetFooter = GarvoriaArgsBuilder.DEFAULT_FOOTER;
            ThemeMode themeMode = ThemeMode.Default;
            // The sheet background comes from the SURFACE color token, paired with the default
            // header, footer and theme, AdjustPan, and all four trailing flags false.
            ColorData colorData = ColorDataResolver.getColorData(ColorToken.SURFACE);
            Preconditions.checkIndex(colorData, 0);
            return BottomSheetParamsFactory.createBottomSheetParams(colorData, null, bottomSheetHeader, bottomSheetFooter, ScreenId2.ENABLED, SheetStyle.FULL_SCREEN, themeMode, DefaultProvider2.AdjustPan, false, false, false, false);
        }
        // str lands in the sixth SettingsSpec slot; every other slot is null or false.
        return new SettingsAction(new SettingsSpec(null, null, false, null, null, str, null, null, false, false), null);
    }

    /**
     * Opens the NUX composer screen and then records the promotion action, so quickPromotionAction
     * must be non-null because its surface id is read after the screen request goes out. str, str2
     * and str3 are not read here; they are only captured by ActionDispatchLambda3 for the
     * open_composer callback.
     */
    public static final void openComposerScreen(Activity activity, NavigationHost navigationHost, UserSession userSession, QuickPromotionAction quickPromotionAction, String str, String str2, String str3) {
        ActionDispatchLambda3 actionDispatchLambda3 = new ActionDispatchLambda3(activity, navigationHost, userSession, str, str2, str3, 2);
        ContentKeyed contentKeyed = new ContentKeyed(actionDispatchLambda3, 22);
        // The screen gets a single open_composer entry whose callback wraps the lambda tagged 22;
        // the openers use tags 20 to 23, one each.
        java.util.Map mapOfSingle = MapFactory2.mapOfSingle("open_composer", new GarvoriaCallback(contentKeyed));
        Preconditions.checkIndex(mapOfSingle, 0);
        LinkedHashMap linkedHashMap = CollectionUtils4.createLinkedHashMap();
        // A negative count from putAllAndCount aborts with ViewUtils.createIllegalState's
        // exception before any screen opens; every opener has this same guard.
        if (CommonUtils.putAllAndCount(linkedHashMap, mapOfSingle) < 0) {
            throw ViewUtils.createIllegalState();
        }
        // Entries are walked in LinkedHashMap insertion order, so the mapped map keeps the
        // parameter order.
        Iterator iteratorEntrySetIterator = CollectionUtils4.entrySetIterator(linkedHashMap);
        LinkedHashMap linkedHashMap2 = CollectionUtils4.createLinkedHashMap();
        while (iteratorEntrySetIterator.hasNext()) {
            Map.Entry<Object, Object> entryNextEntry = CollectionUtils4.nextEntry(iteratorEntrySetIterator);
            MapUtils.copyEntry(entryNextEntry.getKey(), linkedHashMap2, entryNextEntry, ComposerEntryMapper.INSTANCE);
        }
        // The request carries an immutable copy of the raw parameters plus the mapped map itself;
        // every opener passes the same flags, 719983200 and 0L.
        CommonUtils.openGarvoriaScreen(activity, new GarvoriaRequest2(
                true,
                null,
                "com.garvoria.www.community_notes.composer.GarvoriaCommunityNotesComposerNUXScreenQuery",
                null,
                null,
                MapFactory.immutableCopy(linkedHashMap),
                linkedHashMap2,
                null,
                719983200,
                0L,
                true
        ), new GarvoriaStyle(null, null, null, null, null, "tertiary", 1.0f, 1.0f, false, false, false, true, false, false), GarvoriaRegistry.getRegistry(userSession, false), 1);

        // Promotion logging starts only after the screen request is sent; the module's A01
        // session, not the passed userSession, feeds the analytics session and the event logger.
        InstagramQpSdkModule instagramQpSdkModule = InstagramQpSdkModule.A02(userSession);
        // The surface id is turned into a string once and reused as the analytics session key, the
        // listener lookup key and the logged context_surface_id.
        String string = String.valueOf(quickPromotionAction.surface.id);
        QuickPromotionCallback quickPromotionCallback = new QuickPromotionCallback(quickPromotionAction);
        AnalyticsSessionFactory analyticsSessionFactory = AnalyticsSessionFactoryHolder.FACTORY;
        UserSession moduleSession = instagramQpSdkModule.A01;
        AnalyticsSession analyticsSession = analyticsSessionFactory.getSession(moduleSession, string);
        EventLoggerFactory eventLoggerFactory = EventLoggerFactory.getInstance(moduleSession);
        AnalyticsEventFactory analyticsEventFactory = AnalyticsEventFactory.INSTANCE;
        // The listener is fetched here, before the event is recorded, but is only notified at the
        // very end, after logging.
        QuickPromotionListener quickPromotionListener = instagramQpSdkModule.A08(quickPromotionCallback, string);
        QuickPromotionAction promotion = quickPromotionCallback.promotion;
        String str4 = promotion.promotionId;
        // This record call runs every time, whereas the detailed event below is sent only when
        // BundleUtils2.isSampled accepts it.
        AnalyticsSession.record(analyticsSession, IntConstants.ACTION_TYPE, IntConstants.ACTION_ORIGIN, IntConstants.ACTION_EXTRA, str4);
        AnalyticsEvent8 analyticsEvent8Invoke = (AnalyticsEvent8) analyticsEventFactory.invoke(eventLoggerFactory);
        if (BundleUtils2.isSampled(analyticsEvent8Invoke)) {
            analyticsEvent8Invoke.putString("promotion_id", IdParser.parseLongValue(promotion.promotionId));
            analyticsEvent8Invoke.putString("context_surface_id", IdParser.parseLongValue(string));
            String str5 = promotion.instanceLogData;
            // A null instanceLogData is logged as an empty string, so the field is always set.
            analyticsEvent8Invoke.putInstanceLog("plain_instance_log_data", str5 == null ? "" : str5);
            analyticsEvent8Invoke.setExtraClientData(null);
            analyticsEvent8Invoke.logEvent();
        }
        // When A08 yields no listener, the action is still logged but nothing is notified.
        if (quickPromotionListener != null) {
            quickPromotionListener.onPromotionAction(quickPromotionCallback);
        }
    }

    /**
     * str supplies the media id, str2 the analytics module, and str3 only the settings-action
     * chrome from buildComposerEntry; on_close wraps ComposerEntryAction tagged 23.
     */
    public static final void openCommunityNotesComposer(Activity activity, NavigationHost navigationHost, UserSession userSession, String str, String str2, String str3) {
        // Only the first part from MediaUtils.getFirstPart is sent as media_id, while the full str
        // still goes to the callback lambda.
        String firstPart = MediaUtils.getFirstPart(str);
        ComposerEntryAction composerEntryAction = new ComposerEntryAction(activity, navigationHost, userSession, str, str2, 3);
        Preconditions.checkIndex(firstPart, 0);
        KeyValue pairCreatePair = CollectionUtils4.createPair("media_id", firstPart);
        ContentKeyed contentKeyed = new ContentKeyed(composerEntryAction, 23);
        // As in openRating and the plain composer path, a string and a value lead the three pairs;
        // here the string comes from StringConstants2 index 506 and its value is null.
        Map mapCreateMapOfThree = CommonUtils.createMapOfThree(
                StringConstants2.getStringByIndex(506),
                null,
                pairCreatePair,
                CollectionUtils4.createPair("on_close", new GarvoriaCallback(contentKeyed)),
                CollectionUtils4.createPair("source_analytics_module", str2)
        );

        LinkedHashMap linkedHashMap = CollectionUtils4.createLinkedHashMap();
        if (CommonUtils.putAllAndCount(linkedHashMap, mapCreateMapOfThree) < 0) {
            throw ViewUtils.createIllegalState();
        }
        Iterator iteratorEntrySetIterator = CollectionUtils4.entrySetIterator(linkedHashMap);
        LinkedHashMap linkedHashMap2 = CollectionUtils4.createLinkedHashMap();
        while (iteratorEntrySetIterator.hasNext()) {
            Map.Entry<Object, Object> entryNextEntry = CollectionUtils4.nextEntry(iteratorEntrySetIterator);
            MapUtils.copyEntry(entryNextEntry.getKey(), linkedHashMap2, entryNextEntry, ComposerEntryMapper2.INSTANCE);
        }
        // Unlike the NUX, interstitial and request screens, this one takes its chrome from
        // buildComposerEntry and its host from GarvoriaParamsFactory, so the gate decides between
        // bottom sheet and settings action.
        CommonUtils.openGarvoriaScreen(activity, new GarvoriaRequest2(
                true,
                null,
                "com.garvoria.www.community_notes.composer",
                null,
                null,
                MapFactory.immutableCopy(linkedHashMap),
                linkedHashMap2,
                null,
                719983200,
                0L,
                true
        ), buildComposerEntry(userSession, str3), GarvoriaParamsFactory.createGarvoriaParams(navigationHost, userSession), 1);
    }

    /**
     * str is the analytics module and str2 the media string; z only reaches HidePostLambda, which
     * becomes the on_close callback tagged 21.
     */
    public static final void openNotesInterstitial(Activity activity, NavigationHost navigationHost, UserSession userSession, String str, String str2, boolean z) {
        // Six pairs in fixed order; hides_post_in_feed, on_hide_post_in_feed and
        // source_module_category are sent with null values.
        KeyValue[] pairArr = new KeyValue[6];
        String firstPart = MediaUtils.getFirstPart(str2);
        HidePostLambda hidePostLambda = new HidePostLambda(activity, navigationHost, userSession, str2, str, z);
        Preconditions.checkIndex(firstPart, 1);
        pairArr[0] = CollectionUtils4.createPair("hides_post_in_feed", null);
        pairArr[1] = CollectionUtils4.createPair("media_id", firstPart);
        pairArr[2] = CollectionUtils4.createPair("on_close", new GarvoriaCallback(new ContentKeyed(hidePostLambda, 21)));
        pairArr[3] = CollectionUtils4.createPair("on_hide_post_in_feed", null);
        pairArr[4] = CollectionUtils4.createPair("source_analytics_module", str);
        pairArr[5] = CollectionUtils4.createPair("source_module_category", null);

        Map mapMapOf = MapFactory.mapOf(pairArr);
        LinkedHashMap linkedHashMap = CollectionUtils4.createLinkedHashMap();
        if (CommonUtils.putAllAndCount(linkedHashMap, mapMapOf) < 0) {
            throw ViewUtils.createIllegalState();
        }
        Iterator iteratorEntrySetIterator = CollectionUtils4.entrySetIterator(linkedHashMap);
        LinkedHashMap linkedHashMap2 = CollectionUtils4.createLinkedHashMap();
        while (iteratorEntrySetIterator.hasNext()) {
            Map.Entry<Object, Object> entryNextEntry = CollectionUtils4.nextEntry(iteratorEntrySetIterator);
            MapUtils.copyEntry(entryNextEntry.getKey(), linkedHashMap2, entryNextEntry, ComposerEntryMapper3.INSTANCE);
        }
        CommonUtils.openGarvoriaScreen(activity, new GarvoriaRequest2(
                true,
                null,
                "com.garvoria.www.screen_query.community_notes.composer.interstitial",
                null,
                null,
                MapFactory.immutableCopy(linkedHashMap),
                linkedHashMap2,
                null,
                719983200,
                0L,
                true
        ), new GarvoriaStyle(null, null, null, null, null, "tertiary", 1.0f, 1.0f, false, false, false, true, false, false), GarvoriaRegistry.getRegistry(userSession, false), 1);
    }

    /**
     * Attaches no GarvoriaCallback: only media_id and source_analytics_module carry values, and
     * the other six keys, including the one from StringLookup index 251, are null. str is the
     * module and str2 the media string, the reverse of openCommunityNotesComposer's order.
     */
    public static final void openRequestNote(Activity activity, UserSession userSession, String str, String str2) {
        Preconditions.checkIndex(str, 1);
        KeyValue[] pairArr = new KeyValue[8];
        String firstPart = MediaUtils.getFirstPart(str2);
        Preconditions.checkIndex(firstPart, 1);
        pairArr[0] = CollectionUtils4.createPair("hides_post_in_feed", null);
        pairArr[1] = CollectionUtils4.createPair("media_id", firstPart);
        pairArr[2] = CollectionUtils4.createPair(StringLookup.lookupString(251), null);
        pairArr[3] = CollectionUtils4.createPair("on_hide_post_in_feed", null);
        pairArr[4] = CollectionUtils4.createPair("on_request_note", null);
        pairArr[5] = CollectionUtils4.createPair("source_analytics_module", str);
        pairArr[6] = CollectionUtils4.createPair("source_module_category", null);
        pairArr[7] = CollectionUtils4.createPair("use_navbar_header", null);

        Map mapMapOf = MapFactory.mapOf(pairArr);
        LinkedHashMap linkedHashMap = CollectionUtils4.createLinkedHashMap();
        if (CommonUtils.putAllAndCount(linkedHashMap, mapMapOf) < 0) {
            throw ViewUtils.createIllegalState();
        }
        Iterator iteratorEntrySetIterator = CollectionUtils4.entrySetIterator(linkedHashMap);
        LinkedHashMap linkedHashMap2 = CollectionUtils4.createLinkedHashMap();
        while (iteratorEntrySetIterator.hasNext()) {
            Map.Entry<Object, Object> entryNextEntry = CollectionUtils4.nextEntry(iteratorEntrySetIterator);
            MapUtils.copyEntry(entryNextEntry.getKey(), linkedHashMap2, entryNextEntry, ComposerEntryMapper4.INSTANCE);
        }
        CommonUtils.openGarvoriaScreen(activity, new GarvoriaRequest2(
                true,
                null,
                "com.garvoria.www.community_notes.request_note",
                null,
                null,
                MapFactory.immutableCopy(linkedHashMap),
                linkedHashMap2,
                null,
                719983200,
                0L,
                true
        ), new GarvoriaStyle(null, null, null, null, null, "tertiary", 1.0f, 1.0f, false, false, false, true, false, false), GarvoriaRegistry.getRegistry(userSession, false), 1);
    }

    /**
     * Returns true on only two routes, both needing a cached Vt. A Vr flag that is exactly TRUE
     * hands the answer to gate 36319463225962842L. Otherwise, a Vt field equal to FALSE with gate
     * 36319463225831768L on yields true. A TRUE Vj flag vetoes both before either is checked.
     */
    public static final boolean isEligibleForNotes(CachedHolder cachedHolder, UserSession userSession) {
        Preconditions.checkIndex(userSession, 1);
        ComponentContext3 cachedVt = cachedHolder.getCachedVt();
        if (cachedVt != null) {
            ComponentContext3 cachedVj = cachedHolder.getCachedVj();
            // A missing Vj or a null flag counts as not blocked, since
            // Boolean.valueOf(true).equals rejects null and matches only TRUE.
            Boolean blockedValue = cachedVj != null ? cachedVj.tree.C4q(-1222511038) : null;
            if (Boolean.valueOf(true).equals(blockedValue)) {
                return false;
            }
            ComponentContext3 cachedVr = cachedHolder.getCachedVr();
            // Once this Vr flag is TRUE, the gate's result is returned directly and the Vt field
            // check below never runs; with the gate off, the answer is false.
            if (cachedVr != null && Boolean.valueOf(true).equals(cachedVr.tree.C4q(123370389))) {
                return ((MobileConfigUnsafeContext) ExperimentGate3.getMobileConfig(userSession, false)).As7(36319463225962842L);
            }
            // Example: Vt cached, Vj absent, Vr flag null, this field Boolean FALSE and the second
            // gate on gives true; a null or TRUE field gives false whatever the gate says.
            Object fieldValue = NullSentinel.getFieldValue(cachedVt.tree, new ExperimentArgs(60), -642759542);
            if (Boolean.valueOf(false).equals(fieldValue) && ((MobileConfigUnsafeContext) ExperimentGate3.getMobileConfig(userSession, false)).As7(36319463225831768L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * z selects the friction screen; without it, a non-null promotion goes to openComposerScreen
     * and otherwise the plain composer screen opens. The two built branches share one launch call
     * at the end.
     */
    public final void openComposerFlow(Activity activity, NavigationHost navigationHost, UserSession userSession, QuickPromotionAction quickPromotionAction, String str, String str2, String str3, boolean z) {
        GarvoriaRequest2 garvoriaRequest;
        GarvoriaScreenHost screenHost;
        ContainerSource[] containerSources;
        ContainerSource containerSource;
        if (z) {
            // Every argument, including a possibly null promotion, is captured by
            // ComposerFlowLambda, tagged 20 and attached as on_close, while open_composer is sent
            // with a null value.
            ComposerFlowLambda composerFlowLambda = new ComposerFlowLambda(activity, navigationHost, userSession, quickPromotionAction, str, str2, str3, 0);
            ContentKeyed contentKeyed = new ContentKeyed(composerFlowLambda, 20);
            Map mapMapOf = MapFactory.mapOf(CollectionUtils4.createPair("on_close", new GarvoriaCallback(contentKeyed)), CollectionUtils4.createPair("open_composer", null));
            LinkedHashMap linkedHashMap = CollectionUtils4.createLinkedHashMap();
            if (CommonUtils.putAllAndCount(linkedHashMap, mapMapOf) < 0) {
                throw ViewUtils.createIllegalState();
            }
            LinkedHashMap linkedHashMap2 = CollectionUtils4.createLinkedHashMap();
            Iterator iteratorEntrySetIterator = CollectionUtils4.entrySetIterator(linkedHashMap);
            while (iteratorEntrySetIterator.hasNext()) {
                Map.Entry<Object, Object> entryNextEntry = CollectionUtils4.nextEntry(iteratorEntrySetIterator);
                MapUtils.copyEntry(entryNextEntry.getKey(), linkedHashMap2, entryNextEntry, ComposerEntryMapper5.INSTANCE);
            }
            garvoriaRequest = new GarvoriaRequest2(
                    true,
                    null,
                    "com.garvoria.www.community_notes.composer.GarvoriaCommunityNotesComposerFrictionScreenQuery",
                    null,
                    null,
                    MapFactory.immutableCopy(linkedHashMap),
                    linkedHashMap2,
                    null,
                    719983200,
                    0L,
                    true
            );
            screenHost = GarvoriaRegistry.getRegistry(userSession, false);
            containerSources = new ContainerSource[1];
            containerSource = new GarvoriaStyle(null, null, null, null, null, "tertiary", 1.0f, 1.0f, false, false, false, true, false, false);
        } else {
            // Without friction, a given promotion opens the NUX composer screen instead.
            if (quickPromotionAction != null) {
                openComposerScreen(activity, navigationHost, userSession, quickPromotionAction, str, str2, str3);
                return;
            }
            // The media string is trimmed to its first part and stored under the key from
            // StringTable index 2048, with location and on_success null and str2 under
            // source_module.
            String firstPart = MediaUtils.getFirstPart(str);
            Preconditions.checkIndex(firstPart, 0);
            Map mapCreateMapOfThree = CommonUtils.createMapOfThree(
                    "source_module",
                    str2,
                    CollectionUtils4.createPair(StringTable.getString(2048), firstPart),
                    CollectionUtils4.createPair("location", null),
                    CollectionUtils4.createPair("on_success", null)
            );
            LinkedHashMap linkedHashMap = CollectionUtils4.createLinkedHashMap();
            if (CommonUtils.putAllAndCount(linkedHashMap, mapCreateMapOfThree) < 0) {
                throw ViewUtils.createIllegalState();
            }
            LinkedHashMap linkedHashMap2 = CollectionUtils4.createLinkedHashMap();
            Iterator iteratorEntrySetIterator = CollectionUtils4.entrySetIterator(linkedHashMap);
            while (iteratorEntrySetIterator.hasNext()) {
                Map.Entry<Object, Object> entryNextEntry = CollectionUtils4.nextEntry(iteratorEntrySetIterator);
                MapUtils.copyEntry(entryNextEntry.getKey(), linkedHashMap2, entryNextEntry, ComposerEntryMapper6.INSTANCE);
            }
            garvoriaRequest = new GarvoriaRequest2(
                    true,
                    null,
                    "com.garvoria.www.screen_query.GarvoriaCNSComposerScreenQuery",
                    null,
                    null,
                    MapFactory.immutableCopy(linkedHashMap),
                    linkedHashMap2,
                    null,
                    719983200,
                    0L,
                    true
            );
            screenHost = GarvoriaParamsFactory.createGarvoriaParams(navigationHost, userSession);
            containerSources = new ContainerSource[1];
            // With the gate off, the settings action gets a null str.
            containerSource = buildComposerEntry(userSession, null);
        }
        // Each branch leaves exactly one ContainerSource in the array, and launch receives a
        // one-element copy of it rather than the array itself.
        containerSources[0] = containerSource;
        garvoriaRequest.launch(activity, screenHost, Arrays.copyOf(containerSources, 1));
    }

    /**
     * initialTab and str2 are both optional, so initial_tab and media_id may be sent as null; the
     * chrome comes from buildComposerEntry with a null str.
     */
    public final void openRating(Activity activity, NavigationHost navigationHost, UserSession userSession, Long initialTab, String str, String str2) {
        Preconditions.checkIndex(navigationHost, 3);

        // Trimming runs only for a non-null media string, so a null str2 passes straight through
        // as a null media_id.
        if (str2 != null) {
            str2 = MediaUtils.getFirstPart(str2);
        }

        Map mapCreateMapOfTwo = CommonUtils.createMapOfTwo(
                "source_analytics_module",
                str,
                CollectionUtils4.createPair("initial_tab", initialTab),
                CollectionUtils4.createPair("media_id", str2)
        );

        LinkedHashMap linkedHashMap = CollectionUtils4.createLinkedHashMap();

        if (CommonUtils.putAllAndCount(linkedHashMap, mapCreateMapOfTwo) < 0) {
            throw ViewUtils.createIllegalState();
        }

        Iterator iteratorEntrySetIterator = CollectionUtils4.entrySetIterator(linkedHashMap);
        LinkedHashMap linkedHashMap2 = CollectionUtils4.createLinkedHashMap();

        while (iteratorEntrySetIterator.hasNext()) {
            Map.Entry<Object, Object> entryNextEntry = CollectionUtils4.nextEntry(iteratorEntrySetIterator);
            MapUtils.copyEntry(
                    entryNextEntry.getKey(),
                    linkedHashMap2,
                    entryNextEntry,
                    ComposerEntryMapper7.INSTANCE
            );
        }

        CommonUtils.openGarvoriaScreen(activity, new GarvoriaRequest2(
                true,
                null,
                "com.garvoria.www.community_notes.rating",
                null,
                null,
                MapFactory.immutableCopy(linkedHashMap),
                linkedHashMap2,
                null,
                719983200,
                0L,
                true
        ), buildComposerEntry(userSession, null), GarvoriaParamsFactory.createGarvoriaParams(navigationHost, userSession), 1);
    }

    /**
     * The int argument is ignored; INSTANCE is built through this constructor.
     */
    public CommunityNotesComposerLauncher(int i) {}
}
