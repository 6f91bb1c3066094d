/*
 * Renders one selectable option row: a clickable area that holds an image (or a tinted placeholder
 * icon) next to text, with the last occurrence of a highlight string colored in the accent color,
 * and an optional trailing label that has its own click handler. OptionRow builds a dirty bitmask
 * from the caller's change flags and per-argument comparisons, and skips its body when the
 * composer reports nothing to do. It then registers a restart block holding the same arguments so
 * the row can be re-run later. OptionImage follows the same change-tracking pattern for the
 * picture, and OptionRow passes it the relevant slice of its own dirty bits.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class OptionRowKt {
    /**
     * The changed argument packs one small bit slot per argument (masks 0x6, 0x30, 0x180, …,
     * 0xc00000). A slot that is zero means the state is unknown, so the composer is asked to
     * compare that argument. In defaults, bit 0x80 means the modifier was not passed.
     */
    public static final void OptionRow(ComposerHandle composer, UiModifier modifier, Integer labelKind, String text, String highlight, String imageUrl, Function0 onLabelClick,
            Function0 onClick, int changed, int defaults, boolean selected) {
        UiModifier rowModifier = modifier;
        boolean ignoreCase = CommonOps.checkNotNullArgs(text, highlight);
        ObjectChecks.checkNotNullArg(labelKind, 4);
        composer.startRestartGroup(1334591585);
        int dirty;
        // When the text slot is zero, the text is compared against the stored value and the result
        // is merged with the caller's flags; otherwise the caller's flags are used as they are.
        if ((changed & 6) == 0) {
            dirty = TextChangeFlags.changedTextAt0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= TextChangeFlags.changedTextAt1(composer, highlight);
        }
        if ((changed & 0x180) == 0) {
            dirty |= GroupOps.changedAt2(composer, imageUrl);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= StateOps.changedBoolAt3(composer, selected);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= StateOps.changedIntAt4(composer, labelKind.intValue());
        }
        if ((0x30000 & changed) == 0) {
            dirty |= GroupOps.changedLambdaAt5(composer, onLabelClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= GroupOps.changedLambdaAt6(composer, onClick);
        }
        // The modifier is optional; bit 0x80 of the defaults marks it as not passed.
        int modifierDefault = defaults & 0x80;
        // 12582912 equals 0xc00000, which is the modifier's whole slot; an omitted modifier sets
        // that slot directly instead of being compared.
        int modifierFlag = 12582912;
        if (modifierDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierFlag = GroupOps.changedAt7(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        // When shouldExecute is false, skipToGroupEnd keeps the previous output and only the
        // restart block is refreshed.
        if (CommonOps.shouldExecute(composer, dirty, GroupOps.mustRun(dirty))) {
            if (modifierDefault != 0) {
                rowModifier = UiModifier.EMPTY;
            }
            if (Tracing.isActive()) {
                Tracing.begin(1731325292);
            }
            // labelKind 0 means no label, and 1 and 2 each pick one string resource. Any other
            // value throws through unexpectedBranch. Both label branches open a replace group that
            // endGroupAsState closes and returns as the state used below.
            int kind = labelKind.intValue();
            ComposerState state;
            String label;
            if (kind != 0) {
                int labelRes;
                if (kind != 1) {
                    if (kind != 2) {
                        throw GroupErrors.unexpectedBranch(composer, -1652697429, false);
                    }
                    composer.startReplaceGroup(-1652690487);
                    labelRes = 2131953553;
                } else {
                    composer.startReplaceGroup(-1652694943);
                    labelRes = 2131953547;
                }
                label = StringResources.get(composer, labelRes);
                state = ThemeOps.endGroupAsState(composer, false);
            } else {
                state = LayoutOps.emptyGroupAsState(composer, 306323356, false);
                label = null;
            }
            long accent = ThemeOps.accentColor(composer);
            boolean textChanged = StateOps.flagIs(dirty, 4);
            // The styled text is rebuilt only when anyChanged reports a change in the accent
            // color, the highlight bits or the text bits, or when the remembered slot is still
            // empty; otherwise the cached StyledText is reused.
            boolean styleChanged = RememberOps.anyChanged(composer, accent, GroupOps.highlightChanged(dirty), textChanged);
            Object cached = composer.rememberedValue();
            if (styleChanged || cached == SlotMarkers.EMPTY) {
                StyledTextBuilder builder = StateOps.newTextBuilder(text);
                int highlightLength = highlight.length();
                if (highlightLength != 0) {
                    // Colors the last occurrence of the highlight within the text.
                    int start = StringSearch.lastIndexOf(text, highlight, text.length() - 1, ignoreCase);
                    if (start >= 0) {
                        long unspecifiedSize = TextUnits.UNSPECIFIED;
                        long background = ColorValues.DEFAULT;
                        // Only the color field is set to the accent; both sizes are left
                        // unspecified and the background stays at its default.
                        builder.addStyle(new TextSpanStyle(null, null, null, null, null, null, null, null, null, null, accent, unspecifiedSize, unspecifiedSize, background), start,
                                highlightLength + start);
                    }
                }
                cached = AnnotatedOps.rememberBuilt(composer, builder);
            }
            StyledText styledText = (StyledText) cached;
            UiModifier filled = ThemeOps.fillWidth(rowModifier);
            MeasureRule rowRule = RememberOps.rememberMeasureRule(composer, 0);
            int keyHash = ThemeOps.hashOf(NodeOps.currentKey(composer));
            LocalValues locals = ComposerState.localValues(state);
            UiModifier materialized = ModifierMaterializer.materialize(composer, filled);
            Function0 factory = NodeSetters.FACTORY;
            // A node cannot be created without an applier, so a null applier is reported and then
            // thrown as a failure.
            if (state.applier == null) {
                NodeOps.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeCreation.createNode(composer, state, factory);
            NodeSetter setMeasureRule = NodeSetters.SET_MEASURE_RULE;
            // The setters returned while configuring the outer row node are reused below for the
            // inner content node, so both nodes receive their measure rule, locals, key hash and
            // modifier in the same order.
            NodeSetter setLocals = ThemeOps.applyMeasureRule(composer, rowRule, setMeasureRule);
            NodeSetter setKeyHash = GroupOps.applyLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashCheck = NodeSetters.KEY_HASH_CHECK;
            NodeSetter setModifier = LayoutOps.applyModifier(composer, materialized, keyHashCheck);
            ScopeModifiers rowScope = ScopeModifiers.INSTANCE;
            EmptyModifier empty = UiModifier.EMPTY;
            UiModifier weighted = rowScope.weighted(empty);
            Object rememberedSource = composer.rememberedValue();
            Object emptySlot = SlotMarkers.EMPTY;
            InteractionTracker interactions = (InteractionTracker) StateOps.rememberInteraction(composer, rememberedSource, emptySlot);
            Indications indication = Indications.DEFAULT;
            UiModifier clickableRow = ClickableModifiers.clickable(indication, interactions, weighted, ThemeOps.roleOf(0), null, onClick, ignoreCase);
            float space3 = TdsSpacing.space3;
            float space4 = TdsSpacing.space4;
            // Without a label the clickable area gets space3 at this padding position; with a
            // label it gets space0, and the label carries its own padding instead.
            float labelGap = label == null ? space3 : TdsSpacing.space0;
            float space2 = TdsSpacing.space2;
            UiModifier padded = PaddingModifiers.padding(clickableRow, space3, space4, labelGap, space2);
            MeasureRule contentRule = LayoutOps.spacedRule(composer, TdsSpacing.space1_5);
            int contentKeyHash = LayoutOps.keyHash(composer);
            LocalValues contentLocals = ComposerState.localValues(state);
            UiModifier contentModifier = ModifierMaterializer.materialize(composer, padded);
            NodeCreation.createNode(composer, state, factory);
            NodeUpdates.set(composer, contentRule, setMeasureRule);
            NodeUpdates.set(composer, contentLocals, setLocals);
            LayoutOps.applyKeyHash(composer, keyHashCheck, setKeyHash, contentKeyHash);
            NodeUpdates.set(composer, contentModifier, setModifier);
            // Shifting by 6 moves the imageUrl slot (0x180) to 0x6 and the selected slot (0xc00)
            // to 0x30, which are exactly the masks OptionImage checks; 0x7e keeps only those bits.
            OptionImage(composer, imageUrl, dirty >> 6 & 0x7e, selected);
            TextStyleSpec bodyStyle = TypographyOps.body(composer);
            long textColor = ThemeOps.textColor(composer);
            Object rememberedAnchor = composer.rememberedValue();
            TextViews.styledText(composer, ThemeOps.rememberedModifier(empty, rememberedAnchor == emptySlot ? RememberOps.rememberNew(composer, 56) : rememberedAnchor, false), styledText, bodyStyle, textColor);
            // The inner content node is closed here so the optional label is added as a sibling
            // inside the outer row rather than inside the content.
            ComposerState.endNode(state, ignoreCase);
            if (label != null) {
                TextStyleSpec labelStyle = ThemeOps.typographyInGroup(composer, 1077210063).labelStyle;
                long labelColor = ThemeOps.textColor(composer);
                TextViews.plainText(composer,
                        PaddingModifiers.padding(ClickableModifiers.clickable(indication, (InteractionTracker) InteractionOps.rememberInteraction(composer, emptySlot), empty, ThemeOps.roleOf(0), null, onLabelClick, ignoreCase),
                        TdsSpacing.space2_5, space4, space3, space2), labelStyle, label, labelColor);
            } else {
                composer.startReplaceGroup(1077906013);
            }
            if (LayoutOps.finishRow(state, false, ignoreCase)) {
                Tracing.end(-104357677);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the original changed and defaults, but captures
            // rowModifier, which is already EMPTY if the body ran with an omitted modifier.
            restartScope.block = new OptionRowRestart(labelKind, onLabelClick, onClick, rowModifier, text, highlight, imageUrl, changed, defaults, 0, selected);
        }
    }

    /**
     * Draws the row's picture: a remembered SimpleImageUrl rendered at icon size when imageUrl is
     * present, and the accent-tinted placeholder icon otherwise. Selected is forwarded to the
     * remote image.
     */
    public static final void OptionImage(ComposerHandle composer, String imageUrl, int changed, boolean selected) {
        composer.startRestartGroup(-895829040);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = TextChangeFlags.changedTextAt0(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= StateOps.changedBoolAt1(composer, selected);
        }
        // The mask 0x13 keeps bit 0 and the two change bits for imageUrl and selected; the body is
        // skipped when that masked value does not differ from 18 and the composer allows skipping.
        if (CommonOps.shouldExecute(composer, dirty, CommonOps.differs(dirty & 0x13, 18))) {
            if (Tracing.isActive()) {
                Tracing.begin(-1431335483);
            }
            if (imageUrl != null) {
                SimpleImageUrl url = RememberOps.rememberImageUrl(composer, imageUrl, 1283945317);
                RemoteImage.render(composer, SizeModifiers.iconSize(UiModifier.EMPTY), url, dirty & 0x70 | 0x180, 8, 0L, selected);
            } else {
                // Without an image a tinted placeholder icon is shown.
                IconPainter placeholder = LayoutOps.placeholderIcon(composer, 1284129705);
                long tint = ThemeOps.accentColor(composer);
                IconViews.icon(composer, SizeModifiers.iconSize(UiModifier.EMPTY), placeholder, tint);
            }
            if (LayoutOps.endAndCheckTracing(composer, false)) {
                Tracing.end(209808189);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new OptionImageRestart(changed, 0, imageUrl, selected);
        }
    }
}
