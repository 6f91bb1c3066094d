/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds an integer
 * branch and an untyped target; onClick switches on the branch, casts the target to the type that
 * branch expects and runs that screen's handler. Most branches run between TraceUtils.beginTrace
 * and TraceUtils.endTrace, each with its own pair of constants, while branches 63 to 66 return
 * early and record no trace. Branch 0 builds a stall-configuration overlay whose buttons call back
 * into this class with branches 1 and 2, and those three branches share static state in
 * DevToolboxState. The other branches hand off to fragments, view models, loggers and a video
 * player, and many first check a required field and throw through Preconditions and
 * ExceptionFactory when it is null.
 */
package app.ui;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgLinearLayout;
import com.dalnera.igds.components.bottombutton.IgdsBottomButtonLayout;
import com.dalnera.nux.fragment.AddProfilePhotoFragment;
import com.dalnera.nux.fragment.secondaryaccount.creatortopics.domain.SecondaryAccountCreatorTopicsViewModel;
import com.dalnera.nux.reelstuning.data.NuxReelsTuningInterestsCache;
import com.dalnera.nux.youralgo.domain.YourAlgoNuxViewModel;
import com.dalnera.profile.edit.save.ui.EditProfileSaveButtonViewBinder;
import com.dalnera.ui.simplevideolayout.SimpleVideoLayout;

import java.util.Iterator;
import java.util.Map;

/**
 * One listener type serves every branch, so wiring a view means choosing a branch number and
 * passing the object that branch casts. The object passed in must match the cast in the selected
 * case, or the click fails with a ClassCastException.
 */
public final class ClickDispatcher7 implements View.OnClickListener {
    /**
     * Picks the case that onClick runs. Values 0 to 67 have their own cases, and any other value,
     * negative ones included, falls through to the default glass-linking connect handler.
     */
    public final int branch;
    /**
     * Receiver of the click, kept as Object so one field can hold a Context, a fragment, a dialog
     * or a controller. Each case casts it, and some cases, such as branch 2, never read it.
     */
    public final Object target;

    public ClickDispatcher7(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    /**
     * Shortcut that builds a dispatcher and binds it to the view through ClickBinder. The overlay
     * built in branch 0 uses it to wire its own buttons to branches 1 and 2.
     */
    public static void attachListener(View view, Object target, int branch) {
        ClickBinder.bind(new ClickDispatcher7(target, branch), view);
    }

    @Override
    public final void onClick(View v) {
        int traceId;
        int endCode;
        // A case that throws leaves onClick before the shared endTrace call. Cases that return
        // early (63 to 66) never start a trace.
        switch (this.branch) {
            case 0: {
                // Builds the main-thread stall configuration panel in code and adds it to the root
                // group held in DevToolboxState. The target must be a Context; it is forwarded to
                // the Turn Off button and to the Start Stall listener.
                traceId = TraceUtils.beginTrace(1949428039);
                Context context = (Context) this.target;
                // Must run before DevToolboxState.application is read, because the application and
                // the theme wrapper below depend on it.
                DevToolboxState.ensureInitialized();
                Application application = DevToolboxState.application;
                // Views are built against the application wrapped in the platform Theme rather
                // than against the clicked Context, so the panel can be inflated whatever the
                // target context is.
                Context wrapper = new ContextThemeWrapper(application, android.R.style.Theme);
                // Converts dp sizes to pixels. At density 2.0 the panel is 280 × 2 = 560 px wide
                // and 320 × 2 = 640 px tall, and the int cast drops any fraction.
                float displayDensity = DisplayHelper.getDisplayDensity(application);
                int overlayWidth = (int) (280.0f * displayDensity);
                int overlayHeight = (int) (320.0f * displayDensity);

                ScrollView scrollView = new ScrollView(wrapper);
                // The translucent white background (alpha 240) and the 1001 elevation are set
                // through ViewVisibilityHelper together with a per-call integer tag instead of
                // through the plain View setters.
                ViewVisibilityHelper.setBackgroundColorTagged(scrollView, Color.argb(240, 255, 255, 255), -609456613);
                ViewVisibilityHelper.setElevationTagged(scrollView, 1001.0f, -1969935809);

                // The factory's listener receives the sizer and, when the Context is an Activity,
                // the activity itself. The attach-state listener registered below on the scroll
                // view is given the same two objects.
                LifecycleListener popupForTarget = LifecycleListenerFactory.create(context, false, true);
                // OverlaySizer takes height before width, plus a 20 dp margin converted to pixels
                // (40 px at density 2.0).
                OverlaySizer overlaySizer = new OverlaySizer(scrollView, overlayHeight, overlayWidth, (int) (20.0f * displayDensity));
                popupForTarget.attachSession(overlaySizer);
                if (context instanceof Activity) {
                    popupForTarget.attachActivity((Activity) context);
                }
                // Ties the sizer and listener to the scroll view's attach and detach events, so
                // their work follows the panel being added to or removed from a window.
                scrollView.addOnAttachStateChangeListener(new AttachStateListener(1, popupForTarget, overlaySizer));

                LinearLayout linearLayout = new LinearLayout(wrapper);
                // Orientation 1 is LinearLayout.VERTICAL, so the title, buttons and input fields
                // stack top to bottom.
                linearLayout.setOrientation(1);
                int padding = (int) (12.0f * displayDensity);
                linearLayout.setPadding(padding, padding, padding, padding);

                TextView textView = new TextView(wrapper);
                textView.setText("Configure Main Thread Stall");
                textView.setTextSize(14.0f);
                // -16777216 is opaque black as an ARGB int. Each label and field in this panel
                // uses the same value.
                textView.setTextColor(-16777216);
                int smallPadding = (int) (6.0f * displayDensity);
                textView.setPadding(0, 0, 0, smallPadding);
                linearLayout.addView(textView);

                Button button = new Button(wrapper);
                button.setText("Turn Off Overlay");
                button.setTextSize(11.0f);
                ViewVisibilityHelper.setBackgroundColorTagged(button, Color.argb(255, 128, 128, 128), 1845568134);
                // -1 is opaque white as an ARGB int, used as the button text colour.
                button.setTextColor(-1);
                int paddingVertical = (int) (4.0f * displayDensity);
                button.setPadding(smallPadding, paddingVertical, smallPadding, paddingVertical);
                // Tapping this button dispatches branch 2, which disables the toolbox and removes
                // the overlay. The context passed here goes unread by that branch.
                attachListener(button, context, 2);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height, with an
                // 8 dp gap below.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                int bottomMargin = (int) (8.0f * displayDensity);
                layoutParams.bottomMargin = bottomMargin;
                linearLayout.addView(button, layoutParams);

                Button button2 = new Button(wrapper);
                // The label starts with both counters shown as 0. Branch 1 writes the same zeroed
                // text back after a reset.
                button2.setText(StringUtils2.concatFormat("Reset Event Counters (Y:", " R:", ")", 0, 0));
                button2.setTextSize(11.0f);
                ViewVisibilityHelper.setBackgroundColorTagged(button2, Color.argb(255, 255, 165, 0), 191866201);
                button2.setTextColor(-1);
                button2.setPadding(smallPadding, paddingVertical, smallPadding, paddingVertical);
                // The button is its own target so that branch 1 can cast the target to TextView
                // and rewrite this label.
                attachListener(button2, button2, 1);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                layoutParams2.bottomMargin = bottomMargin;
                linearLayout.addView(button2, layoutParams2);

                TextView textView2 = new TextView(wrapper);
                textView2.setText("Stall Duration (ms):");
                textView2.setTextSize(12.0f);
                textView2.setTextColor(-16777216);
                linearLayout.addView(textView2);

                EditText editText = new EditText(wrapper);
                editText.setHint("e.g., 1000");
                // Prefilled values (1000, 5 and 500 in the three fields) let Start Stall run
                // without typing anything. The hint only appears once the user clears the field.
                editText.setText("1000");
                editText.setTextSize(12.0f);
                // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the soft keyboard offers digits
                // for the duration.
                editText.setInputType(2);
                editText.setTextColor(-16777216);
                ViewVisibilityHelper.setBackgroundColorTagged(editText, Color.WHITE, 874904825);
                editText.setPadding(smallPadding, paddingVertical, smallPadding, paddingVertical);
                linearLayout.addView(editText);

                TextView textView3 = new TextView(wrapper);
                textView3.setText("Repeat Count:");
                textView3.setTextSize(12.0f);
                textView3.setTextColor(-16777216);
                textView3.setPadding(0, smallPadding, 0, 0);
                linearLayout.addView(textView3);

                EditText editText2 = new EditText(wrapper);
                editText2.setHint("e.g., 5");
                editText2.setText("5");
                editText2.setTextSize(12.0f);
                editText2.setInputType(2);
                editText2.setTextColor(-16777216);
                ViewVisibilityHelper.setBackgroundColorTagged(editText2, Color.WHITE, -1712996227);
                editText2.setPadding(smallPadding, paddingVertical, smallPadding, paddingVertical);
                linearLayout.addView(editText2);

                TextView textView4 = new TextView(wrapper);
                textView4.setText("Interval between each stall (ms):");
                textView4.setTextSize(12.0f);
                textView4.setTextColor(-16777216);
                textView4.setPadding(0, smallPadding, 0, 0);
                linearLayout.addView(textView4);

                EditText editText3 = new EditText(wrapper);
                editText3.setHint("e.g., 500");
                editText3.setText("500");
                editText3.setTextSize(12.0f);
                editText3.setInputType(2);
                editText3.setTextColor(-16777216);
                ViewVisibilityHelper.setBackgroundColorTagged(editText3, Color.WHITE, 1081537712);
                editText3.setPadding(smallPadding, paddingVertical, smallPadding, paddingVertical);
                linearLayout.addView(editText3);

                LinearLayout linearLayout2 = new LinearLayout(wrapper);
                // Orientation 0 is horizontal, placing Start Stall and Cancel side by side under a
                // 12 dp top padding.
                linearLayout2.setOrientation(0);
                linearLayout2.setPadding(0, padding, 0, 0);

                Button button3 = new Button(wrapper);
                button3.setText("Start Stall");
                ViewVisibilityHelper.setBackgroundColorTagged(button3, Color.argb(255, 0, 200, 0), 221166475);
                button3.setTextColor(-1);
                // StartStallListener keeps the three EditText views rather than their text, so it
                // reads whatever the user has entered at the moment Start Stall is tapped.
                ClickBinder.bind(new StartStallListener(0, context, editText, editText2, editText3), button3);

                Button button4 = new Button(wrapper);
                button4.setText("Cancel");
                ViewVisibilityHelper.setBackgroundColorTagged(button4, Color.argb(255, 200, 0, 0), -2071600744);
                button4.setTextColor(-1);
                // Cancel uses a shared singleton listener; it holds nothing from this panel.
                ClickBinder.bind(CancelStallListener.INSTANCE, button4);

                // Width 0 with weight 1.0 on both buttons splits the row evenly. The 10 dp right
                // margin on Start Stall separates the two.
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, -2, 1.0f);
                layoutParams3.rightMargin = (int) (10.0f * displayDensity);
                linearLayout2.addView(button3, layoutParams3);
                linearLayout2.addView(button4, new LinearLayout.LayoutParams(0, -2, 1.0f));

                linearLayout.addView(linearLayout2);
                scrollView.addView(linearLayout);

                FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(overlayWidth, overlayHeight);
                // Gravity 17 is Gravity.CENTER, placing the fixed-size panel in the middle of the
                // root FrameLayout.
                layoutParams4.gravity = 17;
                ViewGroup viewGroup = DevToolboxState.rootGroup;
                // With no root group the panel is built but never shown. configLayout is still set
                // below, so DevToolboxState then refers to a layout that is not attached.
                if (viewGroup != null) {
                    viewGroup.addView(scrollView, layoutParams4);
                }
                // Records the panel's inner layout in shared state. Branch 2 clears it to null
                // when the overlay is turned off.
                DevToolboxState.configLayout = linearLayout;
                Logger7.log("ForcedCrash", "Config dialog shown");
                endCode = 1600396124;
                break;
            }
            case 1: {
                // Resets the stall event counters. The reset only reaches the overlay when it is
                // shown and its view exists, while the log line and the label update happen in
                // every case.
                traceId = TraceUtils.beginTrace(-8681718);
                if (DevToolboxState.overlayShown) {
                    View view = DevToolboxState.overlayView;
                    if (view != null) {
                        // Posting the shared runnable to the overlay view queues the reset on that
                        // view's thread instead of running it inside this click.
                        view.post(ResetCountersRunnable.INSTANCE);
                    }
                }
                // The target is the Reset button created in branch 0; its text is set back to the
                // zeroed label shown when the panel was built.
                Logger7.log("ForcedCrash", "Event counters reset");
                ((TextView) this.target).setText(StringUtils2.concatFormat("Reset Event Counters (Y:", " R:", ")", 0, 0));
                endCode = -2132520244;
                break;
            }
            case 2: {
                // Turns the dev toolbox off: clears the stored session flag, removes any visible
                // overlay, unregisters the activity lifecycle callbacks and drops the cached
                // views.
                traceId = TraceUtils.beginTrace(175717335);
                SessionFlags sessionFlags = ObjectHelpers.getSharedInstance();
                // Writes false into the shared session flags for FLAG_DEV_TOOLBOX, so the disabled
                // state is stored apart from the in-memory toolboxEnabled field set next.
                ParcelObjectReader.setFlag(sessionFlags, sessionFlags.flags, SessionFlags.FLAG_DEV_TOOLBOX, 129, false);
                Logger7.log("ForcedCrash", "FADs Dev Toolbox disabled via overlay");
                DevToolboxState.toolboxEnabled = false;
                // Only a shown overlay with a non-null host is detached from the root group;
                // overlayShown is cleared whether or not a host existed.
                if (DevToolboxState.overlayShown) {
                    ViewGroup viewGroup2 = DevToolboxState.overlayHost;
                    if (viewGroup2 != null) {
                        ShimmerAdapterHelper.removeView(DevToolboxState.rootGroup, viewGroup2);
                    }
                    DevToolboxState.overlayShown = false;
                }
                DevToolboxState.overlayHost = null;
                // Initialization is ensured before DevToolboxState.application is read for
                // unregistering the callbacks.
                DevToolboxState.ensureInitialized();
                // The callbacksRegistered guard keeps a second tap from unregistering twice; the
                // flag is reset so a later registration can happen again.
                if (DevToolboxState.callbacksRegistered) {
                    DevToolboxState.application.unregisterActivityLifecycleCallbacks(DevToolboxState.lifecycleCallbacks);
                    DevToolboxState.callbacksRegistered = false;
                }
                DevToolboxState.overlayHost = null;
                DevToolboxState.configLayout = null;
                Logger7.log("ForcedCrash", "Overlay removed");
                endCode = 1968723024;
                break;
            }
            case 3: {
                // Clears the state held by the task's cleaner, then stores a boolean preference as
                // true for the task's session key. apply() commits the edit asynchronously.
                traceId = TraceUtils.beginTrace(21301525);
                PrefsClearTask prefsClearTask = (PrefsClearTask) this.target;
                prefsClearTask.cleaner.clear();
                PreferenceEditor editor = ParcelObjectReader.getEditor(PrefsEditor3.create(prefsClearTask.sessionKey));
                editor.putBoolean(StringConstants2.getStringByIndex(331), true);
                editor.apply();
                endCode = 851297857;
                break;
            }
            case 4:
                // Hides the popup owned by the target controller.
                traceId = TraceUtils.beginTrace(-1101281729);
                ((PopupController) this.target).hide();
                endCode = -1857574638;
                break;
            case 5: {
                // Shows a loading dialog with a resource message, then dispatches ShowProgressTask
                // holding both the fragment and the dialog, so the task can act on that same
                // dialog later.
                traceId = TraceUtils.beginTrace(508062113);
                DebugFragment hp = (DebugFragment) this.target;
                Context context = hp.requireContext();
                LoadingDialog af = new LoadingDialog(context);
                af.setMessage(hp.getString(2131957372));
                DialogHelper.show(af);
                // The task is handed to Dispatcher9 with a null second argument and fixed values
                // 255, 1 and false.
                Dispatcher9.dispatchTask(new ShowProgressTask(hp, af), null, 255, 1, false);
                endCode = -465852651;
                break;
            }
            case 6:
                // Dismisses the sheet held by the share-sheet host.
                traceId = TraceUtils.beginTrace(-1213938467);
                ((ShareSheetHost) this.target).sheet.dismissSheet();
                endCode = -1953369268;
                break;
            case 7:
                // Branches 7 to 10 run the same dismissAd call; only their trace constants differ,
                // so each wired button can be told apart in traces.
                traceId = TraceUtils.beginTrace(-1508281296);
                PlayableAdHost.dismissAd((PlayableAdHost) this.target);
                endCode = 1782182017;
                break;
            case 8:
                traceId = TraceUtils.beginTrace(246637460);
                PlayableAdHost.dismissAd((PlayableAdHost) this.target);
                endCode = -1909070952;
                break;
            case 9:
                traceId = TraceUtils.beginTrace(-568225002);
                PlayableAdHost.dismissAd((PlayableAdHost) this.target);
                endCode = -1019531990;
                break;
            case 10:
                traceId = TraceUtils.beginTrace(1954543185);
                PlayableAdHost.dismissAd((PlayableAdHost) this.target);
                endCode = -846432566;
                break;
            case 11: {
                // Back button of the playable ad: logs the tap, asks the nav bar to close, then
                // forwards to the activity's back handling. A missing user-flow logger throws
                // before any of these steps run.
                traceId = TraceUtils.beginTrace(-2122220508);
                PlayableAdHost rph = (PlayableAdHost) this.target;
                PlayableAdUserFlowLogger playableAdUserFlowLogger = rph.playableAdUserFlowLogger;
                if (playableAdUserFlowLogger == null) {
                    Preconditions.failMissing("playableAdUserFlowLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                playableAdUserFlowLogger.logEvent("button_clicked_back");
                PlayableAdHost.notifyNavBar(NavBarAction.CLOSE_NAV_BAR, rph);
                // requireActivity throws if the host fragment is no longer attached, so this step
                // needs the fragment to still be in an activity.
                rph.requireActivity().onBackPressed();
                endCode = 646035848;
                break;
            }
            case 12:
                // Branches 12, 17 and 18 all reset the photo controller; they differ only in trace
                // constants.
                traceId = TraceUtils.beginTrace(1758009787);
                ((ProfilePhotoHost) this.target).photoController.reset();
                endCode = -346685189;
                break;
            case 13:
                // Moves the photo controller to the tertiary state code; branch 15 sets the
                // primary code.
                traceId = TraceUtils.beginTrace(-626560635);
                ((ProfilePhotoHost) this.target).photoController.setState(Constants2.TERTIARY_CODE);
                endCode = 1176696083;
                break;
            case 14: {
                // Handles the add-avatar tap: dispatches a register-avatar event, logs a detailed
                // analytics event, then opens the photo picker if one exists.
                traceId = TraceUtils.beginTrace(457817212);
                AddProfilePhotoFragment addProfilePhotoFragment = ((ProfilePhotoHost) this.target).photoController.fragment;
                UserSession userSession = addProfilePhotoFragment.userSession;
                // userSession is checked again before every use instead of once, and each null
                // check throws with the field name.
                if (userSession == null) {
                    Preconditions.failMissing("userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                String string = StringTable.getString(339);
                EventDispatcher.dispatch(EventType.REGISTER_AVATAR, userSession, string);
                UserSession userSession2 = addProfilePhotoFragment.userSession;
                if (userSession2 == null) {
                    Preconditions.failMissing("userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                EventLoggerFactory eventLoggerFactory = EventLoggerFactory.create(userSession2);
                // The first double field holds the time since the flow's start. For example,
                // current time 10000 and start time 7500 give 2500.0.
                long currentTimeMillis = System.currentTimeMillis();
                double startTime = DataSourceFactory3.getStartTime();
                AnalyticsEvent3 analyticsEvent3 = eventLoggerFactory.newEvent("register_avatar_clicked");
                analyticsEvent3.putDouble(currentTimeMillis - startTime, StringTable.getString(269));
                analyticsEvent3.putString("waterfall_id", DataSourceFactory3.getWaterfallId());
                String sessionId = AnalyticsHelper.getCurrentSessionId();
                analyticsEvent3.putString(StringTable.getString(1028), sessionId);
                analyticsEvent3.putLong("current_time", currentTimeMillis);
                AnalyticsHelper.attachSessionContext(analyticsEvent3);
                Boolean valueOf = ComposeFactory.getBooleanFlag();
                analyticsEvent3.putBoolean(StringTable3.lookupString(61), valueOf);
                // isStandalone comes straight from the fragment, telling standalone use apart from
                // use inside a larger flow in this event.
                analyticsEvent3.putBoolean("is_standalone", addProfilePhotoFragment.isStandalone);
                analyticsEvent3.putString("module", StringTable.getString(648));
                UserSession userSession3 = addProfilePhotoFragment.userSession;
                if (userSession3 == null) {
                    Preconditions.failMissing("userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                analyticsEvent3.putString("source", AnalyticsHelper.getSourceName(userSession3));
                analyticsEvent3.putDouble(startTime, "start_time");
                analyticsEvent3.putString("step", "profile_photo");
                // The event is logged before the picker opens, so a missing picker still leaves a
                // logged click.
                analyticsEvent3.logEvent();
                PhotoPicker photoPicker = addProfilePhotoFragment.photoPicker;
                // With no photo picker the click ends after logging. Otherwise the picker gets a
                // cancel listener, a picked callback bound to the fragment and a flag saying
                // whether picker options exist.
                if (photoPicker != null) {
                    Context requireContext = addProfilePhotoFragment.requireContext();
                    boolean isNotEmpty = CollectionUtils4.isNotEmpty(addProfilePhotoFragment.pickerOptions);
                    PhotoPickedCallback pickedCallback = new PhotoPickedCallback(addProfilePhotoFragment);
                    photoPicker.open(requireContext, new ProfilePhotoCancelListener(addProfilePhotoFragment, 0), pickedCallback, isNotEmpty, true, false);
                }
                endCode = -1760123898;
                break;
            }
            case 15:
                traceId = TraceUtils.beginTrace(1317959651);
                ((ProfilePhotoHost) this.target).photoController.setState(Constants2.PRIMARY_CODE);
                endCode = 1813634279;
                break;
            case 16: {
                traceId = TraceUtils.beginTrace(651343119);
                ProfilePhotoHost vau = (ProfilePhotoHost) this.target;
                PhotoController photoController = vau.photoController;
                CompoundButton compoundButton = vau.shareSwitch;
                if (compoundButton == null) {
                    Preconditions.failMissing("shareSwitch");
                    throw ExceptionFactory.createAndThrow();
                }
                // Reads the share switch at tap time and passes its checked state to the
                // fragment's sharing setting.
                boolean isChecked = compoundButton.isChecked();
                AddProfilePhotoFragment.setSharingEnabled(photoController.fragment, isChecked);
                endCode = 1639360993;
                break;
            }
            case 17:
                traceId = TraceUtils.beginTrace(-1407243598);
                ((ProfilePhotoHost) this.target).photoController.reset();
                endCode = -1218232382;
                break;
            case 18:
                traceId = TraceUtils.beginTrace(2024438898);
                ((ProfilePhotoHost) this.target).photoController.reset();
                endCode = 1321801960;
                break;
            case 19:
                traceId = TraceUtils.beginTrace(-2079646472);
                // Branches 19, 21 and 22 all route to onBackTapped. Branch 21 first checks that
                // the fragment is still added.
                EditProfileNuxFragment.onBackTapped((EditProfileNuxFragment) this.target);
                endCode = 1305973521;
                break;
            case 20: {
                // Binds the save button. It stops silently when the fragment has no activity or no
                // view lifecycle owner yet, using a distinct end code for each early exit.
                traceId = TraceUtils.beginTrace(-1133419856);
                EditProfileNuxFragment ho = (EditProfileNuxFragment) this.target;
                FragmentActivity act = ho.getActivity();
                if (act == null) {
                    endCode = -444137248;
                    break;
                }
                // The view lifecycle owner comes from the fragment's LiveData and is null before
                // the view is created or after it is destroyed, which is why the null case ends
                // the click without binding.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) ho.mViewLifecycleOwnerLiveData.getValue();
                if (lifecycleOwner == null) {
                    endCode = -438357148;
                    break;
                }
                EditProfileSaveButtonViewBinder editProfileSaveButtonViewBinder = (EditProfileSaveButtonViewBinder) ho.saveButtonBinder.getValue();
                ProfileEditBuilder iuf = InteropHelpers.getMediaFlow(ho);
                IndexedSupplier supplier = ObjectHelpers.newIntHolderB(188);
                // The media flow must be non-null; requireNonNull throws before bind is called
                // when it is missing.
                Preconditions.requireNonNull(iuf);
                EditProfileSaveButtonViewBinder.bind(lifecycleOwner, ActionBarBuilder.build(act), iuf, editProfileSaveButtonViewBinder, supplier);
                endCode = 956170920;
                break;
            }
            case 21: {
                traceId = TraceUtils.beginTrace(1115634217);
                EditProfileNuxFragment ho2 = (EditProfileNuxFragment) this.target;
                // A fragment that has been removed ends the click under its own end code without
                // running the back handler.
                if (!ho2.isAdded()) {
                    endCode = 8393407;
                    break;
                }
                EditProfileNuxFragment.onBackTapped(ho2);
                endCode = -1235874135;
                break;
            }
            case 22:
                traceId = TraceUtils.beginTrace(-1216559576);
                EditProfileNuxFragment.onBackTapped((EditProfileNuxFragment) this.target);
                endCode = -1335206453;
                break;
            case 23: {
                // Logs the screen event for the secondary-account flow with its flow type and
                // pending step, then updates the host state with false.
                traceId = TraceUtils.beginTrace(-535972278);
                SecondaryAccountFlowHost k = (SecondaryAccountFlowHost) this.target;
                DeviceConfig interactor = ObjectHelpers.getInteractor(k.interactorLazy);
                String str = k.getLoggingInfo().flowType;
                String pendingStep = k.pendingStep;
                // A null pending step fails the registration flow and throws, so nothing is logged
                // and the state is left unchanged.
                if (pendingStep == null) {
                    Collector.failRegistrationFlow();
                    throw ExceptionFactory.createAndThrow();
                }
                AnalyticsEventFactory.logScreenEvent(interactor, k, null, str, pendingStep);
                SecondaryAccountFlowHost.updateState(k, false);
                endCode = 1762531075;
                break;
            }
            case 24:
                traceId = TraceUtils.beginTrace(-1385536514);
                // Branches 24 and 26 run the primary pronoun action, and 25 and 27 run the
                // secondary one. Paired buttons share a handler and differ only in trace
                // constants.
                PronounsFragment.onPrimaryAction((PronounsFragment) this.target);
                endCode = -254368858;
                break;
            case 25:
                traceId = TraceUtils.beginTrace(-804355305);
                PronounsFragment.onSecondaryAction((PronounsFragment) this.target);
                endCode = -734461114;
                break;
            case 26:
                traceId = TraceUtils.beginTrace(890272147);
                PronounsFragment.onPrimaryAction((PronounsFragment) this.target);
                endCode = -105975590;
                break;
            case 27:
                traceId = TraceUtils.beginTrace(-602948359);
                PronounsFragment.onSecondaryAction((PronounsFragment) this.target);
                endCode = -949548531;
                break;
            case 28: {
                traceId = TraceUtils.beginTrace(1631720696);
                CreatorTopicsHost j = (CreatorTopicsHost) this.target;
                // Logs the screen event with the session id and module name, then turns the host's
                // loading state off.
                AnalyticsEventFactory.logScreenEvent(ObjectHelpers.getInteractor(j.interactorLazy), j, null, j.getSessionInfo().sessionId, j.moduleName);
                CreatorTopicsHost.setLoading(j, false);
                endCode = -2052131643;
                break;
            }
            case 29:
                // Dismisses the creator-topics sheet.
                traceId = TraceUtils.beginTrace(-2070293210);
                ((CreatorTopicsHost) this.target).dismissSheet();
                endCode = -1710411599;
                break;
            case 30: {
                // Skip on the profile card: logs a screen event and a navigation event, reports
                // the sheet change, then resets the counter to index 0.
                traceId = TraceUtils.beginTrace(-1571021869);
                ProfileCardFragment ho3 = (ProfileCardFragment) this.target;
                AnalyticsEventFactory.logScreenEvent(ObjectHelpers.getUserSession(ho3.userSessionLazy), ho3, null, ho3.getLoggingParams().sessionId, ho3.flowKey);
                UserSession userSession5 = ObjectHelpers.getUserSession(ho3.userSessionLazy);
                Boolean b = false;
                String pendingTopic = ho3.pendingTopic;
                boolean z;
                // z is true when pendingTopic is null or empty, and !z is passed on as "has a
                // topic". For example "" gives z true and false is passed, while "art" gives z
                // false and true is passed.
                if (pendingTopic != null) {
                    int length = pendingTopic.length();
                    z = false;
                    if (length == 0) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                Analytics.logNavigation(userSession5, ProfileCardFragment.buildEventParams(ho3, !z, ProfileCardFragment.computeFlag(ho3, false)), "profile_card", "skip_tapped", null);
                // The ShareRequest carries only three false Booleans in its seventh to ninth
                // slots; every other slot is null.
                FragmentAnalytics.logSheetChange(ho3,
                        new ShareRequest(null, null, null, null, null, null, b, b, b, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null), false);
                Counter2 c2 = ho3.counter;
                // The counter may be absent; in that case the click logs but does not move any
                // index.
                if (c2 != null) {
                    c2.setIndex(0);
                }
                endCode = -1513691646;
                break;
            }
            case 31: {
                traceId = TraceUtils.beginTrace(-1222074628);
                ReelsTuningFragment a = (ReelsTuningFragment) this.target;
                // Logs the reels tuning session, then closes either through the sheet controller
                // or, when there is none, by popping the parent back stack.
                SessionEventLogger.logSession(ObjectHelpers.getUserSession(a.sessionProvider), "reels_tuning");
                Counter2 c3 = a.sheetController;
                if (c3 != null) {
                    c3.clear();
                } else {
                    ViewHelpers2.popParentBackStack(a);
                }
                endCode = 1109566754;
                break;
            }
            case 32: {
                traceId = TraceUtils.beginTrace(1403566420);
                // Skip on reels tuning: logs a screen event and a detailed skip event, reports the
                // sheet change, optionally flushes cached interests, resets the sheet index and
                // flushes like requests.
                ReelsTuningFragment a2 = (ReelsTuningFragment) this.target;
                UserSession userSession7 = ObjectHelpers.getUserSession(a2.sessionProvider);
                String nuxFlowType = a2.nuxFlowType;
                // A null flow type fails the registration flow and throws before any logging.
                if (nuxFlowType == null) {
                    Collector.failRegistrationFlow();
                    throw ExceptionFactory.createAndThrow();
                }
                AnalyticsEventFactory.logScreenEvent(userSession7, a2, null, "reels_tuning", nuxFlowType);
                UserSession userSession8 = ObjectHelpers.getUserSession(a2.sessionProvider);
                String moduleName2 = ReelsTuningFragment.getTuningMode(a2);
                TuningState tuningState = (TuningState) ((ReelsTuningViewModel) a2.viewModel.getValue()).uiState.getValue();
                boolean experimentBEnabled = ExperimentGate6.isExperimentBEnabled(ObjectHelpers.getUserSession(a2.sessionProvider));
                int selected = a2.selectedCount;
                boolean hasSelection;
                // hasSelection is true when at least one item is selected or marked interested.
                // For example, selected 0 and interested 2 gives true, and 0 and 0 gives false.
                if (selected <= 0) {
                    hasSelection = a2.interestedCount > 0;
                } else {
                    hasSelection = true;
                }
                int listSize;
                int count;
                // With experiment B on, hasSelection is forced false, listSize is the item count,
                // and count is min((pageIndex + 1) × 2, impressions). pageIndex 2 with 5
                // impressions gives min(6, 5) = 5. Otherwise both are selected + interested, so 3
                // + 2 = 5.
                if (experimentBEnabled) {
                    hasSelection = false;
                    listSize = tuningState.items.size();
                    count = Math.min((a2.pageIndex + 1) * 2, a2.impressionCount);
                } else {
                    listSize = selected + a2.interestedCount;
                    count = listSize;
                }
                int impressionCount = a2.impressionCount;
                // Time spent is elapsed realtime since startTimeMs, a monotonic clock that does
                // not jump when the wall-clock time changes.
                long elapsedRealtime = SystemClock.elapsedRealtime() - a2.startTimeMs;
                int selectedCount = a2.selectedCount;
                int interestedCount = a2.interestedCount;
                Integer maxScrollPosition = a2.maxScrollPosition;
                Preconditions.checkParameter(userSession8, 0);
                AnalyticsEvent8 entry = ObjectHelpers.createEntry(AnalyticsEventFactory.createBaseEvent(userSession8), 402);
                // The event is filled and logged only when the entry is sampled; otherwise the
                // skip is not recorded there, and the remaining steps still run.
                if (ObjectHelpers.isSampled(entry)) {
                    AnalyticsEventFactory.addNavFields(entry, "skip_tapped", moduleName2, hasSelection);
                    // putLongAndReturn calls are nested, so the innermost call writes first. The
                    // selection count goes in before the impression count, whose returned value
                    // then fills the field named by the string table.
                    Long impressionValue = InteropHelpers.putLongAndReturn(entry,
                            InteropHelpers.putLongAndReturn(entry, ObjectHelpers.boxLong(listSize), "reels_tuner_selection_count", count),
                            "reels_tuner_impression_count", impressionCount);
                    entry.setField(StringTable.getString(1389), impressionValue);
                    // The same nesting writes time spent, then the interested count, and the value
                    // returned last is stored as the not-interested count.
                    entry.setField("reels_tuner_not_interested_count",
                            InteropHelpers.putLongAndReturn(entry,
                            InteropHelpers.putLongAndReturn(entry, elapsedRealtime, "reels_tuner_time_spent_ms", selectedCount),
                            "reels_tuner_interested_count", interestedCount));
                    entry.setField("max_scroll_position", NumberHelpers.toLong(maxScrollPosition));
                    entry.logEvent();
                }
                boolean skipExperimentEnabled = ExperimentGate6.isExperimentBEnabled(ObjectHelpers.getUserSession(a2.sessionProvider));
                // hadSelection mirrors hasSelection above but is re-read here: false under the
                // experiment, otherwise true if anything was selected or marked interested.
                boolean hadSelection = !skipExperimentEnabled && (a2.selectedCount > 0 || a2.interestedCount > 0);
                Integer valueOf2 = a2.selectedCount;
                Integer interestedCount2 = a2.interestedCount;
                FragmentAnalytics.logSheetChange(a2,
                        new ShareRequest(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, valueOf2, interestedCount2, null, null, null, null, null, null, null, null, null,
                        null, null, null, null), hadSelection);
                // Cached interests are flushed only when both experiment gates are on for this
                // session.
                if (skipExperimentEnabled && ExperimentGate6.isExperimentAEnabled(ObjectHelpers.getUserSession(a2.sessionProvider))) {
                    NuxReelsTuningInterestsCache nuxReelsTuningInterestsCache = NuxReelsTuningInterestsCache.getInstance(ObjectHelpers.getUserSession(a2.sessionProvider));
                    CoroutineScope2 coroutineScope2 = ExecutorFactory3.scopeFor(a2);
                    // For every cache key, each value in that entry's second map gets its own
                    // coroutine launched in the fragment's scope, carrying the key and the cache.
                    Iterator it = CollectionUtils4.entrySetIterator(nuxReelsTuningInterestsCache.interestsMap);
                    while (it.hasNext()) {
                        Map.Entry entry2 = CollectionUtils4.nextEntry(it);
                        Object key = entry2.getKey();
                        Iterator it2 = CollectionUtils4.iteratorOf(((ConcurrentMapPair) entry2.getValue()).secondMap);
                        while (it2.hasNext()) {
                            Object value = InteropUtils.nextEntryValue(it2);
                            CollectionUtils4.launch(new CoroutineTask3(value, nuxReelsTuningInterestsCache, key, null, 22), coroutineScope2);
                        }
                    }
                    // refresh runs right after the launches are queued; it does not wait for those
                    // coroutines to finish.
                    nuxReelsTuningInterestsCache.refresh();
                }
                Counter2 c4 = a2.sheetController;
                if (c4 != null) {
                    c4.setIndex(0);
                }
                // Flushes the pending like requests for this session after the skip has been
                // logged.
                LikeRequestState.sharedInstance.forSession(ObjectHelpers.getUserSession(a2.sessionProvider)).flush();
                endCode = -107196967;
                break;
            }
            case 33:
                // Back on creator-topic capture goes to the view model as a BackTappedEvent
                // instead of being handled in the fragment.
                traceId = TraceUtils.beginTrace(1732201333);
                ((SecondaryAccountCreatorTopicsViewModel) ((SecondaryAccountCreatorTopicCaptureFragment) this.target).viewModel.getValue()).handleEvent(BackTappedEvent.INSTANCE);
                endCode = 730687232;
                break;
            case 34: {
                // Logs a screen open and a sheet change with no request, then resets the
                // view-model factory counter to index 0 if it exists.
                traceId = TraceUtils.beginTrace(-360608460);
                SecondaryAccountCreatorTopicCaptureFragment i5y = (SecondaryAccountCreatorTopicCaptureFragment) this.target;
                FragmentAnalytics.logScreenOpen(i5y);
                FragmentAnalytics.logSheetChange(i5y, null, false);
                Counter2 c42 = i5y.viewModelFactory;
                if (c42 != null) {
                    c42.setIndex(0);
                }
                endCode = 1940247229;
                break;
            }
            case 35: {
                traceId = TraceUtils.beginTrace(513409837);
                SecondaryAccountDiscoControlFragment a3 = (SecondaryAccountDiscoControlFragment) this.target;
                // Logs the action-bar slot selection, then finishes the fragment component when
                // one is set.
                FragmentAnalytics.logSlotSelected(FragmentSlot.ACTION_BAR, a3);
                Counter2 c5 = a3.fragmentComponent;
                if (c5 != null) {
                    c5.finish();
                }
                endCode = 2086909866;
                break;
            }
            case 36: {
                traceId = TraceUtils.beginTrace(-2030416274);
                // Push opt-in dismissal: logs the session, then clears the activity's counter or,
                // if none is found, pops the parent back stack.
                IgFragment h = (IgFragment) this.target;
                SessionEventLogger.logSession(h.getUserSession(), "push_opt_in");
                Counter2 findCounter = ActivityLookup.findCounter(h.requireActivity());
                if (findCounter != null) {
                    findCounter.clear();
                } else {
                    ViewHelpers2.popParentBackStack(h);
                }
                endCode = 1790840322;
                break;
            }
            case 37:
                traceId = TraceUtils.beginTrace(-851907391);
                // Branches 37 and 39 share the primary handler and 38 uses the secondary one.
                ProfileSetupNuxFragment.onPrimaryTapped((ProfileSetupNuxFragment) this.target);
                endCode = 1886947496;
                break;
            case 38:
                traceId = TraceUtils.beginTrace(-197405671);
                ProfileSetupNuxFragment.onSecondaryTapped((ProfileSetupNuxFragment) this.target);
                endCode = 472084377;
                break;
            case 39:
                traceId = TraceUtils.beginTrace(1187771837);
                ProfileSetupNuxFragment.onPrimaryTapped((ProfileSetupNuxFragment) this.target);
                endCode = 1863477870;
                break;
            case 40: {
                traceId = TraceUtils.beginTrace(-1080407657);
                // Back on the algorithm-tuning screen: sets the logger's module name, logs a back
                // tap with the entry mode, then sends YourAlgoBackEvent to the view model.
                TuneYourAlgoNuxFragment k2 = (TuneYourAlgoNuxFragment) this.target;
                SessionLazy loggerLazy = k2.loggerLazy;
                NuxLogger.setModuleName(ObjectHelpers.getInteractor(loggerLazy), "tune_your_algo");
                UserSession session = ObjectHelpers.getUserSession(loggerLazy);
                String entryMode = TuneYourAlgoNuxFragment.getEntryMode(k2);
                SuggestionAnalytics.logTyaSession(session, TuneYourAlgoNuxFragment.buildEventParams(k2, false), "back_tapped", entryMode);
                ((YourAlgoNuxViewModel) k2.viewModelLazy.getValue()).handleEvent(YourAlgoBackEvent.INSTANCE);
                endCode = 1941150421;
                break;
            }
            case 41: {
                traceId = TraceUtils.beginTrace(1663058243);
                // Skip on the algorithm-tuning screen. A null flow type throws before anything is
                // logged, and otherwise the click logs, records a sheet change with the fragment's
                // snapshot and resets the helper index.
                TuneYourAlgoNuxFragment k3 = (TuneYourAlgoNuxFragment) this.target;
                SessionLazy loggerLazy2 = k3.loggerLazy;
                DeviceConfig interactor2 = ObjectHelpers.getInteractor(loggerLazy2);
                String nuxFlowType = k3.nuxFlowType;
                if (nuxFlowType == null) {
                    Collector.failRegistrationFlow();
                    throw ExceptionFactory.createAndThrow();
                }
                AnalyticsEventFactory.logScreenEvent(interactor2, k3, null, "tune_your_algo", nuxFlowType);
                UserSession session = ObjectHelpers.getUserSession(loggerLazy2);
                String entryMode = TuneYourAlgoNuxFragment.getEntryMode(k3);
                SuggestionAnalytics.logTyaSession(session, TuneYourAlgoNuxFragment.buildEventParams(k3, false), "skip_tapped", entryMode);
                FragmentAnalytics.logSheetChange(k3, TuneYourAlgoNuxFragment.buildSnapshot(k3), false);
                Counter2 c6 = k3.sessionHelper;
                if (c6 != null) {
                    c6.setIndex(0);
                }
                endCode = -330231987;
                break;
            }
            case 42: {
                traceId = TraceUtils.beginTrace(-1822228045);
                // Puts the selection reconciler into the secondary selection mode before opening
                // the close-friends sheet for the controller's list.
                QuickSendsViewModelHolder pa = ((QuickSendsHostWrapper) this.target).viewModelHolder;
                ((SelectionReconciler) pa.stateHolder.getValue()).selectionMode = Constants2.SECONDARY_CODE;
                CloseFriendsController closeFriendsController = pa.closeFriendsController;
                // The close-friends controller is required here; when it is null the click throws
                // after the selection mode has already changed.
                if (closeFriendsController == null) {
                    Preconditions.failMissing("closeFriendsController");
                    throw ExceptionFactory.createAndThrow();
                }
                EntryPointType entryPointType = EntryPointType.UNKNOWN;
                // The entry point is always UNKNOWN for this button and travels to the sheet as a
                // Serializable in the Bundle.
                Bundle bundle = ObjectHelpers.newBundle();
                bundle.putSerializable("entry_point", entryPointType);
                CloseFriendsSheet.show(bundle, pa, closeFriendsController.listId);
                endCode = -751697675;
                break;
            }
            case 43: {
                traceId = TraceUtils.beginTrace(2122339389);
                QuickSendsViewModelHolder pa2 = (QuickSendsViewModelHolder) this.target;
                ViewerList viewerList = pa2.selectedViewers;
                // Uses the viewers picked by the user when set, otherwise the reconciler's default
                // list. requireNonNull throws if both are null.
                if (viewerList == null) {
                    viewerList = (ViewerList) ((SelectionReconciler) pa2.stateHolder.getValue()).defaultViewerList.getValue();
                }
                Preconditions.requireNonNull(viewerList);
                QuickSendsViewModelHolder.applySelection(pa2, viewerList);
                endCode = 1443549251;
                break;
            }
            case 44:
                // Runs whatever action the holder was created with.
                traceId = TraceUtils.beginTrace(199982649);
                ((ActionHolder) this.target).onAction.invoke();
                endCode = 1898170414;
                break;
            case 45: {
                // Accept on the share row: hides the toolbar, refuses excluded or restricted entry
                // targets by throwing, then handles ACCEPT.
                traceId = TraceUtils.beginTrace(172064825);
                ShareRowHost k4 = (ShareRowHost) this.target;
                ActionBarBinder.hideToolbar(k4.getActivity());
                EntryHolder entryHolder = k4.entryPoint;
                // A null entry holder skips the check entirely; only an existing entry with a
                // blocked target throws.
                if (entryHolder != null) {
                    ShareTarget8 shareTarget = entryHolder.entry.target;
                    if (shareTarget == ShareTarget8.EXCLUDED_ENTRY || shareTarget == ShareTarget8.RESTRICTED_ENTRY) {
                        Preconditions.failMissing("entrypoint");
                        throw ExceptionFactory.createAndThrow();
                    }
                }
                ShareRowHost.handleAction(ShareRowAction.ACCEPT, k4, null);
                endCode = 376100521;
                break;
            }
            case 46: {
                traceId = TraceUtils.beginTrace(896667649);
                // Decline needs no entry check: it hides the toolbar and handles DECLINE.
                ShareRowHost k5 = (ShareRowHost) this.target;
                ActionBarBinder.hideToolbar(k5.getActivity());
                ShareRowHost.handleAction(ShareRowAction.DECLINE, k5, null);
                endCode = -1675714534;
                break;
            }
            case 47: {
                traceId = TraceUtils.beginTrace(1364435605);
                // If the user is eligible for the upsell, logs the primer selection to two
                // loggers, handles ACCEPT, logs the upsell accept and starts an activity for
                // result. If not, changes the visibility of the bottom buttons and the custom
                // button container.
                ParamsHolder2 ou = (ParamsHolder2) this.target;
                if (UpsellGate.isEligible(ou.getUserSession())) {
                    CameraSessionController n = ServiceRegistry.get(ou.getUserSession());
                    ClipsShareToFacebookPrimerLogger ai = n.shareLogger;
                    SharingParams bc2 = ou.params;
                    // params is checked before each use, so a null value throws at the first read
                    // even after earlier steps have run.
                    if (bc2 == null) {
                        Preconditions.failMissing("params");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ai.logPrimerSelection(bc2.shareId, bc2.sharingFlag, true);
                    CameraEventLogger dg = n.rankingLogger;
                    SharingParams bc3 = ou.params;
                    if (bc3 == null) {
                        Preconditions.failMissing("params");
                        throw ExceptionFactory.createAndThrow();
                    }
                    dg.logShareToFacebookPrimerSelection(bc3.shareId, bc3.sharingFlag, true);
                    ShareRowAction k6 = ShareRowAction.ACCEPT;
                    UserSession userSession14 = ou.getUserSession();
                    SharingParams bc4 = ou.params;
                    if (bc4 == null) {
                        Preconditions.failMissing("params");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ParamsHolder2.handleShare(k6, userSession14, ou, bc4, null);
                    UpsellGate ah = UpsellGate.INSTANCE;
                    UserSession userSession15 = ou.getUserSession();
                    GraphQlInputVariant u = ContinuationSink.createVariant(147);
                    SharingParams bc5 = ou.params;
                    if (bc5 == null) {
                        Preconditions.failMissing("params");
                        throw ExceptionFactory.createAndThrow();
                    }
                    u.putString("variant", SheetStateFactory.getVariantName(bc5.variant));
                    SharingParams bc6 = ou.params;
                    if (bc6 == null) {
                        Preconditions.failMissing("params");
                        throw ExceptionFactory.createAndThrow();
                    }
                    u.putString("entrypoint", SheetStateFactory.getEntryPointName(bc6.entryPoint));
                    ah.logUpsellEvent(u, userSession15, "UPSELL", "UPSELL_ACCEPT", true, true);
                    // The Intent carries only the target's extra under a string-table key. Request
                    // code 1 identifies this launch when its result comes back to the activity.
                    Intent intent = new Intent().putExtra(StringTable.getString(2694), ou.extra);
                    Preconditions.checkNotNull(intent);
                    ActivityLauncher.startForResult(ou.requireActivity(), intent, 1);
                    ActionBarBinder.hideToolbar(ou.requireActivity());
                } else {
                    IgdsBottomButtonLayout igdsBottomButtonLayout = ou.bottomButtons;
                    if (igdsBottomButtonLayout == null) {
                        Preconditions.failMissing("bottomButtons");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Both containers go through the tagged visibility helper, and each null
                    // container throws with its own field name before being changed.
                    ViewVisibilityHelper.setVisibilityTagged(igdsBottomButtonLayout, -1956757424);
                    IgLinearLayout igLinearLayout = ou.customButtonContainer;
                    if (igLinearLayout == null) {
                        Preconditions.failMissing("customButtonContainer");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ViewVisibilityHelper.setVisibilityTagged(igLinearLayout, 2117831885);
                }
                endCode = 1617007504;
                break;
            }
            case 48: {
                traceId = TraceUtils.beginTrace(439376073);
                ParamsHolder2 ou = (ParamsHolder2) this.target;
                // Ends the flow with false, then forwards to the activity's back handling.
                ParamsHolder2.finishFlow(ou, false);
                ou.requireActivity().onBackPressed();
                endCode = 1204793651;
                break;
            }
            case 49: {
                traceId = TraceUtils.beginTrace(487810955);
                // Branches 49 to 54 follow one pattern across a sheet, a dialog and a banner: an
                // odd branch calls the primary choice and an even one the secondary. Both the
                // callback and the activity may be null and are skipped when they are.
                AcceptDeclineSheet sheet = (AcceptDeclineSheet) this.target;
                ChoiceCallback callback = sheet.callback;
                if (callback != null) {
                    callback.onPrimaryChoice();
                }
                Activity activity = sheet.activity;
                if (activity != null) {
                    // The toolbar is hidden after the callback, so the choice is reported even
                    // when no activity is held.
                    ActionBarBinder.hideToolbar(activity);
                }
                endCode = -1660934449;
                break;
            }
            case 50: {
                traceId = TraceUtils.beginTrace(-1918178103);
                AcceptDeclineSheet sheet = (AcceptDeclineSheet) this.target;
                ChoiceCallback callback = sheet.callback;
                if (callback != null) {
                    callback.onSecondaryChoice();
                }
                Activity activity = sheet.activity;
                if (activity != null) {
                    ActionBarBinder.hideToolbar(activity);
                }
                endCode = 1094486330;
                break;
            }
            case 51: {
                traceId = TraceUtils.beginTrace(696399017);
                AcceptDeclineDialog dialog = (AcceptDeclineDialog) this.target;
                ChoiceCallback callback = dialog.callback;
                if (callback != null) {
                    callback.onPrimaryChoice();
                }
                Activity activity = dialog.activity;
                if (activity != null) {
                    ActionBarBinder.hideToolbar(activity);
                }
                endCode = -1575367193;
                break;
            }
            case 52: {
                traceId = TraceUtils.beginTrace(-63682414);
                AcceptDeclineDialog dialog = (AcceptDeclineDialog) this.target;
                ChoiceCallback callback = dialog.callback;
                if (callback != null) {
                    callback.onSecondaryChoice();
                }
                Activity activity = dialog.activity;
                if (activity != null) {
                    ActionBarBinder.hideToolbar(activity);
                }
                endCode = -1343909401;
                break;
            }
            case 53: {
                traceId = TraceUtils.beginTrace(-1243315907);
                AcceptDeclineBanner banner = (AcceptDeclineBanner) this.target;
                ChoiceCallback callback = banner.callback;
                if (callback != null) {
                    callback.onPrimaryChoice();
                }
                Activity activity = banner.activity;
                if (activity != null) {
                    ActionBarBinder.hideToolbar(activity);
                }
                endCode = 1653237455;
                break;
            }
            case 54: {
                traceId = TraceUtils.beginTrace(-1052361563);
                AcceptDeclineBanner banner = (AcceptDeclineBanner) this.target;
                ChoiceCallback callback = banner.callback;
                if (callback != null) {
                    callback.onSecondaryChoice();
                }
                Activity activity = banner.activity;
                if (activity != null) {
                    ActionBarBinder.hideToolbar(activity);
                }
                endCode = -1037779097;
                break;
            }
            case 55:
                // The target must be the Dialog itself; it is dismissed directly.
                traceId = TraceUtils.beginTrace(1762455590);
                ((Dialog) this.target).dismiss();
                endCode = -1300123868;
                break;
            case 56: {
                traceId = TraceUtils.beginTrace(1392040904);
                VideoDebugFragment debugFragment = (VideoDebugFragment) this.target;
                // Toggles playback. Pausing also zeroes the loop count display and passes "tapped"
                // with false, while resuming only calls play with "tapped".
                if (debugFragment.isPlaying) {
                    debugFragment.isPlaying = false;
                    TextView loopCount = debugFragment.loopCount;
                    if (loopCount == null) {
                        Preconditions.failMissing("loopCount");
                        throw ExceptionFactory.createAndThrow();
                    }
                    loopCount.setText("0");
                    VideoPlayer player = debugFragment.igVideoPlayer;
                    if (player == null) {
                        Preconditions.failMissing("igVideoPlayer");
                        throw ExceptionFactory.createAndThrow();
                    }
                    player.pause("tapped", false);
                } else {
                    debugFragment.isPlaying = true;
                    VideoPlayer player = debugFragment.igVideoPlayer;
                    if (player == null) {
                        Preconditions.failMissing("igVideoPlayer");
                        throw ExceptionFactory.createAndThrow();
                    }
                    player.play("tapped");
                }
                endCode = 499345437;
                break;
            }
            case 57: {
                traceId = TraceUtils.beginTrace(-210424213);
                VideoDebugFragment debugFragment = (VideoDebugFragment) this.target;
                VideoPlayer player = debugFragment.igVideoPlayer;
                if (player == null) {
                    Preconditions.failMissing("igVideoPlayer");
                    throw ExceptionFactory.createAndThrow();
                }
                ProgressBar seekBar = debugFragment.debugSeekBar;
                if (seekBar == null) {
                    Preconditions.failMissing("debugSeekBar");
                    throw ExceptionFactory.createAndThrow();
                }
                // Jumps forward 60000 progress units, capped at the bar's maximum. Progress 50000
                // with max 90000 gives 110000, which is clamped to 90000.
                int position = seekBar.getProgress() + 60000;
                ProgressBar seekBar2 = debugFragment.debugSeekBar;
                if (seekBar2 == null) {
                    Preconditions.failMissing("debugSeekBar");
                    throw ExceptionFactory.createAndThrow();
                }
                player.seekTo(Math.min(position, seekBar2.getMax()), true);
                endCode = -1855572105;
                break;
            }
            case 58: {
                traceId = TraceUtils.beginTrace(-1291219541);
                VideoDebugFragment debugFragment = (VideoDebugFragment) this.target;
                VideoPlayer player = debugFragment.igVideoPlayer;
                if (player == null) {
                    Preconditions.failMissing("igVideoPlayer");
                    throw ExceptionFactory.createAndThrow();
                }
                ProgressBar seekBar = debugFragment.debugSeekBar;
                if (seekBar == null) {
                    Preconditions.failMissing("debugSeekBar");
                    throw ExceptionFactory.createAndThrow();
                }
                // Jumps back 60000 units, floored at 0. Progress 45000 gives -15000, which becomes
                // 0.
                player.seekTo(Math.max(seekBar.getProgress() - 60000, 0), true);
                endCode = -48226540;
                break;
            }
            case 59: {
                traceId = TraceUtils.beginTrace(1459561689);
                VideoDebugFragment debugFragment = (VideoDebugFragment) this.target;
                VideoPlayer player = debugFragment.igVideoPlayer;
                if (player == null) {
                    Preconditions.failMissing("igVideoPlayer");
                    throw ExceptionFactory.createAndThrow();
                }
                ProgressBar seekBar = debugFragment.debugSeekBar;
                if (seekBar == null) {
                    Preconditions.failMissing("debugSeekBar");
                    throw ExceptionFactory.createAndThrow();
                }
                // Same forward jump as branch 57 but by 30000. Progress 70000 with max 90000 gives
                // 100000, clamped to 90000.
                int position = seekBar.getProgress() + 30000;
                ProgressBar seekBar2 = debugFragment.debugSeekBar;
                if (seekBar2 == null) {
                    Preconditions.failMissing("debugSeekBar");
                    throw ExceptionFactory.createAndThrow();
                }
                player.seekTo(Math.min(position, seekBar2.getMax()), true);
                endCode = -847705235;
                break;
            }
            case 60: {
                traceId = TraceUtils.beginTrace(815219392);
                VideoDebugFragment debugFragment = (VideoDebugFragment) this.target;
                VideoPlayer player = debugFragment.igVideoPlayer;
                if (player == null) {
                    Preconditions.failMissing("igVideoPlayer");
                    throw ExceptionFactory.createAndThrow();
                }
                ProgressBar seekBar = debugFragment.debugSeekBar;
                if (seekBar == null) {
                    Preconditions.failMissing("debugSeekBar");
                    throw ExceptionFactory.createAndThrow();
                }
                // Same backward jump as branch 58 but by 30000. Progress 20000 gives -10000,
                // floored at 0.
                player.seekTo(Math.max(seekBar.getProgress() - 30000, 0), true);
                endCode = 135519300;
                break;
            }
            case 61: {
                traceId = TraceUtils.beginTrace(777477468);
                VideoDebugFragment debugFragment = (VideoDebugFragment) this.target;
                // Full reset of the debug player: zeroes the counters and every stat label, marks
                // playback stopped, rebinds the video, then turns looping and audio off in both
                // player and switches.
                debugFragment.playCount = 0;
                debugFragment.timeSpentMs = 0L;
                TextView prodTimeSpent = debugFragment.prodTimeSpent;
                if (prodTimeSpent == null) {
                    Preconditions.failMissing("prodTimeSpent");
                    throw ExceptionFactory.createAndThrow();
                }
                prodTimeSpent.setText("0");
                TextView prodTimeSpentTotal = debugFragment.prodTimeSpentTotal;
                if (prodTimeSpentTotal == null) {
                    Preconditions.failMissing("prodTimeSpentTotal");
                    throw ExceptionFactory.createAndThrow();
                }
                prodTimeSpentTotal.setText("0");
                TextView prodLastPausePosition = debugFragment.prodLastPausePosition;
                if (prodLastPausePosition == null) {
                    Preconditions.failMissing("prodLastPausePosition");
                    throw ExceptionFactory.createAndThrow();
                }
                prodLastPausePosition.setText("0");
                TextView prodTimeSpentSoundOn = debugFragment.prodTimeSpentSoundOn;
                if (prodTimeSpentSoundOn == null) {
                    Preconditions.failMissing("prodTimeSpentSoundOn");
                    throw ExceptionFactory.createAndThrow();
                }
                prodTimeSpentSoundOn.setText("0");
                TextView snaplTimeSpent = debugFragment.snaplTimeSpent;
                if (snaplTimeSpent == null) {
                    Preconditions.failMissing("snaplTimeSpent");
                    throw ExceptionFactory.createAndThrow();
                }
                snaplTimeSpent.setText("0");
                TextView snaplTimeSpentTotal = debugFragment.snaplTimeSpentTotal;
                if (snaplTimeSpentTotal == null) {
                    Preconditions.failMissing("snaplTimeSpentTotal");
                    throw ExceptionFactory.createAndThrow();
                }
                snaplTimeSpentTotal.setText("0");
                TextView snaplLastPausePosition = debugFragment.snaplLastPausePosition;
                if (snaplLastPausePosition == null) {
                    Preconditions.failMissing("snaplLastPausePosition");
                    throw ExceptionFactory.createAndThrow();
                }
                snaplLastPausePosition.setText("0");
                TextView snaplTimeSpentSoundOn = debugFragment.snaplTimeSpentSoundOn;
                if (snaplTimeSpentSoundOn == null) {
                    Preconditions.failMissing("snaplTimeSpentSoundOn");
                    throw ExceptionFactory.createAndThrow();
                }
                snaplTimeSpentSoundOn.setText("0");
                TextView loopCount = debugFragment.loopCount;
                if (loopCount == null) {
                    Preconditions.failMissing("loopCount");
                    throw ExceptionFactory.createAndThrow();
                }
                loopCount.setText("0");
                debugFragment.isPlaying = false;
                VideoPlayer player = debugFragment.igVideoPlayer;
                if (player == null) {
                    Preconditions.failMissing("igVideoPlayer");
                    throw ExceptionFactory.createAndThrow();
                }
                PlaybackConfig playbackConfig = VideoDebugDefaults.playbackConfig;
                SimpleVideoLayout videoContainer = debugFragment.videoContainer;
                if (videoContainer == null) {
                    Preconditions.failMissing("videoContainer");
                    throw ExceptionFactory.createAndThrow();
                }
                ScaleMode scaleMode = VideoDebugDefaults.scaleMode;
                float aspectRatio = VideoDebugDefaults.aspectRatio;
                String videoSource = debugFragment.videoSource;
                // The video source must pass this check before the player is prepared with it.
                Preconditions.checkValue(videoSource);
                RenderOptions renderOptions = RenderOptionsDefaults.standard;
                VideoViewConfig viewConfig = new VideoViewConfig(renderOptions, null, null, false, false, false);
                // Rebinds the player to the video container with the default playback config,
                // scale mode and aspect ratio, and standard render options.
                player.prepare(new VideoBindRequest(videoContainer, viewConfig, playbackConfig, scaleMode, null, videoSource, aspectRatio, -1, 0, true, false, false, false));
                VideoPlayer player2 = debugFragment.igVideoPlayer;
                if (player2 == null) {
                    Preconditions.failMissing("igVideoPlayer");
                    throw ExceptionFactory.createAndThrow();
                }
                // Looping and volume are set on the player and mirrored on the switches, so the
                // controls match the player after the reset.
                player2.setLooping(false);
                CompoundButton isLooping = debugFragment.isLooping;
                if (isLooping == null) {
                    Preconditions.failMissing("isLooping");
                    throw ExceptionFactory.createAndThrow();
                }
                isLooping.setChecked(false);
                VideoPlayer player3 = debugFragment.igVideoPlayer;
                if (player3 == null) {
                    Preconditions.failMissing("igVideoPlayer");
                    throw ExceptionFactory.createAndThrow();
                }
                player3.setVolume(0.0f, 1);
                CompoundButton audioEnable = debugFragment.audioEnable;
                if (audioEnable == null) {
                    Preconditions.failMissing("audioEnable");
                    throw ExceptionFactory.createAndThrow();
                }
                audioEnable.setChecked(false);
                endCode = 1360861675;
                break;
            }
            case 62:
                traceId = TraceUtils.beginTrace(1686429558);
                // Passes the tap to the row's own handler.
                TappableRow.handleTap((TappableRow) this.target);
                endCode = 244913180;
                break;
            case 63: {
                // Toggles the control panel between expanded and collapsed. This branch returns
                // before the trace bookkeeping, like branches 64 to 66.
                PlayerControlPanel controlPanel = (PlayerControlPanel) this.target;
                float[] speedSteps = PlayerControlPanel.speedSteps;
                controlPanel.setExpanded(!controlPanel.expanded);
                return;
            }
            case 64: {
                PlayerControlPanel controlPanel = ((DisableTrackRow) this.target).controlPanel;
                float[] speedSteps = PlayerControlPanel.speedSteps;
                MediaPlayerHandle player = controlPanel.player;
                // Acts only when a player exists and reports command 29 as available; otherwise
                // the tap does nothing.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackParams params = controlPanel.player.getTrackParams();
                    MediaPlayerHandle samePlayer = controlPanel.player;
                    TrackParamsBuilder builder = params.buildUpon();
                    // Rebuilds the track parameters with type 1 cleared and not disabled, applies
                    // them, updates settings row 1's subtext to a resource string and closes the
                    // settings window.
                    builder.clearType(1);
                    builder.setTypeDisabled(1, false);
                    samePlayer.setTrackParams(builder.build());
                    SettingsAdapter settingsAdapter = controlPanel.settingsAdapter;
                    String string = controlPanel.getResources().getString(2131961131);
                    settingsAdapter.subtexts[1] = string;
                    controlPanel.settingsWindow.dismiss();
                    return;
                }
                return;
            }
            case 65: {
                PlayerControlPanel controlPanel = ((ResetTrackRow) this.target).controlPanel;
                float[] speedSteps = PlayerControlPanel.speedSteps;
                MediaPlayerHandle player = controlPanel.player;
                if (player != null && player.isCommandAvailable(29)) {
                    TrackParams params = controlPanel.player.getTrackParams();
                    MediaPlayerHandle samePlayer = controlPanel.player;
                    TrackParamsBuilder builder = params.buildUpon();
                    // Clears type 3, sets flags to -3, removes the preferred value and applies the
                    // builder's defaults before setting the parameters and closing the settings
                    // window.
                    builder.clearType(3);
                    builder.flags = -3;
                    builder.setPreferredValue(null);
                    builder.applyDefaults();
                    samePlayer.setTrackParams(builder.build());
                    controlPanel.settingsWindow.dismiss();
                    return;
                }
                return;
            }
            case 66: {
                OverflowMenuController overflowController = (OverflowMenuController) this.target;
                overflowController.onUserInteraction();
                Animator animator;
                // The clicked view's id picks the animation: the show id starts the show animator
                // and the hide id the hide animator. Any other id returns after onUserInteraction
                // without animating.
                if (v.getId() == R.id.exo_overflow_show) {
                    animator = overflowController.showAnimator;
                } else {
                    if (v.getId() != R.id.exo_overflow_hide) {
                        return;
                    }
                    animator = overflowController.hideAnimator;
                }
                animator.start();
                return;
            }
            case 67: {
                traceId = TraceUtils.beginTrace(1167152527);
                // Cancel on glasses linking: logs a back-press provider event and a CANCEL step on
                // the main screen, then sends CANCEL_BUTTON_CLICKED to the view model.
                GlassesLinkingFragment hpw = (GlassesLinkingFragment) this.target;
                WearablesLinkingLogger linkingLogger = WearablesLinkingLogger.INSTANCE;
                UserSession userSession16 = hpw.getUserSession();
                AnalyticsModule component = hpw.getComponent();
                linkingLogger.logWearablesProviderEventForSession(ProviderSource.BACK_PRESS, component, userSession16);
                UserSession userSession17 = hpw.getUserSession();
                AnalyticsModule component2 = hpw.getComponent();
                String moduleName = AnalyticsEventFactory.getModuleName(hpw);
                Integer alternateCode = Constants2.ALTERNATE_CODE;
                LinkingAction action = LinkingAction.CANCEL;
                Integer primaryCode = Constants2.PRIMARY_CODE;
                LinkingFlow flow = LinkingFlow.LINKING;
                WearablesLinkingLogger.logLinkingStep(LinkingScreen.MAIN, flow, action, component2, userSession17, alternateCode, primaryCode, moduleName, null);
                LinkingViewModel value = (LinkingViewModel) hpw.viewModelLazy.getValue();
                LinkingEvent r = LinkingEvent.CANCEL_BUTTON_CLICKED;
                value.events.dispatch(r);
                endCode = -213391351;
                break;
            }
            default: {
                // Reached by every branch value without its own case. It handles the glasses
                // connect tap: logs the click and a linking success, then sends
                // CONNECT_TO_GLASSES_BUTTON_CLICKED to the view model.
                traceId = TraceUtils.beginTrace(-1500402217);
                GlassesLinkingFragment hpw = (GlassesLinkingFragment) this.target;
                WearablesLinkingLogger linkingLogger = WearablesLinkingLogger.INSTANCE;
                UserSession userSession16 = hpw.getUserSession();
                AnalyticsModule component = hpw.getComponent();
                linkingLogger.logWearablesProviderEventForSession(ProviderSource.CONNECT_TO_IG_CLICK, component, userSession16);
                UserSession userSession17 = hpw.getUserSession();
                AnalyticsModule component2 = hpw.getComponent();
                String moduleName = AnalyticsEventFactory.getModuleName(hpw);
                WearablesLinkingLogger.logLinkingSuccess(component2, userSession17, Constants2.ALTERNATE_CODE, Constants2.PRIMARY_CODE, moduleName);
                LinkingViewModel value = (LinkingViewModel) hpw.viewModelLazy.getValue();
                LinkingEvent r = LinkingEvent.CONNECT_TO_GLASSES_BUTTON_CLICKED;
                value.events.dispatch(r);
                endCode = -1618507505;
                break;
            }
        }
        // Closes the trace opened in the case that ran, pairing that case's end code with the id
        // returned by beginTrace.
        TraceUtils.endTrace(endCode, traceId);
    }
}
