/*
 * Developer-options row whose getKey and getTitle return constants. INSTANCE is the shared object,
 * created with the constructor that ignores its int argument.
 */
package app.ui;

public final class QuickPromotionDevToolV2Row implements DeveloperOptionRow {

    public static final QuickPromotionDevToolV2Row INSTANCE = new QuickPromotionDevToolV2Row(0);
    public static final Object KEY = "qp_dev_tool_v2";
    private static final String TITLE = "Quick Promotion Dev Tool V2";

    public QuickPromotionDevToolV2Row() {
    }

    public QuickPromotionDevToolV2Row(int unused) {
    }

    @Override
    public Object getKey() {
        return KEY;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
