/*
 * Runs one of eight bodies, chosen by tag, and the six fields are reinterpreted per branch through
 * casts. Tags 0 to 6 are composable content: an overflow menu, an options menu with a footer,
 * animated content, a follow button, an explore-games shelf, payment details, and a pager
 * carousel. Any other tag is not composable. It builds a SpannableStringBuilder title for a
 * FrameLayout, optionally followed by clickable action text, and returns that builder instead of
 * Unit. The composable branches all test the packed changed bits first and skip to group end when
 * the composer allows it.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.widget.FrameLayout;

import androidx.compose.foundation.pager.PagerState;

import com.dalnera.api.schemas.ButtonSpecIntf;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentSlotLambda extends LambdaBase implements Function3 {
    /**
     * Values 0 to 6 pick a composable body, and any other value picks the spannable-title branch.
     */
    public final int tag;
    public final Object payload;
    public final Object config;
    public final Object scope;
    /**
     * Passed through as changed bits or as a remember key in most branches. In tag 2 only its bit
     * 8 is kept.
     */
    public final int flags;
    public final Object handler;

    /**
     * The parameter order differs from the field order, so callers must pass flags and tag first.
     */
    public ContentSlotLambda(int flags, int tag, Object scope, Object payload, Object config, Object handler) {
        super(3);
        this.tag = tag;
        this.payload = payload;
        this.config = config;
        this.scope = scope;
        this.flags = flags;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.tag;
        if (i != 0) {
            if (i == 1) {
                ComposerHandle composer = (ComposerHandle) p1;
                int intValue = CollectionUtils4.unboxInt(p2);
                // The bits under mask 0x11 are compared with 16. When skipIfUnchanged returns
                // false the group is skipped.
                if (!CollectionUtils4.skipIfUnchanged(composer, intValue, CollectionUtils4.differs(intValue & 0x11, 16))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1251844915);
                    }
                    // The options menu is emitted before the footer, so it comes first in
                    // composition order.
                    SectionComposables2.RenderOptionsMenu(composer, null, (HeaderModel2) this.scope, (Function1) this.payload, 0, 2);
                    FooterRenderer.render(composer, (Function1) this.handler, (ItemList2) this.config, this.flags, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1067246918);
                    }
                }
            } else if (i == 2) {
                ComposerHandle composer2 = (ComposerHandle) p1;
                int intValue2 = CollectionUtils4.unboxInt(p2);
                if (!CollectionUtils4.skipIfUnchanged(composer2, intValue2, CollectionUtils4.differs(intValue2 & 0x11, 16))) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1625536133);
                    }
                    AnimatedContent2 animatedContent2 = (AnimatedContent2) this.config;
                    Object payloadValue = this.payload;
                    // Boolean.TRUE is always the second argument to the animated content.
                    Boolean bool = Boolean.TRUE;
                    OverlayListener2 listener = (OverlayListener2) this.handler;
                    boolean zChanged = composer2.changed(listener);
                    Function1 function1 = (Function1) this.scope;
                    // The dispatch lambda is recreated only when the listener, the scope function
                    // or the payload changed, or when nothing is remembered yet.
                    boolean z = ComposeUtils3.changedFunctionAndObject(composer2, function1, payloadValue, zChanged);
                    Object objectValue = composer2.rememberedValue();
                    if (z || objectValue == EmptyMarker19.EMPTY) {
                        objectValue = new DispatchLambda12(listener, payloadValue, function1, 14);
                        composer2.updateRememberedValue(objectValue);
                    }
                    // The changed bits keep only bit 8 of flags and always add 0x30. For example,
                    // flags 12 gives 8 | 48 = 56.
                    animatedContent2.invoke(payloadValue, bool, objectValue, composer2, (this.flags & 8) | 0x30);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(88408204);
                    }
                }
            } else if (i == 3) {
                ComposerHandle composer3 = (ComposerHandle) p1;
                int intValue3 = CollectionUtils4.unboxInt(p2);
                if (!CollectionUtils4.skipIfUnchanged(composer3, intValue3, FlagUtils.changedFlags(intValue3, p0))) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(989424568);
                    }
                    CardDetailModel cardDetailModel = (CardDetailModel) this.config;
                    // The follow state shown on the button is derived from the card's userState
                    // and followStatus, with false as the third argument.
                    CardModel3 cardModel3ResolveFollowState = FollowStateMapper.resolveFollowState(cardDetailModel.userState, cardDetailModel.followStatus, false);
                    Object handlerValue = this.handler;
                    boolean zChangedOrFlag = CollectionUtils4.changedOrFlag(composer3, handlerValue, cardDetailModel);
                    int i2 = this.flags;
                    boolean zChangedAny = ImageUrlFactory.changedAny(composer3, i2, zChangedOrFlag);
                    Object objectValue2 = composer3.rememberedValue();
                    // The click action is rebuilt only when the handler, the card model or flags
                    // changed. Otherwise the remembered Function0 is reused.
                    Function0 onClick = (Function0) (zChangedAny || objectValue2 == EmptyMarker19.EMPTY ? LambdaFactory.rememberClickAction(composer3, handlerValue, cardDetailModel, i2, 30) : objectValue2);
                    // The follow button is rendered at the small size with the resolved state and
                    // the remembered click action.
                    FollowButtonKt.FollowButtonStyled(composer3, null, ButtonSize2.SMALL, cardModel3ResolveFollowState, onClick, 0.0f, 196608, 6, 7132, true, false);
                    ChangeTracker2.endKeyedGroup(composer3, -1621248451, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(494094189);
                    }
                }
            } else {
                if (i == 4) {
                    ComposerHandle composer4 = (ComposerHandle) p1;
                    int intValue4 = CollectionUtils4.unboxInt(p2);
                    if (!CollectionUtils4.skipIfUnchanged(composer4, intValue4, FlagUtils.changedFlags(intValue4, p0))) {
                        composer4.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.start(423721760);
                        }
                        SetClearingObserver setClearingObserver = (SetClearingObserver) this.handler;
                        Function1 function12 = (Function1) this.scope;
                        ItemList2 itemList2 = (ItemList2) this.payload;
                        int i4 = this.flags;
                        GameHubItem gameHubItem = (GameHubItem) this.config;
                        ModifierCompanion companion = Modifier3.Companion;
                        // The outer node uses a measure policy and the bare companion modifier.
                        // Its updaters are reused by the inner stack node below.
                        LayoutPolicy layoutPolicy = ComposeUtils.measurePolicy(composer4, 0);
                        int iA08 = ImageUrlFactory.hashOf(CompositionLocals2.compoundKey(composer4));
                        ActiveComposer activeComposer = (ActiveComposer) composer4;
                        LocalMap localMap = ActiveComposer.currentLocalMap(activeComposer);
                        Modifier3 materialized = ChatScope.materialize(composer4, companion);
                        Function0 function0 = EmptyLambda.nodeFactory;
                        // Without an applier no node can be started, so the branch reports the
                        // problem and throws.
                        if (activeComposer.applier == null) {
                            CompositionLocals2.reportInvalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposeNodeSetter.startNode(composer4, activeComposer, function0);
                        SuspendFunction2 kpk1 = EmptyLambda.policySetter;
                        SuspendFunction2 policyUpdate = ImageUrlFactory.updateWith(composer4, layoutPolicy, kpk1);
                        SuspendFunction2 localsUpdate = ComposerHelpers.updateLocals(composer4, localMap, policyUpdate, iA08);
                        Function1 function13 = EmptyLambda.keySetter;
                        SuspendFunction2 modifierUpdate = ChangeTracker2.prepareModifier(composer4, materialized, function13);
                        // The section header takes its title from a string resource. The remaining
                        // header arguments are left null.
                        SectionHeader.render(composer4, null, null, null, StringResources3.stringResource(composer4, 2131961717), 0, 14);
                        Modifier3 padded = LambdaFactory.paddingOf(companion, 12.0f, 15);
                        // The same label is used here and as the delayed-trigger key below, so
                        // both refer to the same shelf.
                        ComposeLogger.markSection("game_hub_explore_games_shelf");
                        boolean zChanged2 = composer4.changed(function12);
                        Object objectValue3 = composer4.rememberedValue();
                        // The trigger callback is remembered and rebuilt only when the Function1
                        // in scope changes. The padded modifier gains a delayed trigger bound to
                        // the observer.
                        Modifier3 jm1WithDelayedTrigger = ModifierExtensions.withDelayedTrigger(padded, setClearingObserver, zChanged2 || objectValue3 == EmptyMarker19.EMPTY ? ChangeTracker2.rememberCallback(composer4, function12, 221) : objectValue3, "game_hub_explore_games_shelf");
                        // An inner stack node carries the trigger modifier, and the explore
                        // sections render inside it with spacing 12.0f.
                        LayoutPolicy stackPolicy = ImageUrlFactory.stackPolicy(false);
                        int iA06 = ChangeTracker2.currentKeyHash(composer4);
                        LocalMap localMap2 = ActiveComposer.currentLocalMap(activeComposer);
                        Modifier3 materialized2 = ChatScope.materialize(composer4, jm1WithDelayedTrigger);
                        ComposeNodeSetter.startNode(composer4, activeComposer, function0);
                        NodeUpdater.set(composer4, stackPolicy, kpk1);
                        NodeUpdater.set(composer4, localMap2, policyUpdate);
                        ChangeTracker2.applyKey(composer4, function13, localsUpdate, iA06);
                        NodeUpdater.set(composer4, materialized2, modifierUpdate);
                        ExploreSections.render(composer4, setClearingObserver, gameHubItem, function12, itemList2, 12.0f, i4, 0);
                        // rememberSkipFrame closes up the node structure, and its result decides
                        // whether the trace section ends.
                        if (ComposerHelpers.rememberSkipFrame(activeComposer)) {
                            ComposerTracing.end(-755020314);
                        }
                    }
                } else if (i == 5) {
                    ComposerHandle composer5 = (ComposerHandle) p1;
                    int intValue5 = CollectionUtils4.unboxInt(p2);
                    if (!CollectionUtils4.skipIfUnchanged(composer5, intValue5, CollectionUtils4.differs(intValue5 & 0x11, 16))) {
                        composer5.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.start(746934632);
                        }
                        TaskSnapshot taskSnapshot = (TaskSnapshot) this.payload;
                        Integer num = (Integer) this.config;
                        int i5 = this.flags;
                        Object handlerValue = this.handler;
                        // The payment action is recreated only when the handler, the task snapshot
                        // or the scope object changed, or when nothing is remembered yet.
                        boolean zChangedTwo = ComposerFlags.changedTwoObjects(composer5, handlerValue, taskSnapshot);
                        Object scopeValue = this.scope;
                        boolean zChangedObjectOr = CollectionUtils4.changedObjectOr(composer5, scopeValue, zChangedTwo);
                        Object objectValue4 = composer5.rememberedValue();
                        CheckoutPaymentComposables.renderPaymentDetails(composer5, null, taskSnapshot, num,
                                (Function0) (zChangedObjectOr || objectValue4 == EmptyMarker19.EMPTY ? PermissionActionTask.create(composer5, taskSnapshot, handlerValue, scopeValue, 11) : objectValue4), i5, 0, 16);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.end(-1014571006);
                        }
                    }
                } else {
                    if (i != 6) {
                        // Non-composable branch: the second argument is the FrameLayout, the third
                        // is a boxed boolean, and the first is needed by the click span.
                        FrameLayout frameLayout = (FrameLayout) p1;
                        boolean zBooleanValue = CollectionUtils4.unboxBoolean(p2);
                        Preconditions.requireNonNull(p0);
                        ButtonSpecIntf buttonSpecIntf = (ButtonSpecIntf) this.config;
                        // A click dispatcher exists only when a button spec is present. Without a
                        // spec there is no action text and no span.
                        ViewClickDispatcher clickListener = buttonSpecIntf != null ? new ViewClickDispatcher(frameLayout, buttonSpecIntf, (OverlayPayloadProvider) this.scope, zBooleanValue) : null;
                        TreeNode4 graphQLData = ((TreeModel) this.handler).getGraphQLData(270216787, "itas-android");
                        Preconditions.requireNonNull(graphQLData);
                        TreeNode4 actionTreeNode = null;
                        if (buttonSpecIntf != null) {
                            actionTreeNode = buttonSpecIntf.getGraphQLData(1259077570, "itas-android");
                            Preconditions.requireNonNull(actionTreeNode);
                        }
                        // A missing title throws IllegalStateException, so no builder is returned.
                        String title = graphQLData.getStringObject(-1724546052);
                        if (title == null) {
                            throw CollectionUtils4.illegalState("Required value was null.");
                        }
                        // For example, title "Hello" with action "Open" yields "Hello Open". The
                        // span then runs from textLength minus 4 to textLength, covering 6 to 10,
                        // which is just the action word.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
                        if (actionTreeNode != null) {
                            String stringObject = actionTreeNode.getStringObject(3556653);
                            spannableStringBuilder.append((CharSequence) " ");
                            // A null action text throws after the space has been appended. The
                            // partly built builder is discarded because it is never returned.
                            if (stringObject == null) {
                                throw CollectionUtils4.illegalState("Required value was null.");
                            }
                            spannableStringBuilder.append((CharSequence) stringObject);
                            spannableStringBuilder.setSpan(new SpanClickListener(6, p0, clickListener), ViewUtils.textLength(spannableStringBuilder) - stringObject.length(), ViewUtils.textLength(spannableStringBuilder), 33);
                        }
                        // This branch returns the builder rather than Unit, so its caller must
                        // treat the result as a CharSequence.
                        return spannableStringBuilder;
                    }
                    BoxScope2 boxScope2 = (BoxScope2) p0;
                    ComposerHandle composer6 = (ComposerHandle) p1;
                    // The changed bits are unboxed with the box scope. If the scope's bits under
                    // mask 6 are unknown, they are computed from the composer.
                    int intValue6 = ComposeUtils3.unboxWithCheck(p2, boxScope2);
                    if ((intValue6 & 6) == 0) {
                        intValue6 |= HashUtils3.changedBitsFor(composer6, boxScope2);
                    }
                    if (!CollectionUtils4.skipIfUnchanged(composer6, intValue6, HashUtils3.computeFlags(intValue6))) {
                        composer6.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.start(1556445045);
                        }
                        float maxWidth = boxScope2.getMaxWidth();
                        MapCarouselStyle mapCarouselStyle = (MapCarouselStyle) this.payload;
                        // Each page takes 70% of the box width. For example, a max width of 400
                        // gives a page width of 280.
                        float pageWidth = 0.7f * maxWidth;
                        List list = (List) this.config;
                        int itemCount = ImageUrlFactory.countOf(list);
                        // The side padding is the difference computed by ImageUrlFactory.minus,
                        // wrapped as a Dp and coerced to at least 0.
                        float sidePadding = ModifierExtensions.coerceAtLeast(ImageUrlFactory.boxDp(ImageUrlFactory.minus(maxWidth, pageWidth)), 0.0f).value;
                        // If DpMath.equalsDp(NaN, NaN) returns false, offset is sidePadding − NaN,
                        // which is NaN. If it returns true, offset is sidePadding − sidePadding,
                        // which is 0.
                        float offset = sidePadding - (!DpMath.equalsDp(Float.NaN, Float.NaN) ? Float.NaN : sidePadding);
                        PagerConfig pagerConfig = new PagerConfig(pageWidth);
                        // The pager's content padding uses sidePadding as its first value and 0 as
                        // its second.
                        PaddingValues2 paddingValues = IteratorUtils.newSizeBounds(sidePadding, 0.0f);
                        LayoutModifier2 pagerModifier = LayoutDefaults.secondaryModifier;
                        PagerState pagerState = (PagerState) this.scope;
                        int i6 = this.flags;
                        Function1 function14 = (Function1) this.handler;
                        // The pager content lambda receives the pager state, style, list, handler,
                        // offset, item count and flags. It is created through ComposableLambdas
                        // with its own key.
                        PagerLayout.renderPager(paddingValues, pagerConfig, pagerState, composer6, null, pagerModifier, null,
                                ComposableLambdas.create(composer6, new PagerContent(pagerState, mapCarouselStyle, list, function14, offset, itemCount, i6), 508843625), 8.0f, 2, 24624,
                                16320);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.end(117509569);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
        // Tag 0 renders the overflow menu. The test is written the other way round: compose on
        // true, skip on false.
        ComposerHandle composer7 = (ComposerHandle) p1;
        int intValue7 = CollectionUtils4.unboxInt(p2);
        if (CollectionUtils4.skipIfUnchanged(composer7, intValue7, LambdaBase.computeFlags(intValue7))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(825346489);
            }
            OverflowMenu.render(composer7, (ActionSource2) this.scope, (ActionTarget2) this.handler, (Function1) this.config, (ItemList2) this.payload, this.flags, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1760172094);
            }
        } else {
            composer7.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
