/*
 * Builds an OverlayState for a media overlay. It picks the media and overlay payload to use, finds
 * a preview image, selects up to three CTA buttons by type, and wraps click and impression
 * handlers. The payload comes from the main media for supported multi-item media, from the
 * carousel item at position when one is given, or from the provider otherwise. A null payload
 * returns null. The primary media's own overlay type decides the early-access preview lookup. The
 * chosen payload decides the label, buttons, shoplink info and the secret-link and early-access
 * flags.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.ButtonSpecIntf;
import com.dalnera.api.schemas.MediaOverlayPayloadSchemaIntf;
import com.dalnera.common.typedurl.ImageUrlBase;
import com.dalnera.model.mediasize.AdditionalCandidates;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import redex.$StoreFenceHelper;

public abstract class MediaOverlayStateBuilder {
    public static final OverlayState buildOverlayState(OverlayPayloadProvider payloadProvider, int position) {
        MediaModel4 media;
        MediaOverlayPayloadSchemaIntf payload;
        OverlayPayloadHolder overlayProvider = (OverlayPayloadHolder) payloadProvider;
        MediaModel4 mainMedia = overlayProvider.media;
        int mediaType = MediaTypeMapper3.getMediaType(mainMedia);

        // Multi-item media of a supported type keep the main media and its payload, so position is
        // ignored for them.
        if (MediaTypeChecker.isMultiItem(mediaType) && ExtensionTypeChecks.isSupportedType(EnumCoercer.coerce(mainMedia))) {
            payload = overlayProvider.media.data.overlayPayload;
            media = overlayProvider.media;
        } else if (position != -1) {
            media = overlayProvider.media;
            ParamChecks.requireNonNull(media);
            MediaModel4 itemAtPos = MediaUtils.getCarouselItem(media, position);

            // With no carousel item at position, the payload falls back to the main media's and
            // media stays the main media.
            if (itemAtPos == null) {
                itemAtPos = media;
            }

            payload = itemAtPos.data.overlayPayload;
            MediaModel4 secondaryItem = MediaUtils.getCarouselItem(media, position);

            if (secondaryItem != null) {
                media = secondaryItem;
            }
        } else {
            payload = payloadProvider.getPayload();
            media = overlayProvider.media;
        }

        ImageUrlBase previewUrl = null;
        // previewId is read from the chosen media, which may be a carousel item rather than the
        // main media.
        String captionText = media.data.previewId;

        // The null check comes after media is chosen but before any preview or button work.
        if (payload == null) {
            return null;
        }

        String productType = null;
        MediaModel4 primary = overlayProvider.media;
        MediaOverlayPayloadSchemaIntf primaryPayload = primary.data.overlayPayload;

        if (primaryPayload != null) {
            productType = primaryPayload.getOverlayType();
        }

        // The early-access preview comes from the primary media's image info, not the chosen
        // item's. A null at any step leaves previewUrl null.
        if ("EARLY_ACCESS".equals(productType)) {
            MediaModel4 primaryItem = overlayProvider.media;

            if (primaryItem != null) {
                ImageInfo imageInfo = MediaUtils.getImageInfo(primaryItem);

                if (imageInfo != null) {
                    AdditionalCandidates candidates = imageInfo.getAdditionalCandidates();

                    if (candidates != null) {
                        previewUrl = candidates.getPreviewImage();
                    }
                }
            }
        }

        // Falls back to a local preview url when no early-access candidate is available
        if (previewUrl == null && captionText != null) {
            // The fallback needs a non-null cache key. The URL is then formed by joining
            // "preview:/" with previewId.
            String uri = DiskCacheKeys.getCacheKey();
            if (uri != null) {
                previewUrl = ImageUrlFactory.fromUrl(TextJoin.concat("preview:/", captionText));
            }
        }

        Set set = OverlayTypes.KNOWN_TYPES;

        // Each of the three scans walks the list with previous() and stops at the first button of
        // the wanted type: FIFTH for primary, FOURTH for secondary, THIRD for tertiary.
        List<ButtonSpecIntf> primaryButtons = payload.getButtons();
        ButtonSpecIntf primaryButton = null;

        if (primaryButtons != null) {
            ListIterator<ButtonSpecIntf> iterator = ViewUtils.reverseIterator(primaryButtons);

            while (iterator.hasPrevious()) {
                ButtonSpecIntf currentButton;

                if (ButtonTypes.getType(currentButton = iterator.previous()) == Constants2.FIFTH) {
                    primaryButton = currentButton;
                    break;
                }
            }
        }

        ButtonSpecIntf secondaryButton = null;
        List<ButtonSpecIntf> secondaryButtons = payload.getButtons();

        if (secondaryButtons != null) {
            ListIterator<ButtonSpecIntf> iterator2 = ViewUtils.reverseIterator(secondaryButtons);

            while (iterator2.hasPrevious()) {
                ButtonSpecIntf currentButton2 = iterator2.previous();
                if (ButtonTypes.getType(currentButton2) == Constants2.FOURTH) {
                    secondaryButton = currentButton2;
                    break;
                }
            }
        }

        ButtonSpecIntf tertiaryButton = null;
        List<ButtonSpecIntf> tertiaryButtons = payload.getButtons();

        if (tertiaryButtons != null) {
            ListIterator<ButtonSpecIntf> iterator3 = ViewUtils.reverseIterator(tertiaryButtons);

            while (iterator3.hasPrevious()) {
                ButtonSpecIntf currentButton3;

                if (ButtonTypes.getType(currentButton3 = iterator3.previous()) == Constants2.THIRD) {
                    tertiaryButton = currentButton3;
                    break;
                }
            }
        }

        ShoplinkInfo piShoplinkInfo = null;
        TreeModel piUnion = payload.getShoplinkInfo();

        // Shoplink info is wrapped only when the payload has one; otherwise it stays null.
        if (piUnion != null) {
            GraphQLData piData = piUnion.getGraphQLData(624076814, "itas-android");
            ComponentContext3 componentContext = CollectionUtils4.newContextFor(piData, "itas-android", 624076814);
            piShoplinkInfo = new ShoplinkInfo(componentContext, piData);
        }

        String productLabel = payload.getLabel();
        // The three flags record which buttons were found. Only the primary and tertiary button
        // texts are kept.
        boolean hasPrimaryCta = CollectionUtils4.isNotNull(primaryButton);
        boolean hasSecondaryCta = CollectionUtils4.isNotNull(secondaryButton);
        boolean hasTertiaryCta = tertiaryButton != null;

        String primaryAction = null;
        if (primaryButton != null) {
            primaryAction = primaryButton.getText();
        }

        String tertiaryAction = tertiaryButton != null ? tertiaryButton.getText() : null;

        // Buttons handed to the adapters: primaryAdapter gets secondaryButton and the payload,
        // secondaryAdapter gets tertiaryButton, tertiaryAdapter gets primaryButton, and the
        // impression handler gets primaryButton and the payload. The int arguments 7, 74 and 75
        // differ per adapter.
        OverlayClickLambda primaryAdapter = new OverlayClickLambda(position, 7, payloadProvider, null, secondaryButton, payload);
        SwitchLambda17 secondaryAdapter = new SwitchLambda17(position, 74, null, payloadProvider, tertiaryButton);
        SwitchLambda17 tertiaryAdapter = new SwitchLambda17(position, 75, null, payloadProvider, primaryButton);
        OverlayImpressionLambda impressionHandler = new OverlayImpressionLambda(primaryButton, payload, payloadProvider);

        OverlayActions actionAdapters = new OverlayActions();
        actionAdapters.primaryAdapter = primaryAdapter;
        actionAdapters.secondaryAdapter = secondaryAdapter;
        actionAdapters.tertiaryAdapter = tertiaryAdapter;
        actionAdapters.impressionHandler = impressionHandler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        String overlayPayloadType = payload.getOverlayType();

        // Both flags come from the chosen payload's overlay type, which can differ from
        // productType read from the primary media.
        boolean isSecretLink = "SECRET_LINK".equals(overlayPayloadType);
        String overlayPayloadType2 = payload.getOverlayType();
        boolean isEarlyAccess = "EARLY_ACCESS".equals(overlayPayloadType2);

        OverlayState resultState = new OverlayState();
        resultState.previewUrl = previewUrl;
        resultState.shoplinkInfo = piShoplinkInfo;
        resultState.productLabel = productLabel;
        resultState.hasPrimaryCta = hasPrimaryCta;
        resultState.hasSecondaryCta = hasSecondaryCta;
        resultState.hasTertiaryCta = hasTertiaryCta;
        resultState.primaryAction = primaryAction;
        resultState.tertiaryAction = tertiaryAction;
        resultState.actionAdapters = actionAdapters;
        resultState.isSecretLink = isSecretLink;
        resultState.isEarlyAccess = isEarlyAccess;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return resultState;
    }
}
