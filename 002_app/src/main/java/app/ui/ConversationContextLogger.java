/*
 * Logs a sampled tap on a conversation context, recording the module, a value derived from str,
 * the render state, the context type, the interaction mode and a reply preview count.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ConversationContextLogger {
    public static final void logConversationContextTap(MediaSource12 state, ModuleInfo moduleInfo, UserSession userSession, String str, boolean z) {
        ParcelObjectReader.checkArgs(moduleInfo, str, state);
        // Mapped before the sampling check, so an unsupported state throws even when the event is
        // not sampled.
        LoadState loadState = LoadStateMapper2.toLoadState(state);
        // Only a CardModel supplies the context type and the reply count; for any other state both
        // are logged as null.
        String contextType = state instanceof CardModel ? ((CardModel) state).secondaryText : null;
        AnalyticsEvent8 analyticsEvent8 = BundleUtils2.newSampledEntry(AnalyticsFactory2.createUserAware(moduleInfo, userSession).newEvent("threads_conversation_context_tap"), 763);
        if (BundleUtils2.isSampled(analyticsEvent8)) {
            ModuleLogger.logModuleName(analyticsEvent8, moduleInfo);
            CommonUtils.putEventValue(analyticsEvent8, BooleanHelper2.boxValue(AudienceMapper.getFirstPart(str)));
            analyticsEvent8.putValue(loadState, "render_state");
            analyticsEvent8.putString("conversation_context_type_str", contextType);
            // z true logs INLINE_EXPANSION, false logs NAVIGATION.
            analyticsEvent8.putValue(z ? ContentNavigationMode.INLINE_EXPANSION : ContentNavigationMode.NAVIGATION, "conversation_context_interaction_mode");
            CardModel cardModel = state instanceof CardModel ? (CardModel) state : null;
            analyticsEvent8.map.putObject("conversation_context_reply_preview_count", cardModel != null ? ContextUtils.toIntCount(cardModel.tertiaryIcon2) : null);
            analyticsEvent8.logEvent();
        }
    }
}
