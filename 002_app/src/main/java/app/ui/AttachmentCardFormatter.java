/*
 * Builds the localized hosted-by line for an attachment card from a host list, and returns null
 * when the list is empty. Both methods follow the same path: open a trace section when
 * ImageUrlFactory.shouldTrace allows it, pick a plural resource by list size, and resolve it
 * through the composer. They then end tracing and call _6lZ.A0O before returning. The empty path
 * instead ends tracing and calls ImageUrlFactory.clearTrace.
 */
package app.ui;

import android.icu.text.ListFormatter;

import com.dalnera.barcelona.R;

import X._0VN;
import X._6lZ;

public abstract class AttachmentCardFormatter {

    public static final String formatHostedBy(_0VN composer, HostList list) {
        String result;
        NullChecks.checkIndex(list, 0);
        boolean isTracing = ImageUrlFactory.shouldTrace(composer, 360677491);
        if (isTracing) {
            ComposerTracing.start(1145897437);
        }
        // Only the first host is named; any further hosts are folded into a count.
        Object owner = ListUtils4.firstOrNull(list);
        if (owner == null) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(648706455);
            }
            ImageUrlFactory.clearTrace(composer, false);
            return null;
        }
        int n = list.size();
        // For three hosts otherCount is 2, which selects the x-and-n-others plural with quantity
        // 2; a single host takes the plain plural with quantity 1.
        int otherCount = (n - 1);
        if (otherCount > 0) {
            composer.EtM(-1064843731);
            result = StringResources3.getPluralString(composer, SnapshotValueHelper.objectsWithInt(owner, otherCount), R.plurals.attachment_card_hosted_by_x_and_n_others, otherCount);
        } else {
            composer.EtM(-1064679462);
            result = SessionProvider5.formatPlural(composer, owner, R.plurals.attachment_card_hosted_by, 1);
        }
        // The composer is cast to _6lZ for the closing calls, so any other implementation makes
        // this cast throw.
        _6lZ composerImpl = (_6lZ) composer;
        if (ComposerTracing.isTracingFor(composerImpl, false)) {
            ComposerTracing.end(1592528718);
        }
        _6lZ.A0O(composerImpl, false);
        return result;
    }

    public static final String formatHostedByList(_0VN composer, HostList list) {
        String result;
        NullChecks.checkIndex(list, 0);
        if (ImageUrlFactory.shouldTrace(composer, -890461736)) {
            ComposerTracing.start(-917671819);
        }
        // Starts true and is cleared when tracing is not active for the composer, so the trace end
        // below runs only while tracing.
        boolean isSkipping = true;
        if (list.isEmpty()) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-577821724);
            }
            ImageUrlFactory.clearTrace(composer, false);
            return null;
        }
        int n = list.size();
        // Counts the hosts beyond the first two: five hosts give 3, so two are named and three
        // summarized; with one or two hosts it is zero or negative, and every name is listed.
        int y = (n - 2);
        if (y > 0) {
            composer.EtM(-2027354989);
            // y above zero means at least three entries, so both index guards pass.
            Object[] formatArgs = {list.size() > 0 ? list.get(0) : "", 1 < list.size() ? list.get(1) : "", y};
            int pluralString = R.plurals.attachment_card_hosted_by_x_y_and_n_others;
            result = StringResources3.getPluralString(composer, formatArgs, pluralString, y);
        } else {
            composer.EtM(-2027137555);
            int n2 = (list.size() - 1);
            // ICU joins all names in the default locale's list style; the plural quantity n2 + 1
            // equals the list size.
            String s = ListFormatter.getInstance().format(list);
            NullChecks.checkNotNull(s);
            String pluralString2 = SessionProvider5.formatPlural(composer, s, R.plurals.attachment_card_hosted_by, (n2 + 1));
            result = pluralString2;
        }
        _6lZ composerImpl = (_6lZ) composer;
        if (!ComposerTracing.isTracingFor(composerImpl, false)) {
            isSkipping = false;
        }
        if (isSkipping) {
            ComposerTracing.end(32256170);
        }
        _6lZ.A0O(composerImpl, false);
        return result;
    }
}
