/*
 * Supplies a button's label, action, analytics key and deeplink as strings.
 */
package app.ui;

public interface ButtonSource extends BaseValueSource {

    String getLabel();

    String getAction();

    String getAnalyticsKey();

    String getDeeplink();
}
