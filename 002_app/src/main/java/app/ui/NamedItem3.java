package app.ui;

/**
 * Tree model that also supplies a name string through getName.
 */
public interface NamedItem3 extends TreeModel {
    String getName();
}
