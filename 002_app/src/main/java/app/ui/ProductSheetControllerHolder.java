/*
 * Holds one ProductSheetController reference, set once by the constructor.
 */
package app.ui;

public final class ProductSheetControllerHolder {
    public final ProductSheetController controller;

    public ProductSheetControllerHolder(ProductSheetController productSheetController) {
        this.controller = productSheetController;
    }
}
