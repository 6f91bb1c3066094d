/*
 * Lays out the chat composer's controls under one layout node that has a START alignment measure
 * policy and padding taken from style. Inside that node it can emit a leading stop button, one
 * control per kind in section.dictateTypes, and a footer area. The flags given at construction
 * decide which pieces appear. hasSearch adds the leading stop button, lets DICTATE entries carry a
 * cache key, and ends the footer early. isCompact and showAttachments decide which list entries
 * are drawn. viewModelState is read for whether the thread has messages, and stateFlow for a
 * loading flag. If the change bits show nothing relevant, the body is skipped.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Two-argument lambda taking a composer and change bits; every field is captured once in the
 * constructor and only read afterwards.
 */
public final class ComposeAttachmentsPanel extends LambdaBase implements SuspendFunction2 {
    public final ButtonStyle style;
    public final boolean isCompact;
    public final ComposerFilterState section;
    public final boolean hasSearch;
    public final boolean showAttachments;
    public final boolean showFooter;
    public final boolean isDisabled;
    public final boolean showBanner;
    public final boolean showTip;
    public final Function0 onDismiss;
    public final MenuState menuState;
    public final StateHolder31 viewModelState;
    public final StateHolder31 stateFlow;

    /**
     * Parameter order differs from field order: the two state holders come first and the seven
     * flags last, so callers must follow this signature exactly.
     */
    public ComposeAttachmentsPanel(StateHolder31 viewModelState, StateHolder31 stateFlow, ComposerFilterState section, ButtonStyle style, MenuState menuState, Function0 onDismiss, boolean isCompact, boolean hasSearch, boolean showAttachments, boolean showFooter, boolean isDisabled, boolean showBanner, boolean showTip) {
        super(2);
        this.style = style;
        this.isCompact = isCompact;
        this.section = section;
        this.hasSearch = hasSearch;
        this.showAttachments = showAttachments;
        this.showFooter = showFooter;
        this.isDisabled = isDisabled;
        this.showBanner = showBanner;
        this.showTip = showTip;
        this.onDismiss = onDismiss;
        this.menuState = menuState;
        this.viewModelState = viewModelState;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Composer $composer = (Composer) v1;
        int $changed = CollectionUtils4.changedBits(v2);
        if (CollectionUtils4.shouldRecompose($composer, $changed, HashUtils3.changeMask($changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-893580923);
            }
            Modifier3 modifier = Modifier.Companion;
            boolean isCompact = this.isCompact;
            // The last padding argument is 0 only when compact and the first kind is ATTACHMENTS,
            // e.g. compact with [ATTACHMENTS, DICTATE] gives 0, while [DICTATE, ATTACHMENTS] or a
            // non-compact panel uses style.verticalPadding.
            Modifier paddedModifier = PaddingModifiers.withPadding(modifier, this.style.horizontalPadding, 0.0f, isCompact && ListUtils4.firstOrNull(this.section.dictateTypes) == AttachmentKind.ATTACHMENTS ? 0.0f : this.style.verticalPadding);
            AlignmentKey alignmentKey = AlignmentConstants.START;
            boolean z = this.hasSearch;
            boolean z2 = this.showAttachments;
            ComposerFilterState composerFilterState = this.section;
            boolean z3 = this.showFooter;
            boolean z4 = this.isDisabled;
            boolean z5 = this.showBanner;
            boolean z6 = this.showTip;
            Function0 function0 = this.onDismiss;
            MenuState menuState = this.menuState;
            StateHolder31 stateHolder31 = this.viewModelState;
            StateHolder31 stateHolder312 = this.stateFlow;
            MeasurePolicy measurePolicy = ImageUrlFactory.createMeasurePolicy($composer, alignmentKey);
            int compositeKeyHash = CompositionLocals2.compositeKeyHash($composer);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize($composer, paddedModifier);
            Function0 nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
            // A node cannot be created without an applier, so in that case the composer reports it
            // and the call throws before emitting anything.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            NodeCreation.createNode($composer, composerImpl, nodeFactory);
            LayoutUpdaters.update($composer, measurePolicy, localMap, materialized, compositeKeyHash);
            // Each branch opens one group and the shared endGroup below closes whichever one was
            // opened, so the group structure has the same shape whether or not the stop button
            // shows.
            if (z) {
                $composer.startGroup(1319742569);
                HatchChatComposables2.DictationStopButton($composer, null, 0, 1);
            } else {
                $composer.startGroup(-2037620645);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The list is walked only if some entry could be visible: DICTATE entries need
            // showAttachments or hasSearch, and every other kind needs isCompact.
            if (z2 || isCompact || z) {
                $composer.startGroup(-2037521321);
                List kinds = composerFilterState.dictateTypes;
                int index = 0;
                for (Object obj : kinds) {
                    int nextIndex = index + 1;
                    // The int counter would turn negative after Integer.MAX_VALUE entries; that
                    // case throws instead of passing a wrong index on.
                    if (index < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw RuntimeErrors.createAndThrow();
                    }
                    AttachmentKind attachmentKind = (AttachmentKind) obj;
                    AttachmentKind dictate = AttachmentKind.DICTATE;
                    // Example: with showAttachments=false, hasSearch=false, isCompact=true and
                    // kinds [DICTATE, ATTACHMENTS], DICTATE is skipped and ATTACHMENTS is drawn.
                    if (attachmentKind == dictate ? z2 || z : isCompact) {
                        $composer.startGroup(-303135716);
                        // Keying the movable group on the kind lets the composer keep each entry's
                        // state when the list is reordered.
                        $composer.startMovableGroup(1652789836, attachmentKind);
                        Modifier modifier2;
                        // Only an ATTACHMENTS entry in the last position gets style.topPadding and
                        // style.bottomPadding; in the example above it sits at index 1, which
                        // equals lastIndex of a two-item list.
                        if (attachmentKind == AttachmentKind.ATTACHMENTS && index == ComposerHelpers.lastIndex(kinds)) {
                            modifier2 = PaddingModifiers.withPadding(modifier, this.style.topPadding, 0.0f, this.style.bottomPadding);
                            $composer.startGroup(-302027528);
                            ChatInputButtons.ChatInputMode($composer, modifier2, attachmentKind, menuState, 0, 8, false);
                        } else {
                            modifier2 = modifier;
                            if (attachmentKind == dictate) {
                                $composer.startGroup(-302620744);
                                boolean z7 = menuState.expanded;
                                Function0 function03 = menuState.onSelect;
                                CacheKey5 cacheKey5;
                                // The cache key with empty-thread and loading state is built anew
                                // on each pass, and only in search mode; otherwise ChatScreen
                                // receives null.
                                if (z) {
                                    boolean isEmpty = ((ThreadUiState) stateHolder31.getValue()).messages.isEmpty();
                                    boolean isLoading = HashUtils3.stateFlag(stateHolder312);
                                    cacheKey5 = new CacheKey5();
                                    cacheKey5.isEmpty = isEmpty;
                                    cacheKey5.isLoading = isLoading;
                                    // store fence so the fields are visible before the object is shared
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    cacheKey5 = null;
                                }
                                HatchChatComposables2.ChatScreen($composer, modifier2, cacheKey5, function0, function03, 0, 4, false, z7);
                            } else {
                                $composer.startGroup(-302027528);
                                ChatInputButtons.ChatInputMode($composer, modifier2, attachmentKind, menuState, 0, 8, false);
                            }
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                        ComposerImpl.endKeyedGroup(composerImpl);
                    } else {
                        $composer.startGroup(-301909480);
                    }
                    // Closes the per-entry outer group opened by whichever branch ran above.
                    ComposerImpl.endGroup(composerImpl, false);
                    index = nextIndex;
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                $composer.startGroup(-2036072133);
                ComposerImpl.endGroup(composerImpl, false);
            }
            footer:
            {
                // The footer stop button needs showFooter, an enabled panel and search off, so it
                // never appears together with the leading stop button from the hasSearch branch.
                if (z3 && !z4 && !z) {
                    $composer.startGroup(-2036006041);
                    HatchChatComposables2.DictationStopButton($composer, null, 0, 1);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    $composer.startGroup(-2035956069);
                    ComposerImpl.endGroup(composerImpl, false);
                    // In search mode the footer block ends here and renderConversation is not
                    // called.
                    if (z) {
                        $composer.startGroup(-2035670373);
                        break footer;
                    }
                }
                // This check is also reached after the footer stop button. For example,
                // showFooter=true, isDisabled=false, hasSearch=false draws the stop button and
                // then the conversation section, since showFooter satisfies this check.
                if (z5 || z3 || z6) {
                    // Here the thread state is read with readStateAt on the composer, not getValue
                    // as in the DICTATE branch, and the empty check is negated so the argument
                    // means the thread has messages.
                    ChatComposables.renderConversation($composer, null, 0, 16, z6, z3, !((ThreadUiState) ModifierChain2.readStateAt($composer, stateHolder31, -2035879871)).messages.isEmpty(), HashUtils3.stateFlag(stateHolder312));
                } else {
                    $composer.startGroup(-2035670373);
                }
            }
            // Ending the trace depends on rememberSkipFrameCached, not on the isTracingActive
            // check used to start it.
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.endTrace(-1517228711);
            }
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
