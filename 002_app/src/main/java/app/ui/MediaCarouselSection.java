/*
 * Renders a horizontal media carousel from a list of gallery media. For each list instance, the
 * media are converted once into carousel items and wrapped in a remembered SubListableList.
 * Carousel layout state is created only when that list is non-empty. Three remembered
 * CarouselActionFunction callbacks, a carousel config and a content lambda built from str,
 * function0 and function1 are handed to TrackPlayerView.render. A restart updater replays the call
 * with the original arguments.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MediaCarouselSection {
    public static final void renderCarousel(Composer composer, Modifier3 modifier3, String str, Function0 function0, Function0 function02, Function1 function1, SuspendFunction2 suspendFunction2, SubListableList subListableList, int i, int i2) {
        int i3;
        Modifier3 modifier32 = modifier3;
        Function0 function03 = function02;
        composer.startGroup(-1111504510);
        // i holds 3-bit change slots for seven arguments: subListableList 6, str 48, function0
        // 384, function1 3072, modifier3 24576, suspendFunction2 196608, function02 1572864.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedObjectC(composer, subListableList) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedObjectB(composer, str);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedObjectD(composer, function0);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectB(composer, function1);
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectJ(composer, modifier3);
        }
        if ((i & 196608) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectC(composer, suspendFunction2);
        }
        // Bit 64 of i2 marks function02 as defaulted. Its slot is forced to 1572864, and a
        // remembered function replaces it in the body.
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectD(composer, function02);
        }
        if (CollectionUtils4.shouldSkipRecompose(composer, i3, ComposeChangeBits.isChangedBitsDifferentJ(i3))) {
            if ((i2 & 16) != 0) {
                modifier32 = Modifier3.Companion;
            }
            if ((i2 & 64) != 0) {
                // The default function is created once and then reused, so callers that omit
                // function02 get a stable instance across recompositions.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = ComposeUtils.rememberFunction(composer, 810);
                }
                function03 = (Function0) rememberedValue;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(649075586);
            }
            // Items are rebuilt only when a different list instance arrives or the slot is empty.
            boolean zChanged = composer.changedInstance(subListableList);
            Object rememberedValue2 = composer.rememberedValue();
            if (zChanged || rememberedValue2 == EmptyMarker19.EMPTY) {
                AbstractCollection subArrayListNewArrayList = CollectionUtils4.newArrayList();
                Iterator it = subListableList.iterator();
                while (it.hasNext()) {
                    Medium mediumNextMedium = CoreUtils.nextMedium(it);
                    // Null media from the iterator are dropped, so the result can be shorter than
                    // the input: three media with one null give two items.
                    if (mediumNextMedium != null) {
                        int i4 = mediumNextMedium.A06;
                        // Media whose DQp() is true become MediaItemModel using A0e directly. All
                        // others become ImageItem with a URL built from A0e. Both take A06, A0D
                        // and A05.
                        if (mediumNextMedium.DQp()) {
                            subArrayListNewArrayList.add(new MediaItemModel(UserTagInfo.Gallery, mediumNextMedium, mediumNextMedium.A0e, null, null, null, i4, mediumNextMedium.A0D, mediumNextMedium.A05, 7040, 0L, true, false, true));
                        } else {
                            subArrayListNewArrayList.add(new ImageItem(UserTagInfo.Gallery, mediumNextMedium, BooleanUtils.buildImageUrl(mediumNextMedium, mediumNextMedium.A0e), null, null, null, i4, mediumNextMedium.A0D, mediumNextMedium.A05, 7104, 0L, false, true));
                        }
                    }
                }
                rememberedValue2 = ComposeUtils.wrapItems(composer, subArrayListNewArrayList);
            }
            SubListableList subListableList2 = (SubListableList) rememberedValue2;
            MediaCapabilityState mediaCapabilityStateCreate;
            // For an empty list the layout state is null, and an empty replace group is still
            // emitted, so both branches keep a matching group structure.
            if (!subListableList2.isEmpty()) {
                composer.startReplaceGroup(1291081510);
                mediaCapabilityStateCreate = CarouselLayouts.create(Orientation.Horizontal, null, composer, null, function03, suspendFunction2, 193, true, true, false);
                ImageUrlFactory.endReplaceGroup(composer, false);
            } else {
                ComposerHelpers.emptyReplaceGroup(composer, 1369083035, false);
                mediaCapabilityStateCreate = null;
            }
            // The three callbacks (variants 16, 17, 18) are created only while their slot is empty
            // and are never rebuilt.
            Object rememberedValue3 = composer.rememberedValue();
            Object obj = EmptyMarker19.EMPTY;
            if (rememberedValue3 == obj) {
                rememberedValue3 = new CarouselActionFunction(16);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function12 = (Function1) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == obj) {
                rememberedValue4 = new CarouselActionFunction(17);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 function13 = (Function1) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == obj) {
                rememberedValue5 = new CarouselActionFunction(18);
                composer.updateRememberedValue(rememberedValue5);
            }
            // (i3 & 57344) forwards modifier3's change bits. The list passed is the converted item
            // list, not the raw media list.
            TrackPlayerView.render(null, composer, modifier32, mediaCapabilityStateCreate, new CarouselConfig(null, null, 96, (Function1) rememberedValue5), function12, function13, ComposableLambdaFactory.create(composer, new ComposeDispatchLambda(str, function0, function1, 11), 1915934931), subListableList2, 5.0f, (i3 & 57344) | 197040, 6, 134208448, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-748013323);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The updater keeps the original subListableList and modifier32/function03, which may hold
        // the substituted defaults.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new SummaryLambda(modifier32, subListableList, function1, function0, suspendFunction2, function03, str, i, i2, 4);
        }
    }
}
