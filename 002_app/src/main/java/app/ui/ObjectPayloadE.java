/*
 * Mutable value with a single public linked-account field, null until set.
 */
package app.ui;

public final class ObjectPayloadE extends BaseValue {
    public LinkedAccount value;

    public ObjectPayloadE() {
        super(0);
    }

    public ObjectPayloadE(int value) {
        super(0);
    }
}
