/*
 * Holds an overlay payload read by field hash from a native tree. It carries title, label,
 * subtitle and accessibility strings, an action URL, one button spec, a list of button specs, an
 * icon spec, four text styles, and boxed duration, offset and dismissible values. Nested trees are
 * built as their concrete classes, ImmutablePandoButtonSpec, ImmutablePandoIconSpec and
 * TextStyleModel. newBuilder passes this instance to an OverlayPayloadBuilder, and
 * OverlayPayloadHelpers supplies both index lookup and the field map.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.CreatorFactory;
import X.OverlayPayloadBuilder;
import X.OverlayPayloadHelpers;
import X.ParcelWriter;
import X.Preconditions;
import X.ResultUnwrapper;
import X.TextStyle;
import X.TextStyleModel;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoMediaOverlayPayloadSchema extends TreeModelBase implements MediaOverlayPayloadSchemaIntf {
    public static final ParcelCreator CREATOR = CreatorFactory.create(46);

    public ImmutablePandoMediaOverlayPayloadSchema(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final OverlayPayloadBuilder newBuilder() {
        // Each call creates a new builder seeded with this instance.
        return new OverlayPayloadBuilder(this);
    }

    @Override
    public final ButtonSpecIntf getButtonSpec() {
        // The single button spec and the button list share the ImmutablePandoButtonSpec class but
        // are read under different field hashes.
        return (ButtonSpecIntf) getTreeValueByHashCode(-1396342996, ImmutablePandoButtonSpec.class);
    }

    @Override
    public final TextStyle getPrimaryTextStyle() {
        // All four text styles are built as TextStyleModel and differ only by field hash, so a
        // wrong hash quietly returns a different style instead of failing.
        return (TextStyle) getTreeValueByHashCode(-871614961, TextStyleModel.class);
    }

    @Override
    public final TextStyle getSecondaryTextStyle() {
        return (TextStyle) getTreeValueByHashCode(25187100, TextStyleModel.class);
    }

    @Override
    public final List getButtons() {
        // Read as a list of ImmutablePandoButtonSpec trees.
        return getOptionalTreeListByHashCode(241352577, ImmutablePandoButtonSpec.class);
    }

    @Override
    public final String getPayloadTitle() {
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public final Object getValueForIndex(int i) {
        // Index lookup is delegated to OverlayPayloadHelpers, which must know every hash used
        // here.
        return OverlayPayloadHelpers.getFieldValue(this, i);
    }

    @Override
    public final IconSpecIntf getIconSpec() {
        return (IconSpecIntf) getTreeValueByHashCode(3226745, ImmutablePandoIconSpec.class);
    }

    @Override
    public final Integer getDurationMs() {
        // Duration, both offsets and dismissible are boxed, so unbox them only after a null check.
        return getOptionalIntValueByHashCode(-710850876);
    }

    @Override
    public final TextStyle getTertiaryTextStyle() {
        return (TextStyle) getTreeValueByHashCode(204293978, TextStyleModel.class);
    }

    @Override
    public final Integer getOffsetX() {
        return getOptionalIntValueByHashCode(1841190309);
    }

    @Override
    public final TextStyle getFooterTextStyle() {
        return (TextStyle) getTreeValueByHashCode(-94662037, TextStyleModel.class);
    }

    @Override
    public final Integer getOffsetY() {
        return getOptionalIntValueByHashCode(-333432327);
    }

    @Override
    public final String getActionUrl() {
        return getStringValueByHashCode(285947337);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(-623795052);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(1661853540);
    }

    @Override
    public final String getAccessibilityLabel() {
        return getStringValueByHashCode(232273949);
    }

    @Override
    public final String getSchemaVersion() {
        // The schema version is not read by a hash in this class; ResultUnwrapper reads it from
        // this model.
        return ResultUnwrapper.readString(this);
    }

    @Override
    public final Boolean isDismissible() {
        return getOptionalBooleanValueByHashCode(-242891973);
    }

    @Override
    public final Map toMap() {
        return OverlayPayloadHelpers.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Uses the same OverlayPayloadHelpers map as toMap, passed to GraphQLBooleanReader to
        // create the updater.
        return GraphQLBooleanReader.newTreeUpdater(this, OverlayPayloadHelpers.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaOverlayPayloadSchema";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // A null parcel fails here, before ParcelWriter runs.
        ParcelWriter.write(parcel, this);
    }
}
