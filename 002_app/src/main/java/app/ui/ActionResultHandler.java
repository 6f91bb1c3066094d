/*
 * Routes one-argument UI callbacks to a chat controller, a slide's touch listener or a plain
 * callback, choosing the branch by caseIndex, which is fixed at construction. Each instance holds
 * two untyped references, owner and context, and each branch casts them to its own types. In cases
 * 0-9, owner is a ChatController and context is an Android Context, used to read string resources
 * and to show dialogs or open links through DeepLinkRouter. Later cases treat them as a
 * SlideState3, a ChartTouchListener, a Function1 or a MutableState. Most branches change state
 * first, then log or navigate, and return Unit. Any throwable raised in a branch, checked or not,
 * is passed out of invoke by rethrow.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ActionResultHandler extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 20 have branches, and any other value makes invoke
     * return null.
     */
    public final int caseIndex;
    /**
     * A ChatController for cases 0-10, a ChartTouchListener for case 16, the callback to forward
     * to for case 13, and a SlideState3 for the remaining cases.
     */
    public final Object owner;
    /**
     * An Android Context for cases 0-9; in later cases a Function1, a forwarding target, a
     * ChartTouchListener, a MutableState or a chart state holder, depending on the branch.
     */
    public final Object context;

    /**
     * The second argument becomes context and the third becomes owner, so callers pass (case,
     * context, owner).
     */
    public ActionResultHandler(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.owner = obj2;
        this.context = obj;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Wrapping every branch lets JSONObject.put failures in cases 11, 16 and 20 leave invoke
        // without a throws clause.
        try {
            switch (this.caseIndex) {
                // Saves the font's name as a SAVED_ANIMATION item for the session, reloads the
                // saved list into savedItems, then shows a dialog whose action is
                // FunctionDispatchA with code 3.
                case 0:
                    FontStyle font = (FontStyle) obj;
                    Preconditions.requireNonNull(font);
                    ChatController chat = (ChatController) this.owner;
                    SelectionCallbacks selection = chat.selection;
                    UserSession session = selection.chat.userSession;
                    // onStart and onDone bracket the store write and the reload; because
                    // getSavedItems is read after addSavedItem, the list placed in savedItems
                    // already includes the new name.
                    selection.onStart.invoke();
                    String itemName = font.name();
                    Preconditions.requireNonNull(session);
                    SavedItemType itemType = SavedItemType.SAVED_ANIMATION;
                    SavedTextStyleStore.addSavedItem(itemType, session, itemName);
                    selection.savedItems.setValue(SavedTextStyleStore.getSavedItems(itemType, session));
                    selection.onDone.invoke();
                    DeepLinkRouter.INSTANCE.showDialog((Context) this.context, ((Context) this.context).getString(2131968678), new FunctionDispatchA(chat, 3));
                    return Unit.INSTANCE;
                // Mirrors case 0 with removal: deletes the saved item, reloads the list, clears
                // the selection and opens a link from a string resource instead of showing a
                // dialog.
                case 1:
                    FontStyle font2 = (FontStyle) obj;
                    Preconditions.requireNonNull(font2);
                    ChatController chat2 = (ChatController) this.owner;
                    SelectionCallbacks selection2 = chat2.selection;
                    UserSession session2 = selection2.chat.userSession;
                    selection2.onStart.invoke();
                    String itemName2 = font2.name();
                    Preconditions.requireNonNull(session2);
                    SavedItemType itemType2 = SavedItemType.SAVED_ANIMATION;
                    SavedTextStyleStore.removeSavedItem(itemType2, session2, itemName2);
                    selection2.savedItems.setValue(SavedTextStyleStore.getSavedItems(itemType2, session2));
                    selection2.onDone.invoke();
                    chat2.resetSelection();
                    DeepLinkRouter.INSTANCE.open((Context) this.context, ((Context) this.context).getString(2131973389));
                    return Unit.INSTANCE;
                // Cases 2 and 4 both select the effect and show a dialog; they differ only in the
                // string resource and in the object used as the dialog action.
                case 2:
                    EffectType effectType = (EffectType) obj;
                    Preconditions.requireNonNull(effectType);
                    ChatController chat3 = (ChatController) this.owner;
                    chat3.selectEffectType(effectType);
                    DeepLinkRouter.INSTANCE.showDialog((Context) this.context, ((Context) this.context).getString(2131968678), new FunctionDispatchA(chat3, 4));
                    return Unit.INSTANCE;
                // Deselects the effect and clears the whole selection before opening the link.
                case 3:
                    EffectType effectType2 = (EffectType) obj;
                    Preconditions.requireNonNull(effectType2);
                    ChatController chat4 = (ChatController) this.owner;
                    chat4.deselectEffectType(effectType2);
                    chat4.resetSelection();
                    DeepLinkRouter.INSTANCE.open((Context) this.context, ((Context) this.context).getString(2131973389));
                    return Unit.INSTANCE;
                case 4:
                    EffectType effectType3 = (EffectType) obj;
                    Preconditions.requireNonNull(effectType3);
                    ChatController chat5 = (ChatController) this.owner;
                    chat5.selectEffectType(effectType3);
                    DeepLinkRouter.INSTANCE.showDialog((Context) this.context, ((Context) this.context).getString(2131968679), new OwnerCallbackA(chat5, 32));
                    return Unit.INSTANCE;
                // Unlike case 3, this does not clear the selection; it re-sorts the effects panel
                // using the sort mode currently held in sortModeFlow.
                case 5:
                    EffectType effectType4 = (EffectType) obj;
                    Preconditions.requireNonNull(effectType4);
                    ChatController chat6 = (ChatController) this.owner;
                    chat6.deselectEffectType(effectType4);
                    EffectsPanelViewModel vm = chat6.effectsPanel;
                    SortMode mode = (SortMode) vm.sortModeFlow.getValue();
                    EffectsPanelViewModel.sortEffects(mode, vm);
                    DeepLinkRouter.INSTANCE.open((Context) this.context, ((Context) this.context).getString(2131973390));
                    return Unit.INSTANCE;
                // Cases 6 and 8 are identical except for the code given to OwnerCallbackB, 4
                // versus 5.
                case 6:
                    FontSpec2 font3 = (FontSpec2) obj;
                    Preconditions.requireNonNull(font3);
                    ChatController chat7 = (ChatController) this.owner;
                    chat7.selectFont(font3);
                    DeepLinkRouter.INSTANCE.showDialog((Context) this.context, ((Context) this.context).getString(2131968680), new OwnerCallbackB(chat7, 4));
                    return Unit.INSTANCE;
                // Cases 7 and 9 run the same steps: set the font source, re-apply the EnumKey
                // currently held in enumKeyState, then open a link.
                case 7:
                    FontSpec2 font4 = (FontSpec2) obj;
                    Preconditions.requireNonNull(font4);
                    ChatController chat8 = (ChatController) this.owner;
                    chat8.selectFontSource(font4);
                    chat8.applyEnumKey((EnumKey) chat8.enumKeyState.getValue());
                    DeepLinkRouter.INSTANCE.open((Context) this.context, ((Context) this.context).getString(2131973391));
                    return Unit.INSTANCE;
                case 8:
                    FontSpec2 font5 = (FontSpec2) obj;
                    Preconditions.requireNonNull(font5);
                    ChatController chat9 = (ChatController) this.owner;
                    chat9.selectFont(font5);
                    DeepLinkRouter.INSTANCE.showDialog((Context) this.context, ((Context) this.context).getString(2131968680), new OwnerCallbackB(chat9, 5));
                    return Unit.INSTANCE;
                case 9:
                    FontSpec2 font6 = (FontSpec2) obj;
                    Preconditions.requireNonNull(font6);
                    ChatController chat10 = (ChatController) this.owner;
                    chat10.selectFontSource(font6);
                    chat10.applyEnumKey((EnumKey) chat10.enumKeyState.getValue());
                    DeepLinkRouter.INSTANCE.open((Context) this.context, ((Context) this.context).getString(2131973391));
                    return Unit.INSTANCE;
                // Merges the selected style's attributes into the current textStyleState value and
                // hands the result to the Function1 in context; textStyleState itself is not
                // written here.
                case 10:
                    TextStyle4 selected = SharedOutlines.asTextStyle(obj);
                    ((Function1) this.context).invoke(TextStyle4.merge((TextStyle4) ((ChatController) this.owner).textStyleState.getValue(), selected.attributes));
                    return Unit.INSTANCE;
                // Logs a CTA tap whose tip_id is the tip kind's lower-case enum name, then
                // forwards only the kind, not the whole tip, to the callback in context.
                case 11:
                    TipItem tip = (TipItem) obj;
                    Preconditions.requireNonNull(tip);
                    ((SlideState3) this.owner).touchListener.logEvent(InsightsEvent.CTA_TAP, Constants2.CONST_A09, ObjectHelpers.newJsonObject().put("tip_id", InteropUtils.enumToLowerName(tip.kind)));
                    ObjectHelpers.invokeFunction1(this.context, tip.kind);
                    return Unit.INSTANCE;
                // Cases 12, 14, 15, 17, 18 and 19 share one shape: notify the slide's touch
                // listener with a constant, then pass the argument to the callback in context;
                // only the constant differs.
                case 12:
                    Preconditions.requireNonNull(obj);
                    JsonUtils.notifyListener(((SlideState3) this.owner).touchListener, Constants2.CONST_A0C);
                    ObjectHelpers.invokeFunction1(this.context, obj);
                    return Unit.INSTANCE;
                // Same shape with the roles swapped: context is the listener and owner is the
                // callback.
                case 13:
                    Preconditions.requireNonNull(obj);
                    JsonUtils.notifyListener((ChartTouchListener) this.context, Constants2.CONST_A0Y);
                    ObjectHelpers.invokeFunction1(this.owner, obj);
                    return Unit.INSTANCE;
                case 14:
                    Preconditions.requireNonNull(obj);
                    JsonUtils.notifyListener(((SlideState3) this.owner).touchListener, Constants2.CONST_A1E);
                    ObjectHelpers.invokeFunction1(this.context, obj);
                    return Unit.INSTANCE;
                case 15:
                    Preconditions.requireNonNull(obj);
                    JsonUtils.notifyListener(((SlideState3) this.owner).touchListener, Constants2.CONST_A00);
                    ObjectHelpers.invokeFunction1(this.context, obj);
                    return Unit.INSTANCE;
                // Logs a media tap carrying the config key and its ordinal as tab_index, then
                // stores the config's enum name in the MutableState held in context.
                case 16:
                    ChannelConfig2 config = (ChannelConfig2) obj;
                    Preconditions.requireNonNull(config);
                    ChartTouchListener chartTouchListener = (ChartTouchListener) this.owner;
                    Integer constant = Constants2.CONST_A1N;
                    chartTouchListener.logEvent(InsightsEvent.MEDIA_TAP, constant, ObjectHelpers.newJsonObject().put(StringLookup.lookupString(264), config.key).put("tab_index", config.ordinal()));
                    ((MutableState) this.context).setValue(config.name());
                    return Unit.INSTANCE;
                case 17:
                    Preconditions.requireNonNull(obj);
                    JsonUtils.notifyListener(((SlideState3) this.owner).touchListener, Constants2.CONST_A0N);
                    ObjectHelpers.invokeFunction1(this.context, obj);
                    return Unit.INSTANCE;
                case 18:
                    Preconditions.requireNonNull(obj);
                    JsonUtils.notifyListener(((SlideState3) this.owner).touchListener, Constants2.CONST_A0j);
                    ObjectHelpers.invokeFunction1(this.context, obj);
                    return Unit.INSTANCE;
                case 19:
                    Preconditions.requireNonNull(obj);
                    JsonUtils.notifyListener(((SlideState3) this.owner).touchListener, Constants2.CONST_A01);
                    ObjectHelpers.invokeFunction1(this.context, obj);
                    return Unit.INSTANCE;
                // Builds a payload from the resolved chart tab_id, the point's timestamp and its
                // value, then logs it twice: once as a chart-point tap and once as a paired event.
                case 20:
                    ChartPoint point = (ChartPoint) obj;
                    Preconditions.requireNonNull(point);
                    ChartTabInfo tabInfo = ChartTabResolver.resolve((ChartState) ObjectHelpers.getStateValue(this.context));
                    long j = point.timestamp;
                    Number number = point.value;
                    JSONObject newJsonObject2 = ObjectHelpers.newJsonObject();
                    JSONObject put = newJsonObject2.put("tab_id", tabInfo.tabId).put("timestamp", j);
                    Preconditions.checkNotNull(put);
                    // The value is kept only when its double lies between 0 and Double.MAX_VALUE
                    // inclusive, so 3.5 is kept, while -2, NaN and positive infinity are passed as
                    // null.
                    double doubleValue = number.doubleValue();
                    JSONObject putNumberField = JsonUtils.putNumberField(((-1.7976931348623157E308d <= doubleValue && doubleValue <= Double.MAX_VALUE) && doubleValue >= 0.0d) ? number : null, "value", put);
                    ChartTouchListener chartTouchListener2 = ((SlideState3) this.owner).touchListener;
                    chartTouchListener2.logEvent(InsightsEvent.CHART_POINT_TAP, Constants2.CONST_A07, putNumberField);
                    chartTouchListener2.logEventPair(Constants2.CONST_A08, Constants2.CONST_A00, putNumberField);
                    return Unit.INSTANCE;
                // Unknown cases return null instead of Unit.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
