/*
 * Runs one of many no-argument UI actions, chosen by kind, from a stored receiver and argument.
 * Most branches return Unit.INSTANCE. Kind 1 instead returns whether it advanced a selection, and
 * kinds 12 to 14 return true after possibly launching a bottom-sheet coroutine. Other branches
 * open a help web view, navigate, apply an ActionSet2, invoke a callback, dismiss a tray, or build
 * and launch a settings request.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.mainactivity.BarcelonaActivity;
import com.dalnera.simplewebview.SimpleWebViewActivity;
import com.dalnera.simplewebview.SimpleWebViewConfig;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionTask extends LambdaBase implements Function0 {
    public final int kind;
    public final Object argument;
    public final Object receiver;

    /**
     * Unlike the sibling tasks, obj is stored as argument and obj2 as receiver in parameter order.
     */
    @NeverInline
    public MultiActionTask(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.argument = obj;
        this.receiver = obj2;
    }

    @Override
    public final Object invoke() {
        ActionSet2 actionSet;
        boolean result;
        switch (kind) {
            case 0: {
                Context context = (Context) argument;
                // Any other Context falls through to Unit.INSTANCE with no action.
                if (context instanceof FragmentActivity) {
                    AnalyticsLogger9 analyticsLogger = (AnalyticsLogger9) receiver;
                    WebViewUrlConfig urlConfig = new WebViewUrlConfig("https://help.example/928513815909039");
                    SimpleWebViewActivity.start(context, analyticsLogger, new SimpleWebViewConfig(urlConfig));
                }
                break;
            }
            case 1: {
                SelectionState selectionState = (SelectionState) receiver;
                Number number = (Number) argument;
                // A null argument or a null current value returns false and leaves the state
                // unchanged. Example: argument 5 with state 5 sets the state to nextValue and
                // returns true, while state 7 returns false. The values are compared by longValue,
                // so Integer 5 and Long 5 match.
                if (number != null) {
                    MutableState mutableState = selectionState.state;
                    Number current = (Number) mutableState.getValue();
                    long longValue = number.longValue();
                    if (current != null && current.longValue() == longValue) {
                        mutableState.setValue(selectionState.nextValue);
                        result = true;
                        return result;
                    }
                }
                result = false;
                return result;
            }
            case 2:
                BarcelonaActivity.getNavigator((BarcelonaActivity) receiver).navigate((BarcelonaRoute) argument);
                break;
            case 3:
            case 4:
                actionSet = ((HolderRp) receiver).target;
                ActionSet2.apply(actionSet, argument);
                break;
            case 5:
                actionSet = ((HolderSN) receiver).target;
                ActionSet2.apply(actionSet, argument);
                break;
            case 8:
                actionSet = ((HolderSE) receiver).target;
                ActionSet2.apply(actionSet, argument);
                break;
            // Builds a one-entry parameter map, verifies the required parameters, filters the map
            // and launches the request with argument as the Context.
            case 9: {
                GarvoriaObjectSet objectSet = GarvoriaRegistry.create((AnalyticsLogger9) receiver, false);
                SettingsParams settingsParams = new SettingsParams(null, null, null, null, null, null, null, null, false, false, false);
                GarvoriaModule garvoriaModule = new GarvoriaModule(settingsParams, null, null, null, null, null, null, null, null, null);
                AbstractMap hashMap = CollectionUtils4.newMap();
                Boolean bool = true;
                // The BitSet tracks one required parameter, and set(0) marks it supplied.
                // nextClearBit(0) is then 1, so the check 1 < 1 passes. Without set(0),
                // nextClearBit(0) would be 0 and the branch would throw "Missing required params".
                BitSet bitSet = new BitSet(1);
                hashMap.put("is_garvoria_playground", false);
                bitSet.set(0);
                if (bitSet.nextClearBit(0) < 1) {
                    throw CollectionUtils4.illegalArgument("Missing required params");
                }
                // Only the keys known to the screen are forwarded as filtered params
                AbstractMap filteredParams = CollectionUtils4.newMap();
                Iterator it2 = CollectionUtils4.iterator(hashMap);
                while (it2.hasNext()) {
                    Map.Entry entry = CollectionUtils4.next(it2);
                    Object key = entry.getKey();
                    if (DefaultSets.allowedKeys.contains(key)) {
                        filteredParams.put(entry.getKey(), entry.getValue());
                    }
                }
                // params carries every entry, while filteredParams carries only the allowed keys.
                // Both go to the request.
                Map params = MapFactory.toMap(hashMap);
                GarvoriaRequest2 garvoriaRequest = new GarvoriaRequest2(bool, null, "com.garvoria.www.threads.settings.custom_filters", null, null, params, filteredParams, null, 719983200, 0L, true);
                Context context = (Context) argument;
                // Arrays.copyOf with length 1 passes a new one-element array holding
                // garvoriaModule.
                GarvoriaAppearance[] appearances = {garvoriaModule};
                garvoriaRequest.launch(context, objectSet, Arrays.copyOf(appearances, 1));
                break;
            }
            // Unwraps value from the ValueHolder in argument and passes it to the receiver
            // callback.
            case 10:
                ((Function1) receiver).invoke(((ValueHolder) argument).value);
                break;
            case 11:
                // Passes the fixed string "tray_dismiss" along with the receiver state and the
                // argument holder.
                TrayHelper.dismissTray((MutableState) receiver, (StateHolder31) argument, "tray_dismiss");
                break;
            case 12: {
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) receiver;
                Function1 function1 = modalBottomSheetState.A05.A0D;
                // Launches HatchBackgroundTask with code 15 only when isCurrentState reports
                // Hidden. Kinds 13 and 14 repeat this with Expanded and 16, and with HalfExpanded
                // and 17. argument supplies the coroutine scope. Each branch returns true whether
                // or not it launched.
                if (HashUtils3.isCurrentState(HiddenState2.Hidden, function1)) {
                    CollectionUtils4.launch(new HatchBackgroundTask(modalBottomSheetState, null, 15), (CoroutineScopeHolder) argument);
                }
                result = true;
                return result;
            }
            case 13: {
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) receiver;
                Function1 function1 = modalBottomSheetState.A05.A0D;
                if (HashUtils3.isCurrentState(HiddenState2.Expanded, function1)) {
                    CollectionUtils4.launch(new HatchBackgroundTask(modalBottomSheetState, null, 16), (CoroutineScopeHolder) argument);
                }
                result = true;
                return result;
            }
            case 14: {
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) receiver;
                Function1 function1 = modalBottomSheetState.A05.A0D;
                if (HashUtils3.isCurrentState(HiddenState2.HalfExpanded, function1)) {
                    CollectionUtils4.launch(new HatchBackgroundTask(modalBottomSheetState, null, 17), (CoroutineScopeHolder) argument);
                }
                result = true;
                return result;
            }
            // Kinds 6 and 7 and any other unlisted kind reach this branch, so their receiver must
            // be a HolderSC.
            default:
                actionSet = ((HolderSC) receiver).target;
                ActionSet2.apply(actionSet, argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
