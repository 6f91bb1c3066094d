/*
 * Assembles a fresh EffectSession for the current user, filling in its context, config, executor,
 * listener sets, state and session holders, thread store, dispatcher and texture holder before
 * returning it. The session and its holder point at each other. Objects that receive the session
 * itself are built only after the plain fields are assigned.
 */
package app.ui;

import android.content.Context;

import com.facebook.onecamera.components.logging.functionalcorrectness.cppimpl.QPLUserFlowImpl;
import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import redex.$StoreFenceHelper;

public final class MessagingComponentFactory {
    public UserSession userSession;

    public final EffectSession createComponents(Context context, CameraService lensesComponent$Handle) {
        UserSession userSession = this.userSession;
        final DataHolder3 dataHolder = new DataHolder3(lensesComponent$Handle);
        final EffectSession effectSession = new EffectSession();
        effectSession.context = context;
        effectSession.userSession = userSession;
        effectSession.dataHolder = dataHolder;
        effectSession.defaultConfig = Constants2.defaultValue;
        effectSession.executor = ExecutorFactory.createExecutor(ViewUtils.getApplicationContext(context), DefaultDispatcher.INSTANCE, new QPLUserFlowImpl(true), null, userSession);
        effectSession.listenerRegistry = new ListenerRegistry2();
        // Each listener set starts empty, and copy-on-write lets listeners be added or removed
        // while another thread is iterating.
        Set newSetFromMap = Collections.newSetFromMap(new WeakHashMap());
        effectSession.firstListeners = new CopyOnWriteArraySet(newSetFromMap);
        Set newSetFromMap2 = Collections.newSetFromMap(new WeakHashMap());
        effectSession.secondListeners = new CopyOnWriteArraySet(newSetFromMap2);
        Set newSetFromMap3 = Collections.newSetFromMap(new WeakHashMap());
        effectSession.thirdListeners = new CopyOnWriteArraySet(newSetFromMap3);
        // The session and its session holder share one StateHolder19 instance, so state written
        // through either one is visible through both.
        StateHolder19 stateHolder = effectSession.stateHolder = new StateHolder19();
        SessionHolder22 sessionHolder = new SessionHolder22();
        sessionHolder.userSession = userSession;
        sessionHolder.stateHolder = stateHolder;
        // Store fence so the holder is published fully initialised
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        effectSession.sessionHolder = sessionHolder;
        effectSession.threadStore = new ThreadStore(userSession);
        // ThreadDispatcher and EventPipeline take the partly built session, so they come after the
        // fields above are set.
        effectSession.threadDispatcher = new ThreadDispatcher(effectSession);
        sessionHolder.eventPipeline = new EventPipeline(effectSession);
        effectSession.textureHolder = new PlatformTextureHolder(0);
        // The final volatile write orders every assignment above before the session is handed back
        // to the caller.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return effectSession;
    }
}
