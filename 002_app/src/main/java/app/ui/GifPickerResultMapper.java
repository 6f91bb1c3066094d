/*
 * Converts a GIF picker result into the values logged when a GIF is chosen. Attribution, source id
 * and media id are read from the picker selection first and from the result itself when the
 * selection lacks them. getMediaType, getSourceId and toSelectionRecord each produce one such
 * value, and logGifSelection gathers them into a single host action log of a tap.
 */
package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.GifHostSession;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerSelection;
import com.dalnera.common.session.UserSession;

public abstract class GifPickerResultMapper {
    /**
     * Maps attribution text to a status, preferring the selection's attribution. Unknown text
     * still yields RENDERED when a selection exists, UNATTRIBUTED when only a source id exists,
     * and null otherwise. Example: selection with attribution null and result attribution
     * "unattributed" gives UNATTRIBUTED.
     */
    public static final AttributionStatus getMediaType(AnimatedMediaPickerResult animatedMediaPickerResult) {
        String str;
        GifPickerSelection gifPickerSelection = animatedMediaPickerResult.selection;
        if (gifPickerSelection == null || (str = gifPickerSelection.attribution) == null) {
            str = animatedMediaPickerResult.attribution;
        }
        if ("rendered".equals(str)) {
            return AttributionStatus.RENDERED;
        }
        if ("unattributed".equals(str)) {
            return AttributionStatus.UNATTRIBUTED;
        }
        if (gifPickerSelection != null) {
            return AttributionStatus.RENDERED;
        }
        if (animatedMediaPickerResult.sourceId != null) {
            return AttributionStatus.UNATTRIBUTED;
        }
        return null;
    }

    /**
     * Returns null unless the media URL, width and height are all present; the remaining fields
     * are copied as they are, nulls included.
     */
    public static final FeedItemDetails toSelectionRecord(GifPickerSelection gifPickerSelection) {
        Number number;
        Number number2;
        String str = gifPickerSelection.mediaUrl;
        if (str == null || (number = gifPickerSelection.width) == null) {
            return null;
        }
        int intValue = number.intValue();
        if ((number2 = gifPickerSelection.height) == null) {
            return null;
        }
        return new FeedItemDetails(str, gifPickerSelection.title, gifPickerSelection.previewUrl,
                gifPickerSelection.stillUrl, gifPickerSelection.webpUrl, gifPickerSelection.thumbnailUrl,
                gifPickerSelection.provider, intValue, number2.intValue());
    }

    /**
     * The selection's source id wins; the result's own source id is used when there is no
     * selection or it carries none.
     */
    public static final String getSourceId(AnimatedMediaPickerResult animatedMediaPickerResult) {
        String str;
        GifPickerSelection gifPickerSelection = animatedMediaPickerResult.selection;
        if (gifPickerSelection != null && (str = gifPickerSelection.sourceId) != null) {
            return str;
        }
        return animatedMediaPickerResult.sourceId;
    }

    public static final void logGifSelection(
            ComposerToolType composerToolType,
            AnimatedMediaPickerResult animatedMediaPickerResult,
            GifHostSession gifHostSession,
            AnalyticsLogger10 analyticsLogger10,
            UserSession userSession) {
        NullChecks.requireNonNullValue(userSession);
        NullChecks.requireNonNullReceiver(analyticsLogger10);
        // A result marked to suppress logging produces no log at all.
        if (!animatedMediaPickerResult.suppressLogging) {
            String str = animatedMediaPickerResult.mediaId;
            String provider = null;
            // The media id comes from the result and then from the selection; with neither a
            // result id nor a selection, nothing is logged.
            if (str == null) {
                GifPickerSelection gifPickerSelection = animatedMediaPickerResult.selection;
                if (gifPickerSelection == null) {
                    return;
                }
                str = gifPickerSelection.mediaId;
            }
            String sourceId = getSourceId(animatedMediaPickerResult);
            GifAction action = GifAction.GIF_TAP;
            GifPickerSelection selection = animatedMediaPickerResult.selection;
            FeedItemDetails details;
            boolean sticker;
            if (selection != null) {
                // details can still be null here when the selection lacks a URL, width or height.
                details = toSelectionRecord(selection);
                sticker = selection.isSticker;
            } else {
                details = null;
                sticker = false;
            }
            String contextId = animatedMediaPickerResult.contextId;
            String rankToken;
            Integer position;
            if (selection != null) {
                rankToken = selection.rankToken;
                position = selection.position;
                provider = selection.provider;
            } else {
                rankToken = null;
                position = null;
            }
            // Every logged action is a tap; position, rank token and provider are null whenever
            // there is no selection.
            GifPickerHostActionLogger.logHostAction(action, getMediaType(animatedMediaPickerResult), composerToolType,
                    gifHostSession, details, analyticsLogger10, userSession, position, str, contextId, provider,
                    sourceId, rankToken, sticker);
        }
    }
}
