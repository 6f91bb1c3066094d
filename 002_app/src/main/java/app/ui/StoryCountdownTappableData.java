/*
 * Backs story countdown tappable data with a tree held behind a HybridData handle. Text, color,
 * link and flag getters read by fixed int keys, and the optional getters return boxed Boolean or
 * Long values. The linked account under key -309882753 is not read by getCountdown. Only
 * updateTree reads it, through FalcoMediaUtils.readUserFromTree with an AdSyncHelper, and stores
 * it in countdown. StoryCountdownHelper supplies lookup by key and the field map for buildFieldMap
 * and createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class StoryCountdownTappableData extends HybridModelBase implements StoryCountdownModel {
    /**
     * Null until updateTree assigns it. There is no tree fallback, so getCountdown returns null
     * before then.
     */
    public LinkedAccount countdown;

    public StoryCountdownTappableData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public TappableView toTappable() {
        // Creates a new TappableView around this model on each call; nothing is cached.
        return new TappableView(this);
    }

    @Override
    public LinkedAccount getCountdown() {
        return this.countdown;
    }

    @Override
    public String getStartText() {
        return getStringValueByHashCode(-168253766);
    }

    @Override
    public String getEndText() {
        return getNonNullStringByHashCode(1677107689);
    }

    @Override
    public String getLabelText() {
        return getStringValueByHashCode(-1549938746);
    }

    @Override
    public String getSubLabel() {
        return getStringValueByHashCode(1047508433);
    }

    @Override
    public String getDeeplink() {
        return getStringValueByHashCode(-209971210);
    }

    @Override
    public Long getEndTime() {
        return getOptionalTimeValueByHashCode(-1298761629);
    }

    @Override
    public Object readField(int i) {
        return StoryCountdownHelper.readField(this, i);
    }

    @Override
    public Boolean getIsActive() {
        return getOptionalBooleanValueByHashCode(-588909);
    }

    @Override
    public String getBackgroundColor() {
        return getStringValueByHashCode(-132220081);
    }

    @Override
    public String getTextColor() {
        return getStringValueByHashCode(109780401);
    }

    @Override
    public String getIconUrl() {
        return getStringValueByHashCode(3556653);
    }

    @Override
    public String getAccessibilityLabel() {
        return getStringValueByHashCode(-2115337775);
    }

    @Override
    public Boolean getIsTappable() {
        return getOptionalBooleanValueByHashCode(-2069450039);
    }

    @Override
    public Boolean getShowTimer() {
        return getOptionalBooleanValueByHashCode(121133918);
    }

    @Override
    public void updateTree(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        // Overwrites countdown with whatever readUserFromTree returns for key -309882753,
        // including null, on every call.
        this.countdown = FalcoMediaUtils.readUserFromTree(this, adSyncHelper, -309882753);
    }

    @Override
    public Map buildFieldMap(TraversalOptions traversalOptions) {
        return StoryCountdownHelper.buildFieldMap(traversalOptions, this);
    }

    @Override
    public String getTypeName() {
        return "XDTStoryCountdownTappableData";
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        // touches the class so that it is initialized first
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, StoryCountdownHelper.buildFieldMap(traversalOptions, this));
    }
}
