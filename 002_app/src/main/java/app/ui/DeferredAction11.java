/*
 * Bundles three deferred actions into one Kotlin Function0, picked by the tag fixed at
 * construction, and each runs only when invoke is called. Tag 0 packs the text, byte payload and
 * value into a Parcel and sends it as a one-way binder transaction. Tag 1 re-checks that a thread
 * draft is still unchanged, then rewrites its text by inserting a resource label and applies the
 * result. Any other tag copies the id, metadata and value onto a pending media item.
 */
package app.ui;

import android.os.Parcel;

import com.facebook.mqtt.service.ipc.IMqttSubscribeListener$Stub$Proxy;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction11 extends LambdaBase implements Function0 {
    /**
     * Tags 0 and 1 have their own branches; every other value, negative included, falls to the
     * media branch.
     */
    public final int $tag;

    public final long value;
    public final String text;
    public final Object payload;

    public final Object target;

    /**
     * Arguments are stored in a different order from their parameters: obj becomes target and obj2
     * becomes payload, so callers must pass them in that order.
     */
    public DeferredAction11(Object obj, Object obj2, String str, int i, long j) {
        super(0);
        this.$tag = i;
        this.target = obj;
        this.text = str;
        this.payload = obj2;
        this.value = j;
    }

    @Override
    public final Object invoke() {
        int i = this.$tag;
        switch (i) {
            case 0:
                IMqttSubscribeListener$Stub$Proxy iMqttSubscribeListener$Stub$Proxy = (IMqttSubscribeListener$Stub$Proxy) this.target;
                String str = this.text;
                byte[] bArr = (byte[]) this.payload;
                long j = this.value;
                int traceToken = TraceUtils.markStart(-1445684537);
                Parcel obtain = Parcel.obtain();
                try {
                    String constantString = PaddingProvider.getConstantString(73);
                    obtain.writeInterfaceToken(constantString);
                    obtain.writeString(str);
                    obtain.writeByteArray(bArr);
                    obtain.writeLong(j);
                    // A null reply Parcel with flag 1 makes this a one-way call that returns
                    // without waiting for the remote side.
                    iMqttSubscribeListener$Stub$Proxy.remote.transact(1, obtain, null, 1);
                } catch (Throwable th) {
                    // On failure the parcel is recycled and the trace is closed before the
                    // throwable is rethrown, so no parcel or open trace is left behind.
                    obtain.recycle();
                    TraceUtils.markEnd(-442580223, traceToken);
                    throw sneakyThrow(th);
                }
                obtain.recycle();
                TraceUtils.markEnd(-1106763697, traceToken);
                return Unit.INSTANCE;
            case 1:
                long j2 = this.value;
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.payload;
                String str2 = this.text;
                String nestedName = CollectionUtils.getNestedName((ComposerDraft2) this.target);
                // The nested name must be non-null, because the text comparisons below rely on it.
                Preconditions.requireNonNullValue(nestedName);
                // Each early return drops the action without changes when the first draft, its
                // key, its text or its font size value no longer match what was captured.
                if (newThreadViewModel.isLocked) {
                    return Unit.INSTANCE;
                }
                ThreadState threadState = NewThreadViewModel.getThreadState(newThreadViewModel);
                ComposerDraft2 composerDraft2 = (ComposerDraft2) ListUtils5.firstOrNull(threadState.drafts);
                if (composerDraft2 == null) {
                    return Unit.INSTANCE;
                }
                if (!str2.equals(composerDraft2.key)) {
                    return Unit.INSTANCE;
                }
                Envelope envelope = composerDraft2.envelope;
                DraftDatabase draftDatabase = (DraftDatabase) newThreadViewModel.draftsByKey.get(str2);
                if (!nestedName.equals(envelope.content.text) || (draftDatabase != null && !SearchStringUtils.matches(draftDatabase.getText(), nestedName))) {
                    return Unit.INSTANCE;
                }
                ComposeFontSize fontSize = newThreadViewModel.getFontSize(threadState, str2);
                if (fontSize == null || fontSize.value != j2) {
                    return Unit.INSTANCE;
                }
                String label = ContextUtils.getString(newThreadViewModel.context.getResources(), 2131954927);
                int start = ImageUrlFactory.getStart(j2);
                // The start and end passed here both come from the packed long value.
                String newText = StringUtils3.buildText(nestedName, label, start, ComposeFontSize.getEnd(j2));
                int cursor = CollectionUtils.addLength(label, start);
                // The start and end of the range are the same, so the range has no width and only
                // places the cursor.
                TextRange2 range = TextRange2.create(cursor, cursor);
                Envelope newEnvelope = Envelope.create(null, newText, range);
                newThreadViewModel.editor.update(null, null);
                ComposeFontSize composeFontSize = new ComposeFontSize(j2);
                // A stored draft's offset takes priority over the envelope's own offset.
                ComposeFontSize composeFontSize2 = new ComposeFontSize(draftDatabase != null ? draftDatabase.getOffset() : envelope.offset);
                NewThreadViewModel.applyDraft(composeFontSize, composeFontSize2, newEnvelope, newThreadViewModel, str2, false);
                NewThreadViewModel.refreshThread(newThreadViewModel, str2);
                return Unit.INSTANCE;
            default:
                PendingMedia pendingMedia = (PendingMedia) this.target;
                String str3 = this.text;
                // A null text leaves the existing media id unchanged, while the metadata and
                // tracker are always updated.
                if (str3 != null) {
                    pendingMedia.mediaId = str3;
                }
                pendingMedia.setUploadMetadata((MediaUploadMetadata) this.payload);
                pendingMedia.tracker.update(this.value);
                return Unit.INSTANCE;
        }
    }

    // Rethrows checked exceptions (such as those from the binder transaction) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
