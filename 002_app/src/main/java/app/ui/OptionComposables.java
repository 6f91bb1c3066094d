/*
 * Draws option-selection widgets: an overlay mark, a round selection indicator, a group's title
 * with its hint line, one option row, and the full list of option groups. Every function works the
 * same way. It opens a restart group and merges the caller's per-parameter change bits in $changed
 * with bits it asks the composer for, giving $dirty. It then runs its body only when
 * SkipChecks.shouldRun allows and skips the group otherwise. Last, it closes the group and, if a
 * restart scope comes back, stores a callback built from the same arguments. drawOptionList emits
 * one expandable section per OptionGroup, each with a selection callback remembered for that
 * group.
 */
package app.ui;

import com.dalnera.barcelona.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static drawing functions and has no fields, so each function works solely through the
 * UiComposer and arguments passed in.
 */
public abstract class OptionComposables {
    /**
     * Draws the SELECTED_MARK icon, sized to fill the parent and tinted with the theme's primary
     * color, at an alpha set by consumer and provider. Change bits sit in slots of $changed:
     * consumer in mask 6, provider in 0x30 and modifier in 0x180. Bit 4 of $default means the
     * caller left out modifier.
     */
    public static final void drawOverlay(UiComposer $composer, UiModifier modifier, int $changed, int $default, boolean consumer, boolean provider) {
        UiModifier modifier2 = modifier;
        $composer.beginRestartGroup(1117199491);
        int $dirty;
        // When the caller's bits for consumer are all zero, its change state is unknown, so the
        // composer is asked and the answer is ORed with $changed. Otherwise $changed is used as
        // given.
        if (($changed & 6) == 0) {
            $dirty = BooleanChangeFlags.firstParam($composer, consumer) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= BooleanChangeFlags.secondParam($composer, provider);
        }
        // A defaulted modifier gets its whole slot set (0x180) instead of being compared. Its
        // value is replaced by UiModifier.EMPTY only once the body runs.
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ChangeFlags.thirdParam($composer, modifier);
        }
        // When shouldRun returns false, no drawing happens and the current group is skipped
        // instead.
        if (SkipChecks.shouldRun($composer, $dirty, ChangeFlags.differsForThree($dirty))) {
            if (modifierDefault != 0) {
                modifier2 = UiModifier.EMPTY;
            }
            if (TraceEvents.isEnabled()) {
                TraceEvents.begin(1237042447);
            }
            IconPainter painter = IconPainters.load($composer, IconSet.SELECTED_MARK);
            UiModifier filled = SizeModifiers.fillParent(modifier2);
            // Fully hidden unless consumer is set; dimmed unless provider is also set.
            float alpha;
            if (!consumer) {
                alpha = 0.0F;
            } else {
                alpha = 0.4F;
                if (provider) {
                    alpha = 1.0F;
                }
            }
            IconViews.drawIcon($composer, AlphaModifiers.withAlpha(filled, alpha), painter, ThemeStatics.colors($composer).primary);
            if (TraceEvents.isEnabled()) {
                TraceEvents.end(1322337479);
            }
        } else {
            $composer.skipCurrentGroup();
        }
        // This runs on both paths. A returned scope gets a callback holding modifier2 (EMPTY if
        // defaulted), the caller's original $changed and $default, and both flags. The 9 here is
        // the only argument that differs from drawSelectionIndicator's callback, which passes 10.
        RestartScope scope = $composer.finishRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndicatorRestartLambda(modifier2, $changed, $default, 9, consumer, provider);
        }
    }

    /**
     * Draws a ROUND box filling the parent. Its color is primary when consumer is set and
     * secondary otherwise; its alpha is 1.0 when provider is set and 0.4 otherwise. Example:
     * consumer false and provider true give a secondary-colored circle at full alpha with no inner
     * dot. The slot layout is the same as in drawOverlay.
     */
    public static final void drawSelectionIndicator(UiComposer $composer, UiModifier modifier, int $changed, int $default, boolean consumer, boolean provider) {
        UiModifier modifier2 = modifier;
        $composer.beginRestartGroup(-1668951306);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = BooleanChangeFlags.firstParam($composer, consumer) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= BooleanChangeFlags.secondParam($composer, provider);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ChangeFlags.thirdParam($composer, modifier);
        }
        // 0x93 keeps bit 0 plus bits 1, 4 and 7, which are the low bit of each of the three slots.
        // 146 is 0x92, the same bits without bit 0.
        if (SkipChecks.shouldRun($composer, $dirty, SkipChecks.masksDiffer($dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = UiModifier.EMPTY;
            }
            if (TraceEvents.isEnabled()) {
                TraceEvents.begin(-1932859098);
            }
            ThemeColors colors = ThemeStatics.colors($composer);
            long color = consumer ? colors.primary : colors.secondary;
            UiModifier faded = AlphaModifiers.withAlpha(SizeModifiers.fillParent(modifier2), provider ? 1.0F : 0.4F);
            UiShape shape = ShapeConstants.ROUND;
            UiModifier background = Backgrounds.background(faded, shape, color);
            LayoutPolicy policy = LayoutStatics.boxPolicy(false);
            int compositeKey = NodeHelpers.compositeKey($composer);
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize($composer, background);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            // If there is no applier, invalidApplier is called and an exception is thrown, so no
            // node is ever created without an applier.
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            // The node is created first and then updated with the box policy, current locals,
            // materialized modifier and composite key. The inner dot below is emitted after this.
            NodeCreation.createNode($composer, composerImpl, factory);
            NodeUpdaters.apply($composer, policy, locals, materialized, compositeKey);
            // Inner dot is drawn only when consumer is set.
            if (consumer) {
                // The dot is 10 units in size, uses the same ROUND shape, and always uses the
                // primary color whatever the outer color is.
                BoxLayouts.emptyBox($composer, ShapeBackgrounds.fill(SizeModifiers.sized(LayoutStatics.startGroupWithModifier($composer, 1208774483), 10.0F), shape, colors.primary), 0);
            } else {
                // With consumer false nothing is drawn inside; only a replace group is opened.
                $composer.beginReplaceGroup(1208854246);
            }
            // Closes the box node and, when tracing is on, ends the trace section.
            if (ChangeFlags.endNodeAndIsTracing(composerImpl, false)) {
                TraceEvents.end(-1553502241);
            }
        } else {
            $composer.skipCurrentGroup();
        }
        RestartScope scope = $composer.finishRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndicatorRestartLambda(modifier2, $changed, $default, 10, consumer, provider);
        }
    }

    /**
     * Draws a full-width column with 4 units of vertical padding. It holds the group's section
     * title and one hint line below it. holder is in slot 6 and modifier in slot 0x30; bit 2 of
     * $default means modifier was left out.
     */
    public static final void drawOptionHint(UiComposer $composer, UiModifier modifier, OptionGroup holder, int $changed, int $default) {
        UiModifier modifier2 = modifier;
        $composer.beginRestartGroup(1679024035);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = InstanceChangeFlags.firstParam($composer, holder) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= InstanceChangeFlags.secondParam($composer, modifier);
        }
        // 0x13 keeps bit 0 plus bits 1 and 4, the low bits of the two slots. 18 is 0x12, those
        // bits without bit 0.
        if (SkipChecks.shouldRun($composer, $dirty, SkipChecks.masksDiffer($dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier2 = UiModifier.EMPTY;
            }
            if (TraceEvents.isEnabled()) {
                TraceEvents.begin(1790362133);
            }
            // The list row insets and the layout direction are read first because the hint text's
            // start and end padding depend on both.
            InsetValues insets = DesignTokens.current($composer).metrics.listRow.insets;
            Direction direction = ThemeStatics.currentDirection($composer);
            UiModifier padded = Paddings.vertical(LayoutStatics.fillWidth(modifier2), 4.0F);
            LayoutPolicy policy = UiStatics.columnPolicy($composer, 0);
            int compositeKey = NodeHelpers.compositeKey($composer);
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize($composer, padded);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeCreation.createNode($composer, composerImpl, factory);
            NodeUpdaters.apply($composer, policy, locals, materialized, compositeKey);
            ListRows.sectionTitle($composer, null, holder.title, 0, 2);
            OptionHint hint = holder.hint;
            if (TraceEvents.isEnabled()) {
                TraceEvents.begin(1186393963);
            }
            String text;
            // The OptionalHint singleton is matched by equality and uses a plain string resource
            // with no count and no arguments.
            if (Equality.areEqual(hint, OptionalHint.INSTANCE)) {
                $composer.beginReplaceGroup(-1068160891);
                text = StringResources.string($composer, 2131962919);
            } else {
                int pluralId;
                int count;
                Object[] formatArgs;
                // Each hint type opens a replace group with its own key, so a change of hint type
                // changes the group that is emitted.
                if (hint instanceof OptionalUpToHint) {
                    $composer.beginReplaceGroup(-1068156259);
                    pluralId = R.plurals.hatch_shopping_pdp_option_hint_optional_up_to;
                    count = ((OptionalUpToHint) hint).limit;
                    formatArgs = UiStatics.argsOf(count);
                } else if (hint instanceof ExactHint) {
                    $composer.beginReplaceGroup(-1068148797);
                    pluralId = R.plurals.hatch_shopping_pdp_option_hint_required_exactly;
                    count = ((ExactHint) hint).count;
                    formatArgs = UiStatics.argsOf(count);
                } else if (hint instanceof RangeHint) {
                    $composer.beginReplaceGroup(-1068141195);
                    pluralId = R.plurals.hatch_shopping_pdp_option_hint_required_range;
                    RangeHint range = (RangeHint) hint;
                    // For a range, the upper bound is the plural quantity and both bounds are
                    // format arguments. A range from 1 to 3 formats with (1, 3) and picks the
                    // plural form for 3.
                    count = range.upper;
                    formatArgs = ArgArrays.pair(range.lower, count);
                } else {
                    // Any hint that is not one of these five kinds ends in the exception from
                    // BranchErrors.unmatched.
                    if (!(hint instanceof AtLeastHint)) {
                        throw BranchErrors.unmatched($composer, composerImpl, -1068162405, false);
                    }
                    $composer.beginReplaceGroup(-1068132992);
                    pluralId = R.plurals.hatch_shopping_pdp_option_hint_required_at_least;
                    count = ((AtLeastHint) hint).minimum;
                    formatArgs = UiStatics.argsOf(count);
                }
                text = StringResources.plural($composer, formatArgs, pluralId, count);
            }
            // Closes the replace group opened by whichever branch ran.
            if (TraceEvents.closeGroupAndCheck(composerImpl, false)) {
                TraceEvents.end(-1264429230);
            }
            // The top padding is 0. The start and end padding are taken from the row insets,
            // resolved for the current direction.
            TextViews.draw($composer, Paddings.padStartTopEnd(UiModifier.EMPTY, Paddings.start(insets, direction), 0.0F, Paddings.end(insets, direction)), TextStyles.hintStyle($composer), text, ThemeColors.hintText($composer));
            if (TraceEvents.closeNodeAndCheck(composerImpl)) {
                TraceEvents.end(298461196);
            }
        } else {
            $composer.skipCurrentGroup();
        }
        RestartScope scope = $composer.finishRestartGroup();
        if (scope != null) {
            // Unlike the two indicator functions, this callback comes from LambdaFactories, built
            // from modifier2 and holder.
            scope.updateBlock = LambdaFactories.groupHintRestart(modifier2, holder, $changed, $default, 29);
        }
    }

    /**
     * Draws one row labeled holder.label. If provider is set, the row is selectable with the theme
     * indication and calls onSelect; otherwise it is toggleable, with a callback built from
     * onSelect. Both paths receive holder.available and consumer. The slots are holder 6, consumer
     * 0x30, provider 0x180, onSelect 0xc00 and modifier 0x6000; bit 0x10 of $default marks
     * modifier as left out.
     */
    public static final void drawOptionItem(UiComposer $composer, UiModifier modifier, OptionItem holder, Function0 onSelect, int $changed, int $default, boolean consumer, boolean provider) {
        UiModifier modifier2 = modifier;
        $composer.beginRestartGroup(1552151894);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = InstanceChangeFlags.firstParam($composer, holder) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= BooleanChangeFlags.secondParam($composer, consumer);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= BooleanChangeFlags.thirdParam($composer, provider);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ChangeFlags.fourthInstance($composer, onSelect);
        }
        int modifierDefault = $default & 0x10;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= ChangeFlags.fifthParam($composer, modifier);
        }
        // This 0 is the fallback used when the onSelect slot does not report a change.
        int unchanged = 0;
        // 0x2493 keeps bit 0 plus bits 1, 4, 7, 10 and 13, the low bit of each of the five slots.
        // 9362 is 0x2492, the same bits without bit 0.
        if (SkipChecks.shouldRun($composer, $dirty, SkipChecks.masksDiffer($dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifier2 = UiModifier.EMPTY;
            }
            if (TraceEvents.isEnabled()) {
                TraceEvents.begin(874087652);
            }
            String label = holder.label;
            int rowFlag;
            UiModifier rowModifier;
            if (provider) {
                $composer.beginReplaceGroup(539442002);
                rowFlag = ThemeStatics.endSelectableGroup($composer) ? 1 : 0;
                boolean available = holder.available;
                rowModifier = SelectableModifiers.selectable(modifier2, ThemeStatics.indication(), onSelect, available, consumer);
            } else {
                $composer.beginReplaceGroup(539664396);
                boolean available = holder.available;
                RoleValue role = LayoutStatics.role(1);
                // The callback counts as changed when its 0x1c00 bits equal 2048 (0x800). The
                // toggle lambda is rebuilt from onSelect when that holds or when nothing is
                // remembered yet; otherwise the remembered one is reused.
                int callbackChanged = ($dirty & 0x1c00) == 2048 ? 1 : unchanged;
                Object remembered = $composer.peekRemembered();
                rowModifier = ToggleModifiers.toggleable(modifier2, role, (Function1) (callbackChanged != 0 || remembered == RememberSentinel.EMPTY ? ThemeStatics.rememberLambda($composer, onSelect, 265) : remembered), available, consumer);
                // In this branch rowFlag is read after the modifier is built; in the selectable
                // branch it is read before. rowFlag then feeds an int argument and two boolean
                // arguments of the row.
                rowFlag = ThemeStatics.endToggleableGroup($composer) ? 1 : 0;
            }
            // $dirty << 12 & 0x70000 moves bits 4 to 6, the consumer slot, up to bits 16 to 18.
            // For example, a consumer slot of 0x20 becomes 0x20000, and then 0x6000 is ORed in.
            ListRows.selectableRow($composer, rowModifier, null, null, label, null, null, null, null, null,
                    ComposableLambdas.wrap($composer, new OptionRowContentLambda(holder, 5, provider, consumer), 1609491407), $dirty << 12 & 0x70000 | 0x6000, rowFlag, 8140, consumer, rowFlag != 0,
                    rowFlag != 0);
            if (TraceEvents.isEnabled()) {
                TraceEvents.end(-747380347);
            }
        } else {
            $composer.skipCurrentGroup();
        }
        RestartScope scope = $composer.finishRestartGroup();
        if (scope != null) {
            // The argument order differs from the function's own: onSelect comes first, and
            // provider comes before consumer.
            scope.updateBlock = new OptionItemRestartLambda(onSelect, holder, modifier2, $changed, $default, 32, provider, consumer);
        }
    }

    /**
     * Lays out every OptionGroup in options as an expandable section inside a full-width column.
     * The slots are options 6, provider 0x30, onSelect 0x180 and modifier 0xc00; bit 8 of $default
     * marks modifier as left out.
     */
    public static final void drawOptionList(UiComposer $composer, UiModifier modifier, OptionSelectHandler onSelect, OptionGroupList options, int $changed, int $default, boolean provider) {
        UiModifier modifier2 = modifier;
        $composer.beginRestartGroup(-536930346);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = InstanceChangeFlags.firstParam($composer, options) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= BooleanChangeFlags.secondParam($composer, provider);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= InstanceChangeFlags.thirdParam($composer, onSelect);
        }
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= ChangeFlags.fourthParam($composer, modifier);
        }
        // The labeled block lets the loop end with break body, which jumps straight to
        // finishRestartGroup and passes over both the throw and skipCurrentGroup.
        body: {
            if (SkipChecks.shouldRun($composer, $dirty, ChangeFlags.differsForFour($dirty))) {
                if (modifierDefault != 0) {
                    modifier2 = UiModifier.EMPTY;
                }
                if (TraceEvents.isEnabled()) {
                    TraceEvents.begin(2043500760);
                }
                UiModifier filled = LayoutStatics.fillWidth(modifier2);
                LayoutPolicy policy = UiStatics.columnPolicy($composer, 0);
                int compositeKey = ComposeIndices.compositeKey($composer);
                UiComposerImpl composerImpl = (UiComposerImpl) $composer;
                LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier materialized = ModifierMaterializer.materialize($composer, filled);
                Function0 factory = NodeFactories.CONSTRUCTOR;
                // Without an applier, invalidApplier runs and control falls through to the throw
                // after this if.
                if (composerImpl.applier != null) {
                    NodeCreation.createNode($composer, composerImpl, factory);
                    NodeUpdaters.apply($composer, policy, locals, materialized, compositeKey);
                    ColumnScopeValue column = ColumnScopeValue.INSTANCE;
                    Iterator iterator = UiStatics.groupIterator($composer, options, -1249755416);
                    // index counts groups from 0. nextIndex is computed before the overflow check,
                    // and index is advanced only after the group's movable group is closed.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (ChangeFlags.endNodeAndIsTracing(composerImpl, false)) {
                                TraceEvents.end(-346455957);
                            }
                            break body;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // A negative index means the int counter has wrapped around. After
                        // throwIndexOverflow, the break leaves the loop and reaches the throw
                        // below.
                        if (index < 0) {
                            CollectionErrors.throwIndexOverflow();
                            break;
                        }
                        OptionGroup group = (OptionGroup) next;
                        // Each group is keyed by group.id rather than by its position, and
                        // endMovable below closes this group before the next group starts.
                        $composer.beginMovableGroup(-1865656698, group.id);
                        // first is derived from the loop index and passed to the section as its
                        // first flag.
                        boolean first = ComposeIndices.isFirst(index);
                        ComposableBody content = ComposableLambdas.wrap($composer, new GroupContentLambda(group, 50), -1304710197);
                        // Re-create the selection callback when the group, provider or handler changed.
                        boolean changed = $composer.changedInstance(group) | BooleanChangeFlags.isSecondChanged($dirty) | ChangeFlags.isThirdChanged($dirty);
                        Object remembered = $composer.peekRemembered();
                        // The selection callback is rebuilt from group, onSelect and provider when
                        // anything changed or nothing is remembered yet; otherwise the stored
                        // callback is reused.
                        if (changed || remembered == RememberSentinel.EMPTY) {
                            remembered = RememberedCallbacks.rememberSelection($composer, group, onSelect, 55, provider);
                        }
                        ExpandableSections.section(column, $composer, null, null, (Function1) remembered, content, 390, 28, first, false);
                        UiComposerImpl.endMovable(composerImpl);
                        index = nextIndex;
                    }
                } else {
                    NodeHelpers.invalidApplier();
                }
                // Reached only after a missing applier or an index overflow.
                throw ComposeErrors.createAndThrow();
            }
            // Reached when shouldRun returns false; the column and all its sections are skipped as
            // a whole.
            $composer.skipCurrentGroup();
        }
        RestartScope scope = $composer.finishRestartGroup();
        if (scope != null) {
            // The callback captures modifier2, onSelect, options and provider, together with the
            // caller's original $changed and $default.
            scope.updateBlock = new OptionListRestartLambda(modifier2, onSelect, options, $changed, $default, 118, provider);
        }
    }
}
