/*
 * Contract for one text fragment: a fragment type, up to three texts, an order, styling and nine
 * optional typed sub-fragments, plus ways to build one. newBuilder seeds TextFragmentBuilderImpl
 * with a TextAppTextFragmentImpl whose fields are all null, while toBuilder starts from an
 * existing fragment.
 */
package com.dalnera.api.schemas;

import X.EnumValue;
import X.ModelInterface;
import X.TextFragmentBuilder;
import X.TextFragmentBuilderImpl;

import android.os.Parcelable;

public interface TextAppTextFragment extends ModelInterface, Parcelable {
    // Builder that starts from a fragment with every field unset.
    static TextFragmentBuilderImpl newBuilder() {
        // Fifteen nulls, one per constructor parameter, so this argument count has to follow any
        // change to TextAppTextFragmentImpl's constructor.
        TextAppTextFragmentImpl impl = new TextAppTextFragmentImpl(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        return new TextFragmentBuilderImpl(impl);
    }

    TextAppAlgoTweaksTextFragment getAlgoTweaksFragment();

    TextAppCashtagTextFragment getCashtagFragment();

    TextAppFediverseUserMentionTextFragment getFediverseUserMentionFragment();

    EnumValue getFragmentType();

    TextAppInlineBadgeTextFragment getInlineBadgeFragment();

    TextAppInlineStickerTextFragment getInlineStickerFragment();

    TextAppLinkTextFragment getLinkFragment();

    Integer getOrder();

    String getPrimaryText();

    String getSecondaryText();

    TextAppLookingForRecsTextFragment getLookingForRecsFragment();

    TextAppMentionTextFragment getMentionFragment();

    String getTertiaryText();

    TextAppTextFragmentStylingInfo getStylingInfo();

    TextAppTagFragment getTagFragment();

    TextFragmentBuilder toBuilder();
}
