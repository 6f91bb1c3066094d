/*
 * Holds one single-argument function whose behaviour is picked by an opcode fixed at construction.
 * Each branch reads the same three captured values (an action string, a boolean flag and a host
 * object) and casts the host and the argument to whatever that branch needs. Depending on the
 * opcode, it fills a bundle with labels, sets labels, values and actions on a scope, dispatches a
 * navigation key, trims a results list, logs the end of an operation, updates a mutable state or
 * changes map pin selection. All fields are final, so repeated calls on one instance see the same
 * captured values. Most branches return Unit, while opcodes 6, 8 and 9 return their own result
 * objects.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;

import com.meta.maps.display.MapController;
import com.meta.maps.display.SelectionController;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher17 extends ArityLambda implements Function1 {
    public final String $action;
    public final boolean $isBlocked;
    public final Object $host;
    /**
     * Opcodes 0 through 12 have their own branches, and any other value falls through to the
     * default branch.
     */
    public final int $opcode;

    @Override
    public final Object invoke(final Object o) {
        switch (this.$opcode) {
            case 0: {
                final BaseBundle baseBundle = (BaseBundle) o;
                NullChecks.checkParameter(baseBundle, 0);
                final boolean isBlocked = this.$isBlocked;
                final Context context = ((ContextHolder) this.$host).context;
                String string;
                // A blocked action gets a fixed string resource; otherwise the label is formatted
                // with a second resource.
                if (isBlocked) {
                    string = context.getString(2131951736);
                }
                else {
                    final String action0 = this.$action;
                    final String stringCacheKey = LabelResolver.resolveLabel(action0);
                    // When resolveLabel returns null, the raw action string is passed to the
                    // formatter instead.
                    string = ContextStrings.getFormatted(context, stringCacheKey == null ? action0 : stringCacheKey, 2131951738);
                }
                baseBundle.putString("KEY_LABEL", string);
                String lookup;
                if (isBlocked) {
                    lookup = StringTable.lookup(360);
                }
                else {
                    lookup = StringTable.lookup(2690);
                }
                baseBundle.putString("action", lookup);
                // The raw action is always stored under this key, even when a resolved label was
                // used for KEY_LABEL above.
                baseBundle.putString(StringTable.lookup(3131), this.$action);
                break;
            }
            case 1: {
                final CoroutineScopeType rememberPlaceholder1 = MathUtil.asPlaceholder(o);
                // Only a blocked action gets a one-element item list; otherwise the scope is left
                // as it was.
                if (this.$isBlocked) {
                    final ConfigGateThunk w = ConfigGateThunk.create(this.$host, 275);
                    Coroutines.setItems(rememberPlaceholder1, Collections.singletonList(new AccessibilityActionItem(this.$action, w)));
                }
                break;
            }
            case 2: {
                final NavigationHost navigationHost = (NavigationHost) o;
                NullChecks.checkNotNull(navigationHost);
                // The host must be a StoryLinkParams here, or the cast throws ClassCastException.
                NavigationDispatcher.dispatch(navigationHost, StoryPreviewKeys.toStoryPreviewKey((StoryLinkParams) this.$host, this.$action, this.$isBlocked));
                break;
            }
            case 3: {
                final CoroutineScopeType coroutineScopeType = (CoroutineScopeType) o;
                NullChecks.checkParameter(coroutineScopeType, 0);
                final String action4 = this.$action;
                String title;
                // An explicit action overrides the title derived from the media source.
                if (action4 != null) {
                    title = action4;
                }
                else {
                    title = MediaTitles.getTitle((MediaSource3) this.$host);
                }
                Coroutines.setLabel(coroutineScopeType, title);
                if (this.$isBlocked) {
                    Coroutines.setMode(coroutineScopeType, 0);
                }
                break;
            }
            case 4: {
                final CoroutineScopeType rememberPlaceholder4 = MathUtil.asPlaceholder(o);
                final String action3 = this.$action;
                Coroutines.setLabel(rememberPlaceholder4, action3);
                // The flag is passed straight through as the enabled argument.
                Coroutines.setEnabled(rememberPlaceholder4, this.$isBlocked);
                final String family = ((FontSpec2) this.$host).family;
                NullChecks.checkNotNull(family);
                // The value is the fixed prefix followed by the family, for example family "serif"
                // gives "text_composer_format_option_serif".
                Coroutines.setValue(rememberPlaceholder4, StringUtils2.concat("text_composer_format_option_", family));
                Announcer.announce(rememberPlaceholder4, StringUtils2.concat("Select ", action3));
                break;
            }
            case 5: {
                final CoroutineScopeType rememberPlaceholder3 = MathUtil.asPlaceholder(o);
                Coroutines.setLabel(rememberPlaceholder3, this.$action);
                Coroutines.setEnabled(rememberPlaceholder3, this.$isBlocked);
                final String family = ((FontSpec2) this.$host).family;
                NullChecks.checkNotNull(family);
                Coroutines.setValue(rememberPlaceholder3, StringUtils2.concat("caption_highlight_font_", family));
                // Unlike opcode 4, this announcement is built from the font family, not from the
                // action.
                Announcer.announce(rememberPlaceholder3, StringUtils2.join("Use the ", family, " font for highlighted words"));
                break;
            }
            case 6: {
                final SerpFeedState serpFeedState = (SerpFeedState) this.$host;
                final String s9 = this.$action;
                final boolean isBlocked3 = this.$isBlocked;
                NullChecks.checkParameter(serpFeedState, 0);
                // The index of the first matching item is found first. If nothing matches, the
                // state is returned unchanged.
                int index = 0;
                int lastIndex = -1;
                final List results = serpFeedState.results;
                final Iterator iterator = results.iterator();
                // A blocked action only matches TitledItem2 entries by their key; otherwise every
                // item is compared through extractLabel. Both loops call equals on the action, so
                // the action must be non-null here.
                if (isBlocked3) {
                    while (true) {
                        if (!iterator.hasNext()) {
                            return serpFeedState;
                        }
                        final ListItem3 listItem3 = (ListItem3) iterator.next();
                        if (listItem3 instanceof TitledItem2 && s9.equals(TitleKey2.keyOf(((TitledItem2) listItem3).item))) {
                            break;
                        }
                        ++index;
                    }
                }
                else {
                    while (true) {
                        if (!iterator.hasNext()) {
                            return serpFeedState;
                        }
                        if (s9.equals(WrapperMapper.extractLabel((ListItem3) iterator.next()))) {
                            break;
                        }
                        ++index;
                    }
                }
                // Drop everything up to the matching item; when the list holds a divider,
                // also drop up to the last divider or linked prompt.
                int n = index + 1;
                if (n > 0) {
                    if (!(results instanceof Collection) || !results.isEmpty()) {
                        final Iterator iterator2 = results.iterator();
                        do {
                            if (!iterator2.hasNext()) {
                                return SerpFeedState.withResults(serpFeedState, ListUtils5.dropFirst(results, n));
                            }
                        } while (!(iterator2.next() instanceof DividerItem2));
                        final ListIterator listIterator = ListIterators.listIteratorOf(results);
                        // After previous(), nextIndex() is the index of the element just returned,
                        // so lastIndex becomes the position of that divider or linked prompt.
                        while (listIterator.hasPrevious()) {
                            final ListItem3 listItem4 = (ListItem3) listIterator.previous();
                            // A PromptLinkMarker stops the walk only when its item value is
                            // non-null.
                            if (listItem4 instanceof DividerItem2 || listItem4 instanceof PromptLinkMarker && ((PromptLinkMarker) listItem4).item.value != null) {
                                lastIndex = listIterator.nextIndex();
                                break;
                            }
                        }
                        // The larger cut wins. For example, in [B, X, Divider, C] with B matching,
                        // n is 1 and lastIndex is 2, so n becomes 3 and only C remains. If neither
                        // kind of item is found, lastIndex stays -1 and n is unchanged.
                        n = Math.max(n, lastIndex + 1);
                    }
                    return SerpFeedState.withResults(serpFeedState, ListUtils5.dropFirst(results, n));
                }
                return serpFeedState;
            }
            case 7: {
                final Scope2 scope2 = (Scope2) o;
                NullChecks.checkParameter(scope2, 0);
                final ActivationTracker activationTracker = (ActivationTracker) this.$host;
                final boolean isBlocked2 = this.$isBlocked;
                final String action2 = this.$action;
                String status;
                // Status is "blocked" when the flag is set or the action is exactly "Blocked".
                // Otherwise it is "error" for any non-null action and "success" for null.
                if (!isBlocked2 && !"Blocked".equals(action2)) {
                    status = action2 != null ? "error" : "success";
                }
                else {
                    status = "blocked";
                }
                String reason;
                // The reason follows its own rules. For example, the flag set with "AuthFailed"
                // gives "blocked" and "unsupported_ui_flow", and the flag clear with "Transient"
                // gives "error" and "retryable_error".
                if (isBlocked2) {
                    reason = "unsupported_ui_flow";
                }
                else if (action2 == null) {
                    reason = null;
                }
                else {
                    switch (action2) {
                        case "HostAuthFailed":
                        case "AuthFailed":
                            reason = "authentication_failed";
                            break;
                        case "Transient":
                            reason = "retryable_error";
                            break;
                        case "Unavailable":
                            reason = "credential_unavailable";
                            break;
                        default:
                            // Unlisted actions, including "Blocked" with the flag clear, get a
                            // null reason.
                            reason = null;
                            break;
                    }
                }
                // The flag is cleared before logging, so later calls on the same tracker log
                // nothing until something sets isClosed again.
                if (activationTracker.isClosed) {
                    activationTracker.isClosed = false;
                    ActivationTracker.logFact(scope2, activationTracker, null, "operation_end", "lease", status, reason, null);
                }
                break;
            }
            case 8: {
                final StateHolder33 stateHolder = (StateHolder33) this.$host;
                final String action = this.$action;
                if (this.$isBlocked) {
                    final MutableState state = stateHolder.state;
                    // The state is cleared only when it still holds this action, so a value that
                    // some other action set afterwards is kept.
                    if (StateChecks.stateEqualsString(state, action)) {
                        state.setValue(null);
                    }
                }
                else {
                    stateHolder.state.setValue(action);
                }
                // Both paths return a handle that captures the action and the holder.
                return new ReleaseHandle(action, stateHolder, 4);
            }
            case 9: {
                final String action6 = this.$action;
                // A non-null action selects that pin. A null action clears the selection only when
                // the flag is set, and otherwise does nothing.
                if (action6 != null) {
                    final PinLayerController pinLayerController = (PinLayerController) this.$host;
                    // The controller's selected id is updated even when the map, or its selection
                    // controller, is missing.
                    PinLayerController.setSelectedId(pinLayerController, action6, false);
                    final MapHolder5 mapHost = pinLayerController.mapHost;
                    // Each step of the holder, map and selection-controller chain may be null, and
                    // a null link just skips the map-side selection.
                    if (mapHost != null) {
                        final MapController map = mapHost.getMap();
                        if (map != null) {
                            final SelectionController selectionController = map.getSelectionController();
                            if (selectionController != null) {
                                selectionController.selectById(action6);
                            }
                        }
                    }
                }
                else if (this.$isBlocked) {
                    final PinLayerController pinLayerController2 = (PinLayerController) this.$host;
                    PinLayerController.setSelectedId(pinLayerController2, null, false);
                    final MapHolder5 mapHost2 = pinLayerController2.mapHost;
                    if (mapHost2 != null) {
                        final MapController map2 = mapHost2.getMap();
                        if (map2 != null) {
                            final SelectionController selectionController2 = map2.getSelectionController();
                            if (selectionController2 != null) {
                                selectionController2.clearSelection();
                            }
                        }
                    }
                }
                return new FlagResult(68);
            }
            case 10: {
                final CoroutineScopeType rememberPlaceholder2 = MathUtil.asPlaceholder(o);
                // Same pattern as opcode 1, with a different code passed to
                // ConfigGateThunk.create.
                if (this.$isBlocked) {
                    final ConfigGateThunk w = ConfigGateThunk.create(this.$host, 1171);
                    Coroutines.setItems(rememberPlaceholder2, Collections.singletonList(new AccessibilityActionItem(this.$action, w)));
                }
                break;
            }
            case 11: {
                final CoroutineScopeType rememberPlaceholder5 = (CoroutineScopeType) o;
                ReceiverChecks.checkReceiver(rememberPlaceholder5);
                Coroutines.setLabel(rememberPlaceholder5, this.$action);
                // The label is always set. A blocked action then launches with the host, and
                // otherwise the scope is cleared.
                if (this.$isBlocked) {
                    ConfigGateThunk.launch(rememberPlaceholder5, this.$host, 1176);
                    break;
                }
                Coroutines.clear(rememberPlaceholder5);
                break;
            }
            case 12: {
                final ListContentScope contentScope = (ListContentScope) o;
                NullChecks.checkNotNull(contentScope);
                final String action5 = this.$action;
                final boolean isBlocked4 = this.$isBlocked;
                final Object host = this.$host;
                // The captured values are wrapped in a RenderLambda and handed to the content
                // scope rather than run here.
                ModifierChain2.emitIndexedValue(contentScope, new RenderLambda(host, action5, 2, isBlocked4), -444905334);
                break;
            }
            default: {
                final CoroutineScopeType rememberPlaceholder = (CoroutineScopeType) o;
                NullChecks.checkParameter(rememberPlaceholder, 0);
                final String s = this.$action;
                Coroutines.setLabel(rememberPlaceholder, s);
                // The mode is set to 0 unconditionally, unlike opcode 3, where that happens only
                // for a blocked action.
                Coroutines.setMode(rememberPlaceholder, 0);
                final boolean isBlocked5 = this.$isBlocked;
                final Object host2 = this.$host;
                // The click action is keyed by the action string and captures the host and flag
                // for later use.
                Coroutines.setClickAction(rememberPlaceholder, s, new ClickLambda(61, host2, isBlocked5));
                break;
            }
        }
        // Opcodes whose branches break, rather than return, all end here with Unit.
        return Unit.INSTANCE;
    }

    public ActionDispatcher17(final Object $host, final String $action, final int $opcode, final boolean $isBlocked) {
        // Arity 1 matches the single argument that invoke expects.
        super(1);
        this.$opcode = $opcode;
        this.$isBlocked = $isBlocked;
        this.$action = $action;
        this.$host = $host;
    }

    /**
     * Differs from the first constructor only in parameter order and in typing the host as a
     * Function0. The stored fields are the same.
     */
    public ActionDispatcher17(final String $action, final Function0 $host, final int $opcode, final boolean $isBlocked) {
        super(1);
        this.$opcode = $opcode;
        this.$action = $action;
        this.$isBlocked = $isBlocked;
        this.$host = $host;
    }
}
