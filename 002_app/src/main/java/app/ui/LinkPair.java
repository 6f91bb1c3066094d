/*
 * Mutable holder pairing a LinkItem with a ContainerHolder3 through two public fields.
 */
package app.ui;

public final class LinkPair {
    public LinkItem first;
    public ContainerHolder3 second;
}
