/*
 * Model exposing a logo name, logo text and a LogoInfo.
 */
package app.ui;

public interface LogoSource extends GraphQLModelInterface {
    String logoName();

    String logoText();

    LogoInfo logoInfo();
}
