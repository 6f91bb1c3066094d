/*
 * Builds a MessagingEditMessageApplicator from a messaging delta payload. It reads the same tree
 * fields into an EditedMessage as the slide edit-message builder, but from a different payload
 * type and nested tree, and it takes its id from getPayloadId. The result is wrapped by
 * BinaryCodecUtils.wrapFenced; a null payload or a missing edit object gives a ProcessingOutcome
 * failure.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import redex.$StoreFenceHelper;

public final class EditMessageMessagingApplicator implements DeltaApplicatorFactory {
    /**
     * Not final and set by no constructor, so it stays false unless a caller assigns it before
     * createMessagingApplicator runs.
     */
    public boolean isTopLevel;

    @Override
    public final ProcessingOutcome createMessagingApplicator(DeltaPayload deltaPayload) {
        if (deltaPayload == null) {
            return ProcessingOutcome.failure("Delta payload is null", "BcnEditMessageDeltaApplicatorBuilder");
        }
        GraphQLData editMessageData = deltaPayload.innerData.ETd(1884725139, "THEditMessageMessagingPayload");
        if (editMessageData != null) {
            TreeNode4 tree = LayoutInflaterUtils.getTree(editMessageData, 2114795813);
            boolean hasBoolean = tree.B0p(595236384);
            // A payload id that is not a decimal long makes Long.parseLong throw
            // NumberFormatException.
            long id = Long.parseLong(deltaPayload.getPayloadId());
            String stringField = tree.CPc(1930607596);
            String stringField2 = tree.CPc(-1690722221);
            String stringObject = tree.C51(-1038098060);
            String stringObject2 = tree.C51(2078038526);
            String stringObject3 = tree.C51(55126294);
            Long parsedValue = stringObject3 != null ? ComposeUtils.parseLongOrNull(stringObject3) : null;
            // A null parse result gives 0 and a parse result of 7 gives 7; optionalLongValue below
            // stays null instead of getting a default.
            long longValue = parsedValue != null ? parsedValue.longValue() : 0L;
            String stringObject4 = tree.C51(1969608142);
            Long optionalLongValue = stringObject4 != null ? ComposeUtils.parseLongOrNull(stringObject4) : null;
            String stringObject5 = tree.C51(-266570232);
            Preconditions.assertNotNull(stringField);
            Preconditions.verifyNotNull(stringField2);
            EditedMessage exy = new EditedMessage();
            exy.id = id;
            exy.primaryKey = stringField;
            exy.secondaryKey = stringField2;
            exy.text = stringObject;
            exy.extraText = stringObject2;
            exy.longValue = longValue;
            exy.optionalLongValue = optionalLongValue;
            exy.details = stringObject5;
            exy.flag = hasBoolean;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            MessagingEditMessageApplicator applicator = new MessagingEditMessageApplicator();
            applicator.editedMessage = exy;
            applicator.topLevel = this.isTopLevel;
            return BinaryCodecUtils.wrapFenced(applicator);
        }
        // The tag is the same builder name the slide edit builder uses, so failures from the two
        // cannot be told apart by tag.
        return ProcessingOutcome.failure("Message delta is null", "BcnEditMessageDeltaApplicatorBuilder");
    }
}
