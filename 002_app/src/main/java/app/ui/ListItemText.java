/*
 * Builds list-row UI. buildTextStyle turns a TypographyToken and a colour into a UiTextStyle.
 * drawListItem lays out a clickable row with an optional image, a title line, an optional meta
 * line, a description and an author line. drawMetaLine draws a separator followed by one meta
 * entry. drawListItem resolves colours and text styles from ThemeTokens and passes bodyStyle, its
 * listener and two colours down to drawMetaLine, shifting its own listener change bits into
 * drawMetaLine's flags. Both composables track per-parameter change bits, skip their bodies when
 * shouldExecute returns false, and register restart blocks carrying their arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ListItemText {
    /**
     * Font size and line height both become sp values. A relative line height is resolved against
     * the raw font size; a fixed one is taken as its value, so a FixedLineHeight of 20 gives
     * sp(20) whatever the font size.
     */
    public static final UiTextStyle buildTextStyle(TypographyToken textStyle, long textColor) {
        FontSpec fontSpec = TypographyToken.fontSpecOf(textStyle);
        float fontSizeVal = textStyle.size;
        long fontSizeSp = TextUnits.sp(fontSizeVal);
        int variant = TypographyToken.weightIndexOf(textStyle);
        FontWeightValue weight;
        // Only weight indexes 0 to 3 are mapped, with 2 giving SEMI_BOLD; any other index throws,
        // so each added weight needs its own case.
        switch (variant) {
            case 0:
                weight = FontWeightValue.NORMAL;
                break;
            case 1:
                weight = FontWeightValue.MEDIUM;
                break;
            case 2:
                weight = FontWeightValue.SEMI_BOLD;
                break;
            case 3:
                weight = FontWeightValue.BOLD;
                break;
            default:
                throw ComposeGroups.noWhenBranch();
        }
        long letterSpacing = TypographyToken.letterSpacingOf(textStyle);

        LineHeightSpec lineHeightSpec = textStyle.lineHeight;
        float effectiveSize;
        if (lineHeightSpec instanceof RelativeLineHeight) {
            effectiveSize = RelativeLineHeight.resolve(lineHeightSpec, fontSizeVal);
        } else {
            // The line height must be one of the two shown kinds; any other LineHeightSpec subtype
            // throws.
            if (!(lineHeightSpec instanceof FixedLineHeight)) {
                throw ComposeGroups.noWhenBranch();
            }
            effectiveSize = ((FixedLineHeight) lineHeightSpec).value;
        }

        long effectiveSizeSp = TextUnits.sp(effectiveSize);
        UiTextStyle base = UiTextStyle.defaultStyle;
        long defaultColor = ColorValue.defaultColor;

        // The token supplies font, weight, size, letter spacing and line height, the caller
        // supplies textColor, and ColorValue.defaultColor fills the slot after letter spacing. The
        // remaining fields are null or 0.
        return new UiTextStyle(
            null,
            null,
            fontSpec,
            weight,
            null,
            null,
            0,
            0,
            textColor,
            fontSizeSp,
            letterSpacing,
            defaultColor,
            effectiveSizeSp);
    }

    /**
     * Field masks in flags are metaItem 0x30, listener 0x180, baseStyle 0xc00, onSurfaceColor
     * 0x6000 and mutedColor 0x30000. The scope field (mask 6) is never examined here; drawListItem
     * always sets it to 6.
     */
    public static final void drawMetaLine(
            RowLayoutScope viewModel,
            Composer composer,
            UiTextStyle baseStyle,
            ItemActions listener,
            MetaItem metaItem,
            int flags,
            long onSurfaceColor,
            long mutedColor) {
        composer.startRestartGroup(202713548);
        // bits recording which parameters changed since the last composition
        int localFlags;
        if ((flags & 0x30) == 0) {
            // metaItem is checked with changedWithFlags, which also receives flags, and the
            // boolean result is turned into bits for its field.
            localFlags = ComposeGroups.secondSlotBits(ComposeChanges.changedWithFlags(composer, metaItem, flags) ? 1 : 0) | flags;
        } else {
            localFlags = flags;
        }
        if ((flags & 0x180) == 0) {
            localFlags |= ComposeChanges.thirdSlotBits(composer, listener);
        }
        if ((flags & 0xc00) == 0) {
            localFlags |= ComposeChanges.fourthSlotBits(composer, baseStyle);
        }
        if ((flags & 0x6000) == 0) {
            localFlags |= ChangeBits.longFifthSlotBits(composer, onSurfaceColor);
        }
        if ((0x30000 & flags) == 0) {
            localFlags |= LongChanges.sixthSlotBits(composer, mutedColor);
        }
        // The mask 0x12491 keeps bit 0 and the low bit of the five checked fields. The result
        // equals 74896 (0x12490 = 16 + 128 + 1024 + 8192 + 65536) only when bit 0 is clear and
        // every field shows just its low bit.
        if (ComposeGroups.shouldExecute(composer, localFlags, ComposeGroups.differs(0x12491 & localFlags, 74896))) {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(2103184921);
            }
            // The middle-dot separator is drawn in onSurfaceColor before the meta kind is checked.
            TextViews.inlineText(composer, UiTextStyle.withColor(baseStyle, onSurfaceColor), " \u00b7 ");
            // initiallyActive is read only when the remembered slot holds EMPTY; otherwise the
            // remembered MutableState is reused as is.
            if (metaItem instanceof ToggleMetaItem) {
                Object remembered = RememberHelpers.startGroupAndRemembered(composer, 315600077);
                Object empty = EmptyMarker.EMPTY;
                MutableState favoriteState = (MutableState) (remembered == empty
                    ? BooleanStates.remember(composer, ((ToggleMetaItem) metaItem).initiallyActive)
                    : remembered);
                // Label and colour follow the state: active uses one string with onSurfaceColor,
                // inactive uses the other string with mutedColor, and both are bold.
                String label = StringResources.get(composer, StateReads.isTrue(favoriteState) ? 2131965003 : 2131965002);
                long color = StateReads.isTrue(favoriteState) ? onSurfaceColor : mutedColor;
                UiTextStyle style = UiTextStyle.withWeightAndColor(baseStyle, FontWeightValue.BOLD, color);
                UiModifierCompanion modifier = UiModifier.Companion;
                boolean listenerChanged = FlagHelpers.thirdSlotChanged(localFlags);
                Object onClick = composer.rememberedValue();
                // The click lambda captures listener and favoriteState and is rebuilt only when
                // the listener field shows a change or nothing is remembered. This lets a new
                // listener instance reach the handler.
                if (listenerChanged || onClick == empty) {
                    onClick = new StateActionLambda(253, listener, favoriteState);
                    composer.updateRememberedValue(onClick);
                }
                TextViews.modifiedText(composer, RememberHelpers.clickable(modifier, onClick), style, label);
            } else if (metaItem instanceof OneShotMetaItem) {
                Object remembered = RememberHelpers.startGroupAndRemembered(composer, 316342558);
                Object empty = EmptyMarker.EMPTY;
                MutableState likeState = (MutableState) (remembered == empty
                    ? BooleanStates.remember(composer, ((OneShotMetaItem) metaItem).initiallyActive)
                    : remembered);
                String label = StringResources.get(composer, StateReads.isTrue(likeState) ? 2131965006 : 2131965004);
                UiTextStyle style = UiTextStyle.withWeightAndColor(baseStyle, FontWeightValue.BOLD, mutedColor);
                // While the state is true, the label is drawn as static text, so no click is
                // handled. Only the inactive branch remembers a click lambda.
                if (StateReads.isTrue(likeState)) {
                    composer.startReplaceableGroup(316770110);
                    TextViews.staticText(composer, style, label);
                } else {
                    UiModifierCompanion modifier = RememberHelpers.startGroupForModifier(composer, 316846649);
                    boolean listenerChanged = FlagHelpers.thirdSlotChanged(localFlags);
                    Object onClick = composer.rememberedValue();
                    if (listenerChanged || onClick == empty) {
                        onClick = new StateActionLambda(254, listener, likeState);
                        composer.updateRememberedValue(onClick);
                    }
                    TextViews.modifiedText(composer, RememberHelpers.clickable(modifier, onClick), style, label);
                }
                RememberHelpers.endGroup(composer, false);
            } else {
                // Any value that is neither of the two types and not equal to
                // ActionMetaItem.INSTANCE throws. This last check uses equality, not a type test.
                if (!KotlinChecks.areEqual(metaItem, ActionMetaItem.INSTANCE)) {
                    throw BranchErrors.unmatched(composer, 1534200984, false);
                }
                composer.startReplaceableGroup(317119852);
                // The action entry has a fixed label in mutedColor, without the bold weight the
                // other two kinds use.
                String label = StringResources.get(composer, 2131965005);
                UiTextStyle style = UiTextStyle.withColor(baseStyle, mutedColor);
                UiModifierCompanion modifier = UiModifier.Companion;
                boolean listenerChanged = FlagHelpers.thirdSlotChanged(localFlags);
                Object onClick = composer.rememberedValue();
                if (listenerChanged || onClick == EmptyMarker.EMPTY) {
                    onClick = new ActionLambda(listener, 62);
                    composer.updateRememberedValue(onClick);
                }
                TextViews.modifiedText(composer, RememberHelpers.clickable(modifier, onClick), style, label);
            }
            if (NodeHelpers.endGroupAndIsTracing(composer, false)) {
                CompositionTracing.traceEventEnd(-1528745081);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores every argument, including both colours, together with the
            // original flags.
            scopeUpdate.block = new MetaLineRestart(viewModel, baseStyle, listener, metaItem, flags, 2, onSurfaceColor, mutedColor);
        }
    }

    /**
     * Field masks in flags are subtitle 6, content 0x30, allowShrink 0x180, modifier 0xc00,
     * listener 0x6000, onClick 0x30000 and leading 0x180000. flags2 bits 8, 0x10, 0x20 and 0x40
     * mark the last four as defaulted.
     */
    public static final void drawListItem(
            Composer composer,
            UiModifier modifier,
            ItemActions listener,
            SubtitleHolder subtitle,
            ThemeTokens content,
            BinaryFunction leading,
            ImageOptions onClick,
            int flags,
            int flags2,
            boolean allowShrink) {
        UiModifier mod = modifier;
        BinaryFunction lead = leading;
        ImageOptions clk = onClick;
        ItemActions li = listener;
        composer.startRestartGroup(-621526683);
        int localFlags;
        if ((flags & 6) == 0) {
            localFlags = StateReads.firstSlotBits(composer, subtitle) | flags;
        } else {
            localFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            localFlags |= ComposeGroups.secondSlotBits(ComposeChanges.changedWithFlags(composer, content, flags) ? 1 : 0);
        }
        if ((flags & 0x180) == 0) {
            localFlags |= ChangeBits.booleanThirdSlotBits(composer, allowShrink);
        }
        int modifierDefault = flags2 & 8;
        if (modifierDefault != 0) {
            localFlags |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            localFlags |= ComposeChanges.fourthSlotBits(composer, modifier);
        }
        int listenerDefault = flags2 & 0x10;
        if (listenerDefault != 0) {
            localFlags |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            localFlags |= ComposeChanges.fifthSlotBits(composer, listener);
        }
        int imageDefault = flags2 & 0x20;
        // A defaulted image option fills its field with 196608 (0x30000), and a defaulted leading
        // fills its field with 1572864 (0x180000), the same whole-field marking as the modifier's
        // 0xc00. A non-defaulted field whose bits the caller already set keeps those bits from
        // flags.
        int imageBits = 196608;
        if (imageDefault == 0) {
            if ((0x30000 & flags) == 0) {
                imageBits = ComposeChanges.sixthSlotBits(composer, onClick);
                localFlags |= imageBits;
            }
        } else {
            localFlags |= imageBits;
        }
        int leadingDefault = flags2 & 0x40;
        int leadingBits = 1572864;
        if (leadingDefault == 0) {
            if ((flags & 0x180000) == 0) {
                leadingBits = ComposeChanges.seventhSlotBits(composer, leading);
                localFlags |= leadingBits;
            }
        } else {
            localFlags |= leadingBits;
        }
        if (ComposeGroups.shouldExecute(composer, localFlags, ComposeChanges.anyChangedOfSeven(localFlags))) {
            // The defaults are the Companion modifier, NoOpItemActions as listener,
            // DefaultImageOptions, and no leading content.
            if (modifierDefault != 0) {
                mod = UiModifier.Companion;
            }
            if (listenerDefault != 0) {
                li = NoOpItemActions.INSTANCE;
            }
            if (imageDefault != 0) {
                clk = DefaultImageOptions.INSTANCE;
            }
            if (leadingDefault != 0) {
                lead = null;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(1783704257);
            }
            // the ARGB value moves into the upper 32 bits of the packed color
            long contentBg = (long) content.colorArgb(ColorRole.TITLE, allowShrink) << 32;
            ColorCompanion colorCompanion = ColorValue.companion;
            // The secondary, tertiary and image-background colours are resolved from content with
            // allowShrink passed along; the title colour above comes from colorArgb with the same
            // flag.
            long onSurfaceColor = ThemeColors.resolve(content, ColorRole.SECONDARY, allowShrink);
            long mutedColor = ThemeColors.resolve(content, ColorRole.TERTIARY, allowShrink);
            long placeholderBgColor = ThemeColors.resolve(content, ColorRole.IMAGE_BACKGROUND, allowShrink);
            // Highlighted subtitles use the emphasized title typography. The description and
            // author lines share labelStyle, which is BODY typography in onSurfaceColor.
            UiTextStyle bodyStyle = buildTextStyle(
                content.typography(subtitle.highlighted ? TextType.TITLE_EMPHASIZED : TextType.TITLE), contentBg);
            UiTextStyle labelStyle = buildTextStyle(content.typography(TextType.BODY), onSurfaceColor);
            VerticalAlignment rowAlignment = Alignments.CENTER;
            UiModifier widthModifier = RememberHelpers.fillWidth(mod);
            // The row click lambda is remembered and rebuilt only when the listener field shows a
            // change. It captures li, so a defaulted listener routes clicks to NoOpItemActions.
            boolean listenerChanged = ComposeChanges.fifthSlotChanged(localFlags);
            Object rememberedClick = composer.rememberedValue();
            UiModifier clickableModifier = ClickModifiers.clickable(
                widthModifier,
                null,
                null,
                (Function0) (listenerChanged || rememberedClick == EmptyMarker.EMPTY
                    ? LambdaFactory.rememberLambda(composer, li, 61)
                    : rememberedClick),
                true);
            // The semantics lambda over subtitle is likewise rebuilt only when the subtitle field
            // shows a change or nothing is remembered.
            boolean subtitleChanged = ComposeChanges.firstSlotChanged(localFlags);
            Object rememberedSemantics = composer.rememberedValue();
            UiModifier paddedClickable = Paddings.withDefaultPadding(
                RememberHelpers.semantics(
                    clickableModifier,
                    subtitleChanged || rememberedSemantics == EmptyMarker.EMPTY
                        ? LambdaFactory.rememberDataLambda(composer, subtitle, 56)
                        : rememberedSemantics,
                    false));
            HorizontalArrangement arrangement = Arrangements.DEFAULT;
            LayoutPolicy column = RowPolicies.rowPolicy(arrangement, composer, rowAlignment);
            // Each node here follows the same sequence: measure policy, composite key hash,
            // current locals and materialized modifier, then startNode and the shared setters. The
            // content column and header row below repeat it.
            int compositeKey = NodeHelpers.compositeKeyHash(composer);
            ComposerImpl impl = (ComposerImpl) composer;
            LocalsMap localMap = ComposerImpl.currentLocals(impl);
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedClickable);
            Function0 funcObj = NodeSetters.CONSTRUCTOR;
            if (impl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeEmitter.startNode(composer, impl, funcObj);
            BinaryFunction setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            BinaryFunction setLocals = RememberHelpers.setMeasurePolicy(composer, column, setMeasurePolicy);
            BinaryFunction setKeyHash = ComposeChanges.setLocalsAndKeyHash(composer, localMap, setLocals, compositeKey);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            BinaryFunction setModifier = NodeHelpers.setModifier(composer, columnModifier, keyHashUpdate);
            RowLayoutScopeImpl scope = RowLayoutScopeImpl.INSTANCE;
            // sliderRange chooses the image. 0 uses the DEFAULT corner shape, 1 a rounded shape of
            // radius 8, and 2 draws no image, opening an empty group and leaving the block through
            // break; any other value throws.
            int textType = subtitle.sliderRange.intValue();
            imageBlock:
            {
                CornerShape headerArrangement;
                if (textType != 0) {
                    if (textType != 1) {
                        if (textType != 2) {
                            throw ComposeGroups.noWhenBranch();
                        }
                        composer.startReplaceableGroup(761695257);
                        break imageBlock;
                    }
                    headerArrangement = CornerShapes.rounded(8.0F);
                } else {
                    headerArrangement = CornerShapes.DEFAULT;
                }
                UiModifier header = Backgrounds.background(
                    Clips.clip(
                        Sizes.imageSize(RememberHelpers.startGroupForModifier(composer, 761400230)),
                        headerArrangement),
                    headerArrangement,
                    placeholderBgColor);
                String headerText = subtitle.parent;
                // A non-null parent string is passed to asyncImage with the image options. Without
                // one, a placeholder box in the PLACEHOLDER colour fills the same clipped,
                // backgrounded area.
                if (headerText != null) {
                    composer.startReplaceableGroup(761537870);
                    // Shifting right by 9 and masking with 0x380 moves the image-options field
                    // from 0x30000 to 0x180; for example, a defaulted 0x30000 becomes 0x180.
                    ComposeViews.asyncImage(headerText, header, composer, clk, localFlags >> 9 & 0x380);
                } else {
                    composer.startReplaceableGroup(761588400);
                    NodeHelpers.placeholderBox(composer, header, 0,
                        ThemeColors.resolve(content, ColorRole.PLACEHOLDER, allowShrink));
                }
                ComposerImpl.endGroup(impl, false);
            }

            UiModifierCompanion columnMod = InteractionModifiers.endNodeForModifier(impl, false);
            // The text column is weighted within the row and padded 8 at its start.
            UiModifier contentModifier = Paddings.padStart(scope.weighted(columnMod), 8.0F);

            LayoutPolicy contentColumn = ComposeViews.columnPolicy(composer, 0);
            int contentKey = NodeHelpers.compositeKeyHash(composer);
            LocalsMap contentLocalMap = ComposerImpl.currentLocals(impl);
            UiModifier contentColumnModifier = ModifierMaterializer.materialize(composer, contentModifier);
            NodeEmitter.startNode(composer, impl, funcObj);
            NodeUpdater.set(composer, contentColumn, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocalMap, setLocals);
            NodeHelpers.applyCompositeKeyHash(composer, keyHashUpdate, setKeyHash, contentKey);
            NodeUpdater.set(composer, contentColumnModifier, setModifier);

            LayoutPolicy headerRow = RowPolicies.rowPolicy(arrangement, composer, Alignments.TOP);
            int rowKey = NodeHelpers.compositeKeyHash(composer);
            LocalsMap rowLocalMap = ComposerImpl.currentLocals(impl);
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, columnMod);
            NodeEmitter.startNode(composer, impl, funcObj);
            NodeUpdater.set(composer, headerRow, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocalMap, setLocals);
            NodeHelpers.applyCompositeKeyHash(composer, keyHashUpdate, setKeyHash, rowKey);
            NodeUpdater.set(composer, rowModifier, setModifier);

            TextViews.bodyText(composer, bodyStyle, subtitle.icon);
            // Leading content appears only when subtitle.divider is true and a leading function
            // exists. It follows a spacer of 6 and is invoked with localFlags >> 18, which moves
            // its 0x180000 field down to 6.
            if (subtitle.divider && lead != null) {
                composer.startReplaceableGroup(-1954879437);
                RememberHelpers.spacer(composer, columnMod, 6.0F);
                NodeHelpers.invokeContent(composer, lead, localFlags >> 18);
            } else {
                composer.startReplaceableGroup(-1954806401);
            }
            ComposerImpl.endGroup(impl, false);

            // colorThemeId holds the meta entry. The null case opens an empty group whose key
            // differs from the drawn case by one.
            MetaItem meta = subtitle.colorThemeId;
            if (meta == null) {
                composer.startReplaceableGroup(-1954785415);
            } else {
                composer.startReplaceableGroup(-1954785414);
                // Shifting right by 6 and masking with 0x380 moves the listener field from 0x6000
                // to drawMetaLine's listener field 0x180, and | 6 fills the scope field. A
                // defaulted listener therefore gives 0x186.
                drawMetaLine(
                    scope,
                    composer,
                    bodyStyle,
                    li,
                    meta,
                    localFlags >> 6 & 0x380 | 6,
                    onSurfaceColor,
                    mutedColor);
            }
            ComposerImpl.endGroup(impl, false);

            ComposerImpl.endGroup(impl, true);

            String description = subtitle.countryCode;
            // The description shows only when countryCode is non-empty. It may take two lines when
            // authorText is null or empty, and only one when an author line follows.
            if (description != null && description.length() != 0) {
                composer.startReplaceableGroup(-749190243);
                String descriptionValue = subtitle.authorText;
                int maxLines;
                if (descriptionValue != null) {
                    int length = descriptionValue.length();
                    maxLines = 1;
                    if (length == 0) {
                        maxLines = 2;
                    }
                } else {
                    maxLines = 2;
                }
                TextViews.maxLinesText(composer, labelStyle, description, maxLines, 24576);
            } else {
                composer.startReplaceableGroup(-748992029);
            }
            ComposerImpl.endGroup(impl, false);

            String value = subtitle.authorText;
            // authorText gets its own line in labelStyle only when non-empty, which matches the
            // one-line limit chosen for the description above.
            if (value != null && value.length() != 0) {
                composer.startReplaceableGroup(-748905849);
                TextViews.bodyText(composer, labelStyle, value);
            } else {
                composer.startReplaceableGroup(-748809501);
            }

            if (ComposeChanges.endNodeAndIsTracing(impl, true)) {
                CompositionTracing.traceEventEnd(955275391);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block receives the resolved li, mod, clk and lead along with both flag
            // words.
            scopeUpdate.block = new ListItemRestart(li, mod, content, lead, clk, subtitle, flags, flags2, 28, allowShrink);
        }
    }
}
