/*
 * Adds share parameters to a ShareParamSink in one of two ways. It delegates to
 * ShareUrlBuilder.addDatingParams when useDatingBuilder is set. Otherwise, when shareToDating
 * holds and destinationId is non-null, it writes the dating share flag, the optional waterfall id
 * and the destination id. value is always written last, whichever branch ran.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ShareParamsBuilder {
    public static void addShareParams(ShareParamSink paramSink, UserSession userSession, String value, String destinationId, String datingParam, String datingExtra, String datingSource, String waterfallId, String datingTarget, boolean shareToDating, boolean useDatingBuilder, boolean datingFlag) {
        if(useDatingBuilder) {
            // addDatingParams takes its arguments in a different order from this method's
            // parameters. shareToDating and destinationId are not passed to it.
            ShareUrlBuilder.addDatingParams(paramSink, userSession, datingSource, waterfallId, datingTarget, datingParam, datingExtra, datingFlag);
        }
        else if(shareToDating && destinationId != null) {
            paramSink.put("share_to_facebook_dating", "1");
            if(waterfallId != null) {
                paramSink.put("waterfall_id", waterfallId);
            }
            paramSink.put("share_to_fb_destination_id", destinationId);
        }
        paramSink.put(StringTable2.getString(1094), value);
    }
}
