/*
 * Launches one coroutine in the stored scope and hands it two banner state holders, three mutable
 * states, the bot config, the user session and the session id. invoke does nothing else and
 * returns Unit at once, without waiting for the coroutine.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.settings.internal.MessageBotScreenKt$MessageBotScreen$8$1$3$6$1$1;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchMessageBotAction extends LambdaBase implements Function0 {
    public final CoroutineScopeHolder scope;
    public final String sessionId;
    public final BannerStateHolder firstState;
    public final BannerStateHolder secondState;
    public final UserSession session;
    public final MessageBotConfig config;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;

    /**
     * The scope comes last among the parameters, and fields are assigned by name, so the parameter
     * order differs from the field order.
     */
    public LaunchMessageBotAction(BannerStateHolder first, BannerStateHolder second, MutableState third, MutableState fourth,
            MutableState fifth, MessageBotConfig config, UserSession session, String sessionId, CoroutineScopeHolder scope) {
        super(0);
        this.scope = scope;
        this.sessionId = sessionId;
        this.firstState = first;
        this.secondState = second;
        this.session = session;
        this.config = config;
        this.thirdState = third;
        this.fourthState = fourth;
        this.fifthState = fifth;
    }

    @Override
    public final Object invoke() {
        CoroutineScopeHolder scopeHolder = this.scope;
        String sessionId = this.sessionId;
        BannerStateHolder first = this.firstState;
        BannerStateHolder second = this.secondState;
        UserSession session = this.session;
        MessageBotConfig config = this.config;
        MutableState third = this.thirdState;
        MutableState fourth = this.fourthState;
        MutableState fifth = this.fifthState;
        // Each invocation launches a new coroutine, so calling it twice starts two.
        CollectionUtils4.launch(new MessageBotScreenKt$MessageBotScreen$8$1$3$6$1$1(first, second, third, fourth, fifth, config, session, sessionId, null), scopeHolder);
        return Unit.INSTANCE;
    }
}
