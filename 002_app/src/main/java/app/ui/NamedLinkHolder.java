package app.ui;

/**
 * Pairs a title string with a LabelHolderB link.
 */
public interface NamedLinkHolder extends PluginMarker {
    String getTitle();

    LabelHolderB getLink();
}
