/*
 * Draws a community row made of a leading icon, a localized sentence with the community name set
 * in a title style, a clickable box with the second callback, and a trailing icon. Each derived
 * value is cached in composer slots and rebuilt only when its keys change. These are the
 * bidi-resolved name, the annotated sentence, the font's cap height, the pixel spacing and the
 * block built from those last two. When the argument masks show nothing changed, the body is
 * skipped and only the restart block is set.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class CommunityBadge {
    public static final void renderCommunityLabel(Composer composer, Modifier3 modifier, String str, Function0 function0, Function0 function02, int i, int i2) {
        int i3;
        int iconFlags = ComposerHelpers.keyOf(str, function0, 0);
        Preconditions.requireNonNull(function02);
        composer.startGroup(1340574428);
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedString(composer, str) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 marks an omitted modifier. Its slot is then set to 48, and the modifier
        // resolves to Modifier3.Companion below.
        int i6 = i2 & 2;
        if (i6 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedModifier(composer, modifier);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedFunction(composer, function0);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectB(composer, function02);
        }
        // shouldUpdate takes i3 and the isChangedBitsDifferentE result on it; when it returns
        // false, the body is skipped.
        if (CollectionUtils4.shouldUpdate(composer, i3, ComposeChangeBits.isChangedBitsDifferentE(i3))) {
            if (i6 != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(808239227);
            }
            // The bidi-resolved name is cached in a slot. It is recomputed only when maskEquals on
            // i3 with 4, a bit inside str's slot, is true, or when the slot is still empty.
            boolean maskEquals = ComposeHelpers.maskEquals(i3, 4);
            Object nextSlot = composer.nextSlot();
            if (maskEquals || nextSlot == EmptyMarker19.empty) {
                nextSlot = StringLookup5.getInstance().resolveBidi(str);
                composer.updateValue(nextSlot);
            }
            String str2 = (String) nextSlot;
            String string = StringResources3.getString(composer, 2131955284);
            // The annotated sentence is keyed on both the template and the resolved name, so a
            // change to either rebuilds it.
            boolean changedPair = CollectionUtils4.changedPair(composer, string, str2);
            Object nextSlot2 = composer.nextSlot();
            if (changedPair || nextSlot2 == EmptyMarker19.empty) {
                AnnotatedBuilder newBuilder = ComposeUtils.newBuilder();
                // For example, with the template "Posted in %1$s today", indexOfString is 10.
                // "Posted in " is copied plain, the name is appended in the pushed style, and
                // copying resumes at 14 with " today". Without the placeholder the template is
                // appended as is, and the name does not appear.
                int indexOfString = StringUtils2.indexOfString(string, "%1$s", 0, false);
                if (indexOfString < 0) {
                    newBuilder.append(string);
                } else {
                    newBuilder.appendRange(string, 0, indexOfString);
                    long j = ColorValue3.colorValue;
                    int pushStyle = newBuilder.pushStyle(new SpanStyle(null, null, null, null, TextStyle4.titleStyleDefault, null, null, null, null, null, j, ColorPalette5.defaultColor, ColorPalette5.defaultColor, j));
                    // pop runs in finally, so the pushed style is closed even if the null check on
                    // the name throws.
                    try {
                        Preconditions.requireNonNullValue(str2);
                        newBuilder.append(str2);
                    } finally {
                        newBuilder.pop(pushStyle);
                    }
                    // Continue after the four-character "%1$s" placeholder.
                    ComposeUtils2.appendStringToRecorder(newBuilder, string, indexOfString + 4);
                }
                nextSlot2 = ComposeUtils.buildAnnotated(composer, newBuilder);
            }
            AnnotatedText annotatedText = (AnnotatedText) nextSlot2;
            TextStyle5 readTextStyle = ComposeUtils2.readTextStyle(composer);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-32161250);
            }
            LocalKey localKey = LocalDensity.fontFamilyResolver;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Font attributes missing from the current style fall back to the default weight and
            // family, style value 0 and synthesis value 65535 before the typeface is resolved.
            TypefaceCache typefaceCache = (TypefaceCache) CompositionLocalConsumer.read(localKey, composerImpl);
            SpanStyle spanStyle = readTextStyle.spanStyle;
            ExpiryFont expiryFont = spanStyle.fontWeight;
            if (expiryFont == null) {
                expiryFont = ExpiryFont.defaultWeight;
            }
            TextStyle4 textStyle4 = spanStyle.fontFamily;
            if (textStyle4 == null) {
                textStyle4 = TextStyle4.defaultFamily;
            }
            FontStyle fontStyle = spanStyle.fontStyle;
            int i7 = fontStyle != null ? fontStyle.value : 0;
            FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
            Object value = typefaceCache.resolveTypeface(expiryFont, textStyle4, i7, fontSynthesis != null ? fontSynthesis.value : 65535).getValue();
            // If the resolved value is not an android Typeface, typeface stays null, and the Paint
            // below keeps its default typeface.
            Typeface typeface = null;
            if (value instanceof Typeface) {
                typeface = (Typeface) value;
            }
            LocalKey densityKey = LocalDensity.density;
            float asFloat = ComposeHelpers.resolveDensity(densityKey, composerImpl).toPx(spanStyle.fontSize);
            // The cap height is cached against both the typeface and the font size in pixels.
            boolean changedObjectAndFloat = BooleanHelper2.changedObjectAndFloat(composer, typeface, asFloat);
            Object nextSlot3 = composer.nextSlot();
            if (changedObjectAndFloat || nextSlot3 == EmptyMarker19.empty) {
                // Measure the cap height from the outline of an "H".
                Path path = new Path();
                Paint paint = new Paint();
                paint.setTypeface(typeface);
                paint.setTextSize(asFloat);
                // The glyph is laid out with its baseline at y = 0, so the bounds' top lies at a
                // negative value. Negating it gives the height: a top of -12.5 yields 12.5, and
                // any non-negative top is clamped to 0.
                paint.getTextPath("H", 0, 1, 0.0f, 0.0f, path);
                RectF rectF = new RectF();
                path.computeBounds(rectF, true);
                float f = -rectF.top;
                if (f < 0.0f) {
                    f = 0.0f;
                }
                nextSlot3 = ComposeUtils.rememberFloat(composer, f);
            }
            float asFloat2 = CollectionUtils4.asFloat(nextSlot3);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-2071207378);
            }
            Density density = ComposeHelpers.resolveDensity(densityKey, composerImpl);
            long j2 = readTextStyle.paragraphStyle.lineHeightPacked;
            // Because | is used instead of ||, both changed calls run on every pass in the same
            // order. The spacing is then rebuilt when either the density or the packed line height
            // differs.
            boolean changed = composer.changed(density);
            boolean changed2 = composer.changed(j2) | changed;
            Object nextSlot4 = composer.nextSlot();
            if (changed2 || nextSlot4 == EmptyMarker19.empty) {
                // All six values are converted to pixels together: space3 on each side, space1 as
                // the gap, 48 by 18 for the width and height, and the line height from its packed
                // unit.
                float f2 = TdsSpacing.space3;
                int paddingStart = density.roundToPx(f2);
                int paddingEnd = density.roundToPx(f2);
                int gap = density.roundToPx(TdsSpacing.space1);
                int width = density.roundToPx(48.0f);
                int height = density.roundToPx(18.0f);
                float lineHeight = density.toPx(j2);
                SpacingHolder spacingHolder = new SpacingHolder();
                nextSlot4 = spacingHolder;
                spacingHolder.paddingStartPx = paddingStart;
                spacingHolder.paddingEndPx = paddingEnd;
                spacingHolder.gapPx = gap;
                spacingHolder.widthPx = width;
                spacingHolder.heightPx = height;
                spacingHolder.lineHeightPx = lineHeight;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.recordSpacing(nextSlot4);
            }
            Object nextSlot5 = composer.nextSlot();
            Object empty = EmptyMarker19.empty;
            EventSink6 eventSink6 = (EventSink6) ComposeHelpers.readFlag(composer, nextSlot5, empty);
            String string2 = StringResources3.getString(composer, 2131955283);
            Modifier3 baseModifier = AlphaModifierFactory.create(ImageUrlFactory.fillWidth(modifier), 0.0f, false);
            ArrangementSpec arrangementSpec = ArrangementSpec.defaultSpec;
            Modifier3 rowModifier = ComposeCompare.withClick(arrangementSpec, baseModifier, function0);
            // ClickLambda4 captures the spacing holder and the cap height. It is rebuilt when
            // either changes and is passed to the node update below.
            boolean changedObjectAndFloat2 = BooleanHelper2.changedObjectAndFloat(composer, nextSlot4, asFloat2);
            Object nextSlot6 = composer.nextSlot();
            if (changedObjectAndFloat2 || nextSlot6 == empty) {
                nextSlot6 = new ClickLambda4(nextSlot4, asFloat2, 1);
                composer.updateValue(nextSlot6);
            }
            int compositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialize = ModifierChain.materialize(composer, rowModifier);
            Function0 function03 = EmptyLambda.noop;
            // Emitting the row node needs a non-null parent on the composer; without one, the
            // applier is verified and an exception is thrown.
            if (composerImpl.parent == null) {
                ComposeNodeHelper.verifyApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, function03);
            NodeUpdater3.update(composer, nextSlot6, localMap, materialize, compositeKeyHash);
            // The children are emitted in this order: the community icon, the annotated sentence,
            // a clickable box carrying function02 and label string2, and then the trailing default
            // icon, which shares the same event sink.
            IconPainter painter = PainterResources.painterResource(composer, R.drawable.barcelona_community_filled_12, 0, iconFlags, false);
            long iconTint = ImageUrlFactory.readLong(composer);
            ModifierCompanion companion = Modifier3.Companion;
            float space3 = TdsSpacing.space3;
            ButtonHelper.drawIcon(composer, SheetModifiers.padAllRounded(companion, space3), painter, iconTint);
            TextComposable.drawText(composer, annotatedText, readTextStyle, ImageUrlFactory.readLong(composer));
            // The box's label is cached in a slot and rebuilt when string2 changes.
            Modifier3 clickable = ClickableModifier2.clickable(eventSink6, companion, ImageUrlFactory.indicationOf(0), function02);
            boolean changedLabel = composer.changed(string2);
            Object nextSlot7 = composer.nextSlot();
            BoxLayout.placeBox(composer, ImageUrlFactory.withState(clickable, changedLabel || nextSlot7 == empty ? ComposerHelpers.changedText(composer, string2, 29) : nextSlot7, false), 0);
            IconPainter defaultPainter = PainterResources.painterFromDefaults(composer);
            long defaultTint = ImageUrlFactory.readLong(composer);
            ButtonHelper.drawIcon(composer, BadgeModifiers.iconModifier(arrangementSpec, eventSink6, SheetModifiers.padAllRounded(companion, space3)), defaultPainter, defaultTint);
            if (ComposerTracing.isTracingFor(composerImpl)) {
                ComposerTracing.endTrace(1816495986);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the modifier (defaulted if it was omitted), the name, both
        // callbacks and the original masks.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartLambda(modifier, str, function0, function02, i, i2, 19);
        }
    }
}
