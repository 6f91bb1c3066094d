/*
 * Holds one SearchSheetController, set by the constructor and never reassigned because the field
 * is final.
 */
package app.ui;

public final class SearchSheetControllerHolder {
    public final SearchSheetController searchSheetController;

    public SearchSheetControllerHolder(SearchSheetController searchSheetController) {
        this.searchSheetController = searchSheetController;
    }
}
