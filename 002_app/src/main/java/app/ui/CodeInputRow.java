/*
 * Draws a code-entry field whose layout depends on the InputMode. FixedLengthMode gives a centered
 * box holding a wrapper, which hands onComplete to endBlock, and a row of length cells, each
 * showing the character of text at its index or nothing. SingleMode gives one full-width padded
 * field that shows a placeholder while text is empty, and any other mode throws. Change bits are
 * collected first, the body runs only when shouldExecute allows, and the scope update is
 * registered either way.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CodeInputRow {
    /**
     * changed packs a 3-bit group per parameter: mode 0x6, text 0x30, enabled 0x180, isLoading
     * 0xc00, textStyle 0x6000, onComplete 0x30000. A group the caller already set skips its
     * comparison; otherwise its changedSlot result is ORed into dirty.
     */
    public static final void renderCodeInput(_0VN composer, TextStyle5 textStyle, InputMode mode,
                                             String text, SuspendFunction2 onComplete,
                                             int changed, boolean enabled, boolean isLoading) {
        composer.EtO(356792335);
        int dirty;
        if ((changed & 6) == 0) {
            // The mode group comes from changedBits of 1 or 0, depending on isChangedAt.
            dirty = ComposerHelpers.changedBits(ComposeStateUtils.isChangedAt(composer, mode, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeUtils.changedSlot1(composer, text);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlagUtils.changedSlot2(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlagUtils.changedSlot3(composer, isLoading);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeStateUtils.changedSlot4(composer, textStyle);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeStateUtils.changedSlot5(composer, onComplete);
        }
        // When shouldExecute returns false only Erx runs, but the scope update at the end still
        // happens.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeStateUtils.paramsChanged6(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-408590787);
            }
            _6lZ composerImpl;
            if (mode instanceof FixedLengthMode) {
                composer.EtM(-719939246);
                Alignment center = AlignmentConstants.CENTER;
                ModifierCompanion companion = Modifier3.Companion;
                _0LP boxPolicy = BoxAlignment.measureBox(center, false);
                int compositeKey = ImageUrlFactory.hashOf(CompositionLocals2.compositeKeyHash(composer));
                composerImpl = (_6lZ) composer;
                PersistentFeedMap localMap = _6lZ.A04(composerImpl);
                Modifier3 materializedModifier = ModifierChain.resolve(composer, companion);
                Function0 constructor = EmptyLambda.DEFAULT_BLOCK;
                // A null A09 runs checkApplier and then throws the exception from createAndThrow,
                // so startNode is reached only with A09 set; the SingleMode branch repeats this
                // guard.
                if (composerImpl.A09 == null) {
                    CompositionLocals2.checkApplier();
                    throw ExceptionFactory2.createAndThrow();
                }
                NodeHelpers.startNode(composer, composerImpl, constructor);
                // These setters and keyUpdater are made once here and reused for the wrapper, the
                // row and every cell.
                SuspendFunction2 setMeasurePolicy = EmptyLambda.DEFAULT_CONTENT;
                SuspendFunction2 setLocalMap = ImageUrlFactory.composeNode(composer, boxPolicy, setMeasurePolicy);
                SuspendFunction2 setCompositeKey = ComposeStateUtils.setLocalMap(composer, localMap, setLocalMap, compositeKey);
                Function1 keyUpdater = EmptyLambda.DEFAULT_MODIFIER;
                SuspendFunction2 setModifier = ComposerHelpers.rememberModifierState(composer, materializedModifier, keyUpdater);
                // When the stored slot value is Object8.INSTANCE, rememberLambda(composer, 23)
                // supplies the wrapper's modifier instead.
                Object current = composer.EUR();
                Modifier3 wrapperModifier = ImageUrlFactory.modifierWith(companion,
                        current == Object8.INSTANCE ? RememberHelpers.rememberLambda(composer, 23) : current);
                _0LP wrapperPolicy = ImageUrlFactory.measurePolicyOf(false);
                int wrapperKey = ComposerHelpers.currentChangeCount(composer);
                PersistentFeedMap wrapperLocalMap = _6lZ.A04(composerImpl);
                Modifier3 wrapperMaterialized = ModifierChain.resolve(composer, wrapperModifier);
                NodeHelpers.startNode(composer, composerImpl, constructor);
                ComposerSetter.setNode(composer, wrapperPolicy, setMeasurePolicy);
                ComposerSetter.setNode(composer, wrapperLocalMap, setLocalMap);
                ComposerHelpers.updateNode(composer, keyUpdater, setCompositeKey, wrapperKey);
                ComposerSetter.setNode(composer, wrapperMaterialized, setModifier);
                // dirty >> 15 moves onComplete's group from 0x30000 down to 0x6, the first-group
                // position; for example dirty 0x20000 becomes 0x4.
                ComposerHelpers.endBlock(composer, onComplete, dirty >> 15);
                _6lZ.A0O(composerImpl, true);
                // The row spaces its cells by TdsSpacing.space2 and uses the plain companion
                // modifier.
                _0LP rowPolicy = ComposerHelpers.rowPolicy(composer, TdsSpacing.space2, 0);
                int rowKey = ComposerHelpers.currentChangeCount(composer);
                PersistentFeedMap rowLocalMap = _6lZ.A04(composerImpl);
                Modifier3 rowMaterialized = ModifierChain.resolve(composer, companion);
                NodeHelpers.startNode(composer, composerImpl, constructor);
                ComposerSetter.setNode(composer, rowPolicy, setMeasurePolicy);
                ComposerSetter.setNode(composer, rowLocalMap, setLocalMap);
                ComposerHelpers.updateNode(composer, keyUpdater, setCompositeKey, rowKey);
                RowScopeHandle rowScope = ImageUrlFactory.createRowScope(composer, rowMaterialized, setModifier);
                int length;
                // the cursor cell is clamped to the last cell once the text is full
                int min = Math.min(text.length(), (length = ((FixedLengthMode) mode).length) - 1);
                // Example for min: length 6 with text "abc" gives min(3, 5) = 3, the fourth cell;
                // six or more characters give 5, the last cell. length alone bounds the loop, so
                // characters past it are never drawn.
                composer.EtM(-1464276922);
                for (int index = 0; index < length; index++) {
                    float borderWidth;
                    long borderColor;
                    Modifier3 border;
                    // When enabled, every cell gets a 2.0 primary border whatever isLoading is.
                    // When disabled and loading, only cell min gets a 1.5 border in currentColor;
                    // all other cells get emptyGroupModifier. Each branch passes its own integer
                    // key.
                    if (enabled) {
                        composer.EtM(-1065542730);
                        borderWidth = 2.0F;
                        borderColor = ColorTokens.current(composer).primary;
                        border = BorderModifiers.border(companion, TdsShape.medium, borderWidth, borderColor);
                        _6lZ.A0O(composerImpl, false);
                    } else if (!isLoading || index != min) {
                        border = ComposeModifierUtils.emptyGroupModifier(composer, composerImpl, companion, -1065527355, false);
                    } else {
                        composer.EtM(-1065533902);
                        borderWidth = 1.5F;
                        borderColor = ImageUrlFactory.currentColor(composer);
                        border = BorderModifiers.border(companion, TdsShape.medium, borderWidth, borderColor);
                        _6lZ.A0O(composerImpl, false);
                    }
                    // Each cell takes a weighted share of the row at width 52 and height 56, is
                    // clipped to TdsShape.medium with the surface background, and has the chosen
                    // border chained after that.
                    Modifier3 cellSize = SizeModifiers.height(SizeModifiers.width(rowScope.weighted(companion), 52.0F), 56.0F);
                    long background = SurfaceColors.background(composer);
                    Modifier3 cellModifier = BackgroundModifier.clipWithBackground(cellSize, TdsShape.medium, background).then(border);
                    _0LP cellPolicy = BoxAlignment.measureBox(center, false);
                    int cellKey = ComposerHelpers.currentChangeCount(composer);
                    PersistentFeedMap cellLocalMap = _6lZ.A04(composerImpl);
                    Modifier3 cellMaterialized = ModifierChain.resolve(composer, cellModifier);
                    NodeHelpers.startNode(composer, composerImpl, constructor);
                    ComposerSetter.setNode(composer, cellPolicy, setMeasurePolicy);
                    ComposerSetter.setNode(composer, cellLocalMap, setLocalMap);
                    ComposerHelpers.updateNode(composer, keyUpdater, setCompositeKey, cellKey);
                    ComposerSetter.setNode(composer, cellMaterialized, setModifier);
                    // getOrNull returns null past the end of text, which becomes an empty string,
                    // so unfilled cells show blank; dirty & 0xe000 forwards the textStyle bits to
                    // the text call.
                    Character character = CharSequences.getOrNull(text, index);
                    TextComposables.text(composer, null, textStyle, character != null ? String.valueOf(character.charValue()) : "", 3, 0,
                            dirty & 0xe000, 49022, 0L);
                    _6lZ.A0O(composerImpl, true);
                }
                _6lZ.A0O(composerImpl, false);
                _6lZ.A0O(composerImpl, true);
            } else {
                // A mode that is neither a FixedLengthMode nor equal to SingleMode.INSTANCE
                // reaches IllegalStateError.fail and throws.
                if (!mode.equals(SingleMode.INSTANCE)) {
                    throw IllegalStateError.fail(composer, -719940106, false);
                }
                Modifier3 borderModifier = ImageUrlFactory.rememberPlaceholder(composer, -719886976);
                // The field fills the width at height 56 over the surface background; only when
                // enabled does it get a thin primary border, and space4 padding is applied after
                // the border.
                Modifier3 fieldSize = SizeModifiers.height(SizeModifiers.FILL_WIDTH, 56.0F);
                long background = SurfaceColors.background(composer);
                ShapeToken medium = TdsShape.medium;
                Modifier3 fieldBackground = BackgroundModifier.clipWithBackground(fieldSize, medium, background);
                if (enabled) {
                    borderModifier = BorderModifiers.thinBorder(borderModifier, medium, ImageUrlFactory.getColorScheme(composer, -841427181).primary);
                    composerImpl = ImageUrlFactory.createBooleanState(composer, false);
                } else {
                    composerImpl = ComposerHelpers.rememberSlot(composer, -841173291, false);
                }
                Modifier3 fieldModifier = ComposeModifierUtils.withSpace4Padding(fieldBackground.then(borderModifier));
                // Its content aligns to CENTER_END, and all four node properties go through one
                // setNodeProperties call.
                _0LP boxPolicy = BoxAlignment.measureBox(AlignmentConstants.CENTER_END, false);
                int compositeKey = CompositionLocals2.compositeKey(composer);
                PersistentFeedMap localMap = _6lZ.A04(composerImpl);
                Modifier3 materializedModifier = ModifierChain.resolve(composer, fieldModifier);
                Function0 constructor = EmptyLambda.DEFAULT_BLOCK;
                if (composerImpl.A09 == null) {
                    CompositionLocals2.checkApplier();
                    throw ExceptionFactory2.createAndThrow();
                }
                NodeHelpers.startNode(composer, composerImpl, constructor);
                ComposerSetter.setNodeProperties(composer, boxPolicy, localMap, materializedModifier, compositeKey);
                // Only an empty text shows the placeholder in bodyStyle; both paths call EtM with
                // their own key before the shared A0O.
                if (text.length() == 0) {
                    composer.EtM(1295788549);
                    String placeholder = StringResources.get(composer, 2131956864);
                    PlaceholderText.render(composer, ComposeModifierUtils.bodyStyle(composer), placeholder);
                } else {
                    composer.EtM(1296005146);
                }
                _6lZ.A0O(composerImpl, false);
                ComposerHelpers.endBlock(composer, onComplete, dirty >> 15);
            }
            if (ComposerHelpers.endAndCheckTracing(composerImpl, true, false)) {
                ComposerTracing.traceEnd(-610742169);
            }
        } else {
            composer.Erx();
        }
        // When AYy returns a ScopeUpdate, its block gets a RenderCallback holding the original
        // arguments and the caller's changed bits, not dirty.
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RenderCallback(mode, textStyle, onComplete, text, changed, 1, isLoading, enabled);
        }
    }
}
