/*
 * Text composables that pick a typography style by index and draw through BasicTextRenderer.
 * styleFor maps indices 0 to 10 to heading, body, label and caption styles. Text handles strings
 * and TextAnnotated handles annotated text; each computes change bits per parameter, skips when
 * nothing changed, fills defaulted parameters, resolves the colour and registers a restart block.
 * The remaining methods call Text with fixed arguments and defaults masks, so their behaviour
 * rests on how Text decodes those masks.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class TextStyles2 {
    // Maps a style index to one of the typography text styles
    public static final TextStyleSpec styleFor(UiComposer composer, Integer styleIndex) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(361283681);
        }
        TextStyleSpec style;
        // Each branch opens typographyInGroup with its own group key so the composer can tell the
        // branches apart. An index outside 0 to 10 balances a group under another key and then
        // throws the no-branch-matched error instead of returning.
        switch (styleIndex.intValue()) {
            case 0:
                style = GroupHelpers.typographyInGroup(composer, 1452486919).headingLarge;
                break;
            case 1:
                style = GroupHelpers.typographyInGroup(composer, 1452488835).headingMedium;
                break;
            case 2:
                style = GroupHelpers.typographyInGroup(composer, 1452490627).headingSmall;
                break;
            case 3:
                style = GroupHelpers.typographyInGroup(composer, 1452492419).headingXSmall;
                break;
            case 4:
                style = GroupHelpers.typographyInGroup(composer, 1452494178).bodyLarge;
                break;
            case 5:
                style = GroupHelpers.typographyInGroup(composer, 1452496236).bodyMedium;
                break;
            case 6:
                style = GroupHelpers.typographyInGroup(composer, 1452498274).bodySmall;
                break;
            case 7:
                style = GroupHelpers.typographyInGroup(composer, 1452500332).bodyXSmall;
                break;
            case 8:
                style = GroupHelpers.typographyInGroup(composer, 1452502469).labelLarge;
                break;
            case 9:
                style = GroupHelpers.typographyInGroup(composer, 1452504719).labelMedium;
                break;
            case 10:
                style = GroupHelpers.typographyInGroup(composer, 1452506949).caption;
                break;
            default:
                GroupExitHelpers.startAndEndGroup(composer, 1452485472);
                throw CollectionUtils4.noWhenBranchMatched();
        }
        if (GroupExitHelpers.endGroupTraced(composer)) {
            ComposeTracing.traceEventEnd(196450575);
        }
        return style;
    }

    /**
     * Draws a string in the style chosen by styleIndex. In changed, each parameter owns a
     * three-bit field starting at bit 1 (text), 4 (modifier), 7 (color) and so on up to
     * styleIndex; bit 0 is separate. changed1 holds textLayout's field. The defaults bits select
     * defaults: 2 modifier, 4 color, 8 fontSize, 0x10 softWrap, 0x20 minLines, 0x40 maxLines, 0x80
     * overflow, 0x100 onTextLayout, 0x200 styleIndex, 0x400 textLayout. The text has no default
     * bit and must be non-null.
     */
    public static final void Text(TextLayoutOwner textLayout, UiComposer composer0, Modifier3 modifier,
            Integer styleIndex, String text2, Function1 onTextLayout, int fontSize, int minLines, int maxLines,
            int overflow, int changed, int changed1, int defaults, long color, boolean softWrap) {
        // Working copies receive the defaults, while the originals stay available for the change
        // checks and for nullIfDefaulted.
        Modifier3 modifier1 = modifier;
        Function1 onTextLayout1 = onTextLayout;
        Integer styleIndex1 = styleIndex;
        TextLayoutOwner textLayout1 = textLayout;
        NullChecks.requireNonNullParameter(text2, 0);
        // The restart group opened here is closed by endRestartGroup on both the run and the skip
        // path, so the two calls must stay paired.
        composer0.startRestartGroup(-1147049887);

        // --- Compute changed bits for each parameter ---
        int dirty;
        // When the caller left the text field's check bits clear, the composer compares the text
        // with its stored value and ORs in the result; otherwise the caller's bits are kept
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = ChangedObjectFlags.changedSlot0(composer0, text2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted parameter sets its whole check field (0x30 for modifier), so it is never
        // compared; color, softWrap, minLines, maxLines, overflow, onTextLayout and styleIndex
        // follow the same pattern with their own masks.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedObjectFlags.changedSlot1(composer0, modifier);
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedValueFlags.changedLong(composer0, color);
        }
        // fontSize writes its state directly into its field: 2048 (0x800) when the composer
        // reports a change, and 1024 (0x400) when it does not or when the parameter is defaulted.
        if ((changed & 0xc00) == 0) {
            int fontSizeBits;
            if ((defaults & 8) == 0) {
                boolean fontSizeChanged = composer0.changedInt(fontSize);
                fontSizeBits = 2048;
                if (!fontSizeChanged) {
                    fontSizeBits = 1024;
                }
            } else {
                fontSizeBits = 1024;
            }
            dirty |= fontSizeBits;
        }
        int softWrapDefault = defaults & 0x10;
        if (softWrapDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedValueFlags.changedBoolean(composer0, softWrap);
        }
        int minLinesDefault = defaults & 0x20;
        // 196608 is 0x30000, minLines' full field, used when it is defaulted; 1572864, 12582912,
        // 100663296 and 805306368 are likewise the full fields 0x180000, 0xc00000, 0x6000000 and
        // 0x30000000 of the parameters that follow.
        int minLinesBits = 196608;
        if (minLinesDefault == 0) {
            if ((changed & 0x30000) == 0) {
                minLinesBits = ChangedValueFlags.changedIntSlot5(composer0, minLines);
                dirty |= minLinesBits;
            }
        } else {
            dirty |= minLinesBits;
        }
        int maxLinesDefault = defaults & 0x40;
        int maxLinesBits = 1572864;
        if (maxLinesDefault == 0) {
            if ((changed & 0x180000) == 0) {
                maxLinesBits = ChangedValueFlags.changedIntSlot6(composer0, maxLines);
                dirty |= maxLinesBits;
            }
        } else {
            dirty |= maxLinesBits;
        }
        int overflowDefault = defaults & 0x80;
        int overflowBits = 12582912;
        if (overflowDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                overflowDefault = 0;
                overflowBits = ChangedValueFlags.changedIntSlot7(composer0, overflow);
                dirty |= overflowBits;
            }
        } else {
            dirty |= overflowBits;
        }
        int onTextLayoutDefault = defaults & 0x100;
        int onTextLayoutBits = 100663296;
        if (onTextLayoutDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                onTextLayoutDefault = 0;
                onTextLayoutBits = ChangedArgumentFlags.changedFunction(composer0, onTextLayout);
                dirty |= onTextLayoutBits;
            }
        } else {
            dirty |= onTextLayoutBits;
        }
        int styleIndexDefault = defaults & 0x200;
        int styleIndexBits = 805306368;
        if (styleIndexDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                int styleIndexValue;
                // A null styleIndex is compared as -1, so null and -1 look the same to the change
                // check.
                if (styleIndex == null) {
                    styleIndexDefault = 0;
                    styleIndexValue = -1;
                } else {
                    styleIndexValue = styleIndex.intValue();
                    styleIndexDefault = 0;
                }
                styleIndexBits = ChangedArgumentFlags.changedIntSlot9(composer0, styleIndexValue);
                dirty |= styleIndexBits;
            }
        } else {
            dirty |= styleIndexBits;
        }
        // textLayout is tracked in the second word: a default sets 6, and otherwise the composer's
        // instance check becomes bits unless the caller already supplied them.
        int textLayoutDefault = defaults & 0x400;
        int dirty1;
        if (textLayoutDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | GroupExitHelpers.changedBits(
                    ChangedArgumentFlags.changedInstance(composer0, textLayout, changed1) ? 1 : 0);
        } else {
            textLayoutDefault = 0;
            dirty1 = changed1;
        }

        // --- Skip check ---
        boolean shouldRun;
        // 306783378 is 0x12492492, the lowest bit of every field from text to styleIndex; the mask
        // 0x12492493 also takes bit 0. Equality holds only when every field has its low bit set
        // and bit 0 is clear, for example when all fields are unchanged or defaulted. A changed
        // fontSize (0x800 leaves bit 0x400 clear) breaks equality and forces a run. Otherwise
        // textLayout decides: the body runs unless dirty1 & 3 equals 2.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // When shouldExecute returns false, the else branch skips to the group end without
        // drawing.
        if (CollectionUtils4.shouldExecute(composer0, dirty, shouldRun)) {
            composer0.startDefaults();
            // If the caller set bit 0 of changed and the composer's defaults are still valid,
            // defaults are not recomputed: skipDefaultFlags adjusts dirty and the parameters are
            // used as passed. Otherwise each defaulted parameter is replaced below.
            if ((changed & 1) != 0 && !composer0.getDefaultsInvalid()) {
                dirty = ChangedValueFlags.skipDefaultFlags(composer0, defaults, dirty);
            } else {
                // Apply default values for defaulted parameters
                if (modifierDefault != 0) {
                    modifier1 = Modifier3.Companion;
                }
                if (colorDefault != 0) {
                    color = ColorValue1.UNSPECIFIED;
                }
                // A defaulted fontSize becomes 0, and its whole field (0x1c00) is cleared from
                // dirty, which drops the 1024 set earlier before dirty is forwarded to the
                // renderer.
                if ((defaults & 8) != 0) {
                    fontSize = 0;
                    dirty &= ~0x1c00;
                }
                // The other defaults are softWrap true, one minimum line, no maximum
                // (Integer.MAX_VALUE) and overflow 1; onTextLayout becomes null when bit 0x100 was
                // set, and textLayout becomes null.
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                onTextLayout1 = DefaultArgHelpers.nullIfDefaulted(onTextLayout, onTextLayoutDefault);
                if (styleIndexDefault != 0) {
                    styleIndex1 = BoxedInts.TEXT_STYLE_DEFAULT;
                }
                if (textLayoutDefault != 0) {
                    textLayout1 = null;
                }
            }
            if (DefaultArgHelpers.endDefaultsTraced(composer0)) {
                ComposeTracing.traceEventStart(-733663714);
            }
            // The style is chosen after defaults, so a defaulted index uses TEXT_STYLE_DEFAULT; it
            // also supplies the fallback colour below.
            TextStyleSpec style = styleFor(composer0, styleIndex1);
            composer0.startReplaceGroup(1491669610);
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                // Unspecified color: use the style's color, else the content color with content alpha
                composer0.startReplaceGroup(1491670753);
                resolvedColor = style.getColor();
                if (resolvedColor == 16L) {
                    LocalKey contentColorKey = ContentLocals.LOCAL_CONTENT_COLOR;
                    LocalReader localReader = (LocalReader) composer0;
                    long contentColor = ((ColorValue1) Locals.read(contentColorKey, localReader)).value;
                    resolvedColor = ColorValue1.withAlpha(
                            CollectionUtils4.floatValue(Locals.read(ContentLocals.LOCAL_CONTENT_ALPHA, localReader)),
                            contentColor);
                }
                GroupHelpers.endGroup(composer0, false);
            }
            // Closes the replace group opened before the colour check; the inner group is opened
            // and closed only on the fallback path, which keeps starts and ends balanced.
            GroupHelpers.endGroup(composer0, false);
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long unspecifiedUnit = TextUnits.UNSPECIFIED;
            long unspecifiedColor = ColorValue1.UNSPECIFIED;
            // The override spec carries only fontSize and the resolved colour, with every other
            // slot null or unspecified, and is merged into the chosen style. The packed int
            // regroups this function's dirty fields into the positions that basicText's parameter
            // order expects, with textLayout's bits from dirty1 shifted left by 27; reordering
            // parameters on either side means changing these shifts.
            BasicTextRenderer.basicText(textLayout1, composer0, modifier1, null,
                    style.merge(new TextStyleSpec(null, null, null, null, null, null, fontSize, 0, resolvedColor,
                            unspecifiedUnit, unspecifiedUnit, unspecifiedColor, unspecifiedUnit)),
                    text2, onTextLayout1, overflow, maxLines, minLines,
                    GroupHelpers.packHigh(dirty1 << 27,
                    DefaultArgHelpers.packMid(GroupHelpers.packLow(dirty >> 9, dirty & 0x7e | dirty >> 15 & 0x1c00),
                            0x70000 & dirty << 3, dirty)
                    | 0x1c00000 & dirty << 6), 256, softWrap);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-759234484);
            }
        } else {
            composer0.skipToGroupEnd();
        }
        // When a scope is returned, the stored block calls Text again with the working copies and
        // the original changed, changed1 and defaults words, so a restart applies the same default
        // choices.
        RestartScope scope = composer0.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextRestartBlock(textLayout1, modifier1, styleIndex1, text2, onTextLayout1,
                    fontSize, minLines, maxLines, overflow, changed, changed1, defaults, color, softWrap);
        }
    }

    /**
     * Same flow as Text, but for AnnotatedText and without textLayout or a second change word, so
     * the skip decision rests on dirty alone. minLines is tracked in resolvedMinLines: it starts
     * at 1 and keeps that value only when minLines is defaulted on the default-applying path. The
     * skipDefaultFlags path and the skip path keep the caller's value.
     */
    public static final void TextAnnotated(UiComposer composer0, Modifier3 modifier, AnnotatedText annotatedText,
            Integer styleIndex, Function1 onTextLayout, int fontSize, int minLines, int maxLines, int overflow,
            int changed, int defaults, long color, boolean softWrap) {
        Modifier3 modifier1 = modifier;
        long color1 = color;
        Function1 onTextLayout1 = onTextLayout;
        Integer styleIndex1 = styleIndex;
        NullChecks.requireNonNullParameter(annotatedText, 0);
        composer0.startRestartGroup(-146740950);

        // --- Compute changed bits for each parameter ---
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedObjectFlags.changedSlot0(composer0, annotatedText) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedObjectFlags.changedSlot1(composer0, modifier);
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedValueFlags.changedLong(composer0, color1);
        }
        if ((changed & 0xc00) == 0) {
            int fontSizeBits;
            if ((defaults & 8) == 0) {
                boolean fontSizeChanged = composer0.changedInt(fontSize);
                fontSizeBits = 2048;
                if (!fontSizeChanged) {
                    fontSizeBits = 1024;
                }
            } else {
                fontSizeBits = 1024;
            }
            dirty |= fontSizeBits;
        }
        int softWrapDefault = defaults & 0x10;
        if (softWrapDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedValueFlags.changedBoolean(composer0, softWrap);
        }
        int minLinesDefault = defaults & 0x20;
        int minLinesBits = 196608;
        if (minLinesDefault == 0) {
            if ((0x30000 & changed) == 0) {
                minLinesBits = ChangedValueFlags.changedIntSlot5(composer0, minLines);
                dirty |= minLinesBits;
            }
        } else {
            dirty |= minLinesBits;
        }
        int maxLinesDefault = defaults & 0x40;
        int maxLinesBits = 1572864;
        if (maxLinesDefault == 0) {
            if ((changed & 0x180000) == 0) {
                maxLinesBits = ChangedValueFlags.changedIntSlot6(composer0, maxLines);
                dirty |= maxLinesBits;
            }
        } else {
            dirty |= maxLinesBits;
        }
        int overflowDefault = defaults & 0x80;
        int overflowBits = 12582912;
        if (overflowDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                overflowDefault = 0;
                overflowBits = ChangedValueFlags.changedIntSlot7(composer0, overflow);
                dirty |= overflowBits;
            }
        } else {
            dirty |= overflowBits;
        }
        int onTextLayoutDefault = defaults & 0x100;
        int onTextLayoutBits = 100663296;
        if (onTextLayoutDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                onTextLayoutDefault = 0;
                onTextLayoutBits = ChangedArgumentFlags.changedFunction(composer0, onTextLayout);
                dirty |= onTextLayoutBits;
            }
        } else {
            dirty |= onTextLayoutBits;
        }
        int styleIndexDefault = defaults & 0x200;
        int styleIndexBits = 805306368;
        if (styleIndexDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                styleIndexBits = ChangedArgumentFlags.changedIntSlot9(composer0,
                        BoxedIntReads.intOrMinusOne(styleIndex));
                dirty |= styleIndexBits;
            }
        } else {
            dirty |= styleIndexBits;
        }
        int resolvedMinLines = 1;
        if (CollectionUtils4.shouldExecute(composer0, dirty, CollectionUtils4.notEqual(0x12492493 & dirty, 306783378))) {
            composer0.startDefaults();
            if ((changed & 1) != 0 && !composer0.getDefaultsInvalid()) {
                dirty = ChangedValueFlags.skipDefaultFlags(composer0, defaults, dirty);
                resolvedMinLines = minLines;
            } else {
                // Apply default values for defaulted parameters
                if (modifierDefault != 0) {
                    modifier1 = Modifier3.Companion;
                }
                if (colorDefault != 0) {
                    color1 = ColorValue1.UNSPECIFIED;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    fontSize = 0;
                }
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
                if (minLinesDefault == 0) {
                    resolvedMinLines = minLines;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                onTextLayout1 = DefaultArgHelpers.nullIfDefaulted(onTextLayout, onTextLayoutDefault);
                if (styleIndexDefault != 0) {
                    styleIndex1 = BoxedInts.TEXT_STYLE_DEFAULT;
                }
                // Writes the defaulted colour back so the restart block gets it instead of the
                // caller's value; on the skipDefaultFlags path color stays as passed.
                color = color1;
            }
            if (DefaultArgHelpers.endDefaultsTraced(composer0)) {
                ComposeTracing.traceEventStart(1171750432);
            }
            TextStyleSpec style = styleFor(composer0, styleIndex1);
            composer0.startReplaceGroup(715883251);
            // Unlike Text, the fallback overwrites color1 itself, while color, which goes to the
            // restart block, keeps the value from before the fallback.
            if (color1 == 16L) {
                // Unspecified color: use the style's color, else the content color with content alpha
                composer0.startReplaceGroup(715884394);
                color1 = style.getColor();
                if (color1 == 16L) {
                    LocalKey contentColorKey = ContentLocals.LOCAL_CONTENT_COLOR;
                    LocalReader localReader = (LocalReader) composer0;
                    long contentColor = ((ColorValue1) Locals.read(contentColorKey, localReader)).value;
                    color1 = ColorValue1.withAlpha(
                            CollectionUtils4.floatValue(Locals.read(ContentLocals.LOCAL_CONTENT_ALPHA, localReader)),
                            contentColor);
                }
                GroupHelpers.endGroup(composer0, false);
            }
            GroupHelpers.endGroup(composer0, false);
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long unspecifiedUnit = TextUnits.UNSPECIFIED;
            long unspecifiedColor = ColorValue1.UNSPECIFIED;
            // textLayout is passed as null, and the trailing 0 and 1792 are fixed flag words
            // passed next to the repacked dirty fields.
            BasicTextRenderer.basicAnnotatedText(null, composer0, modifier1, null, annotatedText,
                    style.merge(new TextStyleSpec(null, null, null, null, null, null, fontSize, 0, color1,
                            unspecifiedUnit, unspecifiedUnit, unspecifiedColor, unspecifiedUnit)), null, onTextLayout1,
                    overflow, maxLines, resolvedMinLines,
                    FlagPacking.pack(dirty, GroupHelpers.packShifted(dirty << 3,
                            GroupHelpers.packLow(dirty >> 9, dirty & 0x7e | dirty >> 15 & 0x1c00)))
                    | dirty << 6 & 0x1c00000, 0, 1792, softWrap);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-260246394);
            }
        } else {
            composer0.skipToGroupEnd();
            // Skipping keeps the caller's minLines so the restart block is not handed the initial
            // 1.
            resolvedMinLines = minLines;
        }
        RestartScope scope = composer0.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AnnotatedTextRestartBlock(modifier1, annotatedText, styleIndex1, onTextLayout1,
                    fontSize, resolvedMinLines, maxLines, overflow, changed, defaults, color, softWrap);
        }
    }

    /**
     * Passes minLines 0, softWrap false, no onTextLayout or textLayout, and changed1 0; the
     * caller's defaults mask alone decides which of these are replaced. Without bit 0x20, for
     * example, minLines 0 is forwarded as is.
     */
    public static final void TextWithSize(UiComposer composer0, Modifier3 modifier, Integer styleIndex, String text2,
            int fontSize, int maxLines, int overflow, int changed, int defaults, long color) {
        Text(null, composer0, modifier, styleIndex, text2, null, fontSize, 0, maxLines, overflow, changed, 0,
                defaults, color, false);
    }

    /**
     * Like TextWithSize, but fontSize and overflow are fixed at 0, again subject to the caller's
     * defaults.
     */
    public static final void TextWithWeight(UiComposer composer0, Modifier3 modifier, Integer styleIndex,
            String text2, int maxLines, int changed, int defaults, long color) {
        Text(null, composer0, modifier, styleIndex, text2, null, 0, 0, maxLines, 0, changed, 0, defaults, color,
                false);
    }

    /**
     * defaults 1336 is 0x538: fontSize, softWrap, minLines, onTextLayout and textLayout take
     * defaults, while modifier, color, styleIndex, maxLines 1 and overflow 2 are used as passed.
     */
    public static final void TextWithAlign(UiComposer composer0, Modifier3 modifier, Integer styleIndex,
            String text2, int changed, long color) {
        Text(null, composer0, modifier, styleIndex, text2, null, 0, 0, 1, 2, changed, 0, 1336, color, false);
    }

    /**
     * defaults 1528 (0x5F8) defaults everything except modifier, color and styleIndex; changed
     * 805306368 (0x30000000) fills styleIndex's field so it is never compared.
     */
    public static final void TextWithColor(UiComposer composer0, Modifier3 modifier, Integer styleIndex,
            String text2, long color) {
        Text(null, composer0, modifier, styleIndex, text2, null, 0, 0, 0, 0, 805306368, 0, 1528, color, false);
    }

    /**
     * defaults 1534 (0x5FE) leaves only styleIndex undefaulted besides the text; changed 805306374
     * is 0x30000000 plus 6, so neither the text nor the index is compared, whereas TextDefault
     * still compares the text.
     */
    public static final void TextPlain(UiComposer composer, Integer textStyleId, String text2) {
        Text(null, composer, null, textStyleId, text2, null, 0, 0, 0, 0, 805306374, 0, 1534, 0L, false);
    }

    public static final void TextDefault(UiComposer composer, Integer textStyleId, String text2) {
        Text(null, composer, null, textStyleId, text2, null, 0, 0, 0, 0, 805306368, 0, 1534, 0L, false);
    }

    /**
     * Everything except the text, style index and colour is fixed to 0 or null, and the caller's
     * changed and defaults words decide which of these get defaults.
     */
    public static final void TextSized(UiComposer composer0, Integer textStyleIndex, String text3, int changed,
            int defaults, long color) {
        Text(null, composer0, null, textStyleIndex, text3, null, 0, 0, 0, 0, changed, 0, defaults, color, false);
    }

    /**
     * 1530 (0x5FA) is 1534 without the colour bit, so the colour is used as passed; TextColored
     * uses the same mask with changed fixed at 0x30000000.
     */
    public static final void TextAligned(UiComposer composer, Integer styleIndex, String text2, int changed,
            long color) {
        Text(null, composer, null, styleIndex, text2, null, 0, 0, 0, 0, changed, 0, 1530, color, false);
    }

    /**
     * 1466 (0x5BA) also clears the maxLines bit, so maxLines 1 is forwarded as passed.
     */
    public static final void TextBold(UiComposer composer, Integer styleIndex, String text2, int changed,
            long color) {
        Text(null, composer, null, styleIndex, text2, null, 0, 0, 1, 0, changed, 0, 1466, color, false);
    }

    public static final void TextColored(UiComposer composer, Integer styleIndex, String text2, long color) {
        Text(null, composer, null, styleIndex, text2, null, 0, 0, 0, 0, 805306368, 0, 1530, color, false);
    }
}
