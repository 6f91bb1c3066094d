/*
 * Carries one model's display state as public fields and builds new instances by merging a source
 * model with explicit arguments. copyWith is the single builder. Per-field mask bits pick either
 * the source value or the argument, and a few fields always come from source. The merged values
 * then go through precondition checks before a fresh model is filled and returned. columnCount,
 * copyWithTitle and copyWithBody are shortcuts that pass null, zero or false for the fields they
 * do not set, and rely on masks to keep source values. equals and hashCode cover every field.
 */
package app.ui;

import com.dalnera.barcelona.permalink.ui.state.PermalinkTitle$AuthorTitle;
import com.dalnera.common.typedurl.ImageUrl;

import redex.$StoreFenceHelper;

public final class PermalinkModel {
    public String caption;
    /**
     * copyWith always copies this from source; no argument or mask bit can change it.
     */
    public String username;
    public String subtitle;
    /**
     * Like username, copyWith always takes this from source.
     */
    public ImageUrl avatarUrl;
    public String bio;
    public MenuState2 actionBar;
    public boolean flag16;
    public boolean flag20;
    public SubListableList tertiaryItems;
    public int gridSpan;
    public PermalinkTitle$AuthorTitle authorTitle;
    public ImageUrl thumbnailUrl;
    public boolean flag26;
    /**
     * copyWith always takes this from source; there is no parameter for it.
     */
    public ItasBase clickListener;
    /**
     * equals compares this by reference, not through Preconditions.areEqual.
     */
    public LoadingState20 textColor;
    public boolean flag14;
    /**
     * equals compares this by reference as well.
     */
    public LoadingState20 backgroundColor;
    public boolean flag2;
    public boolean flag29;
    public String label;
    public boolean flag30;
    public boolean flag8;
    public boolean flag9;
    /**
     * copyWith has no parameter or tested mask bit for this flag, so it always comes from source.
     */
    public boolean flag5;
    public SubListableList primaryItems;
    public String summary;
    public String description;
    public JoinInfo headerImage;
    public boolean flag10;
    public boolean flag15;
    public boolean flag17;
    public boolean flag13;
    public MediaInfo mediaInfo;
    /**
     * copyWith always copies this from source (bit 1 of fieldMask2 is never tested).
     */
    public boolean flag18;
    public InsightsState footerView;
    public boolean flag23;
    public String footer;
    public boolean flag22;
    public String hint;
    public boolean flag28;
    public boolean flag4;
    public boolean flag27;
    public boolean flag3;
    /**
     * copyWith always copies this from source (bit 11 of fieldMask2 is never tested).
     */
    public boolean flag25;
    /**
     * copyWith always copies this from source (bit 12 of fieldMask2 is never tested).
     */
    public boolean flag12;
    public int gridColumns;
    public int rowCount;
    /**
     * copyWith always copies this from source (bit 15 of fieldMask2 is never tested).
     */
    public boolean flag7;
    public boolean flag21;
    public boolean flag24;
    public boolean flag19;
    /**
     * equals compares this by reference, and hashCode folds it in through HashUtils3.valueHash.
     */
    public ColorScheme5 layoutParams;
    public boolean flag1;
    /**
     * copyWith always copies this from source (bit 21 of fieldMask2 is never tested).
     */
    public boolean flag11;
    public boolean flag6;
    public int marginTop;
    public SubListableList secondaryItems;

    /**
     * Mask bits follow the field declaration order, not the parameter order. Bit n of fieldMask1
     * covers the n-th declared field for the first 32 fields, so caption is bit 0, subtitle bit 2
     * and flag13 bit 31. fieldMask2 covers the rest, from mediaInfo at bit 0 to secondaryItems at
     * bit 24. A clear bit keeps the argument, even when it is null, zero or false.
     */
    public static PermalinkModel copyWith(ColorScheme5 layoutParams, LoadingState20 textColor, LoadingState20 backgroundColor, JoinInfo headerImage,
            PermalinkModel source, InsightsState footerView, MenuState2 actionBar, MediaInfo mediaInfo, PermalinkTitle$AuthorTitle authorTitle,
            ImageUrl thumbnailUrl, String caption, String subtitle, String bio, String label, String summary, String description, String footer,
            String hint, SubListableList tertiaryItems, SubListableList primaryItems, SubListableList secondaryItems, int gridSpan,
            int gridColumns, int rowCount, int marginTop, int fieldMask1, int fieldMask2, boolean flag16, boolean flag20, boolean flag26,
            boolean flag14, boolean flag2, boolean flag29, boolean flag30, boolean flag8, boolean flag9, boolean flag10, boolean flag15,
            boolean flag17, boolean flag13, boolean flag23, boolean flag22, boolean flag28, boolean flag4, boolean flag27, boolean flag3,
            boolean flag21, boolean flag24, boolean flag19, boolean flag1, boolean flag6) {

        // A set bit in fieldMask1/fieldMask2 takes that field's value from source instead of the argument.
        if ((fieldMask1 & 1) != 0) caption = source.caption;
        // Bit 1 of fieldMask1 is never tested, so username comes straight from source. The same
        // holds for avatarUrl (bit 3), clickListener (bit 13) and flag5 (bit 23).
        String newUsername = source.username;
        if ((fieldMask1 & 4) != 0) subtitle = source.subtitle;
        ImageUrl newAvatarUrl = source.avatarUrl;
        if ((fieldMask1 & 16) != 0) bio = source.bio;
        if ((fieldMask1 & 32) != 0) actionBar = source.actionBar;
        if ((fieldMask1 & 64) != 0) flag16 = source.flag16;
        if ((fieldMask1 & 128) != 0) flag20 = source.flag20;
        if ((fieldMask1 & 256) != 0) tertiaryItems = source.tertiaryItems;
        if ((fieldMask1 & 512) != 0) gridSpan = source.gridSpan;
        if ((fieldMask1 & 1024) != 0) authorTitle = source.authorTitle;
        if ((fieldMask1 & 2048) != 0) thumbnailUrl = source.thumbnailUrl;
        if ((fieldMask1 & 4096) != 0) flag26 = source.flag26;
        ItasBase newClickListener = source.clickListener;
        if ((fieldMask1 & 16384) != 0) textColor = source.textColor;
        if ((fieldMask1 & 32768) != 0) flag14 = source.flag14;
        if ((fieldMask1 & 65536) != 0) backgroundColor = source.backgroundColor;
        if ((fieldMask1 & 131072) != 0) flag2 = source.flag2;
        if ((fieldMask1 & 262144) != 0) flag29 = source.flag29;
        if ((fieldMask1 & 524288) != 0) label = source.label;
        if ((fieldMask1 & 1048576) != 0) flag30 = source.flag30;
        if ((fieldMask1 & 2097152) != 0) flag8 = source.flag8;
        if ((fieldMask1 & 4194304) != 0) flag9 = source.flag9;
        boolean flag5 = source.flag5;
        if ((fieldMask1 & 16777216) != 0) primaryItems = source.primaryItems;
        if ((fieldMask1 & 33554432) != 0) summary = source.summary;
        if ((fieldMask1 & 67108864) != 0) description = source.description;
        if ((fieldMask1 & 134217728) != 0) headerImage = source.headerImage;
        if ((fieldMask1 & 268435456) != 0) flag10 = source.flag10;
        if ((fieldMask1 & 536870912) != 0) flag15 = source.flag15;
        if ((fieldMask1 & 1073741824) != 0) flag17 = source.flag17;
        // Integer.MIN_VALUE is bit 31, the sign bit. Any negative fieldMask1 therefore keeps
        // source.flag13, and -1 keeps every fieldMask1 field.
        if ((fieldMask1 & Integer.MIN_VALUE) != 0) flag13 = source.flag13;
        // fieldMask2 starts over at bit 0 with mediaInfo and continues in declaration order.
        if ((fieldMask2 & 1) != 0) mediaInfo = source.mediaInfo;
        // flag18, flag25, flag12, flag7 and flag11 have no parameters, so each is read from source
        // whatever fieldMask2 holds.
        boolean flag18 = source.flag18;
        if ((fieldMask2 & 4) != 0) footerView = source.footerView;
        if ((fieldMask2 & 8) != 0) flag23 = source.flag23;
        if ((fieldMask2 & 16) != 0) footer = source.footer;
        if ((fieldMask2 & 32) != 0) flag22 = source.flag22;
        if ((fieldMask2 & 64) != 0) hint = source.hint;
        if ((fieldMask2 & 128) != 0) flag28 = source.flag28;
        if ((fieldMask2 & 256) != 0) flag4 = source.flag4;
        if ((fieldMask2 & 512) != 0) flag27 = source.flag27;
        if ((fieldMask2 & 1024) != 0) flag3 = source.flag3;
        boolean flag25 = source.flag25;
        boolean flag12 = source.flag12;
        if ((fieldMask2 & 8192) != 0) gridColumns = source.gridColumns;
        if ((fieldMask2 & 16384) != 0) rowCount = source.rowCount;
        boolean flag7 = source.flag7;
        if ((fieldMask2 & 65536) != 0) flag21 = source.flag21;
        if ((fieldMask2 & 131072) != 0) flag24 = source.flag24;
        if ((fieldMask2 & 262144) != 0) flag19 = source.flag19;
        if ((fieldMask2 & 524288) != 0) layoutParams = source.layoutParams;
        if ((fieldMask2 & 1048576) != 0) flag1 = source.flag1;
        boolean flag11 = source.flag11;
        if ((fieldMask2 & 4194304) != 0) flag6 = source.flag6;
        if ((fieldMask2 & 8388608) != 0) marginTop = source.marginTop;
        if ((fieldMask2 & 16777216) != 0) secondaryItems = source.secondaryItems;

        // These checks run on the merged values, after every mask has been applied, so a field
        // taken from source is checked just like an argument.
        Preconditions.requireNonNull(caption);
        Preconditions.requireNonNullValue(newUsername);
        Preconditions.requireItems(tertiaryItems);
        ComposeUtils3.checkPair(newClickListener, textColor);
        InteropUtils.requireNonNullPair19(backgroundColor, 16, label);
        Preconditions.checkIndex(primaryItems, 24);
        Preconditions.checkIndex(mediaInfo, 32);
        Preconditions.checkIndex(secondaryItems, 56);

        // source is only read, never written. Reference fields such as the item lists are shared
        // with source, not copied.
        PermalinkModel model = new PermalinkModel();
        model.caption = caption;
        model.username = newUsername;
        model.subtitle = subtitle;
        model.avatarUrl = newAvatarUrl;
        model.bio = bio;
        model.actionBar = actionBar;
        model.flag16 = flag16;
        model.flag20 = flag20;
        model.tertiaryItems = tertiaryItems;
        model.gridSpan = gridSpan;
        model.authorTitle = authorTitle;
        model.thumbnailUrl = thumbnailUrl;
        model.flag26 = flag26;
        model.clickListener = newClickListener;
        model.textColor = textColor;
        model.flag14 = flag14;
        model.backgroundColor = backgroundColor;
        model.flag2 = flag2;
        model.flag29 = flag29;
        model.label = label;
        model.flag30 = flag30;
        model.flag8 = flag8;
        model.flag9 = flag9;
        model.flag5 = flag5;
        model.primaryItems = primaryItems;
        model.summary = summary;
        model.description = description;
        model.headerImage = headerImage;
        model.flag10 = flag10;
        model.flag15 = flag15;
        model.flag17 = flag17;
        model.flag13 = flag13;
        model.mediaInfo = mediaInfo;
        model.flag18 = flag18;
        model.footerView = footerView;
        model.flag23 = flag23;
        model.footer = footer;
        model.flag22 = flag22;
        model.hint = hint;
        model.flag28 = flag28;
        model.flag4 = flag4;
        model.flag27 = flag27;
        model.flag3 = flag3;
        model.flag25 = flag25;
        model.flag12 = flag12;
        model.gridColumns = gridColumns;
        model.rowCount = rowCount;
        model.flag7 = flag7;
        model.flag21 = flag21;
        model.flag24 = flag24;
        model.flag19 = flag19;
        model.layoutParams = layoutParams;
        model.flag1 = flag1;
        model.flag11 = flag11;
        model.flag6 = flag6;
        model.marginTop = marginTop;
        model.secondaryItems = secondaryItems;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * Supplies only backgroundColor and secondaryItems; every other argument is null, zero or
     * false. The caller's masks must set the bit of each field that should keep its source value.
     * For example, fieldMask1 = -65537 (all but bit 16) with fieldMask2 = 16777215 (bits 0 to 23)
     * keeps everything from source except these two.
     */
    public static PermalinkModel columnCount(LoadingState20 backgroundColor, PermalinkModel source,
            SubListableList secondaryItems, int fieldMask1, int fieldMask2) {
        return copyWith(null, null, backgroundColor, null, source, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, secondaryItems, 0, 0, 0, 0, fieldMask1, fieldMask2,
                false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false);
    }

    /**
     * Supplies headerImage, caption, flag28 and flag4. They take effect only where the masks leave
     * bits clear: bit 27 and bit 0 of fieldMask1, and bits 7 and 8 of fieldMask2. All other fields
     * need their bits set to keep source values.
     */
    public static PermalinkModel copyWithTitle(JoinInfo headerImage, PermalinkModel source, String caption, int fieldMask1, int fieldMask2, boolean flag28, boolean flag4) {
        return copyWith(null, null, null, headerImage, source, null, null,
                null, null, null, caption, null, null,
                null, null, null, null, null, null,
                null, null, 0, 0, 0, 0, fieldMask1, fieldMask2,
                false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, flag28, flag4,
                false, false, false, false, false, false, false);
    }

    /**
     * fieldMask1 is -1, so every bit is set. fieldMask2 is 33554430, which is 2^25 - 2, so bits 1
     * to 24 are set and only bit 0 is clear. The result therefore equals source except that
     * mediaInfo is the argument; every null and false passed here is overridden.
     */
    public static PermalinkModel copyWithBody(PermalinkModel source, MediaInfo mediaInfo) {
        return copyWith(null, null, null, null, source, null, null,
                mediaInfo, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, 0, 0, 0, 0, -1, 33554430,
                false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false);
    }

    /**
     * Compares every field. textColor, backgroundColor and layoutParams match only when they are
     * the same instance; the others go through Preconditions.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PermalinkModel)) return false;
        PermalinkModel other = (PermalinkModel) obj;
        return Preconditions.areEqual(caption, other.caption) &&
                Preconditions.areEqual(username, other.username) &&
                Preconditions.areEqual(subtitle, other.subtitle) &&
                Preconditions.areEqual(avatarUrl, other.avatarUrl) &&
                Preconditions.areEqual(bio, other.bio) &&
                Preconditions.areEqual(actionBar, other.actionBar) &&
                flag16 == other.flag16 &&
                flag20 == other.flag20 &&
                Preconditions.areEqual(tertiaryItems, other.tertiaryItems) &&
                gridSpan == other.gridSpan &&
                Preconditions.areEqual(authorTitle, other.authorTitle) &&
                Preconditions.areEqual(thumbnailUrl, other.thumbnailUrl) &&
                flag26 == other.flag26 &&
                Preconditions.areEqual(clickListener, other.clickListener) &&
                textColor == other.textColor &&
                flag14 == other.flag14 &&
                backgroundColor == other.backgroundColor &&
                flag2 == other.flag2 &&
                flag29 == other.flag29 &&
                Preconditions.areEqual(label, other.label) &&
                flag30 == other.flag30 &&
                flag8 == other.flag8 &&
                flag9 == other.flag9 &&
                flag5 == other.flag5 &&
                Preconditions.areEqual(primaryItems, other.primaryItems) &&
                Preconditions.areEqual(summary, other.summary) &&
                Preconditions.areEqual(description, other.description) &&
                Preconditions.areEqual(headerImage, other.headerImage) &&
                flag10 == other.flag10 &&
                flag15 == other.flag15 &&
                flag17 == other.flag17 &&
                flag13 == other.flag13 &&
                Preconditions.areEqual(mediaInfo, other.mediaInfo) &&
                flag18 == other.flag18 &&
                Preconditions.areEqual(footerView, other.footerView) &&
                flag23 == other.flag23 &&
                Preconditions.areEqual(footer, other.footer) &&
                flag22 == other.flag22 &&
                Preconditions.areEqual(hint, other.hint) &&
                flag28 == other.flag28 &&
                flag4 == other.flag4 &&
                flag27 == other.flag27 &&
                flag3 == other.flag3 &&
                flag25 == other.flag25 &&
                flag12 == other.flag12 &&
                gridColumns == other.gridColumns &&
                rowCount == other.rowCount &&
                flag7 == other.flag7 &&
                flag21 == other.flag21 &&
                flag24 == other.flag24 &&
                flag19 == other.flag19 &&
                layoutParams == other.layoutParams &&
                flag1 == other.flag1 &&
                flag11 == other.flag11 &&
                flag6 == other.flag6 &&
                marginTop == other.marginTop &&
                Preconditions.areEqual(secondaryItems, other.secondaryItems);
    }

    /**
     * Folds every field into h in declaration order, multiplying by 31 between steps. A field
     * added to equals must also be added here, so that equal models keep equal hashes.
     */
    @Override
    public final int hashCode() {
        int h = CollectionUtils4.seedHash(caption);
        h = ((((HashUtils3.appendHash(username, h) + HashUtils3.stringHash(subtitle)) * 31 + HashUtils3.objectHash(avatarUrl)) * 31
                + HashUtils3.stringHash(bio)) * 31 + HashUtils3.objectHash(actionBar)) * 31;
        h = HashUtils3.appendBooleanHash(flag16, h);
        h = HashUtils3.appendBooleanHash(flag20, h);
        h = (((CollectionUtils4.mixHash(tertiaryItems, h) + gridSpan) * 31 + HashUtils3.objectHash(authorTitle)) * 31
                + HashUtils3.objectHash(thumbnailUrl)) * 31;
        h = HashUtils3.appendBooleanHash(flag26, h);
        h = CollectionUtils4.mixHash(clickListener, h);
        h = CollectionUtils4.mixHash(textColor, h);
        h = HashUtils3.appendBooleanHash(flag14, h);
        h = CollectionUtils4.mixHash(backgroundColor, h);
        h = HashUtils3.appendBooleanHash(flag2, h);
        h = HashUtils3.appendBooleanHash(flag29, h);
        h = HashUtils3.appendHash(label, h);
        h = HashUtils3.appendBooleanHash(flag30, h);
        h = HashUtils3.appendBooleanHash(flag8, h);
        h = HashUtils3.appendBooleanHash(flag9, h);
        h = HashUtils3.appendBooleanHash(flag5, h);
        h = (((CollectionUtils4.mixHash(primaryItems, h) + HashUtils3.stringHash(summary)) * 31 + HashUtils3.stringHash(description)) * 31
                + HashUtils3.objectHash(headerImage)) * 31;
        h = HashUtils3.appendBooleanHash(flag10, h);
        h = HashUtils3.appendBooleanHash(flag15, h);
        h = HashUtils3.appendBooleanHash(flag17, h);
        h = HashUtils3.appendBooleanHash(flag13, h);
        h = CollectionUtils4.mixHash(mediaInfo, h);
        h = (HashUtils3.appendBooleanHash(flag18, h) + HashUtils3.objectHash(footerView)) * 31;
        h = (HashUtils3.appendBooleanHash(flag23, h) + HashUtils3.stringHash(footer)) * 31;
        h = (HashUtils3.appendBooleanHash(flag22, h) + HashUtils3.stringHash(hint)) * 31;
        h = HashUtils3.appendBooleanHash(flag28, h);
        h = HashUtils3.appendBooleanHash(flag4, h);
        h = HashUtils3.appendBooleanHash(flag27, h);
        h = HashUtils3.appendBooleanHash(flag3, h);
        h = HashUtils3.appendBooleanHash(flag25, h);
        h = ((HashUtils3.appendBooleanHash(flag12, h) + gridColumns) * 31 + rowCount) * 31;
        h = HashUtils3.appendBooleanHash(flag7, h);
        h = HashUtils3.appendBooleanHash(flag21, h);
        h = HashUtils3.appendBooleanHash(flag24, h);
        h = (HashUtils3.appendBooleanHash(flag19, h) + HashUtils3.valueHash(layoutParams)) * 31;
        h = HashUtils3.appendBooleanHash(flag1, h);
        h = HashUtils3.appendBooleanHash(flag11, h);
        h = (HashUtils3.appendBooleanHash(flag6, h) + marginTop) * 31;
        return CollectionUtils4.finishHash(secondaryItems, h);
    }
}
