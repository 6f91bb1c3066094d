/*
 * Resumes one of 14 suspend calls, picked by the final tag, from a continuation with six general
 * slots, L$0 to L$5. Dedicated constructors fix tags 4, 5 and 6, with receivers in L$0, L$1 and
 * L$2. The generic constructors put an owner in L$4 or L$5, or store none, and the caller's tag
 * must match. storeState can fill L$1 to L$4 in one call, apart from the resume path.
 * invokeSuspend always saves the incoming value in a slot other than the receiver's before
 * flagging label and calling on.
 */
package app.ui;

import X._2cf;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.creation.mediapicker.PickedMediaTranscodingKt;
import com.dalnera.barcelona.creation.ui.NewThreadScreenKt;
import com.dalnera.barcelona.ghost.tray.data.GhostPostTrayRepository;
import com.dalnera.barcelona.permalink.notification.data.GranularSelfPostNotifSettingsRepository;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.barcelona.reactions.ui.LikeReactionIconMotion;
import com.dalnera.shortdrama.seriessheet.ui.ShortDramaSeriesSheetLauncher;

public final class ScreenActionContinuation extends ContinuationImpl2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int label;
    public final int tag;

    /**
     * Tag 4 reads the repository from L$0 and sends the result to L$5.
     */
    public ScreenActionContinuation(final GranularSelfPostNotifSettingsRepository repository, final _2cf completion) {
        super(completion);
        this.tag = 4;
        this.L$0 = repository;
    }

    /**
     * Tag 5 reads the holder from L$1, and the result goes to L$0.
     */
    public ScreenActionContinuation(final PermalinkContentStateHolder holder, final _2cf completion) {
        super(completion);
        this.tag = 5;
        this.L$1 = holder;
    }

    /**
     * Tag 6 reads the motion from L$2 and writes the result to L$3.
     */
    public ScreenActionContinuation(final LikeReactionIconMotion motion, final _2cf completion) {
        super(completion);
        this.tag = 6;
        this.L$2 = motion;
    }

    /**
     * The owner goes to L$4, which tags 3 and 11 read.
     */
    public ScreenActionContinuation(final Object owner, final _2cf completion, final int tag) {
        super(completion);
        this.tag = tag;
        this.L$4 = owner;
    }

    /**
     * The owner goes to L$5, read by tags 0, 7 to 10 and 12 and by the default branch. The marker
     * only selects this overload.
     */
    public ScreenActionContinuation(final Object owner, final _2cf completion, final int tag, final int marker) {
        super(completion);
        this.tag = tag;
        this.L$5 = owner;
    }

    /**
     * Writes the four values into L$1 to L$4 in order, leaving L$0, L$5 and label alone. On a
     * continuation built for tag 3, 5, 6 or 11, this replaces the receiver that tag's case later
     * casts.
     */
    public static void storeState(final Object first, final Object second, final Object third, final Object fourth, final ScreenActionContinuation continuation) {
        continuation.L$1 = first;
        continuation.L$2 = second;
        continuation.L$3 = third;
        continuation.L$4 = fourth;
    }

    /**
     * No receiver, for tags 1 and 2, whose cases call static functions and store the result in L$1
     * or L$5.
     */
    public ScreenActionContinuation(final int tag, final _2cf completion) {
        super(completion);
        this.tag = tag;
    }

    // Marks the continuation as resumed.
    public static void setResumeFlag(final ScreenActionContinuation continuation) {
        // For example, a label of 2 becomes -2147483646.
        continuation.label |= -2147483648;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.tag) {
            case 0:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((CloseThreadsRosterRepository) this.L$5).fetchRoster(this);
            case 1:
                this.L$1 = result;
                this.label |= -2147483648;
                return PickedMediaTranscodingKt.transcode(null, null, this, null);
            case 2:
                this.L$5 = result;
                this.label |= -2147483648;
                return NewThreadScreenKt.submitThread(null, null, this, null, null, null);
            case 3:
                this.L$5 = result;
                this.label |= -2147483648;
                return ((GhostPostTrayRepository) this.L$4).fetchTray(this);
            case 4:
                this.L$5 = result;
                this.label |= -2147483648;
                return ((GranularSelfPostNotifSettingsRepository) this.L$0).updateSettings(null, null, null, null, this);
            case 5:
                this.L$0 = result;
                this.label |= -2147483648;
                return PermalinkContentStateHolder.loadContent(null, null, null, null, (PermalinkContentStateHolder) this.L$1, null, this, null);
            case 6:
                this.L$3 = result;
                this.label |= -2147483648;
                return ((LikeReactionIconMotion) this.L$2).animate(null, this, null, null, null, null);
            case 7:
                this.L$0 = result;
                this.label |= -2147483648;
                return ShortDramaSeriesSheetLauncher.launch(null, null, null, null, (ShortDramaSeriesSheetLauncher) this.L$5, this);
            case 8:
                this.L$0 = result;
                this.label |= -2147483648;
                return MemeExporter.exportLayout(null, (MemeExporter) this.L$5, null, null, this);
            case 9:
                this.L$0 = result;
                this.label |= -2147483648;
                return FlowProcessor.process(null, null, (FlowProcessor) this.L$5, this);
            case 10:
                this.L$0 = result;
                this.label |= -2147483648;
                return GalleryLoader.loadMedia(null, (GalleryLoader) this.L$5, this);
            case 11:
                // Case 11 reads the exporter from L$4, so its result goes to L$5 instead of L$0.
                this.L$5 = result;
                this.label |= -2147483648;
                return CarouselExporter.exportSlides(null, null, null, null, (CarouselExporter) this.L$4, null, this);
            case 12:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((HeadlessRenderer) this.L$5).execute(null, null, null, this);
            // Tags 13 and above, and negative tags, land here and cast L$5 to RenderConfig2. Case
            // 12 makes the same execute call on a HeadlessRenderer.
            default:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((RenderConfig2) this.L$5).execute(null, null, null, this);
        }
    }
}
