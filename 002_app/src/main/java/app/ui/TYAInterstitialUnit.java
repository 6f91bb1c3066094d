/*
 * Native-backed model of an interstitial unit. It holds a header text, three lists of
 * TYAInterestItem (primary, secondary and extra) and a summary tree, each read by hash key. Map
 * building and generic lookup delegate to InterstitialUnitFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoTYAInterestSummary;
import com.dalnera.api.schemas.TYAInterestSummary;

import java.util.List;

public final class TYAInterstitialUnit extends HybridMapModelBase implements TYAInterstitialUnitModel {
    public TYAInterstitialUnit(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this static field makes sure TreeUpdaterJNI is initialised before the updater is
        // built.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, InterstitialUnitFields.buildFieldValues(this));
    }

    @Override
    public final java.util.Map getFieldValues() {
        return InterstitialUnitFields.buildFieldValues(this);
    }

    @Override
    public final List getExtraItems() {
        // The three item lists share one reader and one element class. Only the hash key tells
        // them apart, so swapping two keys would swap the lists with no type error.
        return getOptionalTreeListByHashCode(1702007917, TYAInterestItem.class);
    }

    @Override
    public final String getHeaderText() {
        return getStringValueByHashCode(-1098679187);
    }

    @Override
    public final List getPrimaryItems() {
        return getOptionalTreeListByHashCode(988245566, TYAInterestItem.class);
    }

    @Override
    public final List getSecondaryItems() {
        return getOptionalTreeListByHashCode(1598123725, TYAInterestItem.class);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        return InterstitialUnitFields.getValue(this, i);
    }

    @Override
    public final TYAInterestSummary getSummary() {
        // The summary is built as ImmutablePandoTYAInterestSummary and cast to TYAInterestSummary,
        // so that class must keep implementing the interface.
        return (TYAInterestSummary) getTreeValueByHashCode(-1857640538, ImmutablePandoTYAInterestSummary.class);
    }

    @Override
    public final String getTypeName() {
        return "XDTTYAInterstitialUnit";
    }
}
