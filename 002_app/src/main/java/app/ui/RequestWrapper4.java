/*
 * Passes its config key and field reader straight to ModelBase4.
 */
package app.ui;

public final class RequestWrapper4 extends ModelBase4 {

    public RequestWrapper4(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }
}
