/*
 * The proof sticker attached to a form submission: a title, a sticker URL, a plain URL, and boxed
 * width and height, each read by hash key. TextAppBuddyApplicationFormSubmission.getProofSticker
 * materialises this class. Field access and updater creation go through ProofStickerUtil.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class TextAppBuddyApplicationFormProofSticker extends HybridMapModelBase implements ProofStickerInterface {
    public TextAppBuddyApplicationFormProofSticker(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(2027300355);
    }

    @Override
    public final Object getField(int i) {
        return ProofStickerUtil.getField(this, i);
    }

    @Override
    public final Double getWidth() {
        // Width and height are boxed Doubles, so check for null before doing arithmetic on them.
        return getOptionalDoubleValueByHashCode(-1221029593);
    }

    @Override
    public final String getUrlSticker() {
        // getUrlSticker and getUrl read different keys, so the two URLs can differ.
        return getStringValueByHashCode(-1195408547);
    }

    @Override
    public final Double getHeight() {
        return getOptionalDoubleValueByHashCode(113126854);
    }

    @Override
    public final Map getFieldValues() {
        return ProofStickerUtil.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, ProofStickerUtil.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppBuddyApplicationFormProofSticker";
    }

    @Override
    public final String getUrl() {
        return getStringValueByHashCode(116079);
    }
}
