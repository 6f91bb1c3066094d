/*
 * Runs as a named app initializer. Outside an end-to-end test it only calls EndToEnd.A04 with the
 * context, and only when e2e/config.json exists under filesDir. Inside a test it loads the config
 * map, writes the dark-mode toggle preferences from a test flag, and registers fake selfie
 * evidence.
 */
package app.ui

import com.facebook.endtoend.EndToEnd

import java.io.File

class E2EInitializer(private val configMap: Map<*, *> = DefaultMap.INSTANCE) : AppInitializer() {

  companion object {
    private val TAG = "JestE2EInitializer"

    @JvmStatic
    fun registerFakeSelfieEvidence() {
      // Looking the registrar up by name means a build without the class just skips this step,
      // while other reflective failures are logged.
      try {
        val registrarClass =
            Class.forName("com.facebook.smartcapture.capture.e2e.E2EFakeSelfieEvidenceRegistrar")
        val registerMethod = registrarClass.getMethod("register")
        registerMethod.invoke(null)
      } catch (ignored: ClassNotFoundException) {
        // The registrar class is not part of this build.
      } catch (e: ReflectiveOperationException) {
        Logger.logError(TAG, "Failed to register fake selfie evidence", e)
      }
    }
  }

  override fun getName(): String = "JestE2EInitializer"

  override fun run() {
    val appScope = AppContext.instance
    val context = appScope.context
    if (!EndToEnd.isRunningEndToEndTest()) {
      if (File(context.filesDir, "e2e/config.json").exists()) {
        EndToEnd.A04(context)
      }
      return
    }

    E2EConfigLoader(configMap).load()

    // Only the exact string "true" turns dark mode on, so any other value, null included, gives
    // setting 1.
    val enableDarkMode = "true" == EndToEnd.A01("enable_dark_mode", false, false)
    val preferences = UserPreferences.getInstance(appScope)
    // Toggle values: 2 turns dark mode on, 1 leaves it off.
    val darkModeSetting = if (enableDarkMode) 2 else 1
    val editor = preferences.store.edit()
    editor.putInt("dark_mode_toggle_setting", darkModeSetting)
    // Both keys get the same value, 2 or 1.
    editor.putInt("dark_mode_toggle_override_previous_value", darkModeSetting)
    editor.apply()

    // Only register fake selfie evidence in E2E runs.
    registerFakeSelfieEvidence()
  }
}
