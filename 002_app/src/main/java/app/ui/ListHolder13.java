/*
 * Interface for a counted item list paired with its fundraiser source data.
 */
package app.ui;

import java.util.List;

public interface ListHolder13 extends BaseValueSource, ChecklistItem {
    int getCount();

    List getItems();

    FundraiserSourceData getSource();
}
