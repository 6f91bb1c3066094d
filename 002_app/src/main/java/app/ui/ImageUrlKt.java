/*
 * Draws one remote image with a pixel size taken from f. After the change-bit setup, the file path
 * is tested for a case-insensitive ".png" ending. PNGs go to AsyncImageLoader with a remembered
 * ImageUrl, and every other path is drawn by GifRenderer. A remembered boolean decides whether
 * that URL becomes an ExtendedImageUrl carrying logging data built from str2. toExtendedImageUrl
 * serves the GIF case by resolving a preview URL, or returning null.
 */
package app.ui;

import com.dalnera.analytics.ppr.loggingdata.PPRLoggingData;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

import kotlin.jvm.functions.Function0;

public abstract class ImageUrlKt {
    /**
     * Slots 1 to 3 hold str, str2 and f. modifier and function0 use slots 4 and 5 and can be
     * defaulted through i2 bits 8 and 16.
     */
    public static final void ImageContent(UiComposer composer, Modifier2 modifier, String str, String str2, Function0 function0, float f, int i, int i2) {
        Modifier2 modifier2 = modifier;
        Function0 function02 = function0;
        ArgumentChecks.checkIndex(str2, 1);
        composer.startRestartGroup(1974475538);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFlagFirst(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedFlagSecond(composer, str2);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeHelpers.floatChangeFlag(composer, f);
        }
        // A defaulted modifier fills its slot with 3072 without asking the composer, and the body
        // then uses Modifier2.Companion in its place.
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ChangeFlags.changedFlagFourth(composer, modifier);
        }
        int clickDefault = i2 & 16;
        if (clickDefault != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedFlagFifth(composer, function0);
        }
        if (CollectionUtils4.shouldExecute(composer, i3, CollectionUtils4.differs(i3 & 9363, 9362))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier2.Companion;
            }
            function02 = ComposeUtils.orDefaultCallback(function0, clickDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(628572606);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(1383612032);
            }
            Object objEUR = composer.rememberedValue();
            Object emptyMarker19 = EmptyMarker19.EMPTY;
            // On the first pass, with nothing stored, the flag comes from
            // ImageUrlFactory.rememberInitial. After that, the stored value is read back.
            boolean zA1T = CollectionUtils4.toBoolean(objEUR == emptyMarker19 ? ImageUrlFactory.rememberInitial(composer, CollectionUtils4.wrapValue(LoaderDefaults.INSTANCE)) : objEUR);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1197439850);
            }
            // The pixel value serves as both width and height for the image.
            float fEw0 = SessionProvider5.currentDensity(composer).toPx(f);
            String strA0f = StringUtils2.extractPath(str, str);
            ArgumentChecks.checkIndex(strA0f, 0);
            // ignoreCase is true and the start offset is length minus 4, so "a/B.PNG" matches and
            // "a/b.gif" does not. A path shorter than four characters gives a negative offset, so
            // regionMatches returns false and the GIF branch runs.
            if (strA0f.regionMatches(true, strA0f.length() - ".png".length(), ".png", 0, ".png".length())) {
                composer.startReplaceGroup(2023965664);
                boolean zA1Z = ComposeUtils.changedAny(composer, ComposeHelpers.maskEquals(i3, 4) | SessionProvider5.isSecondFlagSet(i3), composer.changedFloat(fEw0), zA1T);
                Object objEUR2 = composer.rememberedValue();
                if (zA1Z || objEUR2 == emptyMarker19) {
                    if (zA1T) {
                        // The float is truncated, so 80.7 gives 80 for both sides.
                        int size = (int) fEw0;
                        // A blank str skips the logging data and falls back to a simple URL.
                        if (!StringUtils2.isBlank(str)) {
                            ExtendedImageUrl extendedImageUrl = new ExtendedImageUrl(str, size, size, str2);
                            objEUR2 = extendedImageUrl;
                            Integer loggingType = LoggingConstants.DEFAULT_TYPE;
                            extendedImageUrl.loggingData = new PPRLoggingData(null, loggingType, loggingType, loggingType, null, str2, null, false, false);
                        } else {
                            objEUR2 = ImageUrlFactory.createSimpleUrl(str);
                        }
                    } else {
                        objEUR2 = ImageUrlFactory.createSimpleUrl(str);
                    }
                    composer.updateRememberedValue(objEUR2);
                }
                AsyncImageLoader.renderImage(composer, modifier2, null, (ImageUrl) objEUR2, function02, ImageUrlFactory.combineFlags(i3 << 12, i3 >> 3 & 896 | 48), 65272);
            } else {
                composer.startReplaceGroup(2024527105);
                // A new GifUrlImpl is built on every pass, and changedInstance on it is one of the
                // keys for rebuilding the remembered URL.
                GifUrlImpl gifUrlImpl = new GifUrlImpl(str, fEw0, fEw0);
                boolean zA1Q = SessionProvider5.isSecondFlagSet(i3);
                boolean z = ComposeUtils.changedAny(composer, composer.changedInstance(gifUrlImpl), zA1Q, zA1T);
                Object objEUR3 = composer.rememberedValue();
                if (z || objEUR3 == emptyMarker19) {
                    // When the flag is false, renderGif receives a null imageUrl.
                    if (zA1T) {
                        objEUR3 = toExtendedImageUrl(gifUrlImpl, str2);
                    } else {
                        objEUR3 = null;
                    }
                    composer.updateRememberedValue(objEUR3);
                }
                ImageUrl imageUrl = (ImageUrl) objEUR3;
                boolean flag = ComposeUtils3.getBooleanFlow(CompositionLocalConsumer.consume(ScrollStateProvider.LOCAL, (UiComposerImpl) composer));
                int shifted = i3 >> 3;
                GifRenderer.renderGif(composer, modifier2, null, null, imageUrl, gifUrlImpl, null, str2, null, function02, null, 1.0f, 0,
                        shifted & 14 | 3456 | i3 << 3 & 57344, shifted & 7168, 24480, false, flag, false, false);
            }
            if (ChangeTracker2.endGroupTracing(composer, false)) {
                ComposerTracing.endTrace(-433693647);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // modifier2 and function02 hold their defaulted values only when the body ran.
            scopeUpdate.recomposeBlock = new ImageContentRecomposer(modifier2, str, str2, function02, f, i, i2);
        }
    }

    /**
     * Resolves the GIF and takes its previewUrl, truncating the float width and height to ints. It
     * returns null when previewUrl is null or blank.
     */
    public static final ExtendedImageUrl toExtendedImageUrl(GifUrlImpl gifUrlImpl, String str) {
        String url = ((GifUrlImpl) GifResolver.INSTANCE.resolve(gifUrlImpl)).previewUrl;
        int width = (int) gifUrlImpl.getWidth();
        int height = (int) gifUrlImpl.getHeight();
        if (url != null && !StringUtils2.isBlank(url)) {
            ExtendedImageUrl extendedImageUrl = new ExtendedImageUrl(url, width, height, str);
            Integer loggingType = LoggingConstants.DEFAULT_TYPE;
            extendedImageUrl.loggingData = new PPRLoggingData(null, loggingType, loggingType, loggingType, null, str, null, false, false);
            return extendedImageUrl;
        }
        return null;
    }
}
