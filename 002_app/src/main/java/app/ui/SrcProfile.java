/*
 * Serializable profile that pairs a masked consumer with primary and secondary item lists and a
 * profile id; equals and hashCode both cover all four fields.
 */
package app.ui;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcGetProfileSuccessResponse$SrcProfile$Companion;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerModel;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class SrcProfile {

    public static final SrcGetProfileSuccessResponse$SrcProfile$Companion Companion = new SrcGetProfileSuccessResponse$SrcProfile$Companion(0);
    /**
     * Only two entries fill this array, built by ModelFactories.createSerializerAtIndex for
     * indices 1 and 2.
     */
    public static final LazyValue3[] childSerializers = LazyArrays.of(ModelFactories.createSerializerAtIndex(1), ModelFactories.createSerializerAtIndex(2));

    public MaskedConsumerModel maskedConsumer;

    public List primaryItems;

    public List secondaryItems;
    public String profileId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SrcProfile)) {
            return false;
        }
        SrcProfile srcProfile = (SrcProfile) obj;
        return Preconditions.areEqual(this.maskedConsumer, srcProfile.maskedConsumer) && Preconditions.areEqual(this.primaryItems, srcProfile.primaryItems) && Preconditions.areEqual(this.secondaryItems, srcProfile.secondaryItems) && Preconditions.areEqual(this.profileId, srcProfile.profileId);
    }

    @Override
    public final int hashCode() {
        int hashObject = CollectionUtils4.hashObject(this.maskedConsumer);
        // The maskedConsumer hash is combined first with primaryItems and then with
        // secondaryItems, and profileId's hash is added last without a further combine step.
        return CollectionUtils4.hashCombine(this.secondaryItems, CollectionUtils4.hashCombine(this.primaryItems, hashObject)) + HashUtils3.hashString(this.profileId);
    }
}
