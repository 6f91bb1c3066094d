/*
 * Builds rows and captions for a folder sheet from a FolderItemState. FolderRow draws one row with
 * a shaded background. When the item has an action, the row shows an avatar and title followed by
 * item.actionLabel; without one it shows only a string-resource label. FolderRowWithLinks gives
 * the row a width of 282 inside an aligned container and, when the item's name is not blank, adds
 * that name as text whose web URL spans call the link callback. FolderSubtitle draws a caption
 * that is either a fixed string or a formatted string built from a name and an optional suffix.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FolderSheetComponents {
    /**
     * One shared AvatarSize instance, used for every row's avatar.
     */
    public static final AvatarSize iconSize = new AvatarSize(18.0F);

    /**
     * onClick may be null; the row then gets no clickable modifier, so onLongClick has no effect
     * either, because both are attached only through that modifier.
     */
    public static final void FolderRow(ComposerHost composer, Modifier3 modifier, FolderItemState item, Function0 onClick, Function0 onLongClick, int changed, int defaults) {
        composer.startRestartGroup(1896510633);
        // Each parameter owns a 3-bit slot in the changed mask.
        int dirty;
        // Slots are item at bits 1–3, onClick at 4–6, onLongClick at 7–9 and modifier at 10–12;
        // each is computed only when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSlots.changedInstanceSlot1(composer, onClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot2(composer, onLongClick);
        }
        // Bit 8 of defaults means modifier was omitted; its slot is then set to 0xc00 so no
        // comparison is made.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeSlots.changedSlot3(composer, modifier);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeSlots.hasChangesFour(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(-481412294);
            }
            SimpleImageUrl noUrl = null;
            // Background is applied before the clickable, so the click area covers the shaded
            // xLarge shape; padding comes after both, inside them.
            Modifier3 fractionModifier = FractionModifier.withFraction(ComposeShared.fillWidth(modifier), 0.5F);
            long backgroundColor = ThemeTokens.backgroundColor(composer);
            Modifier3 backgroundModifier = BackgroundModifier.background(fractionModifier, TdsShape.xLarge, backgroundColor);
            Modifier3 innerModifier;
            Modifier3 clickModifier;
            // innerModifier is Modifier3.Companion in both branches, so only the outer row handles
            // clicks and the inner avatar row never does.
            if (onClick != null) {
                innerModifier = Modifier3.Companion;
                clickModifier = ClickableModifier.clickable(innerModifier, ComposeShared.indicationOf(0), onLongClick, onClick);
            } else {
                clickModifier = Modifier3.Companion;
                innerModifier = clickModifier;
            }
            Modifier3 combinedModifier = backgroundModifier.then(clickModifier);
            float space3 = TdsSpacing.space3;
            // Padding uses space3 for the first three edges and space6 for the fourth.
            Modifier3 paddedModifier = PaddingModifiers.paddingEdges(combinedModifier, space3, space3, space3, TdsSpacing.space6);
            float space2 = TdsSpacing.space2;
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(AlignmentHelper.spacedArrangement(space2), composer, AlignmentConstants.centerAlignment, 0);
            int keyHash = ComposeShared.compositeKeyHashOf(ComposeNodeHelper.currentCompositeKey(composer));
            ComposerInternals impl = (ComposerInternals) composer;
            LocalValuesMap localValues = ComposerInternals.currentLocalValues(impl);
            Modifier3 materialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 nodeFactory = UiNodeOps.constructor;
            // A node can only be created when the composer has an applier; without one the call
            // reports the problem and throws instead of building the row.
            if (impl.applier == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            // After the node is created, its measure policy, local values, key hash and modifier
            // are set; each call returns the updater passed to the next, and the inner node below
            // reuses the same four updaters.
            ComposerSetter.createNode(composer, impl, nodeFactory);
            NodeUpdate setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdate setLocalValues = ComposeShared.setPolicy(composer, rowPolicy, setMeasurePolicy);
            NodeUpdate setKeyHash = ComposeSlots.setLocals(composer, localValues, setLocalValues, keyHash);
            Function1 keyHashBlock = UiNodeOps.compositeKeyHashBlock;
            NodeUpdate setModifier = LayoutNodes.applyKeyHash(composer, materialized, keyHashBlock);
            int useDefaultLabel;
            // Items without an action skip the avatar-and-title row entirely. Each branch opens
            // its replaceable group with its own key, and the group is closed after the branch.
            if (item.action == null) {
                useDefaultLabel = 1;
                composer.startReplaceableGroup(-536163709);
            } else {
                useDefaultLabel = 0;
                composer.startReplaceableGroup(-536658624);
                LayoutPolicy innerPolicy = RowPolicies.measurePolicy(AlignmentHelper.spacedArrangement(space2), composer, AlignmentConstants.startAlignment, 48);
                int innerKeyHash = LayoutNodes.nextKeyHash(composer);
                LocalValuesMap innerLocalValues = ComposerInternals.currentLocalValues(impl);
                Modifier3 innerMaterialized = ModifierChain.materialize(composer, innerModifier);
                ComposerSetter.createNode(composer, impl, nodeFactory);
                NodeUpdater3.setNodeValue(composer, innerPolicy, setMeasurePolicy);
                NodeUpdater3.setNodeValue(composer, innerLocalValues, setLocalValues);
                LayoutNodes.updateKeyHash(composer, keyHashBlock, setKeyHash, innerKeyHash);
                NodeUpdater3.setNodeValue(composer, innerMaterialized, setModifier);
                String imageUrl = item.imageUrl;
                // A missing imageUrl gives AvatarImage a null url.
                SimpleImageUrl url = imageUrl != null ? ComposeShared.imageUrlOf(imageUrl) : noUrl;
                AvatarImage.render(composer, iconSize, url);
                String title = item.title;
                TextHelpers.text(composer, TypographyTokens.titleStyle(composer), title);
                // Closes the inner row node before the replaceable group is closed on the next
                // line.
                ComposerInternals.endGroup(impl, true);
            }
            ComposerInternals.endGroup(impl, false);
            String label;
            // The label comes from a string resource when the item has no action and from
            // item.actionLabel otherwise; either way it is drawn after, and outside, the inner
            // row.
            if (useDefaultLabel != 0) {
                composer.startReplaceableGroup(-536087232);
                label = ComposeSupport.stringInGroup(composer, impl, 2131970011, false);
            } else {
                composer.startReplaceableGroup(-535984622);
                ComposerInternals.endGroup(impl, false);
                label = item.actionLabel;
            }
            TextHelpers.text(composer, TypographyTokens.bodyStyle(composer), label);
            // Ends the outer row node and reports whether tracing is on, so the trace section is
            // closed only if it was opened.
            if (ComposeTracing.endAndIsTracing(impl)) {
                ComposeTracing.traceEnd(686051854);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block carries the received arguments, with a defaulted modifier already replaced
            // by Modifier3.Companion, so a restart repeats this call.
            scope.block = new ItemModifierRestart(item, modifier, onLongClick, onClick, changed, defaults, 84);
        }
    }

    /**
     * alignTop chooses top or center alignment for the container, and accentLinks chooses the
     * accent colour for links. Defaults bits 0x10, 0x20 and 0x40 mark onClick, onLongClick and
     * onLinkClick as omitted, and omitted callbacks become null.
     */
    public static final void FolderRowWithLinks(ComposerHost composer, Modifier3 modifier, FolderItemState item, Function0 onClick, Function0 onLongClick,
            Function1 onLinkClick, int changed, int defaults, boolean alignTop, boolean accentLinks) {
        Modifier3 rowModifier = modifier;
        Function0 clickHandler = onClick;
        Function0 longClickHandler = onLongClick;
        Function1 linkHandler = onLinkClick;
        composer.startRestartGroup(-904585758);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BooleanChangeFlags.changedSlot1(composer, alignTop);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeSlots.changedSlot2(composer, modifier);
        }
        int accentDefault = defaults & 8;
        if (accentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BooleanChangeFlags.changedSlot3(composer, accentLinks);
        }
        int clickDefault = defaults & 0x10;
        if (clickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot4(composer, onClick);
        }
        int longClickDefault = defaults & 0x20;
        // 196608 is 0x30000, the value used for slot 5 when onLongClick is omitted; 1572864 below
        // is 0x180000, the matching value for slot 6.
        int longClickFlags = 196608;
        if (longClickDefault == 0) {
            if ((0x30000 & changed) == 0) {
                longClickFlags = ComposeSlots.changedInstanceSlot5(composer, onLongClick);
                dirty |= longClickFlags;
            }
        } else {
            dirty |= longClickFlags;
        }
        int linkDefault = defaults & 0x40;
        int linkFlags = 1572864;
        if (linkDefault == 0) {
            if ((changed & 0x180000) == 0) {
                linkFlags = ComposeSlots.changedInstanceSlot6(composer, onLinkClick);
                dirty |= linkFlags;
            }
        } else {
            dirty |= linkFlags;
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeSlots.hasChangesSeven(dirty))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier3.Companion;
            }
            // accentLinks keeps the passed value unless bit 8 of defaults marks it as omitted.
            accentLinks = ComposeShared.defaultIfMissing(accentDefault, accentLinks);
            if (clickDefault != 0) {
                clickHandler = null;
            }
            if (longClickDefault != 0) {
                longClickHandler = null;
            }
            if (linkDefault != 0) {
                linkHandler = null;
            }
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(-1606525120);
            }
            Modifier3 widthModifier = SizeModifiers.widthModifier(rowModifier, 282.0F);
            LayoutPolicy columnPolicy = SheetHelpers.alignedPolicy(composer, alignTop ? AlignmentConstants.topAlignment : AlignmentConstants.centerAlignment, 0);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerInternals impl = (ComposerInternals) composer;
            LocalValuesMap localValues = ComposerInternals.currentLocalValues(impl);
            Modifier3 materialized = ModifierChain.materialize(composer, widthModifier);
            Function0 nodeFactory = UiNodeOps.constructor;
            if (impl.applier == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, impl, nodeFactory);
            NodeUpdater3.updateNodeAll(composer, columnPolicy, localValues, materialized, keyHash);
            // onClick is dropped when the item has no action, so such rows are never clickable.
            // The mask keeps item's bits (dirty & 0xe) and moves onLongClick from slot 5 to
            // FolderRow's slot 2: 0x70000 >> 9 = 0x380, which is bits 7–9. Defaults 8 tells
            // FolderRow its modifier was omitted, which matches the null argument.
            FolderRow(composer, null, item, item.action == null ? null : clickHandler, longClickHandler, dirty >> 9 & 0x380 | dirty & 0xe, 8);
            String text = item.name;
            // Blank names skip the linked text; the else branch still opens a group with its own
            // key so the two shapes of content stay distinct.
            if (!TextChecks.isBlankText(text)) {
                composer.startReplaceableGroup(1751245536);
                UserSession session = ComposeSession.currentSession(composer);
                boolean hasLinkHandler = ComposeChecks.isNotNull(linkHandler);
                // Keeping the latest linkHandler in state lets the stored annotations reach the
                // current handler without rebuilding the text when only the lambda instance
                // changes.
                MutableState linkHandlerState = StateHelpers.rememberUpdated(composer, linkHandler);
                long linkColor;
                if (accentLinks) {
                    linkColor = ComposeShared.readColors(composer, -1467522944).accentColor;
                } else {
                    linkColor = TextHelpers.readFallbackColor(composer, -1467521981);
                }
                ComposerInternals.endGroup(impl, false);
                // The text is rebuilt when the name or session changed, when the link colour
                // changed, or as hasLinkHandler directs; otherwise the stored value is reused.
                boolean invalid = ComposeSupport.anyChanged(composer, ComposeChecks.changedTextAndSession(composer, text, session), composer.changedLong(linkColor), hasLinkHandler);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == SlotSentinel.Empty) {
                    // Without a link handler the name is shown as plain text with no clickable
                    // spans.
                    if (!hasLinkHandler) {
                        remembered = ComposeSupport.plainText(text);
                    } else {
                        RichTextBuilder defaultBuilder = RichTextBuilder.defaultStyle;
                        LabelProvider labelProvider = LabelProviders.DEFAULT;
                        long defaultColor = ColorValues.defaultColor;
                        SpanMode spanMode = SpanMode.DEFAULT;
                        EmptyCollection empty = EmptyCollection.INSTANCE;
                        AnnotatedText richText = RichTextBuilder.buildRichText(null, null, labelProvider, null, session, null, null, text, null, empty, empty, LinkSpanFactory.defaultSpans, null,
                                spanMode, linkColor, linkColor, defaultColor, defaultColor, defaultColor, defaultColor, true, false);
                        // The rich text is copied into a new builder so that click annotations can
                        // be added on top of its styling.
                        TextBuilder builder = ComposeSupport.newTextBuilder();
                        builder.append(richText);
                        // Each web URL span becomes a clickable annotation that reports its URL.
                        Iterator iterator = richText.getSpans("web_url_span", 0, richText.length()).iterator();
                        while (iterator.hasNext()) {
                            SpanRange range = SheetHelpers.nextRange(iterator);
                            String url = (String) range.item;
                            LinkClickHandler linkClick = new LinkClickHandler(2, range, linkHandlerState);
                            // Each annotation covers its span from start to end and stores the
                            // URL. The click handler receives linkHandlerState rather than the
                            // handler itself.
                            builder.addAnnotation(new AnnotationHelper(linkClick, null, url), range.start, range.end);
                        }
                        remembered = builder.build();
                    }
                    // Stores whichever value was built, plain or annotated, for the next
                    // composition.
                    composer.updateRememberedValue(remembered);
                }
                AnnotatedText annotatedText = (AnnotatedText) remembered;
                TextStyleToken style = TypographyTokens.bodyStyle(composer);
                long textColor = ComposeShared.textColor(composer);
                ModifierCompanion companion = Modifier3.Companion;
                float dimension = SheetDimens.dimension;
                Modifier3 baseModifier = ModifierFactory.create(companion, 59);
                long surfaceColor = AppColors.current(composer).surfaceColor;
                // The text sits on a surface-coloured xLarge background with space3 padding inside
                // it.
                TextComposable.renderAnnotatedText(composer, PaddingModifiers.padding(BackgroundModifier.background(baseModifier, TdsShape.xLarge, surfaceColor), TdsSpacing.space3), annotatedText, style, textColor);
            } else {
                composer.startReplaceableGroup(1753069514);
            }
            if (ComposeSlots.endGroupAndIsTracing(impl, false)) {
                ComposeTracing.traceEnd(-1738982789);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The handlers are captured after defaulting, so omitted callbacks are carried as
            // null.
            scope.block = new ItemCallbacksRestart(linkHandler, longClickHandler, item, rowModifier, clickHandler, changed, defaults, 2, accentLinks, alignTop);
        }
    }

    /**
     * useFixedLabel replaces the name with a fixed string. Otherwise the name, plus an optional
     * suffix, is formatted into a string resource. Defaults bit 8 marks showSuffix as omitted.
     */
    public static final void FolderSubtitle(ComposerHost composer, Modifier3 modifier, String name, int changed, int defaults, boolean useFixedLabel, boolean showSuffix) {
        Modifier3 textModifier = modifier;
        composer.startRestartGroup(2072893564);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, name) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BooleanChangeFlags.changedSlot1(composer, useFixedLabel);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeSlots.changedSlot2(composer, modifier);
        }
        int suffixDefault = defaults & 8;
        if (suffixDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BooleanChangeFlags.changedSlot3(composer, showSuffix);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                textModifier = Modifier3.Companion;
            }
            showSuffix = ComposeShared.defaultOrGiven(suffixDefault, showSuffix);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(1845415978);
            }
            String suffix;
            ComposerInternals impl;
            // The suffix is " (" joined with a string resource. When the suffix is off it is
            // empty, and the format receives only the name.
            if (showSuffix) {
                composer.startReplaceableGroup(532611801);
                suffix = StringJoin.join(" (", StringResources.get(composer, 2131969706));
                impl = ComposeShared.endGroupAndCast(composer, false);
            } else {
                // The no-suffix path uses its own group key and returns the composer that later
                // closes the label group.
                impl = LayoutNodes.skipReplaceGroup(composer, 532723122, false);
                suffix = "";
            }
            String text;
            if (useFixedLabel) {
                composer.startReplaceableGroup(532796964);
                text = StringResources.get(composer, 2131970020);
            } else {
                composer.startReplaceableGroup(532903697);
                // Only the name passes through BidiDetector.wrapUnicode; the suffix is appended
                // after wrapping, and the joined string fills the format resource.
                text = ComposeSupport.formattedString(composer, Strings.concat(BidiDetector.getInstance().wrapUnicode(name), suffix), 2131969983);
            }
            // Closes whichever label group was opened just above.
            ComposerInternals.endGroup(impl, false);
            TextStyleToken style = ThemeTokens.captionStyle(composer);
            long color = ComposeShared.secondaryTextColor(composer);
            // The caption gets space3 horizontal and space1 vertical padding on the caller's
            // modifier.
            TextComposable.renderText(composer, PaddingModifiers.paddingHorizontalVertical(textModifier, TdsSpacing.space3, TdsSpacing.space1), style, text, color);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEnd(-1676346954);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // textModifier is captured after defaulting and showSuffix after its default is
            // applied.
            scope.block = new TextFlagsRestart(textModifier, name, changed, defaults, 1, useFixedLabel, showSuffix);
        }
    }
}
