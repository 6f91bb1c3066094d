/*
 * Builds a SlideEditMessageApplicator from a slide delta payload that carries an edited message,
 * or returns a ProcessingOutcome failure. The edit object is looked up in the payload's inner data
 * and its nested tree is read field by field into a new EditedMessage. The applicator gets that
 * message and the isTopLevel flag before BinaryCodecUtils.wrapFenced wraps it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import redex.$StoreFenceHelper;

public final class EditMessageDeltaApplicator implements SlideDeltaApplicatorFactory {
    public final boolean isTopLevel;

    public EditMessageDeltaApplicator(boolean z) {
        this.isTopLevel = z;
    }

    @Override
    public final ProcessingOutcome createApplicator(SlideDeltaPayload payload) {
        if (payload == null) {
            return ProcessingOutcome.failure("Delta payload is null", "BcnEditMessageDeltaApplicatorBuilder");
        }
        GraphQLData editMessageData = payload.innerData.ETd(1210407344, "SlideUQPPEditMessage");
        if (editMessageData != null) {
            TreeNode4 tree = LayoutInflaterUtils.getTree(editMessageData, -585443351);
            boolean hasBoolean = tree.B0p(595236384);
            // The sequence id must be a decimal long; otherwise Long.parseLong throws
            // NumberFormatException before any failure outcome can be returned.
            long id = Long.parseLong(payload.getSequenceId());
            String stringField = tree.CPc(1930607596);
            String stringField2 = tree.CPc(-1690722221);
            String stringObject = tree.C51(-1038098060);
            String stringObject2 = tree.C51(2078038526);
            String stringObject3 = tree.C51(55126294);
            // When the string is absent or ComposeUtils.parseLongOrNull yields null, longValue
            // becomes 0L and cannot be told apart from a parsed 0. optionalLongValue, read next,
            // keeps null instead.
            Long parsedValue = stringObject3 != null ? ComposeUtils.parseLongOrNull(stringObject3) : null;
            long longValue = parsedValue != null ? parsedValue.longValue() : 0L;
            String stringObject4 = tree.C51(1969608142);
            Long optionalLongValue = stringObject4 != null ? ComposeUtils.parseLongOrNull(stringObject4) : null;
            String stringObject5 = tree.C51(-266570232);
            // Both key strings go through Preconditions checks before they are stored as
            // primaryKey and secondaryKey.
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
            SlideEditMessageApplicator applicator = new SlideEditMessageApplicator();
            applicator.editedMessage = exy;
            applicator.topLevel = this.isTopLevel;
            return BinaryCodecUtils.wrapFenced(applicator);
        }
        // Reached only when the edit object is missing from the payload; a null payload gets the
        // other message.
        return ProcessingOutcome.failure("Message delta is null", "BcnEditMessageDeltaApplicatorBuilder");
    }
}
