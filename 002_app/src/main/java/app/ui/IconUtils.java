/*
 * Resolves theme colors and icon drawables through a provider source. resolveStyle looks up the
 * component's theme and resolves a pill color for that component's theme mode. getIconDrawable
 * gets a resource id from the provider's IconOption resolver, loads that drawable, and then tints
 * it or mirrors it as requested.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public abstract class IconUtils {
    public static final int resolveStyle(ProviderSource2 source, PillBackgroundColor color) {
        Preconditions.requireNonNullValue(color);
        // The theme and the theme mode both come from this one resolved component, so the color
        // follows that component's own mode.
        ComponentService sdkComponent = ContainerServiceResolver.resolveService(source);
        return ThemeLocal.requireTheme(sdkComponent).resolveColor(color, sdkComponent.getThemeMode());
    }

    /**
     * Loads the drawable for an icon, optionally tinted with the given color and
     * mirrored for right-to-left layouts when the icon allows it.
     */
    public static final Drawable getIconDrawable(ProviderSource2 source, IconSpec icon, Integer color) {
        Preconditions.checkIndex(icon, 1);
        // An IconOption must be registered on the provider; without one the call throws and no
        // default resolver is used.
        Object option = source.getProvider().getOption(IconOption.class);
        if (option == null) {
            throw ViewUtils.newNullPointerException();
        }
        IconResolver resolver = ((IconOption) option).resolver;
        // A layout direction of 1 is Android's right-to-left value.
        boolean isRtl = CollectionUtils4.isEqualTo(ViewUtils.getConfiguration(source.getProvider().resources).getLayoutDirection(), 1);
        int resId = resolver.getResId(icon);
        Drawable drawable = source.getProvider().resources.getDrawable(resId);
        if (drawable == null) {
            throw CollectionUtils4.illegalState(StringUtils.concatInt("Unable to find the drawable for icon ", resId));
        } else {
            if (color != null) {
                int colorValue = color.intValue();
                // mutate() gives this drawable its own state, so the filter does not tint other
                // users of the same resource; SRC_IN keeps the icon's shape and alpha but replaces
                // its color.
                drawable = drawable.mutate();
                Preconditions.requireNonNull(drawable);
                drawable.setColorFilter(new PorterDuffColorFilter(colorValue, PorterDuff.Mode.SRC_IN));
            }
            // Mirroring applies only when the layout is right-to-left and the icon sets
            // autoMirror; the drawable is mutated again so the change stays local.
            if (isRtl && icon.autoMirror) {
                drawable = drawable.mutate();
                Preconditions.requireNonNull(drawable);
                drawable.setAutoMirrored(true);
                drawable.setLayoutDirection(1);
                return drawable;
            } else {
                return drawable;
            }
        }
    }
}
