/*
 * Composable that loads an image from a Uri and draws it through PainterBuilder. It gathers change
 * bits for each argument and applies defaults for omitted ones. It then remembers several values,
 * each keyed on the arguments it depends on: a flag, two cleared slots, a GIF source built from
 * the Uri and the analytics object, and a layout built from the image spec. The callback and the
 * scheduler go into states that are updated on each composition, and a request lambda created once
 * reads them. A restart block re-invokes the function with the resolved arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public abstract class MetaAiVitoImage {
    public static final Integer DEFAULT_VALUE = Constants2.IMAGE_DEFAULT;

    public static final void MetaAiVitoImage(android.net.Uri uri, Composer composer, Modifier3 modifier3, ImageSpec imageSpec, DelayedUpdateScheduler delayedUpdateScheduler, Integer num, String str, Function1 function1, Function1 function12, CartAnalytics cartAnalytics, int i, int i2) {
        Integer num2 = num;
        String str2 = str;
        Modifier3 modifier32 = modifier3;
        ArgChecks.requireNotNull(cartAnalytics);
        ArgChecks.requireCallback(function1);
        composer.startRestartGroup(2083200423);
        // Slots are Uri (6), spec (48), analytics (384), callback (3072), modifier (24576), string
        // (196608), number (1572864), second callback (12582912) and scheduler (100663296); i2
        // holds default bits 16 through 256 for the last five.
        int i3 = (i & 6) == 0 ? HashUtils3.changedBits0(composer, uri) | i : i;
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBits1(composer, imageSpec);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedBits2(composer, cartAnalytics);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBits3(composer, function1);
        }
        int i4 = i2 & 16;
        if (i4 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedBits4(composer, modifier3);
        }
        int i5 = i2 & 32;
        if (i5 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= ComposeChangeBits.changedBits5(composer, str);
        }
        int i6 = i2 & 64;
        if (i6 != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            // The Integer is compared through ordinalOf, so the slot tracks that int rather than
            // the object.
            i3 |= ComposeHelpers.intChangedBits6(composer, ChampionStringHelper.ordinalOf(num));
        }
        int i7 = i2 & 128;
        if (i7 != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= ComposeChangeBits.changedBits7(composer, function12);
        }
        int i8 = i2 & 256;
        if (i8 != 0) {
            i3 |= 100663296;
        } else if ((100663296 & i) == 0) {
            i3 |= ComposeChangeBits.changedBits8(composer, delayedUpdateScheduler);
        }
        boolean z = true;
        DelayedUpdateScheduler delayedUpdateScheduler2;
        if (CollectionUtils4.shouldExecute(composer, i3, CollectionUtils4.differs(i3 & 38347923, 38347922))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            // The scheduler starts null and takes the argument only when its default bit is clear;
            // on the skip path it is the argument as given.
            delayedUpdateScheduler2 = null;
            if (i5 != 0) {
                str2 = null;
            }
            if (i6 != 0) {
                num2 = null;
            }
            if (i7 != 0) {
                function12 = null;
            }
            if (i8 == 0) {
                delayedUpdateScheduler2 = delayedUpdateScheduler;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1990131843);
            }
            boolean uriChanged = composer.ALi(uri);
            // i9 covers the number's slot, so the flag is reset to true when either the Uri or the
            // number changes.
            int i9 = 3670016 & i3;
            boolean flagKeyChanged = uriChanged | ChangeMasks.isChanged(i9);
            Object remembered = composer.rememberedValue();
            if (flagKeyChanged || remembered == EmptyMarker19.EMPTY) {
                composer.updateRememberedValue(ComposeHelpers.mutableFlag(true));
            }
            boolean slotChanged = ChangeMasks.isChanged(i9);
            Object remembered2 = composer.rememberedValue();
            if (slotChanged || remembered2 == EmptyMarker19.EMPTY) {
                ((ComposerImpl) composer).A0a(null);
            }
            boolean uriChangedAgain = composer.ALi(uri);
            // z stays true, so the last term is true exactly when the second callback's slot
            // equals 8388608.
            boolean clearKeyChanged = ChangeMasks.isChanged(i9) | uriChangedAgain | ((29360128 & i3) != 8388608 ? false : z);
            Object remembered3 = composer.rememberedValue();
            if (clearKeyChanged || remembered3 == EmptyMarker19.EMPTY) {
                ((ComposerImpl) composer).A0a(null);
            }
            ComposerHelpers.emptyGroup(composer, -1651837029, false);
            // The GIF source is recreated only when the Uri or the analytics object changes.
            boolean sourceChanged = CollectionUtils4.changedEither(composer, uri, cartAnalytics);
            Object gifSourceValue = composer.rememberedValue();
            if (sourceChanged || gifSourceValue == EmptyMarker19.EMPTY) {
                gifSourceValue = GifSourceFactory.create(uri, cartAnalytics);
                composer.updateRememberedValue(gifSourceValue);
            }
            GifSource gifSource = (GifSource) gifSourceValue;
            boolean specChanged = composer.ALi(imageSpec);
            Object layoutValue = composer.rememberedValue();
            if (specChanged || layoutValue == EmptyMarker19.EMPTY) {
                DefaultLayoutBuilder defaultLayoutBuilder = DefaultLayout.builder();
                defaultLayoutBuilder.spec = imageSpec;
                layoutValue = BitFlags.buildAndRemember(composer, defaultLayoutBuilder);
            }
            DefaultLayout defaultLayout = (DefaultLayout) layoutValue;
            // The request lambda is created only once, on first composition, with no keys.
            // Wrapping the callback and the scheduler in updated states still lets it read their
            // latest values.
            MutableState mutableState = MutableStateFactory.rememberUpdated(composer, function1);
            MutableState mutableState2 = MutableStateFactory.rememberUpdated(composer, delayedUpdateScheduler2);
            MutableState mutableState3 = IteratorUtils2.rememberMutable(composer);
            Object requestValue = composer.rememberedValue();
            if (requestValue == EmptyMarker19.EMPTY) {
                requestValue = new StateLambda(1, mutableState2, mutableState3, mutableState);
                composer.updateRememberedValue(requestValue);
            }
            ImageRequestModel imageRequestModel = (ImageRequestModel) requestValue;
            // The image is drawn with the default content scale, with str2 passed next to the
            // fixed tag string.
            PainterBuilder.render(composer, modifier32, ImageContentScaleDefault.INSTANCE, imageRequestModel, defaultLayout, gifSource, "MetaAIVitoImageComposable", str2, ImageUrlFactory.combineShifted(i3 >> 3, ((i3 >> 12) & 14) | 12585984), 800);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(228916262);
            }
        } else {
            composer.skipToGroupEnd();
            delayedUpdateScheduler2 = delayedUpdateScheduler;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block carries the defaulted values with the original masks, so the
            // defaults are applied again on restart.
            scopeUpdate.block = new MetaAiVitoImageLambda(uri, modifier32, imageSpec, delayedUpdateScheduler2, num2, function1, function12, cartAnalytics, str2, i, i2, 1);
        }
    }
}
