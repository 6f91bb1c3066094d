/*
 * Makes one Sheet the current holder in an AtomicReference and copies into it the header, body,
 * footer, title, subtitle and icon of a source Sheet, recording the source as owner. The sheet it
 * replaces has those fields cleared when it still belongs to the same source.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public abstract class NodeSwapper {
    public static final void swapAndCopyNode(
        Sheet sheet,
        Sheet source,
        AtomicReference atomicReference
    ) {
        Preconditions.requireNonNull(atomicReference);
        Preconditions.requireNonNullArg(source);
        // getAndSet swaps atomically, so each concurrent caller receives a different previous
        // sheet.
        Sheet previous = (Sheet) atomicReference.getAndSet(sheet);
        // Clear the replaced node only if it was still copied from the same source
        if ((previous != sheet) && (previous != null) && (previous.owner == source)) {
            previous.owner = null;
            previous.header = null;
            previous.body = null;
            previous.footer = null;
            previous.title = null;
            previous.subtitle = null;
            previous.icon = null;
        }
        // A null sheet just empties the reference; a matching previous sheet above is still reset.
        if (sheet != null) {
            sheet.owner = source;
            sheet.header = source.header;
            sheet.body = source.body;
            sheet.footer = source.footer;
            sheet.title = source.title;
            sheet.subtitle = source.subtitle;
            sheet.icon = source.icon;
        }
    }
}
