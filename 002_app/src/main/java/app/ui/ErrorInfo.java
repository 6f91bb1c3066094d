/*
 * Plain holder for an error's kind, detail, message and nullable integer code.
 */
package app.ui;

public final class ErrorInfo {
    public CurrentOfTotal kind;
    public String detail;
    public String message;
    public Integer code;
}
