/*
 * A four-argument composable body that draws a horizontal row of share targets in one of two
 * layouts, chosen by its boolean second argument. When that flag is true, it hands the stored
 * modifier, repository, callbacks, lists and display flags to ShareTargetRow.renderRow at a fixed
 * 320 dp size. Otherwise it builds padding and arrangement from itemPadding and keeps a
 * ShareTargetItemsLambda, rebuilt when any of the seventeen inputs it captures changes. It then
 * passes that lambda to HorizontalListRenderer together with the stored LazyListState. All state
 * is fixed at construction; the composer and change bits arrive with each call, and the whole body
 * is skipped when shouldCompose returns false.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.common.session.UserSession;

import X.C4S;
import X._0RN;
import X._0VN;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShareTargetHScrollComposable extends LambdaBase implements ComposableFunction4 {
    public final Context appContext;
    public final ComposerLifecycle shareTargetCache;
    public final Modifier3 shareTargetModifier;
    public final _0RN shareTargetStore;
    public final ResultWrapper5 shareTargetRepository;
    public final AnimationTracker shareTargetTheme;
    public final Function0 onShareStart;
    public final Function0 onShareEnd;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onEmptyState;
    public final Function1 onTargetClick;
    public final Function1 onTargetLongClick;
    public final Function1 onTargetSelected;
    public final SuspendFunction2 shareTargetFilter;
    public final Function3 itemContent;
    public final SubListableList itemSpacing;
    public final SubListableList itemColor;
    public final SubListableList itemBorder;
    /**
     * In the row branch this is the per-item spacing passed to renderRow. In the list branch it is
     * all four sides of the content padding and the input to cornerSpec.
     */
    public final float itemPadding;
    public final boolean isEnabled;
    public final LazyListState listState;
    public final StateHolder31 shareTargetViewModel;
    public final ShapeSpec2 userPreferences;
    public final UserSession userSession;
    public final boolean isCompact;
    public final boolean isHighlighted;
    public final Modifier3 shareTargetSorter;
    public final boolean showAvatars;
    public final boolean showBadges;
    public final boolean showLabels;

    /**
     * Several parameters land in fields with other names: shareTargetHighlight becomes
     * itemContent, shareTargetElevation itemPadding, shareTargetCapabilities userPreferences,
     * showDividers isEnabled, enableVirtualization isCompact and isCompact isHighlighted. Callers
     * must match the parameter order, not the field names.
     */
    public ShareTargetHScrollComposable(Context appContext, LazyListState lazyListState, StateHolder31 shareTargetViewModel, Modifier3 shareTargetModifier, Modifier3 shareTargetSorter, ComposerLifecycle shareTargetCache, ResultWrapper5 shareTargetRepository, _0RN shareTargetStore, ShapeSpec2 shareTargetCapabilities, UserSession userSession, Function0 onShareStart, Function0 onShareEnd, Function0 onDismiss, Function0 onRetry, Function0 onEmptyState, Function1 onTargetClick, Function1 onTargetLongClick, Function1 onTargetSelected, SuspendFunction2 shareTargetFilter, Function3 shareTargetHighlight, AnimationTracker shareTargetTheme, SubListableList itemSpacing, SubListableList itemColor, SubListableList itemBorder, float shareTargetElevation, boolean showLabels, boolean showAvatars, boolean showBadges, boolean enableVirtualization, boolean showDividers, boolean isCompact) {
        // Arity 4 matches scope, the branch flag, the composer and the change bits that invoke
        // receives.
        super(4);
        this.itemSpacing = itemSpacing;
        this.itemColor = itemColor;
        this.itemBorder = itemBorder;
        this.showLabels = showLabels;
        this.shareTargetStore = shareTargetStore;
        this.onTargetClick = onTargetClick;
        this.onTargetLongClick = onTargetLongClick;
        this.shareTargetFilter = shareTargetFilter;
        this.itemContent = shareTargetHighlight;
        this.onTargetSelected = onTargetSelected;
        this.shareTargetModifier = shareTargetModifier;
        this.itemPadding = shareTargetElevation;
        this.showAvatars = showAvatars;
        this.showBadges = showBadges;
        this.isCompact = enableVirtualization;
        this.onShareStart = onShareStart;
        this.onShareEnd = onShareEnd;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.shareTargetRepository = shareTargetRepository;
        this.onEmptyState = onEmptyState;
        this.shareTargetTheme = shareTargetTheme;
        this.listState = lazyListState;
        this.isEnabled = showDividers;
        this.userPreferences = shareTargetCapabilities;
        this.shareTargetViewModel = shareTargetViewModel;
        this.userSession = userSession;
        this.shareTargetCache = shareTargetCache;
        this.appContext = appContext;
        this.isHighlighted = isCompact;
        this.shareTargetSorter = shareTargetSorter;
    }

    @Override
    public final Object invoke(Object scope, Object isVirtualizedArg, Object composerArg, Object changedArg) {
        boolean isVirtualized = CollectionUtils4.asBoolean(isVirtualizedArg);
        _0VN composer = (_0VN) composerArg;
        int changedFlags = CollectionUtils4.asInt(changedArg);
        // scope is used only for this call; neither layout reads it.
        C4S.A0c(scope, 0);
        // When bits 0x30 are all clear, no change information came with the boolean argument, so
        // ChangedFlags.ofBoolean supplies it. For example, incoming bits 0x06 give 0x06 & 0x30 = 0
        // and the computed bits are ORed in, while incoming bits 0x10 are kept as they are.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= ChangedFlags.ofBoolean(composer, isVirtualized);
        }
        // When this returns false the body is skipped entirely and the else branch calls Erx
        // instead.
        if (CollectionUtils4.shouldCompose(composer, changedFlags, SkipFlags.hasChanges(changedFlags))) {
            // Tracing starts only while isTracingActive holds, and the end marker is gated
            // separately by shouldEndTracing.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(746400646);
            }
            if (isVirtualized) {
                composer.EtM(1297858527);
                // The nulls, the 0.0f, the 0, the three integer constants and the three trailing
                // false values are fixed arguments. Here isCompact carries the constructor's
                // enableVirtualization argument.
                ShareTargetRow.renderRow(composer, this.shareTargetModifier, this.shareTargetRepository, this.shareTargetStore, ImageUrlFactory.dpSize(320.0f), null, null, this.onShareStart, this.onShareEnd, this.onDismiss, this.onRetry, null, null, this.onEmptyState, this.onTargetClick, this.onTargetLongClick, this.onTargetSelected, this.shareTargetFilter, this.itemContent, this.itemSpacing, this.itemColor, this.itemBorder, this.itemPadding, 0.0f, 0, 196992, 3456, 922746880, this.showLabels, this.showAvatars, this.showBadges, this.isCompact, false, false, false);
            } else {
                composer.EtM(1299472852);
                float padding = this.itemPadding;
                // With itemPadding 8, contentPadding is 8 on every side and cornerSpec(8) supplies
                // the arrangement, so item gaps and outer padding stay equal.
                PaddingValues2 contentPadding = new PaddingValues2(padding, padding, padding, padding);
                CornerSpec arrangement = AlignmentHelper.cornerSpec(padding);
                // The outer modifier comes from the theme's padding. shareTargetModifier is used
                // only by the row branch.
                Modifier3 listModifier = SheetModifiers.padAll(Modifier3.Companion, this.shareTargetTheme.padding);
                // Scroll position lives in this LazyListState from the constructor, so it belongs
                // to the caller and is not recreated here.
                LazyListState lazyListState = this.listState;
                // The item factory is rebuilt only when one of its inputs changed.
                boolean isEnabled = this.isEnabled;
                // Each following helper takes the running value and combines it with its own
                // input's check, so a single true anywhere in the chain keeps changed true.
                boolean changed = composer.ALj(isEnabled);
                Function0 onEmptyState = this.onEmptyState;
                changed = CollectionUtils4.changedObjectOr(composer, onEmptyState, changed);
                ShapeSpec2 userPreferences = this.userPreferences;
                changed = CollectionUtils4.changedObjectOr(composer, userPreferences, changed);
                SubListableList itemBorder = this.itemBorder;
                changed = CollectionUtils4.changedObjectOr(composer, itemBorder, changed);
                StateHolder31 shareTargetViewModel = this.shareTargetViewModel;
                changed = CollectionUtils4.changedObjectOr(composer, shareTargetViewModel, changed);
                SubListableList shareTargetColors = this.itemColor;
                changed = CollectionUtils4.changedObjectOr(composer, shareTargetColors, changed);
                boolean showBadges = this.showBadges;
                changed = ImageUrlFactory.changedBoolOr(composer, showBadges, changed);
                UserSession userSession = this.userSession;
                // The session, repository, cache and context go through changedRefOr, while
                // callbacks, lists, modifiers and preferences go through changedObjectOr and the
                // booleans through changedBoolOr.
                changed = CollectionUtils4.changedRefOr(composer, userSession, changed);
                ResultWrapper5 shareTargetRepository = this.shareTargetRepository;
                changed = CollectionUtils4.changedRefOr(composer, shareTargetRepository, changed);
                ComposerLifecycle shareTargetCache = this.shareTargetCache;
                changed = CollectionUtils4.changedRefOr(composer, shareTargetCache, changed);
                Function3 itemContent = this.itemContent;
                changed = CollectionUtils4.changedObjectOr(composer, itemContent, changed);
                Context appContext = this.appContext;
                changed = CollectionUtils4.changedRefOr(composer, appContext, changed);
                SuspendFunction2 shareTargetFilter = this.shareTargetFilter;
                changed = CollectionUtils4.changedObjectOr(composer, shareTargetFilter, changed);
                boolean showAvatars = this.showAvatars;
                changed = ImageUrlFactory.changedBoolOr(composer, showAvatars, changed);
                boolean isHighlighted = this.isHighlighted;
                changed = ImageUrlFactory.changedBoolOr(composer, isHighlighted, changed);
                boolean showLabels = this.showLabels;
                changed = ImageUrlFactory.changedBoolOr(composer, showLabels, changed);
                Modifier3 modifier3 = this.shareTargetSorter;
                changed = CollectionUtils4.changedObjectOr(composer, modifier3, changed);
                Object itemsFactory = composer.EUR();
                // The value from EUR is reused unless changed is true or it equals
                // RememberSlots.EMPTY. In either of those cases a fresh lambda capturing the same
                // seventeen values is built and passed to EzV.
                if (changed || itemsFactory == RememberSlots.EMPTY) {
                    itemsFactory = new ShareTargetItemsLambda(appContext, shareTargetViewModel, modifier3, shareTargetCache, shareTargetRepository, userPreferences, userSession, onEmptyState, shareTargetFilter, itemContent, itemBorder, shareTargetColors, isEnabled, showLabels, showAvatars, isHighlighted, showBadges);
                    composer.EzV(itemsFactory);
                }
                // The factory is used as a Function1, given the fixed key string, and the trailing
                // 2000 is passed as a constant.
                HorizontalListRenderer.render(arrangement, contentPadding, lazyListState, composer, listModifier, "share_target_hscroll_items", (Function1) itemsFactory, 2000);
            }
            if (ChangeTracker2.shouldEndTracing(composer, false)) {
                ComposerTracing.endTracing(669526266);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
