/*
 * Model exposing panel text, a hint and an AvailabilityStatus.
 */
package app.ui;

public interface PanelSource extends GraphQLModelInterface {
    String panelText();

    String panelHint();

    AvailabilityStatus availabilityStatus();
}
