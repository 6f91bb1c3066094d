/*
 * Renders the buy flow's entry point and its bottom-sheet dialog. BuyGate reads a shared
 * visibility state and, unless it is hidden or a config flag is set, hands that state and the
 * session to BuyGateContent. BuyPanel gets a view model built from the application context,
 * session and module name, and collects its sheet and scrim states. It derives a horizontal margin
 * from the screen size and config values, reports the remaining content width after each
 * composition, and runs one async check on entry. It then shows a dialog until the sheet reports
 * itself dismissed.
 */
package app.ui

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext

@Composable
fun BuyGate() {
    val session = SessionLocal.localSession.current
    val tracker = remember { ImpressionTracker3.visibleState }
    // The cast throws if the tracked value is not a Boolean.
    val visible = tracker.value as Boolean
    if (!visible) return
    // When this flag reads true nothing is rendered, even though the state says visible.
    if ((MobileConfigProvider.getUnsafeContext(session, false) as MobileConfigUnsafeContext).As7(36321018004060416L)){
        return
    }
    val content = ComposableLambdaFactoryArgs(2, tracker, session)
    BuyGateContent(content = content)
}

@Composable
internal fun BuyPanel(
    visible: MutableState<Boolean>,
    data: BuyItemState?,
    tracker: FeedRenderTracker? = null,
    paymentState: BuyPaymentState? = null,
    actions: BuyCallbacks?,
    payment: Buy,
    uiConfig: BuyFormatter,
    title: String?,
    onHeaderBinder: Function1<Any?, Unit> = remember { BuyDefaultAction(51) },
    content: QuadFunction<Any?, Any?, Any?, Any?>,
) {
    val host = AndroidCompositionLocals_androidKt.A05.current
    val session = SessionLocal.localSession.current
    val module = ChampionViewModelFactory.localModuleInfo.current
    val context = LocalContext.current

    // The factory gets the application context rather than the activity, so the view model does
    // not keep a screen context alive.
    val vm: BottomSheetScrimController =
        viewModel(
            factory = BuyViewModelFactory(
                context.applicationContext as Application,
                session,
                module.getModuleName(),
            )
        )
    val sheet = vm.sheetState.collectState()
    val scrim = vm.scrimState.collectState()

    val config = LocalConfiguration.current
    val context2 = LocalContext.current
    val widthDp = config.screenWidthDp
    val heightDp = config.screenHeightDp
    // Recomputed only when the context, width, height or session change; a screen that is not
    // large, or has both flags off, keeps a margin of 0.
    val margins = remember(context2, widthDp, heightDp, session) {
        val screenWidthDp = config.screenWidthDp
        val screenHeightDp = config.screenHeightDp
        var margin = 0f
        if (LargeScreenUtil.isLargeScreen(context2, screenWidthDp)) {
            // This branch also needs at least 480dp of height; for example, a width of 900dp gives
            // (900 - 580) / 2 = 160dp, while 640dp gives 30, raised to 80.
            if (LargeScreenUtil.isLargeScreen(context2, screenWidthDp) && screenHeightDp >= 480 &&
                (MobileConfigProvider.getUnsafeContext(session, false) as MobileConfigUnsafeContext)
                    .As7(36332760445514779L)
            ) {
                // Leaves 580dp of content width, with at least 80dp on each side.
                margin = maxOf(80f, (screenWidthDp - 580).coerceAtLeast(0) / 2f)
            } else {
                val mobileConfig =
                    MobileConfigProvider.getUnsafeContext(session, false) as MobileConfigUnsafeContext
                if (mobileConfig.As7(36332760445318170L)) {
                    // The three dp values come from config. With a minimum of 600 and a 700x500
                    // screen, the width exceeds the height, so the landscape margin applies.
                    val minWidthDp = NumericUtil.fromLong(mobileConfig.BqH(36614235421548959L)).toInt()
                    val portraitMarginDp = NumericUtil.fromLong(mobileConfig.BqH(36614235421483422L)).toInt()
                    val landscapeMarginDp = NumericUtil.fromLong(mobileConfig.BqH(36614235421417885L)).toInt()
                    margin = when {
                        screenWidthDp < minWidthDp -> 0f
                        screenWidthDp <= screenHeightDp -> portraitMarginDp.toFloat()
                        else -> landscapeMarginDp.toFloat()
                    }
                }
            }
        }
        HorizontalMargin(margin)
    }.value
    // Keyed on the content width, for example 900 - 2 * 160 = 580, so a new callback is made only
    // when that width changes.
    val onLayout = remember(widthDp - 2f * margins) {
        InvertedFloatFunction(widthDp - 2f * margins)
    }
    // Runs after every successful composition, not just when the width changes.
    SideEffect(onLayout)

    // Keyed on Unit, so it starts once when BuyPanel enters composition and is not restarted on
    // recomposition.
    LaunchedEffect(Unit) {
        AsyncEventTask(session, host).checkButtonPressed()
    }

    // The dismiss handler is remembered per session, so recomposition reuses it.
    BuyDialog.Dialog(
        visible = !sheet.value.dismissed,
        onDismiss = remember(session) { BuyDismissLambda(session) },
        enabled = true,
        content = BuyContentLambda(
            context, visible, sheet, scrim, data, tracker, paymentState,
            actions, payment, uiConfig, vm, module, session, title,
            onHeaderBinder, content, margins,
        )
    )
}

@Composable
fun BuyBackground(content: @Composable () -> Unit, radiusDp: Float) {
    BuySheetContainer.Container(radiusDp) { content() }
}
