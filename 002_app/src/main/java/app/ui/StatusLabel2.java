/*
 * Turns a nullable status code plus optional custom text into display text, and holds a state flow
 * with a read-only view of it.
 */
package app.ui;

import android.content.Context;

public final class StatusLabel2 extends ViewModelBase {
    public final AdsState stateFlow = AnimationHelper.create(IntConstants.INITIAL, null, 0);
    public final AOQ stateFlowView = FlowAsStateFactory.asReadOnly(stateFlow);
    /**
     * Empty means no custom text, so codes 1, 2 and 6 then fall back to a string resource.
     */
    public String customText = "";
    public Integer status;

    /**
     * A null status or -1 gives "". Codes 0 to 7 map to strings, and any other code throws.
     */
    public final String getStatusText(Context mContext) {
        Preconditions.requireNonNull(mContext);
        Integer state = status;
        if (state != null) {
            switch (state.intValue()) {
                case -1:
                    return "";
                case 6:
                    // With customText "Away", status 6 returns "Away"; with "" it returns the same
                    // resource that code 2 falls back to.
                    String str = customText;
                    return str.length() == 0
                            ? ContextUtils.getString(mContext.getResources(), 2131961296)
                            : str;
                case 7:
                    return ContextUtils.getString(mContext.getResources(), 2131961294);
                default:
                    // Codes not handled above are matched again here, so 6 and 7 never reach this
                    // switch.
                    switch (state.intValue()) {
                        case 0:
                            return ContextUtils.getString(mContext.getResources(), 2131961292);
                        case 1:
                            String str2 = customText;
                            return str2.length() == 0
                                    ? ContextUtils.getString(mContext.getResources(), 2131961295)
                                    : str2;
                        case 2:
                            String str3 = customText;
                            return str3.length() == 0
                                    ? ContextUtils.getString(mContext.getResources(), 2131961296)
                                    : str3;
                        case 3:
                            return ContextUtils.getString(mContext.getResources(), 2131961297);
                        case 4:
                            return ContextUtils.getString(mContext.getResources(), 2131961293);
                        case 5:
                            return ContextUtils.getString(mContext.getResources(), 2131961295);
                        default:
                            throw ComposerUtils.unexpectedValue();
                    }
            }
        } else return "";
    }
}
