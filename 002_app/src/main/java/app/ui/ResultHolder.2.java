/*
 * Payload type that adds one public ResultListener field to PayloadBase.
 */
package app.ui;

public final class ResultHolder extends PayloadBase {
    public ResultListener payload;
}
