/*
 * Model exposing a ribbon name, a RibbonInfo and a kind string.
 */
package app.ui;

public interface RibbonSource extends GraphQLModelInterface {
    String ribbonName();

    RibbonInfo ribbonInfo();

    String ribbonKind();
}
