/*
 * Mutable draft of a composer form: title, description, an optional cover image, label,
 * placeholder, optional error text, three flags and a TextFieldValue state. The no-argument
 * constructor fills a blank draft. copyWith builds a new draft from an existing one, always
 * keeping its text and image fields and choosing the last four fields by mask bits. The int
 * constructor leaves every field unset, so copyWith assigns all ten itself after validating the
 * strings and the state. equals and hashCode cover all ten fields.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ComposerDraft {
    public String title;
    public String description;
    public ImageUrl coverImage;
    public String label;
    public String placeholder;
    public String errorMessage;
    public boolean isExpanded;
    public TextFieldValue state;
    public boolean isEnabledFlag;
    public boolean isDismissed;

    public ComposerDraft() {
        // The state comes from SessionProvider5.createEmpty with an empty string, so a new draft
        // starts with that state rather than null, while coverImage and errorMessage start null.
        TextFieldValue state = SessionProvider5.createEmpty("");
        this.title = "";
        this.description = "";
        this.coverImage = null;
        this.label = "";
        this.placeholder = "";
        this.errorMessage = null;
        this.isExpanded = false;
        this.state = state;
        this.isEnabledFlag = false;
        this.isDismissed = false;
    }

    /**
     * Copies {@code source}. Bits 0x40 to 0x200 of {@code mask} take isExpanded, state,
     * isEnabledFlag and isDismissed from {@code source} instead of the arguments.
     */
    public static ComposerDraft copyWith(TextFieldValue textFieldValue, ComposerDraft source, int mask, boolean enabledFlag, boolean dismissed) {
        // title, description, coverImage, label, placeholder and errorMessage are always taken
        // from source, and only the four fields below depend on mask.
        boolean newDismissed;
        String newTitle = source.title;
        String newDescription = source.description;
        ImageUrl imageUrl = source.coverImage;
        String newLabel = source.label;
        String newPlaceholder = source.placeholder;
        String newErrorMessage = source.errorMessage;
        // With bit 64 clear, isExpanded becomes false, not an argument value. Example: mask 320
        // (64 + 256) keeps source.isExpanded and source.isEnabledFlag, takes state from
        // textFieldValue and takes isDismissed from dismissed.
        boolean newExpanded = (mask & 64) != 0 ? source.isExpanded : false;
        TextFieldValue newState = (mask & 128) != 0 ? source.state : textFieldValue;
        boolean newEnabledFlag = (mask & 256) != 0 ? source.isEnabledFlag : enabledFlag;
        if ((mask & 512) != 0) {
            newDismissed = source.isDismissed;
        } else {
            newDismissed = dismissed;
        }
        // Checks run before the copy is created, so a failing check produces no draft. With bit
        // 128 clear, the state checked here is the textFieldValue argument.
        HashUtils3.validateStrings(newTitle, newDescription, newLabel, newPlaceholder);
        Preconditions.requireNonNull(newState);
        ComposerDraft copy = new ComposerDraft(0);
        copy.title = newTitle;
        copy.description = newDescription;
        copy.coverImage = imageUrl;
        copy.label = newLabel;
        copy.placeholder = newPlaceholder;
        copy.errorMessage = newErrorMessage;
        copy.isExpanded = newExpanded;
        copy.state = newState;
        copy.isEnabledFlag = newEnabledFlag;
        copy.isDismissed = newDismissed;
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComposerDraft)) return false;
        ComposerDraft o = (ComposerDraft) other;
        return Preconditions.areEqual(this.title, o.title)
                && Preconditions.areEqual(this.description, o.description)
                && Preconditions.areEqual(this.coverImage, o.coverImage)
                && Preconditions.areEqual(this.label, o.label)
                && Preconditions.areEqual(this.placeholder, o.placeholder)
                && Preconditions.areEqual(this.errorMessage, o.errorMessage)
                && this.isExpanded == o.isExpanded
                && Preconditions.areEqual(this.state, o.state)
                && this.isEnabledFlag == o.isEnabledFlag
                && this.isDismissed == o.isDismissed;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in equals order. coverImage and errorMessage, which may be null, are
        // added inline through their own helpers and then multiplied by 31, instead of going
        // through combineString.
        int result = CollectionUtils4.hashString(this.title);
        result = HashUtils3.combineString(this.description, result);
        result = (result + HashUtils3.hashObject(this.coverImage)) * 31;
        result = HashUtils3.combineString(this.label, result);
        result = HashUtils3.combineString(this.placeholder, result);
        result = (result + HashUtils3.hashNullableText(this.errorMessage)) * 31;
        result = HashUtils3.combineBoolean(this.isExpanded, result);
        result = CollectionUtils4.combineObject(this.state, result);
        result = HashUtils3.combineBoolean(this.isEnabledFlag, result);
        return CollectionUtils4.combineBoolean(this.isDismissed, result);
    }

    /** Creates an instance with unset fields; the caller assigns them. */
    public ComposerDraft(int i) {}
}
