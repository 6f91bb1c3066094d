/*
 * Builds an effect model that shows a block of backup-code text as sticker text, and separately
 * computes how content of a given size is scaled and shifted inside a padded container. The two
 * static methods are independent, and neither keeps any state between calls.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class BackupCodesFactory {
    /**
     * Returns null when the text, after orEmpty, has length zero. Otherwise it upper-cases the
     * text and puts it in a TextSpec with the given alignment, a dimension-based size and a theme
     * color. That spec goes into a StickerTextModel, then a StickerContent, and finally into a
     * model whose other arguments are null or false.
     */
    public static final BackupCodesEffectModel createEffect(Context context, String backupCodesText, int alignment,
            long schedulingDelayMs) {
        if (CommonHelpers.orEmpty(backupCodesText).length() == 0) {
            return null;
        }
        // The delay arrives in milliseconds, goes through convertDelay, and is then cast to int
        // for the text model.
        int delay = (int) DurationHelpers.convertDelay(schedulingDelayMs);
        String upperCaseText = SharedHelpers.upperCase(backupCodesText);
        float textSize = ResourceHelpers.getDimension(context.getResources(), R.dimen.backup_codes_text_size);
        // The color resource is chosen by resolveColorRes from a theme attribute and a color
        // resource, and is then read from the context.
        int color = context.getColor(ThemeHelpers.resolveColorRes(context, R.attr.igds_color_always_light,
                R.color.barcelona_splash_screen_background));
        TextSpec textSpec = new TextSpec();
        textSpec.text = upperCaseText;
        textSpec.alignment = alignment;
        textSpec.fontStyle = 0;
        textSpec.textSize = textSize;
        textSpec.textColor = color;
        StickerTextModel textModel = new StickerTextModel(textSpec, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 0, delay, false);
        StickerContent content = new StickerContent();
        content.textModel = textModel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new BackupCodesEffectModel(null, null, content, null, false, false, false);
    }

    // Scale and vertical offset for content of the given size shown in a padded container.
    public static final LayoutResult computeLayout(Function0 shouldFit, int width, int height, int containerSize,
            int padding, boolean alignToContent) {
        float container = containerSize;
        // This is the content height after its width is scaled to the container size. For example,
        // width 100, height 50 and container 200 give 100.
        float scaledHeight = height * container / width;
        float available = containerSize - padding * 2;
        int fits;
        float scale;
        // shouldFit is invoked only when the scaled content already fits inside the padded space,
        // because && short-circuits.
        if (scaledHeight < available && InlineHelpers.invokeBoolean(shouldFit)) {
            fits = 1;
            // Fitting content is scaled so that its scaled height fills the container: 200 / 100 =
            // 2 in the example above.
            scale = container / scaledHeight;
        } else {
            fits = 0;
            // Otherwise the scale targets the padded space. With padding 10, available is 180 and
            // the scale is 200 / 180, about 1.11.
            scale = container / available;
        }
        // The offset is zero unless the content does not fit and alignToContent is false. In that
        // case it is (available/2 - scaledHeight/2) divided by half the container, times scale:
        // (90 - 50) / 100 * 1.11, about 0.44.
        float offset = ((fits == 0 && !alignToContent ? available / 2.0F : scaledHeight / 2.0F) - scaledHeight / 2.0F)
                / (container / 2.0F) * scale;
        LayoutResult result = new LayoutResult();
        result.scale = scale;
        result.offset = offset;
        // Alpha is always fully opaque in the result.
        result.alpha = 1.0F;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
