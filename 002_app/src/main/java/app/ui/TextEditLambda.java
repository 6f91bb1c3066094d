/*
 * Edits a `ThreadItem2` for the given `kind`. Kinds 0 and 1 run the same code: they replace the
 * current selection with `replacement`, collapse the cursor to the end of the inserted text, and
 * shift mentions to match. Any other kind rebuilds the thread's list from a list of matches, each
 * added through `ChangeTracker2.addEntry` with `replacement` and the match's display name.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextEditLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final String replacement;
    public final Object payload;

    public TextEditLambda(String replacement, Object payload, int kind) {
        super(1);
        this.kind = kind;
        this.replacement = replacement;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                ThreadItem2 current = CollectionUtils.castChecked(input);
                TextFieldValue value = current.text;
                long selection = value.selection;
                String text = value.annotated.text;
                // The selection is a packed long, and start and end are unpacked from it. For
                // "hello world" with selection 6 to 11 and replacement "there", the text becomes
                // "hello there" and the cursor lands at 11.
                int start = ComposeFontSize.unpackStart(selection);
                int end = ComposeFontSize.unpackEnd(selection);
                String insertion = replacement;
                String updated = StringUtils2.replaceRange(text, insertion, start, end);
                int cursor = start + insertion.length();
                TextFieldValue newValue = TextFieldValue.withText(value.composition, updated, TextRangeFactory.create(cursor, cursor));
                // Mentions are adjusted using the start, the selected length (end minus start, 5
                // in the example) and the inserted length (5).
                SubListableList newMentions = MentionTextUtils.deleteMentionRange(current.mentions, start, ComposeFontSize.unpackEnd(selection) - ComposeFontSize.unpackStart(selection), insertion.length());
                Boolean shiftMention = (Boolean) payload;
                // A null payload keeps the thread's current `isEditing`, and a `Boolean` payload
                // overrides it.
                boolean editing = shiftMention != null ? shiftMention.booleanValue() : current.isEditing;
                return ThreadItem2.updateText(newValue, current, newMentions, editing);
            }
            case 1: {
                ThreadItem2 current = CollectionUtils.castChecked(input);
                TextFieldValue value = current.text;
                long selection = value.selection;
                String text = value.annotated.text;
                int start = ComposeFontSize.unpackStart(selection);
                int end = ComposeFontSize.unpackEnd(selection);
                String insertion = replacement;
                String updated = StringUtils2.replaceRange(text, insertion, start, end);
                int cursor = start + insertion.length();
                TextFieldValue newValue = TextFieldValue.withText(value.composition, updated, TextRangeFactory.create(cursor, cursor));
                SubListableList newMentions = MentionTextUtils.deleteMentionRange(current.mentions, start, ComposeFontSize.unpackEnd(selection) - ComposeFontSize.unpackStart(selection), insertion.length());
                Boolean shiftMention = (Boolean) payload;
                boolean editing = shiftMention != null ? shiftMention.booleanValue() : current.isEditing;
                return ThreadItem2.updateText(newValue, current, newMentions, editing);
            }
            default: {
                ThreadItem2 current = (ThreadItem2) input;
                Preconditions.checkIndex(current, 0);
                List matches = (List) payload;
                String sticker = replacement;
                ArrayList newList = CollectionUtils4.newEmptyArrayList();
                Iterator iterator = matches.iterator();
                while (iterator.hasNext()) {
                    Object match = iterator.next();
                    // `replacement` is passed to every entry, and entries are added in the order
                    // of the matches.
                    ChangeTracker2.addEntry(sticker, match, ((AvatarSpec) match).displayName, newList);
                }
                return ThreadItem2.copy(current, null, null, null, ImmutableListFactory.copyOfList(newList), null, -8388609, -1, 511, false);
            }
        }
    }
}
