/*
 * Holds a single FooterActionSectionContent request as a ComponentInput.
 */
package app.ui;

public final class ProcessingHolder implements ComponentInput {
    public FooterActionSectionContent request;
}
