/*
 * Callback that receives a widget presentation object to present.
 */
package app.ui;

import com.meta.hatch.model.HatchWidgetPresentation;

public interface PresentationListener {
    void onPresent(HatchWidgetPresentation hatchWidgetPresentation);
}
