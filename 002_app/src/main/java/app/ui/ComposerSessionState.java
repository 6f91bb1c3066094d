/*
 * Holds the public, mutable state of the composer flow on a BaseViewModel subclass: five
 * attachment slots, the user session, media and draft data, the last query text and five trackers.
 * It declares no methods, and each field is null until assigned.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

/**
 * Session state held for the composer flow.
 */
public final class ComposerSessionState extends BaseViewModel {

    public AttachmentState attachmentA;

    public AttachmentState attachmentB;

    public AttachmentState attachmentC;

    public AttachmentState attachmentD;

    public AttachmentState attachmentE;

    public UserSession userSession;

    public MediaState mediaState;

    public String lastQuery;

    public DraftModel draftModel;

    public DraftRecord draftRecord;

    public ComposerTracker primaryTracker;

    public ComposerTracker secondaryTracker;

    public ComposerTracker tertiaryTracker;

    public ComposerTracker quaternaryTracker;

    public ComposerTracker quinaryTracker;
}
