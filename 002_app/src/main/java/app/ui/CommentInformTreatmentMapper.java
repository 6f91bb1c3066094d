/*
 * Merges two SponsorInfo values into a TreatmentInformation, and exposes a SponsorInfo's four
 * fields either by numeric id or as a key-value map. In buildTreatment the first argument supplies
 * defaults and the second overrides them. Action type and url are overridden only when the second
 * has them, while the flag and the text always come from the second.
 */
package app.ui;

import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class CommentInformTreatmentMapper
{
    /**
     * Example: base action 3 and url "a", other with action null, url "b" and text "t", give
     * action 3, url "b", text "t" and the other's flag.
     */
    public static TreatmentInformation buildTreatment(SponsorInfo sponsorInfo, SponsorInfo other)
    {
        // Get basic information
        Integer actionType = sponsorInfo.getActionType();

        boolean shouldHaveInformTreatment = sponsorInfo.shouldHaveInformTreatment();

        String text = sponsorInfo.getText();

        String url = sponsorInfo.getUrl();

        //Replace information if it is necessary:
        if(other.getActionType() != null)
        {
            actionType = other.getActionType();
        }

        shouldHaveInformTreatment = other.shouldHaveInformTreatment();

        text = other.getText();
        // Text is the one override with no fallback, so a missing text in other fails here instead
        // of falling back to the base text.
        Preconditions.requireNonNull(text);

        if (other.getUrl() != null)
        {
            url = other.getUrl();
        }

        TreatmentInformation treatmentInformation = new TreatmentInformation("XDTCommentInformTreatment");
        treatmentInformation.actionType = actionType;
        treatmentInformation.shouldHaveInformTreatment = shouldHaveInformTreatment;
        treatmentInformation.text = text;
        treatmentInformation.url = url;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return treatmentInformation;
    }

    public static Object getField(SponsorInfo sponsorInfo, int fieldId)
    {
        // Unknown ids are not ignored; they end in the exception built by ChangeTracker.
        switch (fieldId) {
            case 116079:
                return sponsorInfo.getUrl();
            case 3556653:
                return sponsorInfo.getText();
            case 295853965:
                return sponsorInfo.shouldHaveInformTreatment();
            case 1583758243:
                return sponsorInfo.getActionType();
            default:
                throw ChangeTracker.newUnknownField(fieldId);
        }
    }

    public static Map toMap(SponsorInfo sponsorInfo)
    {
        Map _linkedHashMap = CollectionUtils4.newLinkedHashMap();
        // Action type goes through putIfNotNull, while the flag and the text below are put
        // unconditionally, even when text is null.
        JsonMapHelper.putIfNotNull("action_type", sponsorInfo.getActionType(), _linkedHashMap);

        _linkedHashMap.put("should_have_inform_treatment", sponsorInfo.shouldHaveInformTreatment());
        _linkedHashMap.put("text", sponsorInfo.getText());

        // The url and the filled map are handed to MapFactory, and its result, not the map built
        // here, is what callers receive.
        return MapFactory.copyUnmodifiableMap("url", sponsorInfo.getUrl(), _linkedHashMap);
    }
}
