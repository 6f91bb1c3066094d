/*
 * Model exposing pill text together with a PillInfo.
 */
package app.ui;

public interface PillSource extends GraphQLModelInterface {
    String pillText();

    PillInfo pillInfo();
}
