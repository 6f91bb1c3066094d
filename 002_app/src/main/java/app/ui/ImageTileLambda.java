/*
 * Composable content lambda that stores an image URL, two strings, a click callback, two ints and
 * four flags. On each invoke it forwards them to ImageTileComposables.renderImageTile. The only
 * value changed on the way is size, which first passes through ChangedFlags.update.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageTileLambda extends LambdaBase implements TwoArgFunction {
    public final ImageUrl imageUrl;
    public final String label;
    public final String subtitle;
    public final Function0 onClick;
    public final int size;
    public final int style;
    public final boolean showBadge;
    public final boolean showBorder;
    public final boolean showShadow;
    public final boolean showIcon;

    public ImageTileLambda(ImageUrl imageUrl, String label, String subtitle,
                           Function0 onClick, int size, int style,
                           boolean showBadge, boolean showBorder,
                           boolean showShadow, boolean showIcon) {
        // Passes 2, matching the composer and changed parameters of invoke.
        super(2);
        this.imageUrl   = imageUrl;
        this.label      = label;
        this.subtitle   = subtitle;
        this.onClick    = onClick;
        this.size       = size;
        this.style      = style;
        this.showBadge  = showBadge;
        this.showBorder = showBorder;
        this.showShadow = showShadow;
        this.showIcon   = showIcon;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Derives the composer from both invoke arguments rather than casting the first one alone.
        UiComposer composer2  = CollectionUtils4.composerOf(composer, changed);
        ImageUrl url          = imageUrl;
        String   labelText    = label;
        String   subtitleText = subtitle;
        Function0 click       = onClick;
        // The renderer receives the updated value in the slot after the click callback, not the
        // raw size field.
        int sizeBits          = ChangedFlags.update(size);
        int tileStyle         = style;
        boolean badge         = showBadge;
        boolean border        = showBorder;
        boolean shadow        = showShadow;
        boolean icon          = showIcon;
        // The arguments keep the constructor's order, with the updated size value followed by the
        // style and the four flags.
        ImageTileComposables.renderImageTile(composer2, url, labelText, subtitleText, click, sizeBits, tileStyle,
                badge, border, shadow, icon);
        return Unit.INSTANCE;
    }
}
