/*
 * A function object that unboxes the second argument as an int color and passes it to
 * setPlaceHolderColor on the first argument.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;

import kotlin.Unit;

public final class PlaceHolderColorSetter extends FunctionReferenceBase implements BinaryFunction {
    public static final PlaceHolderColorSetter INSTANCE = new PlaceHolderColorSetter();

    public PlaceHolderColorSetter() {
        super(2, CircularImageView.class, "setPlaceHolderColor", "setPlaceHolderColor(I)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast is to IgImageView, so any IgImageView instance passes it.
        IgImageView igImageView = (IgImageView) obj;
        igImageView.setPlaceHolderColor(ComposerHelpers.unboxInt(obj2, igImageView));
        return Unit.INSTANCE;
    }
}
