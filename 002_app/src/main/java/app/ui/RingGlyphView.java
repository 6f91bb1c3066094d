/*
 * RingGlyphBase subclass that adds nothing; its constructor hands all seven arguments, unchanged
 * and in the same order, straight to the base constructor.
 */
package app.ui;

import android.content.Context;

import com.dalnera.api.schemas.RingGlyphClientDict;
import com.dalnera.api.schemas.RingSpec;
import com.dalnera.common.session.UserSession;

public final class RingGlyphView extends RingGlyphBase {
    /**
     * Arguments are passed by position, so their order must match RingGlyphBase's constructor
     * exactly.
     */
    public RingGlyphView(Context context, RingGlyphClientDict ringGlyphSpec, RingSpec intendedRecipientsProvider, UserSession reelKeys, Item4 platformVariant, RingCallbacks validationKeyConsumer, String adBroadcastLoggingContext) {
        super(context, ringGlyphSpec, intendedRecipientsProvider, reelKeys, platformVariant, validationKeyConsumer, adBroadcastLoggingContext);
    }
}
