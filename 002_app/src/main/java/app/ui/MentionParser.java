/*
 * Turns raw message text into a styled string plus a list of mention records. parseMentions scans
 * each @name match and resolves it against customContacts, filtered by a flag comparison and an
 * optional page. Resolved matches are styled with the mention colour, everything else is copied
 * unchanged, and a record is added for each resolved mention not already listed. lastIndexWhere is
 * a standalone backward search over a string's characters.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Parses @mentions within message text and optionally resolves them to user IDs.
 */
public abstract class MentionParser {

    public static final char MENTION_PREFIX = CharAccess.firstChar("@");

    /**
     * Returns the last index before startIndex whose character matches the predicate, or -1.
     */
    public static final int lastIndexWhere(String s, Function1 predicate, int startIndex) {
        // Counts down from startIndex − 1 to 0, so the first hit is the nearest match before
        // startIndex. Example: for "a@b", a predicate for '@' and startIndex 3, index 2 is
        // checked, then index 1 is returned. startIndex 0 gives an empty range and -1; a
        // startIndex above s.length() makes charAt throw.
        Iterator it = IntRange.progression(startIndex - 1, 0, -1).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            char ch = s.charAt(ComposerUtils.toInt(element));
            if (ChangeTracker.matchesPredicate(ch, predicate)) {
                return ((Number) element).intValue();
            }
        }
        return -1;
    }

    /**
     * Parses mentions in the text. Mentions follow the form @username and may include letters,
     * numbers, dots, and underscores. Mentions that match one of the provided contacts are
     * styled and reported back to the caller; unknown mentions remain plain text.
     */
    public static final Pair2 parseMentions(String text, ItemList2 contacts, ItemList2 customContacts, PageState pageInfo, long mentionColor) {
        // Computed once per call; a custom contact resolves only when its flag value equals this
        // result.
        boolean success = ChangeTracker2.isFilled(text, contacts);
        TextBuilder builder = ComposeFactory.createBuilder();
        // Captures the name after @ greedily as letters, digits, dots and underscores. In "hi
        // @ann.b!" the match is "@ann.b" over indices 3 to 8, so matchEnd is 9 and the "!" is
        // copied later.
        RegexPattern mentionPattern = BundleUtils2.newNamedHolder("@([A-Za-z0-9._]+)");

        // Starts as a copy of contacts, so existing entries are returned too. Every element is
        // cast to VersionedLabel below, so contacts must hold only that type.
        AbstractCollection followedMentionList = new ArrayList<>(contacts);

        int copyStart = 0;
        for (Iterator matches = mentionPattern.findAll(text).iterator(); matches.hasNext();) {
            TemplateCall match = (TemplateCall) matches.next();
            String name = BundleUtils2.getStringAt(match.getGroups(), 1);
            int matchStart = match.getRange().first;
            int matchEnd = match.getRange().last + 1;

            String userId = null;
            // With customContacts null, no mention resolves and the whole text is copied plain.
            if (customContacts != null) {
                Iterator itr = customContacts.iterator();
                while (itr.hasNext()) {
                    ContactRecord candidate = (ContactRecord) itr.next();
                    boolean matchesFlag = false;
                    if (Preconditions.areEqual(candidate.getUsername(), name)) {
                        matchesFlag = ComposerUtils.sameValue(candidate.getFlagValue(), success);
                    }
                    boolean eligibleWithinPage = true;
                    // A null pageInfo places no page restriction on candidates.
                    if (pageInfo != null) {
                        eligibleWithinPage = ListUtils5.containsPage(pageInfo, candidate.getId());
                    }
                    // The first matching contact wins
                    if (matchesFlag && eligibleWithinPage) {
                        userId = candidate.getId();
                        break;
                    }
                }
            }

            // Copies the unmatched text from the previous match's end up to this match's start
            // before emitting the match itself.
            ModifierChain2.appendRange(builder, text, copyStart, matchStart);
            if (userId != null) {
                SpanStyle mentionStyle = new SpanStyle(null, null, null, null, null, null, null, null, null, null, mentionColor, ColorDefaults.unspecified, ColorDefaults.unspecified, ColorConstants.unspecified);
                builder.pushStyle(mentionStyle);
                builder.appendText(match.getText());
                builder.pop();

                // Duplicates are judged by name and start offset. The same name at two positions
                // yields two records, but a record already present at the same position is not
                // added again.
                boolean exists = false;
                for (Object element : followedMentionList) {
                    VersionedLabel existing = (VersionedLabel) element;
                    if (Preconditions.areEqual(existing.label, name) && existing.minor == matchStart) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    followedMentionList.add(new VersionedLabel(matchStart, matchEnd - matchStart, userId, name));
                }
            } else {
                builder.appendText(match.getText());
            }
            copyStart = matchEnd;
        }

        // Appends whatever follows the last match, or the entire text when nothing matched.
        builder.appendText(text.substring(copyStart));

        return ComposerUtils.pairOf(builder.toAnnotatedString(), ImmutableList2.copyOf(followedMentionList));
    }
}
