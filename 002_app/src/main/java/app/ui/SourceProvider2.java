/*
 * Supplies an ActionBarBuilder through a single getSource getter method.
 */
package app.ui;

public interface SourceProvider2 {
    ActionBarBuilder getSource();
}
