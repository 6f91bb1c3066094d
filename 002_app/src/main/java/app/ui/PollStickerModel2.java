/*
 * Holds the seventeen poll sticker fields in final fields and returns them through the PollSticker
 * getters. The superclass is given the type name XDTPollSticker, and lookup by index and field-map
 * building are passed to PollStickerHelper together with this instance. equals and hashCode both
 * cover all seventeen fields in one fixed order, so two instances with the same contents compare
 * equal and hash alike.
 */
package app.ui;

import com.dalnera.api.schemas.SocialContextInfoIntf;

import java.util.List;
import java.util.Map;

import X.C4S;

public final class PollStickerModel2 extends DictBase implements PollSticker {
    /**
     * Every field may be null; the constructor stores its arguments as given, and equals and
     * hashCode treat null as an ordinary value.
     */
    public final GatingType stickerType;
    public final String headerText;
    public final PollLayout layout;
    public final List options;
    public final String footerText;
    public final SocialContextInfoIntf socialContext;
    public final List voters;
    public final Integer optionCount;
    public final Boolean isAnonymous;
    public final Boolean isClosed;
    public final Integer durationHours;
    public final Boolean isHidden;
    public final Boolean isLocked;
    public final String stickerId;
    public final GatingTypeParser kind;
    public final Integer pollIndex;
    public final Boolean isEnabled;

    /**
     * Parameters are grouped by type, not in field order: the object-typed values first, then the
     * Booleans, Integers, Strings and the two lists. Positional callers must follow this order;
     * for example, the tenth argument is pollIndex and the thirteenth is stickerId.
     */
    public PollStickerModel2(GatingType stickerType, PollLayout layout, SocialContextInfoIntf socialContext, GatingTypeParser kind, Boolean isEnabled, Boolean isHidden, Boolean isLocked, Boolean isAnonymous, Boolean isClosed, Integer pollIndex, Integer optionCount, Integer durationHours, String stickerId, String headerText, String footerText, List options, List voters) {
        super("XDTPollSticker");
        this.kind = kind;
        this.stickerType = stickerType;
        this.pollIndex = pollIndex;
        this.isEnabled = isEnabled;
        this.stickerId = stickerId;
        this.isHidden = isHidden;
        this.isLocked = isLocked;
        this.headerText = headerText;
        this.layout = layout;
        this.options = options;
        this.footerText = footerText;
        this.socialContext = socialContext;
        this.voters = voters;
        this.optionCount = optionCount;
        this.isAnonymous = isAnonymous;
        this.isClosed = isClosed;
        this.durationHours = durationHours;
    }

    @Override
    public final GatingType getStickerType() {
        return this.stickerType;
    }

    @Override
    public final String getHeaderText() {
        return this.headerText;
    }

    @Override
    public final PollLayout getLayout() {
        return this.layout;
    }

    @Override
    public final List getOptions() {
        return this.options;
    }

    @Override
    public final String getFooterText() {
        return this.footerText;
    }

    @Override
    public final SocialContextInfoIntf getSocialContext() {
        return this.socialContext;
    }

    @Override
    public final List getVoters() {
        return this.voters;
    }

    @Override
    public final Integer getOptionCount() {
        return this.optionCount;
    }

    @Override
    public final Boolean isAnonymous() {
        return this.isAnonymous;
    }

    @Override
    public final Boolean isClosed() {
        return this.isClosed;
    }

    @Override
    public final Integer getDurationHours() {
        return this.durationHours;
    }

    /**
     * The id returned is stickerId.
     */
    @Override
    public final String getId() {
        return this.stickerId;
    }

    /**
     * Builds a new PollStickerGatingBuilder around this instance on each call, so two calls never
     * return the same builder object.
     */
    @Override
    public final ContentGatingBuilder getGatingBuilder() {
        return new PollStickerGatingBuilder(this);
    }

    @Override
    public final GatingTypeParser getKind() {
        return this.kind;
    }

    @Override
    public final Integer getPollIndex() {
        return this.pollIndex;
    }

    /**
     * Lookup by index is passed to PollStickerHelper, which decides which index maps to which
     * field.
     */
    @Override
    public final Object getFieldAt(final int index) {
        return PollStickerHelper.getFieldAt(this, index);
    }

    /**
     * Returns the isHidden field under this name.
     */
    @Override
    public final Boolean isHiddenFlag() {
        return this.isHidden;
    }

    @Override
    public final Boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public final Boolean isLocked() {
        return this.isLocked;
    }

    /**
     * Passed to PollStickerHelper with the options first and this model second.
     */
    @Override
    public final Map buildFieldMap(final TraversalOptions traversalOptions) {
        return PollStickerHelper.buildFieldMap(traversalOptions, this);
    }

    /**
     * Compares all seventeen fields. kind, stickerType and layout are compared by reference, and
     * the rest, the two lists included, go through C4S.areEqual. An object of any other class,
     * even one implementing PollSticker, is never equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PollStickerModel2) {
            final PollStickerModel2 pollStickerModel2 = (PollStickerModel2) o;
            if (this.kind == pollStickerModel2.kind && this.stickerType == pollStickerModel2.stickerType && C4S.areEqual(this.pollIndex, pollStickerModel2.pollIndex) && C4S.areEqual(this.isEnabled, pollStickerModel2.isEnabled) && C4S.areEqual(this.stickerId, pollStickerModel2.stickerId) && C4S.areEqual(this.isHidden, pollStickerModel2.isHidden) && C4S.areEqual(this.isLocked, pollStickerModel2.isLocked) && C4S.areEqual(this.headerText, pollStickerModel2.headerText) && this.layout == pollStickerModel2.layout && C4S.areEqual(this.options, pollStickerModel2.options) && C4S.areEqual(this.footerText, pollStickerModel2.footerText) && C4S.areEqual(this.socialContext, pollStickerModel2.socialContext) && C4S.areEqual(this.voters, pollStickerModel2.voters) && C4S.areEqual(this.optionCount, pollStickerModel2.optionCount) && C4S.areEqual(this.isAnonymous, pollStickerModel2.isAnonymous) && C4S.areEqual(this.isClosed, pollStickerModel2.isClosed) && C4S.areEqual(this.durationHours, pollStickerModel2.durationHours)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals: each step adds a field's hash, or 0 for null,
     * and multiplies by 31, and durationHours is added last without the multiply. Int overflow
     * wraps. Examples: all fields null gives 0; only durationHours = 24 gives 24; only isClosed =
     * TRUE gives 1231 * 31 = 38161.
     */
    @Override
    public final int hashCode() {
        // kind's hash is multiplied by 31 sixteen times by the end, once here and once in each
        // later step.
        int hashCode = ((this.kind == null) ? 0 : this.kind.hashCode()) * 31;
        final GatingType stickerType = this.stickerType;
        int n;
        if (stickerType == null) {
            n = 0;
        }
        else {
            n = stickerType.hashCode();
        }
        int n2 = (hashCode + n) * 31;
        final Integer pollIndex = this.pollIndex;
        int n3;
        if (pollIndex == null) {
            n3 = 0;
        }
        else {
            n3 = pollIndex.hashCode();
        }
        int n4 = (n2 + n3) * 31;
        final Boolean isEnabled = this.isEnabled;
        int n5;
        if (isEnabled == null) {
            n5 = 0;
        }
        else {
            n5 = isEnabled.hashCode();
        }
        int n6 = (n4 + n5) * 31;
        final String stickerId = this.stickerId;
        int hashCode2;
        if (stickerId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = stickerId.hashCode();
        }
        int n7 = (n6 + hashCode2) * 31;
        final Boolean isHidden = this.isHidden;
        int n8;
        if (isHidden == null) {
            n8 = 0;
        }
        else {
            n8 = isHidden.hashCode();
        }
        int n9 = (n7 + n8) * 31;
        final Boolean isLocked = this.isLocked;
        int n10;
        if (isLocked == null) {
            n10 = 0;
        }
        else {
            n10 = isLocked.hashCode();
        }
        final int n11 = (n9 + n10) * 31;
        final String headerText = this.headerText;
        int hashCode3;
        if (headerText == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = headerText.hashCode();
        }
        int n12 = (n11 + hashCode3) * 31;
        final PollLayout layout = this.layout;
        int n13;
        if (layout == null) {
            n13 = 0;
        }
        else {
            n13 = layout.hashCode();
        }
        int n14 = (n12 + n13) * 31;
        final List options = this.options;
        int hashCode4;
        if (options == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = options.hashCode();
        }
        int n15 = (n14 + hashCode4) * 31;
        final String footerText = this.footerText;
        int hashCode5;
        if (footerText == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = footerText.hashCode();
        }
        int n16 = (n15 + hashCode5) * 31;
        final SocialContextInfoIntf socialContext = this.socialContext;
        int hashCode6;
        if (socialContext == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = socialContext.hashCode();
        }
        int n17 = (n16 + hashCode6) * 31;
        final List voters = this.voters;
        int hashCode7;
        if (voters == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = voters.hashCode();
        }
        int n18 = (n17 + hashCode7) * 31;
        final Integer optionCount = this.optionCount;
        int n19;
        if (optionCount == null) {
            n19 = 0;
        }
        else {
            n19 = optionCount.hashCode();
        }
        int n20 = (n18 + n19) * 31;
        final Boolean isAnonymous = this.isAnonymous;
        int n21;
        if (isAnonymous == null) {
            n21 = 0;
        }
        else {
            n21 = isAnonymous.hashCode();
        }
        int n22 = (n20 + n21) * 31;
        final Boolean isClosed = this.isClosed;
        int n23;
        if (isClosed == null) {
            n23 = 0;
        }
        else {
            n23 = isClosed.hashCode();
        }
        final int n24 = (n22 + n23) * 31;
        final Integer durationHours = this.durationHours;
        // Starts at 0, so a null durationHours adds nothing to the total.
        int hashCode8 = 0;
        if (durationHours != null) {
            hashCode8 = durationHours.hashCode();
        }
        return n24 + hashCode8;
    }
}
