/*
 * Turns a local file path into an ImageUrl, optionally shrinking the file first to a square sized
 * by a minigallery padding dimension; when resizing yields no file, an error image URL is returned
 * instead of a null.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.io.File;

public abstract class AiEffectImages {
    public static final ImageUrl loadImageUrl(Context context, UserSession userSession, String path, boolean resize) {
        Preconditions.requireNonNullValue(path);
        Preconditions.requireNonNullArg(userSession);
        File file;
        if (!resize) {
            file = ObjectHelpers.newFileFromPath(path);
        } else {
            File sourceFile = ObjectHelpers.newFileFromPath(path);
            // The same pixel size is passed for width and height, so the resized image is bounded
            // by a square.
            Integer dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.ai_effect_instructions_additional_horizontal_padding_minigallery);
            file = ImageResizer.INSTANCE.resize(userSession, sourceFile, dimensionPixelSize, dimensionPixelSize);
            if (file == null) {
                return ViewHelpers2.toImageUrl(ViewUtils.getErrorImageUrl(userSession, ViewBinderC.DEFAULT_FORMATTER));
            }
        }
        // The unresized file and the resized one both go through the same fromFile conversion.
        return ImageInfoUtils.fromFile(file, -1, -1);
    }
}
