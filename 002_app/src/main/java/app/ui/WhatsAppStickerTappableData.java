/*
 * Native-backed model of sticker tap data with a title, caption and subtitle. The title comes from
 * the base class's getTitleValue, while caption and subtitle are read by hash key. The field map
 * and generic lookup delegate to WhatsAppStickerFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class WhatsAppStickerTappableData extends HybridMapModelBase implements TitleState {
    public WhatsAppStickerTappableData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this static field makes sure TreeUpdaterJNI is initialised before the updater is
        // built.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, WhatsAppStickerFields.buildFieldValues(this));
    }

    @Override
    public final java.util.Map getFieldValues() {
        return WhatsAppStickerFields.buildFieldValues(this);
    }

    @Override
    public final String getTitle() {
        // Unlike caption and subtitle, the title is not read through a hash key.
        return getTitleValue();
    }

    @Override
    public final String getCaption() {
        return getStringValueByHashCode(-1837562333);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(1462626351);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        return WhatsAppStickerFields.getValue(this, i);
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryWhatsAppStickerTappableData";
    }
}
