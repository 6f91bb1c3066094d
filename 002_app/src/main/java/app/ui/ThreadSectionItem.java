/*
 * Renders one thread section from a composable lambda of arity three. It derives colors and flags
 * from the FeatureFlag2 value in sectionHolder.item and keeps a remembered header-click lambda.
 * These go, with the captured list, style, handlers and counts, to
 * ThreadSectionComposables.render. CLOSE_THREADS and COMMUNITY_CARDS sections each get their own
 * flag set, and ordinals 0 and 1 also read an accent color from the composer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Fields hold captured values. The constructor maps differently named parameters onto them; for
 * example, plural becomes showBadge and threadItemContentPadding becomes maxItems.
 */
public final class ThreadSectionItem extends LambdaBase implements Function3 {
    public final boolean fillWidth;
    public final SelectionState sectionHolder;
    public final boolean hasPinned;
    public final boolean isCollapsed;
    public final SectionScope rowModifier;
    public final String sectionTitle;
    public final boolean isSelected;
    public final Alignment5 threadList;
    public final ActionHandler15 cardStyle;
    public final CommunityController cardLayout;
    public final ActionSet2 onHeaderClick;
    public final Function1 onItemClick;
    public final boolean showBadge;
    public final boolean showDivider;
    public final Function1 onItemLongClick;
    public final DisplayVariant threadData;
    public final Integer countBadge;
    public final int maxItems;

    public ThreadSectionItem(
        SectionScope sectionScope,
        Alignment5 threadsHandler,
        SelectionState holder,
        ActionHandler15 throwableHandler,
        CommunityController optionalCommunityHandler,
        ActionSet2 actionSet2,
        DisplayVariant callback,
        Integer repliesEnabled,
        String normalizedSearchQuery,
        Function1 handler,
        Function1 inboxSearchQueryReplyContract,
        int threadItemContentPadding,
        boolean backButtonInteractionHandler,
        boolean displayTitle,
        boolean maintainVisibleScrollPosition,
        boolean isCloseThreads,
        boolean plural,
        boolean fetchNextPageAutomatically
    ) {
        // Arity three for LambdaBase, matching invoke.
        super(3);
        this.fillWidth = backButtonInteractionHandler;
        this.sectionHolder = holder;
        this.hasPinned = displayTitle;
        this.isCollapsed = maintainVisibleScrollPosition;
        this.rowModifier = sectionScope;
        this.sectionTitle = normalizedSearchQuery;
        this.isSelected = isCloseThreads;
        this.threadList = threadsHandler;
        this.cardStyle = throwableHandler;
        this.cardLayout = optionalCommunityHandler;
        this.onHeaderClick = actionSet2;
        this.onItemClick = handler;
        this.showBadge = plural;
        this.showDivider = fetchNextPageAutomatically;
        this.onItemLongClick = inboxSearchQueryReplyContract;
        this.threadData = callback;
        this.countBadge = repliesEnabled;
        this.maxItems = threadItemContentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = CollectionUtils4.unboxInt(obj3);
        // When this check fails, skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16Copy(changed, obj))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1009882000);
            }

            // Apply modifier, adjusted when not filling the width
            Modifier3 modifier = Modifier3.Companion;
            // With fillWidth false, the modifier passes through applyFallback. With true, the
            // plain Companion modifier is used.
            if (!this.fillWidth) {
                modifier = CompositionLocalReader.applyFallback(modifier);
            }

            // Resolve the section type and its colors
            SelectionState sectionState = this.sectionHolder;
            FeatureFlag2 featureFlag = sectionState.item;
            // Only the enum position is used to choose the color branch. The equality checks below
            // decide the flags.
            int ordinal = featureFlag.ordinal();

            ColorValue3 badgeColor = null;
            boolean hasSession;
            ColorValue3 accentColor;

            // Sections at ordinal 0 or 1 get an accent color read from the composer, and any other
            // ordinal leaves accentColor null. Both branches read hasSession.
            if (ordinal != 0 && ordinal != 1) {
                composer.startReplaceGroup(1340084084);
                hasSession = SessionProvider5.hasSession(composer);
                accentColor = null;
            } else {
                // The first two section types read their accent color from the composition
                long color = ImageUrlFactory.readLocal(composer, -1896435749).widthBits;
                hasSession = SessionProvider5.hasSession(composer);
                accentColor = ImageUrlFactory.colorOf(color);
            }

            FeatureFlag2 communityFlag = FeatureFlag2.COMMUNITY_CARDS;
            // Only community-card sections get a badge color; all others pass null.
            if (featureFlag == communityFlag) {
                badgeColor = ImageUrlFactory.colorOf(ColorValue3.defaultColor);
            }

            FeatureFlag2 closeFlag = FeatureFlag2.CLOSE_THREADS;
            boolean isCloseThreads = false;
            boolean isPinnedBlocked = false;

            // CLOSE_THREADS sets isCloseThreads and COMMUNITY_CARDS sets isPinnedBlocked. Every
            // other section leaves both false.
            if (featureFlag == closeFlag) {
                isCloseThreads = true;
                isPinnedBlocked = false;
            } else if (featureFlag == communityFlag) {
                isCloseThreads = false;
                isPinnedBlocked = true;
            }

            // Community cards depend on the collapsed flag, other sections on the pinned flag
            boolean hasPinned = this.hasPinned;
            boolean isCommunityCards;
            boolean canShowPinnable;
            // Outside community cards, hasPinned true forces hasSession true, and canShowPinnable
            // is always true. For community cards, canShowPinnable follows isCollapsed and
            // hasSession keeps its read value. Example: a CLOSE_THREADS section with hasPinned
            // true and no session still renders with hasSession true.
            if (featureFlag != communityFlag) {
                if (hasPinned) {
                    hasSession = true;
                }
                isCommunityCards = false;
                canShowPinnable = true;
            } else {
                isCommunityCards = true;
                canShowPinnable = this.isCollapsed;
            }
            // True only for CLOSE_THREADS, the same case that sets isCloseThreads.
            boolean useThreadPinnedHeader = featureFlag == closeFlag;

            // Render the thread section with all resolved parameters
            SectionScope box = this.rowModifier;
            String title = this.sectionTitle;
            // The field isSelected is passed to render as its expanded argument, while showBadge
            // and showDivider go in as pinned and selected.
            boolean expanded = this.isSelected;
            Alignment5 items = this.threadList;
            ActionHandler15 cardStyle = this.cardStyle;
            CommunityController cardLayout = this.cardLayout;
            ActionSet2 headerAction = this.onHeaderClick;

            // Remember the stable lambda for header click
            boolean changedHeader = composer.changed(headerAction);
            Object rememberedHeader = composer.rememberedValue();
            // Reuses the remembered header lambda unless headerAction changed or the slot is still
            // empty. In that case, rememberAction builds a new one from headerAction.
            Function0 headerLambda = (Function0) (changedHeader || rememberedHeader == EmptyMarker19.EMPTY
                    ? ComposeLambdaFactory.rememberAction(composer, headerAction, 30)
                    : rememberedHeader);

            Function1 threadClick = this.onItemClick;
            boolean pinned = this.showBadge;
            boolean selected = this.showDivider;
            Function1 longPress = this.onItemLongClick;
            DisplayVariant callback = this.threadData;
            Integer badgeCount = this.countBadge;
            int threads = this.maxItems;

            // The literal nulls, zeros and false values passed here are fixed by this lambda, not
            // taken from any field.
            ThreadSectionComposables.render(
                box, composer, modifier, accentColor, badgeColor, items,
                cardStyle, cardLayout, callback, badgeCount, title,
                headerLambda, null, null, null, null,
                threadClick, longPress, null, threads, 0, 0, 0, 0,
                870350848,
                expanded, pinned, isCloseThreads, isPinnedBlocked,
                selected, hasSession, false,
                isCommunityCards, canShowPinnable, false, false,
                useThreadPinnedHeader
            );

            // Tracing ends only when tracing is active.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(117608678);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
