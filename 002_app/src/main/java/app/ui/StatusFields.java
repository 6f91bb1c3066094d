/*
 * Declares a count, a status text and two nullable flags on top of BaseValueSource.
 */
package app.ui;

public interface StatusFields extends BaseValueSource {
    Integer getCount();

    String getStatusText();

    Boolean isEnabled();

    Boolean isVisible();
}
