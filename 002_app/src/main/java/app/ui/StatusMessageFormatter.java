/*
 * Turns a StatusMessage into display text by checking its concrete type. Three subtypes feed their
 * values as arguments into separate formatted string resources. PlainStatusMessage returns its own
 * text unchanged. Any other type ends in the exception from IllegalStateError.unexpectedBranch.
 */
package app.ui;

public abstract class StatusMessageFormatter {
    public static final String formatStatusMessage(Composer composer, StatusMessage message) {
        if (ComposerTracing.isTracing()) {
            ComposerTracing.beginTrace(815369401);
        }
        String detailed;
        // Each formatted branch opens a replace group under its own key and closes it before
        // leaving, so the four outcomes keep distinct groups.
        if ((message instanceof PrimaryStatusMessage)) {
            composer.startReplaceGroup(-1880343287);
            String str = ((PrimaryStatusMessage) message).value;
            Object[] args = new Object[] {str};
            detailed = StringResources3.formattedStringResource(composer, args, 2131954649);
            ImageUrlFactory.closeGroup(composer, false);
        } else if ((message instanceof SecondaryStatusMessage)) {
            composer.startReplaceGroup(-1880339188);
            String str = ((SecondaryStatusMessage) message).value;
            Object[] args2 = new Object[] {str};
            detailed = StringResources3.formattedStringResource(composer, args2, 2131954650);
            ImageUrlFactory.closeGroup(composer, false);
        } else if ((message instanceof PlainStatusMessage)) {
            // No resource is read for plain text, but an empty group is still opened so this
            // outcome has its own group like the others.
            ComposeOps.emptyGroup(composer, -1880335386, false);
            detailed = ((PlainStatusMessage) message).text;
        } else {
            if ((message instanceof PairStatusMessage)) {
                composer.startReplaceGroup(-1880333455);
                PairStatusMessage pair = (PairStatusMessage) message;
                // Both parts of the pair are passed as separate format arguments, first then
                // second.
                Object[] args3 = new Object[] {pair.first, pair.second};
                detailed = StringResources3.formattedStringResource(composer, args3, 2131954648);
                ImageUrlFactory.closeGroup(composer, false);
            } else {
                throw IllegalStateError.unexpectedBranch(composer, -1880344857, false);
            }
        }
        if (ComposerTracing.isTracing()) {
            ComposerTracing.endTrace(1662491706);
        }
        return detailed;
    }
}
