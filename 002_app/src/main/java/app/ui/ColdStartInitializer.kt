/*
 * Tells the startup profiler which cold-start controller factory to register and begins a
 * cold-start trace at startup. getControllerMap supplies one factory under CONTROLLER_ID, and
 * startColdStartTrace later looks that id up in TraceControl's controllers. From the controller's
 * trigger spec it reads a marker value, then passes it to startColdStart as the uptime. Missing
 * pieces and errors are logged instead of thrown.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.util.SparseArray

class ColdStartInitializer() : AppProfiloInitializer {
    // The argument is not used.
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()

    /**
     * A new map is built on each call. The key must match the id that startColdStartTrace looks
     * up.
     */
    override fun getControllerMap(): SparseArray<ColdStartControllerFactory> {
        val controllerMap = SparseArray<ColdStartControllerFactory>()
        controllerMap.put(
            ColdStartControllerFactory.CONTROLLER_ID, ColdStartControllerFactory()
        )
        return controllerMap
    }

    override fun getStartupTasks(context: Context): Array<StartupTask3> {
        // No startup tasks are registered.
        return arrayOf<StartupTask3>()
    }

    override fun onStartup() {
        startColdStartTrace()
    }

    companion object {
        @JvmStatic
        fun startColdStartTrace() {
            // Every exception here, including a null instance, a null config or a failed cast, is
            // caught below and only logged, so startup continues.
            try {
                val traceControl = TraceControl.INSTANCE
                    ?: throw RuntimeException("TraceControl is null")
                val traceConfig = TraceControl.INSTANCE?.configRef?.get()
                    ?: throw RuntimeException("TraceControl config is null")
                val controllerId: Int = ColdStartControllerFactory.CONTROLLER_ID
                val coldStartController =
                    traceControl.controllers.get(controllerId) as ColdStartControllerFactory
                val triggerId = coldStartController.getTriggerSpec(traceConfig).triggerId
                // A trigger id of -1 gives a marker of 0, which stops the trace below.
                val marker =
                    if (triggerId == -1) 0L else traceConfig.getTraceConfigTriggerParamInt(
                        triggerId,
                        "qpl",
                        "start",
                        "trigger.qpl.marker"
                    ).toLong()
                Log.w("AppProfiloInitializer", concatLabel("Cold start marker: ", marker))
                val uptimeMillis = marker

                if (uptimeMillis == 0L) {
                    Log.e("AppProfiloInitializer", "Cold start trace failed: no marker")
                    return
                }
                // The marker read above is passed here as the start uptime in milliseconds.
                TraceControl.INSTANCE?.startColdStart(uptimeMillis, controllerId, 0)
            } catch (e: Exception) {
                Log.e("AppProfiloInitializer", "Cold start trace failed", e)
            }
        }
    }
}
