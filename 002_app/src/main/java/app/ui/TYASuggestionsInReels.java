/*
 * Native-backed model of suggestions shown in reels: a title, a ready flag, a duration and a
 * nested interstitial unit, each read by hash key. Map building and generic lookup delegate to
 * SuggestionsInReelsFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class TYASuggestionsInReels extends HybridMapModelBase implements ProjectSource2 {
    public TYASuggestionsInReels(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this static field makes sure TreeUpdaterJNI is initialised before the updater is
        // built.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, SuggestionsInReelsFields.buildFieldValues(this));
    }

    @Override
    public final java.util.Map getFieldValues() {
        return SuggestionsInReelsFields.buildFieldValues(this);
    }

    @Override
    public final String getTitle() {
        // The title uses getStringFieldByHashCode, not the getStringValueByHashCode reader used
        // elsewhere.
        return getStringFieldByHashCode(3579);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        return SuggestionsInReelsFields.getValue(this, i);
    }

    @Override
    public final TYAInterstitialUnitModel getTimeline() {
        // The timeline is built as TYAInterstitialUnit and cast to TYAInterstitialUnitModel.
        return (TYAInterstitialUnitModel) getTreeValueByHashCode(951530617, TYAInterstitialUnit.class);
    }

    @Override
    public final Boolean isReady() {
        // The ready flag and the duration come back boxed from the optional readers.
        return getOptionalBooleanValueByHashCode(-1947593954);
    }

    @Override
    public final Integer getDuration() {
        return getOptionalIntValueByHashCode(1496409374);
    }

    @Override
    public final String getTypeName() {
        return "XDTTYASuggestionsInReels";
    }
}
