/*
 * Renders an image label. The label is normalized, joined, upper-cased for the current locale and
 * cached in the composer. It is then drawn through TextComposable3 with a condensed typeface, the
 * image, the description and an optional trailing text. The static block builds a crop image
 * target and two size tables: four fixed sizes, and a descending run of sizes each paired with 2.
 * A restart block records the resolved arguments at the end.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ImageLabel {
    public static final Target defaultTheme;
    public static final List frames;
    public static final List gradientStops;

    static {
        // Built once, with the crop transform applied to the builder before the Target is made.
        ImageRequestBuilder builder = Target.builder();
        builder.setTransform(ImageKind.CROP);
        defaultTheme = new Target(builder);
        // Four fixed text sizes, from largest to smallest: 77, 72, 65, 60.
        TextSize[] sizes = new TextSize[4];
        long size0 = TextUnits.toSp(77);
        sizes[0] = new TextSize(size0);
        long size1 = TextUnits.toSp(72);
        sizes[1] = new TextSize(size1);
        long size2 = TextUnits.toSp(65);
        sizes[2] = new TextSize(size2);
        long size3 = TextUnits.toSp(60);
        sizes[3] = new TextSize(size3);
        frames = Arrays.asList(sizes);
        // Sizes from 76 down to 28, one step at a time
        IntStepRange range = IntStepRange.create(76, 28, -1);
        // The list is presized from the range, then gets one SizeOption per value produced by the
        // iterator.
        ArrayList list = CollectionSizing.newListFor(range);
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            long size = TextUnits.toSp(IteratorUtils.nextInt(iterator));
            list.add(new SizeOption(size, 2));
        }
        gradientStops = list;
    }

    /**
     * Slots in changed: label 0x6, description 0x30, tint 0x180, scale 0xc00, modifier 0x6000, url
     * 0x30000, trailingText 0x180000. Defaults bits 0x10, 0x20 and 0x40 mark modifier, url and
     * trailingText as omitted.
     */
    public static final void renderImageLabel(
            Composer composer, Modifier3 modifier, ImageUrl url,
            String label, String description, String trailingText,
            float scale, int changed, int defaults, long tint) {
        ImageUrl imageUrl = url;
        String actionLabel = trailingText;
        Modifier3 modifier2 = modifier;
        Checks.checkIndex(label, 0);
        composer.startRestartGroup(-1318692462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedStringA(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedStringB(composer, description);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.longChangeFlag128(composer, tint);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag1024(composer, scale);
        }
        int i5 = defaults & 0x10;
        if (i5 != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        int i6 = defaults & 0x20;
        int changedBitForObjectK = 196608;
        if (i6 == 0) {
            if ((0x30000 & changed) == 0) {
                changedBitForObjectK = ComposeChangeBits.changedBitForObjectK(composer, url);
                dirty |= changedBitForObjectK;
            }
        } else {
            dirty |= changedBitForObjectK;
        }
        int i7 = defaults & 0x40;
        int changedBitForObjectL = 1572864;
        if (i7 == 0) {
            if ((0x180000 & changed) == 0) {
                changedBitForObjectL = ComposeChangeBits.changedBitForObjectL(composer, trailingText);
                dirty |= changedBitForObjectL;
            }
        } else {
            dirty |= changedBitForObjectL;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskCompare(dirty & 0x92493, 599186))) {
            if (i5 != 0) {
                modifier2 = Modifier3.Companion;
            }
            // An omitted url becomes null and an omitted trailing text becomes null, so the image
            // and the action label are both optional.
            if (i6 != 0) {
                imageUrl = null;
            }
            if (i7 != 0) {
                actionLabel = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(170288364);
            }
            ExpiryFont condensedTypeface = CondensedTypefaceState.condensedTypeface(composer);
            Locale locale = LocaleProvider.currentLocale(composer);
            // The upper-cased label is rebuilt only when the locale or the label change test
            // requires it, or nothing is cached. Otherwise the stored string is reused.
            boolean shouldSkipLocale = CollectionUtils4.shouldSkipLocale(composer, locale, ComposeUtils3.changedFlagForLong(dirty));
            Object rememberedValue = composer.rememberedValue();
            if (shouldSkipLocale || rememberedValue == EmptyMarker19.empty) {
                String normalize = ComposeUtils.normalize(label);
                // Upper-casing follows the locale. For example, "i" becomes "I" in English but "İ"
                // in Turkish, so the cache must follow the locale.
                rememberedValue = LocaleProvider.joiner.join(normalize, " ").toUpperCase(locale);
                composer.updateRememberedValue(rememberedValue);
            }
            String str4 = (String) rememberedValue;
            // The cached label, trailing text, typeface, locale and tint all reach the drawing
            // lambda.
            Composable2 composable2 = ComposableLambdaFactory.composableLambda(composer, new WeekdayTextLambda(condensedTypeface, str4, actionLabel, locale, 1, tint), 336225229);
            // Shifting dirty by 3 drops the label slot, so description's slot becomes the lowest
            // one when the renderText flags are built.
            int shifted = dirty >> 3;
            TextComposable3.renderText(composer, modifier2, imageUrl, description, composable2, scale, ImageUrlFactory.imageFlags(shifted, ComposeHelpers.mergeFlagsA(shifted, ComposeModifiers.spacingBitsC(shifted))), 0, tint, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-433930130);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the resolved url, modifier and trailing text so a replay uses the same
            // defaults.
            endRestartGroup.block = new ImageLabelBlock(imageUrl, modifier2, description, label, actionLabel, scale, changed, defaults, 1, tint);
        }
    }
}
