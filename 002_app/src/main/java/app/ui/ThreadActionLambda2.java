/*
 * Two-argument composable callback that renders one of fifteen small UI pieces, chosen by the
 * selector stored in totalDurationMs. invoke turns its two arguments into a composer, casts the
 * captured receiver to the type the chosen renderer takes, and passes it along with
 * ChangedFlags.update(indexFromStart) and durationMs. All fields are final and set only in the
 * constructors, so one instance always renders the same piece.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import X._0VN;
import X._6jZ;

final public class ThreadActionLambda2 extends _6jZ implements LinkStopReason {

    // Selects which composable invoke() renders.
    public final int totalDurationMs;

    /**
     * Its runtime type must fit the selector: ThreadItem3 for 0, ImageUrl for 1, Modifier3 for 2,
     * 10 and 13, Function0 for 3 and 14, LinkStopReason for 4 and 12, SubListableList for 5,
     * TextStyle5 for 6, CaseMode for 7, Function3 for 11, MaskShape for 15 and Integer for every
     * other value. A mismatch fails with ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object captured;

    /**
     * Passed unchanged as the last argument of every renderer call.
     */
    public final long durationMs;

    /**
     * Never used as a position: each case passes it through ChangedFlags.update and gives the
     * result to the renderer.
     */
    public final int indexFromStart;

    /**
     * General constructor for receivers of any type; nothing is checked here, so the selector and
     * the receiver must already agree.
     */
    public ThreadActionLambda2(Object $receiver, int $indexFromStart, int $totalDurationMs, long $durationMs) {
        super(2);
        this.totalDurationMs = $totalDurationMs;
        this.durationMs = $durationMs;
        this.captured = $receiver;
        this.indexFromStart = $indexFromStart;
    }

    /**
     * Overload for Modifier3 receivers; both branches of the selector test store the same values,
     * so for every selector the result matches the Object constructor's.
     */
    public ThreadActionLambda2(Modifier3 $receiver, int $indexFromStart, int $totalDurationMs, long $durationMs) {
        super(2);
        this.totalDurationMs = $totalDurationMs;
        if ($totalDurationMs != 2) {
            this.captured = $receiver;
            this.durationMs = $durationMs;
        } else {
            this.durationMs = $durationMs;
            this.captured = $receiver;
        }
        this.indexFromStart = $indexFromStart;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Selectors 8 and 9 have no case and go to the default, as does any negative value or any
        // value above 15. For example, a selector of 9 with an Integer 4 renders CounterRenderer
        // with a count of 4.
        switch (this.totalDurationMs) {
            case 0: {
                // Every case first derives the composer from p1 and p2 through
                // CarrierConfigManager2.asComposer.
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                ThreadItem3 item = (ThreadItem3) this.captured;
                long duration = this.durationMs;
                ThreadRowRenderer.renderRow(composer, item, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 1: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                ImageUrl imageUrl = (ImageUrl) this.captured;
                long duration = this.durationMs;
                StarConfirmationSheet.renderAvatar(composer, imageUrl, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 2: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                long duration = this.durationMs;
                ReactionRenderer.renderReaction(composer, (Modifier3) this.captured, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 3: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                long duration = this.durationMs;
                HeaderRenderer.renderHeader(composer, (Function0) this.captured, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 4: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                long duration = this.durationMs;
                UploadPreviews.CenteredOverlay(composer, (LinkStopReason) this.captured, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 5: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                SubListableList list = (SubListableList) this.captured;
                long duration = this.durationMs;
                SeenRenderer.renderSeen(composer, list, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 6: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                long duration = this.durationMs;
                TypingRenderer.renderTyping(composer, (TextStyle5) this.captured, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 7: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                CaseMode caseMode = (CaseMode) this.captured;
                long duration = this.durationMs;
                CaptionLayoutControls.caseIcon(composer, caseMode, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 10: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                Modifier3 modifier = (Modifier3) this.captured;
                long duration = this.durationMs;
                HapticComposablesKt.HapticIcon(composer, modifier, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 11: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                long duration = this.durationMs;
                // formatTime receives null as its second argument, and the captured Function3 goes
                // third.
                TimeFormatView.formatTime(composer, null, (Function3) this.captured, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 12: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                long duration = this.durationMs;
                LayoutModes.TintedIcon(composer, (LinkStopReason) this.captured, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 13: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                Modifier3 modifier = (Modifier3) this.captured;
                long duration = this.durationMs;
                ScreenComposables.MediaSpinner(composer, modifier, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 14: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                long duration = this.durationMs;
                LinkPreviewRenderer.renderLinkPreview(composer, (Function0) this.captured, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            case 15: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                MaskShape shape = (MaskShape) this.captured;
                long duration = this.durationMs;
                PollRenderer.renderPoll(composer, shape, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
            default: {
                _0VN composer = CarrierConfigManager2.asComposer(p1, p2);
                Integer count = (Integer) this.captured;
                long duration = this.durationMs;
                CounterRenderer.renderCounter(composer, count, ChangedFlags.update(this.indexFromStart), duration);
                break;
            }
        }
        // Returns Unit.INSTANCE after exactly one renderer call, since every case ends in a break.
        return Unit.INSTANCE;
    }
}
