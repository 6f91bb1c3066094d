/*
 * Reports that an InstallCampaign's selected state changed to the given boolean.
 */
package app.ui;

public interface SelectionListener3 {
    void onSelectionChanged(InstallCampaign installCampaign, boolean z);
}
