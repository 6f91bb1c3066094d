/*
 * Runs one of six cleanup actions when disposed, chosen by an int type fixed at construction:
 * report an event, remove a value from a keyed list, drop a fragment, reapply a prompt, navigate
 * or log, or remove a listener from a keyed set. Each branch reads owner, target and key in its
 * own way and casts them to its own classes, so the objects passed in must match the type. Every
 * type above 4 takes the listener-set branch.
 */
package app.ui;

import X.C4S;
import X._0dr;
import X._6kG;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.view.HatchMessageSourcesKey;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import java.util.AbstractCollection;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class MultiActionDisposable implements Disposable2 {
    public final int type;
    public final Object target;
    public final Object owner;
    public final String key;

    /**
     * Parameter order is owner, target, key, type, which differs from the field order.
     */
    public MultiActionDisposable(Object obj, Object obj2, String str, int i) {
        this.type = i;
        this.target = obj2;
        this.key = str;
        this.owner = obj;
    }

    @Override
    public final void dispose() {
        int i2 = this.type;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    // The static DismissFlag is cleared first, whether or not a fragment is
                    // removed afterwards.
                    DismissFlag.flag = false;
                    FragmentManagerCompat fragmentManagerCompat = (FragmentManagerCompat) this.target;
                    Fragment findFragment = fragmentManagerCompat.findFragment(this.key);
                    // A fragment under this key of any other class is treated as absent.
                    if (!(findFragment instanceof AdsWebViewFragment)) {
                        findFragment = null;
                    }
                    // All three conditions must hold: the owner's boolean state is true, the
                    // manager has not saved its state, and an AdsWebViewFragment was found.
                    // Otherwise the branch ends without building a transaction.
                    if (ComposeUtils3.getBooleanState(this.owner) && !fragmentManagerCompat.isStateSaved() && findFragment != null) {
                        _0dr transaction = new _0dr(fragmentManagerCompat);
                        transaction.A0D(findFragment);
                        transaction.A04();
                        return;
                    }
                    return;
                } else if (i2 == 3) {
                    Object stateValue = ObjectHelpers.getStateValue(this.owner);
                    if (stateValue != null) {
                        ComposerPromptSink gWViewModel = (ComposerPromptSink) this.target;
                        String str = this.key;
                        // The prompt is cleared before the new value is set. When the owner's
                        // state value is null, the prompt is left untouched.
                        gWViewModel.clearPrompt(str);
                        gWViewModel.setPrompt(str, stateValue);
                        return;
                    }
                    return;
                } else if (i2 != 4) {
                    HatchIdeaImageLoader hatchIdeaImageLoader = (HatchIdeaImageLoader) this.owner;
                    String str2 = this.key;
                    Object obj = this.target;
                    // The get, update and put for the key run under the loader's lock, so they
                    // cannot interleave with other code holding the same lock.
                    synchronized (hatchIdeaImageLoader.lock) {
                        Map map = hatchIdeaImageLoader.listenersByKey;
                        Set set = (Set) map.get(str2);
                        if (set == null) {
                            // A missing key is treated as an empty set, so _6kG.A04 never receives
                            // null.
                            set = EmptySet2.INSTANCE;
                        }
                        Set remaining = _6kG.A04(obj, set);
                        // The key is removed rather than mapped to an empty set; otherwise the
                        // returned set replaces the old one.
                        if (remaining.isEmpty()) {
                            map.remove(str2);
                        } else {
                            map.put(str2, remaining);
                        }
                    }
                    return;
                } else {
                    NavigationController navigationController = (NavigationController) this.owner;
                    String str3 = this.key;
                    C4S.A0Y(str3);
                    HatchMessageSourcesKey hatchMessageSourcesKey = new HatchMessageSourcesKey();
                    hatchMessageSourcesKey.messageId = str3;
                    // The volatile write orders the store of the message id before the key object
                    // is passed to navigation.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Logging happens only when tryNavigate returns false. The event then carries
                    // fixed default screen, name, source and entry values with a null argument.
                    if (!navigationController.tryNavigate(hatchMessageSourcesKey)) {
                        AnalyticsLogger6 logger = (AnalyticsLogger6) this.target;
                        ChatScreenName chatScreenName = ChatScreenName.CHAT;
                        AnalyticsEventName analyticsEventName = AnalyticsEventName.ENTRY_EVENT;
                        ChatActionSource chatActionSource = ChatActionSource.DEFAULT_SOURCE;
                        ChatEntryPoint chatEntryPoint = ChatEntryPoint.defaultEntry;
                        logger.logEvent(analyticsEventName, chatEntryPoint, chatActionSource, chatScreenName, null, ThreadParams.threadParams);
                        return;
                    }
                    return;
                }
            } else {
                ListHolder holder = (ListHolder) this.owner;
                String realm = this.key;
                Object value = this.target;
                Map map = holder.entries;
                AbstractCollection list = (AbstractCollection) map.get(realm);
                // A missing list means there is nothing to remove, and an emptied list is dropped
                // from entries.
                if (list != null) {
                    list.remove(value);
                    if (list.isEmpty()) {
                        map.remove(realm);
                        return;
                    }
                    return;
                }
                return;
            }
        } else {
            // Type 0 reports through the shared ControllerConfig instance, passing an empty list.
            ControllerConfig controllerConfig = ControllerConfig.instance;
            UserSession session = (UserSession) this.owner;
            controllerConfig.report((AnalyticsLogger10) this.target, session, Constants2.eventType, this.key, EmptyList2.INSTANCE);
        }
    }
}
