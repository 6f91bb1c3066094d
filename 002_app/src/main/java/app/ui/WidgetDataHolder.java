/*
 * Mutable holder exposing a single widget data field under the WidgetHolder interface.
 */
package app.ui;

import com.meta.hatch.model.HatchWidgetData;

public final class WidgetDataHolder implements WidgetHolder {
    public HatchWidgetData widgetData;
}
