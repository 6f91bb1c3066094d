/*
 * Flattens a text style schema object into one pipe-joined string of its fields, so two styles
 * with equal field values give equal strings.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.BaselTextStyleInfo;

import java.util.Arrays;

public abstract class TextStyleKeyBuilder {
    public static final String buildStyleKey(final BaselTextStyleInfo baselTextStyleInfo) {
        // Every field is read from the schema's tree node by a numeric field id; enum fields fall
        // back to their UNSET_OR_UNRECOGNIZED value.
        final TreeNode4 tree = baselTextStyleInfo.toTreeNode(-589652015, "ig4a-instagram-schema");
        Preconditions.requireNonNull(tree);
        final StringLookup2 stringLookup2 = (StringLookup2)tree.getEnumField(StringLookup2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3148879);
        final String primaryText = tree.getStringField(2128294553);
        final TextStyleOption option = (TextStyleOption)tree.getEnumField(TextStyleOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1767875043);
        final TextStyleEffect effect = (TextStyleEffect)tree.getEnumField(TextStyleEffect.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1118509956);
        final UnknownEnumValue3 unknownEnumValue3 = (UnknownEnumValue3)tree.getEnumField(UnknownEnumValue3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1189352828);
        final TextStyleMode mode = (TextStyleMode)tree.getEnumField(TextStyleMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1306084975);
        final ImmutableList listValues = tree.getStringListField(1716145930);
        final String secondaryText = tree.getStringField(-1621127108);
        final String tertiaryText = tree.getStringField(-968703649);
        final double doubleValue = tree.getDoubleField(-1539906063);
        final Double firstOptional = tree.getDoubleObject(209830866);
        final Double secondOptional = tree.getDoubleObject(1881137033);
        // The join follows these rules: the lookup enum is included only when primaryText is null
        // or empty, the string list is comma-joined, tertiaryText is dropped when the enum is
        // DISABLED, and the double is narrowed to float. Every value keeps its position in the
        // list; e.g. primaryText "Hi" puts null in the first slot instead of the enum.
        return MutableCollectionUtilsKt.joinToString("|", Arrays.asList(new Object[]{(primaryText != null && primaryText.length() != 0) ? null : stringLookup2, primaryText, option, effect, unknownEnumValue3, mode, listValues != null ? MutableCollectionUtilsKt.joinToString(",", listValues) : null, secondaryText, (unknownEnumValue3 != UnknownEnumValue3.DISABLED) ? tertiaryText : null, (float)doubleValue, firstOptional != null ? NumberUtils.fromDouble(firstOptional) : null, secondOptional != null ? NumberUtils.fromDouble(secondOptional) : null}));
    }
}
