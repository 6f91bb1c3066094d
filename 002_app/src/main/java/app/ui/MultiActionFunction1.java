/*
 * One Function1 that dispatches on caseIndex to many small callbacks, each casting the stored
 * payload and the invoke argument to the types that case expects. Depending on the case, it adds
 * commands to a ComponentBuilder, launches or closes an activity, opens a modal, stores a string
 * on the payload, or builds and returns a component tree. Cases 1 and 2 break out of the switch
 * instead of returning, so both end by appending an EmptyCommand for the state they read. Any
 * index without its own case, such as 11 or 16, falls to the default branch, which finishes the
 * activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.login.activity.LoginActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.ModalActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * payload is cast differently in each case, so pairing a caseIndex with a payload of another type
 * fails with a ClassCastException inside invoke.
 */
public final class MultiActionFunction1 extends LambdaBase implements Function1 {
   public final int caseIndex;
   public final Object payload;

   public MultiActionFunction1(Object payload, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.payload = payload;
   }

   // Runs the lambda body selected by caseIndex; cases 1 and 2 finish by adding a trailing command.
   @Override
   public final Object invoke(Object o) {
      ComponentBuilder builder;
      InspectorState state;
      switch (this.caseIndex) {
         case 0: {
            // The exposure is logged before any check, so it is recorded even when null is
            // returned. The session comes from the intent's extras. Without a session, or when the
            // service holder's state is not ENABLED_INT, the call yields null instead of the
            // loaded result.
            ExperimentLauncher.logExposure(65549);
            Intent intent = (Intent)this.payload;
            UserSession session = AccountCheckRegistry.sessionHolder.sessionFor(intent.getExtras());
            if (session != null) {
               ServiceHolder holder = (ServiceHolder)SessionServices.getService(session, 65607);
               if (holder.getState() != Constants2.ENABLED_INT) {
                  return null;
               }
               return holder.getResult().service.load(o);
            }
            return null;
         }
         case 1: {
            builder = (ComponentBuilder)o;
            Preconditions.requireNonNull(builder);
            SwitchSettingScreen screen = (SwitchSettingScreen)this.payload;
            state = screen.state;
            List choices = screen.choices;
            Preconditions.requireNonNull(state);
            Preconditions.requireNonNullValue(choices);
            // Copies the screen's state and choices into a fresh command. The volatile write that
            // follows orders these field stores before the command is handed to the builder.
            SwitchSettingCommand command = new SwitchSettingCommand();
            command.state = state;
            command.choices = choices;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            builder.addCommand(command);
            break;
         }
         case 2: {
            builder = (ComponentBuilder)o;
            Preconditions.checkIndex(builder, 0);
            long delay = ToggleCommand.DEFAULT_DELAY;
            PaymentPromptHolder holder = (PaymentPromptHolder)this.payload;
            state = holder.state;
            PaymentActionFunction action = new PaymentActionFunction(holder, 8);
            // The toggle is added first, with a null second argument and all three flags false, so
            // it precedes the title and any optional extra command.
            builder.addCommand(new ToggleCommand(state, null, action, false, false, false));
            // When getSimpleClassName on the builder gives a non-null result, this case ends with
            // a thrown exception after the ExceptionHelper reset and clear calls, and no title is
            // added.
            if (ErrorFactory.getSimpleClassName(builder) != null) {
               ExceptionHelper.reset();
               ExceptionHelper.clear();
               throw ExceptionFactory.createAndThrow();
            }

            int titleRes;
            // The gated boolean, read with a default of true, picks between the two title resource
            // ids.
            if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams)state.settingsSource, UploadExperimentFlags.flag31, true)) {
               titleRes = 2131951659;
            } else {
               titleRes = 2131951658;
            }

            Integer style = Constants2.DEFAULT_INT;
            builder.addCommand(new IndexedStyleHolder(state, style, titleRes));
            // A third styled command is added only when SectionChecker accepts the state.
            if (SectionChecker.check(state)) {
               ComponentCommand extra = new IndexedStyleHolder(state, style, 2131951633);
               builder.addCommand(extra);
            }
            break;
         }
         case 3: {
            ComponentBuilder columnBuilder = (ComponentBuilder)o;
            Preconditions.checkIndex(columnBuilder, 0);
            // Wraps a single ContactEntry in a column container whose modifier is built from
            // dimension 10. The entry's colour is resolved from the session's primary text
            // attribute.
            Modifier2 modifier = ModifierFactory3.create(Modifier2.COMPANION, IteratorUtils2.toDimension(10));
            ContactListScreen screen = (ContactListScreen)this.payload;
            ArrayList children = CollectionUtils4.newArrayList();
            children.add(
               new ContactEntry(
                  screen.userSession,
                  Constants2.DEFAULT_INT,
                  HashUtils3.resolveColor(screen.userSession.viewStructure, R.attr.igds_color_primary_text),
                  screen.position
               )
            );
            columnBuilder.addCommand(new FlexColumnContainer(modifier, null, null, null, null, children, false));
            return Unit.INSTANCE;
         }
         case 4: {
            ComponentBuilder columnBuilder = (ComponentBuilder)o;
            Preconditions.checkIndex(columnBuilder, 0);
            Modifier2 modifier = ModifierFactory3.create(Modifier2.COMPANION, IteratorUtils2.toDimension(10));
            CardScreen screen = (CardScreen)this.payload;
            ArrayList children = CollectionUtils4.newArrayList();
            // Builds the same column as case 3, but the entry gets the screen's state and a null
            // colour.
            children.add(new ContactEntry(screen.state, Constants2.DEFAULT_INT, null, screen.position));
            columnBuilder.addCommand(new FlexColumnContainer(modifier, null, null, null, null, children, false));
            return Unit.INSTANCE;
         }
         case 5: {
            ContactAutofillPrompt prompt = (ContactAutofillPrompt)this.payload;
            Bundle extras = prompt.primaryController.savedState;
            // The modal opens only when the argument is non-null and both saved state and context
            // exist. Otherwise nothing happens, yet Unit is still returned.
            if (o != null && extras != null) {
               Context context = prompt.context;
               if (context != null) {
                  ModalLauncher.open(context, extras, ModalActivity.class, "browser_settings");
               }
            }

            return Unit.INSTANCE;
         }
         // Stores the string argument on the prompt, replacing any earlier pendingAutofill, null
         // included.
         case 6: {
            String value = (String)o;
            ((ContactAutofillPrompt)this.payload).pendingAutofill = value;
            return Unit.INSTANCE;
         }
         case 7: {
            InspectorState controller = ((PaymentCallbacks)this.payload).secondaryController;
            Bundle extras = controller.savedState;
            Context context = controller.context;
            // Unlike case 5, a missing context makes this case return null rather than Unit. With
            // a context, the modal opens under the same argument and saved-state conditions.
            if (context != null) {
               if (o != null && extras != null) {
                  ModalLauncher.open(context, extras, ModalActivity.class, "browser_settings");
               }
               return Unit.INSTANCE;
            }

            return null;
         }
         // Overwrites garvoriaTree on the callbacks object with the argument.
         case 8: {
            String value = (String)o;
            ((PaymentCallbacks)this.payload).garvoriaTree = value;
            return Unit.INSTANCE;
         }
         // Cases 9 and 10 differ only in where the context comes from: the provider's context in
         // case 9, the build context's component context in case 10.
         case 9:
            ScreenState3.getActivity(((ProviderSource2)this.payload).getProvider().context).onBackPressed();
            return Unit.INSTANCE;
         case 10:
            ScreenState3.getActivity(((BuildContext)this.payload).componentContext.context).onBackPressed();
            return Unit.INSTANCE;
         case 15: {
            // findActivity may give null here, in which case finishing is skipped. The default
            // branch uses getActivity instead and finishes without a check.
            Activity activity = ScreenState3.findActivity(((BuildContext)this.payload).componentContext.context);
            if (activity != null) {
               activity.finish();
            }
            return Unit.INSTANCE;
         }
         case 18: {
            // Converts the argument to the onboarding step string, then starts the login screen
            // with the manual-login onboarding flag set and that step attached.
            String step = CollectionUtils4.getString(o);
            Context context = (Context)this.payload;
            Preconditions.requireNonNull(context);
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(603979776);
            intent.putExtra("extra_nta_manual_login_onboarding", true);
            intent.putExtra("extra_nta_onboarding_step", step);
            ActivityLauncher.launch(context, intent);
            return Unit.INSTANCE;
         }
         case 19: {
            ProviderSource2 source = (ProviderSource2)o;
            Preconditions.checkIndex(source, 0);
            ModifierCompanion companion = Modifier2.COMPANION;
            // gap is 4 scaled units and iconPadding is the small spacing. Both are reused for the
            // row padding, the icon and label margins, and the chevron's minimum width.
            long gap = SpacingFactory.scaled(4);
            long iconPadding = SpacingFactory.small();
            Modifier2 rowModifier = ModifierFactory3.withPadding(companion, MathUtil.fromLong(iconPadding), MathUtil.fromLong(gap));
            StateWrapper3 wrapper = (StateWrapper3)this.payload;
            ArrayList children = CollectionUtils4.newArrayList();
            Drawable clockIcon = ResourceResolver.getDrawable(source, R.drawable.instagram_clock_star_filled_16);
            ComponentContext componentContext = source.getProvider();
            Context context = componentContext.context;
            ColorStateList clockTint = ColorStateList.valueOf(ColorResolver4.iconColor(context));
            Modifier2 clockBase = ModifierFactory3.withMargins(companion, null, null, null, null, null, null, null, MathUtil.fromLong(gap));
            Alignment2 center = Alignment2.CENTER;
            Modifier2 clockAligned = SizeFactory.align(clockBase, center);
            long iconSize = SpacingFactory.iconSize();
            Modifier2 clockModifier = ModifierFactory3.withWidth(ModifierFactory3.withHeight(clockAligned, iconSize), iconSize);
            // Children are added in order: clock icon, then the label only when the wrapper is not
            // collapsed, then the chevron. A collapsed row therefore shows just the two icons.
            children.add(new ImageComponent(clockTint, clockIcon, null, clockModifier, false));
            if (!BooleanHelper2.isCollapsed(wrapper)) {
               String label = ResourceResolver.getString(source, 2131960884);
               int textColor = ResourceResolver.getColor(source, ColorResolver4.textColorAttr(context));
               long textSize = SpacingFactory.textSize();
               TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
               Integer lineMode = Constants2.ENABLED_INT;
               // The label's margin modifier gets the shared transition key "text_transition"
               // within the provider's component context.
               Modifier2 textModifier = ChipLayoutHelper.withSharedTransition(
                  componentContext,
                  ModifierFactory3.withMargins(companion, null, null, null, null, null, null, null, MathUtil.fromLong(gap)),
                  StringResolver2.LOCAL,
                  "text_transition"
               );
               Typeface typeface = Typeface.DEFAULT;
               long unspecified = ListFactory3.unspecified();
               children.add(
                  TextLayoutFactory.create(
                     typeface,
                     truncateAt,
                     source,
                     textModifier,
                     label,
                     lineMode,
                     Constants2.DEFAULT_INT,
                     textColor,
                     0,
                     textSize,
                     unspecified,
                     unspecified,
                     unspecified,
                     unspecified,
                     unspecified
                  )
               );
            }

            Drawable chevronIcon = ResourceResolver.getDrawable(source, R.drawable.instagram_chevron_down_pano_filled_12);
            ColorStateList chevronTint = ColorStateList.valueOf(ColorResolver4.iconColor(context));
            Modifier2 chevronModifier = ListFactory3.withMinWidth(SizeFactory.align(companion, center), iconPadding);
            children.add(new ImageComponent(chevronTint, chevronIcon, null, chevronModifier, false));
            return new FlexRowContainer(rowModifier, null, null, null, null, null, children, false);
         }
         case 20: {
            ProviderSource2 source = (ProviderSource2)o;
            Preconditions.requireNonNull(source);
            // Renders the stored renderer against the provider, with a null second argument and
            // 0.0F as the last value.
            return ComponentRenderer.render(source, null, (ComponentRenderer)this.payload, 0.0F);
         }
         case 21: {
            Context context = (Context)o;
            Preconditions.requireNonNull(context);
            // Creates the view and applies the stored filter; cases 22 and 23 reapply the same
            // filter to a view that already exists.
            CaptionView view = new CaptionView(context);
            view.applyFilter((WeightFilter)this.payload);
            return view;
         }
         case 22:
         case 23: {
            CaptionView view = (CaptionView)o;
            Preconditions.requireNonNull(view);
            view.applyFilter((WeightFilter)this.payload);
            return Unit.INSTANCE;
         }
         case 24:
            // Only the argument check runs; nothing else is done.
            Preconditions.requireNonNull(o);
            return Unit.INSTANCE;
         default: {
            // Reached by any caseIndex with no case of its own, negatives included. getActivity's
            // result is finished without a null check.
            Activity activity = ScreenState3.getActivity(((BuildContext)this.payload).componentContext.context);
            activity.finish();
            return Unit.INSTANCE;
         }
      }

      // Reached only by cases 1 and 2 through break. state holds the value each of them assigned,
      // so the trailing EmptyCommand targets the same state as their earlier commands.
      builder.addCommand(new EmptyCommand(state));
      return Unit.INSTANCE;
   }
}
