/*
 * Coded exception that passes the code, message and cause unchanged to its base.
 */
package app.ui;

public final class CodedException extends CodedExceptionBase {
    public CodedException(Integer num, String str, Throwable th) {
        super(num, str, th);
    }
}
