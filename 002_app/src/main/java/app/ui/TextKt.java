/*
 * Text rendering built on a Composer slot table. Text splits a string into pieces (single
 * characters, or the result of CollectionFactory.wrapText) and caches the split. It then emits
 * each piece either as plain text or through TextWithStyles, which stacks six BasicText layers of
 * the same string with strokes, shadows and colours scaled from the font size. BasicText adds an
 * optional click modifier and passes the rest to BasicTextComposables.styledText. Text,
 * TextWithStyles, BasicText and ObserveState each build a dirty mask with one three-bit slot per
 * parameter, skip their body when shouldCompose says so, and hand their arguments to a restart
 * block. Remembered values are read in a fixed sequence on every composed pass, so the order of
 * rememberedValue calls must stay the same between passes.
 */
package app.ui;

import java.text.Bidi;
import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public abstract class TextKt {
    /**
     * Shared constant passed to ComposeLambdaFunction when the layout modifier is built in both
     * Text and TextWithStyles. It goes first in Text and second in TextWithStyles, with
     * AlignmentProvider.DefaultAlignment in the other position.
     */
    public static final ConstantHolder DefaultStyle = new ConstantHolder(new Constant(49));

    /**
     * Reads three consecutive remembered slots in order: the Animatable3 state, the ChainedEffect
     * built from that state and enabled, and the returned action. The effect is rebuilt when the
     * state instance changes or the enabled test below fires, and it receives the current enabled
     * value on every call. The action is replaced through ChangeTracker2.createWithKey only when
     * the state changed or its slot is empty.
     */
    public static final Function0 rememberTextAction(Composer composer, int changed, boolean enabled) {
        boolean enabledDirty = true;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-816076340);
        }
        Object remembered = composer.rememberedValue();
        Object empty = ComposerEmpty.Empty;
        Animatable3 state = (Animatable3) ComposerFlags.rememberIdentityOr(composer, remembered, empty);
        Boolean enabledValue = enabled;
        // The non-short-circuit | always calls changedInstance. The right side is true when
        // (changed & 6) == 4, or when ((changed & 0xe) ^ 6) > 4 and the composer reports enabled
        // as changed. Worked examples: changed = 4 gives 4 ^ 6 = 2 and 4 & 6 = 4, so it is true
        // with no composer call. changed = 2 gives 2 ^ 6 = 4 and 2 & 6 = 2, so it is false and
        // changedBoolean is never called. changed = 0 gives 6 > 4, so the result is whatever
        // changedBoolean returns.
        boolean invalid = composer.changedInstance(state)
                | (((changed & 0xe ^ 6) <= 4 || !composer.changedBoolean(enabled)) && (changed & 6) != 4 ? false : enabledDirty);
        Object effect = composer.rememberedValue();
        if (invalid || effect == empty) {
            effect = new ChainedEffect(state, null, 8, enabled);
            composer.updateRememberedValue(effect);
        }
        ImageUrlFactory.updateValue(composer, effect, enabledValue);
        boolean stateChanged = composer.changed(state);
        Object action = composer.rememberedValue();
        Function0 textAction = (Function0) (stateChanged || action == empty
                ? ChangeTracker2.createWithKey(composer, state, 140) : action);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1036273657);
        }
        return textAction;
    }

    /**
     * Lays out text as a sequence of pieces inside one layout node. A piece for which
     * TextChars.isLetterAt is true at every index is drawn as plain text; any other piece goes
     * through TextWithStyles with its own tap action. The dirty slots follow this order, not the
     * signature: text 0, font 1, fontSize 2, callback 3, modifier 4, indexOffset 5, phase 6,
     * animated 7, letterSpacing 8, textOverflow 9. The defaults bits 0x10 to 0x200 mark slots 4 to
     * 9 as omitted by the caller.
     */
    public static final void Text(Composer composer, Modifier2 modifier, ExpiryFont font, String text, Function0 callback,
            double phase, int indexOffset, int textOverflow, int changed, int defaults, long fontSize, long letterSpacing,
            boolean animated) {
        Modifier2 resolvedModifier = modifier;
        // Either 0 or 1 from ChampionStringHelper. It is reused below as an int argument to
        // Bidi.requiresBidi, the measure policy and the plain text style, and as a boolean when
        // groups are closed.
        int baseFlag = ChampionStringHelper.changedStringAndFunction(text, callback) ? 1 : 0;
        composer.startRestartGroup(-1078307307);
        int dirty;
        // If the caller already set a slot's state bits (6 for slot 0, then shifted left by 3 for
        // each later slot), they are taken as given. Only when they are zero is the composer asked
        // whether that argument changed; the same test repeats for every slot below.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.stringChangedBits(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.objectChangedBits(composer, font);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.changedLongSlot2(composer, fontSize);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.changedBitsSlot3(composer, callback);
        }
        int modifierDefault = defaults & 0x10;
        // An omitted modifier sets both state bits of slot 4 (0x6000) without a comparison,
        // because the value passed in is replaced by Modifier2.Companion inside the body.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeBits.changedBitsSlot4(composer, modifier);
        }
        int indexDefault = defaults & 0x20;
        // This is 6 shifted into slot 5 (6 << 15 = 196608). The same pattern gives 1572864,
        // 12582912, 100663296 and 805306368 for slots 6 to 9 (6 << 18, 21, 24 and 27).
        int indexBits = 196608;
        if (indexDefault == 0) {
            if ((0x30000 & changed) == 0) {
                indexBits = ComposerFlags.changedIntSlot5(composer, indexOffset);
                dirty |= indexBits;
            }
        } else {
            dirty |= indexBits;
        }
        int phaseDefault = defaults & 0x40;
        int phaseBits = 1572864;
        if (phaseDefault == 0) {
            if ((changed & 0x180000) == 0) {
                phaseBits = BitFlags.slot6Bits(composer.changedDouble(phase) ? 1 : 0);
                dirty |= phaseBits;
            }
        } else {
            dirty |= phaseBits;
        }
        int animatedDefault = defaults & 0x80;
        int animatedBits = 12582912;
        if (animatedDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                animatedBits = ComposerFlags.changedBooleanSlot7(composer, animated);
                dirty |= animatedBits;
            }
        } else {
            dirty |= animatedBits;
        }
        int spacingDefault = defaults & 0x100;
        int spacingBits = 100663296;
        if (spacingDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                spacingBits = ChangeTracker2.flagSlot8(composer.changedLong(letterSpacing) ? 1 : 0);
                dirty |= spacingBits;
            }
        } else {
            dirty |= spacingBits;
        }
        int overflowDefault = defaults & 0x200;
        int overflowBits = 805306368;
        if (overflowDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                overflowBits = ComposeBits.changedBitsSlot9(composer, textOverflow);
                dirty |= overflowBits;
            }
        } else {
            dirty |= overflowBits;
        }
        // Defaults are resolved only inside the body. A skipped pass therefore leaves the
        // arguments exactly as passed, and the restart block receives them unchanged.
        if (GroupChecks.shouldCompose(composer, dirty, ComposeBits.needsRecompose(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier2.Companion;
            }
            // indexOffset goes through IntDefaults.orZero with its default bit. The other omitted
            // arguments get fixed values: phase 0.0, animated from booleanOrDefault, letterSpacing
            // ColorDefaults.DefaultColor and textOverflow 3.
            indexOffset = IntDefaults.orZero(indexOffset, indexDefault);
            if (phaseDefault != 0) {
                phase = 0.0;
            }
            animated = ImageUrlFactory.booleanOrDefault(animatedDefault, animated);
            if (spacingDefault != 0) {
                letterSpacing = ColorDefaults.DefaultColor;
            }
            if (overflowDefault != 0) {
                textOverflow = 3;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-839892746);
            }
            SessionKey2 layoutDirectionKey = CompositionLocals.LocalLayoutDirection;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LayoutDirection layoutDirection = (LayoutDirection) CompositionLocalReader.consume(layoutDirectionKey, composerImpl);
            // The split is recomputed only when the layout direction, the text (slot 0) or
            // textOverflow (slot 9) changes, or on first use; otherwise the cached list is reused.
            boolean linesInvalid = ComposerFlags.changedOr(composer, layoutDirection, ComposeBits.isChangedInSlot0(dirty))
                    | ComposeBits.isChangedInSlot9(dirty);
            Object lines = composer.rememberedValue();
            if (linesInvalid || lines == ComposerEmpty.Empty) {
                // Split into single characters only for left-to-right text without surrogates,
                // combining marks, bidi runs or multi-char graphemes; otherwise keep the whole line.
                compute: {
                    // textOverflow 2 always takes wrapText's result without the character scan;
                    // right-to-left layout direction does the same.
                    if (textOverflow == 2) {
                        lines = CollectionFactory.wrapText(text);
                    } else {
                        if (layoutDirection != LayoutDirection.Rtl) {
                            // charIndex stays 0 until the single-character list is built, so that
                            // list always starts at the first character.
                            int charIndex = 0;
                            int scanIndex = 0;
                            while (true) {
                                int length = text.length();
                                if (scanIndex >= length) {
                                    // Reached only when no character tripped the surrogate or mark
                                    // test below. For example, "abc" needs no bidi handling and
                                    // every boundary step is 1, so the result is ["a", "b", "c"].
                                    if (!Bidi.requiresBidi(text.toCharArray(), baseFlag, length)) {
                                        BreakIterator characterInstance = BreakIterator.getCharacterInstance(Locale.ROOT);
                                        characterInstance.setText(text);
                                        int first = characterInstance.first();
                                        int next;
                                        int previous;
                                        // Walks the character boundaries of the text. A gap above
                                        // 1 between boundaries means one cluster spans several
                                        // chars; the loop then exits and the text falls through to
                                        // wrapText.
                                        do {
                                            next = characterInstance.next();
                                            previous = first;
                                            first = next;
                                            if (next == -1) {
                                                // The list is sized to length, and each char becomes
                                                // its own one-char string before ListFactory.copyOf
                                                // turns the list into the cached value.
                                                AbstractCollection characters = ImageUrlFactory.newArrayList(length);
                                                for (; charIndex < length; charIndex++) {
                                                    characters.add(String.valueOf(text.charAt(charIndex)));
                                                }
                                                lines = ListFactory.copyOf(characters);
                                                break compute;
                                            }
                                        } while (next - previous <= 1);
                                    }
                                    break;
                                }
                                char charAt = text.charAt(scanIndex);
                                if ('\ud800' <= charAt && charAt < '\ue000'
                                        || CharAccess.charClass(CharTypeLookup.lookup(Character.getType(charAt)).code) == 'M') {
                                    break;
                                }
                                scanIndex++;
                            }
                        }
                        // Reached for every case not handled above: right-to-left direction, a
                        // surrogate or 'M' char, text that needs bidi handling, or a multi-char
                        // cluster.
                        lines = CollectionFactory.wrapText(text);
                    }
                }
                composer.updateRememberedValue(lines);
            }
            List lineList = (List) lines;
            ConstantHolder defaultStyle = DefaultStyle;
            ConstantHolder defaultAlignment = AlignmentProvider.DefaultAlignment;
            Modifier2 layoutModifier = ModifierComposer.compose(resolvedModifier,
                    new ComposeLambdaFunction(12, defaultStyle, defaultAlignment));
            MeasurePolicy measurePolicy = ComposeFactory.createMeasurePolicy(composer, baseFlag);
            int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier2 materializedModifier = ModifierChain.chainModifiers(composer, layoutModifier);
            Function0 factory = ComposeLambdas.EmptyBlock;
            // A layout node can only be started when the composer has an applier; without one, the
            // invalid state is reported and an exception is thrown.
            if (composerImpl.applier == null) {
                CompositionLocals2.reportInvalidState();
                throw ExceptionFactory2.createAndThrow();
            }
            // Every piece below is emitted between startNode and endNodeAndCheckTracing, so all
            // pieces become children of this node.
            LayoutNodes.startNode(composer, composerImpl, factory);
            NodeUpdater.update(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            ColumnScope scope = ColumnScope.Instance;
            Iterator iterator = ComposeFactory.listIteratorFor(composer, lineList, 1042586227);
            // offset counts only the chars of styled pieces; plain pieces never advance it.
            int offset = 0;
            while (iterator.hasNext()) {
                String line = (String) iterator.next();
                int position = 0;
                while (true) {
                    int length = line.length();
                    if (position < length) {
                        // Scans up to the first index where isLetterAt is false. A piece with no
                        // such index, including an empty piece, takes the plain-text branch.
                        if (TextChars.isLetterAt(line, position)) {
                            position++;
                            continue;
                        }
                        composer.startReplaceableGroup(1042564172);
                        // For a non-negative sum, colorIndex cycles through 0 to 13. For example,
                        // indexOffset 3 and offset 20 give 23 % 14 = 9. Java's % keeps the sign of
                        // the sum, so a negative sum gives a negative index.
                        int colorIndex = (indexOffset + offset) % 14;
                        Modifier2 lineModifier = scope.applyTo(Modifier2.Companion);
                        int callbackBits = dirty & 0x1c00;
                        // The tap action captures callback, phase, offset, colorIndex and
                        // animated. It is therefore rebuilt when offset or colorIndex changes, or
                        // when the callback, phase or animated slot reports a change.
                        boolean tapInvalid = IntChanges.changedPair(composer, offset, colorIndex,
                                ComposerFlags.isFlag2048(callbackBits) | ComposeBits.isChangedInSlot6(dirty)
                                        | ComposeBits.isChangedInSlot7(dirty));
                        Object tapAction = composer.rememberedValue();
                        if (tapInvalid || tapAction == ComposerEmpty.Empty) {
                            tapAction = new CharTapAction(callback, phase, offset, colorIndex, animated);
                            composer.updateRememberedValue(tapAction);
                        }
                        Function0 onCharTap = (Function0) tapAction;
                        boolean callbackChanged = ComposerFlags.isFlag2048(callbackBits);
                        Object longPressAction = composer.rememberedValue();
                        // The long-press action depends only on callback, so changes to phase,
                        // animated, offset or colorIndex never rebuild it.
                        if (callbackChanged || longPressAction == ComposerEmpty.Empty) {
                            longPressAction = ChangeTracker2.createWithKey(composer, callback, 139);
                        }
                        // dirty & 0x3f0 forwards the bits of slots 1 and 2 (font and fontSize),
                        // which occupy the same slots in TextWithStyles.
                        TextWithStyles(composer, lineModifier, font, line, onCharTap, (Function0) longPressAction, textOverflow,
                                FlagMath.merge(dirty >> 15, dirty & 0x3f0), baseFlag, fontSize, letterSpacing);
                        offset += length;
                    } else {
                        // Plain pieces use a fixed ColorLight style with the given font and
                        // fontSize, and get no tap action.
                        composer.startReplaceableGroup(1042256280);
                        FontFamilies defaultFamily = FontFamilies.Default;
                        TextStyle3 defaultTextStyle = TextStyle3.Default;
                        long lightColor = ColorConstants.ColorLight;
                        long unspecified = ColorDefaults.DefaultColor;
                        BasicTextComposables.plainText(composer, new TextStyle3(null, null, font, defaultFamily, null, null,
                                baseFlag, baseFlag, lightColor, fontSize, unspecified, lightColor, unspecified), line);
                    }
                    // Both branches open a replaceable group, and this one call closes whichever
                    // was opened before the inner loop exits after its single pass.
                    ComposerImpl.endGroup(composerImpl, baseFlag != 0);
                    break;
                }
            }
            if (ComposeBits.endNodeAndCheckTracing(composerImpl, baseFlag != 0)) {
                ComposerTracing.traceEnd(150146652);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its block is set to run Text again with the current arguments.
        // changed and defaults are passed unchanged, so omitted arguments are resolved again on
        // that run.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TextKt$Text2(resolvedModifier, font, text, callback, phase, indexOffset, textOverflow,
                    changed, defaults, fontSize, letterSpacing, animated);
        }
    }

    /**
     * Draws one string as six stacked BasicText layers: a highlight stroke, three stroked and
     * shadowed layers, a dark fill stroke and the theme-coloured text. Each layer style is derived
     * from one remembered base style and cached under its own keys, with all sizes scaled from
     * fontSize. The dirty slots are text 0, font 1, fontSize 2, letterSpacing 3, textOverflow 4,
     * modifier 5, onTap 6 and onLongPress 7; defaults bit 0x20 marks modifier as omitted.
     */
    public static final void TextWithStyles(Composer composer, Modifier2 modifier, ExpiryFont font, String text, Function0 onTap,
            Function0 onLongPress, int textOverflow, int changed, int defaults, long fontSize, long letterSpacing) {
        Modifier2 resolvedModifier = modifier;
        composer.startRestartGroup(1362322941);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.stringChangedBits(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.objectChangedBits(composer, font);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.changedLongSlot2(composer, fontSize);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.changedLongSlot3(composer, letterSpacing);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.changedIntSlot4(composer, textOverflow);
        }
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((changed & 0x30000) == 0) {
                modifierBits = ComposeBits.changedBitsSlot5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeBits.changedBitsSlot6(composer, onTap);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeBits.changedBitsSlot7(composer, onLongPress);
        }
        // Always 1; it serves only as the true value when the middle layer's action is checked
        // below.
        int tapChangedFlag = 1;
        // 0x492493 keeps bit 0 and one bit from each of slots 0 to 7. 4793490 is 0x492492, the
        // same bits with bit 0 clear.
        if (GroupChecks.shouldCompose(composer, dirty, GroupChecks.differs(0x492493 & dirty, 4793490))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1297592790);
            }
            SessionKey2 densityKey = CompositionLocals.LocalDensity;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            DensityScope density = ComposerFlags.consumeDensity(densityKey, composerImpl);
            ThemeSpec theme = (ThemeSpec) CompositionLocalReader.consume(ThemeLocals.LocalThemeSpec, composerImpl);
            // Each size is a multiple of the font scale divided by 84. For example, if toScale
            // gives 42, scale is 0.5, so before toDp the strokes are 4.5, 2, 1.2, 0.6 and 0.8 and
            // the shadows are 7, 2 and 0.25.
            float scale = ColorDefaults.toScale(fontSize) / 84.0F;
            float outerStroke = ComposeUtils.toDp(density, 9.0F * scale);
            float middleSize = 4.0F * scale;
            float middleStroke = ComposeUtils.toDp(density, middleSize);
            float innerStroke = ComposeUtils.toDp(density, 2.4F * scale);
            float fillStroke = ComposeUtils.toDp(density, 1.2F * scale);
            float highlightStroke = ComposeUtils.toDp(density, 1.6F * scale);
            float outerShadow = ComposeUtils.toDp(density, 14.0F * scale);
            // This reuses middleSize, so the middle layer's stroke and shadow size are always
            // equal.
            float middleShadow = ComposeUtils.toDp(density, middleSize);
            float innerShadow = ComposeUtils.toDp(density, scale * 0.5F);
            Locale locale = LocaleResolver.resolveLocale(composer);
            // The base style is rebuilt when the locale, font, fontSize or letterSpacing changes.
            // Each of the six layer caches below includes baseStyle in its keys, so a new base
            // rebuilds them all.
            boolean baseInvalid = ComposeFactory.changedWith(composer, locale,
                    ComposeBits.isChangedInSlot1(dirty) | ComposeBits.isChangedInSlot2(dirty), ComposeBits.isChangedInSlot3(dirty));
            Object base = composer.rememberedValue();
            if (baseInvalid || base == ComposerEmpty.Empty) {
                FontFamilies defaultFamily = FontFamilies.Default;
                TextStyle3 defaultTextStyle = TextStyle3.Default;
                long backgroundColor;
                long color = backgroundColor = ColorConstants.ColorLight;
                base = TextLayoutFactory.create(new TextStyle3(null, null, font, defaultFamily, null, null, 3, 0, color, fontSize,
                        letterSpacing, backgroundColor, fontSize), locale, 132097);
                composer.updateRememberedValue(base);
            }
            TextStyle3 baseStyle = (TextStyle3) base;
            // Keyed on theme, base style and highlight stroke width; the stroke colour comes from
            // theme.highlightColor.
            boolean highlightInvalid = GroupChecks.changedOr(composer, theme,
                    StyleChanges.changedWithSize(composer, baseStyle, highlightStroke));
            Object highlight = composer.rememberedValue();
            if (highlightInvalid || highlight == ComposerEmpty.Empty) {
                long highlightColor = theme.highlightColor;
                highlight = TextStyle3.copy(null, new DrawStyle(null, highlightStroke, 0, 1, 22), baseStyle, 16760830,
                        highlightColor);
                composer.updateRememberedValue(highlight);
            }
            TextStyle3 highlightStyle = (TextStyle3) highlight;
            // Takes only the theme's text colour over the base style, with no stroke or shadow.
            boolean colorInvalid = GroupChecks.changedBoth(composer, baseStyle, theme);
            Object colored = composer.rememberedValue();
            if (colorInvalid || colored == ComposerEmpty.Empty) {
                colored = TextStyle3.withColor(baseStyle, theme.textColor);
                composer.updateRememberedValue(colored);
            }
            TextStyle3 textColorStyle = (TextStyle3) colored;
            // The outer, middle and inner layers share ColorMid strokes. They differ in stroke
            // width, shadow size argument and shadow colour: theme.secondaryColor for outer and
            // middle, theme.accentColor for inner.
            boolean outerInvalid = GroupChecks.changedOr(composer, theme,
                    ComposerFlags.changedFloatPair(composer, outerStroke, outerShadow, composer.changed(baseStyle)));
            Object outer = composer.rememberedValue();
            if (outerInvalid || outer == ComposerEmpty.Empty) {
                long strokeColor = ColorConstants.ColorMid;
                DrawStyle outerDraw = new DrawStyle(null, outerStroke, 0, 1, 22);
                long shadowColor = theme.secondaryColor;
                outer = TextStyle3.copy(new Shadow(shadowColor, 0L, outerShadow), outerDraw, baseStyle, 16752638, strokeColor);
                composer.updateRememberedValue(outer);
            }
            TextStyle3 outerStyle = (TextStyle3) outer;
            boolean middleInvalid = GroupChecks.changedOr(composer, theme,
                    ComposerFlags.changedFloatPair(composer, middleStroke, middleShadow, composer.changed(baseStyle)));
            Object middle = composer.rememberedValue();
            if (middleInvalid || middle == ComposerEmpty.Empty) {
                long strokeColor = ColorConstants.ColorMid;
                DrawStyle middleDraw = new DrawStyle(null, middleStroke, 0, 1, 22);
                long shadowColor = theme.secondaryColor;
                middle = TextStyle3.copy(new Shadow(shadowColor, 0L, middleShadow), middleDraw, baseStyle, 16752638, strokeColor);
                composer.updateRememberedValue(middle);
            }
            TextStyle3 middleStyle = (TextStyle3) middle;
            boolean innerInvalid = GroupChecks.changedOr(composer, theme,
                    ComposerFlags.changedFloatPair(composer, innerStroke, innerShadow, composer.changed(baseStyle)));
            Object inner = composer.rememberedValue();
            if (innerInvalid || inner == ComposerEmpty.Empty) {
                long strokeColor = ColorConstants.ColorMid;
                DrawStyle innerDraw = new DrawStyle(null, innerStroke, 0, 1, 22);
                long shadowColor = theme.accentColor;
                inner = TextStyle3.copy(new Shadow(shadowColor, 0L, innerShadow), innerDraw, baseStyle, 16752638, strokeColor);
                composer.updateRememberedValue(inner);
            }
            TextStyle3 innerStyle = (TextStyle3) inner;
            // Keyed only on base style and width, not on theme, because its colour is the constant
            // ColorDark.
            boolean fillInvalid = StyleChanges.changedWithSize(composer, baseStyle, fillStroke);
            Object fill = composer.rememberedValue();
            if (fillInvalid || fill == ComposerEmpty.Empty) {
                long fillColor = ColorConstants.ColorDark;
                fill = TextStyle3.copy(null, new DrawStyle(null, fillStroke, 0, 1, 22), baseStyle, 16760830, fillColor);
                composer.updateRememberedValue(fill);
            }
            TextStyle3 fillStyle = (TextStyle3) fill;
            ConstantHolder defaultAlignment = AlignmentProvider.DefaultAlignment;
            ConstantHolder defaultStyle = DefaultStyle;
            Modifier2 layoutModifier = ModifierComposer.compose(resolvedModifier,
                    new ComposeLambdaFunction(12, defaultAlignment, defaultStyle));
            // All six BasicText layers below are children of this one node, so they are placed
            // together by ImageUrlFactory.boxMeasurePolicy(false).
            MeasurePolicy measurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier2 materializedModifier = ModifierChain.chainModifiers(composer, layoutModifier);
            Function0 factory = ComposeLambdas.EmptyBlock;
            if (composerImpl.applier == null) {
                CompositionLocals2.reportInvalidState();
                throw ExceptionFactory2.createAndThrow();
            }
            LayoutNodes.startNode(composer, composerImpl, factory);
            NodeUpdater.update(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            boolean longPressChanged = ComposeBits.isChangedInSlot7(dirty);
            Object longPressAction = composer.rememberedValue();
            // The highlight layer's action wraps onLongPress and is rebuilt only when slot 7
            // changes or its slot is empty.
            if (longPressChanged || longPressAction == ComposerEmpty.Empty) {
                longPressAction = new ConnectionLambda(onLongPress, 136);
                composer.updateRememberedValue(longPressAction);
            }
            Function0 highlightAction = (Function0) longPressAction;
            // BasicText flags are rebuilt from this mask. Slot 0 (text) stays in place, and dirty
            // >> 3 & 0x1c00 moves slot 4 (textOverflow, bits 13 to 15) down to slot 3, where
            // BasicText keeps textOverflow.
            int textBits = dirty & 0xe;
            int overflowBits = dirty >> 3 & 0x1c00;
            int flags = textBits | overflowBits;
            // Layers are drawn back to front: highlight, shadows, fill, then the coloured text.
            BasicText(composer, highlightStyle, text, highlightAction, textOverflow, flags, 0);
            int tapBits = 0x380000 & dirty;
            // tapBits is slot 6 (onTap). The outer action is recreated when FlagMath.isFlag1048576
            // holds; the middle action is recreated when tapBits is exactly 0x100000. Either is
            // also recreated when its slot is empty.
            boolean tapChanged = FlagMath.isFlag1048576(tapBits);
            Object outerAction = composer.rememberedValue();
            BasicText(composer, outerStyle, text, (Function0) (tapChanged || outerAction == ComposerEmpty.Empty
                    ? ChangeTracker2.createWithKey(composer, onTap, 137) : outerAction), textOverflow, flags, 0);
            int middleActionInvalid = tapBits != 1048576 ? 0 : tapChangedFlag;
            Object middleAction = composer.rememberedValue();
            if (middleActionInvalid != 0 || middleAction == ComposerEmpty.Empty) {
                middleAction = new ConnectionLambda(onTap, 138);
                composer.updateRememberedValue(middleAction);
            }
            BasicText(composer, middleStyle, text, (Function0) middleAction, textOverflow, flags, 0);
            // The inner and fill layers receive onTap directly, so dirty >> 12 & 0x380 moves slot
            // 6 (bits 19 to 21) to slot 2, BasicText's onClick slot. The last layer moves slot 7
            // (onLongPress) there the same way with dirty >> 15.
            int tapFlags = textBits | dirty >> 12 & 0x380 | overflowBits;
            BasicText(composer, innerStyle, text, onTap, textOverflow, tapFlags, 0);
            BasicText(composer, fillStyle, text, onTap, textOverflow, tapFlags, 0);
            BasicText(composer, textColorStyle, text, onLongPress, textOverflow, textBits | dirty >> 15 & 0x380 | overflowBits, 0);
            if (ComposerTracing.shouldTrace(composerImpl)) {
                ComposerTracing.traceEnd(-202561099);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block gets the resolved modifier but the original changed and defaults masks.
            scopeUpdate.updateBlock = new TextWithStylesRestart(onTap, font, onLongPress, resolvedModifier, text, textOverflow,
                    changed, defaults, 1, letterSpacing, fontSize);
        }
    }

    /**
     * Emits one styled text, with a click modifier only when an action resolves. The dirty slots
     * are text 0, style 1, onClick 2 and textOverflow 3. Defaults bit 4 omits onClick, and bit 8
     * omits textOverflow, which then becomes 3. The skip test keeps bits 0x493 (bit 0 plus one bit
     * of each slot) and compares them with 0x492.
     */
    public static final void BasicText(Composer composer, TextStyle3 style, String text, Function0 onClick, int textOverflow,
            int changed, int defaults) {
        Function0 resolvedAction = onClick;
        composer.startRestartGroup(578542886);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.stringChangedBits(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.objectChangedBits(composer, style);
        }
        int actionDefault = defaults & 4;
        if (actionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.functionChangedBits(composer, onClick);
        }
        int overflowDefault = defaults & 8;
        if (overflowDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.changedIntSlot3(composer, textOverflow);
        }
        if (GroupChecks.shouldCompose(composer, dirty, GroupChecks.differs(dirty & 0x493, 1170))) {
            // The result comes from ComposeFactory.functionOrNull with the default bit. A null
            // result gives a bare Modifier2.Companion and no remembered click holder.
            resolvedAction = ComposeFactory.functionOrNull(onClick, actionDefault);
            if (overflowDefault != 0) {
                textOverflow = 3;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1855796216);
            }
            Modifier2 modifier;
            if (resolvedAction == null) {
                ChangeTracker2.startReplaceableScope(composer, 1928942766, false);
                modifier = Modifier2.Companion;
            } else {
                ModifierFactory modifierFactory = ImageUrlFactory.startModifierGroup(composer, 1928944402);
                // The click holder is remembered, and recreated only when
                // CollectionFactory.isFunctionChanged(dirty) is true or on first use.
                boolean actionChanged = CollectionFactory.isFunctionChanged(dirty);
                Object remembered = composer.rememberedValue();
                modifier = ImageUrlFactory.withAction(modifierFactory, actionChanged || remembered == ComposerEmpty.Empty
                        ? ComposeUtils.createFunctionHolder(composer, resolvedAction, 130) : remembered);
                ComposeUtils.endGroup(composer);
            }
            int textBits = FlagShifts.textBits(dirty);
            // dirty << 3 lifts every slot up by one, so the style bits (slot 1, 0x70) land at
            // 0x380 in the flags passed to styledText.
            int shifted = dirty << 3;
            BasicTextComposables.styledText(composer, modifier, style, text, textOverflow, 1,
                    ImageUrlFactory.combineFlags(shifted, textBits | shifted & 0x380), 904);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-327542520);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TextKt$BasicText3(resolvedAction, style, text, textOverflow, changed, defaults, 10);
        }
    }

    /**
     * Remembers an ObserveStateEffect built from a locally provided state object, onChange and
     * enabled. On every composed pass it passes that effect, with the current onChange and
     * enabled, to ImageUrlFactory.updateEffect. The dirty slots are onChange 0 (compared by
     * instance) and enabled 1. onChange is checked for null before any group starts.
     */
    public static final void ObserveState(Composer composer, Function0 onChange, int changed, boolean enabled) {
        ParamChecks.checkNotNull(onChange);
        composer.startRestartGroup(368167245);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.instanceChangedBits(composer, onChange) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.changedBooleanSlot1(composer, enabled);
        }
        // 0x13 keeps bit 0 and one bit of each of the two slots, and the result is compared with
        // 18 (0x12).
        if (GroupChecks.shouldCompose(composer, dirty, GroupChecks.differs(dirty & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(252103354);
            }
            Object observed = ChangeTracker2.createLocalState(CompositionLocals.LocalStateOwner, composer);
            Boolean enabledValue = enabled;
            // The effect is rebuilt when the observed object changes, when the enabled slot
            // reports a change, or when CollectionFactory.maskedEquals(dirty, 4) holds.
            boolean invalid = GroupChecks.changedOrAny(composer, observed, ComposerFlags.isSlot1Changed(dirty),
                    CollectionFactory.maskedEquals(dirty, 4));
            Object effect = composer.rememberedValue();
            if (invalid || effect == ComposerEmpty.Empty) {
                effect = new ObserveStateEffect(observed, onChange, null, 7, enabled);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.updateEffect(composer, effect, onChange, enabledValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-471543506);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers the restart with the original onChange, changed mask and enabled value.
            ScopeUpdates.setBlock(scopeUpdate, onChange, changed, 25, enabled);
        }
    }
}
