/*
 * One form submission: a boxed position, a submission id, and a proof sticker tree materialised as
 * TextAppBuddyApplicationFormProofSticker. It sits between ReplyInfo, whose getSubmission returns
 * it, and the sticker below it. Field lookups and the updater map come from SubmissionUtil.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class TextAppBuddyApplicationFormSubmission extends HybridMapModelBase implements SubmissionInterface {
    public TextAppBuddyApplicationFormSubmission(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        return SubmissionUtil.getField(this, i);
    }

    @Override
    public final Integer getPosition() {
        return getOptionalIntValueByHashCode(1601672898);
    }

    @Override
    public final ProofStickerInterface getProofSticker() {
        // The cast holds because TextAppBuddyApplicationFormProofSticker implements
        // ProofStickerInterface, as its declaration shows.
        return (ProofStickerInterface) getTreeValueByHashCode(1889072450, TextAppBuddyApplicationFormProofSticker.class);
    }

    @Override
    public final String getSubmissionId() {
        return getStringValueByHashCode(-1802458795);
    }

    @Override
    public final Map getFieldValues() {
        return SubmissionUtil.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, SubmissionUtil.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppBuddyApplicationFormSubmission";
    }
}
