/*
 * Tree model that exposes only a name.
 */
package app.ui;

public interface NamedItem2 extends TreeModel {
    String getName();
}
