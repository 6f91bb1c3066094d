/*
 * Supplies a Builder2 instance through a single getter method.
 */
package app.ui;

public interface BuilderProvider {
    Builder2 getBuilder();
}
