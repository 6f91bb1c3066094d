/*
 * Detects whether a pending photo carries AI-generation provenance and records the result as the
 * AI metadata kind on its share attribution. applyAiGenMetadata first stops for non-photos, for
 * media already tagged with an IPTC or C2PA kind, or when a mobile config parameter is on. It then
 * reads an XMP string from the metadata map and maps its digital source value to an IPTC kind.
 * Last, it asks the C2PA native reader about the source file, whose answer can overwrite that
 * kind. isExternalShareAttribution separately tests a string against four fixed share identifiers.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.meta.genai.c2pa.C2paDerivedFlags;
import com.meta.genai.c2pa.C2paJni;

import java.io.IOException;
import java.util.HashMap;

import org.w3c.dom.Document;

import redex.$StoreFenceHelper;

public abstract class AiGenAttribution {
    public static final void applyAiGenMetadata(UserSession userSession, PendingMedia pendingMedia) {
        DigitalSourceResult handleXmpParsing;
        AiMetadataKind aiMetadataKind = pendingMedia.shareAttribution.aiMetadataKind;
        // Media already tagged with any IPTC or C2PA kind is left alone, so repeated calls do not
        // reclassify it. SELF_DISCLOSURE_FLOW is not in this list, so self-disclosed media still
        // goes through detection below.
        if (pendingMedia.mediaType != MediaType.PHOTO
                || aiMetadataKind == AiMetadataKind.IPTC_METADATA
                || aiMetadataKind == AiMetadataKind.IPTC_METADATA_EDITED
                || aiMetadataKind == AiMetadataKind.C2PA_METADATA
                || aiMetadataKind == AiMetadataKind.C2PA_METADATA_EDITED
                || CollectionUtils4.isParamEnabled(ExperimentGate3.getMobileConfig(userSession, false), 36326773260507149L)) {
            return;
        }
        if (aiMetadataKind == AiMetadataKind.SELF_DISCLOSURE_FLOW) {
            // The flag is set before detection, so a later IPTC or C2PA match replaces the kind
            // but keeps selfDisclosed true.
            pendingMedia.shareAttribution.selfDisclosed = true;
        }
        HashMap map = pendingMedia.metadataMap;
        if (map != null) {
            String xmpString = ObjectHelpers.getStringFromMap(XmpKeyLookup.lookup(Constants2.XMP_KEY_ID), map);
            if (xmpString != null) {
                // Trim whitespace, NUL and byte-order marks from both ends
                int length = xmpString.length() - 1;
                // i walks forward over leading whitespace, NUL and U+FEFF until z flips, then
                // length walks back from the end. For "  <x/>\n", i stops at 2 and length ends at
                // 5. A string of only such characters ends the loop with i past length.
                int i = 0;
                boolean z = false;
                while (i <= length) {
                    char charAt = xmpString.charAt(!z ? i : length);
                    boolean z2 = CharUtil.isWhitespace(charAt) || charAt == 0 || charAt == 65279;

                    if (!z) {
                        if (!z2) {
                            z = true;
                        } else {
                            i++;
                        }
                    } else if (!z2) {
                        break;
                    } else {
                        length--;
                    }
                }
                String trimmedXmp = ActionBarBinder.trimmedSubstring(xmpString, length, i);
                XmpParser xmpParser = XmpParser.defaultInstance;
                Preconditions.checkIndex(trimmedXmp, 0);
                // Only IOException is caught here; it becomes a DigitalSourceError carrying the
                // exception message, or a fixed text when the message is null.
                try {
                    Document document = xmpParser.parseXmlDocument(trimmedXmp);
                    handleXmpParsing = xmpParser.parseRdf(CanvasFactory2.createConfig(xmpParser, 57), document).source;
                } catch (IOException e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "Unreadable XMP";
                    }
                    DigitalSourceError error = new DigitalSourceError();
                    error.message = message;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    handleXmpParsing = error;
                }

                String str;
                // An error result, or a value that matches none of the three names, leaves
                // aiMetadataKind unchanged. Fully synthetic values map to IPTC_METADATA and
                // composites map to IPTC_METADATA_EDITED.
                if (handleXmpParsing instanceof DigitalSourceValue) {
                    DigitalSourceValue value = (DigitalSourceValue) handleXmpParsing;
                    if (value != null && (str = value.value) != null) {
                        if (XmpFlagChecker.matches(str, "trainedAlgorithmicMedia") || XmpFlagChecker.matches(str, "compositeSynthetic")) {
                            pendingMedia.shareAttribution.aiMetadataKind = AiMetadataKind.IPTC_METADATA;
                        } else if (XmpFlagChecker.matches(str, "compositeWithTrainedAlgorithmicMedia")) {
                            pendingMedia.shareAttribution.aiMetadataKind = AiMetadataKind.IPTC_METADATA_EDITED;
                        }
                    }
                }
            }
        }
        // The C2PA check runs even after an IPTC match, so a C2PA result takes precedence. Media
        // with no source file keeps whatever the XMP step set.
        String str2 = pendingMedia.sourceFilePath;
        if (str2 == null) {
            return;
        }
        try {
            C2paDerivedFlags genAiFlagsForImage = new C2paJni().getGenAiFlagsForImage(str2);
            // Any one of the four generative flags, with no error reported, gives
            // C2PA_METADATA_EDITED. Only created together with trainedAlgorithmicMedia upgrades it
            // to C2PA_METADATA.
            if (genAiFlagsForImage.error == null &&
                    (genAiFlagsForImage.trainedAlgorithmicMedia || genAiFlagsForImage.trainedAlgorithmicData || genAiFlagsForImage.compositeWithTrainedAlgorithmicMedia || genAiFlagsForImage.compositeSynthetic)) {
                ShareAttribution attribution = pendingMedia.shareAttribution;
                attribution.aiMetadataKind = AiMetadataKind.C2PA_METADATA_EDITED;
                if (genAiFlagsForImage.created && genAiFlagsForImage.trainedAlgorithmicMedia) {
                    attribution.aiMetadataKind = AiMetadataKind.C2PA_METADATA;
                }
            }
        } catch (Throwable th) {
            // Any Throwable from the native call is logged and swallowed, so the kind stays as the
            // XMP step left it.
            Logger9.reportError("AttributionUtil", "C2PA flag extraction failed", th);
        }
    }

    public static final boolean isExternalShareAttribution(String str) {
        if (str == null) {
            return false;
        }
        // The hash only narrows the candidates; equals confirms the match, because different
        // strings can share a hash code.
        switch (str.hashCode()) {
            case -530380944:
                return str.equals("external_sheet_send_attribution_text");
            case 375221496:
                return str.equals("external_share_send_attribution_image");
            case 387110936:
                return str.equals("external_share_send_attribution_video");
            case 761551839:
                return str.equals("share_extension");
            default:
                return false;
        }
    }
}
