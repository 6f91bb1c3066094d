/*
 * Packs fourteen numbered suppliers and a default into one Function0. The constructor stores a
 * source object and an integer tag, and invoke() switches on the tag, casts source to the type
 * that branch expects, then builds or reads a value from it. Branches restore saved audience
 * settings from session preferences, merge fragment-argument names with a config collection,
 * assemble a sync-lag report from a tracker's timestamps, build view-model inputs from fragment
 * arguments, log, and read or reset long preferences. Tag 9 creates instances with tags 10 and 11
 * over a shared ActionPair, so pair.target must be set before those run.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;
import com.dalnera.insights.organic.common.model.HiddenProductTag;
import com.dalnera.nux.fragment.secondaryaccount.creatortopics.model.SecondaryAccountCreatorTopicsInitialInterest;
import com.dalnera.nux.youralgo.model.YourAlgoInitialInterest;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose result is chosen by the tag given at construction.
 */
public final class PreferenceSupplier extends LambdaBase implements Function0 {
    /**
     * Input the chosen branch reads; its runtime type must match what that case casts it to, or
     * invoke() throws ClassCastException.
     */
    public final Object source;
    /**
     * Selects the branch in invoke(): 0 to 13 pick a numbered case, and any other value falls to
     * the default, which treats source as a UserSession.
     */
    public final int tag;

    @NeverInline
    public PreferenceSupplier(Object source, int tag) {
        super(0);
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Branches returning Unit exist only for their side effects; every other branch returns a
        // value whose type depends on the tag.
        switch (tag) {
            // Builds an AudienceBuilder from the session's preferences: the index is always
            // filled, while settings are filled only when both stored names exist and are left
            // null otherwise.
            case 0: {
                AudienceSettings settings;
                UserSession session = (UserSession) source;
                AudienceBuilder builder = new AudienceBuilder();
                AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(session);
                builder.prefs = prefs;

                DeeplinkGateway firstKey = PrefKeys.keyA;
                PropertyInfo[] props = PrefKeys.keys;
                // props is indexed positionally, so the indices 0 to 6 used in this branch must
                // line up with the entries of PrefKeys.keys.
                builder.index = AnalyticsSessionHelper.getIntField(prefs, firstKey, props, 0);

                // Reads the entry for props[1] and hands it to consumeLong; nothing from it is
                // stored on the builder.
                MathUtil.consumeLong(PrefKeys.reader.read(prefs, props[1]));

                settings = null;
                AiConsentPrefsFactory prefs2 = builder.prefs;

                String nameA = StringResolver2.resolveString(prefs2, PrefKeys.nameKey, props, 2);
                String nameB = StringResolver2.resolveString(prefs2, PrefKeys.sessionKey, props, 6);
                // Both names are required; if either is missing, callers get a builder with null
                // settings and must handle that.
                if (nameA != null && nameB != null) {
                    int storedIndex = AnalyticsSessionHelper.getIntField(prefs2, PrefKeys.flagKey, props, 5);

                    // A missing set or a failed conversion falls back to the shared empty list, so
                    // members is non-null when requireNonNullList checks it.
                    Set set = prefs2.prefs.getStringSet("last_used_audience_list_social_context_members", null);
                    List members;
                    if (set == null ||
                        (members = ListUtils4.toList(set)) == null) {
                        members = EmptyList2.EMPTY;
                    }

                    boolean flagA = CommonUtils.invokeBooleanMethod(prefs2, PrefKeys.boolKeyA, props, 3);
                    boolean flagB = CommonUtils.invokeBooleanMethod(prefs2, PrefKeys.boolKeyB, props, 4);

                    NullChecks.requireNonNullList(members);
                    AudienceSettings audience = new AudienceSettings();
                    audience.nameA = nameA;
                    audience.nameB = nameB;
                    audience.index = storedIndex;
                    audience.members = members;
                    audience.flagA = flagA;
                    audience.flagB = flagB;
                    settings = audience;
                }

                builder.settings = settings;
                return builder;
            }
            // Starts from the names list in the fragment's arguments, using the empty list when
            // arguments or the entry are absent, and converts it to a set so duplicates collapse.
            case 1: {
                Bundle mArguments = ((Fragment) source).mArguments;
                List names = mArguments != null
                    ? mArguments.getStringArrayList(StringTable.get(2302)) : null;
                if (names == null) {
                    names = EmptyList2.EMPTY;
                }

                Set result = ListUtils4.toSet(names);
                AppConfig config = ObjectHelpers.getSharedInstance();
                // Every element of the config-provided collection is added to the set; the
                // looked-up value is cast to Collection before addAll runs.
                result.addAll((Collection) config.lookup.read(config, AppConfig.flags[390]));
                return result;
            }
            // Produces a WatchSurface listing which sync stages lag their upstream stage, or null
            // when the holder has no tracker.
            case 2: {
                SyncTracker tracker = ((SyncHolder) source).tracker;
                if (tracker == null) {
                    return null;
                }

                StartFlowId status = null;
                SupplierPair pair = tracker.suppliers;
                // The primary supplier provides the status used below; the fallback supplier is
                // invoked without its result being kept.
                if (pair != null) {
                    Function0 supplier = pair.primary;
                    if (supplier != null) {
                        status = (StartFlowId) supplier.invoke();
                    }

                    Function0 fallbackSupplier = pair.fallback;
                    if (fallbackSupplier != null) {
                        fallbackSupplier.invoke();
                    }
                }

                Progress progress = tracker.progress;
                // When the state is exactly "in_progress", the progress timestamp replaces the
                // status's processed time.
                boolean propagated = "in_progress".equals(progress.state);

                Long delivered;
                // Example: a status with processed time 500 and a state other than in progress
                // gives delivered 500; a state of in progress or a null processed time gives
                // progress.lastTs.
                if (status != null) {
                    SyncTracker.toNullableLong(status.getDeliveredAt());
                    delivered = SyncTracker.toNullableLong(status.getProcessedAt());
                    if (delivered == null || propagated) {
                        delivered = progress.lastTs;
                    }
                } else {
                    delivered = progress.lastTs;
                }

                boolean directFlag = tracker.isDirect;
                boolean hasDirectTs = false;
                Long directTs = null;
                if (directFlag) {
                    directTs = tracker.directTs;
                    hasDirectTs = true;
                }

                // -1 in a counter means no value has been recorded
                Long deliveredTs;
                Long processedTs;
                // With a status, its own timestamps win and the counters serve as fallbacks;
                // without one, the counters are read directly.
                if (status != null) {
                    deliveredTs = SyncTracker.toNullableLong(status.getContiguousAt());
                    if (deliveredTs == null) {
                        long value = tracker.deliveredCounter.get();
                        deliveredTs = value == -1L ? null : value;
                    }
                    processedTs = SyncTracker.toNullableLong(status.getBlockedAt());
                    if (processedTs == null) {
                        long value = tracker.processedCounter.get();
                        processedTs = value == -1L ? null : value;
                    }
                } else {
                    deliveredTs = tracker.deliveredCounter.get();
                    if (deliveredTs == -1L) {
                        deliveredTs = null;
                    }
                    processedTs = tracker.processedCounter.get();
                    if (processedTs == -1L) {
                        processedTs = null;
                    }
                }

                Long contiguousTs = tracker.contiguousCounter.get();
                contiguousTs = contiguousTs == -1L ? (Long) null : contiguousTs;

                // True when at least one of the three watermarks is known; the watermark
                // comparisons below run only in that case.
                boolean hasWatermarks = !(deliveredTs == null &&
                    processedTs == null &&
                    contiguousTs == null);

                // The pending and sync timestamps are kept only in direct mode and become null
                // otherwise, so the direct comparisons see null outside it.
                Long pendingTs = tracker.pendingTs;
                if (directFlag) {
                    // keep timestamp
                } else {
                    pendingTs = null;
                }

                Long syncTs = tracker.syncTs;
                Long syncDirectTs = null;
                if (directFlag) {
                    syncDirectTs = syncTs;
                }

                QuickSyncSnapshot quickSync = null;
                // The quick-sync snapshot is built only in direct mode and requires the tracker's
                // prefs snapshot to be non-null.
                if (directFlag) {
                    PrefsSnapshot snapshot = tracker.prefsSnapshot;
                    Long quickTs = tracker.quickTs;
                    NullChecks.requireNonNull(snapshot);
                    QuickSyncSnapshot snapshotHolder = new QuickSyncSnapshot();
                    snapshotHolder.prefs = snapshot;
                    snapshotHolder.prefsTs = quickTs;
                    quickSync = snapshotHolder;
                }

                Dependency dependency = tracker.dependency;
                NullChecks.requireNonNull(dependency);

                // Insertion-ordered set: a reason added twice, such as DELTA_DELIVERY_BEHIND from
                // both the watermark and the direct checks, appears once, at its first position.
                LinkedHashSet reasons = ObjectHelpers.newLinkedHashSet();
                // Each addBehind call pairs an upstream value with a downstream value and a label,
                // in pipeline order; non-direct mode only checks delivered against deliveredTs and
                // deliveredTs against processedTs.
                if (!directFlag) {
                    if (hasWatermarks) {
                        SyncTracker.addBehind(delivered, deliveredTs, "DELTA_DELIVERY_BEHIND", reasons);
                        SyncTracker.addBehind(deliveredTs, processedTs, "DELTA_PROCESSING_BEHIND", reasons);
                    }
                } else {
                    // Direct mode walks a longer chain: pending time, sync time, quick-sync count
                    // and prefs time, then the watermark chain, then the direct timestamp.
                    SyncTracker.addBehind(pendingTs, syncDirectTs, "DIRECT_SESSION_BEHIND", reasons);

                    QuickSyncSnapshot quickSnapshot;
                    PrefsSnapshot prefsSnap;
                    Number count;
                    Long quickCount = null;
                    if (quickSync != null) {
                        quickSnapshot = quickSync;
                    } else {
                        quickSnapshot = null;
                    }
                    // quickCount stays null unless the snapshot, its prefs and its count are all
                    // present.
                    if (quickSnapshot != null && (prefsSnap = quickSnapshot.prefs) != null && (count = prefsSnap.count) != null) {
                        quickCount = SyncTracker.toNullableLong(count.longValue());
                    }
                    SyncTracker.addBehind(syncDirectTs, quickCount, "SQLITE_PERSISTENCE_BEHIND", reasons);
                    SyncTracker.addBehind(quickCount, quickSync != null ? quickSync.prefsTs : null,
                        "QUICK_SYNC_PREFS_BEHIND", reasons);

                    if (hasWatermarks) {
                        SyncTracker.addBehind(delivered, deliveredTs, "DELTA_DELIVERY_BEHIND", reasons);
                        SyncTracker.addBehind(deliveredTs, processedTs, "DELTA_PROCESSING_BEHIND", reasons);
                        SyncTracker.addBehind(processedTs, contiguousTs,
                            "CONTIGUOUS_WATERMARK_BLOCKED", reasons);
                        SyncTracker.addBehind(contiguousTs, pendingTs,
                            "IRIS_SYNC_MANAGER_ADVANCEMENT_BEHIND", reasons);
                    }
                    if (hasDirectTs) {
                        SyncTracker.addBehind(delivered, directTs, "DELTA_DELIVERY_BEHIND", reasons);
                        SyncTracker.addBehind(directTs, pendingTs,
                            "IRIS_SYNC_MANAGER_ADVANCEMENT_BEHIND", reasons);
                    }
                }

                // Reasons are copied into a list in insertion order and returned with the
                // quick-sync snapshot in the surface.
                List behind = ListUtils4.toList(reasons);
                NullChecks.requireNonNullValue(behind);
                ListHolder11 behindList = new ListHolder11();
                behindList.items = behind;
                WatchSurface surface = new WatchSurface();
                surface.quickSync = quickSync;
                surface.behind = behindList;
                return surface;
            }
            case 3: {
                // requireArguments throws when the fragment has no arguments; a missing list
                // becomes the empty list before being wrapped as immutable.
                Bundle args = ((Fragment) source).requireArguments();
                List result =
                    BundleLists.getList(args, HiddenProductTag.class,
                        StringTable.get(1938));
                if (result == null) {
                    result = EmptyList2.EMPTY;
                }
                return ImmutableListFactory.of(result);
            }
            // Builds the topics model with a fixed type of 8; absent arguments, a missing list or
            // a failed copy all yield the empty list.
            case 4: {
                SecondaryAccountCreatorTopicCaptureFragment fragment =
                    (SecondaryAccountCreatorTopicCaptureFragment) source;
                String key = StringTable.get(1031);
                Bundle b = fragment.mArguments;
                List initialInterests;
                if (b == null
                    || (initialInterests = BundleLists.getList(b,
                    SecondaryAccountCreatorTopicsInitialInterest.class, key)) == null
                    || (initialInterests = ListUtils4.toList(initialInterests)) == null) {
                    initialInterests = EmptyList2.EMPTY;
                }
                UserSession session = ObjectHelpers.getUserSession(fragment.sharedViewModel);
                ResultListener4 listener = FragmentAnalytics.forFragment(fragment);
                // The session must be non-null, so the shared view model has to hold one before
                // this supplier runs.
                NullChecks.requireNonNull(session);
                TopicsModel model = new TopicsModel();
                model.session = session;
                model.initialInterests = initialInterests;
                model.type = 8;
                model.listener = listener;
                return model;
            }
            // Logs the view and then a state with null and false; no value is produced beyond
            // Unit.
            case 5: {
                BaseNuxFragment fragment = (BaseNuxFragment) source;
                FragmentAnalytics.logViewed(fragment);
                FragmentAnalytics.logState(fragment, null, false);
                return Unit.INSTANCE;
            }
            case 6: {
                BaseNuxFragment fragment = (BaseNuxFragment) source;
                FragmentAnalytics.logAction(ToolbarSurface.ACTION_BAR, fragment);
                return Unit.INSTANCE;
            }
            // Assembles the view-model factory from two initial-interest lists, two string lists,
            // a boolean argument and a config-derived mode.
            case 7: {
                TuneYourAlgoNuxFragment fragment = (TuneYourAlgoNuxFragment) source;
                List initialInterestsA;
                String key = StringTable.get(1031);
                Bundle b = fragment.mArguments;
                if (b == null
                    || (initialInterestsA = BundleLists.getList(b,
                    YourAlgoInitialInterest.class, key)) == null
                    || (initialInterestsA = ListUtils4.toList(initialInterestsA)) == null) {
                    initialInterestsA = EmptyList2.EMPTY;
                }

                List initialInterestsB;
                String key2 = StringTable.get(1929);
                Bundle b2 = fragment.mArguments;
                if (b2 == null
                    || (initialInterestsB = BundleLists.getList(b2,
                    YourAlgoInitialInterest.class, key2)) == null
                    || (initialInterestsB = ListUtils4.toList(initialInterestsB)) == null) {
                    initialInterestsB = EmptyList2.EMPTY;
                }

                LazyValue3 loggerLazy = fragment.loggerLazy;
                SessionContext6 sessionContext = (SessionContext6) loggerLazy.getValue();
                ConfigReader configReader =
                    CollectionUtils4.buildReader(sessionContext, false);
                long miniStoriesMode = PaintFactory.readLong(
                    ExperimentGroup.scope, configReader, 36607651236748136L);
                // The config long is narrowed to int and shared as the mode for both selections
                // and as the factory position.
                int modeIndex = (int) miniStoriesMode;

                Bundle args = fragment.mArguments;
                List itemsA = args != null
                    ? args.getStringArrayList(StringTable.get(1925)) : null;
                Bundle args2 = fragment.mArguments;
                List itemsB = args2 != null
                    ? args2.getStringArrayList(StringTable.get(1924)) : null;

                Bundle args3 = fragment.mArguments;
                boolean jobsEnabled = args3 != null
                    && args3.getBoolean(StringTable.get(1923), false);

                InterestSelection interestsA = null;
                // Each selection is created only for a non-empty list; the B selection differs by
                // passing true as its fifth argument.
                if (itemsA != null && !itemsA.isEmpty()) {
                    Set names = ListUtils4.toNameSet(itemsA);
                    interestsA = new InterestSelection(fragment, names, null, modeIndex, false, jobsEnabled);
                }

                InterestSelection interestsB = null;
                if (itemsB != null && !itemsB.isEmpty()) {
                    Set names2 = ListUtils4.toNameSet(itemsB);
                    interestsB = new InterestSelection(fragment, names2, null, modeIndex, true, jobsEnabled);
                }

                ResumableJob sessionJobA = null;
                // A job is created only when its list is non-empty and the boolean argument is
                // true.
                if (itemsA != null && !itemsA.isEmpty() && jobsEnabled) {
                    sessionJobA = new ResumableJob(fragment, null, 3, false);
                }

                ResumableJob sessionJobB = null;
                if (itemsB != null && !itemsB.isEmpty() && jobsEnabled) {
                    sessionJobB = new ResumableJob(fragment, null, 3, true);
                }

                UserSession session = ObjectHelpers.getUserSession(loggerLazy);
                // Example: itemsA empty, itemsB with two entries and the flag true gives enabled
                // true; with the flag false, enabled is false whatever the lists hold.
                boolean enabled = (itemsA != null && !itemsA.isEmpty()) ||
                    (itemsB != null && !itemsB.isEmpty());
                enabled = enabled && jobsEnabled;

                String entryMode = TuneYourAlgoNuxFragment.getEntryMode(fragment);
                ErrorRenderLambda callback = new ErrorRenderLambda(fragment, 38);

                NullChecks.checkIndex(session, 0);
                YourAlgoNuxViewModelFactory factory = new YourAlgoNuxViewModelFactory();
                factory.userSession = session;
                // A-side values go into itemsB, onDismiss and stateB, and B-side values into
                // itemsA, onClickB and stateA, so code reading the factory by field name must
                // follow this mapping.
                factory.itemsB = initialInterestsA;
                factory.position = modeIndex;
                factory.onDismiss = interestsA;
                factory.itemsA = initialInterestsB;
                factory.onClickB = interestsB;
                factory.isEnabled = enabled;
                factory.stateB = sessionJobA;
                factory.stateA = sessionJobB;
                factory.entryPoint = entryMode;
                factory.onClickA = callback;
                return factory;
            }
            // Returns false at once when the config flag is set; otherwise it annotates a marker
            // with the experiment's parameters and returns the resolved flow as a boolean.
            case 8: {
                ConfigReader configReader = MobileConfigProvider.get();
                boolean invalid = ObjectHelpers.getMobileConfigBool(
                    ExperimentGroup.scopeB, configReader, 18303664557336269L);
                if (invalid) {
                    return false;
                }

                LoginSession loginSession = (LoginSession) source;
                MarkerLogger4 logger = loginSession.logger;
                EnabledExperiment experiment = EnabledExperiment.INSTANCE;
                logger.markerAnnotate(
                    896612552,
                    "native_fallback_test_backtest",
                    ParamsFactory.of(TokenFactory.of(experiment)).value);

                FlowState flow = ContinuationSink.createFlow(experiment,
                    EnabledExperiment.isEnabled, EnabledExperiment.PARAMS, 0);
                return CollectionUtils4.toBoolean(FlowState.resolve(loginSession.context, flow));
            }
            // Builds an ActionPair whose target is the session's preferences, then reads start
            // time and duration through tag 10 and tag 11 suppliers over the same pair, so target
            // must be set before they are invoked.
            case 9: {
                UserSession session = (UserSession) source;
                ActionPair pair = new ActionPair();
                AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(session);
                pair.target = prefs.prefs;

                PreferenceSupplier supplierA = new PreferenceSupplier(pair, 10);
                PreferenceSupplier supplierB = new PreferenceSupplier(pair, 11);
                ActionListener5 listener = new ActionListener5(pair, 40);
                CurrentTimeMillisReader clock = CurrentTimeMillisReader.INSTANCE;

                AnimationState2 animation = new AnimationState2();
                animation.interpolator = listener;
                animation.onFinish = clock;

                long start = CollectionUtils4.toLongValue(supplierA.invoke());
                // Negative stored start times are clamped to 0: -5 becomes 0, while 1200 stays
                // 1200.
                if (start < 0L) {
                    animation.startTime = 0L;
                } else {
                    animation.startTime = start;
                }
                animation.duration = CollectionUtils4.toLongValue(supplierB.invoke());
                pair.action = animation;
                return pair;
            }
            // Reads one long from the pair's preferences, defaulting to 0 when the key is absent;
            // case 11 does the same with another key.
            case 10: {
                ActionPair pair = (ActionPair) source;
                return pair.target.getLong(StringTable.get(2354), 0L);
            }
            case 11: {
                ActionPair pair = (ActionPair) source;
                return pair.target.getLong(StringTable.get(2355), 0L);
            }
            // Read-and-reset: returns the stored value and, if it is non-zero, writes 0 back.
            // Example: a stored 42 returns 42 and leaves 0, so the next call returns 0.
            case 12: {
                UserSession session = (UserSession) source;
                NightModeType mode = NightModeType.NIGHT_MODE;
                String key = StringTable.get(1286);
                long value = SchoolModePrefs.prefs(session)
                    .getLong(SchoolModePrefs.keyFor(mode, key), 0L);
                // Skips the write when the value is already 0.
                if (value == 0L) {
                    return value;
                }

                SchoolModePrefs.saveValue(session, mode, key, 0L);
                return value;
            }
            // Writes 0 under the same key that case 12 reads, without returning the old value.
            case 13: {
                UserSession session = (UserSession) source;
                SchoolModePrefs.saveValue(session, NightModeType.NIGHT_MODE,
                    StringTable.get(1286), 0L);
                return Unit.INSTANCE;
            }
            // Reads a long under a different key and leaves it unchanged; any tag outside 0 to 13
            // lands here.
            default: {
                UserSession session = (UserSession) source;
                NightModeType mode = NightModeType.NIGHT_MODE;
                String key = StringTable.get(607);
                return SchoolModePrefs.prefs(session)
                    .getLong(SchoolModePrefs.keyFor(mode, key), 0L);
            }
        }
    }
}
