/*
 * Runs one of three actions chosen by caseIndex, using a string label and four untyped slots whose
 * meaning depends on the branch. Two branches report a picked voice, and the third confirms
 * deleting a connector and closes the related UI.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.VoiceOptionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoiceSelectionAction extends LambdaBase implements Function0 {
    public final String label;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final int caseIndex;

    /**
     * Arguments arrive as captured3, captured0, captured2, captured1, label, caseIndex, so slot
     * names do not match parameter positions.
     */
    public VoiceSelectionAction(Object captured3, Object captured0, Object captured2, Object captured1, String label, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.label = label;
        this.captured0 = captured0;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Branches 0 and 1 do the same work from different slots. Each logs the voice
                // selection by id, looks up the display label for the voice key, and passes
                // DisplayParams holding that label and this.label to a callback. Branch 0 reads
                // the voice from a VoicePreviewAction behind captured0.
                VoiceOptionData previewVoice = ((VoicePreviewAction) ((ChatAction) this.captured0)).voice;
                ((EventLogger10) this.captured1).logVoiceEvent(ActionType7.VOICE_SELECT, Action4.VOICE_PICKER, Audience3.VOICE_SETTINGS, Source3.VOICE_MODE, previewVoice.voiceId);
                String previewLabel = (String) ((HatchColorScheme) this.captured3).labelFor.invoke(previewVoice.voiceKey);
                ((Function1) this.captured2).invoke(new DisplayParams(null, null, previewLabel, null, null, this.label, null, null, null, 245758, false));
                break;
            case 1:
                VoiceOptionData optionVoice = (VoiceOptionData) this.captured3;
                ((EventLogger10) this.captured0).logVoiceEvent(ActionType7.VOICE_SELECT, Action4.VOICE_PICKER, Audience3.VOICE_SETTINGS, Source3.VOICE_MODE, optionVoice.voiceId);
                String optionLabel = (String) ((HatchColorScheme) this.captured2).labelFor.invoke(optionVoice.voiceKey);
                ((Function1) this.captured1).invoke(new DisplayParams(null, null, optionLabel, null, null, this.label, null, null, null, 245758, false));
                break;
            default:
                // The default covers any index other than 0 and 1. It confirms the delete with
                // whether label has text, then clears the captured3 state, collapses captured0 and
                // dismisses captured2, in that order.
                boolean hasLabel = ComposerUtils.hasText(this.label);
                ((CustomConnectorDeleteViewModel) this.captured1).confirmDelete(ActionType7.CONNECTOR_DELETE, null, hasLabel);
                ComposerUtils.setBoolean((MutableState) this.captured3, false);
                ((CommentsController2) this.captured0).setExpanded(false);
                ((CredentialHandler) this.captured2).dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
