/*
 * Lists bottom sheet kinds, each paired with a fixed lowercase string that getValue returns
 * through EventSource3; renaming a constant does not change the value it emits.
 */
package app.ui;

public enum BottomSheetType implements EventSource3 {
    NONE("none"),
    MULTI_CODE_BOTTOM_SHEET("multi_code_bottom_sheet"),
    COPY_PASTE_BOTTOM_SHEET("copy_paste_bottom_sheet"),
    AUTOFILL_BOTTOMSHEET("autofill_bottomsheet"),
    OCP_LOGGING_ONLY("ocp_logging_only"),
    EMAIL_CAPTURE_SIGN_UP("email_capture_sign_up"),
    AUTOFILL_BOTTOMSHEET_V2("autofill_bottomsheet_v2"),
    AUTOFILL_BOTTOMSHEET_V2_BIZ_AGENTS("autofill_bottomsheet_v2_biz_agents"),
    COPY_PASTE_BOTTOM_SHEET_V2("copy_paste_bottom_sheet_v2"),
    PRE_CLICK_BOTTOM_SHEET("pre_click_bottom_sheet"),
    CODELESS("codeless");
    
    /**
     * Set once in the constructor and never changed.
     */
    public final String value;

    BottomSheetType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
