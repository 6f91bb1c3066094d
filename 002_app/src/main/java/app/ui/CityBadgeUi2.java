/*
 * Builds a city badge card on a composer. BadgeCard assembles a fixed-size clipped card whose
 * palette depends on whether the card is highlighted: a divider, a header box with a badge and an
 * image, labelled rows for the count, the date and an optional footer, and a subtitle line.
 * Helpers draw the pieces: createTextStyle derives a style from a font found through a
 * process-wide cache of typeface holders, BadgeRow stacks a label over caller content, BadgeImage
 * layers an avatar and a small icon, and BadgeLabel renders a text field. Each composable starts a
 * restart group, folds per-argument change bits into a flags word, then either composes or skips,
 * and finally registers an updater that re-invokes it with the same arguments. Formatted numbers,
 * dates, styles and lambdas are cached in composer slots and rebuilt only when their inputs change
 * or the slot is still empty.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.format.DateFormat;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.local.ui.badge.CityBadgeKt;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds only static members and keeps no instance state.
 */
public abstract class CityBadgeUi2 {
    /**
     * Shape shared by every BadgeCard: it is used for both clip steps and for the shaped inner
     * background, so changing it reshapes all three.
     */
    public static final BubbleShape defaultStyle = ShapeFactory.createDefaultShape();

    /**
     * Returns a text style for a font key and caches three things in composer slots: the shared
     * typeface holder for the key, the font family built from its typeface, and the final style.
     * Font size and line height pass through convertToSp on the object read from densityLocal,
     * while letter spacing is packed directly; for the title call, 9.0f and 10.74f are converted
     * and 0.05f is packed as is. Only the font and that object key the cached style, so the size
     * arguments are read on the first build and must stay constant at each call site.
     */
    public static final TextStyle3 createTextStyle(UiComposer composer, FontType styleKey, float fontSize, float letterSpacing, float lineHeight) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(2095985624);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(63831387);
        }
        // The platform composition local read here also keys the typeface loader below, so a
        // change in it rebuilds the loader.
        CompositionLocalKey local = AndroidCompositionLocals_androidKt.A01;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Object changedInstance = CompositionLocalReader.readLocal(local, composerImpl);
        // The holder lookup reruns only when the style key differs from the previous pass or the
        // slot is still empty.
        boolean changedKey = composer.changed(styleKey);
        Object objectRememberedValue = composer.rememberedValue();
        if (changedKey || objectRememberedValue == ComposerEmpty.empty) {
            // Typeface holders are shared per style key across compositions
            ConcurrentHashMap concurrentHashMap = TypefaceHolder.cache;
            Object obj = concurrentHashMap.get(styleKey);
            // First request for this key: the new holder gets a counter at zero and a state
            // wrapper that starts at null, meaning no typeface yet.
            if (obj == null) {
                TypefaceHolder typefaceHolder = new TypefaceHolder();
                obj = typefaceHolder;
                typefaceHolder.styleKey = styleKey;
                typefaceHolder.counter = new AtomicLong(0L);
                typefaceHolder.holder = ObjectHelpers.newCoroutineHolder(typefaceHolder.fontStateHolder = ImmutableWrapper.wrap(null));
                // The volatile write comes after every field of the new holder is set and before
                // the holder is published into the map.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // putIfAbsent settles races between threads: if another holder was stored first,
                // that one is used and this one is dropped, so all callers with the same key share
                // one holder.
                Object obj2 = concurrentHashMap.putIfAbsent(styleKey, obj);
                if (obj2 != null) {
                    obj = obj2;
                }
            }
            objectRememberedValue = (TypefaceHolder) obj;
            composer.updateRememberedValue(objectRememberedValue);
        }
        TypefaceHolder typefaceHolder2 = (TypefaceHolder) objectRememberedValue;
        // Subscribes to the holder's state so the current typeface, or null while none is
        // available, can be read during composition.
        StateHolder5 stateHolderCollectState = StateCollector.collectState(composer, null, null, typefaceHolder2.holder, 0, 7);
        // The loader lambda is recreated when the holder or the platform local changed; otherwise
        // the remembered one is reused.
        boolean zChangedTwoObjects = ComposeHelpers.changedTwoObjects(composer, typefaceHolder2, changedInstance);
        Object objectRememberedValue2 = composer.rememberedValue();
        // The change check covers a lambda built from the collected state, the loader and the
        // holder, so a new holder or loader forces the font family below to be recomputed.
        boolean zChanged = composer.changed(LambdaFactory.createLambda(composer, stateHolderCollectState,
                zChangedTwoObjects || objectRememberedValue2 == ComposerEmpty.empty
                        ? ChampionStringHelper.createTypefaceLoader(composer, changedInstance, typefaceHolder2, 54)
                        : objectRememberedValue2,
                typefaceHolder2));
        Object objectRememberedValue3 = composer.rememberedValue();
        if (zChanged || objectRememberedValue3 == ComposerEmpty.empty) {
            // A null typeface falls back to ExpiryFont.defaultFont, so text uses the default
            // family until a typeface is available.
            Typeface typeface = (Typeface) stateHolderCollectState.getValue();
            if (typeface != null) {
                objectRememberedValue3 = FontFamilyFactory.fromTypeface(typeface);
            } else {
                objectRememberedValue3 = ExpiryFont.defaultFont;
            }
            composer.updateRememberedValue(objectRememberedValue3);
        }
        ExpiryFont expiryFont = (ExpiryFont) objectRememberedValue3;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1877891839);
        }
        // This object supplies convertToSp; together with the font it is the only key of the
        // cached style.
        ComposeTypography composeTypography = (ComposeTypography) CompositionLocalReader.readLocal(CompositionLocals.densityLocal, composerImpl);
        boolean zChangedOrEqualB = ComposerUtils.changedOrEqualB(composer, expiryFont, composeTypography);
        Object objectRememberedValue4 = composer.rememberedValue();
        if (zChangedOrEqualB || objectRememberedValue4 == ComposerEmpty.empty) {
            // The style is built with the base color, the converted size and line height, the
            // packed letter spacing, a TextShadow2 of 0.5f and 0, and the unspecified color.
            long j = ColorConstants.baseColor;
            long iConvertToSp = composeTypography.convertToSp(fontSize);
            long iPackFloat = ChampionStringHelper.packFloat(letterSpacing);
            long iConvertToSp2 = composeTypography.convertToSp(lineHeight);
            TextShadow2 textShadow2 = new TextShadow2(0.5f, 0);
            TextStyle3 textStyle3 = TextStyle3.defaultStyle;
            long j2 = ColorConstants.unspecifiedColor;
            objectRememberedValue4 = new TextStyle3(null, null, expiryFont, null, textShadow2, null, 0, 0, j, iConvertToSp, iPackFloat, j2, iConvertToSp2);
            composerImpl.updateCachedValue(objectRememberedValue4);
        }
        TextStyle3 textStyle33 = (TextStyle3) objectRememberedValue4;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1201453648);
        }
        return textStyle33;
    }

    /**
     * Preview that draws BadgeBackground with the large fill modifier and a callback; when the
     * composer reports nothing to recompose it skips its body.
     */
    public static final void CityBadgePreview(UiComposer composer, int i) {
        if (ComposerUtils.shouldRecompose(composer, i, ModelFactories.startGroupAndCheck(composer, 929810793, i))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1805433196);
            }
            Modifier2 modifier = SizeModifiers.asModifier(SizeModifiers.scaleLarge);
            // A callback already held in the slot is reused; a new one is created only while the
            // slot is empty.
            Object objectRememberedValue = composer.rememberedValue();
            ComposeCanvasUtils.BadgeBackground(composer, modifier,
                    (Function1) (objectRememberedValue == ComposerEmpty.empty ? ComposeFactory.createCallback(composer, 23) : objectRememberedValue), 54);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(726580958);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, the incoming flags are attached to it so the
        // preview can be run again.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            ModifierChain2.setRangeInfo(scopeUpdateEndRestartGroup, i, 31);
        }
    }

    /**
     * Composes one city badge card. The flags word i carries per-argument change bits from the
     * caller, and i2 marks arguments left at their defaults: bit 2 the modifier, 4 the first
     * boolean, 8 the second boolean, 16 the callback. For example, i2 = 2 substitutes
     * Modifier2.Companion for the modifier and fills the modifier's slot 48 in the flags instead
     * of querying the composer. A null callback gives the card a content description from the
     * title, city and formatted count, and then shows the footer row only if footerText is
     * non-null or z2 is true.
     */
    public static final void BadgeCard(UiComposer composer, Modifier2 modifier, CityBadgeCard card, Function1 function1, int i, int i2, boolean z, boolean z2) {
        Modifier2 modifier2 = modifier;
        Function1 function12 = function1;
        Preconditions.checkIndex(card, 0);
        composer.startRestartGroup(-1995375627);
        int i3;
        // Each argument owns a slot of bits in the flags word; when the caller left a slot at zero
        // (mask 6 for the card), its change state is computed from the composer and ORed in,
        // otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i3 = ChangeFlags.changedInstanceBit0(composer, card) | i;
        } else {
            i3 = i;
        }
        int i7 = i2 & 2;
        // A defaulted argument fills its whole slot, 48 here, rather than asking the composer
        // whether it changed.
        if (i7 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangeFlags.changedInstanceBit1(composer, modifier);
        }
        int i8 = i2 & 4;
        if (i8 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeHelpers.changedBit2(composer, z);
        }
        int i9 = i2 & 8;
        if (i9 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeHelpers.changedBit3(composer, z2);
        }
        int i10 = i2 & 16;
        if (i10 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ChangeFlags.changedInstanceBit4(composer, function1);
        }
        // 9363 keeps the low bit plus one bit from each of the five slots (masks 6, 48, 384, 3072,
        // 24576); the comparison with 9362 is passed to shouldRecompose, which decides between
        // composing the body and skipping to the group end.
        if (ComposerUtils.shouldRecompose(composer, i3, ComposerUtils.notEqual(i3 & 9363, 9362))) {
            // Defaults are resolved only on the composing path; on the skipping path the restart
            // updater receives the arguments as they came in.
            if (i7 != 0) {
                modifier2 = Modifier2.Companion;
            }
            z = ImageUrlFactory.defaultBoolean(i8, z);
            z2 = ImageUrlFactory.defaultBoolean(i9, z2);
            function12 = ComposeFactory.defaultFunction(function1, i10);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1099734740);
            }
            CityBadgeColors cityBadgeColors;
            // Highlighted cards take the ROUNDED palette and all others SQUARE; every color used
            // below, including divider, text tint, surface, ring and icon tint, comes from this
            // choice.
            if (card.isHighlighted) {
                cityBadgeColors = CityBadgeColors.ROUNDED;
            } else {
                cityBadgeColors = CityBadgeColors.SQUARE;
            }
            TextStyle3 textStyleCreateTextStyle = createTextStyle(composer, TitleFont.value, 9.0f, 0.05f, 10.74f);
            TextStyle3 textStyleCreateTextStyle2 = createTextStyle(composer, SubtitleFont.value, 16.0f, -0.02f, 19.1f);
            int countNumber = card.count;
            // The formatted count is recomputed only when the count changes; getIntegerInstance
            // uses the default locale, so 12345 becomes 12,345 under US English.
            boolean changed = composer.changedInt(countNumber);
            Object objectRememberedValue4 = composer.rememberedValue();
            if (changed || objectRememberedValue4 == ComposerEmpty.empty) {
                objectRememberedValue4 = NumberFormat.getIntegerInstance().format(Integer.valueOf(countNumber));
                composer.updateRememberedValue(objectRememberedValue4);
            }
            String str = (String) objectRememberedValue4;
            Object objectRememberedValue5 = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            // The locale is captured once, while the slot is empty, and is not refreshed on later
            // passes at this position even if the current locale changes.
            if (objectRememberedValue5 == empty) {
                objectRememberedValue5 = CodepointJoiner.getCurrentLocale();
                composer.updateRememberedValue(objectRememberedValue5);
            }
            Locale locale = (Locale) objectRememberedValue5;
            Preconditions.checkNotNull(locale);
            long timestamp = card.timestamp;
            // The date string is keyed on both locale and timestamp; getBestDateTimePattern adapts
            // the month, day and year skeleton to the locale, for instance to MM/dd/yyyy for US
            // English.
            boolean zChangedLocaleAndTime = ChampionFlowHelper.changedLocaleAndTime(composer, locale, timestamp);
            Object objectRememberedValue6 = composer.rememberedValue();
            if (zChangedLocaleAndTime || objectRememberedValue6 == empty) {
                String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "MMddyyyy");
                objectRememberedValue6 = AtomicFactory2.createDateString(new SimpleDateFormat(bestDateTimePattern, locale), timestamp);
                composer.updateRememberedValue(objectRememberedValue6);
            }
            String str2 = (String) objectRememberedValue6;
            CityBadgeModel cityBadgeModel;
            String subtitle;
            // Format arguments are title, city and formatted count in that order; subtitle starts
            // as the city and may later be replaced by a city-and-region string.
            Object[] formatArgs = {card.title, subtitle = (cityBadgeModel = card.model).city, str};
            Preconditions.checkNotNull(str);
            String description = StringResources.stringResourceWithArgs(composer, formatArgs, 2131954764);
            // Fixes the card at 210 by 285 on top of whatever the caller's modifier already set.
            Modifier2 modifierSized = SizeModifiers.sizeOf(modifier2, 210.0f, 285.0f);
            Modifier2 contentModifier;
            Modifier2 semanticsModifier;
            UiComposerImpl composerImpl;
            // Without a callback the card gets a semantics modifier carrying the description,
            // rebuilt only when the description text changes; with a callback both the semantics
            // and the content modifier are the empty Modifier2.Companion, which the rows below use
            // as their base.
            if (function12 == null) {
                contentModifier = ImageUrlFactory.startGroupWithModifier(composer, -1886768287);
                boolean changed2 = composer.changed(description);
                Object objectRememberedValue7 = composer.rememberedValue();
                semanticsModifier = ImageUrlFactory.withHeader48(contentModifier,
                        changed2 || objectRememberedValue7 == empty ? SemanticsLambdas.createDescriptionSemantics(composer, description, 54) : objectRememberedValue7);
                composerImpl = ImageUrlFactory.endGroupImpl(composer, false);
            } else {
                composerImpl = ChangeTracker2.startGroupImpl(composer, -1886656997, false);
                semanticsModifier = Modifier2.Companion;
                contentModifier = semanticsModifier;
            }
            Modifier2 modifierThen = modifierSized.then(semanticsModifier);
            BubbleShape bubbleShape = defaultStyle;
            Object objectRememberedValue8 = composer.rememberedValue();
            // Order in the chain matters: size and semantics come first, then the clip with
            // defaultStyle, so the background, border and padding that follow are confined to the
            // shape; the clip callback is created only while its slot is empty.
            Modifier2 modifierClipToShape = ShapeModifier.clipToShape(ClipModifiers.clipWith(modifierThen, bubbleShape,
                    (Function1) (objectRememberedValue8 == empty ? ComposeFactory.createClickHandler(composer, 36) : objectRememberedValue8)), bubbleShape);
            long j = cityBadgeColors.backgroundColor;
            BackgroundColor nt = ColorConstants2.defaultBackground;
            // After the background color come a border in the palette's border color with 30 as
            // its second argument, a shaped fill of the base color with alpha, padding steps of 12
            // and 16, and an overlay color background.
            Modifier2 modifierWithBackground = BoundsModifier.withBackground(modifierClipToShape, nt, j);
            long j2 = cityBadgeColors.borderColor;
            Preconditions.checkIndex(modifierWithBackground, 0);
            Modifier2 modifierCard = BoundsModifier.withBackground(LayoutHelpers.padding(PaddingModifiers.paddingAll(BackgroundModifier2.backgroundWithShape(
                    BorderUtils.border(modifierWithBackground, new ExpiryFilter(j2, 30)), bubbleShape, ColorConstants.withAlpha(ColorConstants.baseColor)),
                    12.0f), 16.0f), nt, ColorConstants.overlayColor);
            LayoutPolicy layoutPolicy = ImageUrlFactory.createSpacing(false);
            int intDensity = ImageUrlFactory.toIntDensity(CompositionLocals2.currentDensity(composer));
            LocalsMap currentCompositionLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 modifierComposeModifier = ModifierChain.composeModifier(composer, modifierCard);
            Function0 function0 = ComposeLambdas.constructor;
            // Nodes need an applier; without one the helper is called and an exception is thrown
            // before any node is emitted, the same guard BadgeRow and BadgeImage use.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // Opens the card's outer node; the four setters returned while configuring it are
            // reused for every nested node below, so each later node is set up with the same
            // measure policy, locals, hash and modifier steps.
            NodeHelpers.createOrReuseNode(composer, composerImpl, function0);
            NodeSetter policySetter = ComposeLambdas.nodeLambda;
            NodeSetter localsSetter = ImageUrlFactory.setMeasurePolicy(composer, layoutPolicy, policySetter);
            NodeSetter hashSetter = ComposerHelpers.setCompositionLocalMap(composer, currentCompositionLocalMap, localsSetter, intDensity);
            Function1 hashUpdater = ComposeLambdas.hashUpdater;
            NodeSetter modifierSetter = ChangeTracker2.updateNodeFunction(composer, modifierComposeModifier, hashUpdater);
            SizeModifierElement fill;
            SizeModifierElement fill2 = fill = SizeModifiers.scaleLarge;
            // Divider built from the fill element with an extent of 67 and the palette's divider
            // color, measured as a box with no children.
            BoxLayout.measureBox(composer, BoundsModifier.withBackground(SizeModifiers.extent(fill, 67.0f), nt, cityBadgeColors.dividerColor), 0);
            // First row, inset by 10, 13, 11 and 0 from the content modifier and centered
            // vertically; it holds the badge-and-image box and then the second row.
            Modifier2 modifierPaddingInsets = PaddingModifiers.paddingInsets(contentModifier, 10.0f, 13.0f, 11.0f, 0.0f);
            PaddingSpec2 paddingSpec2 = PaddingFactory.arrangement;
            VerticalAlign centerVertically;
            VerticalAlign centerVertically2 = centerVertically = Alignments.centerVertically;
            LayoutPolicy rowPolicy = RowLayout.rowPolicy(paddingSpec2, composer, centerVertically, 0);
            int currentHash = ChangeTracker2.currentHash(composer);
            LocalsMap currentCompositionLocalMap2 = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 modifierComposeModifier2 = ModifierChain.composeModifier(composer, modifierPaddingInsets);
            // Nodes nest as a stack: this row stays open while the inner box and the second row
            // are emitted, and each endNode below closes the most recently opened node.
            NodeHelpers.createOrReuseNode(composer, composerImpl, function0);
            NodeUpdater.set(composer, rowPolicy, policySetter);
            NodeUpdater.set(composer, currentCompositionLocalMap2, localsSetter);
            ChangeTracker2.setNodeFunction(composer, hashUpdater, hashSetter, currentHash);
            NodeUpdater.set(composer, modifierComposeModifier2, modifierSetter);
            // Inner box centering its children horizontally: the CityBadge caption first, then
            // BadgeImage.
            LayoutPolicy boxPolicy = BoxLayout2.boxPolicy(PaddingFactory.centerArrangement, composer, Alignments.centerHorizontally, 6);
            int currentHash2 = ChangeTracker2.currentHash(composer);
            LocalsMap currentCompositionLocalMap3 = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 modifierComposeModifier3 = ModifierChain.composeModifier(composer, fill2);
            NodeHelpers.createOrReuseNode(composer, composerImpl, function0);
            NodeUpdater.set(composer, boxPolicy, policySetter);
            NodeUpdater.set(composer, currentCompositionLocalMap3, localsSetter);
            ChangeTracker2.setNodeFunction(composer, hashUpdater, hashSetter, currentHash2);
            NodeUpdater.set(composer, modifierComposeModifier3, modifierSetter);
            String caption = cityBadgeModel.caption;
            Integer badgeSize = IntConstants.N;
            // The caption goes to CityBadge with an empty string and the palette's text tint. 384
            // << 6 is 24576, which the mask 57344 keeps, so the change bits of z land in
            // CityBadge's matching slot, while 432 fills its 48 and 384 slots.
            CityBadgeKt.CityBadge(composer, null, cityBadgeColors.textTint, badgeSize, caption, "", null, null, 0, ((i3 << 6) & 57344) | 432, 936, z, false);
            BadgeImage(composer, cityBadgeColors, card.imageUrl, 0);
            // Closes the inner box; the first row stays open.
            UiComposerImpl.endNode(composerImpl, true);
            // Second row, inset 0, 24, 0 and 0, spacing items 12 apart and centering them
            // vertically; it holds the labelled rows.
            Modifier2 modifierPaddingInsets2 = PaddingModifiers.paddingInsets(contentModifier, 0.0f, 24.0f, 0.0f, 0.0f);
            LayoutPolicy rowPolicy2 = ComposeFactory.createRowPolicy(composer, centerVertically2, 12.0f, 6);
            int currentHash3 = ChangeTracker2.currentHash(composer);
            LocalsMap currentCompositionLocalMap4 = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 modifierComposeModifier4 = ModifierChain.composeModifier(composer, modifierPaddingInsets2);
            NodeHelpers.createOrReuseNode(composer, composerImpl, function0);
            NodeUpdater.set(composer, rowPolicy2, policySetter);
            NodeUpdater.set(composer, currentCompositionLocalMap4, localsSetter);
            ChangeTracker2.setNodeFunction(composer, hashUpdater, hashSetter, currentHash3);
            NodeUpdater.set(composer, modifierComposeModifier4, modifierSetter);
            // Each row passes 384, which fills BadgeRow's content slot so no change check is made
            // for the lambda; the content lambdas receive the subtitle style with the formatted
            // count and with the date string.
            BadgeRow(composer, textStyleCreateTextStyle, StringResources.stringResource(composer, 2131954769),
                    ComposableLambdaFactory.createComposable(composer, new ComposeDispatchLambda(textStyleCreateTextStyle2, card, str, 10), 1261194932), 384);
            BadgeRow(composer, textStyleCreateTextStyle, StringResources.stringResource(composer, 2131954768),
                    ComposableLambdaFactory.createComposable(composer, new GarvoriaScreenAction(str2, textStyleCreateTextStyle2, 5), -1154995221), 384);
            String str3 = card.footerText;
            // The footer row appears when there is a callback, a footer text or z2 is true; each
            // branch opens a replaceable group with its own key, so the two layouts are kept
            // apart.
            if (function12 == null && str3 == null && !z2) {
                composer.startReplaceableGroup(1838330075);
            } else {
                composer.startReplaceableGroup(1837585300);
                BadgeRow(composer, textStyleCreateTextStyle, StringResources.stringResource(composer, 2131954765),
                        ComposableLambdaFactory.createComposable(composer, new SelectionCallback(locale, textStyleCreateTextStyle2, function12, str3, 9), 227276303),
                        384);
            }
            // Closes the second row.
            UiComposerImpl.endNode(composerImpl, false);
            if (ImageUrlFactory.isTracingKey(composer, 1425724701)) {
                ComposerTracing.traceStart(788136718);
            }
            // With no region the subtitle stays the city; otherwise it becomes a string resource
            // formatted from city and region.
            String str4 = cityBadgeModel.region;
            if (str4 == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(881281422);
                }
            } else {
                subtitle = LayoutHelpers.formatWithArgs(composer, subtitle, str4, 2131954763);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1739279243);
                }
            }
            // Closes the first row, so the subtitle line below becomes the card's last child.
            UiComposerImpl.endNode(composerImpl, false);
            TextComposable2.renderTextLine(composer, textStyleCreateTextStyle2, ObjectHelpers.createText(subtitle));
            // Closes the card's outer node, balancing the first node opened above.
            UiComposerImpl.endNode(composerImpl, true);
            if (ChangeTracker2.endGroup(composerImpl, true)) {
                ComposerTracing.traceEnd(18435702);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The updater captures the resolved modifier and callback plus the raw flags i and i2, so
        // a restart re-enters BadgeCard with the same defaults mask.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updater = new PaymentDetailsLambda(modifier2, function12, card, i, i2, 5, z2, z);
        }
    }

    /**
     * Composes a text field showing str in textStyle3, with a focus handle and a side effect tied
     * to it, the footer label, and a change handler built from locale and function1. The handle
     * and the side-effect lambda are created once per position; the handler is rebuilt only when
     * its flag checks report a change.
     */
    public static final void BadgeLabel(UiComposer composer, TextStyle3 textStyle3, String str, Locale locale, Function1 function1, int i) {
        composer.startRestartGroup(-2055780028);
        int i2;
        if ((i & 6) == 0) {
            i2 = ChangeFlags.changedBit0(composer, str) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposerHelpers.changedInstanceBit1(composer, function1);
        }
        if ((i & 384) == 0) {
            i2 |= ComposerHelpers.changedInstanceBit2(composer, textStyle3);
        }
        if ((i & 3072) == 0) {
            i2 |= ComposerHelpers.changedInstanceBit3(composer, locale);
        }
        if (ComposerUtils.shouldRecompose(composer, i2, ComposerUtils.notEqual(i2 & 1171, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1150100374);
            }
            Object objectRememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            // The focus handle kept in this slot is shared by the side effect and the border
            // modifier below.
            FocusHandle focusHandle = (FocusHandle) ComposeHelpers.rememberNewOr(composer, objectRememberedValue, empty);
            Object objectRememberedValue2 = composer.rememberedValue();
            if (objectRememberedValue2 == empty) {
                objectRememberedValue2 = new GlobalStateLambda(focusHandle, null, 26);
                composer.updateRememberedValue(objectRememberedValue2);
            }
            ImageUrlFactory.sideEffect(composer, objectRememberedValue2, focusHandle);
            // Same label resource as the footer row in BadgeCard; the label semantics are rebuilt
            // only when the text changes.
            String label = StringResources.stringResource(composer, 2131954765);
            ColorValue2 value2 = ModifierUtils.colorFromLong(ColorConstants.baseColor);
            TextFieldConfig textFieldConfig = new TextFieldConfig(null, null, null, 1, 0, 7);
            Modifier2 modifierBorderModifier = BorderModifier.borderModifier(SizeModifiers.scaleLarge, focusHandle);
            boolean changed = composer.changed(label);
            Object objectRememberedValue3 = composer.rememberedValue();
            Modifier2 modifierWithShape = ImageUrlFactory.withShape(modifierBorderModifier,
                    changed || objectRememberedValue3 == empty ? ChangeTracker2.createLabelSemantics(composer, label, 55) : objectRememberedValue3, false);
            // Both checks read bits of i2; if either is true, or the slot is empty, the handler is
            // rebuilt and captures the current locale and callback.
            boolean zChangedBitsEqualOrFlag = ComposerHelpers.changedBitsEqualOrFlag(i2) | ModelFactories.isMaskedTypeB(i2);
            Object objectRememberedValue4 = composer.rememberedValue();
            if (zChangedBitsEqualOrFlag || objectRememberedValue4 == empty) {
                objectRememberedValue4 = new GuidanceLambda(19, locale, function1);
                composer.updateRememberedValue(objectRememberedValue4);
            }
            // The flags passed on are built from i2 shifted left by 9 and from str's own change
            // bits under mask 14 combined with a constant.
            ExpiryTextField.render(null, null, textFieldConfig, composer, modifierWithShape, value2, textStyle3, str, (Function1) objectRememberedValue4,
                    ComposableLambdaFactory.createComposable(composer, new TextActionLambda(str, textStyle3, 7), -444039103), 2,
                    ImageUrlFactory.createMask(i2 << 9, (i2 & 14) | 0x30180000), 221184, 15768, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1542185682);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updater = new BadgeLabelLambda(function1, textStyle3, locale, str, i, 3);
        }
    }

    /**
     * Stacks a label above caller content in a column. Callers here pass 384, which fills the
     * content slot and leaves the label and style slots, masks 6 and 48, to be computed from the
     * composer.
     */
    public static final void BadgeRow(UiComposer composer, TextStyle3 textStyle3, String str, Function3 function3, int i) {
        composer.startRestartGroup(-1367204015);
        int i2;
        if ((i & 6) == 0) {
            i2 = ChangeFlags.changedBit0(composer, str) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ChangeFlags.changedInstanceBit1(composer, textStyle3);
        }
        if ((i & 384) == 0) {
            i2 |= ChangeFlags.changedInstanceBit2(composer, function3);
        }
        if (ComposerUtils.shouldRecompose(composer, i2, ComposerHelpers.changedBitForObjectO(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1049410384);
            }
            ColumnSpec columnSpec = PaddingFactory.createPaddingSpec();
            EmptyModifier companion = Modifier2.Companion;
            LayoutPolicy columnPolicy = ColumnLayout.createColumnPolicy(columnSpec, composer);
            int currentIndex = CompositionLocals2.currentIndex(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap currentCompositionLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 modifierComposeModifier = ModifierChain.composeModifier(composer, companion);
            Function0 function0 = ComposeLambdas.constructor;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeHelpers.createOrReuseNode(composer, composerImpl, function0);
            NodeUpdater.setAll(composer, columnPolicy, currentCompositionLocalMap, modifierComposeModifier, currentIndex);
            ContentScope contentScope = ContentScope.instance;
            // The label's change bits, i2 & 14, are forwarded with the text.
            TextComposable2.renderText(composer, null, textStyle3, str, 1, i2 & 14, ModifierUtils.boolChangeFlag(i2) | 6, 48126, 0L);
            // Shifting by 3 moves each three-bit slot down one position for the content lambda:
            // the content slot at 384 arrives at 48.
            ComposeHelpers.invokeContent(contentScope, composer, function3, i2 >> 3);
            if (ComposerTracing.endNodeAndIsTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(-1271253315);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The updater re-invokes BadgeRow with the same content, style, label and flags.
            scopeUpdateEndRestartGroup.updater = new DebugRowUpdater(function3, textStyle3, str, i, 6);
        }
    }

    /**
     * Draws a 40 by 41 box holding a round avatar from the url string on the palette's surface
     * color, and a small icon on a ring-colored round box offset by 22 and 23. Masks 6 and 48 hold
     * the url and palette bits; masking with 19 and comparing to 18 checks the low bit plus one
     * bit of each slot.
     */
    public static final void BadgeImage(UiComposer composer, CityBadgeColors cityBadgeColors, String str, int i) {
        composer.startRestartGroup(-233998961);
        int i2;
        if ((i & 6) == 0) {
            i2 = ChangeFlags.changedBit0(composer, str) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ChangeFlags.changedInstanceBit1(composer, cityBadgeColors);
        }
        if (ComposerUtils.shouldRecompose(composer, i2, ComposerUtils.notEqual(i2 & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1058131717);
            }
            EmptyModifier companion = Modifier2.Companion;
            Modifier2 modifierSized = SizeModifiers.sizeOf(companion, 40.0f, 41.0f);
            LayoutPolicy layoutPolicy = ImageUrlFactory.createSpacing(false);
            int intDensity = ImageUrlFactory.toIntDensity(CompositionLocals2.currentDensity(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap currentCompositionLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 modifierComposeModifier = ModifierChain.composeModifier(composer, modifierSized);
            Function0 function0 = ComposeLambdas.constructor;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeHelpers.createOrReuseNode(composer, composerImpl, function0);
            NodeSetter policySetter = ComposeLambdas.nodeLambda;
            NodeSetter localsSetter = ImageUrlFactory.setMeasurePolicy(composer, layoutPolicy, policySetter);
            NodeSetter hashSetter = ComposerHelpers.setCompositionLocalMap(composer, currentCompositionLocalMap, localsSetter, intDensity);
            Function1 hashUpdater = ComposeLambdas.hashUpdater;
            NodeSetter modifierSetter = ChangeTracker2.updateNodeFunction(composer, modifierComposeModifier, hashUpdater);
            Modifier2 modifierSquare = SizeModifiers.squareSize(companion, 40.0f);
            long j = cityBadgeColors.surfaceColor;
            // The same round shape serves the avatar background, its clip and the ring behind the
            // icon.
            BubbleShape roundShape = ShapeFactory.roundShape;
            Modifier2 modifierWithBackground = BoundsModifier.withBackground(modifierSquare, roundShape, j);
            Object objectRememberedValue = composer.rememberedValue();
            // A clip callback already in the slot is reused; only an empty slot creates a new one.
            Function1 drawBlock = (Function1) (objectRememberedValue == ComposerEmpty.empty ? ComposeFactory.createClickHandler(composer, 35) : objectRememberedValue);
            ClipSpec clipSpec = new ClipSpec();
            clipSpec.shape = roundShape;
            clipSpec.block = drawBlock;
            Modifier2 modifierCombined = ModifierUtils.combineModifiers(modifierWithBackground, clipSpec);
            Alignment alignment = Alignments.center;
            LayoutPolicy boxPolicy = BoxLayout.boxPolicy(alignment, false);
            int currentHash = ChangeTracker2.currentHash(composer);
            LocalsMap currentCompositionLocalMap2 = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 modifierComposeModifier2 = ModifierChain.composeModifier(composer, modifierCombined);
            NodeHelpers.createOrReuseNode(composer, composerImpl, function0);
            NodeUpdater.set(composer, boxPolicy, policySetter);
            NodeUpdater.set(composer, currentCompositionLocalMap2, localsSetter);
            ChangeTracker2.setNodeFunction(composer, hashUpdater, hashSetter, currentHash);
            NodeUpdater.set(composer, modifierComposeModifier2, modifierSetter);
            // Converts the raw string to an image url before rendering the avatar at the default
            // size.
            SimpleImageUrl url = ChampionStringHelper.toImageUrl(str);
            AvatarRow.render(composer, AvatarSizes.defaultSize, url);
            // Closes the avatar box; the ring box that follows is its sibling inside the outer
            // box.
            UiComposerImpl.endNode(composerImpl, true);
            // Ring box wraps its content, offset by 22 and 23, filled with the palette's ring
            // color in the round shape.
            Modifier2 modifierWithBackground2 = BoundsModifier.withBackground(SizeModifiers.wrapSize(OffsetModifier.offset(companion, 22.0f, 23.0f)), roundShape,
                    cityBadgeColors.ringColor);
            LayoutPolicy boxPolicy2 = BoxLayout.boxPolicy(alignment, false);
            int currentHash2 = ChangeTracker2.currentHash(composer);
            LocalsMap currentCompositionLocalMap3 = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 modifierComposeModifier3 = ModifierChain.composeModifier(composer, modifierWithBackground2);
            NodeHelpers.createOrReuseNode(composer, composerImpl, function0);
            NodeUpdater.set(composer, boxPolicy2, policySetter);
            NodeUpdater.set(composer, currentCompositionLocalMap3, localsSetter);
            ChangeTracker2.setNodeFunction(composer, hashUpdater, hashSetter, currentHash2);
            NodeUpdater.set(composer, modifierComposeModifier3, modifierSetter);
            // The drawable is drawn 11.5 square in the palette's icon tint.
            IconPainter iconPainter = IconResources.painterResource(composer, R.drawable.instagram_app_threads_outline_24, 0, false);
            long iconTint = cityBadgeColors.iconTint;
            IconRenderer3.drawIcon(composer, SizeModifiers.squareSize(companion, 11.5f), iconPainter, iconTint);
            if (ChangeTracker2.endGroup(composerImpl, true)) {
                ComposerTracing.traceEnd(-1354355861);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The updater captures the palette, url and flags so BadgeImage can be run again on
            // restart.
            LabelUpdate.attach(scopeUpdateEndRestartGroup, cityBadgeColors, str, i, 16);
        }
    }
}
