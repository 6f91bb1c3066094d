/*
 * Exposes a story carousel card's action, delay and skippable flag from a native-backed tree
 * model. Index access and the field map come from StoryCarouselCardDelayHelpers.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class StoryCarouselCardDelayData extends HybridMapModelBase implements CardDelayData {
    public StoryCarouselCardDelayData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public CardActionInfo getCardAction() {
        // The card action tree is resolved through a type dispatcher.
        return (CardActionInfo) getTypedTreeValue(-1447117035, TypeDispatcher.create(248));
    }

    /**
     * Returned as a boxed Integer, like getIsSkippable's Boolean, so null-check before unboxing.
     */
    @Override
    public Integer getDelaySeconds() {
        return getOptionalIntValueByHashCode(1800805528);
    }

    @Override
    public Object getFieldAt(int index) {
        return StoryCarouselCardDelayHelpers.getFieldAt(this, index);
    }

    @Override
    public Boolean getIsSkippable() {
        return getOptionalBooleanValueByHashCode(-1608894018);
    }

    @Override
    public Map getFieldValues() {
        return StoryCarouselCardDelayHelpers.getFieldValues(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, StoryCarouselCardDelayHelpers.getFieldValues(this));
    }

    @Override
    public String getTypeName() {
        return "XDTStoryCarouselCardDelayData";
    }
}
