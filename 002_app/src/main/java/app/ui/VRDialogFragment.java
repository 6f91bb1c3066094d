/*
 * Shows a full-screen modal whose header, buttons and content fragment come from the last
 * VRDialogConfiguration in its view model's configurations list. create runs the caller's
 * configuration block, stores the session in the arguments of both the content fragment and the
 * dialog, and appends the configuration to that list. onViewCreated builds the UI from the last
 * entry and throws if the list is empty, so create must run before the dialog is shown. onDetach
 * removes that entry unless the activity is only changing configuration. Back presses go through
 * handleBackPress, and every dismissal stores a "dialog_dismissed" result under the "VRDialog"
 * key.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.button.IgdsButton;

import kotlin.jvm.functions.Function1;

public final class VRDialogFragment extends ModalFragmentBase implements Dismissible2, SourceProvider2 {
   public static final String __redex_internal_original_name = "VRDialog";
   public final String moduleName = "VR_DIALOG";
   /**
    * Registered for VRModuleEvent in onCreateView and unregistered in onDestroy.
    */
   public final CacheListener eventListener = ActionHandler6.wrap(this, 25);

   /**
    * Lazily resolved. Its configurations list works as a stack: the last entry configures the
    * dialog now being shown.
    */
   public final LazyValue3 viewModel = ViewHelpers3.createLazyWrapper(this, ClassUtils.getterFor(this, 157), ClassUtils.getterFor(this, 158), ObjectHelpers.newClassHolder(VRDialogViewModel.class), 159);
   /**
    * Built when the fragment is constructed. getSessionHolder returns its value.
    */
   public final LazyValue3 loggingModule;
   public final LazyValue3 sessionHolder;
   /**
    * Set to the bottom ViewStub in onCreateView and cleared in onDestroyView, so it is non-null
    * only while a view exists.
    */
   public ViewStub loadingStub;

   public VRDialogFragment() {
      this.loggingModule = LazyUtil.lazy(new UiActionDispatcher(this, 7));
      this.sessionHolder = ViewModelFactory2.createSessionHolder(this);
   }

   // Builds the dialog from a configuration block, queues the configuration and hands the session to the dialog and its content fragment.
   public static final VRDialogFragment create(Function1 configure) {
      VRDialogConfiguration configuration = new VRDialogConfiguration();
      configure.invoke(configuration);
      FragmentActivity activity = configuration.activity;
      VRDialogViewModel dialogViewModel = (VRDialogViewModel) new ViewModelLookup(activity).get(VRDialogViewModel.class);
      Fragment fragment = configuration.fragment;
      // The session goes into the content fragment's existing arguments when it has any, so other
      // arguments are kept. A new bundle is set only when the fragment has none.
      if (fragment != null) {
         Bundle arguments = fragment.mArguments;
         if (arguments != null) {
            UserSession session = configuration.userSession;
            ViewModelFactory2.putSession(arguments, session);
         } else {
            Bundle bundle = ObjectHelpers.newBundle();
            UserSession session = configuration.userSession;
            ViewModelFactory2.putSession(bundle, session);
            fragment.setArguments(bundle);
         }
      }

      // The dialog gets its own arguments bundle carrying the same session.
      VRDialogFragment dialogFragment = new VRDialogFragment();
      Bundle bundle = ObjectHelpers.newBundle();
      UserSession session = configuration.userSession;
      ViewModelFactory2.putSession(bundle, session);
      dialogFragment.setArguments(bundle);
      // Appending makes this configuration the last entry, and that is the one onViewCreated
      // reads. For example, if dialog A is open and dialog B is created, the list is [A, B]. B's
      // view shows B, and when B detaches, A is left as the last entry.
      dialogViewModel.configurations.add(configuration);
      return dialogFragment;
   }

   /**
    * Styles the dialog_background view when the layout has one, and otherwise the given view. This
    * is called again from onConfigurationChanged, so the style is applied again after a rotation.
    */
   private final void setupBackground(View view) {
      View background = view.findViewById(R.id.dialog_background);
      View target = background;
      if (background == null) {
         target = view;
      }

      ListUtils4.lastElement(((VRDialogViewModel) this.viewModel.getValue()).configurations);
      ModalStyler.applyModalStyle(target, Constants2.modalStyle);
      ViewUtils4.setFlag(target, 1018055633, true);
      ViewUtils4.setAction(target, new ViewActionTrigger(3), -1065261093);
   }

   /**
    * A null text leaves the button untouched. Otherwise it sets the label and click handler, then
    * picks the outline corner radius: an expanded LARGE button uses one dimension and every other
    * size uses the other.
    */
   private final void setupButton(String text, int buttonId, final Function1 onClick) {
      if (text != null) {
         IgdsButton button = (IgdsButton)this.requireView().findViewById(buttonId);
         ViewUtils4.resetState(button, 1247948409);
         button.setText((CharSequence)text);
         ClickDispatcher5.attach(button, this, onClick, 20);
         button.setOnHoverListener(null);
         float cornerRadius;
         if (button.paddingConfig.expanded && button.buttonSize == ButtonSize.LARGE) {
            cornerRadius = PaintFactory.readDimen(button.getResources(), R.dimen.account_type_card_description_margin);
         } else {
            cornerRadius = PaintFactory.readDimen(button.getResources(), R.dimen.abc_button_padding_horizontal_material);
         }

         ViewUtils4.setFlag(button, 1655142489, true);
         ViewUtils4.setAction(button, new CornerRadiusOutlineProvider(cornerRadius, 3), -616826649);
      }

   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // onViewCreated checks for ThemedDialog to hook up its back-press dispatcher.
      return new ThemedDialog(this.requireContext(), this.getThemeResource());
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int traceToken = TraceTokens.startTrace(-1516350616);
      Dialog dialog = ((DefaultActionTarget)this).dialog;
      if (dialog != null) {
         // Outside taps don't cancel the dialog. Other cancels go to DismissListener.
         dialog.setCanceledOnTouchOutside(false);
         dialog.setOnCancelListener(new DismissListener(this, 2));
      }

      EventBus6.instance.register(this.eventListener, VRModuleEvent.class);
      // The inflated content is wrap-content and centered in the root. The stub below spans the
      // full width at the bottom.
      View content = inflater.inflate(R.layout.dialog, container, false);
      content.setOnTouchListener(InsideBoundsTouchListener.INSTANCE);
      ViewGroup root = PaintFactory.createContainer(this.requireContext());
      SwitchingClickListener2.attach(root, this, 40);
      root.addView(content, new FrameLayout.LayoutParams(-2, -2, 17));
      ViewStub stub = new ViewStub(this.requireContext());
      root.addView(stub, new FrameLayout.LayoutParams(-1, -2, 80));
      EventLogger10.logEvent(192);
      this.loadingStub = stub;
      TraceTokens.endTrace(-1016532234, traceToken);
      return root;
   }

   @Override
   public final void onDestroy() {
      int traceToken = TraceTokens.startTrace(-516959199);
      super.onDestroy();
      EventBus6.instance.unregister(this.eventListener, VRModuleEvent.class);
      TraceTokens.endTrace(-339675325, traceToken);
   }

   @Override
   public final void onDestroyView() {
      int traceToken = TraceTokens.startTrace(479236149);
      // The event is logged only if onCreateView ran and set the stub.
      if (this.loadingStub != null) {
         EventLogger10.logEvent(192);
      }

      this.loadingStub = null;
      super.onDestroyView();
      TraceTokens.endTrace(-1046098290, traceToken);
   }

   @Override
   public final void onDetach() {
      int traceToken = TraceTokens.startTrace(-1288269207);
      super.onDetach();
      Activity activity = this.getActivity();
      // During a configuration change the entry stays, so the recreated fragment's onViewCreated
      // finds its configuration again. removeLastOrNull does nothing on an empty list.
      if (activity != null && !activity.isChangingConfigurations()) {
         MutableCollectionUtilsKt.removeLastOrNull(((VRDialogViewModel) this.viewModel.getValue()).configurations);
      }

      TraceTokens.endTrace(-369362758, traceToken);
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      super.onDismiss(dialogInterface);
      // Every dismissal stores a bundle with dialog_dismissed set to true under the "VRDialog"
      // key, where a listener for that key can react.
      FragmentManagerCompat fragmentStore = ObjectHelpers.getFragmentStore(this.requireActivity());
      Bundle result = ObjectHelpers.newBundle();
      result.putBoolean("dialog_dismissed", true);
      fragmentStore.storeBundle("VRDialog", result);
   }

   @Override
   public final void onStart() {
      int traceToken = TraceTokens.startTrace(-1135210304);
      super.onStart();
      Dialog dialog = ((DefaultActionTarget)this).dialog;
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // After super.onStart, the dialog window is made match-parent in both directions with
            // a transparent background, so only the inflated layout is visible.
            window.setLayout(-1, -1);
            window.setBackgroundDrawableResource(android.R.color.transparent);
         }
      }

      TraceTokens.endTrace(-1369514651, traceToken);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Reads the configuration appended by create. An empty list throws IllegalStateException.
      VRDialogConfiguration configuration = (VRDialogConfiguration)ListUtils4.lastElement(((VRDialogViewModel) this.viewModel.getValue()).configurations);
      if (configuration == null) {
         throw CollectionUtils4.newIllegalState("VRDialogConfiguration must be set before showing dialog");
      } else {
         this.setupBackground(view);
         View headerView = this.requireView().findViewById(R.id.vr_dialog_header);
         // The header shows if any of back, close or title is set. When both back and close are
         // set, only the back button is shown.
         if (configuration.showBack || configuration.showClose || configuration.title != null) {
            ViewUtils4.setVisibility(headerView, 0, -1610459675);
         }

         if (configuration.showBack) {
            headerView = this.requireView().findViewById(R.id.igvr_modal_header_back_button);
            ViewUtils4.setVisibility(headerView, 0, -206918978);
            SwitchingClickListener2.attach(headerView, this, 37);
            headerView.setOnHoverListener(null);
         } else if (configuration.showClose) {
            headerView = this.requireView().findViewById(R.id.igvr_modal_header_close_button);
            ViewUtils4.setVisibility(headerView, 0, -1789726722);
            SwitchingClickListener2.attach(headerView, this, 38);
         }

         if (configuration.title != null) {
            TextView titleView = ObjectHelpers.findTextView(this.requireView(), R.id.igvr_modal_header_title);
            ViewUtils4.setVisibility(titleView, 0, 2113119814);
            titleView.setText((CharSequence)configuration.title);
         }

         // The action-button row is shown if either text is present. setupButton then fills each
         // button whose text is non-null.
         if (configuration.primaryText != null || configuration.secondaryText != null) {
            ViewUtils4.setVisibility(this.requireView().findViewById(R.id.vr_dialog_action_buttons), 0, 674757271);
         }

         this.setupButton(configuration.primaryText, R.id.igvr_modal_primary_button, configuration.primaryClick);
         this.setupButton(configuration.secondaryText, R.id.igvr_modal_secondary_button, configuration.secondaryClick);
         // The content fragment replaces whatever is in fragment_container through the child
         // fragment manager, and handleBackPress looks it up there by that id.
         Fragment contentFragment = configuration.fragment;
         if (contentFragment != null) {
            ViewUtils4.setVisibility(this.requireView().findViewById(R.id.fragment_container), 0, -1861171205);
            FragmentTransactionCompat transaction = PaintFactory.beginTransaction(this.getChildFragmentManager());
            transaction.replace(contentFragment, R.id.fragment_container);
            transaction.commit();
         }

         // A null dialog throws IllegalStateException.
         Dialog dialog = ((DefaultActionTarget)this).dialog;
         if (dialog == null) {
            throw ParcelBoolReader.newIllegalStateFor(" does not have a Dialog.", CollectionUtils4.describeFragment(this, "DialogFragment "));
         } else {
            // Back presses from a ThemedDialog are observed with the view's lifecycle owner, so
            // the observation is tied to the view's lifecycle rather than the fragment's.
            if (dialog instanceof ThemedDialog) {
               BackPressDispatcher backPressDispatcher = ((ThemedDialog)dialog).getBackPressDispatcher();
               if (backPressDispatcher != null) {
                  LiveDataObserver.observe(backPressDispatcher, this.getViewLifecycleOwner(), new SwitchingCallback(this, 49));
               }
            }

         }
      }
   }

   @Override
   public final String getModuleName() {
      return this.moduleName;
   }

   @Override
   public final SessionHolder getSessionHolder() {
      return (SessionHolder)this.loggingModule.getValue();
   }

   @Override
   public final boolean canDismiss() {
      // Delegating lets a parent that hosts this dialog as content chain back handling.
      // handleBackPress returns true on every path, so this is always true.
      return this.handleBackPress();
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // mView is null before a view is created or after it is destroyed, and then nothing is
      // restyled.
      View rootView = this.mView;
      if (rootView != null) {
         this.setupBackground(rootView);
      }

   }

   // Lets the content fragment handle back first, then pops the child back stack, else dismisses.
   public final boolean handleBackPress() {
      Fragment childFragment = this.getChildFragmentManager().findFragmentById(R.id.fragment_container);
      Dismissible2 dismissible;
      if (childFragment instanceof Dismissible2) {
         dismissible = (Dismissible2)childFragment;
      } else {
         dismissible = null;
      }

      // Every path returns true. For example, with one child fragment pushed, the first press pops
      // it because the count is 1, and the next press finds a count of 0 and dismisses.
      if (dismissible != null && dismissible.canDismiss()) {
         return true;
      }

      if (ParcelIntReader.getChildBackStackCount(this) > 0) {
         this.getChildFragmentManager().popBackStack();
         return true;
      }

      this.dismissInternal();
      return true;
   }
}
