/*
 * Unchecked exception carrying a numeric code, a title and details; toString passes them with
 * fixed labels to a formatting helper.
 */
package app.ui;

public class ApiError extends RuntimeException {
    public int code;
    public String details;
    public String title;

    @Override
    public final String toString() {
        int errorCode = code;
        return StringUtils.formatError("Code: ", "Title: ", title, StringTable.lookup(1669), details, errorCode);
    }

    public ApiError(String message) {
        super(message);
    }
}
