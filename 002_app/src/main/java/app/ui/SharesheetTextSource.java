/*
 * Accessors for a sharesheet text block's label, subtitle, footer, tracking id and item list.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface SharesheetTextSource extends DataModel {

    public String getLabel();

    public String getSubtitle();

    ImmutableList getItems();

    public String getFooter();

    public String getTrackingId();
}
