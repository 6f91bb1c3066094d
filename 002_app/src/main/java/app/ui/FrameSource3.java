/*
 * Model exposing frame text, a hint and an AvailabilityStatus.
 */
package app.ui;

public interface FrameSource3 extends GraphQLModelInterface {
    String frameText();

    String frameHint();

    AvailabilityStatus availabilityStatus();
}
