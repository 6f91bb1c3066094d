package app.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Resolves an incoming Intent into a result describing how it should be handled.
 *
 * <p>The resolver inspects the Intent's data and some of its extras.</p>
 */
public abstract class IntentUriResolver {
    /**
     * Resolves an Intent and returns a {@link StickerMarker} describing
     * the type of URI handling required.
     *
     * @param intent             the incoming Intent
     * @param uriValidatorHelper predicate applied to the Intent's URI
     * @return resolved {@link StickerMarker}
     */
    public static final StickerMarker resolveIntent(Intent intent, Function1 uriValidatorHelper) {
        android.net.Uri data = intent.getData();

        if (intent.hasExtra(StringPool.get(1256))) {
            // This result may carry a null URI, since the extra is checked before data.
            DeepLinkResult result = new DeepLinkResult();
            result.uri = data;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }

        if (intent.hasExtra(StringPool.get(1629))) {
            return PrimaryExtraResult.INSTANCE;
        }

        if (intent.hasExtra(StringPool.get(1628))) {
            return SecondaryExtraResult.INSTANCE;
        }

        if (data == null) {
            return NoDataResult.INSTANCE;
        }

        // A URI rejected by the validator still gets a result that keeps it, not the no-data
        // result.
        if (!HashUtils.matchesPredicate(data, uriValidatorHelper)) {
            FallbackUriResult result = new FallbackUriResult();
            result.uri = data;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }

        ValidUriResult result = new ValidUriResult();
        result.uri = data;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
