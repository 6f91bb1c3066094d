/*
 * Ten X_AND_Y_Y_TYPE constants, from BROWSER to IX_STOREFRONT, each carrying the lowercase form of
 * its own name, which getValue returns typed as Object. For example, X_AND_Y_Y_TYPE_SHOPS yields
 * "x_and_y_y_type_shops". Callers that need a String can read the value field directly.
 */
package app.ui;

public enum XAndYYType implements ValuedEnum {
    X_AND_Y_Y_TYPE_BROWSER("x_and_y_y_type_browser"),
    X_AND_Y_Y_TYPE_COMMENT("x_and_y_y_type_comment"),
    X_AND_Y_Y_TYPE_LEAD_GENERATION("x_and_y_y_type_lead_generation"),
    X_AND_Y_Y_TYPE_PROFILE_VISIT("x_and_y_y_type_profile_visit"),
    X_AND_Y_Y_TYPE_MOBILE_APP_INSTALL("x_and_y_y_type_mobile_app_install"),
    X_AND_Y_Y_TYPE_SHOPS("x_and_y_y_type_shops"),
    X_AND_Y_Y_TYPE_PRODUCT_GRID("x_and_y_y_type_product_grid"),
    X_AND_Y_Y_TYPE_COMMERCE_PAGE("x_and_y_y_type_commerce_page"),
    X_AND_Y_Y_TYPE_MESSAGING("x_and_y_y_type_messaging"),
    X_AND_Y_Y_TYPE_IX_STOREFRONT("x_and_y_y_type_ix_storefront");
    
    public final String value;

    private XAndYYType(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
