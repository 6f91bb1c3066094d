/*
 * Passes its config key and field reader straight to ModelBase4.
 */
package app.ui;

public final class RequestWrapperL extends ModelBase4 {

    public RequestWrapperL(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }
}
