/*
 * Composables for a tabbed list of pending and ignored items read from a ShareStateHolder.
 * renderStatefulListItem draws a tab row whose selected index is the pager's current page, with
 * remembered lambdas for the tabs and the page content. renderStatefulItem chooses the list,
 * paging state, flags and item-change callback by ItemState and passes them all to
 * StatefulListContent.render. renderStateButton wraps a StateButtonContent in a container. Each
 * function folds per-parameter changes into dirty, runs or skips, and attaches a restarter to a
 * non-null scope.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class StatefulItems {
    /**
     * Fields are pagerHolder 0x6, items 0x30 and onItem 0x180.
     */
    public static final void renderStatefulListItem(Composer composer, PagerHolder pagerHolder, Function1 onItem,
            StateList items, int changed) {
        composer.startRestartGroup(252184032);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanged.changedSlot0(composer, pagerHolder) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanged.changedSlot1(composer, items);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanged.instanceChangedSlot2(composer, onItem);
        }
        if (ExecutionChecks.shouldExecute(composer, dirty, ComposeChecks.anyChanged3(dirty))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(785502307);
            }
            // ComposeOps.rememberScope receives the current remembered value and the empty
            // sentinel; its result is captured by the page-content lambda.
            Object scope = ComposeOps.rememberScope(composer, composer.rememberedValue(), RememberSentinel.EMPTY);
            int page = pagerHolder.pagerState.currentPage();
            long background = ComposeUtil.backgroundColor(composer);
            // The tab lambda and the content lambda each go through rememberLambda under their own
            // key. The pager's current page is passed to TabRows.render as the selected index.
            ComposableBlock tabs = ComposableLambdas.rememberLambda(composer, new PagerTabsLambda(pagerHolder, 16),
                    1020754254);
            TabRows.render(composer, null, TabDefaults.INDICATOR,
                    ComposableLambdas.rememberLambda(composer, new PagerContentLambda(8, pagerHolder, items, onItem, scope),
                            185239374),
                    tabs, page, 1794048, 10, background, 0L);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-390005160);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PagerListRestarter(pagerHolder, onItem, items, changed, 38);
        }
    }

    /**
     * Fields are type 0x6, state 0x30, title 0x180, actions 0xc00, onAction 0x6000,
     * onSecondaryAction 0x30000, onTertiaryAction 0x180000 and onClick 0xc00000. The body is
     * skipped only when dirty & 0x492493 equals 0x492492 (4793490).
     */
    public static final void renderStatefulItem(Composer composer, ItemActions actions, ItemState type,
            ShareStateHolder state, String title, Function0 onClick, Function1 onAction, Function1 onSecondaryAction,
            Function1 onTertiaryAction, int changed) {
        composer.startRestartGroup(1684410438);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChecks.changedSlot0(composer, type) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.instanceChangedSlot1(composer, state);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChecks.changedSlot2(composer, title);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.changedSlot3(composer, actions);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChanged.instanceChangedSlot4(composer, onAction);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChecks.instanceChangedSlot5(composer, onSecondaryAction);
        }
        Function1 tertiaryAction = onTertiaryAction;
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChecks.instanceChangedSlot6(composer, onTertiaryAction);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeChecks.instanceChangedSlot7(composer, onClick);
        }
        int one = 1;
        if (ExecutionChecks.shouldExecute(composer, dirty, ExecutionChecks.notEqual(0x492493 & dirty, 4793490))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(567452495);
            }
            // Ordinal 0 selects the pending list and ordinal 1 the ignored list; any other value
            // throws.
            int ordinal = type.ordinal();
            ItemState resolvedType;
            SizeSpec sizeSpec;
            int extraFlags;
            int moreFlags;
            ListHeader header;
            String cursor;
            Function1 onItemChange;
            StateList items;
            StateList selection;
            int flags;
            boolean loading;
            boolean refreshing;
            boolean hasMore;
            boolean selecting;
            boolean busy;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw BranchFailures.unexpected(composer, -484227381, false);
                }
                composer.startReplaceGroup(-2125057457);
                // The ignored branch passes no header, no cursor and no tertiary action. It reads
                // hasMoreIgnored and uses the fixed moreFlags value 38912.
                items = state.ignoredItems;
                loading = state.isLoading;
                refreshing = state.isRefreshing;
                hasMore = state.hasMoreIgnored;
                resolvedType = ItemState.IGNORED;
                selection = state.selection;
                sizeSpec = Sizing.DEFAULT;
                selecting = state.isSelecting;
                busy = state.isBusy;
                // The IgnoredItemCallback is rebuilt only when the actions bits of dirty, masked
                // by 0x1c00, equal 0x800, or when nothing is remembered yet; otherwise the stored
                // one is reused.
                int actionsChanged = (dirty & 0x1c00) != 2048 ? 0 : one;
                Object remembered = composer.rememberedValue();
                if (actionsChanged != 0 || remembered == RememberSentinel.EMPTY) {
                    remembered = new IgnoredItemCallback(actions, 43);
                    composer.updateRememberedValue(remembered);
                }
                onItemChange = (Function1) remembered;
                int shifted = dirty << 6;
                flags = shifted & 0x1c00000 | LayoutUtil.combineFlags(shifted & 0x70000, 805330944, shifted, 3670016)
                        | dirty << 3 & 0xe000000;
                // Only title's three-bit group 0x380 is moved up by 12 to 0x380000. The tertiary
                // action's bits are not forwarded because that action is dropped in this branch.
                extraFlags = dirty << 12 & 0x380000;
                moreFlags = 38912;
                header = null;
                cursor = null;
                tertiaryAction = null;
            } else {
                composer.startReplaceGroup(-2126123020);
                // The pending branch adds the header, the cursor and the tertiary action, reads
                // hasMorePending and leaves moreFlags at 0.
                items = state.pendingItems;
                loading = state.isLoading;
                refreshing = state.isRefreshing;
                hasMore = state.hasMorePending;
                resolvedType = ItemState.PENDING;
                selection = state.selection;
                header = state.header;
                sizeSpec = Sizing.DEFAULT;
                selecting = state.isSelecting;
                busy = state.isBusy;
                cursor = state.cursor;
                // The pending callback comes from RememberUtil.rememberCallback with actions and
                // state whenever LayoutUtil.changedOr reports a change for state or nothing is
                // remembered; otherwise the stored callback is used.
                boolean stateChanged = LayoutUtil.changedOr(composer, state, ComposeFlags.slot1Changed(dirty));
                Object remembered = composer.rememberedValue();
                onItemChange = (Function1) (stateChanged || remembered == RememberSentinel.EMPTY
                        ? RememberUtil.rememberCallback(composer, actions, state, 51)
                        : remembered);
                int shifted = dirty << 6;
                flags = shifted & 0x1c00000 | LayoutUtil.combineFlags(shifted & 0x70000, 805330944, shifted, 3670016)
                        | 0xe000000 & dirty << 3;
                // Besides title moving to 0x380000, onTertiaryAction's group 0x380000 is shifted
                // down by 12 to 0x380, so dirty bit 0x100000 becomes 0x100.
                extraFlags = dirty >> 12 & 0x380 | dirty << 12 & 0x380000;
                moreFlags = 0;
            }
            // Both branches call the same renderer. They differ only in list, paging state,
            // header, cursor, callbacks and flag words.
            StatefulListContent.render(composer, sizeSpec, header, actions, resolvedType, cursor, title, onClick,
                    onAction, onSecondaryAction, tertiaryAction, onItemChange, items, selection, flags, extraFlags,
                    moreFlags, loading, refreshing, hasMore, selecting, busy);
            if (ComposeSupport.endGroupTracing(composer, false)) {
                ComposeTrace.traceEventEnd(-212233400);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatefulItemRestarter(actions, type, state, onClick, onAction, onSecondaryAction,
                    onTertiaryAction, title, changed, 0);
        }
    }

    /**
     * Fields are title 0x6, subtitle 0x30, checked 0x180, type 0xc00 (compared through its
     * ordinal), actions 0x6000, onClick 0x30000 and onChange 0x180000. Bits 2, 4 and 8 of defaults
     * mark subtitle, checked and type as not supplied.
     */
    public static final void renderStateButton(Composer composer, ItemActions actions, ItemState type, String title,
            String subtitle, Function0 onClick, Function1 onChange, int changed, int defaults, boolean checked) {
        String resolvedSubtitle = subtitle;
        Checks.requireFirst(onClick);
        Checks.requireSecond(onChange);
        composer.startRestartGroup(555869564);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanged.changedSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanged.changedSlot1(composer, subtitle);
        }
        int checkedDefault = defaults & 4;
        if (checkedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeOps.booleanChangedSlot2(composer, checked);
        }
        int typeDefault = defaults & 8;
        if (typeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeOps.intChangedSlot3(composer, ComposeSupport.ordinalOf(type));
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChecks.changedSlot4(composer, actions);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChecks.instanceChangedSlot5(composer, onClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChecks.instanceChangedSlot6(composer, onChange);
        }
        ItemState resolvedType;
        if (ExecutionChecks.shouldExecute(composer, dirty, ComposeChecks.anyChanged7(dirty))) {
            // A defaulted type resolves to null, as does a defaulted subtitle, and these nulls go
            // into StateButtonContent and the restarter.
            resolvedType = null;
            if (subtitleDefault != 0) {
                resolvedSubtitle = null;
            }
            checked = ComposeUtil.booleanDefault(checkedDefault, checked);
            if (typeDefault == 0) {
                resolvedType = type;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(2047125435);
            }
            // StateButtonContent holds every resolved argument and is drawn inside a container
            // whose modifier comes from ContainerModifiers.apply on Modifier.INSTANCE.
            if (ComposeFlags.renderContainer(composer, ContainerModifiers.apply(composer, Modifier.INSTANCE),
                    new StateButtonContent(onClick, resolvedType, onChange, actions, resolvedSubtitle, title, 0, checked),
                    768916972)) {
                ComposeTrace.traceEventEnd(-1719945142);
            }
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's type is kept, so the restarter gets the supplied value
            // rather than null.
            resolvedType = type;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateButtonRestarter(resolvedType, onClick, onChange, actions, title, resolvedSubtitle,
                    changed, defaults, 4, checked);
        }
    }
}
