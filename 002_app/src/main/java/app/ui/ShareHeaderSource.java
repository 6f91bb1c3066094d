/*
 * Accessors for a share header's texts, button label, icon URL and tracking id.
 */
package app.ui;

public interface ShareHeaderSource extends DataModel {

    public String getHeaderText();

    public String getFooterText();

    public String getButtonLabel();

    public String getIconUrl();

    public String getTrackingId();

    public String getSecondaryText();
}
