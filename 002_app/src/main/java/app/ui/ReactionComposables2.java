/*
 * Builds the reaction UI pieces: a selectable list entry, an add-reaction icon, a "+ count"
 * overflow label, and a picker wrapper that lays its content out left to right. All three tappable
 * pieces share applyPadding, a rounded background and border whose colors depend on selection and
 * on the dark theme. Each composable opens a restart group and builds a dirty mask from
 * changedFlags, asking the composer about each parameter whose bits the caller left at zero. It
 * skips to the group end when shouldRecompose says nothing relevant changed. On exit it registers
 * an update object holding the same arguments, so the composer can run the call again.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReactionComposables2 {
    /**
     * The same shape is passed to both the background and the border in applyPadding, so both
     * follow one outline.
     */
    public static final BackgroundColor fullShape = TdsShape.full;

    public static final float spacing2 = TdsSpacing.space2;
    public static final float spacing1 = TdsSpacing.space1;
    /**
     * An alias of spacing1, passed to createEndPadding in ReactionRow.
     */
    public static final float spacingDefault = ReactionComposables2.spacing1;

    /**
     * Computed once at class load and passed alongside the label text in ReactionRow.
     */
    public static final long cacheKey = _0ZM.A07();

    // Rounded background plus border, colored by selection state, then padded with the TDS spacings.
    public static final Modifier3 applyPadding(Composer composer, Modifier3 modifier3, boolean selected) {
        if (_0WT.A02()) {
            _0WT.A01(1055137749);
        }
        // This stays false for unselected chips, so only a selected chip in dark theme gets the
        // primary-colored border.
        boolean darkBorder = false;
        _6lZ composerImpl;
        long backgroundColor;
        // For a selected chip, the background is enabledColor in dark theme and enabledAltColor in
        // light theme; an unselected chip uses iconColor whatever the theme.
        if (selected) {
            composer.startReplaceGroup(675903027);
            boolean darkTheme = ComposerStateUtil.isDarkTheme(composer);
            composerImpl = (_6lZ) composer;
            _6lZ.A0K(composerImpl);
            backgroundColor = darkTheme ? ImageUrlFactory.themeColors(composer, 675904244).enabledColor : ImageUrlFactory.themeColors(composer, 675906636).enabledAltColor;
        } else {
            composerImpl = _121.A0K(composer, -521841406);
            _6lZ.A0K(composerImpl);
            backgroundColor = ImageUrlFactory.themeColors(composer, 675908271).iconColor;
        }
        _6lZ.A0K(composerImpl);
        BackgroundColor shape = fullShape;
        Modifier3 applyBackground = BoundsModifier.applyBackground(modifier3, shape, backgroundColor);
        // Both branches open a replace group with different keys, so the composer can tell the
        // selected and unselected group structures apart.
        if (selected) {
            composer.startReplaceGroup(675913747);
            darkBorder = ComposerStateUtil.isDarkTheme(composer);
        } else {
            composer.startReplaceGroup(-521509086);
        }
        _6lZ.A0K(composerImpl);
        // The border is primaryColor only when darkBorder was set; every other case uses the
        // themed textColor.
        long borderColor = darkBorder ? ComposeUtils2.primaryColor(composer, 675914953) : ImageUrlFactory.themeColors(composer, 675916487).textColor;
        _6lZ.A0K(composerImpl);
        // Padding is chained after the background and border, so the spacing2/spacing1 inset
        // applies to content inside the colored outline.
        Modifier3 padSymmetric = PaddingModifiers.padSymmetric(_1qQ.A05(applyBackground, shape, borderColor), spacing2, spacing1);
        if (_0WT.A02()) {
            _0WT.A00(952940942);
        }
        return padSymmetric;
    }

    /**
     * The change bits are packed in two-bit fields per parameter: composeAlignment 0x6, onSelect
     * 0x30, onClick 0x180, onUpdate 0xc00, modifier 0x6000, selected 0x30000, onExtra 0x180000.
     */
    public static final void ReactionPicker(Composer composer, Modifier3 modifier3, ComposeAlignment composeAlignment, Function0 onClick, Function1 onSelect, Function1 onUpdate, Function1 onExtra, int changedFlags, int defaultFlags, boolean selected) {
        Modifier3 modifier3_ = modifier3;
        Function1 extraCallback = onExtra;
        C4S.A0Y(composeAlignment);
        composer.startRestartGroup(1720639389);
        int dirty;
        // When the caller already set bits in a parameter's field, they are trusted as they are;
        // otherwise the composer is asked whether that parameter changed.
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedValue(composer, composeAlignment) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onSelect);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= HashUtils3.changedCallback(composer, onClick);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onUpdate);
        }
        // Bits 0x10, 0x20 and 0x40 of defaultFlags mark modifier, selected and onExtra as omitted;
        // an omitted parameter gets its whole field set without consulting the composer.
        int modifierDefault = defaultFlags & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, modifier3);
        }
        int selectedDefault = defaultFlags & 0x20;
        // 196608 is 0x30000, the full field for selected, which is used when selected is
        // defaulted.
        int selectedBits = 196608;
        if (selectedDefault == 0) {
            if ((0x30000 & changedFlags) == 0) {
                selectedBits = ComposerFlags.boolChangeFlag65536(composer, selected);
                dirty |= selectedBits;
            }
        } else {
            dirty |= selectedBits;
        }
        int extraDefault = defaultFlags & 0x40;
        // 1572864 is 0x180000, the full field for onExtra, which is used when onExtra is
        // defaulted.
        int extraBits = 1572864;
        if (extraDefault == 0) {
            if ((0x180000 & changedFlags) == 0) {
                extraBits = ComposeChangeBits.changedBitForObjectD(composer, onExtra);
                dirty |= extraBits;
            }
        } else {
            dirty |= extraBits;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentJ(dirty))) {
            // Apply defaults for the parameters that were not passed.
            if (modifierDefault != 0) {
                // Only the modifier is replaced outright by Modifier3.Companion; selected and
                // onExtra go through resolveFlag and resolveFunction with their default bits.
                modifier3_ = Modifier3.Companion;
            }
            selected = ImageUrlFactory.resolveFlag(selectedDefault, selected);
            extraCallback = ComposeUtils.resolveFunction(onExtra, extraDefault);
            if (_0WT.A02()) {
                _0WT.A01(1355329688);
            }
            // The picker content is always laid out left to right.
            if (ComposerFlags.applyWithKey(composer, _0XQ.A0A.A02(_0HY.Ltr), new ReactionPickerContent(composeAlignment, onUpdate, modifier3_, onClick, onSelect, extraCallback, 2, selected),
                    657503325)) {
                _0WT.A00(2014041834);
            }
        } else {
            // When nothing relevant changed, the previous output of this group is kept unchanged.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier and extraCallback are captured, together with the original
            // flags, so a restart repeats this call with the same inputs.
            endRestartGroup.callback = new ReactionPickerUpdate(modifier3_, onUpdate, extraCallback, composeAlignment, onSelect, onClick, changedFlags, defaultFlags, 10, selected);
        }
    }

    /**
     * Fields in the change mask: pairKey6 0x6, selected 0x30, onSelect 0x180, onSecondaryAction
     * 0xc00, active 0x6000.
     */
    public static final void ReactionRow(Composer composer, PairKey6 pairKey6, Function1 onSelect, Function1 onSecondaryAction, int changedFlags, boolean selected, boolean active) {
        C4S.A0Q(onSelect);
        C4S.A0R(onSecondaryAction);
        composer.startRestartGroup(-838726648);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedValue(composer, pairKey6) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerFlags.boolChangeFlag16(composer, selected);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= HashUtils3.changedCallback(composer, onSelect);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onSecondaryAction);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposerFlags.boolChangeFlag8192(composer, active);
        }
        boolean keyMatched = true;
        // 0x2493 equals 9362; it covers bit 0 plus the lower bit of each of the five parameter
        // fields, so all of those bits are tested at once.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskAndValue(dirty & 0x2493, 9362))) {
            if (_0WT.A02()) {
                _0WT.A01(1317285453);
            }
            boolean highlighted;
            // A row is highlighted if it is active or selected; this flag picks the count text
            // color and is captured by the click lambda.
            if (active || selected) {
                highlighted = true;
            } else {
                highlighted = false;
            }
            Object scope = _121.A10(composer);
            // The chip styling depends on selected alone; active has no effect on it. The chip
            // height is fixed at 16.
            Modifier3 applyPadding = applyPadding(composer, Modifier3.Companion, selected);
            Modifier3 heightOf = SizeModifiers.heightOf(applyPadding, 16.0f);
            boolean changed = composer.changed(scope) | ChangeFlags.hasChangedBits(dirty);
            int pairKeyBits = dirty & 0xe;
            boolean invalid = changed | ComposerFlags.isSlotChanged(pairKeyBits);
            Object rememberedValue = composer.rememberedValue();
            // The secondary handler is rebuilt when the scope or the change bits differ, or when
            // no slot value exists yet; otherwise the remembered one is reused.
            Function0 function0 = (Function0) (invalid || rememberedValue == EmptyMarker19.Empty ? ActionStateHelper.rememberTripleBox(composer, onSecondaryAction, pairKey6, scope, 17) : rememberedValue);
            boolean changedBoolFirst = ActionStateHelper.changedBoolFirst(composer, scope, highlighted);
            // keyMatched is never reassigned from true, so the last term reduces to pairKeyBits ==
            // 4, meaning that pairKey6 was reported as changed.
            boolean invalidClick = ComposeChangeBits.isChangedBitsEqualC(dirty) | changedBoolFirst | (pairKeyBits != 4 ? false : keyMatched);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalidClick || rememberedValue2 == EmptyMarker19.Empty) {
                // The new lambda captures pairKey6, onSelect, the scope and highlighted, and is
                // stored in the slot so later passes reuse it until one of these changes.
                rememberedValue2 = new LoginActionLambda(10, pairKey6, onSelect, scope, highlighted);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier3 clickableWith = ClickableModifier2.clickableWith(heightOf, function0, (Function0) rememberedValue2);
            _0LP createEndPadding = ActionStateHelper.createEndPadding(composer, spacingDefault);
            int currentNodeIndex = ComposeNodeHelper.currentNodeIndex(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV currentLocalMap = _6lZ.A04(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, clickableWith);
            Function0 function02_ = ComposeLambdas.noop;
            // No node is started without composerImpl.A09; a null value reports the problem and
            // throws instead.
            if (composerImpl.A09 == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            // The node is started and updated first, and only then are the label and count texts
            // emitted, so both texts end up inside the clickable, end-padded container.
            ComposerSetter.startNode(composer, composerImpl, function02_);
            NodeUpdater3.updateNode(composer, createEndPadding, currentLocalMap, materialized, currentNodeIndex);
            TextComposable.setText(composer, pairKey6.label, cacheKey);
            // The count is shown in plain decimal, so a count of 12 appears as "12".
            String valueOf = String.valueOf(pairKey6.count);
            TextStyle5 textStyle = ImageUrlFactory.textStyle(composer);
            // A highlighted row shows its count in primaryColor; otherwise it uses secondaryColor.
            long textColor = highlighted ? ComposeUtils2.primaryColor(composer, -1960909609) : ComposeUtils2.secondaryColor(composer, -1960908583);
            _6lZ.A0O(composerImpl, false);
            TextComposable.setTextWithStyle(composer, textStyle, valueOf, textColor);
            if (_0WT.A03(composerImpl)) {
                _0WT.A00(2009797420);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ReactionRowUpdate(onSecondaryAction, pairKey6, onSelect, changedFlags, 2, selected, active);
        }
    }

    public static final void ReactionAddIcon(Composer composer, Function0 onClick, int changedFlags) {
        int dirty;
        C4S.A0c(onClick, 0);
        composer.startRestartGroup(747750557);
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedItem(composer, onClick) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // There is only one parameter here, so the skip check tests bits 0 and 1 of dirty against
        // the value 2.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskAndValue(dirty & 3, 2))) {
            if (_0WT.A02()) {
                _0WT.A01(-1323213840);
            }
            ChatSession2 session = SessionProvider5.getSession(composer);
            Painter3 loadIcon = IconResources.loadIcon(composer, R.drawable.instagram_reaction_add_outline_24, 0, 2, false);
            long defaultColor = ImageUrlFactory.defaultColor(composer);
            // The add icon always uses the unselected chip styling.
            Modifier3 paddedModifier = applyPadding(composer, Modifier3.Companion, false);
            boolean changed = composer.changed(session) | SessionProvider5.isSessionChanged(dirty);
            Object rememberedValue = composer.rememberedValue();
            Object rememberedValue2 = rememberedValue;
            // The click handler is rebuilt only when the session or the onClick change bits
            // differ, or when the slot is empty; tag 104 tells it apart from the count label's tag
            // 105.
            if (changed || rememberedValue == EmptyMarker19.Empty) {
                rememberedValue2 = ComposeUtils.newClickHandler(composer, session, onClick, 104);
            }
            // Clickability is added to the padded chip first, and padHorizontal16 wraps the
            // result.
            ButtonHelper.renderIcon(composer, SizeModifiers.padHorizontal16(ClickableModifier2.clickableSimple(paddedModifier, (Function0) rememberedValue2)), loadIcon, defaultColor);
            if (_0WT.A02()) {
                _0WT.A00(1767976987);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeUtils.updateScope(endRestartGroup, onClick, changedFlags, 2);
        }
    }

    public static final void ReactionCountLabel(Composer composer, Function0 onClick, int count, int changedFlags) {
        int dirty;
        composer.startRestartGroup(-1471181772);
        // count sits in the 0x6 field and onClick in the 0x30 field.
        if ((changedFlags & 6) == 0) {
            dirty = ComposerFlags.changedIntFlag(composer, count) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onClick);
        }
        // 0x13 is 19; the check compares bits 0, 1 and 4 of dirty against 18 (0x12), which means
        // bit 0 clear and the low bits of both fields set.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskAndValue(dirty & 0x13, 18))) {
            if (_0WT.A02()) {
                _0WT.A01(1384224736);
            }
            ChatSession2 session = SessionProvider5.getSession(composer);
            // The label is built from the "+ " prefix and count, for the overflow entry.
            String label = _002.A0J("+ ", count);
            TextStyle5 textStyle = ImageUrlFactory.textStyle(composer);
            // Like ReactionRow, this uses an unselected chip with height 16, so the label lines up
            // with the rows.
            Modifier3 heightOf = SizeModifiers.heightOf(applyPadding(composer, Modifier3.Companion, false), 16.0f);
            boolean changed = composer.changed(session) | SessionProvider5.isSessionChangedB(dirty);
            Object rememberedValue = composer.rememberedValue();
            Object rememberedValue2 = rememberedValue;
            if (changed || rememberedValue == EmptyMarker19.Empty) {
                rememberedValue2 = ComposeUtils.newClickHandler(composer, session, onClick, 105);
            }
            TextComposable.setTextWithModifier(composer, ClickableModifier2.clickableSimple(heightOf, (Function0) rememberedValue2), textStyle, label);
            if (_0WT.A02()) {
                _0WT.A00(-391300973);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update object carries onClick, count and the caller's flags, so a restart
            // renders the same label.
            endRestartGroup.callback = new ReactionCountUpdate(onClick, count, changedFlags, 66);
        }
    }
}
