/*
 * Concrete BaseStub with an empty no-argument constructor and no members.
 */
package app.ui;

public final class DefaultStub extends BaseStub {
    public DefaultStub() {
    }
}
