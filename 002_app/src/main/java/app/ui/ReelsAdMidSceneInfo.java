/*
 * Typed view over a hybrid map model for a mid-scene ad card in reels. Text fields, optional flags
 * and counts, string lists and nested subtrees are each read from the underlying map by a fixed
 * integer key. Unlike models that list their keys by hand, getField, getFieldValues and
 * createTreeUpdater all delegate to ModelReflectionUtils.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.IGMidSceneDualCTAInfoDict;
import com.dalnera.api.schemas.IGOffsiteLeadgenQuestionInfoDict;
import com.dalnera.api.schemas.IGPlayablesDualCTAInfoDict;
import com.dalnera.api.schemas.IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGMidSceneDualCTAInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGOffsiteLeadgenQuestionInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGPlayablesDualCTAInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict;
import com.dalnera.api.schemas.ImmutablePandoMidSceneLastPageCardInfoDict;
import com.dalnera.api.schemas.ImmutablePandoMidScenePillMetadataDict;
import com.dalnera.api.schemas.ImmutablePandoMidSceneProductCardDict;
import com.dalnera.api.schemas.MidSceneLastPageCardInfoDict;
import com.dalnera.api.schemas.MidSceneProductCardDict;

import java.util.List;

public final class ReelsAdMidSceneInfo extends HybridMapModelBase implements MidSceneCardInfo {

    public ReelsAdMidSceneInfo(HybridData data) {
        super(data);
    }

    /**
     * Allowed values, labels, tags, extras and highlight labels are all read with the optional
     * string list reader.
     */
    @Override
    public final List getAllowedValues() {
        return getOptionalStringListByHashCode(-805217059);
    }

    @Override
    public final String getBody() {
        return getStringValueByHashCode(763596860);
    }

    /**
     * Uses getStringByHashCode, a different reader from the getStringValueByHashCode that most
     * text fields use; keep the matching reader when changing it.
     */
    @Override
    public final String getCtaText() {
        return getStringByHashCode(-859601281);
    }

    @Override
    public final String getCtaUrl() {
        return getStringValueByHashCode(-877823861);
    }

    /**
     * Format is the only field read with the required-string reader.
     */
    @Override
    public final String getFormat() {
        return getRequiredStringByHashCode(-1268779017);
    }

    /**
     * Flags come back as boxed Boolean from the optional reader, not as primitives.
     */
    @Override
    public final Boolean getHasSkipOption() {
        return getOptionalBooleanValueByHashCode(-1992893277);
    }

    @Override
    public final String getIdentifier() {
        return getStringValueByHashCode(109780401);
    }

    @Override
    public final Boolean getIsDismissible() {
        return getOptionalBooleanValueByHashCode(-1400353789);
    }

    @Override
    public final Boolean getIsLoop() {
        return getOptionalBooleanValueByHashCode(1961058769);
    }

    @Override
    public final Boolean getIsMuted() {
        return getOptionalBooleanValueByHashCode(-673023896);
    }

    @Override
    public final Boolean getIsSkippable() {
        return getOptionalBooleanValueByHashCode(2054603909);
    }

    @Override
    public final List getLabels() {
        return getOptionalStringListByHashCode(1054993509);
    }

    /**
     * Count, duration, order and rank come back as boxed Integer from the optional int reader.
     */
    @Override
    public final Integer getOptionalIntCount() {
        return getOptionalIntValueByHashCode(476693828);
    }

    @Override
    public final Integer getOptionalIntDuration() {
        return getOptionalIntValueByHashCode(-1413344308);
    }

    @Override
    public final Integer getOptionalIntOrder() {
        return getOptionalIntValueByHashCode(-1773565470);
    }

    @Override
    public final Integer getOptionalIntRank() {
        return getOptionalIntValueByHashCode(421050507);
    }

    @Override
    public final Boolean getShouldAutoplay() {
        return getOptionalBooleanValueByHashCode(880899619);
    }

    @Override
    public final Boolean getIsEnabled() {
        return getOptionalBooleanValueByHashCode(-534300338);
    }

    @Override
    public final Boolean getIsVisible() {
        return getOptionalBooleanValueByHashCode(-1143136493);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(-815905284);
    }

    @Override
    public final List getTags() {
        return getOptionalStringListByHashCode(815566802);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(1791309409);
    }

    /**
     * A single nested object is read with getTreeValueByHashCode and the concrete class used to
     * build it.
     */
    @Override
    public final MidSceneLastPageCardInfoDict getLastPageCard() {
        return (MidSceneLastPageCardInfoDict) getTreeValueByHashCode(-1442947178, ImmutablePandoMidSceneLastPageCardInfoDict.class);
    }

    @Override
    public final MidSceneProductCardDict getProductCard() {
        return (MidSceneProductCardDict) getTreeValueByHashCode(1728837987, ImmutablePandoMidSceneProductCardDict.class);
    }

    /**
     * Lists of nested objects use getOptionalTreeListByHashCode with the element class.
     */
    @Override
    public final List getPillMetadata() {
        return getOptionalTreeListByHashCode(-2121281752, ImmutablePandoMidScenePillMetadataDict.class);
    }

    @Override
    public final List getPageCards() {
        return getOptionalTreeListByHashCode(1219156399, ExtendedProductInfoDict.class);
    }

    @Override
    public final List getExtras() {
        return getOptionalStringListByHashCode(-1773601243);
    }

    @Override
    public final List getHighlightLabels() {
        return getOptionalStringListByHashCode(1252779291);
    }

    @Override
    public final IGOffsiteLeadgenQuestionInfoDict getLeadgenQuestion() {
        return (IGOffsiteLeadgenQuestionInfoDict) getTreeValueByHashCode(780684435, ImmutablePandoIGOffsiteLeadgenQuestionInfoDict.class);
    }

    @Override
    public final IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict getCiqQuestion() {
        return (IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict) getTreeValueByHashCode(1201759887, ImmutablePandoIGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict.class);
    }

    @Override
    public final IGMidSceneDualCTAInfoDict getDualCtaInfo() {
        return (IGMidSceneDualCTAInfoDict) getTreeValueByHashCode(-37672480, ImmutablePandoIGMidSceneDualCTAInfoDict.class);
    }

    @Override
    public final IGPlayablesDualCTAInfoDict getPlayablesCta() {
        return (IGPlayablesDualCTAInfoDict) getTreeValueByHashCode(-312815121, ImmutablePandoIGPlayablesDualCTAInfoDict.class);
    }

    /**
     * The ad slot is the only subtree resolved through a TypeDispatcher made with 222 instead of a
     * class.
     */
    @Override
    public final MidSceneCtaData getAdSlot() {
        return (MidSceneCtaData) getTreeValueByKey(328855164, TypeDispatcher.create(222));
    }

    /**
     * Index resolution is handed to ModelReflectionUtils.resolveField with this model.
     */
    @Override
    public final Object getField(int index) {
        return ModelReflectionUtils.resolveField(this, index);
    }

    /**
     * The tree updater gets the same map that getFieldValues returns, built by
     * ModelReflectionUtils.collectFieldValues.
     */
    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, ModelReflectionUtils.collectFieldValues(this));
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ModelReflectionUtils.collectFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsAdMidSceneInfoDict";
    }
}
