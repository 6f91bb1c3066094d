/*
 * Shared ContentType5 constant, reached through INSTANCE, with id 7 and type name CAPTIONS.
 */
package app.ui;

public final class CaptionsContentType extends ContentType5 {
    public static final CaptionsContentType INSTANCE = new CaptionsContentType();

    public CaptionsContentType() {
        super(7, "CAPTIONS");
    }
}
