/*
 * Builds a PlaybackHolder that shows an info text beside a prompt sticker's current drawable,
 * choosing one of three string resources by variant. createPromptInfo fills in the default variant
 * and tint and delegates to buildPromptInfo.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.R;

import dalvik.annotation.optimization.NeverInline;

public abstract class PromptStickerInfoFactory {
    @NeverInline
    public static PlaybackHolder createPromptInfo(Context context, DrawableHolder drawableHolder) {
        NullChecks.checkNotNullParameter(context);
        return buildPromptInfo(context, drawableHolder, Constants2.DEFAULT_VARIANT, Constants2.DEFAULT_TINT);
    }

    public static PlaybackHolder buildPromptInfo(Context context, DrawableHolder drawableHolder, Integer variant,
            Integer tint) {
        Drawable current = drawableHolder.getCurrent();
        int dimensionPixelSize = context.getResources()
                .getDimensionPixelSize(R.dimen.prompt_sticker_editor_info_text_width);
        TextDrawableBuilder textDrawableBuilder = new TextDrawableBuilder(context, current, dimensionPixelSize);
        // variant is unboxed, so it must be non-null. The values 0 and 1 each select their own
        // string resource, and any other value selects the third.
        int intValue = variant.intValue();
        int textRes = intValue != 0 ? intValue != 1 ? 2131970563 : 2131970539 : 2131970548;
        textDrawableBuilder.text = textDrawableBuilder.context.getString(textRes);
        textDrawableBuilder.setMarginRes(R.dimen.account_type_card_description_margin);
        // The text is always emphasized, and the tint is passed on as given.
        textDrawableBuilder.emphasized = true;
        textDrawableBuilder.tint = tint;
        return textDrawableBuilder.build();
    }
}
