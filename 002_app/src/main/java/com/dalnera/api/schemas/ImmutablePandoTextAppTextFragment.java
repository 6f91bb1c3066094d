/*
 * Models one fragment of rich text: a fragment-type enum, primary, secondary and tertiary strings,
 * an order value, styling info, and a set of optional typed sub-fragments such as mention, link,
 * cashtag, tag, badge and sticker. Field lookup and FieldKey-driven field maps go through
 * TextFragmentFieldHelper. The mention sub-fragment alone can be resolved and then held in the
 * public mentionFragment field. After resolveInto runs, getMentionFragment returns that stored
 * object instead of reading the native tree again. Parceling uses TreeParcelable after a null
 * check on the parcel.
 */
package com.dalnera.api.schemas;

import X.FieldKey;
import X.TextFragmentBuilder;
import X.ModelCreator;
import X.ModelCreatorBase;
import X.EnumConverter;
import X.ResolveContext;
import X.EnumValue;
import X.TextFragmentFieldHelper;
import X.Preconditions;
import X.TreeListModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppTextFragment extends TreeListModelBase implements TextAppTextFragment {
    public ImmutablePandoTextAppTextFragment(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * The creator is built with new ModelCreator rather than CreatorFactory, unlike the tappable
     * payload types.
     */
    public static final ModelCreatorBase CREATOR = new ModelCreator(38);
    /**
     * Holds the mention fragment after resolveInto. When non-null it shadows the tree value in
     * getMentionFragment; when null the getter falls back to the native node.
     */
    public TextAppMentionTextFragment mentionFragment;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int hash) {
        return TextFragmentFieldHelper.getFieldValue(this, hash);
    }

    @Override
    public final Map getFieldMapWith(FieldKey fieldKey) {
        // The field map depends on the supplied FieldKey, so the same fragment can yield different
        // maps for different keys.
        return TextFragmentFieldHelper.buildFieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdaterWith(FieldKey fieldKey) {
        // Fails fast on a null key before any native updater is created.
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI classInit = TreeUpdaterJNI.$redex_init_class;
        // The updater is constructed directly from the key-specific map and this node, not through
        // GraphQLBooleanReader.
        return new TreeUpdaterJNI(TextFragmentFieldHelper.buildFieldMap(fieldKey, this), this);
    }

    @Override
    public final TextFragmentBuilder toBuilder() {
        // Returns a builder seeded from this fragment, which is the way to derive a modified copy
        // of this immutable model.
        return new TextFragmentBuilder(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTextFragment";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Null-checks the parcel before writing because TreeParcelable receives it directly.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public final TextAppAlgoTweaksTextFragment getAlgoTweaksFragment() {
        return (TextAppAlgoTweaksTextFragment) getTreeValueByHashCode(-1563378276, ImmutablePandoTextAppAlgoTweaksTextFragment.class);
    }

    @Override
    public final TextAppCashtagTextFragment getCashtagFragment() {
        return (TextAppCashtagTextFragment) getTreeValueByHashCode(1998817288, ImmutablePandoTextAppCashtagTextFragment.class);
    }

    @Override
    public final TextAppFediverseUserMentionTextFragment getFediverseUserMentionFragment() {
        return (TextAppFediverseUserMentionTextFragment) getTreeValueByHashCode(1209835371, ImmutablePandoTextAppFediverseUserMentionTextFragment.class);
    }

    @Override
    public final EnumValue getFragmentType() {
        // A new EnumConverter is created on every call, and the converted value is cast to
        // EnumValue.
        return (EnumValue) getEnumField(-858826807, new EnumConverter(10));
    }

    @Override
    public final TextAppInlineBadgeTextFragment getInlineBadgeFragment() {
        return (TextAppInlineBadgeTextFragment) getTreeValueByHashCode(-638908974, ImmutablePandoTextAppInlineBadgeTextFragment.class);
    }

    @Override
    public final TextAppInlineStickerTextFragment getInlineStickerFragment() {
        return (TextAppInlineStickerTextFragment) getTreeValueByHashCode(-1219410952, ImmutablePandoTextAppInlineStickerTextFragment.class);
    }

    @Override
    public final TextAppLinkTextFragment getLinkFragment() {
        return (TextAppLinkTextFragment) getTreeValueByHashCode(2132983029, ImmutablePandoTextAppLinkTextFragment.class);
    }

    @Override
    public final TextAppLookingForRecsTextFragment getLookingForRecsFragment() {
        return (TextAppLookingForRecsTextFragment) getTreeValueByHashCode(-851319846, ImmutablePandoTextAppLookingForRecsTextFragment.class);
    }

    @Override
    public final TextAppMentionTextFragment getMentionFragment() {
        // Example: before resolveInto, mentionFragment is null, so the value is read from the tree
        // by hash. After resolveInto has stored a resolved fragment, that same instance is
        // returned on every later call.
        TextAppMentionTextFragment fragment;
        if (this.mentionFragment != null) {
            fragment = this.mentionFragment;
        } else {
            // The concrete class passed in must implement TextAppMentionTextFragment for this cast
            // to succeed.
            fragment = (TextAppMentionTextFragment) getTreeValueByHashCode(-252379899, ImmutablePandoTextAppMentionTextFragment.class);
        }
        return fragment;
    }

    @Override
    public final String getPrimaryText() {
        return getStringValueByHashCode(-674416283);
    }

    @Override
    public final String getSecondaryText() {
        return getStringValueByHashCode(-1476325226);
    }

    @Override
    public final TextAppTagFragment getTagFragment() {
        return (TextAppTagFragment) getTreeValueByHashCode(-742702763, ImmutablePandoTextAppTagFragment.class);
    }

    @Override
    public final String getTertiaryText() {
        return getStringValueByHashCode(1973234167);
    }

    @Override
    public final Integer getOrder() {
        return getOptionalIntValueByHashCode(540605567);
    }

    @Override
    public final TextAppTextFragmentStylingInfo getStylingInfo() {
        return (TextAppTextFragmentStylingInfo) getTreeValueByHashCode(-75778017, ImmutablePandoTextAppTextFragmentStylingInfo.class);
    }

    @Override
    public final void resolveInto(ResolveContext resolveContext) {
        // Rejects a null context up front, before any sub-fragment is touched.
        Preconditions.checkNotNullAt(resolveContext, 0);
        // Goes through the getter, so a second resolveInto call re-resolves the already cached
        // instance rather than a fresh tree read.
        TextAppMentionTextFragment fragment = getMentionFragment();
        if (fragment != null) {
            fragment.resolveInto(resolveContext);
        } else {
            fragment = null;
        }
        // Storing the result, which may be null, decides what later getMentionFragment calls
        // return. A null here means they keep reading from the tree.
        this.mentionFragment = fragment;
    }
}
