/*
 * Merges, looks up and serializes post-click bottom sheet payloads. mergePostClickPayloads
 * combines a base and an incoming payload into a new dict, preferring incoming values; the email
 * capture and promo sheets are merged field by field when both sides have one, and otherwise taken
 * whole from whichever side has one. getPayloadField maps an integer key to one of the three
 * parts, and toParamMap writes them into an insertion-ordered map.
 */
package app.ui;

import java.util.LinkedHashMap;

import redex.$StoreFenceHelper;

public abstract class PostClickPayloadMerger {
    public static PostClickBottomSheetPayloadDict mergePostClickPayloads(PostClickBottomSheetPayload base, PostClickBottomSheetPayload incoming) {
        EmailCaptureBottomSheetPayload email = base.getEmailCapture();
        PostClickPayloadType payloadType = base.getPayloadType();
        PromoBottomSheetPayload promo = base.getPromoBottomSheet();
        // A null email capture on incoming keeps base's, which may itself be null.
        if (incoming.getEmailCapture() != null) {
            EmailCaptureBottomSheetPayload incomingEmail = incoming.getEmailCapture();
            // With both present, each text and the enabled flag come from incoming when non-null,
            // otherwise from base. Example: base texts ("Sign up", "Later") with incoming ("Join",
            // null) give ("Join", "Later").
            if (email != null && incomingEmail != null) {
                String primaryText = email.getPrimaryText();
                String secondaryText = email.getSecondaryText();
                Boolean enabled = email.isEnabled();
                String tertiaryText = email.getTertiaryText();
                String mergedPrimaryText = incomingEmail.getPrimaryText() != null ? incomingEmail.getPrimaryText() : primaryText;
                String mergedSecondaryText = incomingEmail.getSecondaryText() != null ? incomingEmail.getSecondaryText() : secondaryText;
                Boolean mergedEnabled = incomingEmail.isEnabled() != null ? incomingEmail.isEnabled() : enabled;
                String mergedTertiaryText = incomingEmail.getTertiaryText() != null ? incomingEmail.getTertiaryText() : tertiaryText;
                EmailCaptureBottomSheetPayloadDict mergedEmail = new EmailCaptureBottomSheetPayloadDict("XDTIGEmailCaptureBottomSheetPayloadDict");
                // Reassigning incomingEmail makes the assignment below take the merged dict rather
                // than incoming's own payload.
                incomingEmail = mergedEmail;
                mergedEmail.primaryText = mergedPrimaryText;
                mergedEmail.secondaryText = mergedSecondaryText;
                mergedEmail.enabled = mergedEnabled;
                mergedEmail.tertiaryText = mergedTertiaryText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            email = incomingEmail;
        }
        // payloadType is replaced whole when incoming has one, never merged.
        if (incoming.getPayloadType() != null) {
            payloadType = incoming.getPayloadType();
        }
        if (incoming.getPromoBottomSheet() != null) {
            PromoBottomSheetPayload incomingPromo = incoming.getPromoBottomSheet();
            // Same rule as the email branch, over four text fields; the merged dict replaces
            // incomingPromo for the assignment below.
            if (promo != null && incomingPromo != null) {
                String primaryText = promo.getPrimaryText();
                String secondaryText = promo.getSecondaryText();
                String tertiaryText = promo.getTertiaryText();
                String quaternaryText = promo.getQuaternaryText();
                String mergedPrimaryText = incomingPromo.getPrimaryText() != null ? incomingPromo.getPrimaryText() : primaryText;
                String mergedSecondaryText = incomingPromo.getSecondaryText() != null ? incomingPromo.getSecondaryText() : secondaryText;
                String mergedTertiaryText = incomingPromo.getTertiaryText() != null ? incomingPromo.getTertiaryText() : tertiaryText;
                String mergedQuaternaryText = incomingPromo.getQuaternaryText() != null ? incomingPromo.getQuaternaryText() : quaternaryText;
                PromoBottomSheetPayloadDict mergedPromo = new PromoBottomSheetPayloadDict("XDTIGPromoBottomSheetPayloadDict");
                incomingPromo = mergedPromo;
                mergedPromo.primaryText = mergedPrimaryText;
                mergedPromo.secondaryText = mergedSecondaryText;
                mergedPromo.tertiaryText = mergedTertiaryText;
                mergedPromo.quaternaryText = mergedQuaternaryText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            promo = incomingPromo;
        }
        PostClickBottomSheetPayloadDict merged = new PostClickBottomSheetPayloadDict("XDTIGPostClickBottomSheetPayloadDict");
        merged.emailCapture = email;
        merged.payloadType = payloadType;
        merged.promoBottomSheet = promo;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return merged;
    }

    public static Object getPayloadField(PostClickBottomSheetPayload payload, int type) {
        // Any other key throws the error from ModelFieldErrors.unknownField.
        switch (type) {
            case 930766243:
                return payload.getEmailCapture();
            case 22834916:
                return payload.getPromoBottomSheet();
            case -1846923445:
                return payload.getPayloadType();
            default:
                throw ModelFieldErrors.unknownField(type);
        }
    }

    public static java.util.Map toParamMap(PostClickBottomSheetPayload payload) {
        // email_capture goes through putModelIfPresent, payload_type is written only when set, and
        // the promo sheet goes under promo_bottomsheet through putUnlockedEntry, whose return
        // value is returned.
        LinkedHashMap params = CommonHelpers.newLinkedHashMap();
        GraphQLModelHelpers.putModelIfPresent(payload.getEmailCapture(), "email_capture", params);
        PostClickPayloadType payloadType = payload.getPayloadType();
        if (payloadType != null) {
            MapUtils.putEnumValue(payloadType, "payload_type", params);
        }
        return SerializationHelpers.putUnlockedEntry(payload.getPromoBottomSheet(), "promo_bottomsheet", params);
    }
}
