/*
 * EmptyModelBase subclass with no fields; both constructors do nothing.
 */
package app.ui;

public final class DefaultEmptyModel extends EmptyModelBase {
    public DefaultEmptyModel() {
    }

    public DefaultEmptyModel(int i) {
    }
}
