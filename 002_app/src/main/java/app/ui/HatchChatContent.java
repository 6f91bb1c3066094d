/*
 * Builds the chat screen body. The modifier received as the first argument is checked for changes
 * and forwarded to ChatMessageRenderer2.renderMediaStrip, together with headerState, isExpanded
 * and a composable lambda. That lambda is a ChatContentLambda carrying the view model, bodyState,
 * the back and message callbacks, the content slot and the typing and banner flags, so the media
 * strip hosts the chat body.
 */
package app.ui;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HatchChatContent extends LambdaBase implements Function3 {
    public final boolean isExpanded;
    public final ChatMessage3 headerState;
    public final ChatMessage3 bodyState;
    public final boolean showTyping;
    public final boolean showBanner;
    public final Function0 onBack;
    public final HatchChatViewModel viewModel;
    public final Function3 contentSlot;
    public final Function1 onMessage;

    public HatchChatContent(ChatMessage3 chatMessage3, ChatMessage3 chatMessage32, HatchChatViewModel hatchChatViewModel, Function0 function0, Function1 function1, Function3 function3, boolean z, boolean z2, boolean z3) {
        super(3);
        this.isExpanded = z;
        this.headerState = chatMessage3;
        this.bodyState = chatMessage32;
        this.showTyping = z2;
        this.showBanner = z3;
        this.onBack = function0;
        this.viewModel = hatchChatViewModel;
        this.contentSlot = function3;
        this.onMessage = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier3 modifier3 = (Modifier3) obj;
        UiComposer composer = (UiComposer) obj2;
        int iMask = CollectionUtils4.changedFlags(obj3);
        // The modifier must be non-null, and it is checked before any flag is read.
        RuntimeChecks.checkParameter(modifier3, 0);
        // When the bits selected by mask 6 are clear, the caller supplied no change information
        // for the modifier, so it is compared here and the result is merged into iMask.
        if ((iMask & 6) == 0) {
            iMask |= HashUtils3.changedModifier(composer, modifier3);
        }
        if (!CollectionUtils4.shouldSkip(composer, iMask, HashUtils3.maskFromFlags(iMask))) {
            composer.skipCurrentGroup();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-890835074);
            }
            ChatMessage3 chatMessage3 = this.headerState;
            ChatMessage3 chatMessage32 = this.bodyState;
            boolean z = this.showTyping;
            boolean z2 = this.showBanner;
            Function0 function0 = this.onBack;
            HatchChatViewModel hatchChatViewModel = this.viewModel;
            Function3 function3 = this.contentSlot;
            Function1 function1 = this.onMessage;
            // A new ChatContentLambda is built on each run of this group and wrapped under a fixed
            // key. The modifier's change bits are shifted left by 6, masked with 896 and combined
            // with 3072; for example, iMask 4 gives 256 | 3072 = 3328.
            ChatMessageRenderer2.renderMediaStrip(composer, modifier3, chatMessage3, ComposableLambdaFactory.create(composer, new ChatContentLambda(hatchChatViewModel, function1, function0, chatMessage32, function3, 9, z, z2), 1873254654), ((iMask << 6) & 896) | 3072, 0, this.isExpanded);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(912503489);
            }
        }
        return Unit.INSTANCE;
    }
}
