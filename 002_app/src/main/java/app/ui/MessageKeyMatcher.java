/*
 * Describes a message key by an id, a pair of offsets and several flags. matches tests a
 * MessageSource either by source id or, when neither side has an id, by exact start and end
 * offsets. Equality and hashing cover all nine fields, not only the ones matches uses.
 */
package app.ui;

import java.util.List;

public final class MessageKeyMatcher {
    public int endOffset;
    public boolean isEnabled;
    public boolean isPinned;
    public boolean isSelected;
    public boolean isVisible;
    public List items;
    public MessageSource source;
    public int startOffset;
    public String sourceId;

    public final boolean matches(MessageSource messageSource) {
        String str;
        String str2;
        int i;
        Preconditions.checkIndex(messageSource, 0);
        String str4 = this.sourceId;
        // Each source is read as one of two subtypes: anything that is not an IdMessageSource is
        // cast to TextMessageSource.
        boolean z3 = messageSource instanceof IdMessageSource;
        // When this matcher has an id, only the ids decide. A source with the same id matches
        // whatever its offsets are, and a source with a null id fails because String.equals(null)
        // returns false.
        if (str4 != null) {
            if (z3) {
                str = ((IdMessageSource) messageSource).sourceId;
            } else {
                str = ((TextMessageSource) messageSource).sourceId;
            }
            return str4.equals(str);
        }
        if (z3) {
            str2 = ((IdMessageSource) messageSource).sourceId;
        } else {
            str2 = ((TextMessageSource) messageSource).sourceId;
        }
        // With no id here, a source that has an id never matches. An id-less source matches only
        // when both offsets agree; for example, this 5..12 matches a source at 5..12 but not one
        // at 5..13.
        if (str2 == null) {
            int i2 = this.startOffset;
            if (z3) {
                i = ((IdMessageSource) messageSource).startOffset;
            } else {
                i = ((TextMessageSource) messageSource).startOffset;
            }
            if (i == i2 && (z3 ? ((IdMessageSource) messageSource).endOffset : ((TextMessageSource) messageSource).endOffset) == this.endOffset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageKeyMatcher)) {
            return false;
        }
        MessageKeyMatcher messageKeyMatcher = (MessageKeyMatcher) obj;
        if (!Preconditions.areEqual(this.source, messageKeyMatcher.source) || this.isEnabled != messageKeyMatcher.isEnabled || this.isVisible != messageKeyMatcher.isVisible || !Preconditions.areEqual(this.items, messageKeyMatcher.items) || this.isSelected != messageKeyMatcher.isSelected || this.isPinned != messageKeyMatcher.isPinned || this.startOffset != messageKeyMatcher.startOffset || this.endOffset != messageKeyMatcher.endOffset || !Preconditions.areEqual(this.sourceId, messageKeyMatcher.sourceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, starting from the source hash
        // times 31.
        int hashOf = HashUtils3.hashOf(this.source) * 31;
        int hashBooleanInto = HashUtils3.hashBooleanInto(this.isEnabled, hashOf);
        int hashBooleanInto2 = HashUtils3.hashBooleanInto(this.isVisible, hashBooleanInto);
        int combineHash = CollectionUtils4.combineHash(this.items, hashBooleanInto2);
        int hashBooleanInto3 = HashUtils3.hashBooleanInto(this.isSelected, combineHash);
        return ((((HashUtils3.hashBooleanInto(this.isPinned, hashBooleanInto3) + this.startOffset) * 31) + this.endOffset) * 31) + HashUtils3.hashString(this.sourceId);
    }
}
