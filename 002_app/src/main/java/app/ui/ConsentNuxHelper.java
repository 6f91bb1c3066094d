/*
 * Builds consent info from a localized title and a fixed asset value, and opens a consent bottom
 * sheet for a request. The sheet opens only when a MetaAIConsentRepositoryImpl for the request's
 * service context reports a state equal to Constants2.ONE. In every other case no UI is shown:
 * onResult receives true at once and onComplete, if given, runs right after.
 */
package app.ui;

import android.content.Context;

import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;
import com.meta.metaai.shared.consentnux.data.MetaAIConsentRepositoryImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ConsentNuxHelper {
    /**
     * The title comes from the given context's string resources, and the cause is a
     * StaticAssetValue holding Constants2.ONE; both are set before the object is returned.
     */
    public static final ConsentActivityRef buildConsentInfo(Context context) {
        Preconditions.checkNotNull(context);
        String string = context.getString(2131965110);
        StaticAssetValue assetValue = new StaticAssetValue();
        assetValue.asset = Constants2.ONE;
        // This volatile write orders the asset store before the value is attached to the info
        // object; the second write does the same for the info fields before the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ConsentActivityRef info = new ConsentActivityRef();
        info.title = string;
        info.cause = assetValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return info;
    }

    public static final void showConsentNux(Context context, ConsentRequest request, Function0 onClose, Function0 onComplete, Function1 onResult) {
        // ResultAction bundles onResult and onClose and is handed to ScreenLauncher as the handler
        // for the sheet; it is built up front but only used on the sheet path.
        ResultAction resultAction = new ResultAction(1, onResult, onClose);
        ServiceContext2 serviceContext = request.serviceContext;
        Preconditions.requireValue(context.getApplicationContext());
        Preconditions.checkIndex(serviceContext, 0);
        // A fresh repository is created on each call, so the state is read again every time rather
        // than cached here.
        if (new MetaAIConsentRepositoryImpl(serviceContext).getConsentState() == Constants2.ONE) {
            SheetHeight sheetHeight = new SheetHeight(1.0f, false);
            ScreenId2 screenState = ScreenId2.ENABLED;
            CdsOpenScreenConfig$BottomSheetMargins margins = new CdsOpenScreenConfig$BottomSheetMargins(0, 0, 0, 0);
            // With a null onComplete the sheet gets no dismiss action, so dismissing it calls
            // nothing from here.
            DismissAction dismissAction = onComplete != null ? new DismissAction(onComplete) : null;
            // The return keeps the fallback below from also reporting a result once the sheet has
            // been opened.
            ScreenLauncher.open(context, null, BottomSheetContainerFactory.createBottomSheetContainer(null, CdsBottomSheetDimmingBehaviour$Default.A00, GarvoriaArgsBuilder.openAnimation, margins, SheetResize.SAME_SIZE, GarvoriaArgsBuilder.background, screenState, sheetHeight, dismissAction, ThemeMode.Default, null, null, true, true), resultAction, request, "CONSENT_NUX_IMPLEMENTATION", true);
            return;
        }
        // Fallback order is fixed: onResult gets true before onComplete runs.
        ComposeUtils.invokeWithBoolean(true, onResult);
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}
