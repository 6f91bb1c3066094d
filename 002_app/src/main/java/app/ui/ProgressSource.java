/*
 * Reports a status, reason, message and a nullable integer code.
 */
package app.ui;

public interface ProgressSource extends BaseValueSource {

    String getStatus();

    String getReason();

    String getMessage();

    Integer getCode();
}
