/*
 * Draws the insights overview as a restartable composable. renderOverview first folds each
 * argument's change state into a bit mask with six three-bit slots, and it skips the whole body
 * when nothing changed. Otherwise it fills in defaulted arguments from remembered values and
 * collects UI state from params.stateFlow. It then either shows a loading placeholder, or derives
 * lists, a header, a date-range label and chart data and hands them to a remembered
 * ProfileContentRenderer drawn through ComposeNavigationHelper.renderScreen. Derived values are
 * kept across passes with rememberedValue and updateRememberedValue, so the order of remember
 * calls and group starts must stay the same on every pass.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.time.LocalDate;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Insights overview screen.
 */
public abstract class InsightsOverview {
    public static final float SectionSpacing = TdsSpacing.space4;

    /**
     * flags carries the caller's per-argument change state. defaultFlags has one bit per defaulted
     * argument: 0x2 for modifier, 0x4 for headerSlot, 0x8 for onItemClick, 0x10 for footerSlot and
     * 0x20 for onAction. params and the two flag words are always taken as given and never
     * defaulted.
     */
    public static final void renderOverview(Composer composer, Modifier3 modifier,
                            OverviewParams params, Function0 onAction,
                            Function1 onItemClick, SuspendFunction2 headerSlot,
                            SuspendFunction2 footerSlot, int flags, int defaultFlags) {
        Modifier3 resolvedModifier = modifier;
        SuspendFunction2 resolvedHeader = headerSlot;
        Function1 resolvedItemClick = onItemClick;
        SuspendFunction2 resolvedFooter = footerSlot;
        Function0 resolvedAction = onAction;
        composer.startRestartGroup(1737161555);

        // Each argument owns a three-bit field whose change bits are 6 shifted left by three per
        // slot: params 0x6, modifier 0x30, headerSlot 0x180, onItemClick 0xc00, footerSlot 0x6000
        // and onAction 0x30000. A slot is compared against the slot table only when the caller
        // left its bits at zero.
        int stateMapped = flags;
        if ((flags & 6) == 0) {
            stateMapped |= HashUtils3.changedBitsSlot0(composer, params);
        }

        // A defaulted argument gets its slot bits set outright instead of being compared, because
        // the value passed in is replaced below. For example, defaultFlags 0x2 ORs 0x30 into the
        // mask without reading modifier.
        int modifierOffset = defaultFlags & 2;
        if (modifierOffset != 0) {
            stateMapped |= 0x30;
        } else if ((flags & 0x30) == 0) {
            stateMapped |= HashUtils3.changedBitsSlot1(composer, modifier);
        }

        int headerOffset = defaultFlags & 4;
        if (headerOffset != 0) {
            stateMapped |= 0x180;
        } else if ((flags & 0x180) == 0) {
            stateMapped |= HashUtils3.changedBitsSlot2(composer, headerSlot);
        }

        int itemOffset = defaultFlags & 8;
        if (itemOffset != 0) {
            stateMapped |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            stateMapped |= ComposeChangeBits.changedBitsSlot3(composer, onItemClick);
        }

        int listOffset = defaultFlags & 0x10;
        if (listOffset != 0) {
            stateMapped |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            stateMapped |= HashUtils3.changedBitsSlot4(composer, footerSlot);
        }

        int footerOffset = defaultFlags & 0x20;
        if (footerOffset != 0) {
            stateMapped |= 0x30000;
        } else if ((flags & 0x30000) == 0) {
            stateMapped |= ComposeChangeBits.changedBitsSlot5(composer, onAction);
        }

        // skipToGroupEnd keeps the previous output, so no default is resolved and no remembered
        // value is read or written on that path.
        boolean needsRecompose = CollectionUtils4.shouldRecompose(
                composer, stateMapped, ComposeChangeBits.hasChangesOf6Slots(stateMapped));

        ComposerImpl innerComposer;

        if (!needsRecompose) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the recompose path. The defaulted slots are read in a
            // fixed order (headerSlot, onItemClick, footerSlot, onAction), because each
            // rememberedValue call reads the next slot position.
            if (modifierOffset != 0) {
                resolvedModifier = Modifier3.Companion;
            }

            if (headerOffset != 0) {
                Object remembered = composer.rememberedValue();
                resolvedHeader = (SuspendFunction2) (remembered == EmptyMarker19.INSTANCE
                        ? ComposeUtils.rememberDefaultSuspendFunction2(composer, 166) : remembered);
            }

            if (itemOffset != 0) {
                Object remembered = composer.rememberedValue();
                resolvedItemClick = (Function1) (remembered == EmptyMarker19.INSTANCE
                        ? ComposeUtils.rememberDefaultFunction1(composer, 408) : remembered);
            }

            // The footer default is created here on the first pass and stored with
            // updateRememberedValue, so later passes reuse the same MultiDispatchFunction
            // instance.
            if (listOffset != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.INSTANCE) {
                    remembered = new MultiDispatchFunction(33);
                    composer.updateRememberedValue(remembered);
                }
                resolvedFooter = (SuspendFunction2) remembered;
            }

            if (footerOffset != 0) {
                Object remembered = composer.rememberedValue();
                resolvedAction = (Function0) (remembered == EmptyMarker19.INSTANCE
                        ? ComposeUtils.rememberDefaultFunction0(composer, 538) : remembered);
            }

            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.traceStart(-1706371489);
            }

            // Every later ComposeUtils2.stateOf(holder) call reads from this holder, so all fields
            // used below come from the collected params.stateFlow.
            StateHolder31 holder = StateCollector2.collect(
                    composer, null, null, params.stateFlow, 0, 7);
            UserSession session = SessionProvider5.currentSession(composer);
            ActionBarConfigurable configurable = SessionProvider5.currentConfigurable(composer);
            LocaleNormalizer defaults = LocaleNormalizer.INSTANCE;
            // The flag read from the session's config is passed to the renderer and is one of the
            // inputs of the renderChanged check.
            boolean useNewLayout = CollectionUtils4.getBoolean(
                    CollectionUtils4.getConfig(session, false), 36329393191478663L);
            float elevation = ComposeDensity.current(composer);

            // When the state is idle and has no content, only the loading placeholder is drawn,
            // padded by elevation. None of the list, header or renderer state below is remembered
            // on this branch.
            if (ComposeUtils2.stateOf(holder).status == Constants2.IDLE
                    && !ComposeUtils2.stateOf(holder).hasContent) {
                composer.EtM(1719917800);
                LoadingPlaceholder.render(composer,
                        PaddingModifiers.applyPadding(resolvedModifier, elevation),
                        0, 0, defaults.forSession(session));
                innerComposer = (ComposerImpl) composer;
            } else {
                ContentIdentity identity = ((InsightsUiState)
                        ComposeModifierHelpers.readStateAt(composer, holder, 1720907165)).identity;
                // isLoading is true for LOADING and REFRESHING, and false for every other status,
                // including IDLE with content.
                boolean isLoading = ComposeUtils2.stateOf(holder).status != Constants2.LOADING
                        ? ComposeUtils2.stateOf(holder).status == Constants2.REFRESHING : true;
                ReplyKind replyKind = ComposeUtils2.stateOf(holder).replyKind;

                // The filtered list is rebuilt only when identity.primary changed or nothing is
                // remembered yet. A null identity stores null, so primaryItems can be null further
                // down.
                boolean identityChanged = composer.changed(
                        identity != null ? identity.primary : null);
                Object primaryList = composer.rememberedValue();
                if (identityChanged || primaryList == EmptyMarker19.INSTANCE) {
                    if (identity != null) {
                        AbstractCollection filtered = CollectionUtils4.newCollection();
                        Iterator iter = identity.primary.iterator();
                        while (iter.hasNext()) {
                            Object element = iter.next();
                            // Items of type REPLIES are dropped and the rest keep their order. For
                            // example, three items whose types are X, REPLIES and Y leave X and Y.
                            if (((CommentItem) element).type != ReplyKind.REPLIES) {
                                filtered.add(element);
                            }
                        }
                        primaryList = ImmutableListFactory.copyOf(filtered);
                    } else {
                        primaryList = null;
                    }
                    composer.updateRememberedValue(primaryList);
                }
                SubListableList primaryItems = (SubListableList) primaryList;

                // selectedItem is the first primary item whose type equals replyKind. It is null
                // when nothing matches or the list is null, and because REPLIES items were
                // filtered out, a replyKind of REPLIES never selects anything.
                CommentItem selectedItem = null;
                if (primaryItems != null) {
                    Iterator iter = primaryItems.iterator();
                    while (true) {
                        if (!iter.hasNext()) {
                            break;
                        }
                        Object item = iter.next();
                        if (((CommentItem) item).type == replyKind) {
                            selectedItem = (CommentItem) item;
                            break;
                        }
                    }
                }

                // Header data is used only when not loading and the identity has an owner or at
                // least one secondary item. Otherwise all three expanded-state blocks below take
                // their null branches.
                ContentIdentity headerIdentity = null;
                if (identity != null && !isLoading
                        && (identity.owner != null || !identity.secondary.isEmpty())) {
                    headerIdentity = identity;
                }

                // Owner header with text
                HeaderData ownerHeader = headerIdentity != null ? headerIdentity.owner : null;
                // The text and no-text branches open groups under different keys, so the expanded
                // state remembered in one branch is kept apart from the slots of the other.
                Object ownerExpanded;
                if (ownerHeader != null && ownerHeader.text != null) {
                    Object initializer = ImageUrlFactory.beginGroupRemembered(composer, 1721234959);
                    ownerExpanded = RememberedStates.create(composer,
                            (Function1) (initializer == EmptyMarker19.INSTANCE
                                    ? ComposeUtils.rememberStateInitializer(composer, 88) : initializer));
                    innerComposer = (ComposerImpl) composer;
                    ComposerImpl.A0O(innerComposer, false);
                } else {
                    ownerHeader = null;
                    innerComposer = ComposeUtils2.beginGroup(composer, 1721234958);
                    ComposerImpl.A0O(innerComposer, false);
                    ownerExpanded = null;
                }

                // Owner header without text
                HeaderData pendingHeader = headerIdentity != null ? headerIdentity.owner : null;
                Object pendingExpanded;
                // The owner header reaches this branch only when its text is null, so ownerHeader
                // and pendingHeader are never both non-null.
                if (pendingHeader != null && pendingHeader.text == null) {
                    Object initializer = ImageUrlFactory.beginGroupRemembered(composer, 1721582066);
                    pendingExpanded = RememberedStates.create(composer,
                            (Function1) (initializer == EmptyMarker19.INSTANCE
                                    ? ComposeUtils.rememberStateInitializer(composer, 89) : initializer));
                    ComposerImpl.A0O(innerComposer, false);
                } else {
                    pendingHeader = null;
                    composer.EtM(1721582065);
                    ComposerImpl.A0O(innerComposer, false);
                    pendingExpanded = null;
                }

                // Secondary items
                Object secondaryExpanded;
                // An expanded state for secondary items exists only when the header identity has
                // items; otherwise secondaryExpanded stays null.
                if (headerIdentity != null && ComposeModifierHelpers.hasItems(headerIdentity.secondary)) {
                    Object initializer = ImageUrlFactory.beginGroupRemembered(composer, 1721955058);
                    secondaryExpanded = RememberedStates.create(composer,
                            (Function1) (initializer == EmptyMarker19.INSTANCE
                                    ? ComposeUtils.rememberStateInitializer(composer, 87) : initializer));
                    ComposerImpl.A0O(innerComposer, false);
                } else {
                    composer.EtM(1721955057);
                    ComposerImpl.A0O(innerComposer, false);
                    secondaryExpanded = null;
                }

                // selectedHeader keeps the owner header when its expanded state matches true,
                // falls back to the text-less header when that state matches true, and is null
                // otherwise. For example, an owner header with text whose state is false gives
                // null, because pendingHeader is null in that case.
                HeaderData selectedHeader = ownerHeader;
                if (selectedHeader == null || !CollectionUtils4.matchesBoolean(ownerExpanded, true)) {
                    if (pendingHeader != null) {
                        boolean pendingShown = CollectionUtils4.matchesBoolean(pendingExpanded, true);
                        selectedHeader = pendingHeader;
                        if (!pendingShown) {
                            selectedHeader = null;
                        }
                    } else {
                        selectedHeader = null;
                    }
                }

                // The visible secondary list is recomputed only when the secondary list or its
                // expanded state changed since the last pass.
                boolean identityListChanged = CollectionUtils4.changedEither(
                        composer,
                        headerIdentity != null ? headerIdentity.secondary : null,
                        secondaryExpanded);
                Object headerItems = composer.rememberedValue();
                if (identityListChanged || headerItems == EmptyMarker19.INSTANCE) {
                    if (headerIdentity != null) {
                        SubListableList secondaryList = headerIdentity.secondary;
                        // When expanded, at most the first three secondary items are kept and an
                        // empty result becomes null. Five items give the first three and zero
                        // items give null; when not expanded the list is null.
                        if (CollectionUtils4.matchesBoolean(secondaryExpanded, true)) {
                            List sliced = ListUtils4.takeFirst(secondaryList, 3);
                            if (sliced != null) {
                                headerItems = ImmutableListFactory.copyOf(sliced);
                            } else {
                                headerItems = null;
                            }
                            if (headerItems == null || ((SubListableList) headerItems).isEmpty()) {
                                headerItems = null;
                            }
                        } else {
                            headerItems = null;
                        }
                    } else {
                        headerItems = null;
                    }
                    composer.updateRememberedValue(headerItems);
                }
                SubListableList headerItemsList = (SubListableList) headerItems;

                // hasSheet reports that there are more items than the three shown: with five
                // expanded secondary items it is true, with three it is false, and when not
                // expanded it is always false.
                boolean hasSheet;
                if (CollectionUtils4.matchesBoolean(secondaryExpanded, true) && headerIdentity != null) {
                    hasSheet = headerIdentity.secondary.size() > 3;
                } else {
                    hasSheet = false;
                }

                AudienceSource activeTab = ComposeUtils2.stateOf(holder).audience;
                String tabLabel = null;
                // tabLabel is filled from this string resource only in the out-of-range case
                // below; otherwise it stays null.
                int stringRes = 2131954515;

                LocalDate dataStart = DateConstants.MIN_DATE;
                LocalDate cutoff = LocalDate.now();
                Preconditions.requireNotNullValue(cutoff);
                Preconditions.requireNotNullAt(activeTab, 0);

                // The range start is today minus the preset's day count for a PresetRange, or the
                // explicit start date for an AbsoluteDateRange. A 30-day preset gives today minus
                // 30 days, and any other audience type throws.
                LocalDate rangeStart;
                if (activeTab instanceof PresetRange) {
                    rangeStart = cutoff.minusDays(
                            ((PresetRange) activeTab).preset.days);
                } else {
                    if (!(activeTab instanceof AbsoluteDateRange)) {
                        throw CollectionUtils4.unexpectedType();
                    }
                    rangeStart = ((AbsoluteDateRange) activeTab).startDate;
                }

                // A range starting before DateConstants.MIN_DATE yields a label formatted with
                // that earliest date. Each branch opens a group with its own key before the shared
                // call that follows.
                if (rangeStart.isBefore(dataStart)) {
                    composer.EtM(1722980135);
                    String dateStr = DateFormatter.format(dataStart);
                    tabLabel = ComposeUtils.formatStringResource(composer, dateStr, stringRes);
                } else {
                    composer.EtM(1723209969);
                }
                ComposerImpl.A0O(innerComposer, false);

                // Chart data prefers primaryData and falls back to fallbackData; chartItems is
                // null when both are null.
                ActionData2 badgeData = ComposeUtils2.stateOf(holder).primaryData;
                if (badgeData == null) {
                    badgeData = ComposeUtils2.stateOf(holder).fallbackData;
                }

                SubListableList chartItems = null;
                if (badgeData != null) {
                    chartItems = badgeData.items;
                }

                long lastUpdate = ComposeUtils2.stateOf(holder).timestampMs;
                // hasTimestamp depends only on fallbackData, so it can be false while primaryData
                // supplies the chart.
                boolean hasTimestamp = CollectionUtils4.isNotNull(
                        ComposeUtils2.stateOf(holder).fallbackData);

                LazyListState scrollState = LazyListStateFactory.rememberLazyListState(composer);
                ListController listController = ListControllerFactory.remember(composer, 0, 1);

                // The set is created on the first pass and then reused for the life of this call
                // site. It is handed to the renderer and is also an input of renderChanged.
                Object mutableState = composer.rememberedValue();
                if (mutableState == EmptyMarker19.INSTANCE) {
                    mutableState = SetUtils.newHashSet();
                    composer.updateRememberedValue(mutableState);
                }
                java.util.Set cache = (java.util.Set) mutableState;

                DensityValue density = ComposeModifierHelpers.readLocal(composer, LocalValues.DENSITY);

                ConnectorRecord connector = ComposeUtils2.stateOf(holder).connector;
                // reorderMap is replaced by a fresh empty map when density, the state's selector
                // or its connector changed, which drops any entries held in the old map.
                boolean tabChanged = CollectionUtils4.changedWith(composer, density,
                        ComposeHelpers.changedOrFlag(
                                composer,
                                ComposeUtils2.stateOf(holder).selector,
                                SessionProvider5.changedConnector(composer, connector)));

                Object reorderProvider = composer.rememberedValue();
                if (tabChanged || reorderProvider == EmptyMarker19.INSTANCE) {
                    reorderProvider = CollectionUtils4.newHashMap();
                    composer.updateRememberedValue(reorderProvider);
                }
                java.util.Map reorderMap = (java.util.Map) reorderProvider;

                PaddingValues2 overviewPadding = SessionProvider5.paddingValuesOf(elevation);
                Modifier3 chartModifier = ComposeHelpers.wrapModifier(composer,
                        ComposeModifierHelpers.fillMaxWidthModifier(resolvedModifier));

                // The session callback attached to the chart modifier is rebuilt when session or
                // configurable changed.
                boolean stateChanged = ComposeHelpers.changedBoth(composer, session, configurable);
                Object rememberedCallback = composer.rememberedValue();
                chartModifier = ImageUrlFactory.withCallback(chartModifier,
                        stateChanged || rememberedCallback == EmptyMarker19.INSTANCE
                                ? ComposeHelpers2.rememberSessionLambda(composer, configurable, session, 17)
                                : rememberedCallback);

                // The change checks from here to renderChanged are chained so that every value the
                // renderer captures is compared, and each call ORs its own result into the flag it
                // receives. The number and order of these changed calls must stay fixed between
                // passes.
                boolean headerChanged = ComposeHelpers.changedBothOr(
                        composer, session, configurable,
                        composer.changed(holder)
                                | ComposeChangeBits.dirtyFlagPrimary(stateMapped)
                                | ComposeChangeBits.dirtyFlagSecondary(stateMapped));
                // Mask 14 keeps slot 0's field, which holds the change state of params.
                int paramBits = stateMapped & 14;
                headerChanged = ComposeHelpers.changedWithFlag(
                        composer, identity, isLoading,
                        headerChanged | ComposeHelpers.isSlot0Dirty(paramBits));

                boolean loadingChanged = ComposeUtils3.changedOrBoolean(
                        composer,
                        headerItemsList,
                        CollectionUtils4.changedWith(composer, tabLabel,
                                HashUtils3.changedAnyOf3(composer, primaryItems, selectedItem, selectedHeader,
                                        composer.ALg(ComposeHelpers.ordinalOf(replyKind)) | headerChanged)),
                        hasSheet);

                boolean renderChanged = CollectionUtils4.changedAlso(
                        composer, cache,
                        ComposeHelpers.changedBothOr(composer, reorderMap, density,
                        ComposeUtils.orChangedFlag(composer,
                                HashUtils3.changedAnyOf3(composer, listController, badgeData, chartItems,
                                        ComposeUtils.orChangedFlag(composer,
                                                ComposeUtils3.isSlot5Dirty(0x70000 & stateMapped),
                                                loadingChanged, useNewLayout)),
                                composer.changed(lastUpdate),
                                hasTimestamp)));
                // A new renderer is built when the dirty flag that dirtyFlagTertiary reads from
                // stateMapped is set or when any tracked input changed. Otherwise the remembered
                // renderer, with the values it captured earlier, is reused.
                boolean shouldRebuild = ComposeChangeBits.dirtyFlagTertiary(stateMapped) | renderChanged;

                Object renderer = composer.rememberedValue();
                if (shouldRebuild || renderer == EmptyMarker19.INSTANCE) {
                    renderer = new ProfileContentRenderer(
                            listController, holder, density, identity, selectedItem,
                            replyKind, selectedHeader, badgeData, params, session,
                            configurable, tabLabel, reorderMap, cache,
                            resolvedAction, resolvedItemClick, resolvedFooter, resolvedHeader,
                            headerItemsList, chartItems, primaryItems, lastUpdate,
                            isLoading, hasSheet, useNewLayout, hasTimestamp);

                    composer.updateRememberedValue(renderer);
                }

                // The same scrollState goes to the screen and to FeedEffect below, so both act on
                // one list position.
                ComposeNavigationHelper.renderScreen(
                        overviewPadding,
                        scrollState,
                        composer,
                        chartModifier,
                        "barcelona_insights_overview",
                        (Function1) renderer);

                composer.Et8(-1329380865,
                        composer.DRW(
                                ComposeUtils2.stateOf(holder).timestampMs,
                                CollectionUtils4.isNotNull(ComposeUtils2.stateOf(holder).primaryData)));

                // The provider given to FeedEffect is rebuilt only when params changed, so it
                // captures the current params.
                boolean shouldRepaint = ComposeHelpers.isSlot0Dirty(paramBits);
                Object planeProvider = composer.rememberedValue();
                if (shouldRepaint || planeProvider == EmptyMarker19.INSTANCE) {
                    planeProvider = new DispatchFunction13(params, 11);
                    composer.updateRememberedValue(planeProvider);
                }

                FeedEffect.attach(scrollState, composer,
                        (Function0) planeProvider, 0);
                ComposerImpl.A0K(innerComposer);
            }

            if (ComposeTracing.shouldEnd(innerComposer, false)) {
                ComposeTracing.traceEnd(843532678);
            }
        }

        // When endRestartGroup returns a scope, that scope stores a lambda holding the resolved
        // arguments and both flag words, which the runtime uses to restart this call with the same
        // defaults.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new DispatchedComposeLambda(
                    resolvedAction, resolvedModifier, params, resolvedFooter,
                    resolvedHeader, resolvedItemClick, defaultFlags, flags, 25);
        }
    }
}
