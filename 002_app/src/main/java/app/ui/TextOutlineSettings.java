/*
 * Renders a settings section for the text outline width: a padded full-width row that holds a
 * labeled slider, with either an icon/action row or a clear-search button beside it, and a hint
 * button below it when no search query is active. All three composables follow the same protocol.
 * Each opens a restart group, folds per-parameter change bits into $dirty, then either emits
 * content or calls skipGroup. Each then ends the group and, when a restart scope is returned,
 * stores a lambda that calls the function again with the same arguments. Layout nodes are created
 * and closed in nested order (outer row, box, inner row), so every createNode needs a matching
 * closeNode.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TextOutlineSettings {
    /**
     * Lower and upper bounds passed as the slider's range, so the outline width can be set only
     * between 0.5 and 10.
     */
    public static final FloatBounds WIDTH_RANGE = RangeFactory.of(0.5F, 10.0F);
    /**
     * Formats the slider's value label; the same instance is passed on every composition.
     */
    public static final Function1 WIDTH_LABEL_FORMATTER = new WidthLabelLambda(64);

    public static final void TextOutlineSection(UiComposer $composer, UiModifier $modifier, SliderStyle sectionScope,
            OutlineWidth outlineWidth, Function0 onIconClick, Function0 onActionClick, Function0 onHintClick,
            Function1 onWidthChange, int $changed, int $default) {
        UiModifier modifier = $modifier;
        SliderStyle scope = sectionScope;
        // Kept as 0 or 1 because it is used both as an int (the opacity factory argument) and,
        // through fill != 0, as a boolean for the weight and the closeNode calls.
        int fill = ComposeChecks.requireBothNonNull(outlineWidth, onWidthChange) ? 1 : 0;
        ParamChecks.requireParam(onIconClick, 2);
        // Passed later as OutlineActionRow's $default argument and compared against the
        // outlineWidth slot when deciding whether to rebuild the slider callback.
        int instanceFlag = ComposeOps.requireBoth(onActionClick, onHintClick);
        $composer.beginRestartGroup(-456603276);
        // Bit flags recording which arguments changed since the last composition.
        int $dirty;
        // Each parameter owns a bit slot in $changed/$dirty: outlineWidth 0x6, onWidthChange 0x30,
        // onIconClick 0x180, onActionClick 0xc00, onHintClick 0x6000, modifier 0x30000, scope
        // 0x180000. A slot is queried from the composer only when the caller left it zero.
        if (($changed & 6) == 0) {
            $dirty = ComposeOps.toChangedBits(ComposeBits.changedValue($composer, outlineWidth, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ComposeBits.changedInstanceAt1($composer, onWidthChange);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ChangeFlags.changedInstanceAt2($composer, onIconClick);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ComposeBits.changedInstanceAt3($composer, onActionClick);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ChangeFlags.changedInstanceAt4($composer, onHintClick);
        }
        // Bit 0x20 of $default means the caller omitted the modifier. In that case its whole slot
        // (196608 = 0x30000) is marked so the default value is not compared.
        int modifierDefault = $default & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & $changed) == 0) {
                modifierBits = ComposeBits.changedAt5($composer, $modifier);
                $dirty |= modifierBits;
            }
        } else {
            $dirty |= modifierBits;
        }
        // Bit 0x40 of $default marks an omitted scope, which fills the 0x180000 slot (1572864) the
        // same way.
        int scopeDefault = $default & 0x40;
        int scopeBits = 1572864;
        if (scopeDefault == 0) {
            if ((0x180000 & $changed) == 0) {
                scopeBits = ComposeBits.changedAt6($composer, sectionScope);
                $dirty |= scopeBits;
            }
        } else {
            $dirty |= scopeBits;
        }
        if (ComposeChecks.shouldRun($composer, $dirty, ComposeBits.hasChanges($dirty))) {
            // Defaults are substituted only inside the executing branch. The restart lambda
            // therefore receives these locals together with $default, and the next restart
            // resolves the defaults again.
            if (modifierDefault != 0) {
                modifier = UiModifier.NONE;
            }
            if (scopeDefault != 0) {
                scope = null;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(446164386);
            }
            String outlineTitle = AppStrings.stringResource($composer, 2131961012);
            String playgroundHintText = AppStrings.stringResource($composer, 2131971132);
            SearchState searchState = SearchStates.rememberSearchState($composer);
            int hasQuery;
            // hasQuery is 1 only when a search state exists and its query is non-null; an empty
            // string still counts as a query. It picks every branch below: action row or clear
            // button, spaced or standard inner arrangement, and whether the hint is shown.
            if (searchState != null) {
                String query = searchState.getQuery();
                hasQuery = 1;
                if (query == null) {
                    hasQuery = 0;
                }
            } else {
                hasQuery = 0;
            }
            FillModifier fillWidth = FillModifiers.FILL_WIDTH;
            UiModifier paddedModifier = Paddings.all(modifier.then(fillWidth), 16.0F);
            RowArrangement arrangement = RowArrangements.STANDARD;
            VerticalAlign align;
            VerticalAlign rowAlign = align = Alignments.CENTER_VERTICAL;
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, $composer, align, 0);
            int keyHash = LayoutOps.toKeyHash(NodeOps.compoundKey($composer));
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = Materializer.materialize($composer, paddedModifier);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            // Nodes can only be emitted through an applier; without one the call throws before any
            // node is created.
            if (composerImpl.applier == null) {
                NodeOps.invalidApplier();
                throw Throws.createAndThrow();
            }
            NodeCreation.createNode($composer, composerImpl, nodeFactory);
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeSetter setLocals = LayoutOps.applyPolicy($composer, rowPolicy, setPolicy);
            NodeSetter setKeyHash = ComposeBits.applyLocals($composer, locals, setLocals, keyHash);
            Function1 keyHashUpdater = NodeSetters.SET_KEY_HASH;
            NodeSetter setModifier = ComposeOps.applyModifier($composer, materialized, keyHashUpdater);
            AlignScope alignScope = AlignScope.INSTANCE;
            BaseModifier contentModifier;
            UiModifier boxModifier;
            // The replace groups with fixed keys keep the slot table aligned whichever branch
            // runs, so switching between query and no query replaces content instead of
            // mismatching it.
            if (hasQuery == 0) {
                $composer.beginReplaceGroup(-152561352);
                // Shifting $dirty right by 6 moves the onIconClick slot 0x180 down to 0x6 and the
                // onActionClick slot 0xc00 down to 0x30, matching OutlineActionRow's own slots.
                // The mask 0x7e keeps just those bits, for example 0x180 >> 6 = 0x6. The modifier
                // argument is null.
                OutlineActionRow($composer, null, onIconClick, onActionClick, $dirty >> 6 & 0x7e, instanceFlag);
                contentModifier = GroupOps.endGroupModifier(composerImpl, false);
                boxModifier = alignScope.align(fillWidth);
            } else {
                contentModifier = RememberOps.replaceGroupModifier($composer, composerImpl, -152376840, false);
                boxModifier = fillWidth;
            }
            LayoutPolicy boxPolicy = LayoutOps.boxPolicy($composer, Alignments.CENTER);
            int boxHash = ComposeOps.currentKeyHash($composer);
            LocalValues boxLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier boxMaterialized = Materializer.materialize($composer, boxModifier);
            NodeCreation.createNode($composer, composerImpl, nodeFactory);
            NodeUpdates.set($composer, boxPolicy, setPolicy);
            NodeUpdates.set($composer, boxLocals, setLocals);
            ComposeOps.updateKeyHash($composer, keyHashUpdater, setKeyHash, boxHash);
            // The slider row takes weight 1 in the outer row, so it fills the space the action row
            // or clear button leaves, with 16 of horizontal padding.
            UiModifier rowModifier = Paddings.symmetric(
                    LayoutOps.rowScope($composer, boxMaterialized, setModifier).weight(contentModifier, 1.0F, fill != 0),
                    16.0F, 0.0F);
            LayoutPolicy innerPolicy = RowPolicies.rowPolicy(hasQuery == 0 ? RowArrangements.SPACED : arrangement,
                    $composer, rowAlign, 0);
            int innerHash = ComposeOps.currentKeyHash($composer);
            LocalValues innerLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier innerMaterialized = Materializer.materialize($composer, rowModifier);
            NodeCreation.createNode($composer, composerImpl, nodeFactory);
            NodeUpdates.set($composer, innerPolicy, setPolicy);
            NodeUpdates.set($composer, innerLocals, setLocals);
            ComposeOps.updateKeyHash($composer, keyHashUpdater, setKeyHash, innerHash);
            NodeUpdates.set($composer, innerMaterialized, setModifier);
            float width = outlineWidth.value;
            FloatBounds range = WIDTH_RANGE;
            Function1 labelFormatter = WIDTH_LABEL_FORMATTER;
            SliderAppearance appearance = SliderAppearances.remember($composer, OpacityFactory.INSTANCE.create(1.0F, fill), 0);
            // The callback is rebuilt only when outlineWidth's change bits indicate a change or an
            // update is forced. Otherwise the remembered instance is reused, so the slider keeps
            // an identical onChange across recompositions. A fresh lambda is also made when
            // nothing has been remembered yet.
            boolean widthChanged = (($dirty & 0xe) == instanceFlag || ($dirty & 8) != 0 && $composer.changed(outlineWidth))
                    | DirtyBits.forcedUpdate($dirty);
            Object onChange = $composer.rememberedValue();
            if (widthChanged || onChange == Remembered.EMPTY) {
                onChange = new WidthChangeLambda(21, onWidthChange, outlineWidth);
                $composer.updateRememberedValue(onChange);
            }
            // "text_outline_width" is the tag string passed to the slider. The packed ints carry
            // $dirty bits shifted into the slider's own parameter slots.
            LabeledSlider.show($composer, LayoutOps.semantics(contentModifier, onChange, false), scope, appearance,
                    outlineTitle, "text_outline_width", null, onWidthChange, labelFormatter, range, width,
                    LayoutOps.combineBits($dirty << 6, GroupOps.shiftBits($dirty) | 0xc00c30), 805306368, 15990304);
            // This closes the inner row. The two closes at 166 and 167 then close the box and the
            // outer row, mirroring the three createNode calls.
            UiComposerImpl.closeNode(composerImpl, fill != 0);
            if (hasQuery != 0) {
                // The clear action is remembered per searchState, so a new lambda is made only
                // when that state object changes.
                boolean queryChanged = RememberOps.beginChanged($composer, searchState, 2050492953);
                Object onClear = $composer.rememberedValue();
                if (queryChanged || onClear == Remembered.EMPTY) {
                    onClear = new ClearQueryLambda(searchState, 6);
                    $composer.updateRememberedValue(onClear);
                }
                Function0 clearAction = (Function0) (FunctionRef) onClear;
                ClearButton.show($composer, Paddings.sides(contentModifier, 0.0F, 0.0F, 8.0F, 0.0F), clearAction, 0, 0);
            } else {
                $composer.beginReplaceGroup(2050672660);
            }
            UiComposerImpl.closeNode(composerImpl, false);
            UiComposerImpl.closeNode(composerImpl, fill != 0);
            // The hint sits below the row, full width with padding 16, 0, 16, 30. It is shown only
            // without a query, and its semantics tag is created once and reused from the
            // remembered slot.
            if (hasQuery == 0) {
                $composer.beginReplaceGroup(-150373899);
                Integer hintVariant = IntegerConstants.HINT_VARIANT;
                EnumEntries entries = HintVariant.ENTRIES;
                UiModifier hintModifier = Paddings.sides(fillWidth, 16.0F, 0.0F, 16.0F, 30.0F);
                Object remembered = $composer.rememberedValue();
                UiModifier taggedHint = LayoutOps.semantics(hintModifier,
                        remembered == Remembered.EMPTY ? RememberOps.rememberTag($composer, 247) : remembered, false);
                Themes.ensure($composer);
                // $dirty >> 3 & 0x1c00 moves onHintClick's slot from 0x6000 down to 0xc00, inside
                // the hint button's parameter bits.
                HintButton.show($composer, taggedHint, ButtonSizes.DEFAULT, hintVariant, playgroundHintText, onHintClick,
                        $dirty >> 3 & 0x1c00 | 0x30c00000);
            } else {
                $composer.beginReplaceGroup(-149780776);
            }
            if (ComposeOps.closeNodeTraced(composerImpl, false, fill != 0)) {
                ComposeTrace.traceEnd(-1231760682);
            }
        } else {
            $composer.skipGroup();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        // A null restart scope means nothing read in this group can invalidate it, so no restart
        // lambda is needed.
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRestartLambda(onHintClick, onWidthChange, outlineWidth, onActionClick,
                    scope, modifier, onIconClick, $default, $changed, 25);
        }
    }

    /**
     * Shows the sliders icon inside a clickable box whose click calls onClick. The icon is
     * described by a string resource and tinted with the theme icon color. Its slots are onClick
     * 0x6 and modifier 0x30, and bit 2 of $default marks an omitted modifier.
     */
    public static final void SlidersButton(UiComposer $composer, UiModifier $modifier, Function0 onClick, int $changed,
            int $default) {
        UiModifier modifier = $modifier;
        ParamChecks.requireParam(onClick, 0);
        $composer.beginRestartGroup(1949530690);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.changedInstanceAt0($composer, onClick) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= ChangeFlags.changedAt1($composer, $modifier);
        }
        if (ComposeChecks.shouldRun($composer, $dirty, ChangeFlags.hasChanges($dirty))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.NONE;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(1199929242);
            }
            // The click handling wraps the caller's modifier, so padding or size from the caller
            // applies to the clickable area as well.
            UiModifier clickModifier = Clickables.clickable(ClickIndications.STANDARD, modifier, onClick);
            Object remembered = $composer.rememberedValue();
            UiModifier taggedModifier = LayoutOps.semantics(clickModifier,
                    remembered == Remembered.EMPTY ? RememberOps.rememberTag($composer, 248) : remembered, false);
            LayoutPolicy boxPolicy = LayoutOps.defaultBoxPolicy(false);
            int keyHash = NodeOps.compoundKeyHash($composer);
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = Materializer.materialize($composer, taggedModifier);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeOps.invalidApplier();
                throw Throws.createAndThrow();
            }
            NodeCreation.createNode($composer, composerImpl, nodeFactory);
            // Policy, locals, modifier and key hash are written in one call right after the node
            // is created, before the icon child is emitted into it.
            NodeUpdates.setAll($composer, boxPolicy, locals, materialized, keyHash);
            IconAsset icon = IconLoader.load($composer, R.drawable.basel_icons_svg_sliders);
            String description = AppStrings.stringResource($composer, 2131961011);
            IconView.show($composer, IconSizes.standard(), icon, description, Themes.colors($composer).iconColor);
            if (ComposeTrace.closeNodeTraced(composerImpl)) {
                ComposeTrace.traceEnd(-147343491);
            }
        } else {
            $composer.skipGroup();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = RestartLambdas.create(modifier, onClick, $changed, $default, 123);
        }
    }

    /**
     * Lays out an ActionRow from three content lambdas: an icon wired to onIconClick, a text
     * label, and an action text wired to onActionClick. Its slots are onIconClick 0x6,
     * onActionClick 0x30 and modifier 0x180, and bit 4 of $default marks an omitted modifier.
     */
    public static final void OutlineActionRow(UiComposer $composer, UiModifier $modifier, Function0 onIconClick,
            Function0 onActionClick, int $changed, int $default) {
        UiModifier modifier = $modifier;
        $composer.beginRestartGroup(-1237920087);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.changedInstanceAt0($composer, onIconClick) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ComposeBits.changedInstanceAt1($composer, onActionClick);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ComposeBits.changedAt2($composer, $modifier);
        }
        // 0x93 keeps bit 0 plus one bit from each of the three slots. When it equals 146 (0x92),
        // no argument is reported as changed and the composer may skip. Any other pattern, for
        // example 0x12 when the modifier slot is clear, forces the content to run.
        if (ComposeChecks.shouldRun($composer, $dirty, ComposeChecks.notEqual($dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.NONE;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(1802615465);
            }
            String stringResource = AppStrings.stringResource($composer, 2131961013);
            String stringResource2 = AppStrings.stringResource($composer, 2131961520);
            // $dirty >> 6 & 0xe moves the modifier slot 0x180 down to ActionRow's first slot.
            // 0xdb0 fills the three lambda slots, since the wrapped lambdas come from the
            // composer.
            ActionRow.show($composer, modifier,
                    ComposableLambdas.wrap($composer, new IconContentLambda(onIconClick, 24), -978638974),
                    ComposableLambdas.wrap($composer, new LabelContentLambda(stringResource, 1), -742469151),
                    ComposableLambdas.wrap($composer, new ActionContentLambda(stringResource2, onActionClick, 5), -506299328),
                    $dirty >> 6 & 0xe | 0xdb0, 0);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd(243899236);
            }
        } else {
            $composer.skipGroup();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RowRestartLambda(modifier, onIconClick, onActionClick, $changed, $default, 4);
        }
    }
}
