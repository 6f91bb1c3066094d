/*
 * Supplies branding drawables from the given Context. The branding drawable is a solid drawable in
 * the bds_black color, and the icon is the threads_icon_fill drawable. Both are looked up on every
 * call, with no caching here.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.R;

public final class ThreadsBrandingProvider extends BrandingProviderBase {
    public Context context;

    public ThreadsBrandingProvider(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final Drawable getBrandingDrawable() {
        return PaintFactory.createSolidDrawable(context.getColor(R.color.bds_black));
    }

    @Override
    public final Drawable getIconDrawable() {
        return context.getDrawable(R.drawable.threads_icon_fill);
    }
}
