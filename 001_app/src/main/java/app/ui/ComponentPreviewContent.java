/*
 * Picks one preview body of a UI component catalog by the integer fixed at construction and runs
 * it as a Jetpack Compose content lambda. invoke takes a scope object, a composer and packed
 * change flags. Each body decodes the flags and then either emits its content or asks the composer
 * to skip to the end of its group, wrapping the content in trace start and end events while a
 * trace is running. Most bodies are titled sections of buttons, chips, icons, menus, spinners,
 * text styles, toasts or tooltips. Rows in one body reuse update blocks built for the first row,
 * and click handlers come from consecutive composer slots, so call order matters.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/* Composable preview bodies of the component catalog, one per $id. */
public final class ComponentPreviewContent extends LambdaBase implements Function3 {
    /**
     * Selects the body that invoke runs. It is set once in the constructor and never changed, so
     * an instance always renders the same preview. Values 0 through 13 have their own cases; any
     * other value, negative ones included, goes to the default body.
     */
    public final int $id;

    /**
     * Builds the lambda for one preview body. The 3 passed to the base class matches the three
     * arguments invoke accepts. No range check is made on the id, so an out-of-range value only
     * shows up later, when the default body is rendered.
     */
    public ComponentPreviewContent(int i) {
        super(3);
        this.$id = i;
    }

    /**
     * Runs the body chosen by $id. The first argument is the scope, which some cases pass to the
     * flag checks or check as argument 0. The second must be a UiComposer, or the cast below
     * throws ClassCastException. The third carries the change flags as an int. Every path returns
     * Unit.INSTANCE, so callers get nothing back beyond the emitted content.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int id = this.$id;
        UiComposer composer = (UiComposer) obj2;
        // Declared once for all cases so each body can set its own end key just before the trace
        // end call at the bottom of that body.
        int traceKey;
        // Each case is self-contained: it decodes the flags, emits or skips, and breaks. No case
        // falls through into the next one.
        switch (id) {
            case 0:
                {
                    // Decodes the change flags from the third argument. The same int is handed to
                    // the scope check on the next line, so the decision to emit depends on both
                    // the flags and the scope object.
                    int changed = ComposeFlags.intValueOf(obj3);
                    // When this returns false, control jumps to skipToGroupEnd further down and
                    // none of the body below runs, so no slots are read and no handlers are
                    // created on that pass.
                    if (ComposeFlags.shouldExecute(composer, changed, ScopeFlagChecks.checkScopeAndFlags(changed, obj))) {
                        // Tracing starts only while a trace is in progress, and the end call at
                        // the bottom of the body uses the same guard, so start and end stay
                        // paired.
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(878051499);
                        }
                        // Each section starts with a title, and the row or component after it
                        // shows the variant that the title names.
                        ThemeToggleComponents.Title(composer, "Variants", 6);
                        // Row layout for the first section: the default arrangement plus the
                        // ALIGNMENT_05 vertical alignment give the measure policy. companion and
                        // alignment05 are kept in locals because the Selected and filter rows
                        // reuse them.
                        RowArrangement defaultSpec = AlignmentHelper.defaultSpec();
                        ModifierCompanion companion = Modifier3.Companion;
                        VerticalAlign alignment05 = AlignmentConstants.ALIGNMENT_05;
                        LayoutMeasure measure = BoxAlignment2.boxMeasure(defaultSpec, composer, alignment05, 6);
                        // The identity hash of the current local is taken only for the first row.
                        // Later rows key the same remembered mapping with compositeKey instead.
                        int identityHash = ImageUrlFactory.identityHash(CompositionLocals2.currentLocal(composer));
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        PersistentFeedMap currentLocals = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 chainedModifier = ModifierChain.chainModifier(composer, companion);
                        Function0 emptyAction = EmptyLambda.emptyAction;
                        // A node factory can only be set while the composer has an applier.
                        // Without one, the code reports it and throws before any node is created.
                        // The check runs once per case, before the first row, and the later rows
                        // in the same call rely on it having passed.
                        if (composerImpl.applier == null) {
                            CompositionLocals2.invalidApplier();
                            throw ErrorHelper.createAndThrow();
                        }
                        // Opens the row node. Every element emitted before the matching endNode
                        // becomes a child of this row, so endNode must come right after the row's
                        // last child.
                        ComposerSetter.setNodeFactory(composer, composerImpl, emptyAction);
                        SuspendFunction2 emptyContent = EmptyLambda.emptyContent;
                        // Builds the first row's update blocks: the measure wrapped with empty
                        // content, a mapping remembered over the current locals and the identity
                        // hash, and a modifier block. These values are created once here and
                        // passed again to updateSet and updateCompositeKey for every later row in
                        // this case.
                        SuspendFunction2 wrapMeasure = ImageUrlFactory.wrapMeasure(composer, measure, emptyContent);
                        SuspendFunction2 rememberedMapping = ComposeChangeBits.rememberNullableMapping(composer, currentLocals, wrapMeasure, identityHash);
                        Function1 emptyUpdate = EmptyLambda.emptyUpdate;
                        SuspendFunction2 modifierBlock = ComposerHelpers.createModifierBlock(composer, chainedModifier, emptyUpdate);
                        // Click handlers are read from consecutive composer slots. If a slot still
                        // holds EMPTY, a new handler is created and registered under the given
                        // number; otherwise the stored handler is reused. Each nextSlot call moves
                        // to the following slot, so these reads must keep the same order on every
                        // run, and inserting or moving one shifts every handler after it.
                        Object objNextSlot = composer.nextSlot();
                        Object empty = EmptyMarker19.EMPTY;
                        // Example: on the first run nextSlot returns EMPTY, so handler 25 is
                        // created and registered. On a later run the same slot returns that stored
                        // handler, and nothing new is built.
                        Function0 primaryClick = (Function0) (objNextSlot == empty ? DefaultValueProvider2.createAndRegister(composer, 25) : objNextSlot);
                        TdsButtons.buttonKind(composer, Constants2.PRIMARY, "Primary", primaryClick);
                        Object objNextSlot2 = composer.nextSlot();
                        Function0 secondaryClick = (Function0) (objNextSlot2 == empty ? DefaultValueProvider2.createAndRegister(composer, 26) : objNextSlot2);
                        // SECONDARY is kept in a local because the trailing chevron row passes it
                        // again to the Secondary chevron button.
                        Integer secondary = Constants2.SECONDARY;
                        TdsButtons.buttonKind(composer, secondary, "Secondary", secondaryClick);
                        // Closes the variants row, so the next title is emitted as a sibling of
                        // the row rather than inside it.
                        UiComposerImpl.endNode(composerImpl, true);
                        ThemeToggleComponents.Title(composer, "Selected", 6);
                        // Each later row repeats the row setup. The mapping is keyed by
                        // compositeKey here, where the first row used the identity hash.
                        LayoutMeasure measure2 = BoxAlignment2.boxMeasure(AlignmentHelper.defaultSpec(), composer, alignment05, 6);
                        int compositeKey = ComposerHelpers.compositeKey(composer);
                        PersistentFeedMap currentLocals2 = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 chainedModifier2 = ModifierChain.chainModifier(composer, companion);
                        ComposerSetter.setNodeFactory(composer, composerImpl, emptyAction);
                        // Feeds this row's measure, locals, key and modifier into the update
                        // blocks built for the first row, in the same order the first row built
                        // them.
                        NodeUpdater3.updateSet(composer, measure2, emptyContent);
                        NodeUpdater3.updateSet(composer, currentLocals2, wrapMeasure);
                        ComposerHelpers.updateCompositeKey(composer, emptyUpdate, rememberedMapping, compositeKey);
                        NodeUpdater3.updateSet(composer, chainedModifier2, modifierBlock);
                        Object objNextSlot3 = composer.nextSlot();
                        // The Selected and Accessory buttons use the same configured form. They
                        // differ in the icon and one trailing flag value, and on the first run
                        // they take slots 27 and 28.
                        TdsButtons.buttonConfigured(composer, null, null, null, "Selected", (Function0) (objNextSlot3 == empty ? DefaultValueProvider2.createAndRegister(composer, 27) : objNextSlot3),
                                100663350, 1788, true);
                        int heart = TdsIcons.heart;
                        Object objNextSlot4 = composer.nextSlot();
                        Function0 accessoryClick = (Function0) (objNextSlot4 == empty ? DefaultValueProvider2.createAndRegister(composer, 28) : objNextSlot4);
                        // A fresh IconRef wraps the heart icon id for each button that shows it.
                        // No IconRef instance is shared between calls.
                        TdsButtons.buttonConfigured(composer, null, new IconRef(heart), null, "Accessory", accessoryClick, 100663350, 1756, true);
                        Object objNextSlot5 = composer.nextSlot();
                        // Chevron goes through buttonFull, which takes more optional parameters
                        // than buttonConfigured. All the optional object arguments are null here,
                        // so only the label, the slot-backed handler and the trailing values
                        // change.
                        TdsButtons.buttonFull(composer, null, null, null, null, null, "Chevron",
                                (Function0) (objNextSlot5 == empty ? DefaultValueProvider2.createAndRegister(composer, 29) : objNextSlot5), 905969718, 0, 1276, 0L, false, true,
                                true);
                        UiComposerImpl.endNode(composerImpl, true);
                        ThemeToggleComponents.Title(composer, "Sizes", 6);
                        RowArrangement defaultSpec2 = AlignmentHelper.defaultSpec();
                        // The Sizes row and the trailing chevron row use ALIGNMENT_04 with their
                        // own flag value. The other rows in this case keep ALIGNMENT_05.
                        VerticalAlign alignment04 = AlignmentConstants.ALIGNMENT_04;
                        LayoutMeasure measure3 = BoxAlignment2.boxMeasure(defaultSpec2, composer, alignment04, 54);
                        int compositeKey2 = ComposerHelpers.compositeKey(composer);
                        PersistentFeedMap currentLocals3 = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 chainedModifier3 = ModifierChain.chainModifier(composer, companion);
                        ComposerSetter.setNodeFactory(composer, composerImpl, emptyAction);
                        NodeUpdater3.updateSet(composer, measure3, emptyContent);
                        NodeUpdater3.updateSet(composer, currentLocals3, wrapMeasure);
                        ComposerHelpers.updateCompositeKey(composer, emptyUpdate, rememberedMapping, compositeKey2);
                        NodeUpdater3.updateSet(composer, chainedModifier3, modifierBlock);
                        Object objNextSlot6 = composer.nextSlot();
                        Function0 regularClick = (Function0) (objNextSlot6 == empty ? DefaultValueProvider2.createAndRegister(composer, 30) : objNextSlot6);
                        // REGULAR is passed explicitly to buttonConfigured. The compact button
                        // goes through buttonCompact, which takes no size argument at all.
                        ChipSize regular = ChipSize.REGULAR;
                        TdsButtons.buttonConfigured(composer, regular, null, null, "Regular", regularClick, 24630, 2028, false);
                        Object objNextSlot7 = composer.nextSlot();
                        Function0 compactClick = (Function0) (objNextSlot7 == empty ? DefaultValueProvider2.createAndRegister(composer, 31) : objNextSlot7);
                        // compact is also used later, by the compact chevron button and the
                        // compact chip group, so those three examples share one size value.
                        ChipSize compact = ChipSize.COMPACT;
                        TdsButtons.buttonCompact(composer, "Compact", compactClick);
                        UiComposerImpl.endNode(composerImpl, true);
                        // The dismiss button stands alone under its title, outside any row, and
                        // takes slot 32 on the first run.
                        ThemeToggleComponents.Title(composer, "With accessory", 6);
                        Object objNextSlot8 = composer.nextSlot();
                        Function0 dismissClick = (Function0) (objNextSlot8 == empty ? DefaultValueProvider2.createAndRegister(composer, 32) : objNextSlot8);
                        int x = TdsIcons.x;
                        TdsButtons.buttonConfigured(composer, null, new IconRef(x), null, "Dismiss", dismissClick, 54, 2012, false);
                        ThemeToggleComponents.Title(composer, "With trailing chevron", 6);
                        LayoutMeasure measure4 = BoxAlignment2.boxMeasure(AlignmentHelper.defaultSpec(), composer, alignment04, 54);
                        int compositeKey3 = ComposerHelpers.compositeKey(composer);
                        PersistentFeedMap currentLocals4 = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 chainedModifier4 = ModifierChain.chainModifier(composer, companion);
                        ComposerSetter.setNodeFactory(composer, composerImpl, emptyAction);
                        NodeUpdater3.updateSet(composer, measure4, emptyContent);
                        NodeUpdater3.updateSet(composer, currentLocals4, wrapMeasure);
                        ComposerHelpers.updateCompositeKey(composer, emptyUpdate, rememberedMapping, compositeKey3);
                        NodeUpdater3.updateSet(composer, chainedModifier4, modifierBlock);
                        Object objNextSlot9 = composer.nextSlot();
                        // The three chevron buttons in this row differ in the style and size
                        // arguments. Primary leaves the style null, Secondary passes SECONDARY,
                        // and Compact passes compact together with a heart icon.
                        TdsButtons.buttonFull(composer, null, null, null, null, null, "Primary",
                                (Function0) (objNextSlot9 == empty ? DefaultValueProvider2.createAndRegister(composer, 33) : objNextSlot9), 805306422, 0, 1532, 0L, false, false,
                                true);
                        Object objNextSlot10 = composer.nextSlot();
                        TdsButtons.buttonFull(composer, null, null, null, secondary, null, "Secondary",
                                (Function0) (objNextSlot10 == empty ? DefaultValueProvider2.createAndRegister(composer, 34) : objNextSlot10), 805309494, 0, 1524, 0L, false, false,
                                true);
                        Object objNextSlot11 = composer.nextSlot();
                        Function0 compactChevronClick = (Function0) (objNextSlot11 == empty ? DefaultValueProvider2.createAndRegister(composer, 35) : objNextSlot11);
                        // The heart icon id is read again into heart2, which the compact chevron
                        // button and the filter chips below all share.
                        int heart2 = TdsIcons.heart;
                        TdsButtons.buttonFull(composer, null, compact, new IconRef(heart2), null, null, "Compact", compactChevronClick, 805330998, 0, 1484,
                                0L, false, false, true);
                        UiComposerImpl.endNode(composerImpl, true);
                        // The disabled example is a single configured button outside any row, and
                        // it takes slot 36 on the first run.
                        ThemeToggleComponents.Title(composer, "Disabled", 6);
                        Object objNextSlot12 = composer.nextSlot();
                        TdsButtons.buttonConfigured(composer, null, null, null, "Disabled", (Function0) (objNextSlot12 == empty ? DefaultValueProvider2.createAndRegister(composer, 36) : objNextSlot12),
                                12582966, 1916, false);
                        // The chip group, compact chip group and chip cloud take their content
                        // lambdas from ChipPreviews and read no composer slots. Only the compact
                        // group passes a size, the compact value set earlier.
                        ThemeToggleComponents.Title(composer, "Chip group", 6);
                        SuspendFunction2 chipGroupContent = ChipPreviews.chipGroupContent;
                        ChipGroup.renderChipGroup(null, composer, null, null, chipGroupContent, 3072, 7);
                        ThemeToggleComponents.Title(composer, "Compact chip group", 6);
                        ChipGroup.renderChipGroup(null, composer, null, compact, ChipPreviews.compactChipGroupContent, 3120, 5);
                        ThemeToggleComponents.Title(composer, "Chip cloud", 6);
                        ChipCloudComponent.renderChipCloud(null, composer, null, ChipPreviews.chipCloudContent, 384, 3);
                        ThemeToggleComponents.Title(composer, "Filter", 6);
                        LayoutMeasure measure5 = BoxAlignment2.boxMeasure(AlignmentHelper.defaultSpec(), composer, alignment05, 6);
                        int compositeKey4 = ComposerHelpers.compositeKey(composer);
                        PersistentFeedMap currentLocals5 = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 chainedModifier5 = ModifierChain.chainModifier(composer, companion);
                        ComposerSetter.setNodeFactory(composer, composerImpl, emptyAction);
                        NodeUpdater3.updateSet(composer, measure5, emptyContent);
                        NodeUpdater3.updateSet(composer, currentLocals5, wrapMeasure);
                        ComposerHelpers.updateCompositeKey(composer, emptyUpdate, rememberedMapping, compositeKey4);
                        NodeUpdater3.updateSet(composer, chainedModifier5, modifierBlock);
                        Object objNextSlot13 = composer.nextSlot();
                        // Filter chip row: Selected passes true as the last argument, while the
                        // Icon and empty-label chips pass false. Unselected goes through
                        // filterChipSimple, which has no such argument.
                        TdsFilterChips.filterChip(composer, null, null, "Selected", (Function0) (objNextSlot13 == empty ? DefaultValueProvider2.createAndRegister(composer, 37) : objNextSlot13), 438, 248,
                                true);
                        Object objNextSlot14 = composer.nextSlot();
                        TdsFilterChips.filterChipSimple(composer, "Unselected", (Function0) (objNextSlot14 == empty ? DefaultValueProvider2.createAndRegister(composer, 38) : objNextSlot14), 438);
                        Object objNextSlot15 = composer.nextSlot();
                        Function0 iconFilterClick = (Function0) (objNextSlot15 == empty ? DefaultValueProvider2.createAndRegister(composer, 39) : objNextSlot15);
                        TdsFilterChips.filterChip(composer, new IconRef(heart2), null, "Icon", iconFilterClick, 438, 232, false);
                        Object objNextSlot16 = composer.nextSlot();
                        Function0 iconOnlyFilterClick = (Function0) (objNextSlot16 == empty ? DefaultValueProvider2.createAndRegister(composer, 40) : objNextSlot16);
                        // Same as the Icon chip before it but with an empty label. The empty
                        // string is passed as is, and only the heart icon is supplied.
                        TdsFilterChips.filterChip(composer, new IconRef(heart2), null, "", iconOnlyFilterClick, 438, 232, false);
                        UiComposerImpl.endNode(composerImpl, true);
                        ThemeToggleComponents.Title(composer, "Filter with badge", 6);
                        LayoutMeasure measure6 = BoxAlignment2.boxMeasure(AlignmentHelper.defaultSpec(), composer, alignment05, 6);
                        int compositeKey5 = ComposerHelpers.compositeKey(composer);
                        PersistentFeedMap currentLocals6 = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 chainedModifier6 = ModifierChain.chainModifier(composer, companion);
                        ComposerSetter.setNodeFactory(composer, composerImpl, emptyAction);
                        NodeUpdater3.updateSet(composer, measure6, emptyContent);
                        NodeUpdater3.updateSet(composer, currentLocals6, wrapMeasure);
                        ComposerHelpers.updateCompositeKey(composer, emptyUpdate, rememberedMapping, compositeKey5);
                        NodeUpdater3.updateSet(composer, chainedModifier6, modifierBlock);
                        Object objNextSlot17 = composer.nextSlot();
                        Function0 badgeSelectedClick = (Function0) (objNextSlot17 == empty ? DefaultValueProvider2.createAndRegister(composer, 41) : objNextSlot17);
                        // One boxed count of 3 is shared by the three badge chips. The last of
                        // them also passes the heart icon and an empty label.
                        Integer badgeCount = 3;
                        TdsFilterChips.filterChip(composer, null, badgeCount, "Selected", badgeSelectedClick, 12583350, 120, true);
                        Object objNextSlot18 = composer.nextSlot();
                        TdsFilterChips.filterChip(composer, null, badgeCount, "Unselected", (Function0) (objNextSlot18 == empty ? DefaultValueProvider2.createAndRegister(composer, 42) : objNextSlot18),
                                12583350, 120, false);
                        Object objNextSlot19 = composer.nextSlot();
                        Function0 badgeIconClick = (Function0) (objNextSlot19 == empty ? DefaultValueProvider2.createAndRegister(composer, 43) : objNextSlot19);
                        TdsFilterChips.filterChip(composer, new IconRef(heart2), badgeCount, "", badgeIconClick, 12583350, 104, false);
                        UiComposerImpl.endNode(composerImpl, true);
                        ThemeToggleComponents.Title(composer, "Filter group", 6);
                        // The filter group closes this case. Its content comes from ChipPreviews,
                        // and no row wraps it.
                        FilterGroup2.renderFilterGroup(null, composer, null, ChipPreviews.filterGroupContent, 384, 3);
                        // Mirrors the guard at the start of the body, so when no trace was
                        // running, neither the start nor the end call is made.
                        if (TraceHelper.isTraceInProgress()) {
                            traceKey = 1832876663;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    // Reached only when shouldExecute returned false. The whole body is skipped,
                    // so no slot is read and no handler is created on this pass.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    // Unlike case 0, this decision uses only the flags and ignores the scope
                    // argument.
                    if (ComposeFlags.shouldExecute(composer, changed, LambdaBase.flagsChanged(changed))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(-1930080374);
                        }
                        Object objNextSlot = composer.nextSlot();
                        // Remembers the selected text size option across runs. The first run
                        // stores a new mutable state that starts at TextSizeOption.Regular, and
                        // later runs get that stored state back from the slot.
                        MutableState mutableState = (MutableState) (objNextSlot == EmptyMarker19.EMPTY ? UiHelpers3.createMutableState(composer, TextSizeOption.Regular) : objNextSlot);
                        // The filter group content is a composable lambda built around the same
                        // state object that the two previews below read.
                        FilterGroup2.renderFilterGroup(null, composer, null, ComposableLambdaFactory.create(composer, new ComposeLambda24(mutableState, 3), 725632117), 384, 3);
                        // Each preview calls getValue once per field: text size, horizontal
                        // padding and vertical padding. All six reads in this run see the same
                        // option unless the state changes between them.
                        TextSizePreviews.PaddingVariantsPreview(composer, ((TextSizeOption) mutableState.getValue()).textSize, Constants2.PRIMARY, "Primary text size", 390,
                                ((TextSizeOption) mutableState.getValue()).horizontalPadding, ((TextSizeOption) mutableState.getValue()).verticalPadding);
                        TextSizePreviews.PaddingVariantsPreview(composer, ((TextSizeOption) mutableState.getValue()).textSize, Constants2.SECONDARY, "Secondary text size", 390,
                                ((TextSizeOption) mutableState.getValue()).horizontalPadding, ((TextSizeOption) mutableState.getValue()).verticalPadding);
                        if (TraceHelper.isTraceInProgress()) {
                            traceKey = -282117599;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    if (ComposeFlags.shouldExecute(composer, changed, ScopeFlagChecks.checkScopeAndFlags(changed, obj))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(1893833235);
                        }
                        ThemeToggleComponents.Title(composer, "Default tint", 6);
                        // One spacing value drives both icon rows, so changing it moves the
                        // default-tint and custom-tint rows together.
                        float iconSpacing = TdsIconLayout.iconSpacing;
                        RowArrangement spacedSpec = AlignmentHelper.spacedSpec(iconSpacing);
                        ModifierCompanion companion = Modifier3.Companion;
                        VerticalAlign alignment05 = AlignmentConstants.ALIGNMENT_05;
                        LayoutMeasure measure = BoxAlignment2.boxMeasure(spacedSpec, composer, alignment05, 6);
                        // Same first-row setup as case 0. The applier check and the shared update
                        // blocks are built once here and reused for the custom tint row.
                        int identityHash = ImageUrlFactory.identityHash(CompositionLocals2.currentLocal(composer));
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        PersistentFeedMap currentLocals = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 chainedModifier = ModifierChain.chainModifier(composer, companion);
                        Function0 emptyAction = EmptyLambda.emptyAction;
                        if (composerImpl.applier == null) {
                            CompositionLocals2.invalidApplier();
                            throw ErrorHelper.createAndThrow();
                        }
                        ComposerSetter.setNodeFactory(composer, composerImpl, emptyAction);
                        SuspendFunction2 emptyContent = EmptyLambda.emptyContent;
                        SuspendFunction2 wrapMeasure = ImageUrlFactory.wrapMeasure(composer, measure, emptyContent);
                        SuspendFunction2 rememberedMapping = ComposeChangeBits.rememberNullableMapping(composer, currentLocals, wrapMeasure, identityHash);
                        Function1 emptyUpdate = EmptyLambda.emptyUpdate;
                        SuspendFunction2 modifierBlock = ComposerHelpers.createModifierBlock(composer, chainedModifier, emptyUpdate);
                        // Each default-tint icon loads its own painter and padding modifier and
                        // passes 0L as the final argument. The custom-tint icons pass a banner
                        // color in that position instead.
                        Painter3 painter3IconPainter = PainterResources.iconPainter(composer, TdsIcons.house);
                        IconComposable2.renderIcon(composer, SizeModifiers.padHorizontal24(companion), painter3IconPainter, "Home", 440, 8, 0L);
                        Painter3 painter3IconPainter2 = PainterResources.iconPainter(composer, TdsIcons.heart);
                        IconComposable2.renderIcon(composer, SizeModifiers.padHorizontal24(companion), painter3IconPainter2, "Like", 440, 8, 0L);
                        Painter3 painter3IconPainter3 = PainterResources.iconPainter(composer, TdsIcons.comment);
                        IconComposable2.renderIcon(composer, SizeModifiers.padHorizontal24(companion), painter3IconPainter3, "Comment", 440, 8, 0L);
                        Painter3 painter3IconPainter4 = PainterResources.iconPainter(composer, TdsIcons.share);
                        IconComposable2.renderIcon(composer, SizeModifiers.padHorizontal24(companion), painter3IconPainter4, "Share", 440, 8, 0L);
                        UiComposerImpl.endNode(composerImpl, true);
                        ThemeToggleComponents.Title(composer, "Custom tint", 6);
                        LayoutMeasure measure2 = BoxAlignment2.boxMeasure(AlignmentHelper.spacedSpec(iconSpacing), composer, alignment05, 6);
                        int compositeKey = ComposerHelpers.compositeKey(composer);
                        PersistentFeedMap currentLocals2 = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 chainedModifier2 = ModifierChain.chainModifier(composer, companion);
                        ComposerSetter.setNodeFactory(composer, composerImpl, emptyAction);
                        NodeUpdater3.updateSet(composer, measure2, emptyContent);
                        NodeUpdater3.updateSet(composer, currentLocals2, wrapMeasure);
                        ComposerHelpers.updateCompositeKey(composer, emptyUpdate, rememberedMapping, compositeKey);
                        NodeUpdater3.updateSet(composer, chainedModifier2, modifierBlock);
                        Painter3 painter3IconPainter5 = PainterResources.iconPainter(composer, TdsIcons.heartFilled);
                        // Custom tint colors come from the banner config, fetched again for each
                        // icon: likedColor for the filled heart and accentColor for the filled
                        // verified icon.
                        IconComposable2.renderIcon(composer, SizeModifiers.padHorizontal24(companion), painter3IconPainter5, "Liked", 440, 0, BannerTokens.getBannerConfig(composer).likedColor);
                        Painter3 painter3IconPainter6 = PainterResources.iconPainter(composer, TdsIcons.verifiedFilled);
                        IconComposable2.renderIcon(composer, SizeModifiers.padHorizontal24(companion), painter3IconPainter6, "Verified", 440, 0, BannerTokens.getBannerConfig(composer).accentColor);
                        // Closes the last row and checks tracing in a single call. The row is
                        // closed whether or not a trace is running, and only the trace end depends
                        // on the result.
                        if (TraceHelper.endNodeAndIsTracing(composerImpl, true)) {
                            traceKey = -722722425;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    // Runs ArgumentChecks.checkIndex on the scope with index 0 before the flags
                    // are evaluated, so it happens even when the body is skipped.
                    ArgumentChecks.checkIndex(obj, 0);
                    // The decision masks changed with 0x11 and compares the result with 16. For
                    // changed = 0x10 the masked value is 16 and equals the reference; for changed
                    // = 0x11 or 0x01 it is 17 or 1 and differs. Cases 4 and 7 use the same test.
                    if (ComposeFlags.shouldExecute(composer, changed, ComposeFlags.differs(changed & 0x11, 16))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(-474632094);
                        }
                        ThemeToggleComponents.Title(composer, "Actions, states & submenus", 6);
                        ModifierCompanion companion = Modifier3.Companion;
                        // Menu items stack in a column built from rowArrangement and the
                        // ALIGNMENT_02 horizontal alignment. Both are kept in locals and reused
                        // for the icon actions column.
                        ColumnArrangement rowArrangement = AlignmentHelper.rowArrangement;
                        HorizontalAlign alignment02 = AlignmentConstants.ALIGNMENT_02;
                        LayoutMeasure measure = ColumnMeasures.columnMeasure(rowArrangement, composer, alignment02, 0);
                        int identityHash = ImageUrlFactory.identityHash(CompositionLocals2.currentLocal(composer));
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        PersistentFeedMap currentLocals = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 chainedModifier = ModifierChain.chainModifier(composer, companion);
                        Function0 emptyAction = EmptyLambda.emptyAction;
                        if (composerImpl.applier == null) {
                            CompositionLocals2.invalidApplier();
                            throw ErrorHelper.createAndThrow();
                        }
                        ComposerSetter.setNodeFactory(composer, composerImpl, emptyAction);
                        SuspendFunction2 emptyContent = EmptyLambda.emptyContent;
                        SuspendFunction2 wrapMeasure = ImageUrlFactory.wrapMeasure(composer, measure, emptyContent);
                        SuspendFunction2 rememberedMapping = ComposeChangeBits.rememberNullableMapping(composer, currentLocals, wrapMeasure, identityHash);
                        Function1 emptyUpdate = EmptyLambda.emptyUpdate;
                        SuspendFunction2 modifierBlock = ComposerHelpers.createModifierBlock(composer, chainedModifier, emptyUpdate);
                        // All menu items share one default action from TdsMenuLayout, so this case
                        // reads no composer slots and needs no per-item handlers.
                        Function0 function04 = TdsMenuLayout.defaultMenuContent;
                        int star = TdsIcons.star;
                        TdsMenus.TdsMenuItemDefault(composer, new IconRef(star), "Action", function04);
                        // The disabled and destructive items go through TdsMenuItemWithCount with
                        // TERTIARY and SECONDARY respectively. The plain Action items use
                        // TdsMenuItemDefault.
                        TdsMenus.TdsMenuItemWithCount(composer, new IconRef(star), Constants2.TERTIARY, "Disabled Action", function04, 1572918);
                        IconRef destructiveIcon = new IconRef(star);
                        Integer secondary = Constants2.SECONDARY;
                        TdsMenus.TdsMenuItemWithCount(composer, destructiveIcon, secondary, "Destructive Action", function04, 1572918);
                        // The spacer separates the first group of actions from the next, and
                        // section titles divide the rest.
                        TdsMenus.TdsSpacer(composer, null, 0, 1);
                        TdsMenus.TdsMenuItemDefault(composer, new IconRef(star), "Action", function04);
                        TdsMenus.TdsMenuSectionTitle(composer, null, "Section Title", 6, 2);
                        // The submenu items use the full TdsMenuItem form with SECONDARY. Only the
                        // middle one passes a subtitle, and the last has a label long enough to
                        // span two lines.
                        TdsMenus.TdsMenuItem(composer, null, new IconRef(star), null, secondary, null, "Submenu", null, function04, 196662, 204);
                        TdsMenus.TdsMenuItem(composer, null, new IconRef(star), null, secondary, null, "Submenu", "Subtitle", function04, 199734,
                                196);
                        TdsMenus.TdsMenuItem(composer, null, new IconRef(star), null, secondary, null,
                                "Submenu with long label will be displayed into two lines in this text", null,
                                function04, 196662, 204);
                        TdsMenus.TdsMenuSectionTitle(composer, null, "Section Title", 6, 2);
                        TdsMenus.TdsMenuItemDefault(composer, new IconRef(star), "Action", function04);
                        UiComposerImpl.endNode(composerImpl, true);
                        ThemeToggleComponents.Title(composer, "Icon actions", 6);
                        LayoutMeasure measure2 = ColumnMeasures.columnMeasure(rowArrangement, composer, alignment02, 0);
                        int compositeKey = ComposerHelpers.compositeKey(composer);
                        PersistentFeedMap currentLocals2 = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 chainedModifier2 = ModifierChain.chainModifier(composer, companion);
                        ComposerSetter.setNodeFactory(composer, composerImpl, emptyAction);
                        NodeUpdater3.updateSet(composer, measure2, emptyContent);
                        NodeUpdater3.updateSet(composer, currentLocals2, wrapMeasure);
                        ComposerHelpers.updateCompositeKey(composer, emptyUpdate, rememberedMapping, compositeKey);
                        NodeUpdater3.updateSet(composer, chainedModifier2, modifierBlock);
                        // Icon actions column: four default items, each with its own icon id and
                        // the shared action.
                        int commentQuote = TdsIcons.commentQuote;
                        TdsMenus.TdsMenuItemDefault(composer, new IconRef(commentQuote), "Post", function04);
                        int camera = TdsIcons.camera;
                        TdsMenus.TdsMenuItemDefault(composer, new IconRef(camera), "Camera", function04);
                        int poll = TdsIcons.poll;
                        TdsMenus.TdsMenuItemDefault(composer, new IconRef(poll), "Poll", function04);
                        int locationPin = TdsIcons.locationPin;
                        TdsMenus.TdsMenuItemDefault(composer, new IconRef(locationPin), "Location", function04);
                        if (TraceHelper.endNodeAndIsTracing(composerImpl, true)) {
                            traceKey = -158096813;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    if (ComposeFlags.shouldExecute(composer, changed, ComposeFlags.differs(changed & 0x11, 16))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(854512768);
                        }
                        ThemeToggleComponents.Title(composer, "Sizes", 6);
                        RowArrangement spacedSpec = AlignmentHelper.spacedSpec(TdsSpinnerLayout.spinnerSpacing);
                        VerticalAlign alignment04 = AlignmentConstants.ALIGNMENT_04;
                        ModifierCompanion companion = Modifier3.Companion;
                        // This case uses the shorter layout helpers. boxMeasureDefault takes no
                        // flag value, currentLocalHash takes the place of identityHash, and a
                        // single updateAll call below applies measure, locals, modifier and hash,
                        // so no separate update blocks are built.
                        LayoutMeasure measure = BoxAlignment2.boxMeasureDefault(spacedSpec, composer, alignment04);
                        int localHash = CompositionLocals2.currentLocalHash(composer);
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        PersistentFeedMap currentLocals = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 chainedModifier = ModifierChain.chainModifier(composer, companion);
                        Function0 emptyAction = EmptyLambda.emptyAction;
                        if (composerImpl.applier == null) {
                            CompositionLocals2.invalidApplier();
                            throw ErrorHelper.createAndThrow();
                        }
                        ComposerSetter.setNodeFactory(composer, composerImpl, emptyAction);
                        NodeUpdater3.updateAll(composer, measure, currentLocals, chainedModifier, localHash);
                        // The three spinners differ only in the Constants2 value. They share one
                        // row spaced by spinnerSpacing, and each passes the same size and flag
                        // values.
                        SpinnerComponent.renderSpinner(composer, null, Constants2.PRIMARY, 48, 1);
                        SpinnerComponent.renderSpinner(composer, null, Constants2.SECONDARY, 48, 1);
                        SpinnerComponent.renderSpinner(composer, null, Constants2.TERTIARY, 48, 1);
                        if (TraceHelper.endNodeAndIsTracing(composerImpl, true)) {
                            traceKey = 442991133;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    // Uses checkScopeFlags, where cases 0, 2 and 6 use checkScopeAndFlags. The
                    // scope still takes part in the decision.
                    if (ComposeFlags.shouldExecute(composer, changed, ScopeFlagChecks.checkScopeFlags(changed, obj))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(613837577);
                        }
                        // Eleven text styles, each emitted as plain text under its own Constants2
                        // value. QUATERNARY is paired with Citation and comes last, so the order
                        // follows the labels rather than the constants.
                        TextStyles2.TextPlain(composer, Constants2.PRIMARY, "Large Title");
                        TextStyles2.TextPlain(composer, Constants2.SECONDARY, "Title 1");
                        TextStyles2.TextPlain(composer, Constants2.TERTIARY, "Title 2");
                        TextStyles2.TextPlain(composer, Constants2.QUINARY, "Title 3");
                        TextStyles2.TextPlain(composer, Constants2.SENARY, "Body 1");
                        TextStyles2.TextPlain(composer, Constants2.SEPTENARY, "Body 1 Emphasized");
                        TextStyles2.TextPlain(composer, Constants2.OCTONARY, "Body 2");
                        TextStyles2.TextPlain(composer, Constants2.NONARY, "Body 2 Emphasized");
                        TextStyles2.TextPlain(composer, Constants2.DENARY, "Footnote");
                        TextStyles2.TextPlain(composer, Constants2.UNDENARY, "Footnote Emphasized");
                        TextStyles2.TextPlain(composer, Constants2.QUATERNARY, "Citation");
                        if (TraceHelper.isTraceInProgress()) {
                            traceKey = 1444836546;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    if (ComposeFlags.shouldExecute(composer, changed, ScopeFlagChecks.checkScopeAndFlags(changed, obj))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(478394598);
                        }
                        ThemeToggleComponents.Title(composer, "Basic", 6);
                        // Every toast in this case uses this same scaleLarge alignment value.
                        Alignment4 alignment4 = SizeModifiers.scaleLarge;
                        ToastComposables.showToast(composer, alignment4, null, null, null, "Post shared", null, 54, 60);
                        ThemeToggleComponents.Title(composer, "With secondary text", 6);
                        ToastComposables.showToast(composer, alignment4, null, null, null, "Post shared", "Tap to view", 438, 56);
                        ThemeToggleComponents.Title(composer, "With leading icon", 6);
                        int circleCheck = TdsIcons.circleCheck;
                        ToastComposables.showToast(composer, alignment4, null, null, new IconRef(circleCheck), "Saved to your archive", null, 54, 52);
                        ThemeToggleComponents.Title(composer, "With text action", 6);
                        Object objNextSlot = composer.nextSlot();
                        Object empty = EmptyMarker19.EMPTY;
                        // The undo action is a KeyedFactory2 holding the label and the slot-backed
                        // handler. requireNonNullValue runs before the object is built, so a null
                        // handler stops the body before any field is written.
                        Function0 function05 = (Function0) (objNextSlot == empty ? DefaultValueProvider2.createAndRegister(composer, 47) : objNextSlot);
                        ArgumentChecks.requireNonNullValue(function05);
                        KeyedFactory2 keyedFactory2 = new KeyedFactory2();
                        keyedFactory2.key = "Undo";
                        keyedFactory2.factory = function05;
                        // Publishes the fields written above before the object is shared.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ToastComposables.showToast(composer, alignment4, keyedFactory2, null, null, "Post deleted", null, 54, 44);
                        ThemeToggleComponents.Title(composer, "With icon action", 6);
                        int x = TdsIcons.x;
                        Object objNextSlot2 = composer.nextSlot();
                        Function0 function06 = (Function0) (objNextSlot2 == empty ? DefaultValueProvider2.createAndRegister(composer, 48) : objNextSlot2);
                        ArgumentChecks.requireNonNullAction(function06);
                        // The icon action is an IndexedFactory2 holding the x icon id as its
                        // index, the name and the handler. requireNonNullAction checks the handler
                        // first.
                        IndexedFactory2 indexedFactory2 = new IndexedFactory2();
                        indexedFactory2.index = x;
                        indexedFactory2.name = "Dismiss";
                        indexedFactory2.factory = function06;
                        // Same publishing step as for the undo action, run after all three fields
                        // are set and before showToast receives the object.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ToastComposables.showToast(composer, alignment4, indexedFactory2, null, null, "New update available", null, 54, 44);
                        ThemeToggleComponents.Title(composer, "With profile image", 6);
                        // The profile and thumbnail images are ProfileImageSource objects built
                        // from banner colors. They are wrapped in ModelWrapper4 and StateWrapper3
                        // and passed in the image position of showToast, leaving the action
                        // position null.
                        long accentColor = BannerTokens.getBannerConfig(composer).accentColor;
                        ProfileImageSource profileImageSource = new ProfileImageSource(accentColor);
                        ModelWrapper4 modelWrapper4 = new ModelWrapper4();
                        modelWrapper4.model = profileImageSource;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ToastComposables.showToast(composer, alignment4, null, modelWrapper4, null, "Followed username", null, 262198, 28);
                        ThemeToggleComponents.Title(composer, "With thumbnail image", 6);
                        long thumbnailColor = BannerTokens.getBannerConfig(composer).thumbnailColor;
                        ProfileImageSource profileImageSource2 = new ProfileImageSource(thumbnailColor);
                        StateWrapper3 stateWrapper3 = new StateWrapper3();
                        stateWrapper3.model = profileImageSource2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ToastComposables.showToast(composer, alignment4, null, stateWrapper3, null, "Added to Saved", null, 262198, 28);
                        ThemeToggleComponents.Title(composer, "With icon, secondary text and action (long text truncates)", 6);
                        // circleCheck is reused from the leading-icon toast, and the action here
                        // takes slot 49 on the first run.
                        IconRef iconRef = new IconRef(circleCheck);
                        Object objNextSlot3 = composer.nextSlot();
                        Function0 function07 = (Function0) (objNextSlot3 == empty ? DefaultValueProvider2.createAndRegister(composer, 49) : objNextSlot3);
                        ArgumentChecks.requireNonNullValue(function07);
                        KeyedFactory2 keyedFactory22 = new KeyedFactory2();
                        keyedFactory22.key = "Action";
                        keyedFactory22.factory = function07;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ToastComposables.showToast(composer, alignment4, keyedFactory22, null, iconRef,
                                "This primary content is long enough to be truncated with an ellipsis",
                                "This secondary content is also long enough to be truncated", 438, 32);
                        ThemeToggleComponents.Title(composer, "Toast host", 6);
                        // The toast host and the account notifications example take only the
                        // composer and a zero flag value.
                        ToastHost.renderToastHost(composer, 0);
                        ThemeToggleComponents.Title(composer, "Account notifications", 6);
                        ToastHost.renderAccountNotifications(composer, 0);
                        if (TraceHelper.isTraceInProgress()) {
                            traceKey = 1254721765;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 7:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    if (ComposeFlags.shouldExecute(composer, changed, ComposeFlags.differs(changed & 0x11, 16))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(376644495);
                        }
                        ThemeToggleComponents.Title(composer, "Arrow down", 6);
                        // Under Arrow down the second argument is SECONDARY, and under Arrow up it
                        // is PRIMARY. In the alignment rows the third argument runs PRIMARY,
                        // SECONDARY, TERTIARY alongside the labels Start, Center and End.
                        Integer num3 = Constants2.SECONDARY;
                        ArrowTooltip.show(composer, null, num3, null, "Tap here to post", 390, 10);
                        ThemeToggleComponents.Title(composer, "Arrow up", 6);
                        Integer num2 = Constants2.PRIMARY;
                        ArrowTooltip.show(composer, null, num2, null, "New feature", 390, 10);
                        ThemeToggleComponents.Title(composer, "Long text", 6);
                        ArrowTooltip.show(composer, null, num3, null, "Tap here to see posts from people you follow, newest first",
                                390, 10);
                        ThemeToggleComponents.Title(composer, "Arrow alignment", 6);
                        Alignment4 alignment42 = SizeModifiers.scaleLarge;
                        // The alignment rows all pass the scaleLarge alignment and share one flag
                        // value. The wrapping example that follows leaves the alignment null.
                        ArrowTooltip.show(composer, alignment42, num2, num2, "Start", 3510, 0);
                        ArrowTooltip.show(composer, alignment42, num2, num3, "Center", 3510, 0);
                        Integer num4 = Constants2.TERTIARY;
                        ArrowTooltip.show(composer, alignment42, num2, num4, "End", 3510, 0);
                        ThemeToggleComponents.Title(composer, "Wraps at max width", 6);
                        ArrowTooltip.show(composer, null, num3, num3,
                                "Tooltips wrap onto multiple lines once they reach the maximum width, so longer guidance stays readable without being cut off",
                                3456, 2);
                        ThemeToggleComponents.Title(composer, "Arrow down alignment", 6);
                        ArrowTooltip.show(composer, alignment42, num3, num2, "Start", 3510, 0);
                        ArrowTooltip.show(composer, alignment42, num3, num3, "Center", 3510, 0);
                        ArrowTooltip.show(composer, alignment42, num3, num4, "End", 3510, 0);
                        ThemeToggleComponents.Title(composer, "Popup", 6);
                        // The popup example is a separate composable that takes only the composer
                        // and a zero flag value.
                        TooltipDemo.TooltipToggle(composer, 0);
                        if (TraceHelper.isTraceInProgress()) {
                            traceKey = -1831941353;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 8:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    if (ComposeFlags.shouldExecute(composer, changed, ScopeFlagChecks.checkScopeFlags(changed, obj))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(1244599953);
                        }
                        // Cases 8, 10 and 12 differ only in the label and the trace keys. Each
                        // renders one menu item preview padded from the scaleLarge modifier.
                        Integer secondary = Constants2.SECONDARY;
                        MenuItemPreview.render(composer, PaddingModifiers.padModifier(SizeModifiers.scaleLarge), secondary, "Most Used", 390, 248);
                        if (TraceHelper.isTraceInProgress()) {
                            traceKey = -2098189372;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 9:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    if (ComposeFlags.shouldExecute(composer, changed, LambdaBase.flagsChanged(changed))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(2028384057);
                        }
                        if (UiHelpers3.isAnimationEnabled(composer)) {
                            traceKey = -981484126;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 10:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    if (ComposeFlags.shouldExecute(composer, changed, ScopeFlagChecks.checkScopeFlags(changed, obj))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(229694531);
                        }
                        Integer secondary = Constants2.SECONDARY;
                        MenuItemPreview.render(composer, PaddingModifiers.padModifier(SizeModifiers.scaleLarge), secondary, "Pinned Items", 390, 248);
                        if (TraceHelper.isTraceInProgress()) {
                            traceKey = -1809916536;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 11:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    if (ComposeFlags.shouldExecute(composer, changed, LambdaBase.flagsChanged(changed))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(1906793047);
                        }
                        // Paints the sheet background with the scaleLarge alignment modifier,
                        // colored with the theme surface color fetched on each run.
                        SheetBackground.render(composer, ImageUrlFactory.colorizedModifier(SizeModifiers.alignmentModifier(SizeModifiers.scaleLarge), ThemeProvider2.getColors(composer).surface));
                        if (TraceHelper.isTraceInProgress()) {
                            traceKey = -1327250144;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 12:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    if (ComposeFlags.shouldExecute(composer, changed, ScopeFlagChecks.checkScopeFlags(changed, obj))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(-882940498);
                        }
                        Integer secondary = Constants2.SECONDARY;
                        MenuItemPreview.render(composer, PaddingModifiers.padModifier(SizeModifiers.scaleLarge), secondary, "All Settings", 390, 248);
                        if (TraceHelper.isTraceInProgress()) {
                            traceKey = 1205545632;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 13:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    if (ComposeFlags.shouldExecute(composer, changed, LambdaBase.flagsChanged(changed))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(-197202233);
                        }
                        if (UiHelpers3.isAnimationEnabled(composer)) {
                            traceKey = -1563053394;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                {
                    int changed = ComposeFlags.intValueOf(obj3);
                    if (ComposeFlags.shouldExecute(composer, changed, LambdaBase.flagsChanged(changed))) {
                        if (TraceHelper.isTraceInProgress()) {
                            TraceHelper.traceEventStart(881856686);
                        }
                        // Same sheet background as case 11, with different trace keys. Any id
                        // outside 0 to 13 renders this body.
                        SheetBackground.render(composer, ImageUrlFactory.colorizedModifier(SizeModifiers.alignmentModifier(SizeModifiers.scaleLarge), ThemeProvider2.getColors(composer).surface));
                        if (TraceHelper.isTraceInProgress()) {
                            traceKey = -598248212;
                            TraceHelper.traceEventEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // The single exit after the switch. Every case breaks to here, whether it emitted content
        // or skipped.
        return Unit.INSTANCE;
    }
}
