/*
 * Describes a status with its text, primary and secondary actions, and visibility flags.
 */
package app.ui;

public interface StatusInterface extends GraphQLModelInterface {

    String getStatusText();

    boolean isDismissible();

    String getPrimaryAction();

    String getSecondaryAction();

    boolean isRequired();

    boolean isVisible();
}
