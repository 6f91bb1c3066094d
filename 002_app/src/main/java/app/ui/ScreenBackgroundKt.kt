/*
 * Draws an optional bitmap background, tinted by a configured color and adjusted for display
 * rotation. It draws only in dark theme or when a session config flag is on; otherwise it emits an
 * empty group. In the drawing branch it remembers a renderer (when another flag allows), a
 * display, a controller, a repository and a color. It then starts three effects, tied to the
 * renderer, the value holder and the bitmap state. A canvas is drawn only once the bitmap state
 * holds a Bitmap.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.dalnera.common.session.UserSession

public fun ScreenBackground(composer: UiComposer, modifier: UiModifier?, changed: Int, defaults: Int) {
    var currentModifier = modifier
    composer.startRestartGroup(2102096493)
    // Bit 1 of defaults marks the modifier as omitted; it is then replaced with UiModifier.EMPTY
    // and its dirty bits are forced to 6.
    val modifierDefaulted = defaults and 1
    val dirty: Int
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = ParamFlags.firstParamFlags(composer, modifier) or changed
    } else {
        dirty = changed
    }
    // Composition proceeds when shouldCompose allows it, given whether the two low dirty bits
    // differ from 2; otherwise skipToGroupEnd keeps the earlier output.
    if (CommonOps.shouldCompose(composer, dirty, CommonOps.notEqual(dirty and 3, 2))) {
        if (modifierDefaulted != 0) {
            currentModifier = UiModifier.EMPTY
        }
        if (ComposeTrace.isActive()) {
            ComposeTrace.beginEvent(1164058856)
        }
        val userSession: UserSession = ComposeSupport.currentSession(composer)
        val hostKey = FragmentLocals.HOST
        val composerImpl = composer as UiComposerImpl
        val host = CompositionLocalReader.read(hostKey, composerImpl) as HostRef
        val darkTheme = ThemeMode.isDark(composer)
        // Light theme with the config flag off only opens an empty replace group, so nothing is
        // drawn and no effects start.
        if (!darkTheme && !CommonOps.isEnabled(CommonOps.configOf(userSession, false), 36318346535446608L)) {
            composer.startReplaceGroup(-1357283179)
        } else {
            composer.startReplaceGroup(-1361029157)
            val context: Context = LocalValues.context(composer)
            val owner = CompositionHelpers.localOwner(composer)
            val rememberedHolder = composer.rememberedValue()
            val empty = ComposerEmpty.VALUE
            val holder = StateOps.rememberHolder(composer, rememberedHolder, empty) as ValueHolder
            val rememberedFlag = composer.rememberedValue()
            // The renderer flag is read from config once and remembered, so later compositions
            // reuse the stored value even if the config changes.
            val rendererEnabled = CommonOps.asBoolean(
                if (rememberedFlag === empty) {
                    FlagOps.rememberFlag(composer, CommonOps.configOf(userSession, false), 2342161355749599314L)
                } else {
                    rememberedFlag
                }
            )
            var rememberedRenderer = composer.rememberedValue()
            var backgroundColor: ColorBox? = null
            // The renderer is created only on first composition and only when the flag is on; a
            // remembered null means every later user of renderer receives null.
            if (rememberedRenderer === empty) {
                if (rendererEnabled) {
                    rememberedRenderer = BackgroundRenderer(context)
                } else {
                    rememberedRenderer = null
                }
                composer.updateRememberedValue(rememberedRenderer)
            }
            val renderer = rememberedRenderer as BackgroundRenderer?
            val configurationChanged =
                composer.changed(CompositionLocalReader.read(AndroidCompositionLocals_androidKt.A00, composerImpl))
            var rememberedDisplay = composer.rememberedValue()
            // The display is fetched again whenever the value read from A00 changes, and is
            // otherwise reused; display 0 is requested from the DisplayManager.
            if (configurationChanged || rememberedDisplay === empty) {
                val systemService = context.getSystemService("display")
                rememberedDisplay = (systemService as DisplayManager).getDisplay(0)
                composer.updateRememberedValue(rememberedDisplay)
            }
            val display = rememberedDisplay as Display
            val rotation = display.rotation
            val rotationSign: Int
            // rotationSign is -1 for rotation values 1 and 2 and 1 for 0 and 3, while rotationMode
            // is 1 for values 1 and 3 and 2 for 0 and 2. For example, rotation 2 gives sign -1 and
            // mode 2, and rotation 3 gives sign 1 and mode 1.
            if (rotation != 1 && rotation != 2) {
                rotationSign = 1
            } else {
                rotationSign = -1
            }
            val currentRotation = display.rotation
            var rotationMode: Int
            if (currentRotation != 1) {
                rotationMode = 2
                if (currentRotation == 3) {
                    rotationMode = 1
                }
            } else {
                rotationMode = 1
            }
            var rememberedController = composer.rememberedValue()
            // The controller is built once from the host and session and is not rebuilt when
            // either changes.
            if (rememberedController === empty) {
                rememberedController = BackgroundController(host, null, userSession, null)
                composerImpl.updateCachedValue(rememberedController)
            }
            val controller = rememberedController as BackgroundController
            val repository = userSession.getScopedLazy(
                BackgroundRepository::class.java,
                SessionFactory(userSession, 29),
            ).value as BackgroundRepository
            // Bitmap state starts null and is handed, with the repository, to the ValueTask
            // launched below; until it holds a Bitmap no canvas is drawn.
            val bitmapState = RememberOps.rememberNullable(composer, empty, null) as MutableState<*>
            val darkChanged = composer.changedBoolean(darkTheme)
            var rememberedColor = composer.rememberedValue()
            // The color is recomputed only when darkTheme changes or nothing is remembered, and
            // one of two config strings is picked by theme.
            if (darkChanged || rememberedColor === empty) {
                val config = CommonOps.configOf(repository.userSession, false)
                val colorString = if (darkTheme) {
                    ConfigOps.stringValue(config, 36881296489055070L)
                } else {
                    ConfigOps.stringValue(config, 36881296489120607L)
                }
                // An unparsable configured value leaves the color unset.
                val parsedColor: Int? = try {
                    Color.parseColor(colorString)
                } catch (e: IllegalArgumentException) {
                    null
                } catch (e: IndexOutOfBoundsException) {
                    null
                }
                if (parsedColor != null) {
                    backgroundColor = ColorOps.wrap(MiscOps.color(parsedColor))
                }
                // Null is remembered when parsing fails, so the background stays untinted until
                // darkTheme changes and the value is read again.
                composer.updateRememberedValue(backgroundColor)
                rememberedColor = backgroundColor
            }
            val color = rememberedColor as ColorValue?
            val unit = Unit
            val ownerChanged = composer.changedInstance(owner)
            var rememberedDisposable = composer.rememberedValue()
            // This task is rebuilt when the owner instance changes, which pairs the current
            // renderer with the new owner.
            if (ownerChanged || rememberedDisposable === empty) {
                rememberedDisposable = DisposableTask(17, renderer, owner)
                composer.updateRememberedValue(rememberedDisposable)
            }
            EffectOps.disposableEffect(composer, rememberedDisposable, unit)
            val ownerChangedAgain = composer.changedInstance(owner)
            var rememberedHolderTask = composer.rememberedValue()
            // The holder task is likewise rebuilt on an owner change, and the bitmap task on a
            // repository change; all three effects get Unit as their key.
            if (ownerChangedAgain || rememberedHolderTask === empty) {
                rememberedHolderTask = SuspendTask(holder, owner, null, 33)
                composer.updateRememberedValue(rememberedHolderTask)
            }
            EffectOps.launch(composer, rememberedHolderTask, unit)
            val repositoryChanged = composer.changedInstance(repository)
            var rememberedBitmapTask = composer.rememberedValue()
            if (repositoryChanged || rememberedBitmapTask === empty) {
                rememberedBitmapTask = ValueTask(bitmapState, repository, null, 48)
                composer.updateRememberedValue(rememberedBitmapTask)
            }
            EffectOps.launch(composer, rememberedBitmapTask, unit)
            val bitmap = bitmapState.value as Bitmap?
            if (bitmap != null) {
                val canvasModifier = ComposeSupport.startGroupModifier(composer, currentModifier, -1358721920)
                // The drawer is rebuilt when the bitmap, color, rotationSign or rotationMode
                // changes; holder, renderer and controller are not part of that check.
                val drawChanged = ChangeOps.changedAll(
                    composer,
                    bitmap,
                    color,
                    EffectOps.changedOr(composer, rotationSign, composer.changedInt(rotationMode)),
                )
                var rememberedDrawer = composer.rememberedValue()
                if (drawChanged || rememberedDrawer === empty) {
                    rememberedDrawer = BackgroundDrawer(bitmap, holder, color, renderer, controller, rotationMode, rotationSign)
                    composer.updateRememberedValue(rememberedDrawer)
                }
                CanvasOps.canvas(composer, canvasModifier, rememberedDrawer, 0)
            } else {
                // Without a bitmap, an empty replace group stands in for the canvas, and
                // endReplace below closes whichever group was opened.
                composer.startReplaceGroup(-1357287147)
            }
            EffectOps.endReplace(composer, false)
        }
        if (GroupOps.endTraced(composer, false)) {
            ComposeTrace.endEvent(-1516620277)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart block reruns this composable with the same modifier, changed and defaults.
        EffectOps.setRestart(restartScope, currentModifier, changed, defaults, 84)
    }
}
