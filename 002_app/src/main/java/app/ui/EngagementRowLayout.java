/*
 * Lays out and draws a stack of engagement cards from a list of rows. renderRowList takes up to
 * three rows and resolves each row's title, action text, condensed font and typeface. It shrinks
 * each title until it fits beside the action badge, then works out where the label starts and how
 * tall each card is, and remembers these PositionedRef results until an input changes. It stacks
 * the cards at running offsets and hands everything to a container. renderRow draws one card from
 * a row and its PositionedRef, and uses the same constants and the shared nameStyle and
 * captionStyle so that the drawn text matches what was measured.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.stitched.model.StitchedEngagementRow;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Has only static members, so the class is used through its static methods and never needs an
 * instance.
 */
public abstract class EngagementRowLayout {
    /**
     * Shared by measuring and drawing: renderRowList measures the action-text width with it, and
     * renderRow draws the action text with it.
     */
    public static final TextStyle5 nameStyle;
    /**
     * Used by renderRowList to lay out each row's label at a fixed width; renderRow then draws the
     * label from the params of that stored layout.
     */
    public static final TextStyle5 captionStyle;
    /**
     * Passed as both the background shape and the border shape of every card in renderRow.
     */
    public static final ColorScheme4 textColor;

    static {
        textColor = ColorHelper2.defaultColorScheme();
        TextStyle5 base = TextStyle5.baseStyle;
        long sp17 = TextUnits.getSp17();
        long lineHeight = TextUnits.getCaptionLineHeight();
        long contentWarningGreen = ColorValue3.primaryColor;
        long depthLight = ColorPalette5.neutralColor;
        // Built from the 17 sp unit and the caption line height; the remaining slots take the same
        // primary and neutral values that the title style in renderRowList uses.
        captionStyle = new TextStyle5(null, null, null, null, null, null, 0, 0, contentWarningGreen, sp17, depthLight, contentWarningGreen, lineHeight);
        long labelSize = ComposeHelpers.labelFontSize();
        TextFontFamily medium = TextFontFamily.medium;
        long sp = TextUnits.toSp(0.66);
        // Medium family at the label font size plus a 0.66 sp unit, so the badge's action text has
        // one fixed size wherever it is measured or drawn.
        nameStyle = new TextStyle5(null, null, null, medium, null, null, 0, 0, contentWarningGreen, labelSize, sp, contentWarningGreen, depthLight);
    }

    /**
     * Draws one card. changed holds caller-known change bits per parameter: mask 6 is the row,
     * 0x30 the header, 0x180 positionedRef and 0xc00 the modifier. Bit 8 of defaults means the
     * modifier was omitted. positionedRef must come from renderRowList's remembered layouts,
     * because its style, label layout, label top and card height drive all placement here.
     */
    public static final void renderRow(ComposerScope composer, Modifier3 modifier, StitchedEngagementRow stitchedEngagementRow, PositionedRef positionedRef, String headerText, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        // Computed once and reused as the flag for the highlight call, the skipping toggle and the
        // end-of-group check.
        int equalFlag = CollectionUtils4.areEqual(stitchedEngagementRow, headerText) ? 1 : 0;
        // Checked before the group starts because positionedRef's fields are read without null
        // checks further down.
        ArgChecks.checkNotNullArg(positionedRef, 2);
        composer.startRestartGroup(-1336721990);
        int dirty;
        // Zero caller bits mean the row's change state is unknown, so the composer compares it
        // with its stored slot. Nonzero bits are taken as given.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceFlags(composer, stitchedEngagementRow) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedFlags(composer, headerText);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ActionStateHelper.changedBit(ComposeChangeBits.changedArg(composer, positionedRef, changed) ? 1 : 0);
        }
        int modifierDefault = defaults & 8;
        // An omitted modifier is marked as static in dirty (0xc00), and the empty Companion
        // modifier takes its place below.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedModifierFlags(composer, modifier);
        }
        // When no parameter is dirty and the composer allows skipping, the whole body is skipped
        // through skipToGroupEnd. The restart lambda is still registered either way.
        if (CollectionUtils4.shouldRender(composer, dirty, ComposeChangeBits.isDirty(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-860626506);
            }
            LocalKey localKey = ThemeLocals.LocalColorTokens;
            ComposerRuntime runtime = (ComposerRuntime) composer;
            ColorTokens colorTokens = (ColorTokens) CompositionLocalReader.consume(localKey, runtime);
            EngagementState state = stitchedEngagementRow.state;
            boolean isPrimaryState = isPrimaryState(state);
            // The card's size comes from the constant 339.41 and positionedRef.boxWidth.
            // renderRowList sets boxWidth to the label bottom plus 14, capped at 132.
            Modifier3 sizedModifier = SizeModifiers.padSymmetricRounded(modifier2, 339.41F, positionedRef.boxWidth);
            long foreground = ColorValue3.foregroundColor;
            // The background is the foreground color at 7% alpha. The border is 0.6 wide in the
            // foreground's contrast color.
            long faintForeground = ColorValue3.withAlpha(0.07F, foreground);
            ColorScheme4 shape = textColor;
            Modifier3 borderShape = ShapeModifiers.borderShape(BackgroundModifier.withBackground(sizedModifier, shape, faintForeground), shape, 0.6F, ColorValue3.contrastOf(foreground));
            LayoutPolicy boxPolicy = ImageUrlFactory.measurePolicy(false);
            int keyHash = ImageUrlFactory.densityOf(ComposeNodeHelper.currentDensity(composer));
            PersistentFeedMap locals = ComposerRuntime.currentLocals(runtime);
            Modifier3 materialize = ModifierChain.materialize(composer, borderShape);
            Function0 nodeFactory = EmptyLambda.INSTANCE;
            // A node cannot be created without an applier, so the missing applier is reported and
            // the call throws before any node is emitted.
            if (runtime.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, runtime, nodeFactory);
            SuspendFunction2 setPolicy = EmptyLambda.layoutBlock;
            SuspendFunction2 setLocals = ImageUrlFactory.compositionBlock(composer, boxPolicy, setPolicy);
            SuspendFunction2 setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, locals, setLocals, keyHash);
            Function1 keyHashUpdate = EmptyLambda.updateBlock;
            SuspendFunction2 setModifier = ComposerHelpers.modifierBlock(composer, materialize, keyHashUpdate);
            ArrangementH arrangementH = ArrangementH.defaultArrangement;
            long accentColor = colorTokens.accentColor;
            TextStyle5 headerStyle = positionedRef.style;
            Modifier2 companion = Modifier3.Companion;
            // Draws the header with the shrunken title style from positionedRef, at offset 24,14
            // with the 210 cap. These match the 14 top and the 210 limit that renderRowList used
            // when fitting, so the fitted size holds here.
            DrawingHelpers.drawText(composer, SizeModifiers.padStartRounded(OffsetModifier.offset(companion, 24.0F, 14.0F), 210.0F), headerStyle, headerText, ComposeHelpers.textChangedFlags(dirty), accentColor);
            // Places the badge at offset -17.4,30 with size 24 and padding 8 at the start and 10
            // at the end. renderRowList keeps the label below 30+24+4 and subtracts 17.4 from the
            // title's room to leave space for it. Primary rows get the colored modifier; other
            // rows get a fully rounded background. Both use the accent color.
            Modifier3 badgeModifier = PaddingModifiers.paddingInsets(SizeModifiers.padAll(OffsetModifier.offset(ImageUrlFactory.align(arrangementH, companion), -17.4F, 30.0F), 24.0F)
                    .chain(isPrimaryState ? ImageUrlFactory.colored(companion, accentColor) : ShapeModifiers.backgroundWithShape(companion, TdsShape.full, accentColor)), 8.0F, 0.0F, 10.0F, 0.0F);
            LayoutPolicy rowPolicy = ActionStateHelper.createEndPadding(composer, 5.0F);
            int rowKeyHash = ComposerHelpers.currentChangeFlags(composer);
            PersistentFeedMap rowLocals = ComposerRuntime.currentLocals(runtime);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, badgeModifier);
            ComposerSetter.setNodeFactory(composer, runtime, nodeFactory);
            NodeUpdater3.updateNode(composer, rowPolicy, setPolicy);
            NodeUpdater3.updateNode(composer, rowLocals, setLocals);
            ComposerHelpers.updateWithChanges(composer, keyHashUpdate, setKeyHash, rowKeyHash);
            NodeUpdater3.updateNode(composer, rowMaterialized, setModifier);
            // Maps states to icons by position within each half. Ordinals 0 and 3 get the heart
            // outline, 1 and 4 the reply outline, and 2 and 5 the repost outline. Any other
            // ordinal throws.
            int ordinal = state.ordinal();
            int resolveStringRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            resolveStringRes = R.drawable.threads_icons_cotton_heart_outline_24;
                        } else if (ordinal == 4) {
                            resolveStringRes = R.drawable.barcelona_reply_outline_18;
                        } else {
                            if (ordinal != 5) {
                                throw CollectionUtils4.unexpectedOrdinal();
                            }
                            resolveStringRes = R.drawable.barcelona_repost_outline_18;
                        }
                    } else {
                        resolveStringRes = R.drawable.barcelona_repost_outline_18;
                    }
                } else {
                    resolveStringRes = R.drawable.barcelona_reply_outline_18;
                }
            } else {
                resolveStringRes = R.drawable.threads_icons_cotton_heart_outline_24;
            }
            Painter3 painterResource = PainterResources.painterResource(composer, resolveStringRes, 0, 2, false);
            // Primary rows tint both the icon and the action text in brand pink; other rows use
            // the theme accent color.
            long brandPinkColor = isPrimaryState ? ColorValue3.brandPinkColor : accentColor;
            ButtonHelper.renderIcon(composer, SizeModifiers.padAllRounded(companion, 13.0F), painterResource, brandPinkColor);
            // Uses the same pair of string resources as renderRowList's width measurement, so the
            // badge width reserved there matches the text drawn here.
            String actionText = StringResources.stringResource(composer, isPrimaryState ? 2131956283 : 2131956282);
            long actionColor = isPrimaryState ? ColorValue3.brandPinkColor : accentColor;
            DrawingHelpers.maybeHighlightText(composer, nameStyle, actionText, equalFlag, 24582, 48122, actionColor);
            ComposerRuntime.setSkipping(runtime, equalFlag != 0);
            String label = stitchedEngagementRow.label;
            long labelColor = ColorValue3.withAlpha(0.85F, foreground);
            // The label is drawn with the style, maxLines and overflow of the layout measured in
            // renderRowList. It starts at the label top stored in boxHeight, and its 301 width
            // matches the 301 dp width of that layout, so line breaks agree.
            TextLayoutInput params = positionedRef.textLayout.params;
            TextStyle5 labelStyle = params.style;
            int maxLines = params.maxLines;
            int overflow = params.overflow;
            DrawingHelpers.drawMultilineText(composer, SizeModifiers.padStartRounded(OffsetModifier.offset(companion, 24.0F, positionedRef.boxHeight), 301.0F), labelStyle, label, maxLines, overflow, 384, 44024, labelColor);
            if (ComposerTracing.endGroupAndCheckTracing(runtime, equalFlag != 0)) {
                ComposerTracing.traceEnd(917024391);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone. The lambda calls renderRow
        // again with the same arguments, passing modifier2 so a substituted default stays in
        // place.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeUpdateLambda2(modifier2, stitchedEngagementRow, positionedRef, headerText, changed, defaults, 52);
        }
    }

    /**
     * Builds and lays out the card stack. The change masks are 6 for headerText, 0x30 for the
     * list, 0x180 for animated and 0xc00 for the modifier. Bit 8 of defaults again means the
     * modifier was omitted.
     */
    public static final void renderRowList(ComposerScope composer, Modifier3 modifier, String headerText, SubListableList subListableList, int changed, int defaults, boolean animated) {
        Modifier3 modifier2 = modifier;
        int equalFlag = CollectionUtils4.areEqual(headerText, subListableList) ? 1 : 0;
        composer.startRestartGroup(1837388068);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceFlags(composer, headerText) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedFlags(composer, subListableList);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerReads.changedBoolean(composer, animated);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedModifierFlags(composer, modifier);
        }
        if (CollectionUtils4.shouldRender(composer, dirty, ComposeChangeBits.isDirty(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1610918449);
            }
            ViewConfig3 animatedTarget = LocaleProvider.animatedTarget(composer, animated);
            // At most three rows are used; every per-row list built below follows this same order.
            List takeItems = SessionProvider5.takeItems(subListableList, 3);
            composer.startReplaceGroup(498385086);
            AbstractCollection titles = ListFactory2.newArrayListFor(takeItems);
            for (StitchedEngagementRow stitchedEngagementRow : (List<StitchedEngagementRow>) takeItems) {
                // Each title goes through stringOrFallback, with a fixed string resource as the
                // fallback.
                titles.add(StringResourceUtils.stringOrFallback(composer, stitchedEngagementRow.title, 2131956287));
            }
            ComposerRuntime runtime = (ComposerRuntime) composer;
            // Remembered so that an equal title list keeps one instance across recompositions,
            // which feeds the change checks below.
            List titleList = ComposeHelpers.rememberList(runtime, titles);
            if (SlotChecks.checkChangedSlot(equalFlag, titleList)) {
                ComposerTracing.traceStart(1641631351);
            }
            ColorTokens colorTokens = (ColorTokens) CompositionLocalReader.consume(ThemeLocals.LocalColorTokens, runtime);
            composer.startReplaceGroup(887216794);
            AbstractCollection actionTexts = ListFactory2.newArrayListFor(takeItems);
            for (StitchedEngagementRow stitchedEngagementRow2 : (List<StitchedEngagementRow>) takeItems) {
                // Picks the same primary or non-primary string that renderRow draws in the badge.
                // A wrong choice here would reserve the wrong width.
                boolean primary = isPrimaryState(stitchedEngagementRow2.state);
                int textRes = 2131956282;
                if (primary) {
                    textRes = 2131956283;
                }
                actionTexts.add(StringResources.stringResource(composer, textRes));
            }
            ComposerRuntime.setSkipping(runtime, false);
            composer.startReplaceGroup(887225688);
            ArrayList fonts = ListFactory2.newArrayListFor(titleList);
            Iterator it = titleList.iterator();
            while (it.hasNext()) {
                // Derives one condensed font per title, in title order.
                fonts.add(CondensedTextStyle.condensedTypeface(composer, CollectionUtils4.nextString(it), 0));
            }
            ComposerRuntime.setSkipping(runtime, false);
            TypefaceCache typefaceCache = (TypefaceCache) CompositionLocalReader.consume(TypefaceLocals.localTypefaceCache, runtime);
            AbstractCollection typefaces = ListFactory2.newArrayListFor(fonts);
            Iterator fontIterator = fonts.iterator();
            while (fontIterator.hasNext()) {
                Object resolveTypeface = ChampionStringHelper.resolveTypeface(typefaceCache, (ExpiryFont) fontIterator.next(), TextFontFamily.regular);
                // Any result that is not a Typeface is replaced by Typeface.DEFAULT, so each later
                // cast and non-null check sees a real Typeface.
                if (!(resolveTypeface instanceof Typeface) || resolveTypeface == null) {
                    resolveTypeface = Typeface.DEFAULT;
                }
                typefaces.add(resolveTypeface);
            }
            MediaSourceBuilder2 textMeasurer = StateHolderFactory2.create(composer, 0, 0, equalFlag);
            ScreenDensity density = ComposerReads.localDensity(runtime);
            Locale resolveLocale = LocaleResolver.resolveLocale(composer);
            long accentColor = colorTokens.accentColor;
            // Folds the change state of the measurer, density, locale, accent color, action texts,
            // fonts, typefaces, rows and titles into one flag. The layouts are rebuilt only when
            // this flag is set or nothing has been remembered yet.
            boolean inputsChanged = ChangeFlags.changedAny(composer, textMeasurer, density, resolveLocale,
                    ImageUrlFactory.changedColor(composer, accentColor,
                    ChangeFlags.changedAny(composer, actionTexts, fonts, typefaces, ComposeChangeBits.changed(composer, takeItems) | ComposeChangeBits.changed(composer, titleList))));
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == SlotMarkers.EMPTY) {
                // Pairs the five lists into nested pairs, (((row, title), font), typeface) and
                // then the action text. The unpacking below peels these from the outside in.
                AbstractCollection zipped = ListUtils4.concat(ListUtils4.concat(ListUtils4.concat(ListUtils4.concat(takeItems, titleList), fonts), typefaces),
                        actionTexts);
                ArrayList layouts = ListFactory2.newArrayListFor(zipped);
                remembered = layouts;
                Iterator it2 = zipped.iterator();
                while (it2.hasNext()) {
                    Pair2 pair23 = IteratorUtils.nextPair(it2);
                    Pair2 pair24 = (Pair2) pair23.first;
                    String actionText = (String) pair23.second;
                    Pair2 pair25 = (Pair2) pair24.first;
                    Typeface typeface = (Typeface) pair24.second;
                    Pair2 pair26 = (Pair2) pair25.first;
                    ExpiryFont expiryFont = (ExpiryFont) pair25.second;
                    StitchedEngagementRow stitchedEngagementRow3 = (StitchedEngagementRow) pair26.first;
                    String title = (String) pair26.second;
                    // The title starts at 48 sp in the regular family with the row's condensed
                    // font. Its TextSpacing is built from the opaque accent color, 0 and 20.
                    long titleFontSize = TextUnits.toSp(48);
                    TextFontFamily fontFamily = TextFontFamily.regular;
                    TextSpacing noSpacing = TextSpacing.NONE;
                    long opaqueOf = ColorValue3.opaqueOf(accentColor);
                    TextSpacing shadow = new TextSpacing(opaqueOf, 0L, 20.0F);
                    TextStyle5 base = TextStyle5.baseStyle;
                    long contentWarningGreen = ColorValue3.primaryColor;
                    long depthLight = ColorPalette5.neutralColor;
                    TextStyle5 textStyle5 = new TextStyle5(shadow, null, expiryFont, fontFamily, null, null, 0, 0, contentWarningGreen, titleFontSize, depthLight, contentWarningGreen, depthLight);
                    ArgChecks.checkNotNull(typeface);
                    String label = stitchedEngagementRow3.label;
                    TextLayout titleLayout = MediaSourceBuilder2.createDefaultFromString(textMeasurer, textStyle5, title);
                    float actionWidth = MediaSourceBuilder2.createDefaultFromString(textMeasurer, nameStyle, actionText).paragraph.intrinsics.width();
                    // Room for the title in px is the smaller of the 210 dp header cap and the
                    // card width after the badge offset, the badge allowance, the action text, the
                    // start inset, a gap and 2 px. Example at density 1 with an 80 px action text:
                    // 339.41-17.4-36-80-24-4-2 = 176.01, so the room is 176.01.
                    float min = Math.min(density.dpToPx(210.0F),
                            density.dpToPx(339.41F) - density.dpToPx(17.4F) - density.dpToPx(36.0F) - actionWidth - density.dpToPx(24.0F) - density.dpToPx(4.0F) - 2.0F);
                    // Clamped to 1 so the scale ratio below stays positive even when the action
                    // text takes all the width.
                    if (min < 1.0F) {
                        min = 1.0F;
                    }
                    float width = titleLayout.paragraph.intrinsics.width();
                    // An empty title measures 0 wide, and the clamp keeps the division below
                    // finite.
                    if (width < 1.0F) {
                        width = 1.0F;
                    }
                    // Example: a 300 px title with 176.01 px of room gives a scale of about 0.587,
                    // so 48 sp becomes about 28.2 sp. A scale of 1 keeps the first layout, and no
                    // second measurement is made.
                    float min2 = Math.min(1.0F, min / width);
                    TextStyle5 withSize = TextStyle5.withSize(textStyle5, ListOfFloatsFactory.scaledSize(min2, textStyle5.sizing.value));
                    if (min2 != 1.0F) {
                        titleLayout = MediaSourceBuilder2.createDefaultFromString(textMeasurer, withSize, title);
                    }
                    // Shrink the title one unit at a time until it fits or reaches the minimum size
                    float fontSize;
                    // Each pass relays out the title 1 sp smaller. The loop stops once the title
                    // fits or the size reaches 1 sp, so a very long title can still be wider than
                    // the room at that size.
                    for (; titleLayout.paragraph.intrinsics.width() > min && ColorPalette5.getFontSize(withSize.sizing.value) > 1.0F; withSize = TextStyle5.withSize(withSize, TextUnits.toSp(fontSize)), titleLayout = MediaSourceBuilder2.createDefaultFromString(textMeasurer,
                            withSize, title)) {
                        fontSize = ColorPalette5.getFontSize(withSize.sizing.value) - 1.0F;
                        if (fontSize < 1.0F) {
                            fontSize = 1.0F;
                        }
                    }
                    // Uses a platform Paint with the same typeface and fitted size to get the
                    // glyph bounds. rect.bottom is how far the glyphs reach below the baseline; a
                    // negative value counts as 0.
                    Rect rect = new Rect();
                    Paint paint = PaintFactory.newPaint(equalFlag);
                    paint.setTypeface(typeface);
                    ListOfFloatsFactory.setPaintStyle(paint, withSize, density);
                    TextMeasureHelpers.measureTextBounds(paint, rect, title, 0);
                    // Example: at density 2, a baseline of 30 px and a bottom of 6 px give 18 dp,
                    // and adding the 14 dp top offset makes the title bottom 32 dp.
                    float titleBottom = 14.0F + density.pxToDp(titleLayout.baseline + Math.max(rect.bottom, 0));
                    // The label top is the largest of 69, the title bottom plus 4, and the badge
                    // bottom plus 4 (58). For a title bottom of 32 it stays 69; for a title bottom
                    // of 70 it becomes 74.
                    ComposeFloatHolder labelTop = ImageUrlFactory.dp(69.0F);
                    ComposeFloatHolder belowTitle = ImageUrlFactory.dp(titleBottom + 4.0F);
                    ComposeFloatHolder belowBadge = ImageUrlFactory.dp(30.0F + 24.0F + 4.0F);
                    if (belowTitle.compareTo(belowBadge) >= 0) {
                        belowBadge = belowTitle;
                    }
                    if (labelTop.compareTo(belowBadge) < 0) {
                        labelTop = belowBadge;
                    }
                    float value = labelTop.value;
                    int dpToPxInt = density.dpToPxInt(301.0F);
                    // The label is laid out in captionStyle at 301 dp converted to whole pixels.
                    // renderRow draws it from this layout's params.
                    TextLayout createLayout = LocaleResolver.createLayout(textMeasurer, captionStyle, label, resolveLocale, dpToPxInt);
                    // Card height is the label height in dp plus its top plus 14, capped at 132.
                    // Example: a 40 dp label at top 69 gives 123; a 60 dp label would give 143,
                    // which is capped to 132.
                    float f5 = ModelFactories.coerceAtMost(ImageUrlFactory.dp(132.0F), density.pxToDpFloat(SizeUtils.heightOf(createLayout.size)) + value + 14.0F).value;
                    // style holds the fitted title style, textLayout the label layout, boxHeight
                    // the label top and boxWidth the card height. renderRow reads each of these.
                    PositionedRef positionedRef = new PositionedRef();
                    positionedRef.style = withSize;
                    positionedRef.textLayout = createLayout;
                    positionedRef.boxHeight = value;
                    positionedRef.boxWidth = f5;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    layouts.add(positionedRef);
                }
                composer.updateRememberedValue(remembered);
            }
            List list4 = (List) remembered;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-25579898);
            }
            // Running top offsets of the cards, starting below the header
            Float offset = 346.0F;
            int boundedCount = CollectionUtil.boundedCount(list4, 9);
            List listOf;
            if (boundedCount == 0) {
                // With no layouts the list holds only the starting offset.
                listOf = Collections.singletonList(offset);
            } else {
                boundedCount++;
                ArrayList arrayList3 = ImageUrlFactory.newArrayList(boundedCount);
                listOf = arrayList3;
                arrayList3.add(offset);
                for (PositionedRef positionedRef : (List<PositionedRef>) list4) {
                    offset = offset + positionedRef.boxWidth + 12.0F;
                    arrayList3.add(offset);
                }
            }
            Number lastOffset = (Number) ListUtils4.lastElement(listOf);
            // Content height is the last offset minus the trailing gap plus 108, never less than
            // 874. Example: cards of 123 and 132 give offsets 346, 481 and 625, so 625-12+108 =
            // 721, which rises to 874. An empty list gives 454, which also becomes 874.
            float max = Math.max(874.0F,
                    (lastOffset != null ? lastOffset.floatValue() : 346.0F) - (list4.isEmpty() ? 0.0F : 12.0F) + 108.0F);
            // Moves the modifier's change bits from 0xc00 down into the container's first
            // parameter slot and marks its next slot as static. The lambda receives the titles,
            // rows, offsets, layouts, animation target and header.
            ThreadsPlaceholders.Container(composer, modifier2, ComposableLambdaFactory.create(composer, new ActionCellStateMappingLambda(titleList, takeItems, listOf, list4, animatedTarget, headerText, 9), -1228046559), max,
                    dirty >> 9 & 0xe | 0xc00, 4, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1047511589);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the re-invocation with the same arguments; modifier2 carries the default
            // substitution forward.
            endRestartGroup.block = new GroupLabelLambda(modifier2, headerText, subListableList, changed, defaults, 33, animated);
        }
    }

    /**
     * Ordinals 0 to 2 count as primary and 3 to 5 do not; any other ordinal throws. This one
     * choice drives the badge background, the icon and text color, and the action string in both
     * methods.
     */
    public static final boolean isPrimaryState(EngagementState engagementState) {
        switch (engagementState.ordinal()) {
            case 0:
            case 1:
            case 2:
                return true;
            case 3:
            case 4:
            case 5:
                return false;
            default:
                throw CollectionUtils4.unexpectedOrdinal();
        }
    }
}
