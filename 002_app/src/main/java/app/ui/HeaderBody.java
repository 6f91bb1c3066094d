/*
 * Pairs a ViewerModelInterface header with a MetaChildren body.
 */
package app.ui;

public interface HeaderBody extends PluginMarker {
    ViewerModelInterface getHeader();

    MetaChildren getBody();
}
