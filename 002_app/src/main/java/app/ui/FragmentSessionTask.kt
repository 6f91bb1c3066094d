/*
 * When run, it casts the host's activity to FragmentActivity and then binds the host's user
 * session to its camera host.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import com.dalnera.common.session.UserSession

class FragmentSessionTask(val activityHost: MidSceneContext, val delegate: TaskOwner) :
    Runnable {
    override fun run() {
        val host = activityHost
        host.activity as FragmentActivity
        val session: UserSession = host.userSession
        SessionBinder.bind(host.cameraHost, session)
    }
}
