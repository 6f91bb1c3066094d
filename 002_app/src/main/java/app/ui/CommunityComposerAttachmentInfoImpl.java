/*
 * Native-backed model for a community composer attachment that reads its entity card and inline
 * sticker lists by field hash. Field lookup, map export and tree updates all go through
 * CommunityAttachmentInfoUtil, so the getters and the helper must agree on hash codes.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoTextAppCommunityEntityCardDict;

import java.util.List;
import java.util.Map;

public final class CommunityComposerAttachmentInfoImpl extends HybridMapModelBase implements CommunityAttachmentInfo {
    public CommunityComposerAttachmentInfoImpl(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getEntityCards() {
        return getOptionalTreeListByHashCode(1061910535, ImmutablePandoTextAppCommunityEntityCardDict.class);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Hash lookup is resolved by the helper, which maps the same two hashes used by the
        // getters below.
        return CommunityAttachmentInfoUtil.getFieldByHash(this, i);
    }

    @Override
    public final List getInlineStickers() {
        return getOptionalTreeListByHashCode(1801357756, InlineSticker.class);
    }

    @Override
    public final Map getFieldValues() {
        return CommunityAttachmentInfoUtil.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The updater starts from the same map that getFieldValues returns.
        return new TreeUpdaterJNI(CommunityAttachmentInfoUtil.toMap(this), this);
    }

    @Override
    public final String getTypeName() {
        return "XDTCommunityComposerAttachmentInfo";
    }
}
