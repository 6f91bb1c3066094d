/*
 * Resumes one of eight suspend calls chosen by the final tag, storing the resumed value before
 * re-entering the call with this continuation. It has seven general slots, L$0 to L$6. Each
 * dedicated constructor fixes its tag and puts the receiver in the slot that tag's case reads,
 * while the generic constructors leave the tag, and so the matching slot, to the caller.
 */
package app.ui;

import X._2cf;
import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.barcelona.creation.viewmodel.MuseDraftUseCase;
import com.dalnera.barcelona.profile.notification.data.ProfileNotificationSettingsRepository;
import com.dalnera.barcelona.stitched.data.attachment.StitchedProfileCardHydratorKt;

public final class NotificationSettingsContinuation extends ContinuationImpl2 {
    public int label;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public final int tag;
    public Object L$4;
    public Object L$6;
    public Object L$5;
    public Object L$0;

    /**
     * The receiver goes to L$0, read by tags 0 and 1 and by the default FlowProcessor.finish
     * branch.
     */
    public NotificationSettingsContinuation(final Object owner, final _2cf completion, final int tag) {
        super(completion);
        this.tag = tag;
        this.L$0 = owner;
    }

    /**
     * No receiver, for tags 3 and 4, whose cases call static functions.
     */
    public NotificationSettingsContinuation(final int tag, final _2cf completion) {
        super(completion);
        this.tag = tag;
    }

    /**
     * Tag 6 reads the BoardScope from L$4 and keeps the result in L$6.
     */
    public NotificationSettingsContinuation(final BoardScope scope, final _2cf completion) {
        super(completion);
        this.tag = 6;
        this.L$4 = scope;
    }

    /**
     * Tag 5 reads the uploader from L$6 and writes the result into L$5, the reverse of the layout
     * used by tag 2.
     */
    public NotificationSettingsContinuation(final MediaUploader uploader, final _2cf completion) {
        super(completion);
        this.tag = 5;
        this.L$6 = uploader;
    }

    /**
     * Tag 2 reads the repository from L$5 and puts the result in L$6.
     */
    public NotificationSettingsContinuation(final ProfileNotificationSettingsRepository repository, final _2cf completion) {
        super(completion);
        this.tag = 2;
        this.L$5 = repository;
    }

    // Marks the continuation as resumed.
    public static void setResumeFlag(NotificationSettingsContinuation continuation) {
        // -2147483648 is bit 31 alone, so OR-ing keeps the low 31 bits of label. For example, 5
        // becomes -2147483643.
        continuation.label |= -2147483648;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.tag) {
            case 0:
                this.L$4 = result;
                setResumeFlag(this);
                return ((MediaAttachmentUseCase) this.L$0).attachMedia(null, null, null, this);
            case 1:
                this.L$3 = result;
                setResumeFlag(this);
                return MuseDraftUseCase.saveDraft(null, (MuseDraftUseCase) this.L$0, null, null, null, null, this);
            case 2:
                this.L$6 = result;
                setResumeFlag(this);
                return ((ProfileNotificationSettingsRepository) this.L$5).updateSettings(null, null, null, null, null, this, false, false, false);
            case 3:
                this.L$0 = result;
                setResumeFlag(this);
                // Case 3 has no receiver, so overwriting L$0 with the result loses nothing.
                return StitchedProfileCardHydratorKt.hydrate(null, this, null);
            case 4:
                this.L$2 = result;
                setResumeFlag(this);
                return FrameCollector.collectFrames(null, null, this, null, null, null, null);
            case 5:
                this.L$5 = result;
                setResumeFlag(this);
                return ((MediaUploader) this.L$6).execute(null, null, null, this);
            case 6:
                this.L$6 = result;
                setResumeFlag(this);
                return BoardScope.launch((BoardScope) this.L$4, this, null, null);
            // Tags 7 and above, and negative tags, reach this branch. The result goes to L$3, so
            // the FlowProcessor in L$0 stays in place.
            default:
                this.L$3 = result;
                setResumeFlag(this);
                return FlowProcessor.finish((FlowProcessor) this.L$0, null, this);
        }
    }
}
