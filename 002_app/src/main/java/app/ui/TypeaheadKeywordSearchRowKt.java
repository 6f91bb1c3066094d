/*
 * Renders one typeahead suggestion row through the composer's group and node calls. The row is a
 * clickable outer row holding a leading column with an image, a button or an icon, followed by the
 * keyword text, an optional subtitle, a hint, a trailing control and a divider in the older
 * layout. A config boolean read from the current user session picks between the redesigned and the
 * older layout. Together with the item list and the community flag, that boolean also decides
 * whether the row takes community styling with an accent color. The composable first builds change
 * bits for its parameters and skips all work when none changed; otherwise it fills in defaults and
 * emits the nodes. Every start of a group or node must be matched by an end in the same nesting
 * order, or the slot table falls out of step.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The class is abstract and holds only static members: two shared spacing values and the
 * composable itself.
 */
public abstract class TypeaheadKeywordSearchRowKt {
    /**
     * Horizontal padding of TdsSpacing.space4 on both sides and zero vertically, used around the
     * 50-wide leading slot in the redesigned and community layouts.
     */
    public static final EdgeInsets2 contentPadding;

    /**
     * Gap placed between the children of the inner text row in the older layout.
     */
    public static final float rowSpacing = TdsSpacing.space1;

    static {
        float f = TdsSpacing.space4;
        contentPadding = new PaddingValues2(f, 0.0f, f, 0.0f);
    }

    /**
     * changed and changed1 carry the caller's change bits per parameter, and defaults has one bit
     * for each parameter the caller left out. Each parameter owns a slot of bits in changed or
     * changed1. In a slot, the higher bit means changed, the lower bit means unchanged, and both
     * together mean static or defaulted. Bit 0 of changed forces the body to run.
     */
    public static final void TypeaheadKeywordSearchRow(Composer composer, Modifier3 modifier, TypeaheadRowType rowType,
            Integer subtitleValue, Integer secondarySubtitleValue, Integer buttonValue, String keyword,
            String imageUrl, String highlightQuery, Function1 onClick, Function1 onRemoveClick,
            SubListableList items, int changed, int changed1, int defaults, boolean imageFlag, boolean isCommunity) {
        // These locals start as the raw arguments and are swapped for defaults once the body runs;
        // the scope update at the end captures them, so a restart receives the resolved values.
        Modifier3 resolvedModifier = modifier;
        Integer resolvedSubtitleValue = subtitleValue;
        Integer resolvedSecondarySubtitleValue = secondarySubtitleValue;
        Integer resolvedButtonValue = buttonValue;
        String resolvedImageUrl = imageUrl;
        String resolvedHighlightQuery = highlightQuery;
        SubListableList resolvedItems = items;
        // Stays 0 unless the community path sets it from badge colors or the primary text color,
        // or the text step overwrites it for non-community rows.
        long accentColor = 0L;
        // Both callbacks are checked before any composer group opens, so a failure here leaves no
        // group half open.
        ParameterChecks.checkNotNull(onClick, 1);
        ParameterChecks.checkNotNull(onRemoveClick, 4);
        // Opens the restart group that endRestartGroup closes at the bottom; both calls happen on
        // every invocation, whether the body executes or is skipped.
        composer.startRestartGroup(-182903955);
        // Dirty flags: which parameters changed since the last composition.
        int dirty;
        // When the caller has not already reported the keyword's state, the composer is asked: 4
        // if it changed since the last composition, 2 if not. Example: keyword goes from "cat" to
        // "cats" with changed = 0, so dirty becomes 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(keyword) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Lambdas are compared by instance, so an onClick allocated anew on each caller pass
        // counts as changed.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        // An omitted modifier sets both bits of its slot, marking it static so it cannot force
        // execution by itself.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // rowType is compared by its ordinal rather than as an object.
            dirty |= composer.changedInt(rowType.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRemoveClick) ? 16384 : 8192;
        }
        int imageUrlDefault = defaults & 0x20;
        if (imageUrlDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(imageUrl) ? 131072 : 65536;
        }
        int imageFlagDefault = defaults & 0x40;
        if (imageFlagDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(imageFlag) ? 1048576 : 524288;
        }
        int highlightQueryDefault = defaults & 0x80;
        if (highlightQueryDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(highlightQuery) ? 8388608 : 4194304;
        }
        int itemsDefault = defaults & 0x100;
        if (itemsDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(items) ? 67108864 : 33554432;
        }
        int subtitleDefault = defaults & 0x200;
        if (subtitleDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(subtitleValue) ? 536870912 : 268435456;
        }
        int secondarySubtitleDefault = defaults & 0x400;
        int dirty1;
        if (secondarySubtitleDefault != 0) {
            // changed1 holds the slots for secondarySubtitleValue, buttonValue and isCommunity
            // with the same layout, starting again at bits 1 and 2.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(secondarySubtitleValue) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int buttonValueDefault = defaults & 0x800;
        if (buttonValueDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(buttonValue) ? 32 : 16;
        }
        int communityDefault = defaults & 0x1000;
        if (communityDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedBoolean(isCommunity) ? 256 : 128;
        }
        boolean shouldRun;
        // Skipping is allowed only when bit 0 is clear and every slot in both words has its lower,
        // unchanged bit set. The mask picks that lower bit of each slot plus bit 0, and the
        // compared value is the mask without bit 0. Example: if only highlightQuery changed, its
        // slot holds just the higher bit, the comparison fails and shouldRun becomes true.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = (dirty1 & 0x93) != 146;
        } else {
            shouldRun = true;
        }
        // When the composer allows skipping, the whole body is bypassed and the previously emitted
        // nodes stay as they were.
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            // Defaults apply only inside the executing branch: the empty modifier, no image URL,
            // false flags, an empty highlight query, the EMPTY item list, and null subtitle and
            // button values.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (imageUrlDefault != 0) {
                resolvedImageUrl = null;
            }
            if (imageFlagDefault != 0) {
                imageFlag = false;
            }
            if (highlightQueryDefault != 0) {
                resolvedHighlightQuery = "";
            }
            if (itemsDefault != 0) {
                resolvedItems = Alignment7.EMPTY;
            }
            if (subtitleDefault != 0) {
                resolvedSubtitleValue = null;
            }
            if (secondarySubtitleDefault != 0) {
                resolvedSecondarySubtitleValue = null;
            }
            if (buttonValueDefault != 0) {
                resolvedButtonValue = null;
            }
            if (communityDefault != 0) {
                isCommunity = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1584550432);
            }
            // keywordDirty keeps just the keyword slot; a value of 4 means the keyword changed in
            // this pass.
            int keywordDirty = dirty & 0xe;
            // The click lambda is rebuilt when onClick or keyword reports a change, or on first
            // composition when the slot still holds the empty marker. Otherwise the remembered
            // instance is reused, so the clickable modifier stays equal across passes.
            boolean clickInvalid = (dirty & 0x70) == 32 || keywordDirty == 4;
            Object clickAction = composer.rememberedValue();
            if (clickInvalid || clickAction == EmptyMarker19.EMPTY) {
                clickAction = new LambdaCapture(keyword, onClick, 10);
                composer.updateRememberedValue(clickAction);
            }
            // The whole row gets the click handler, with the enabled argument fixed to true.
            Modifier3 clickableModifier = ClickableModifier2.clickable(Modifier3.Companion, null, null,
                    (Function0) clickAction, true);
            ButtonStyle5 buttonStyle5 = ButtonStyle5.DEFAULT;
            Alignment4 fillWidth = SizeModifiers.FILL_WIDTH;
            // The caller's modifier comes first, then full width, then the click handling; the
            // test tag lets UI tests find the row.
            Modifier3 rowModifier = TagModifier.testTag(resolvedModifier.then(fillWidth).then(clickableModifier),
                    "TypeaheadKeywordSearchRow");
            // Children are placed horizontally from the start edge and aligned to the top.
            MeasurePolicy rowPolicy = AnimationState6.rowMeasurePolicy(AlignmentHelper.START, composer,
                    AlignmentConstants.TOP, 0);
            long rowKeyHash = Modifier7.currentCompositeKeyHash(composer);
            // Folds the 64-bit key hash into an int by XORing its high and low halves; for
            // 0x0000000100000002 that gives 3.
            int rowKeyHashInt = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap rowLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 rowMaterialized = ModifierChain.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = EmptyLambda.CONSTRUCTOR;
            // Nodes can only be emitted with an applier attached, so a missing one ends
            // composition with an exception.
            if (composerImpl.applier == null) {
                Modifier7.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Emit the outer row layout node.
            composer.startReusableNode();
            // While inserting (first composition) a new layout node is created; on recomposition
            // the node already at this position is reused and only its properties are updated.
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Sets the measure policy, composition locals and key hash, runs the apply-on-node
            // update, then sets the materialized modifier; each node emitted below repeats this
            // sequence.
            NodeUpdater3.set(composer, rowPolicy, EmptyLambda.SET_MEASURE_POLICY);
            NodeUpdater3.set(composer, rowLocalMap, EmptyLambda.SET_LOCAL_MAP);
            NodeUpdater3.set(composer, Integer.valueOf(rowKeyHashInt), EmptyLambda.SET_COMPOSITE_KEY_HASH);
            Function1 applyOnNode = EmptyLambda.APPLY_ON_NODE;
            NodeUpdater3.update(composer, applyOnNode);
            NodeUpdater3.set(composer, rowMaterialized, EmptyLambda.SET_MODIFIER);
            // The session comes from a composition local and feeds every config and experiment
            // lookup below.
            UserSession session = (UserSession) CompositionLocalConsumer.read(SessionLocal.CURRENT,
                    ComposerImpl.getCompositionLocalMap(composerImpl));
            boolean isEmpty = resolvedItems.isEmpty();
            boolean redesignEnabled = MobileConfigReader.getBoolean(MobileConfigReader.getConfig(session),
                    36328044570369832L);
            boolean communityRow;
            Modifier3 leadingModifier;
            // Community styling needs the redesign flag, plus either a non-empty items list or
            // isCommunity together with a second experiment value. Example: redesign on, items
            // empty and isCommunity false gives the plain path, while redesign on with any item
            // gives communityRow true.
            if (redesignEnabled && (!isEmpty || isCommunity
                    && ((MobileConfigUnsafeContext) ExperimentGate3.getContext(session, false)).As7(36333168466359580L))) {
                communityRow = true;
                composer.startReplaceGroup(292729277);
                // Badge colors depend on the session and on dark theme; when none are returned,
                // the primary text color serves as the accent.
                BadgeColors badgeColors = BadgeExperiments.resolveColors(composer, session,
                        ComposerStateUtil.isDarkTheme(composer));
                if (badgeColors == null) {
                    composer.startReplaceGroup(1256373550);
                    accentColor = Color8.colors(composer).primaryText;
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    // Each branch opens and closes its own replace group, even when empty, so the
                    // two outcomes keep distinct group keys across recompositions.
                    composer.startReplaceGroup(1256368869);
                    ComposerImpl.endGroup(composerImpl, false);
                    accentColor = badgeColors.color;
                }
                ComposerImpl.endGroup(composerImpl, false);
                long unspecifiedColor = BadgeColors.UNSPECIFIED;
                // Community rows use a 50-wide leading slot padded by contentPadding; the
                // non-community branch below keeps that for the redesign and uses 60 with the
                // button style's padding for the older layout.
                leadingModifier = PaddingModifiers.padding(contentPadding,
                        SizeModifiers.width(Modifier3.Companion, 50.0f));
            } else {
                communityRow = false;
                composer.startReplaceGroup(292901637);
                ComposerImpl.endGroup(composerImpl, false);
                if (!redesignEnabled) {
                    leadingModifier = PaddingModifiers.padding(buttonStyle5.padding,
                            SizeModifiers.width(Modifier3.Companion, 60.0f));
                } else {
                    leadingModifier = PaddingModifiers.padding(contentPadding,
                            SizeModifiers.width(Modifier3.Companion, 50.0f));
                }
            }
            // The leading column stacks its children from the top, aligned to the start edge.
            MeasurePolicy leadingPolicy = BoxLayout2.columnMeasurePolicy(AlignmentHelper.TOP, composer,
                    AlignmentConstants.START);
            long leadingKeyHash = Modifier7.currentCompositeKeyHash(composer);
            int leadingKeyHashInt = (int) (leadingKeyHash ^ (leadingKeyHash >>> 32));
            PersistentFeedMap leadingLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 leadingMaterialized = ModifierChain.materializeModifier(composer, leadingModifier);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater3.set(composer, leadingPolicy, EmptyLambda.SET_MEASURE_POLICY);
            NodeUpdater3.set(composer, leadingLocalMap, EmptyLambda.SET_LOCAL_MAP);
            NodeUpdater3.set(composer, Integer.valueOf(leadingKeyHashInt), EmptyLambda.SET_COMPOSITE_KEY_HASH);
            NodeUpdater3.update(composer, applyOnNode);
            NodeUpdater3.set(composer, leadingMaterialized, EmptyLambda.SET_MODIFIER);
            boolean hideIcon;
            // Only community rows can hide their icon, and only when the badge experiment says so.
            if (communityRow) {
                hideIcon = BadgeExperiments.hidesCommunityIcon(session);
            } else {
                hideIcon = false;
            }
            // With the redesign on, a non-empty items list always yields a community row, so this
            // first branch runs only in the older layout.
            if (!isEmpty && !communityRow) {
                composer.startReplaceGroup(831319212);
                // A remote image replaces the button when a URL is present and images are enabled
                // for the session; otherwise the keyword button is drawn from buttonValue and
                // items.
                if (resolvedImageUrl != null && FeatureConfig.isImageEnabled(session)) {
                    composer.startReplaceGroup(831471112);
                    SimpleImageUrl simpleImageUrl = new SimpleImageUrl(resolvedImageUrl);
                    // The image size comes from an experiment value and is clamped to at least 1,
                    // so a returned 0 or negative value becomes 1.
                    int imageSize = (int) ((MobileConfigUnsafeContext) ExperimentGate3.getContext(session, false))
                            .BqH(36609884619742690L);
                    AsyncImageLoader.load(composer,
                            SizeModifiers.padAllRounded(Modifier3.Companion, imageSize < 1 ? 1 : imageSize),
                            AlignmentChoice.CROP, simpleImageUrl);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(831744687);
                    // The flag argument re-maps this call's change bits for the button: the items
                    // slot shifts down into bits 1 to 3, and buttonValue's slot from changed1
                    // moves up into bits 10 to 12.
                    TypeaheadKeywordButton.render(composer, null, resolvedButtonValue, null, resolvedItems,
                            dirty >> 24 & 0xe | dirty1 << 6 & 0x1c00, 6);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else if (communityRow && resolvedImageUrl != null && FeatureConfig.isImageEnabled(session)) {
                composer.startReplaceGroup(832029887);
                SimpleImageUrl simpleImageUrl2 = new SimpleImageUrl(resolvedImageUrl);
                Modifier3 imageModifier = SizeModifiers.padAllRounded(Modifier3.Companion,
                        FeatureConfig.imageSize(session));
                composer.startReplaceGroup(1412320819);
                ComposerImpl.endGroup(composerImpl, false);
                CommunityImage.render(composer, imageModifier, simpleImageUrl2, dirty >> 15 & 0x70, 0, accentColor,
                        imageFlag);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                // Otherwise an icon is drawn unless hideIcon is set; the hidden case still opens
                // its own empty group.
                if (!hideIcon) {
                    composer.startReplaceGroup(832412303);
                    int iconRes;
                    // Community rows get the community glyph. The redesign picks a trend arrow for
                    // TREND, a clock for RECENT_TYPEAHEAD and a magnifying glass for other types.
                    // The older layout always uses the magnifying glass.
                    if (communityRow) {
                        iconRes = R.drawable.barcelona_community_filled_12;
                    } else if (redesignEnabled) {
                        if (rowType == TypeaheadRowType.TREND) {
                            iconRes = R.drawable.threads_icons_cotton_arrow_trend_outline_24;
                        } else if (rowType == TypeaheadRowType.RECENT_TYPEAHEAD) {
                            iconRes = R.drawable.threads_icons_cotton_clock_arrow_ccw_outline_24;
                        } else {
                            iconRes = R.drawable.threads_icons_cotton_magnifying_glass_outline_24;
                        }
                    } else {
                        iconRes = R.drawable.threads_icons_cotton_magnifying_glass_outline_24;
                    }
                    Painter3 iconPainter = PainterResources.painterResource(composer, iconRes);
                    long iconColor;
                    // Community icons take the accent color; all others take the secondary icon
                    // color.
                    if (!communityRow) {
                        composer.startReplaceGroup(1412343316);
                        iconColor = Color8.colors(composer).secondaryIcon;
                        ComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(1412342293);
                        ComposerImpl.endGroup(composerImpl, false);
                        iconColor = accentColor;
                    }
                    // In the redesign, the icon sits inside a box clipped to a full round shape
                    // and filled with the secondary background color. The older layout draws a
                    // padded icon with no background.
                    if (redesignEnabled) {
                        composer.startReplaceGroup(833024987);
                        Modifier3 clipped = ClipHelper.clip(SizeModifiers.padHorizontal36(Modifier3.Companion),
                                TdsShape.full);
                        long backgroundColor = Color8.colors(composer).secondaryBackground;
                        Modifier3 backgroundModifier = BackgroundModifier.background(clipped, DefaultColor.INSTANCE,
                                backgroundColor);
                        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(AlignmentConstants.TOP_START, false);
                        long boxKeyHash = Modifier7.currentCompositeKeyHash(composer);
                        int boxKeyHashInt = (int) (boxKeyHash ^ (boxKeyHash >>> 32));
                        PersistentFeedMap boxLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                        Modifier3 boxMaterialized = ModifierChain.materializeModifier(composer, backgroundModifier);
                        composer.startReusableNode();
                        if (composerImpl.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater3.set(composer, boxPolicy, EmptyLambda.SET_MEASURE_POLICY);
                        NodeUpdater3.set(composer, boxLocalMap, EmptyLambda.SET_LOCAL_MAP);
                        NodeUpdater3.set(composer, Integer.valueOf(boxKeyHashInt), EmptyLambda.SET_COMPOSITE_KEY_HASH);
                        NodeUpdater3.update(composer, applyOnNode);
                        NodeUpdater3.set(composer, boxMaterialized, EmptyLambda.SET_MODIFIER);
                        ButtonHelper.tintedIcon(composer, SizeModifiers.padHorizontal18(Modifier3.Companion),
                                iconPainter, iconColor);
                        // Passing true closes the box node; the close after the if/else ends the
                        // replace group of whichever branch ran.
                        ComposerImpl.endGroup(composerImpl, true);
                    } else {
                        composer.startReplaceGroup(833559489);
                        ButtonHelper.tintedIcon(composer,
                                SizeModifiers.padAllRounded(PaddingModifiers.paddingAll(Modifier3.Companion, 10.0f),
                                        16.0f),
                                iconPainter, iconColor);
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(833746171);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Redesign text section: TREND rows show the keyword highlighted in full, other rows
            // show the query-highlighted or plain keyword, and a hint may follow.
            if (redesignEnabled) {
                composer.startReplaceGroup(833851385);
                if (rowType == TypeaheadRowType.TREND) {
                    composer.startReplaceGroup(833832010);
                    // The builder wraps the entire keyword in a "highlighter_span" annotation; the
                    // finally block pops it even if append throws, keeping the builder's
                    // annotation stack balanced.
                    AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder(16);
                    int annotationIndex = annotatedBuilder.pushStringAnnotation("highlighter_span", "");
                    try {
                        annotatedBuilder.append(keyword);
                    } finally {
                        annotatedBuilder.pop(annotationIndex);
                    }
                    AnnotatedText trendText = annotatedBuilder.toAnnotatedString();
                    // The highlight color follows the current theme mode and replaces the color of
                    // the primary text style.
                    long highlightColor = (ComposerStateUtil.isDarkTheme(composer) ? ThemeMode.DarkMode
                            : ThemeMode.LightMode).highlightColor;
                    TextStyle5 trendStyle = TextStyle5.copyWithColor(Color8.typography(composer).primaryStyle,
                            highlightColor);
                    HighlightText.render(composer,
                            PaddingModifiers.paddingSymmetric(RowScopeHelper.INSTANCE.fillWeight(Modifier3.Companion),
                                    16.0f, 0.0f),
                            trendText, trendStyle, 1, 32712, 0L);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(834565315);
                    // The highlighted text is cached and recomputed only on first composition or
                    // when keyword or highlightQuery changes; comparing against 8388608 tests the
                    // higher bit of highlightQuery's slot.
                    boolean highlightInvalid = keywordDirty == 4 || (dirty & 0x1c00000) == 8388608;
                    Object highlighted = composer.rememberedValue();
                    if (highlightInvalid || highlighted == EmptyMarker19.EMPTY) {
                        // ECHO rows and blank queries cache null, which falls back to plain
                        // keyword text. Example: a query of "  " yields null, while keyword "cats"
                        // with query "ca" goes through SearchHighlighter.
                        if (rowType != TypeaheadRowType.ECHO && !StringUtils2.isBlank(resolvedHighlightQuery)) {
                            highlighted = SearchHighlighter.highlight(keyword, resolvedHighlightQuery);
                        } else {
                            highlighted = null;
                        }
                        composer.updateRememberedValue(highlighted);
                    }
                    AnnotatedText annotatedText = (AnnotatedText) highlighted;
                    if (annotatedText != null) {
                        composer.startReplaceGroup(834879438);
                        TextStyle5 textStyle5 = Color8.typography(composer).secondaryStyle;
                        // Non-community rows replace accentColor with the primary text color here,
                        // so the badge color only reaches community text.
                        if (!communityRow) {
                            composer.startReplaceGroup(1412412434);
                            accentColor = Color8.colors(composer).primaryText;
                            ComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(1412411411);
                            ComposerImpl.endGroup(composerImpl, false);
                        }
                        TextComposable.annotatedTextColored(composer,
                                PaddingModifiers.withDefaultPadding(
                                        RowScopeHelper.INSTANCE.fillWeight(Modifier3.Companion)),
                                annotatedText, textStyle5, accentColor);
                        ComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(835272890);
                        TextStyle5 textStyle52 = Color8.typography(composer).primaryStyle;
                        if (!communityRow) {
                            composer.startReplaceGroup(1412424754);
                            accentColor = Color8.colors(composer).primaryText;
                            ComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(1412423731);
                            ComposerImpl.endGroup(composerImpl, false);
                        }
                        // keywordDirty is passed along as the change bits of this text call.
                        TextComposable.textColored(composer,
                                PaddingModifiers.withDefaultPadding(
                                        RowScopeHelper.INSTANCE.fillWeight(Modifier3.Companion)),
                                textStyle52, keyword, keywordDirty, accentColor);
                        ComposerImpl.endGroup(composerImpl, false);
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                }
                String hintText;
                // Community rows and TREND rows get a hint from a string resource in the secondary
                // style; other types only open an empty group.
                if (communityRow) {
                    composer.startReplaceGroup(835690274);
                    hintText = StringResources3.stringResource(composer, 2131956164);
                    TextComposable.hint(composer, Color8.typography(composer).secondaryStyle, hintText,
                            Color8.colors(composer).secondaryText);
                    ComposerImpl.endGroup(composerImpl, false);
                } else if (rowType != TypeaheadRowType.TREND) {
                    composer.startReplaceGroup(836367035);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(836058244);
                    hintText = StringResources3.stringResource(composer, 2131956100);
                    TextComposable.hint(composer, Color8.typography(composer).secondaryStyle, hintText,
                            Color8.colors(composer).secondaryText);
                    ComposerImpl.endGroup(composerImpl, false);
                }
            } else {
                // Older layout: highlight caching follows the same rule as the redesign branch.
                // The text goes into an inner row that holds a column with the keyword, then the
                // subtitle, followed by a trailing control.
                composer.startReplaceGroup(836465460);
                boolean highlightInvalid = (0x1c00000 & dirty) == 8388608 || keywordDirty == 4;
                Object highlighted = composer.rememberedValue();
                if (highlightInvalid || highlighted == EmptyMarker19.EMPTY) {
                    if (rowType != TypeaheadRowType.ECHO && !StringUtils2.isBlank(resolvedHighlightQuery)) {
                        highlighted = SearchHighlighter.highlight(keyword, resolvedHighlightQuery);
                    } else {
                        highlighted = null;
                    }
                    composer.updateRememberedValue(highlighted);
                }
                AnnotatedText annotatedText2 = (AnnotatedText) highlighted;
                Modifier3 textRowModifier = PaddingModifiers.withDefaultPadding(
                        RowScopeHelper.INSTANCE.fillWeight(Modifier3.Companion));
                // The remembered row policy spaces the inner row's children by rowSpacing.
                MeasurePolicy textRowPolicy = AnimationState6.rememberRowMeasurePolicy(
                        AlignmentHelper.spacedBy(rowSpacing), composer, AlignmentConstants.TOP);
                long textRowKeyHash = Modifier7.currentCompositeKeyHash(composer);
                int textRowKeyHashInt = (int) (textRowKeyHash ^ (textRowKeyHash >>> 32));
                PersistentFeedMap textRowLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                Modifier3 textRowMaterialized = ModifierChain.materializeModifier(composer, textRowModifier);
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater3.set(composer, textRowPolicy, EmptyLambda.SET_MEASURE_POLICY);
                NodeUpdater3.set(composer, textRowLocalMap, EmptyLambda.SET_LOCAL_MAP);
                NodeUpdater3.set(composer, Integer.valueOf(textRowKeyHashInt), EmptyLambda.SET_COMPOSITE_KEY_HASH);
                NodeUpdater3.update(composer, applyOnNode);
                NodeUpdater3.set(composer, textRowMaterialized, EmptyLambda.SET_MODIFIER);
                MeasurePolicy textColumnPolicy = BoxLayout2.columnMeasurePolicy(AlignmentHelper.TOP, composer,
                        AlignmentConstants.START);
                long textColumnKeyHash = Modifier7.currentCompositeKeyHash(composer);
                int textColumnKeyHashInt = (int) (textColumnKeyHash ^ (textColumnKeyHash >>> 32));
                PersistentFeedMap textColumnLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                // The column is materialized with the full-width modifier.
                Modifier3 textColumnMaterialized = ModifierChain.materializeModifier(composer, fillWidth);
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater3.set(composer, textColumnPolicy, EmptyLambda.SET_MEASURE_POLICY);
                NodeUpdater3.set(composer, textColumnLocalMap, EmptyLambda.SET_LOCAL_MAP);
                NodeUpdater3.set(composer, Integer.valueOf(textColumnKeyHashInt),
                        EmptyLambda.SET_COMPOSITE_KEY_HASH);
                NodeUpdater3.update(composer, applyOnNode);
                NodeUpdater3.set(composer, textColumnMaterialized, EmptyLambda.SET_MODIFIER);
                if (annotatedText2 != null) {
                    composer.startReplaceGroup(2145281170);
                    TextStyle5 textStyle5 = Color8.typography(composer).secondaryStyle;
                    TextComposable.annotatedText(composer, RowScopeHelper.INSTANCE.wrapWeight(Modifier3.Companion),
                            annotatedText2, textStyle5);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(2145598672);
                    String displayText;
                    // ECHO rows without a highlight show the keyword inside a formatted string
                    // resource instead of on its own.
                    if (rowType == TypeaheadRowType.ECHO) {
                        composer.startReplaceGroup(1870331329);
                        displayText = StringResources3.stringResourceWithArgs(composer, new Object[]{keyword},
                                2131956101);
                        ComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(1870337344);
                        ComposerImpl.endGroup(composerImpl, false);
                        displayText = keyword;
                    }
                    TextStyle5 textStyle52 = Color8.typography(composer).primaryStyle;
                    TextComposable.text(composer, RowScopeHelper.INSTANCE.wrapWeight(Modifier3.Companion),
                            textStyle52, displayText);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                // Passing true closes the text column node; the subtitle is then emitted into the
                // inner row after it, and the next true close ends that row.
                ComposerImpl.endGroup(composerImpl, true);
                // The flags move the subtitle slot from bits 28 and 29 down to bits 1 and 2 and OR
                // in 0x180. They also move secondarySubtitleValue's slot from changed1 up to bits
                // 4 and 5.
                TopicSubtitleUi.render(composer, fillWidth, null, resolvedSubtitleValue,
                        resolvedSecondarySubtitleValue, dirty >> 27 & 0xe | 0x180 | dirty1 << 3 & 0x70, 56, 0L,
                        false);
                ComposerImpl.endGroup(composerImpl, true);
                // Trailing control: a remove icon for RECENT_SEARCH, a layout-direction-aware
                // arrow for ECHO, and an empty group for any other type.
                if (rowType == TypeaheadRowType.RECENT_SEARCH) {
                    composer.startReplaceGroup(838156448);
                    Painter3 removePainter = PainterResources.closeIcon(composer);
                    Modifier3 removeModifier = SizeModifiers.padHorizontal12(Modifier3.Companion);
                    ClickRole clickRole = new ClickRole(0);
                    // The remove lambda is rebuilt on first composition, or when onRemoveClick's
                    // slot reports a change (16384 is its higher bit) or the keyword changed.
                    boolean removeInvalid = (dirty & 0xe000) == 16384 || keywordDirty == 4;
                    Object removeAction = composer.rememberedValue();
                    if (removeInvalid || removeAction == EmptyMarker19.EMPTY) {
                        removeAction = new LambdaCapture(keyword, onRemoveClick, 9);
                        composer.updateRememberedValue(removeAction);
                    }
                    ButtonHelper.icon(composer,
                            ClickableModifier2.clickableWithRole(removeModifier, clickRole, (Function0) removeAction),
                            removePainter);
                } else if (rowType == TypeaheadRowType.ECHO) {
                    composer.startReplaceGroup(838601515);
                    Object layoutDirection = CompositionLocalConsumer.read(CompositionLocals.LAYOUT_DIRECTION,
                            ComposerImpl.getCompositionLocalMap(composerImpl));
                    // The arrow gets a graphics-layer block built from the RTL flag. The block is
                    // remembered and rebuilt only when that flag changes, for example when
                    // switching from left-to-right to right-to-left.
                    boolean isRtl = layoutDirection == LayoutDirection.Rtl;
                    Painter3 arrowPainter = PainterResources.arrowIcon(composer);
                    long arrowColor = Color8.colors(composer).secondaryIcon;
                    Modifier3 arrowModifier = SizeModifiers.padAllRounded(Modifier3.Companion, 16.0f);
                    boolean rtlChanged = composer.changedBoolean(isRtl);
                    Object layerBlock = composer.rememberedValue();
                    if (rtlChanged || layerBlock == EmptyMarker19.EMPTY) {
                        layerBlock = new FlagLambda(isRtl, 5);
                        composer.updateRememberedValue(layerBlock);
                    }
                    ButtonHelper.coloredIcon(composer,
                            ClickableModifier.graphicsLayer(arrowModifier, (Function1) layerBlock), arrowPainter,
                            arrowColor);
                } else {
                    composer.startReplaceGroup(839078171);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the replace group of whichever text section ran; the close with true that
            // follows ends a node group.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            // The older layout adds a divider inset from the start by 16 plus the button style's
            // shape value plus 16; for example, a value of 40 gives 72. The redesign emits no
            // divider but still opens its own group.
            if (redesignEnabled) {
                composer.startReplaceGroup(301566943);
            } else {
                float dividerStart = 16.0f + buttonStyle5.shape.getValue() + 16.0f;
                composer.startReplaceGroup(301501595);
                Divider3.divider(composer, PaddingModifiers.paddingValues(Modifier3.Companion, dividerStart, 0.0f,
                        0.0f, 0.0f));
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Ends the outer row node opened first in the body.
            ComposerImpl.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1847563337);
            }
        } else {
            // Nothing changed, so the composer jumps to the end of the restart group and keeps the
            // earlier output.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored updater re-invokes the composable with the resolved
        // values and the original change and default bits.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ScopeUpdater(resolvedModifier, rowType, resolvedSubtitleValue,
                    resolvedSecondarySubtitleValue, resolvedButtonValue, keyword, resolvedImageUrl,
                    resolvedHighlightQuery, onClick, onRemoveClick, resolvedItems, changed, changed1, defaults,
                    imageFlag, isCommunity);
        }
    }
}
