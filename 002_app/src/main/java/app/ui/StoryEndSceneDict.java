/*
 * Exposes a story's end-scene data from a native-backed tree model: color, layout and template
 * strings, optional numeric and boolean settings, and several nested card trees. Most getters read
 * one field by its integer key. Title and subtitle go through SerializationHelpers instead. Index
 * access and the field map come from StoryEndSceneHelpers.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.IGIABScreenshotCardDict;
import com.dalnera.api.schemas.IGStoryEndSceneProductExtensionInfoDict;
import com.dalnera.api.schemas.IGStoryMiniPDPCardInfoDict;
import com.dalnera.api.schemas.IGStoryMosaicCardInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGIABScreenshotCardDict;
import com.dalnera.api.schemas.ImmutablePandoIGStoryEndSceneProductExtensionInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGStoryMiniPDPCardInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGStoryMosaicCardInfoDict;

import java.util.Map;

public final class StoryEndSceneDict extends HybridMapModelBase implements EndSceneData {
    public StoryEndSceneDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public HeaderActionInfo getHeaderAction() {
        // The header action is resolved through a type dispatcher, while the card getters below
        // name a concrete immutable class.
        return (HeaderActionInfo) getTypedTreeValue(1201722290, TypeDispatcher.create(249));
    }

    /**
     * The sort order, position, start frame and end frame getters return boxed Integers, so
     * null-check before unboxing.
     */
    @Override
    public Integer getSortOrder() {
        return getOptionalIntValueByHashCode(-754252067);
    }

    @Override
    public Object getFieldAt(int index) {
        return StoryEndSceneHelpers.getFieldAt(this, index);
    }

    @Override
    public Long getExpiresAt() {
        // Read through the optional time accessor as a boxed Long.
        return getOptionalTimeValueByHashCode(-2107390546);
    }

    @Override
    public IGIABScreenshotCardDict getScreenshotCard() {
        return (IGIABScreenshotCardDict) getTreeValueByHashCode(-185680967, ImmutablePandoIGIABScreenshotCardDict.class);
    }

    @Override
    public String getBackgroundColor() {
        return getStringValueByHashCode(-154288533);
    }

    @Override
    public String getTextColor() {
        return getStringValueByHashCode(-737588055);
    }

    @Override
    public String getAccentColor() {
        return getStringValueByHashCode(-432965166);
    }

    @Override
    public Integer getPosition() {
        return getOptionalIntValueByHashCode(90815646);
    }

    @Override
    public String getLayout() {
        return getStringValueByHashCode(-1847010923);
    }

    @Override
    public ContentInfo3 getMosaicInfo() {
        // Materialized as LeadGenQuestionCardInfoDict behind the ContentInfo3 type.
        return (ContentInfo3) getTreeValueByHashCode(1758634133, LeadGenQuestionCardInfoDict.class);
    }

    @Override
    public IGStoryMiniPDPCardInfoDict getMiniPdpCard() {
        return (IGStoryMiniPDPCardInfoDict) getTreeValueByHashCode(2016001810, ImmutablePandoIGStoryMiniPDPCardInfoDict.class);
    }

    @Override
    public IGStoryMosaicCardInfoDict getMosaicCard() {
        return (IGStoryMosaicCardInfoDict) getTreeValueByHashCode(745836296, ImmutablePandoIGStoryMosaicCardInfoDict.class);
    }

    @Override
    public String getTemplate() {
        return getStringValueByHashCode(-196438298);
    }

    @Override
    public IGStoryEndSceneProductExtensionInfoDict getProductExtension() {
        return (IGStoryEndSceneProductExtensionInfoDict) getTreeValueByHashCode(-696445442, ImmutablePandoIGStoryEndSceneProductExtensionInfoDict.class);
    }

    @Override
    public String getSubtitle() {
        // Read by a SerializationHelpers field reader rather than by key; getTitle uses a
        // different reader.
        return SerializationHelpers.readStringField1(this);
    }

    @Override
    public Integer getStartFrame() {
        return getOptionalIntValueByHashCode(521669524);
    }

    @Override
    public Integer getEndFrame() {
        return getOptionalIntValueByHashCode(-1493225031);
    }

    @Override
    public String getTitle() {
        return SerializationHelpers.readStringField7(this);
    }

    /**
     * Both boolean flags here are boxed and may need a null check before unboxing.
     */
    @Override
    public Boolean getIsTappable() {
        return getOptionalBooleanValueByHashCode(-673023896);
    }

    @Override
    public Boolean getIsDismissible() {
        return getOptionalBooleanValueByHashCode(2043604552);
    }

    @Override
    public Map getFieldValues() {
        return StoryEndSceneHelpers.getFieldValues(this);
    }

    /**
     * The updater starts from StoryEndSceneHelpers' field map.
     */
    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, StoryEndSceneHelpers.getFieldValues(this));
    }

    @Override
    public String getTypeName() {
        return "XDTStoryEndSceneDict";
    }
}
