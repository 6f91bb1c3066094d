/*
 * A function object that writes the unboxed boolean second argument into a CircularImageView's
 * fitImageInsideStroke field.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.CircularImageView;

import kotlin.Unit;

public final class FitImageInsideStrokeSetter extends FunctionReferenceBase implements BinaryFunction {
    public static final FitImageInsideStrokeSetter INSTANCE = new FitImageInsideStrokeSetter();

    public FitImageInsideStrokeSetter() {
        super(2, CircularImageView.class, "setFitImageInsideStroke", "setFitImageInsideStroke(Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CircularImageView circularImageView = (CircularImageView) obj;
        // The field is assigned directly. No invalidate or layout request is made here.
        circularImageView.fitImageInsideStroke = ComposeHelpers2.unboxBoolChecked(obj2, circularImageView);
        return Unit.INSTANCE;
    }
}
