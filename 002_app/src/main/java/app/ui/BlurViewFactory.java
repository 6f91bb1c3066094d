/*
 * Binds a blur effect onto PopupContent views: bindView reads a radius from the binder arguments
 * and applies it, and unbindView removes it. Each picks RenderEffect on API 31 and above, and
 * ViewUtils4.applyFallbackBlur below that.
 */
package app.ui;

import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;

public final class BlurViewFactory extends ViewFactory {
    public BlurViewFactory(BinderContext binderContext, BinderArguments binderArguments) {
        super(binderContext, binderArguments);
    }

    @Override
    public final Object bindView(View view, BinderContext binderContext, BinderArguments binderArguments, Object obj) {
        PopupContent popupContent = (PopupContent) view;
        Checks.requireNonNull(popupContent);
        Checks.checkNotNull(binderArguments);
        // Any bound object that is not a MountInput sets the mount input to null.
        popupContent.setMountInput(obj instanceof MountInput ? (MountInput) obj : null);
        // Argument 35 supplies the radius, with 250 passed as the default, and the same value is
        // used for both axes.
        float f = binderArguments.getFloat(35, 250.0f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            popupContent.setRenderEffect(RenderEffect.createBlurEffect(f, f, Shader.TileMode.CLAMP));
            return null;
        }
        ViewUtils4.applyFallbackBlur(null, popupContent, 1, -948643600);
        return null;
    }

    @Override
    public final void unbindView(View view, BinderContext binderContext, BinderArguments binderArguments, Object obj) {
        PopupContent popupContent = (PopupContent) view;
        Checks.checkIndex(popupContent, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Passing null removes the blur set in bindView.
            popupContent.setRenderEffect(null);
        } else {
            ViewUtils4.applyFallbackBlur(null, popupContent, 0, 332143860);
        }
    }

    @Override
    public final Object createView(Context context) {
        Checks.requireNonNull(context);
        return new PopupContent(context);
    }
}
