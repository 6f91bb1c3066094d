/*
 * Single-method contract that supplies a boxed Integer, which may be null.
 */
package app.ui;

public interface IntegerProvider {
    Integer getValue();
}
