/*
 * Creates an IgRadioButton for display only: clicking and both kinds of focus are turned off and
 * its button drawable is set to null, so the view itself takes neither clicks nor focus.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.ui.base.IgRadioButton;

public final class RadioButtonFactory extends ViewFactory {
    public RadioButtonFactory(BinderContext binderContext, BinderArguments binderArguments) {
        super(binderContext, binderArguments);
    }

    @Override
    public final Object createView(Context context) {
        Checks.checkIndex(context, 0);
        IgRadioButton igRadioButton = new IgRadioButton(context);
        igRadioButton.setClickable(false);
        igRadioButton.setFocusable(false);
        igRadioButton.setFocusableInTouchMode(false);
        igRadioButton.setButtonDrawable(null);
        return igRadioButton;
    }
}
