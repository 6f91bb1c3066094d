/*
 * Runs one of three bodies, chosen by lambdaIndex, on each two-argument call. Index 0 passes the
 * captured fields into a content composable. Index 1 renders one media-grid item for an attachment
 * file with a formatted description, or skips the group when the composer reports nothing to redo.
 * Index 2 decides whether a lead-gen card counts as visible and logs its impression. The eight
 * captured fields are untyped and each branch casts them to different types, so the constructor
 * arguments must match the branch that lambdaIndex selects.
 */
package app.ui;

import android.text.BidiFormatter;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HatchAttachmentLambda extends LambdaBase implements BiInvokable {
    /**
     * Read on every invoke; any value other than 0, 1 or 2 makes invoke return null.
     */
    public final int lambdaIndex;
    public final Object attachment;
    public final String key;
    public final Object owner;
    public final int index;
    public final Object extra;
    public final Object holder;
    public final Object context;

    public HatchAttachmentLambda(Object holder, Object attachment, Object owner, Object context, Object extra, String key, int index, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        super(2);
        this.attachment = attachment;
        this.key = key;
        this.owner = owner;
        this.index = index;
        this.extra = extra;
        this.holder = holder;
        this.context = context;
    }

    // Selects one of three merged lambda bodies by lambdaIndex
    @Override
    public final Object invoke(Object o, Object o2) {
        int lambda = lambdaIndex;
        if (lambda != 0) {
            if (lambda != 1) {
                if (lambda != 2) {
                    // Unknown selectors return null, unlike branches 0 and 1, which return Unit.
                    return null;
                }
                // Only the second argument is used here, as the flag that picks between the two
                // impression event names.
                boolean ocsVariant = ComposerUtils.toBoolean(o2);
                Object type = extra;
                Integer primaryType = ConstantsIntHolder.PRIMARY;
                boolean result;
                // extra is compared by reference with the PRIMARY constant; for that type the card
                // counts only when the holder's position equals index, so position 3 with index 2
                // gives false and logs nothing.
                if (type == primaryType && ((ActionHolder2) holder).position != index) {
                    result = false;
                } else {
                    // Any other type returns true without logging.
                    if (type == primaryType) {
                        // Logs the impression only once per key
                        ActionHolder2 item = (ActionHolder2) holder;
                        String loggedKey = item.lastLoggedKey;
                        String currentKey = key;
                        // lastLoggedKey lives on the shared holder and stores only the latest key,
                        // so keys A, A, B, A log three times.
                        if (!ObjectChecks.areEqual(loggedKey, currentKey)) {
                            EventFactory3 eventFactory3 = (EventFactory3) owner;
                            Session2 session = ((SessionProvider) attachment).getSession();
                            LeadGenEventBuilder.build(EventFactory3.createLogger((ActionBarConfigurable) context, eventFactory3, session),
                                    "ig_lead_gen_feed_carousel_transform_onsite_lead_gen_ciq_card",
                                    ocsVariant ? "onsite_lead_gen_ciq_card_ocs_impression"
                                    : "onsite_lead_gen_ciq_card_impression", "impression").log();
                            // Set only after the log call, so a call that fails before this point
                            // retries on the next invocation.
                            item.lastLoggedKey = currentKey;
                        }
                    }
                    result = true;
                }
                return result;
            }
            // In this branch the arguments are the composer and its changed-flags integer.
            UiComposer composer = (UiComposer) o;
            int changed = ComposerUtils.toInt(o2);
            // Only the low two bits of changed feed the skip decision; if execution is not needed,
            // the composer skips to the group end and nothing is rendered.
            if (ComposerUtils.shouldExecute(composer, changed, BooleanHelper.fromFlags(changed & 3))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1323072832);
                }
                AttachmentKeys keys = AttachmentKeys.INSTANCE;
                Object[] array = new Object[3];
                HatchAttachmentFile file = (HatchAttachmentFile) attachment;
                // Combines the file's id with the captured key, so the store lookup is specific to
                // both.
                String mediaKey = keys.buildKey(file.fileId, key);
                HatchMediaStore store = ((HatchChatViewModel) owner).mediaStore;
                ComposeAlignment2 scale = SizeModifiers.scaleSmall;
                BidiFormatter instance = BidiFormatter.getInstance();
                String fileName = file.fileName;
                SelectionState selection = (SelectionState) context;
                LayerMap layers = (LayerMap) holder;
                // The first format argument is the display name, chosen with the file's
                // eligibility and passed with the platform BidiFormatter.
                array[0] = ModifierChain2.unicodeWrap(instance, MediaGridComposables2.displayName(composer, fileName, MediaGridComposables2.isEligible(layers, file, selection)));
                // The position is one-based: index 0 shows as 1, so the third of five items reads
                // 3 and 5.
                array[1] = index + 1;
                array[2] = ContextUtils.countOf((List) extra);
                String description = StringResources.stringResource(composer, array, 2131962569);
                boolean eligible = MediaGridComposables2.isEligible(layers, file, selection);
                // A new click action is built only when layers or file changed or nothing was
                // remembered yet; otherwise the remembered Function0 is reused across
                // recompositions.
                boolean inputsChanged = ComposerUtils.hasChanged(composer, layers, file);
                Object remembered = composer.rememberedValue();
                MediaItemComposable.render(composer, scale, null, store, mediaKey, description,
                        (Function0) (inputsChanged || remembered == EmptyMarker19.EMPTY ? ComposerHelpers.createClickAction(composer, layers, file, 91) : remembered),
                        null, null, null, 384, 0, 15984, false, eligible, false, false, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1005565700);
                }
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            // Branch 0 only forwards the captured fields, with index wrapped.
            UiComposer composer = ComposerUtils.composerOf(o, o2);
            String text = key;
            Integer value = (Integer) attachment;
            Function0 onClick = (Function0) holder;
            Function1 onChange = (Function1) extra;
            ContentComposable.render(composer, (ModifierSpec) owner, (StyleSpec) context, value, text, onClick, onChange, IntConverters.wrap(index));
        }
        return Unit.INSTANCE;
    }
}
