/*
 * Packs several one-argument functions into one Function1, and the variant fixed at construction
 * picks which one runs. invoke casts both its argument and the captured object to the types that
 * variant expects. Variant 0 transforms a captured Path by a Matrix, and 1 returns a decorated
 * mutable copy of a Bitmap. Variants 2 to 4 build new reminder state objects from a ReminderEvent2
 * and a captured CoroutineScopeHolder. Variant 5, 6 and the default turn a millisecond count into
 * screen models or a routed blocking screen. Branches that break share the final write and return
 * result, while 0, 1 and 6 return early.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timetools.blockingscreen.data.model.BlockingScreenInput;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.DailyLimitBackgroundedState;
import com.dalnera.wellbeing.timetools.reminder.fullsizeblockingwarning.fullsizeblockingwarningreminder.state.AccumulatingScreenTimeState;
import com.dalnera.wellbeing.timetools.reminder.fullsizeblockingwarning.fullsizeblockingwarningreminder.state.QueueingFullSizeBlockingWarningState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Each variant needs a captured object of the type its branch casts to, and a mismatch shows up
 * only as a ClassCastException inside invoke; for example variant 3 needs a CoroutineScopeHolder,
 * as in new BlockingReminderSwitch(scope, 3) in the registry wiring.
 */
public final class BlockingReminderSwitch extends LambdaBase implements Function1 {
   public final int variant;
   public final Object captured;

   public BlockingReminderSwitch(Object captured, int variant) {
      super(1);
      this.variant = variant;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.variant) {
         case 0: {
            Matrix matrix = (Matrix) arg;
            Preconditions.requireNonNull(matrix);
            ((Path) this.captured).transform(matrix);
            return Unit.INSTANCE;
         }
         case 1: {
            // Draws a corner shadow and a watermark icon onto a mutable copy of the bitmap.
            Bitmap source = (Bitmap) arg;
            Preconditions.checkIndex(source, 0);
            Context context = SessionContext6.resolveContext(((ImageHolder5) this.captured).context);
            Bitmap.Config config = source.getConfig();
            // Canvas can only draw into a mutable bitmap, so a mutable copy is requested. A
            // HARDWARE config cannot back a Canvas and getConfig may return null, so both fall
            // back to ARGB_8888, while any other config is kept.
            Bitmap copy = source.copy(config == Bitmap.Config.HARDWARE || config == null
                  ? Bitmap.Config.ARGB_8888 : config, true);
            // copy returns null when the copy cannot be made, and that becomes an exception
            // instead of drawing on nothing.
            if (copy == null) {
               throw CollectionUtils4.newException("Required value was null.");
            }

            int minSide = Math.min(source.getWidth(), source.getHeight());
            Canvas canvas = new Canvas(copy);
            int width = source.getWidth();
            int height = source.getHeight();
            // Shadow size is 24% of the shorter side, with a floor of one pixel: a 1000x800 bitmap
            // gives 192, and a 3x2 bitmap gives 0.48, which becomes 1.
            float shadowSize = Math.min(width, height) * 0.24F;
            if (shadowSize < 1.0F) {
               shadowSize = 1.0F;
            }

            float right = width;
            float bottom = height;
            Paint paint = new Paint(1);
            float halfShadow = shadowSize / 2.0F;
            int shadowColor = Color.argb(90, 0, 0, 0);
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            // The gradient starts at the bottom-right corner in black at alpha 90 and fades to
            // transparent at a point half the shadow size up and to the left; CLAMP keeps
            // everything past that point transparent. For 1000x800 it runs from (1000, 800) to
            // (904, 704).
            paint.setShader(new LinearGradient(right, bottom, right - halfShadow, bottom - halfShadow, shadowColor, 0, mode));
            Path path = new Path();
            path.moveTo(right, bottom);
            path.lineTo(right - shadowSize, bottom);
            // The path so far runs leftwards from the corner by shadowSize, and the point
            // shadowSize above the corner is passed with the canvas and paint for drawShadow to
            // use.
            AnalyticsEventFactory.drawShadow(canvas, paint, path, right, bottom - shadowSize);
            float minSideValue = minSide;
            // The icon edge is 6.5% of the shorter side with a minimum of 1 pixel, so an 800-pixel
            // side gives 52.
            int iconSize = ViewMathUtils.roundedMul(0.065F, minSideValue);
            if (iconSize < 1) {
               iconSize = 1;
            }

            // The margin is 3.7% of the shorter side, about 30 for 800, but it is capped at
            // minSide - iconSize so the icon's top-left corner cannot pass the top or left edge.
            // On a 1x1 bitmap the icon is 1 pixel and the inset becomes 0.
            int margin = ViewMathUtils.roundedMul(minSideValue, 0.037F);
            int inset = minSide - iconSize;
            if (margin <= inset) {
               inset = margin;
            }

            Drawable icon = context.getDrawable(R.drawable.threads_icons_cotton_threads_outline_24);
            if (icon == null) {
               throw CollectionUtils4.newException("Required value was null.");
            }

            // mutate gives this drawable its own state, so the tint and alpha below do not spread
            // to other drawables loaded from the same resource.
            Drawable mutableIcon = icon.mutate();
            Preconditions.checkNotNull(mutableIcon);
            // -1 is opaque white as an ARGB int, and alpha 204 is 80% of 255.
            mutableIcon.setTint(-1);
            mutableIcon.setAlpha(204);
            // The bounds form an iconSize square inset from the bottom-right corner: 1000x800 with
            // icon 52 and inset 30 gives left 918, top 718, right 970, bottom 770.
            mutableIcon.setBounds(source.getWidth() - inset - iconSize, source.getHeight() - inset - iconSize,
                  source.getWidth() - inset, source.getHeight() - inset);
            mutableIcon.draw(canvas);
            // The decorated copy is returned and the source bitmap is left as it was.
            return copy;
         }
         case 2: {
            ReminderEvent2 event = (ReminderEvent2) arg;
            Preconditions.checkIndex(event, 0);
            ReminderSettings2 settings = (ReminderSettings2) event.settings;
            ReminderClock clock = event.clock;
            ReminderId reminderId = event.reminderId;
            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.captured;
            ObjectHolder supplier = new ObjectHolder(106);
            ComposeLambdaFactory.bind(0, settings, clock, reminderId);
            // A new StateId is created from the state's shared record on each call, so every built
            // state gets its own id.
            StateId stateId = DailyLimitBackgroundedState.STATE_RECORD.createRecord();
            DailyLimitBackgroundedState state = new DailyLimitBackgroundedState(reminderId, stateId, scope);
            result = state;
            state.settings = settings;
            state.clock = clock;
            state.supplier = supplier;
            state.atomicFlag = ObjectHelpers.newAtomicBoolean(false);
            break;
         }
         case 3: {
            ReminderEvent2 event = (ReminderEvent2) arg;
            ReminderSettings2 settings = ReminderEvent2.getSettings(event);
            ReminderClock clock = event.clock;
            ReminderId reminderId = event.reminderId;
            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.captured;
            ReminderConfig reminderConfig = ReminderConfig.INSTANCE;
            CollectionUtils4.checkAllNotNull(settings, clock, reminderId);
            StateId stateId = AccumulatingScreenTimeState.STATE_RECORD.createRecord();
            AccumulatingScreenTimeState state = new AccumulatingScreenTimeState(reminderId, stateId, scope);
            result = state;
            state.settings = settings;
            state.clock = clock;
            state.config = reminderConfig;
            // 10800 seconds makes the duration three hours.
            state.duration = DurationConstants.toDuration(DurationBuilder.of(TimeUnitEnum.SECONDS, 10800L));
            break;
         }
         case 4: {
            ReminderEvent2 event = (ReminderEvent2) arg;
            Preconditions.checkIndex(event, 0);
            ReminderSettings2 settings = (ReminderSettings2) event.settings;
            ReminderClock clock = event.clock;
            ReminderId reminderId = event.reminderId;
            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.captured;
            // The dispatcher keeps the whole event, not just its settings, clock and id.
            ReminderEventAction dispatcher = new ReminderEventAction(event, 22);
            ObjectHolder supplier = new ObjectHolder(110);
            ComposeLambdaFactory.bind(0, settings, clock, reminderId);
            StateId stateId = QueueingFullSizeBlockingWarningState.STATE_RECORD.createRecord();
            QueueingFullSizeBlockingWarningState state = new QueueingFullSizeBlockingWarningState(reminderId, stateId,
                  scope);
            result = state;
            state.settings = settings;
            state.dispatcher = dispatcher;
            state.supplier = supplier;
            state.atomicFlag = ObjectHelpers.newAtomicBoolean(false);
            break;
         }
         case 5: {
            // The argument is read as a count of milliseconds, which later becomes the formatted
            // time in the body.
            long millis = CollectionUtils4.toLong(arg);
            Context context = AppContextProvider.getContext();
            // The session comes from the captured event's settings, so the captured object must be
            // a ReminderEvent2 whose settings are a ReminderSettings2.
            UserSession session = ((ReminderSettings2) ((ReminderEvent2) this.captured).settings).session;
            Preconditions.checkIndex(session, 1);
            ListBuilder model = new ListBuilder();
            result = model;
            model.session = session;
            Drawable icon = context.getDrawable(R.drawable.instagram_cap_outline_24);
            Drawable mutableIcon;
            // If the drawable is missing or mutate yields null, the model gets a null icon instead
            // of failing. Otherwise the icon is tinted with the theme's primary icon color, with
            // the named color resource as fallback.
            if (icon != null && (mutableIcon = icon.mutate()) != null) {
               mutableIcon.setTint(ThemeUtils.getThemeColor(context, R.attr.igds_color_text_and_icon_primary,
                     R.color.igds_primary_icon));
            } else {
               mutableIcon = null;
            }
            model.icon = mutableIcon;
            model.actionLabel = CollectionUtils4.wrap(LocaleHelper.instance.getFormattedString(context, session, 2131973088));
            model.body = StringResolver2.formatString(context, TimeFormatter2.formatTime(context, millis), 2131973086);
            model.title = context.getString(2131973087);
            model.requestCode = ObjectHelpers.newIntHolderB(437);
            break;
         }
         case 6: {
            long millis = CollectionUtils4.toLong(arg);
            Context context = AppContextProvider.getContext();
            ReminderEvent2 event = (ReminderEvent2) this.captured;
            String idValue = event.reminderId.idValue;
            BlockingMode mode = BlockingMode.SLEEP_MODE;
            Long time = ContinuationSink.asLong(event.clock);
            // Returns the routed screen directly, so this branch skips the shared write below. The
            // input carries sleep mode, null in its second slot, the event clock as a Long and the
            // reminder id.
            return BlockingScreenRouter.route(new BlockingScreenInput(mode, null, time, idValue),
                  SleepModeUiStateFactory.sleepModeUiState(TimeFormatter2.formatTime(context, millis),
                        LocaleHelper.getLocale(context), DeviceUtils.isAppInstalled(context)));
         }
         default: {
            long millis = CollectionUtils4.toLong(arg);
            Context context = AppContextProvider.getContext();
            UserSession session = ((ReminderSettings2) ((ReminderEvent2) this.captured).settings).session;
            Preconditions.checkIndex(session, 1);
            IgGarvoriaScreenConfig model = new IgGarvoriaScreenConfig();
            result = model;
            model.session = session;
            model.icon = context.getDrawable(R.drawable.ig_illustrations_qp_moon_refresh);
            model.actionLabel = CollectionUtils4.wrap(LocaleHelper.instance.getFormattedString(context, session, 2131973094));
            String formattedTime = TimeFormatter2.formatTime(context, millis);
            String locale;
            // When isAppInstalled is false, the body falls back to a fixed string resource and an
            // event is logged if AppContext.instance is set; otherwise the locale text is used.
            if (!DeviceUtils.isAppInstalled(context)) {
               if (AppContext.instance != null) {
                  EventLogger10.logEvent(436);
               }
               locale = context.getString(2131951750);
            } else {
               locale = LocaleHelper.getLocale(context);
            }
            String body = context.getString(2131973092, formattedTime, locale);
            model.body = ObjectHelpers.newNamedHolder(ResourceStrings.lookupString(81)).format(body, ".");
            model.title = context.getString(2131973093);
            // The click listener captures the model itself through result.
            model.triggerClickListener = new ReminderActionRunner(result, 60);
            break;
         }
      }

      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }
}
