/*
 * Routes lifecycle callbacks to one of eight behaviours, chosen by an integer tag fixed at
 * construction, so one observer class can serve unrelated components. The two untyped payload
 * fields are cast to different types in each branch, and the tag alone decides their meaning. Some
 * branches unregister the observer themselves through ViewUtils.removeObserver. Tags 2 and 3 leave
 * the switch with break and reach a shared tail, which unregisters on ON_DESTROY. The other
 * branches return directly, so that tail never runs for them.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.MutableState;
import androidx.core.app.ComponentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.nux.activity.SignedOutFragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds no mutable state of its own. Any state that persists between callbacks lives in the flag
 * or value holders passed in as payloads, which other code may also share.
 */
public final class LifecycleObserver3 implements EventListener5, ObserverMarker {

    /**
     * Selects the switch branch. Values 0 to 6 have their own cases, and any other value,
     * including negatives, falls into the default branch.
     */
    public final int type;

    public final Object secondary;

    public final Object primary;

    /**
     * The first argument goes into primary and the second into secondary. Swapping them makes
     * every branch's casts fail with ClassCastException.
     */
    public LifecycleObserver3(int type, Object first, Object second) {
        this.type = type;
        this.secondary = second;
        this.primary = first;
    }

    @Override
    public final void onStateChanged(LifecycleEvent event, LifecycleOwner owner) {
        switch (this.type) {
            case 0: {
                FragmentPagerBase rt = (FragmentPagerBase) this.primary;
                // If the host is already destroyed, the observer stays registered and does
                // nothing.
                if (!rt.host.isDestroyed()) {
                    ViewUtils.removeObserver(this, owner);
                    ItemHolder i = (ItemHolder) this.secondary;
                    // The observer is unregistered before this check, so a holder that is detached
                    // at this moment is never bound by this observer.
                    if (i.itemView.isAttachedToWindow()) {
                        rt.bind(i);
                        return;
                    }
                }
                return;
            }
            case 1:
                Preconditions.requireNonNullValue(event);
                // ON_RESUME clears the shared flag. ON_DESTROY releases primary only while the
                // flag is still false, so other code that sets the flag after the resume prevents
                // the release.
                if (event == LifecycleEvent.ON_RESUME) {
                    FlagHolder20 flagHolder = (FlagHolder20) this.secondary;
                    flagHolder.value = false;
                } else if (event == LifecycleEvent.ON_DESTROY) {
                    FlagHolder20 flagHolder = (FlagHolder20) this.secondary;
                    if (!flagHolder.value) {
                        CollectionUtils4.release(this.primary);
                    }
                }
                return;
            case 2: {
                // Computed for every event but used only on ON_PAUSE, where it is stored as the
                // flag that a later ON_RESUME checks.
                boolean isLifecycleEvent = CollectionUtils4.isLifecycleEvent(owner, event);
                if (event == LifecycleEvent.ON_PAUSE) {
                    FlagHolder20 flagHolder = (FlagHolder20) this.primary;
                    ResumeController resume = (ResumeController) this.secondary;
                    resume.pause();
                    flagHolder.value = isLifecycleEvent;
                }
                if (event == LifecycleEvent.ON_RESUME) {
                    FlagHolder20 flagHolder = (FlagHolder20) this.primary;
                    // The controller is resumed, and the observer removed, only if the preceding
                    // pause stored true. Otherwise the observer stays attached and waits for
                    // another pause and resume cycle, or for ON_DESTROY in the shared tail.
                    if (flagHolder.value) {
                        ResumeController resume = (ResumeController) this.secondary;
                        resume.resume();
                        ViewUtils.removeObserver(this, owner);
                    }
                }
                break;
            }
            case 3: {
                Preconditions.requireNonNull(owner);
                Preconditions.requireNonNullValue(event);
                if (event == LifecycleEvent.ON_START) {
                    // The observer is removed before posting, so the function is scheduled at most
                    // once. It runs later on the main-thread handler's queue, not inside this
                    // callback.
                    ViewUtils.removeObserver(this, owner);
                    Handler h = MainThreadHandler.handler;
                    LifecycleOwner2 lh = (LifecycleOwner2) this.secondary;
                    Function0 f = (Function0) this.primary;
                    h.post(new PostRunnable(lh, f));
                    return;
                }
                break;
            }
            case 4: {
                Preconditions.requireNonNullValue(event);
                // Compares the enum position, not a named constant, so reordering LifecycleEvent
                // changes which event triggers this branch.
                if (event.ordinal() == 5) {
                    ValueHolder30 valueHolder = (ValueHolder30) this.primary;
                    Object o = valueHolder.value;
                    // Fails if the holder has not been given a view yet.
                    Preconditions.requireNotNull(o);
                    View view = (View) o;
                    long j = BottomSheets.defaultTheme;
                    ViewParent parent = view.getParent();
                    // Only a ViewGroup parent can drop the child. A missing parent, or one of
                    // another type, leaves the view in place, and the observer is still removed.
                    if (!(parent instanceof ViewGroup)) {
                        parent = null;
                    }
                    ViewGroup viewGroup = (ViewGroup) parent;
                    if (viewGroup != null) {
                        viewGroup.removeView(view);
                    }
                    // Unregisters from the owner stored in secondary, not from the owner passed to
                    // this callback.
                    ViewUtils.removeObserver(this, (LifecycleOwner) this.secondary);
                }
                return;
            }
            case 5: {
                Preconditions.requireNonNullValue(event);
                if (event == LifecycleEvent.ON_DESTROY) {
                    Function1 f = (Function1) this.primary;
                    ValueHolder30 vh = (ValueHolder30) this.secondary;
                    // The held Boolean is converted to a string value and handed, together with
                    // the function, to ComposeUtils.setFunction when the owner is destroyed.
                    ComposeUtils.setFunction(StringResolver2.toStringValue((Boolean) vh.value), f);
                }
                return;
            }
            case 6: {
                Preconditions.requireNonNullArg(event, 1);
                if (event == LifecycleEvent.ON_RESUME) {
                    SignedOutFragmentActivity activity = (SignedOutFragmentActivity) this.secondary;
                    ((ComponentActivity) activity).A00.A07(this);
                    Bundle bundle = (Bundle) this.primary;
                    FragmentManagerCompat fm = BundleUtils2.getFragmentStore(activity);
                    // Fragments are added only when the main container is empty. After a
                    // recreation that restored a fragment, nothing new is added.
                    if (fm.findFragmentById(R.id.layout_container_main) == null) {
                        FragmentTransactionRecord fragmentTransaction = new FragmentTransactionRecord(fm);
                        BaseBundle extras = ViewUtils.getIntentExtras(activity);
                        // With no extras, or extras that lack the redirection key, the landing or
                        // deep-link path runs. Only extras that contain the key lead to the
                        // registration path.
                        if (extras == null || !extras.containsKey("caa_registration_redirection_to_native")) {
                            // When the activity came from a deep link, this block is skipped and
                            // setupFragment at the end handles the bundle.
                            if (!activity.isFromDeepLink) {
                                // Sign-up landing is chosen only when sign-up is not disabled and
                                // the theme attribute, which defaults to true, allows it.
                                // Otherwise the login landing is used. Both add the fragment under
                                // a fixed tag and store its component on the activity.
                                if (!NuxFlags.isSignupDisabled() && ThemeColors2.getBooleanAttr(
                                        activity, R.attr.nuxAllowSignUpFlow, true)) {
                                    CommonUtils.initLandingFlow();
                                    FacebookLandingFragment fbflf = new FacebookLandingFragment();
                                    fbflf.setArguments(bundle);
                                    activity.fragment = fbflf.getComponent();
                                    fragmentTransaction.add(fbflf, "android.nux.FacebookLandingFragment", R.id.layout_container_main);
                                    fragmentTransaction.commit();
                                } else {
                                    CommonUtils.initLandingFlow();
                                    LoginLandingFragment lflf = new LoginLandingFragment();
                                    lflf.setArguments(bundle);
                                    activity.fragment = lflf.getComponent();
                                    fragmentTransaction.add(lflf, "android.nux.LoginLandingFragment", R.id.layout_container_main);
                                    fragmentTransaction.commit();
                                }
                                return;
                            }
                        } else {
                            // The redirection path requires a callback, and a null one throws
                            // IllegalStateException.
                            Callback8 bc = activity.callback;
                            if (bc == null) {
                                throw ViewUtils.newIllegalState();
                            }
                            // A callback that CallbackUtils accepts as valid skips registration
                            // and falls through to setupFragment.
                            if (!CallbackUtils.isValid(bc)) {
                                Integer entrance = RegistrationFlags.instance.get().entranceType;
                                Integer varnone = Constants2.VARIANT_NONE;
                                // If either the entrance type or the experiment variant is
                                // VARIANT_NONE, the default fragment is built. Otherwise the
                                // bundle first receives saved state from the callback. Both
                                // variants replace the container and push onto the
                                // "reg_gdpr_entrance" back-stack entry.
                                if (entrance == varnone || RegistrationExperiment.instance.get().getVariant() == varnone) {
                                    RegistrationFragmentFactory factory = CommonUtils.registrationFragments();
                                    Callback8 bc2 = activity.callback;
                                    Preconditions.requireNonNullSafe(bc2);
                                    IgFragment gdpr = factory.fromBundleDefault(bundle, "IgSessionManager.LOGGED_OUT_TOKEN");
                                    fragmentTransaction.replace(gdpr, R.id.layout_container_main);
                                    fragmentTransaction.addToBackStack("reg_gdpr_entrance");
                                    fragmentTransaction.commit();
                                    return;
                                } else {
                                    Callback8 bc3 = activity.callback;
                                    Preconditions.requireNonNullSafe(bc3);
                                    ViewModelFactory2.saveState(bundle, bc3);
                                    RegistrationFragmentFactory factory = CommonUtils.registrationFragments();
                                    Callback8 bc2 = activity.callback;
                                    Preconditions.requireNonNullSafe(bc2);
                                    IgFragment gdpr = factory.fromBundle(bundle, "IgSessionManager.LOGGED_OUT_TOKEN");
                                    fragmentTransaction.replace(gdpr, R.id.layout_container_main);
                                    fragmentTransaction.addToBackStack("reg_gdpr_entrance");
                                    fragmentTransaction.commit();
                                    return;
                                }
                            }
                        }
                        // Reached from the deep-link case and from a valid callback on the
                        // redirection path.
                        SignedOutFragmentActivity.setupFragment(bundle, fragmentTransaction, activity);
                        return;
                    }
                }
                return;
            }
            default: {
                MutableState valueHolder = (MutableState) this.primary;
                LifecycleOwner2 lh = (LifecycleOwner2) this.secondary;
                // Mirrors whether the owner held in secondary is at least STARTED into the Compose
                // state on every event. This branch never unregisters the observer.
                boolean b = lh.getState().isAtLeast(LifecycleState.STARTED);
                CollectionUtils4.updateState(valueHolder, b);
                return;
            }
        }
        // Only tags 2 and 3 get here. Tag 3 gets here only for events other than ON_START.
        if (event != LifecycleEvent.ON_DESTROY) {
            return;
        }
        ViewUtils.removeObserver(this, owner);
    }
}
