/*
 * Model exposing footer text, a hint and an AvailabilityStatus.
 */
package app.ui;

public interface FooterSource extends GraphQLModelInterface {
    String footerText();

    String footerHint();

    AvailabilityStatus availabilityStatus();
}
