/*
 * contract for any object able to supply a description string on request
 */
package app.ui;

public interface DescriptionSource {
    String getDescription();
}
