/*
 * Emits one of several pieces of composable content, chosen by $id, with content cast to a
 * different type in each branch and enabled changing how it is styled or shown. Every branch takes
 * the same path. It reads the changed flags from the second argument and asks shouldSkip whether
 * to emit. If so, it opens a trace section only when tracing is active, emits, and closes it.
 * Otherwise it calls skipToGroupEnd. Branches that build layout nodes must call initNode before
 * updateAll, after checking that an applier is attached. Every path that returns yields Unit.
 */
package app.ui;

import com.meta.hatch.model.HatchAttachmentFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * All fields are final, so the branch and its inputs are fixed at construction and each instance
 * always emits the same kind of content.
 */
public final class ActionContentLambda extends LambdaBase implements BinaryFunction {
    /**
     * Values 0 to 7 have their own case. Any other value falls to the default branch, which draws
     * the themed image with horizontal padding of 16.
     */
    public final int $id;
    /**
     * Untyped payload, cast inside invoke to what the selected branch expects. A content object
     * that does not match $id fails with ClassCastException at that cast.
     */
    public final Object content;
    /**
     * Passed straight through in cases 0, 4, 5 and 6. Combined as isVisible && !enabled in cases 1
     * and 2. Decides in case 3 whether a text override is added. Forwarded to the background color
     * lookup in case 7 and default.
     */
    public final boolean enabled;

    public  ActionContentLambda(int i, Object obj, boolean z) {
        // 2 matches the two arguments invoke receives.
        super(2);
        this.$id = i;
        this.content = obj;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch treats the first argument as the composer, so it is cast once before the
        // switch.
        UiComposer composer = (UiComposer) obj;
        switch (this.$id) {
            case 0: {
                // When shouldSkip returns true the content is emitted. When it returns false,
                // control goes to skipToGroupEnd at the end of the branch and nothing is drawn.
                int changed = ComposerUtils.changedFlags(obj2);
                if (ComposerUtils.shouldSkip(composer, changed, ChangeTracker.changedMask(changed))) {
                    // The trace start and end calls are guarded so that no trace section is opened
                    // while tracing is inactive; each branch uses its own pair of keys.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1123041881);
                    }
                    boolean z = this.enabled;
                    // content must be a Function0 in this branch. It is handed to the card
                    // unchanged, together with enabled.
                    PodcastCard.Card(composer, null, (Function0) this.content, 3456, 16, CardStyles.DEFAULT, z, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1366166404);
                    }
                    break;
                }
                // Reached only when shouldSkip is false: the composer moves past this group
                // without emitting anything.
                composer.skipToGroupEnd();
                break;
            }
            case 1: {
                int changed = ComposerUtils.changedFlags(obj2);
                if (ComposerUtils.shouldSkip(composer, changed, ChangeTracker.changedMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1418414623);
                    }
                    // The same object is read through two views: as ActionEventSource for
                    // isVisible, and as ActionBinding for enabled and onClick. content must
                    // therefore pass both casts.
                    ActionEvent actionEvent = (ActionEventSource) this.content;
                    ActionBinding actionBinding = (ActionBinding) actionEvent;
                    boolean z2 = actionBinding.enabled;
                    Function1 function1 = actionBinding.onClick;
                    // The button gets 20 dp of horizontal padding.
                    UiModifier padHorizontalDp = PaddingModifiers.padHorizontalDp(UiModifier.Companion, 20.0f);
                    // Example: isVisible true with enabled false gives true. With enabled true the
                    // result is false whatever isVisible is.
                    boolean z3 = actionEvent.isVisible && !this.enabled;
                    ActionButtonComposables.renderActionButton(composer, padHorizontalDp, function1, 0, 16, z2, z3, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1557286883);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 2: {
                int changed = ComposerUtils.changedFlags(obj2);
                // Unlike most branches, this one compares the low two bits of the flags with 2
                // instead of calling changedMask.
                if (ComposerUtils.shouldSkip(composer, changed, ComposerUtils.differs(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1986745938);
                    }
                    UiModifier padHorizontalDp2 = PaddingModifiers.padHorizontalDp(UiModifier.Companion, 32.0f);
                    ActionEvent actionEvent = (ActionEventSource) this.content;
                    boolean z4 = this.enabled;
                    // A row measure policy. Together with the following steps it creates a layout
                    // node whose child is the badge, padded 32 dp horizontally.
                    LayoutMeasurePolicy measurePolicy = ImageUrlFactory.measureRow(false);
                    int hashForGroup = CompositionHelpers.compositeKeyHash(composer);
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    LocalValuesMap localValuesMap = UiComposerImpl.getCompositionLocalMap(impl);
                    UiModifier materialized = ModifierChain.materialize(composer, padHorizontalDp2);
                    Function0 factory = ComposeLambdas.NOOP;
                    // A node can only be created while an applier is attached
                    if (impl.applier == null) {
                        // checkApplier is followed by an explicit throw, so control can never
                        // reach initNode without an applier.
                        CompositionHelpers.checkApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // initNode must come before updateAll, which writes the measure policy,
                    // composition locals, materialized modifier and key hash into the new node.
                    ComposeNodeSetter.initNode(composer, impl, factory);
                    NodeUpdater.updateAll(composer, measurePolicy, localValuesMap, materialized, hashForGroup);
                    // As in case 1, content is read both as the event source, for isVisible, and
                    // as ToggleBinding, for onToggle and enabled.
                    ToggleBinding toggleBinding = (ToggleBinding) actionEvent;
                    Function1 function12 = toggleBinding.onToggle;
                    boolean z5 = toggleBinding.enabled;
                    boolean z6 = actionEvent.isVisible && !z4;
                    VerifiedBadge.renderBadge(composer, null, null, function12, 0, 20, z5, z6);
                    // This branch decides whether to close tracing through shouldTrace on the
                    // composer, not isTracingActive.
                    if (ComposerTracing.shouldTrace(impl)) {
                        ComposerTracing.traceEnd(-1368727811);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 3: {
                int changed = ComposerUtils.changedFlags(obj2);
                if (ComposerUtils.shouldSkip(composer, changed, ChangeTracker.changedMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1856040900);
                    }
                    HatchAttachmentFile hatchAttachmentFile = (HatchAttachmentFile) this.content;
                    UiModifier modifier = UiModifier.Companion;
                    UiModifier scaled = SizeModifiers.scaleSmall;
                    boolean z7 = this.enabled;
                    // When enabled is false, the display name is attached as a text override, and
                    // checkNotNullValue requires it to be non-null. When enabled is true, the
                    // plain companion modifier is kept and displayName is never read.
                    if (!z7) {
                        String str = hatchAttachmentFile.displayName;
                        Preconditions.checkNotNullValue(str);
                        TextOverride textOverride = new TextOverride();
                        textOverride.text = str;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        modifier = modifier.then(textOverride);
                    }
                    // scaleSmall comes first in the chain, so any override follows it.
                    UiModifier combined = scaled.then(modifier);
                    PropertyRef[] propertyRefs = HatchAttachmentFile.delegatedProperties;
                    // The last argument is !enabled, which matches whether the override was added
                    // above.
                    HatchAttachmentComposablesKt.renderMediaPreview(composer, combined, hatchAttachmentFile, null, 0.0f, 8, 12, !z7);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-928836853);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 4: {
                int changed = ComposerUtils.changedFlags(obj2);
                if (ComposerUtils.shouldSkip(composer, changed, ChangeTracker.changedMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-201452983);
                    }
                    // Cases 4 and 5 render the same message content. They differ only in the two
                    // integer arguments: 3072 and 4 here, 0 and 12 in case 5.
                    WidgetResolver.renderMessageContent(composer, null, (AgentPresentation) this.content, 3072, 4, this.enabled, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(2115661836);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 5: {
                int changed = ComposerUtils.changedFlags(obj2);
                if (ComposerUtils.shouldSkip(composer, changed, ChangeTracker.changedMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1475613947);
                    }
                    WidgetResolver.renderMessageContent(composer, null, (AgentPresentation) this.content, 0, 12, this.enabled, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(2044037662);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 6: {
                int changed = ComposerUtils.changedFlags(obj2);
                if (ComposerUtils.shouldSkip(composer, changed, ChangeTracker.changedMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1899078119);
                    }
                    // content must be an ItemList here; it goes to the divider together with
                    // enabled.
                    DividerComposables.ComposeDivider(composer, null, (ItemList) this.content, 0, 4, this.enabled);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1216131142);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 7: {
                int changed = ComposerUtils.changedFlags(obj2);
                if (ComposerUtils.shouldSkip(composer, changed, ChangeTracker.changedMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1394733185);
                    }
                    // The theme provider is read from a composition local. A null provider means
                    // no image is drawn.
                    ThemeProvider themeProvider = (ThemeProvider) CompositionLocalReader.consume(ThemeLocal.LOCAL, (UiComposerImpl) composer);
                    if (themeProvider != null) {
                        // Each outcome of the null check opens a replace group with its own key,
                        // so the two shapes of output are recorded separately.
                        composer.startReplaceGroup(-1254824554);
                        IconPainter rememberPainter = PainterFactory.rememberPainter(composer, themeProvider.getColor(ColorTokens.PRIMARY));
                        // The background comes from content as a ColorResolver, queried with
                        // BACKGROUND and enabled, passed through shiftToHighBits and wrapped as a
                        // color provider. The painter uses the theme's PRIMARY color, and the
                        // image has rounded padding of 14 on all sides.
                        ImageComposable.render(composer, SizeModifiers.padAllRounded(UiModifier.Companion, 14.0f), ComposeFactory.toColorProvider(IteratorUtils.shiftToHighBits(((ColorResolver) this.content).resolve(ColorRole.BACKGROUND, this.enabled))), rememberPainter);
                    } else {
                        composer.startReplaceGroup(-1254463218);
                    }
                    if (ChangeTracking.hasChangedAt(composer)) {
                        ComposerTracing.traceEnd(-1890544372);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            default: {
                int changed = ComposerUtils.changedFlags(obj2);
                if (ComposerUtils.shouldSkip(composer, changed, ChangeTracker.changedMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(149433362);
                    }
                    ThemeProvider themeProvider = (ThemeProvider) CompositionLocalReader.consume(ThemeLocal.LOCAL, (UiComposerImpl) composer);
                    if (themeProvider != null) {
                        composer.startReplaceGroup(-293197404);
                        IconPainter rememberPainter = PainterFactory.rememberPainter(composer, themeProvider.getColor(ColorTokens.PRIMARY));
                        // Same steps as case 7, except the modifier is horizontal padding of 16
                        // and the group and trace keys differ.
                        ImageComposable.render(composer, SizeModifiers.padHorizontal16(UiModifier.Companion), ComposeFactory.toColorProvider(IteratorUtils.shiftToHighBits(((ColorResolver) this.content).resolve(ColorRole.BACKGROUND, this.enabled))), rememberPainter);
                    } else {
                        composer.startReplaceGroup(-292836068);
                    }
                    if (ChangeTracking.hasChangedAt(composer)) {
                        ComposerTracing.traceEnd(694516009);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        // Emitted and skipped branches alike end here with Unit.
        return Unit.INSTANCE;
    }
}
