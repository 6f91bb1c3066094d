/*
 * Acts as a single one-argument callback whose behaviour is chosen by an integer kind, so many
 * small UI actions share one class. A constructor stores three untyped captured values and one
 * boolean, and invoke switches on kind, casting the captures to the types that branch expects.
 * Branches cover drawing, including centring a painter, particle and bubble animation, gradients
 * and strokes. Others record form-tracking state, log analytics for install and privacy screens,
 * write preferences, and update Compose state, selection sets and chat sync. Each branch reads
 * only its own captures, so the constructor argument order must match the branch's casts.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.reactions.ui.ReactionNuxFloatingBubbleState;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.commercepage.fragment.MiniPdpItemBuilder;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one closure per instance; invoke takes exactly one argument, and super(1) records that
 * arity.
 */
public final class SwitchLambda7 extends LambdaBase implements Function1 {
   /**
    * Selects the branch in invoke; values 0 through 32 have explicit cases and any other value
    * falls to the board-item branch.
    */
   public final int kind;
   /**
    * Captured value whose type depends on kind; each branch casts it itself, so a mismatched
    * capture fails with a ClassCastException only when invoke runs.
    */
   public final Object second;
   /**
    * Captured value cast per branch, like second; in the install-screen branches it holds the
    * binder or the completion callback.
    */
   public final Object first;
   /**
    * Per-branch switch: depending on kind it gates an action, flips a direction, mirrors a drawing
    * or is passed through as data.
    */
   public final boolean enabled;
   /**
    * Third captured value, cast per branch; in the install-screen branches it is the build context
    * the host Context is resolved from.
    */
   public final Object third;

    /**
     * The parameters come in the order first, third, second, not the order of the fields, so
     * callers must pass the captures in this order.
     */
    public SwitchLambda7(int kind, Object first, Object third, Object second, boolean enabled) {
      super(1);
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.enabled = enabled;
      this.third = third;
   }

    /**
     * Builds the install-screen variants used by kinds 5 and 6, storing binder as first, screen as
     * second and context as third.
     */
    public SwitchLambda7(BuildContext context, Binder3 binder, BarcelonaInstallScreen screen, int kind, boolean z) {
      super(1);
      this.kind = kind;
      // Both branches store the same mapping, so kind 5 and the other kinds see identical field
      // contents.
      if (kind != 5) {
         this.third = context;
         this.second = screen;
         this.enabled = z;
         this.first = binder;
      } else {
         this.second = screen;
         this.first = binder;
         this.third = context;
         this.enabled = z;
      }
   }

    @Override
    public final Object invoke(Object arg) {
      // Dispatches on kind; every branch returns a value, either Unit, a disposable, a drawing
      // attachment or a float.
      switch (this.kind) {
      case 0: {
         // Centres a painter inside the draw area: the size comes from the holder when present,
         // otherwise from the intrinsic size.
         DrawScope5 scope = ViewMathUtils.asDescriptor(arg);
         ComposeFloatHolder holder = (ComposeFloatHolder)this.first;
         long size;
         if (holder != null) {
            size = BooleanUtils.floatToBits(ImageUrlFactory.toPx(scope, holder.value));
         } else {
            size = ImageUrlFactory.intrinsicSize(scope);
         }

         // Half the spare space on each axis centres the content; for example a 100 px wide scope
         // and a 60 px wide size give offsetX = 20.
         float offsetX = (ComposerFlags.highFloat(scope) - CollectionUtils4.widthOf(size)) / 2.0F;
         float offsetY = (ComposerFlags.lowFloat(scope) - CollectionUtils4.heightOf(0xFFFFFFFFL, size)) / 2.0F;
         Painter3 painter = (Painter3)this.third;
         boolean flag = this.enabled;
         StateHolder31 state = (StateHolder31)this.second;
         return scope.attachDrawing(new ShapeDrawable2(state, painter, offsetX, offsetY, size, flag));
      }
      case 1: {
         TrackedState hf = (TrackedState)arg;
         // Form-tracking branch: classifies tagged elements from the JSON into button ids and
         // other field ids, then replays input events against them.
         Preconditions.checkIndex((Object)hf, 0);
         JSONObject json = (JSONObject)this.second;
         String url = StringLookup4.lookupString(504);
         JSONArray tagsArr = json.optJSONArray(url);
         
         // Marks the tracker only when there are tags, pending events or the enabled flag is set;
         // with none of these the tracker is left untouched.
         if (tagsArr != null || !ViewMathUtils.isListEmpty(this.first) || enabled) {
             hf.isFailed = true;
            
            if (tagsArr != null) {
             for (int i=0, s=tagsArr.length(); i<s; i++) {
                 JSONObject tag = tagsArr.optJSONObject(i);
                 if (tag == null) continue;
                 JSONObject elm = tag.optJSONObject("elementInfo");
                 if (elm == null) continue;
                 
                 // Entries without elementInfo or with an empty id are skipped, so only
                 // identifiable elements are tracked.
                 String id = tag.optString("fromageId");
                 Preconditions.checkNotNullValue((Object)id);
                 if (id.length() <= 0) continue;
                 
                 String tag2 = elm.optString("tagName");
                 Preconditions.checkNotNull((Object)tag2);
                 // Tag and input type are lower-cased with Locale.ROOT so the comparisons against
                 // the fixed sets do not depend on the device locale.
                 tag2 = tag2.toLowerCase(Locale.ROOT);
                 
                 String type = elm.optString("inputType");
                 Preconditions.checkNotNull((Object)type);
                 type = type.toLowerCase(Locale.ROOT);
                 
                 Set<String> foundSet = hf.activeTags;
                 // The id is removed from both sets before re-adding, so an id seen again ends up
                 // in at most one set, or in none if its tag is no longer recognized.
                 foundSet.remove(id);
                 foundSet = hf.activeKeys;
                 foundSet.remove(id);
                 
                 // Buttons, and inputs whose type is in the input-type set, go to activeTags;
                 // other tags in the tag-name set go to activeKeys; anything else is dropped.
                 if (!tag2.equals("button") && (!tag2.equals("input") || !FormSets.inputTypes.contains(type))) {
                     if (!FormSets.tagNames.contains(tag2)) {
                         continue;
                     }
                 } else {
                     foundSet = hf.activeTags;
                 }
                 
                 
                 foundSet.add(id);
             }
            }
         }
         
         InspectorState s = (InspectorState)this.third;

         final Set<String> btnTypes = FormSets.inputTypes;
 
         TrackedState tracker = s.sessionState.tracker;
 
         for (InputEvent2 event : (List<InputEvent2>)this.first) {
             
            // Dispatch uses the enum ordinal, so reordering the event-type enum would change which
            // branch runs.
            int typeId = event.type.ordinal();
                 
             switch (typeId) {
                 case 2:
                     Set<String> btns = tracker.activeTags;
                     // A tap on a known button records a tagged tap, while a tap on a known field
                     // marks the tracker paused and appends an event name.
                     if (btns.contains(event.id)) {
                         tracker.recordTagged("form_button_tap", false);
                     }
                     else if (tracker.activeKeys.contains(event.id)) {
                         tracker.isPaused = true;
                         tracker.wasPaused = true;
                         tracker.eventNames.add(StringTable.lookupString(2568));
                     }
                     break;
                 case 3:
                     tracker.recordTagged(StringTable.lookupString(1185), true);
                     break;
                 case 4:
                     // Typing events carry the current elapsedRealtime, a monotonic clock
                     // unaffected by wall-clock changes.
                     tracker.recordEvent("typed_or_changed", SystemClock.elapsedRealtime());
                     break;
             }
         }
         
         return (Object)Unit.INSTANCE;
      }
      case 2: {
         // On acceptance the action is routed with the captured gateway and context; on refusal a
         // ConsumerNotPresent prompt is logged first.
         boolean accepted = CollectionUtils4.asBoolean(arg);
         InspectorState f = (InspectorState)this.first;
         if (accepted) {
            PaymentGateway b = (PaymentGateway)this.second;
            FormContext ctx = (FormContext)this.third;
            ChatActionRouter.dispatch(ctx, f, b);
         } else {
            Logger4.logPrompt(PromptReason.ConsumerNotPresent, f);
            boolean showMessage = this.enabled;
            if (showMessage) {
               Context ctx = f.context;
               // The message is shown only when the enabled flag is set and the inspector still
               // has a Context.
               if (ctx != null) {
                  f.stateFactory.showMessage(f, ctx.getString(2131951942));
               }
            }
         }

          return (Object)Unit.INSTANCE;
      }
      case 3: {
         // Forwards to a three-argument callback with the two captures and the flag.
         Function3 callback = (Function3)this.second;
         callback.invoke(this.first, this.enabled, this.third);
         return (Object)Unit.INSTANCE;
      }
      case 4: {
         BarcelonaInstallScreen p = (BarcelonaInstallScreen)this.second;
         ProviderSource2 source = (ProviderSource2)this.third;
         boolean flag = this.enabled;
         Function0 onDone = (Function0)this.first;
         // Hands the click to the screen's install handler with the completion callback and flag;
         // the new Filter(78) is built on each call.
         BarcelonaInstallScreen.onInstallClicked(source, p, onDone, new Filter(78), flag);
         return (Object)Unit.INSTANCE;
      }
      case 5: {
         // Logs the install-unit impression, first through the helper and then as a sampled
         // analytics event.
         ThreadsInstallHelper helper = ThreadsInstallHelper.INSTANCE;
         BarcelonaInstallScreen screen = (BarcelonaInstallScreen)this.second;
         UserSession session = screen.userSession;
         AnalyticsLogger10 module = screen.avatarLoader;
         InstallCampaign campaign = screen.campaign;
         String unitId = campaign.unitId;
         String unitType = campaign.unitType;
         String title = campaign.title;
         String subtitle = campaign.subtitle;
         List items = screen.items;
         boolean hasItems;
         // hasItems is true only for a non-null, non-empty list, while itemCount is null only when
         // the list itself is null, so an empty list gives false and 0.
         if (items != null) {
            boolean empty = items.isEmpty();
            hasItems = true;
            if (empty) {
               hasItems = false;
            }
         } else {
            hasItems = false;
         }

         Boolean hasItemsValue = hasItems;
         Integer itemCount = items != null ? ViewUtils.sizeOf(items) : null;
         String deeplink = campaign.deeplink;
         helper.logImpression(module, session, hasItemsValue, itemCount, unitId, unitType, title, subtitle, deeplink);
         ((Binder3)this.first).update(StringResolver2.defaultValue());
         Context context = ViewMathUtils.getHostContext(this.third);
         boolean zarFlag = this.enabled;
         // The index check runs on the resolved context before it is used for the installed-app
         // lookup.
         Preconditions.checkIndex(context, 0);
         AnalyticsEvent3 event = EventLoggerFactory.createLogger(module, session).eventNamed("ig_threads_unit_one_click_install_impression");
         // All extras are filled and logged only when the event is sampled, so unsampled
         // impressions cost no extra work.
         if (event.isSampled()) {
            ListFactory3.attachModule(event, module);
            ViewMathUtils.putCommonExtra(event, HashUtils3.defaultExtra());
            IteratorUtils2.putLongValue(event, -1L);
            Boolean ins = DeviceUtils.isInstalled(context, false);
            event.putExtra(StringLookup3.lookupString(5), ins);
            Boolean zar = zarFlag;
            event.putExtra("is_zar", zar);
            // The same flag is written under two keys, is_zar and is_zari.
            event.putExtra("is_zari", zar);

            // An empty deeplink is sent as null rather than an empty string.
            String ded = deeplink != null && deeplink.length() != 0 ? deeplink : null;

            event.putString(StringLookup3.lookupString(19), ded);
            event.log();
         }

          return (Object)Unit.INSTANCE;
      }
      case 6: {
         Context context = ViewMathUtils.getHostContext(this.third);
         BarcelonaInstallScreen screen = (BarcelonaInstallScreen)this.second;
         UserSession session = screen.userSession;
         AnalyticsLogger10 module = screen.avatarLoader;
         boolean zar = this.enabled;
         Binder3 binder = (Binder3)this.first;
         InstallSetup.ensureInit();
         // Dismiss duration in seconds since the binder's start time; for example a start 5000 ms
         // before now gives 5.0, and a start of 0 means no duration is sent.
         long startedAt = CollectionUtils4.toLong(binder.startedAt);
         Double duration = startedAt == 0L ? null : Double.valueOf((SystemClock.elapsedRealtime() - startedAt) / 1000.0);

         String deeplink = screen.campaign.deeplink;
         CoreFactory.runWithContext(0, context, session, module);
         AnalyticsEvent3 event = EventLoggerFactory.createLogger(module, session).eventNamed("ig_threads_unit_one_click_install_dismiss");
         if (event.isSampled()) {
            ListFactory3.attachModule(event, module);
            IteratorUtils2.putLongValue(event, -1L);
            ViewMathUtils.putCommonExtra(event, HashUtils3.defaultExtra());
            Boolean installed = DeviceUtils.isInstalled(context, false);
            event.putExtra(StringLookup3.lookupString(5), installed);
            event.putExtra("is_zar", zar);
            event.putDouble(duration, "duration_in_sec");
            event.putString("design_variant", "montage");
            String ded = deeplink != null && deeplink.length() != 0 ? deeplink : null;

            event.putString(StringLookup3.lookupString(19), ded);
            event.log();
         }

         // The host is finished after logging whether or not the event was sampled, so dismissal
         // always closes it.
         ContextFinisher.of(context).finish();
         return (Object)Unit.INSTANCE;
      }
      case 7: {
        // Particle drawing about the centre of the draw area, with two modes chosen by the flag.
        DrawScope hr = ListFactory3.castAndRefresh(arg);
        long l = hr.sizePacked();
        float w = HashUtils3.widthOf(l);
        float h = HashUtils3.heightOf(l);
        float cx = w / 2.0f;
        float cy = h / 2.0f;
        
        if (!this.enabled) {
            float prog = BooleanUtils.asFloat(this.second);
            Iterator list2 = ViewMathUtils.getIterator(this.third);
            while (list2.hasNext()) {
                ParticleSpec spec = (ParticleSpec)list2.next();
                // Each particle's local progress is the scaled progress shifted by its delay, and
                // it is clamped to 0..1 for opacity.
                float localP = ImageUrlFactory.delayed(prog * 10.0f, spec.delay);
                float localOp = CoerceKt.coerceInFloat(localP, 0.0f, 1.0f);
                
                if (localOp > 0.0f) {
                    // Scale grows from 0.3 to 1.0 as opacity rises, then past progress 1 adds 5
                    // percent per unit up to 1.1; for example localP 0.5 gives 0.65 and localP 3
                    // gives 1.1.
                    float scaleAnim = 0.3f + (0.7f * localOp);
                    if (localP > 1.0f) {
                        float s = 1.0f + ((localP - 1.0f) * 0.05f);
                        scaleAnim = s > 1.1f ? 1.1f : s;
                    }
                    
                    float finalScale = spec.scale * scaleAnim;
                    float pX = cx + (spec.offsetX * finalScale);
                    float pY = cy + (spec.offsetY * finalScale);
                    
                    ShapeRenderer.drawShape(hr, pX, pY, localOp, localOp, spec.fill, spec.alpha);
                }
            }
        } else {
            // Particles are paired with bounds by position, and a particle with no bounds at its
            // index is skipped.
            List particlesList = (List)this.third;
            List boundsList = (List)this.first;
            int count = 0;
            for (Object item : particlesList) {
                int next = count + 1;
                // The counter check throws if the index overflows past Integer.MAX_VALUE.
                if (count < 0) {
                    ThrowHelper.throwIndexOverflow();
                    throw ExceptionFactory3.createAndThrow();
                }
                ParticleSpec spec = (ParticleSpec)item;
                ItemBounds bounds = (ItemBounds)ListUtils4.get(boundsList, count);
                if (bounds != null) {
                    float mW = Animatable3.animate(bounds.sizeX);
                    float mH = Animatable3.animate(bounds.sizeY);
                    float sizeVal = Animatable3.animate(bounds.baseSize);
                    
                    // A particle is drawn only when both animated sizes are positive; off2 lifts
                    // it by the amplitude times a ratio that falls back to 0 when the divide
                    // cannot be done.
                    if (sizeVal > 0.0f && mH > 0.0f) {
                        float off1 = spec.scale + mW;
                        float off2 = spec.amplitude * CoerceKt.divideCoerceFloat(mW, spec.angle, 0.0f);
                        float px = cx + (spec.offsetX * off1);
                        float py = (spec.offsetY * off1) + cy - off2;
                        
                        ShapeRenderer.drawShape(hr, px, py, mH, sizeVal, spec.fill, spec.alpha);
                    }
                }
                count = next;
            }
        }
        return (Object)Unit.INSTANCE;
      }
      case 8: {
        DrawScope5 sizes = (DrawScope5)arg;
        Preconditions.checkIndex((Object)sizes, 0);
        
        // Both flag values give a gradient span from 0 to the spacing radius; for example radius
        // 16 gives 0..16, and only the colour order swaps.
        float radius = ImageUrlFactory.toPx(sizes, TdsSpacing.space4);
        float endX = this.enabled ? 0.0f : radius;
        float startX;
        
        ColorConstants[] colors = new ColorConstants[2];
        List colorList;
        
        if (this.enabled) {
            colors[0] = ImageUrlFactory.toColor(ColorConstants.PRIMARY);
            colors[1] = ImageUrlFactory.toColor(ColorConstants.SECONDARY);
            colorList = Arrays.asList(colors);
            startX = endX;
            endX += radius;
        } else {
            colors[0] = ImageUrlFactory.toColor(ColorConstants.SECONDARY);
            colors[1] = ImageUrlFactory.toColor(ColorConstants.PRIMARY);
            colorList = Arrays.asList(colors);
            startX = endX - radius;
        }
        
        GradientType gradient = BrushFactory.createBrush(colorList, startX, endX);
        
        TdsShapeClipper clipper = new TdsShapeClipper(
            this.third,
            this.second,
            this.first,
            gradient,
            radius,
            0,
            this.enabled);
        return sizes.attach(clipper);
      }
      case 9: {
        PointerEvent2 dur = (PointerEvent2)arg;
        Preconditions.requireNonNull((Object)dur);
        // Progress is the elapsed time divided by 1e6 and then by 180, clamped to 0..1; for
        // example a difference of 90,000,000 gives 0.5.
        float localT = CoerceKt.coerceToUnitFloat((dur.currentTime - dur.startTime) / 1E06F / 180.0F);
        
        DragState dragState = (DragState)this.third;
        
        PolarPoint start = (PolarPoint)this.first;
        long str = start.packedPosition;
        PolarPoint end = (PolarPoint)this.second;
        long curPt = end.packedPosition;
        MutableState chipPadding = dur.scaleState;
        // Position and radius are interpolated between the start and end points by the current
        // scale-state value.
        long interpPadding = PackedMath.interpolate(ComposerFlags.readFloat(chipPadding), str, curPt);
        
        float radScale = Easing.interpolate(start.radius, end.radius, ComposerFlags.readFloat(chipPadding));
        
        float pulse;
        if (this.enabled) {
            // When enabled, the pulse dips linearly from 1.0 to 0.96 over the first third, then
            // recovers to 1.0 over the remaining two thirds.
            if (localT <= 0.33333334F) {
                pulse = Easing.interpolate(1.0F, 0.96F, localT / 0.33333334F);
            } else {
                pulse = Easing.interpolate(0.96F, 1.0F, (localT - 0.33333334F) / 0.6666666F);
            }
        } else {
            pulse = 1.0F;
        }
        
        float startAngle = start.angle;
        double delta = end.angle - startAngle;
        // atan2(sin, cos) wraps the angle difference into -π..π so the rotation takes the shorter
        // way; for example start 0.1 and end 2π−0.1 give a delta of −0.2.
        float angle = startAngle + (float)Math.atan2(ViewMathUtils.sineF(delta), ViewMathUtils.cosineF(delta)) * ComposerFlags.readFloat(chipPadding);
        dragState.update(new PolarPoint(radScale, pulse, angle, interpPadding));
        return (Object)Unit.INSTANCE;
      }
      case 10: {
         // When not enabled, the key is dropped from both maps before the result is built; the
         // result is returned in both cases.
         if (!this.enabled) {
            Map map = (Map)this.second;
            String key = ((Holder3)(ChipStyle)this.first).key;
            map.remove(key);
            ((Map)this.third).remove(key);
         }

         return new SyncPromptResult(1, this.first, this.third, this.second);
      }
      case 11: {
         ViewConfig3 config = (ViewConfig3)this.second;
         // The item id is added to the selection set only when the config has not expired, its
         // source reads true and the flag is set.
         if (!config.isExpired() && CollectionUtils4.asBoolean(config.source.currentValue()) && this.enabled) {
            MutableState selection = (MutableState)this.third;
            Set current = (Set)selection.getValue();
            selection.setValue(SetUtils.withElement(((Item2)this.first).getId(), current));
         }

         return ResettingDisposable.create(22);
      }
      case 12: {
        DrawScope hr = ListFactory3.castToHolder(arg);
        BitmapSource src = (BitmapSource)this.first;
        long l = hr.sizePacked();
        
        // The bitmap is drawn at the full draw-area size, converted to whole pixels and packed
        // into one long.
        DrawHelper.drawBitmap(src, hr, 1006, CollectionUtils.packIntsReversed(
            BottomSheetHeight.toPx(CollectionUtils4.widthOf(l)),
            BottomSheetHeight.toPx(CollectionUtils4.heightOf(l, 0xFFFFFFFFL))));
        
        if (!this.enabled) {
            // The overlay brush is drawn only when not enabled and the clamped fraction is above
            // zero.
            float fVal = (float)BooleanUtils.asDouble(CoerceKt.coerceToUnitFloat(UiHelpers2.floatValue(this.third)));
            if (fVal > 0.0f) {
                DrawHelper.drawBrush((BrushFactory)this.second, hr, fVal, 9, 54);
            }
        }
        return (Object)Unit.INSTANCE;
      }
      case 13: {
         Boolean onboarded = (Boolean)arg;
         // The impression event is built only when enabled, and it is logged only when sampled;
         // the onboarded argument goes into the nested extra map.
         if (this.enabled) {
            BaseSession session = (BaseSession)this.third;
            AnalyticsLogger10 module = (AnalyticsLogger10)this.first;
            SessionContext6 media = (SessionContext6)this.second;
            long pageId = media.getPageIdLong();
            String viewerSessionId = media.viewerSessionId;
            Preconditions.checkNotNullField(viewerSessionId);
            NavigationEventBuilder builder = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(module, session).eventNamed("barcelona_media_viewer_button_impression"), 80);
            if (ObjectHelpers.isSampled(builder)) {
               builder.setNavChain(MapUtils.setModuleNameAndGetSession(builder, module));
               CollectionUtils.setLongField(builder, pageId);
               builder.putString("viewer_session_id", viewerSessionId);
               builder.putEnum(PlayerControlButton.MUSIC_ATTRIBUTION_BUTTON, "button_type");
               EmptyBase2 extra = new ExtraParamsWriter(0);
               extra.putBoolean("onboarded", onboarded);
               builder.putNested(extra, "extra");
               builder.logEvent();
            }
         }

         return (Object)Unit.INSTANCE;
      }
      case 14: {
         int index = ViewMathUtils.getIntValue(this.second);
         SubListableList list = (SubListableList)this.first;
         // If the index is out of range, get yields null and the branch returns the plain
         // disposable without invoking the callback.
         ListEntry entry = (ListEntry)ListUtils4.get(list, index);
         if (this.enabled && entry != null) {
            StateHolder31 holder = (StateHolder31)this.third;
            ((QuadFunction)holder.getValue()).invoke(index, entry, ViewUtils.sizeOf(list), CollectionUtils4.defaultValue());
            return new ValueInvokeDisposer(holder, entry, list, index);
         }

         return ResettingDisposable.create(45);
      }
      case 15: {
         // A null position or an item missing at that position skips the callback and returns the
         // plain disposable.
         Number position = (Number)ObjectHelpers.getStateValue(this.second);
         Object item;
         if (position != null) {
            item = ListUtils4.get((List)this.first, position.intValue());
         } else {
            item = null;
         }

         if (this.enabled && position != null && item != null) {
            StateHolder31 holder = (StateHolder31)this.third;
            ((Function3)holder.getValue()).invoke(position, item, CollectionUtils4.defaultValue());
            return new SyncPromptResult(3, position, item, holder);
         }

         return ResettingDisposable.create(49);
      }
      case 16: {
         AttachableView view = (AttachableView)arg;
         Preconditions.requireNonNull(view);
         ItemState item = (ItemState)this.third;
         // The slider reacts only when this item is the one captured as first; changed is true
         // when a different, non-null item was tracked before.
         if (item == this.first) {
            SliderState slider = (SliderState)this.second;
            boolean notEnabled = !this.enabled;
            float position = ViewMathUtils.roundedSub(CollectionUtils4.heightOf(view.measurePacked(0L), 0xFFFFFFFFL) + (int)(0xFFFFFFFFL & view.sizeBits()), slider.value);
            ItemState previous = slider.track;
            boolean changed;
            if (previous != null && previous != item) {
               changed = true;
            } else {
               changed = false;
            }

            slider.track = item;
            CollectionUtils4.setBooleanState(slider.valueState, true);
            CoroutineScopeHolder scope = slider.scope;
            // The position update runs in the slider's coroutine scope with the negated flag,
            // after the track and value state have been set.
            CollectionUtils4.launch(new SliderUpdate(slider, null, position, 0, notEnabled, changed), scope);
         }

         return (Object)Unit.INSTANCE;
      }
      case 17: {
         float delta = CollectionUtils4.toFloat(arg);
         MutableState offset = (MutableState)this.first;
         // The accumulated offset grows by each delta, and progress is reported only when total is
         // positive, which avoids dividing by zero.
         CollectionUtils.setFloatValue(offset, ComposeHelpers2.readFloatState(offset) + delta);
         MutableState total = (MutableState)this.third;
         if (ComposeHelpers2.readFloatState(total) > 0.0F) {
            boolean reversed = this.enabled;
            Function1 callback = (Function1)this.second;
            // Reported fraction is offset/total, or (total−offset)/total when reversed; for
            // example total 200 and offset 50 give 0.25, or 0.75 reversed.
            callback.invoke(CollectionUtils.divideFloats(
                  reversed ? ComposeHelpers2.readFloatState(total) - ComposeHelpers2.readFloatState(offset) : ComposeHelpers2.readFloatState(offset),
                  ComposeHelpers2.readFloatState(total)));
         }

         return (Object)Unit.INSTANCE;
      }
      case 18: {
        DrawScope dc = ViewMathUtils.asRenderer(arg);
        ReactionNuxFloatingBubbleState inst = (ReactionNuxFloatingBubbleState)this.second;
        
        float flt = Animatable3.animate(inst.progress);
        // Scale runs from about 0.684 at progress 0 to 1.0 at progress 1, while the angle runs
        // from 150 to 30 degrees.
        float rSc = 0.31578946F * flt + 0.68421054F;
        float rAng = ((flt * -120.0F) + 150.0F);
        
        boolean rt = this.enabled;
        Path target = (Path)this.first;
        Paint paint = (Paint)this.third;
        long cpos = dc.pivotPacked();
        DrawContext2 dctx = dc.getCanvasHandle();
        LayerHandle laya = (LayerHandle)dctx;
        ResourceId taco = laya.resourceHolder.resource;
        // Canvas state is saved before the scale and again before the rotate, and each finally
        // block restores its own save so an exception cannot leave the canvas transformed.
        long locker = ComposeUtils.saveState(taco);
        
        try {
            PaintHandle hdle = laya.paint;
            hdle.scale(rSc, rSc, cpos);
            
            float final_ang = rAng;
            if (rt) {
                // With the flag set, the angle is mirrored as 180 minus the angle, so 30 becomes
                // 150.
                final_ang = 180.0F - rAng;
            }
            
            long cpos2 = dc.pivotPacked();
            long sub_locker = ComposeUtils.saveState(taco);
            
            try {
                hdle.rotate(cpos2, final_ang);
                AndroidCanvasUtils.toAndroidCanvas(taco.canvasRef).drawPath(target, paint);
            } finally {
                ComposeUtils.restoreState(taco, dctx, sub_locker);
            }
        } finally {
            ComposeUtils.restoreState(taco, dctx, locker);
        }
        return (Object)Unit.INSTANCE;
      }
      case 19: {
         GraphicsScope scope = ViewMathUtils.asMeasure(arg);
         scope.setDrawStyle(2);
         scope.setStrokeWidth(UiHelpers2.floatValue(this.first));
         UiHelpers2.setBothFromObject(scope, this.third);
         // The radius passed on is the looked-up value divided by the scope's packed width, making
         // it relative to that width.
         CollectionUtils.setRadius(scope, ((LongSource)this.second).valueFor(this.enabled) / HashUtils3.widthOf(((LayoutNode2)scope).packedSize), 1.0F);
         return (Object)Unit.INSTANCE;
      }
      case 20: {
         DrawScope scope = ViewMathUtils.asRenderer(arg);
         // When not enabled, the stroke is drawn first so that the fill drawn afterwards sits on
         // top of it.
         if (!this.enabled) {
            BrushWrapper wrapper = (BrushWrapper)this.third;
            long color = ((ThemeColors6)this.first).colorLong;
            PathDrawer.drawStroke(wrapper, scope, DefaultFill.INSTANCE, 3, color);
         }

         BrushWrapper wrapper = (BrushWrapper)this.third;
         PathDrawer.draw((BrushFactory)this.second, wrapper, scope, DefaultFill.INSTANCE, 1.0F);
         return (Object)Unit.INSTANCE;
      }
      case 21: {
        Renderer5 ys = (Renderer5)arg;
        Preconditions.requireNonNull((Object)ys);
        List topicsList = ((TopicHolder)this.second).topics;
        boolean cmp = this.enabled;
        SuspendFunction2 cb1 = (SuspendFunction2)this.first;
        SuspendFunction2 cb2 = (SuspendFunction2)this.third;
        
        // Each topic gets the key prefix popular_topic_ plus its name, and the running index is
        // passed to the item; the check throws if the index overflows.
        int yowl = 0;
        for (Object itemObj : topicsList) {
            int index = yowl + 1;
            if (yowl < 0) {
                ThrowHelper.throwIndexOverflow();
                throw ExceptionFactory3.createAndThrow();
            }
            String topicName = (String)itemObj;
            ys.addTag(Tag5.DEFAULT, StringUtils.concat("popular_topic_", topicName), null,
                ComposableLambdaFactory.composableLambda(new ListItemComposable(topicName, cb1, cb2, yowl, cmp), -1107856344));
            yowl = index;
        }
        return (Object)Unit.INSTANCE;
      }
      case 22: {
         boolean isPrivate = CollectionUtils4.asBoolean(arg);
         Object target;
         // A private toggle with the flag set only updates first; every other case logs the
         // privacy change with public or private and then updates third.
         if (isPrivate && this.enabled) {
            target = this.first;
         } else {
            PrivacyToggleScreen screen = (PrivacyToggleScreen)this.second;
            UserSession session = screen.userSession;
            AnalyticsLogger10 module = screen.module;
            AnalyticsEvent3 event = IteratorUtils2.createRequest(module, session).eventNamed("toggle_privacy_setting");
            String visibility = isPrivate ? "private" : "public";
            event.putString(StringTable.lookupString(1073), visibility);
            event.putString("containermodule", module.getModuleName());
            event.log();
            target = this.third;
         }

         CollectionUtils4.setBooleanState((MutableState)target, true);
         return (Object)Unit.INSTANCE;
      }
      case 23: {
         PairedRouteState p = (PairedRouteState)arg;
         Preconditions.requireNonNull((Object)p);
         Flow2 flo = (Flow2)this.first;
         RouteModel rm = p.routeModel;
         // The route's key is loaded before the optional callback gets the built item; a null
         // callback is skipped.
         flo.load(rm.key());
         Function1 callback = (Function1)this.third;
         if (callback != null) {
            callback.invoke(MiniPdpItemBuilder.build(p, MiniPdpItemBuilder.itemFor(rm), this.enabled));
         }

         return (Object)Unit.INSTANCE;
      }
      case 24: {
         float fraction = CollectionUtils4.toFloat(arg);
         ComparableClosedRange range = (ComparableClosedRange)CollectionUtils4.unwrapValue(this.second);
         // The fraction is mapped into the range, optionally clamped to a second range, and
         // returned normalised; when lower equals upper it returns 0 to avoid dividing by zero.
         float value = Easing.interpolate(BooleanUtils.lowerBound(range), IteratorUtils2.valueAsFloat(range), fraction);
         if (this.enabled) {
            value = CoerceKt.coerceToFloatInRange(value, (ComparableClosedRange)CollectionUtils4.unwrapValue(this.third));
         }

         IteratorUtils2.invokeFloatCallback(CollectionUtils4.unwrapValue(this.first), value);
         float lower = BooleanUtils.lowerBound(range);
         float upper = IteratorUtils2.valueAsFloat(range);
         return lower != upper ? CoerceKt.normalizeToUnitFloat(value, lower, upper) : 0.0F;
      }
      case 25: {
        String k = (String)arg;
        SessionHolder23 sess = (SessionHolder23)this.first;
        PrefsHolder fb = sess.prefs;
        boolean on = this.enabled;
        
        // Each write uses its own editor with apply; the flag is always stored, and a non-empty
        // key adds the marker and the key.
        PrefsEditor3 ed1 = fb.value.edit();
        ed1.putBoolean(StringTable4.lookupString(373), on);
        ed1.apply();
        
        if (k != null && k.length() != 0) {
            PrefsEditor3 ed2 = fb.value.edit();
            ed2.putBoolean(StringTable4.lookupString(191), true);
            ed2.apply();
            
            PrefsEditor3 ed3 = fb.value.edit();
            ed3.putString(StringTable4.lookupString(138), k);
            ed3.apply();
        }
        
        // Turning off runs after the key writes, so a false flag always ends with the marker false
        // and the stored string null.
        if (!on) {
            PrefsEditor3 ed2 = fb.value.edit();
            ed2.putBoolean(StringTable4.lookupString(191), false);
            ed2.apply();
            
            PrefsEditor3 ed3 = fb.value.edit();
            ed3.putString(StringTable4.lookupString(138), null);
            ed3.apply();
        }
        
        CollectionUtils4.clearAll(this.second);
        return (Object)Unit.INSTANCE;
      }
      case 26: {
        String text = CollectionUtils4.asString(arg);
        ComposeUtils2.setMutableState(this.first, text);
        ObjectHelpers.invokeFunction1(this.second, text);
        
        // The callback fires only for non-empty text when the flag is unset, after the state has
        // been updated and the text forwarded.
        if (text.length() > 0 && !this.enabled) {
            Function1 bt = (Function1)this.third;
            bt.invoke(CollectionUtils4.defaultValue());
        }
        return (Object)Unit.INSTANCE;
      }
      case 27: {
         MutableState s = (MutableState)this.first;
         Object value;
         // A value is built only when the second state is false, the flag is set and nothing is
         // stored yet; otherwise an existing value is kept, or null is stored when the conditions
         // fail.
         if (!BooleanHelper.getBooleanState(this.second) && this.enabled) {
            value = s.getValue();
            if (value == null) {
               List items = (List)this.third;
               ArrayList matching = CollectionUtils4.newArrayList();
               for (Object item : items) {
                  if (!(item instanceof ThreadSourceItem) && !(item instanceof ExtendedThreadItem)) {
                     continue;
                  }
                  matching.add(item);
               }

               // Ids of the matching thread items are folded into an option set that starts empty.
               OptionArray options = MediaType6.EMPTY;
               value = options;
               Iterator it = matching.iterator();
               while (it.hasNext()) {
                  options = options.withItem(((MessageItem)it.next()).id);
                  value = options;
               }
            }
         } else {
            value = null;
         }

         s.setValue(value);
         return ResultWrapperB.create(61);
      }
      case 28: {
         if (this.enabled) {
            CollectionUtils4.clearAll(this.second);
            ((ChatScreenActions)this.first).onAction.invoke();
            NavigationController kju = (NavigationController)this.third;
            Preconditions.requireNonNull((Object)kju);
            // hadAction is read before the first action is performed, so the follow-up action
            // depends on the state before this call; commit applies all of them.
            boolean hadAction = kju.hasAction(new SwitchFunction5(40));
            kju.performAction(new SwitchFunction5(22));
            if (hadAction) {
               kju.performAction(new SwitchFunction5(23));
            }

            kju.commit();
         }

          return ResultWrapperA.create(6);
      }
      case 29: {
         if (this.enabled) {
            HatchChatViewModel vm = (HatchChatViewModel)this.second;
            HatchChatClient cli = vm.chatClient;
            boolean active = HatchChatViewModel.hasActiveSession(vm);
            HatchConversationRepository repo = cli.conversationRepository;
            // The repository lock is held while checking closed and syncing, so a close cannot
            // interleave with this send.
            synchronized (repo.lock) {
               if (!repo.closed) {
                   SyncManager man = repo.syncManager;
                    if (man != null) {
                       CoroutineScopeHolder sc = repo.scope;
                       StateFlow2 st = repo.state;
                       String t1 = ((ConversationState) st.getValue()).title;
                       boolean f1 = ((ConversationState) st.getValue()).isSending;
                       boolean f2 = false;
                       // Sync is forced when there is an active session or a forced sync,
                       // otherwise only when messages are pending.
                       if (!active && !repo.forceSync) {
                           if (!repo.pendingMessages.isEmpty()) f2 = true;
                       } else {
                           f2 = true;
                       }
                       Preconditions.requireNonNull((Object)sc);
                       TransactionTransport trn = man.transport;
                       trn.send(t1, man.clock.now(), new ViewCallback2(man, 38));
                       SyncManager.sync(man, t1, sc, f1, f2);
                    }
               }
            }
         } else {
            Boolean flag = BooleanUtils.toBoolean(this.first);
            ComposeUtils2.setMutableState(this.third, flag);
         }

         return ResultWrapperA.create(17);
      }
      case 30: {
         boolean boy = CollectionUtils4.unwrapValue(this.first) instanceof ChatMessage2;
         TimestampSource source = (TimestampSource)this.third;
         long timestamp = source.timestampMs();
         boolean recent;
         // A timestamp of 0 counts as not recent; otherwise recent means less than 2000 ms ago on
         // the elapsed-realtime clock.
         if (timestamp != 0L) {
            long elapsed = SystemClock.elapsedRealtime() - source.timestampMs();
            recent = elapsed < 2000L;
         } else {
            recent = false;
         }

         CollectionUtils4.setBooleanState((MutableState)this.second, boy && this.enabled && !recent);
          return ResultWrapperA.create(19);
      }
      case 31: {
         FeedListState feed = (FeedListState)this.second;
         // Next-page and error states each close the navigation, and an error also refreshes the
         // view model first.
         if (feed.hasNextPage) {
            NavigationController.close(this.third);
         }

         if (feed.isError) {
            ((HatchChatViewModel)this.first).refresh();
            if (this.enabled) {
               NavigationController.close(this.third);
            }
         }

          return ResultWrapperA.create(34);
      }
      case 32: {
         boolean checked = CollectionUtils4.asBoolean(arg);
         boolean wasChecked = this.enabled;
         // Nothing happens unless the value changed; a false-to-true change invokes the callback,
         // while true-to-false sets the second state.
         if (checked != wasChecked) {
            AnalyticsLogger6 logger = (AnalyticsLogger6)this.first;
            ChatScreenName screenName = ChatScreenName.SETTINGS;
            ChatActionSource actionSource = ChatActionSource.DEFAULT;
            ChatEntryPoint entryPoint = ChatEntryPoint.DEFAULT;
            logger.logSettingChange(AnalyticsEventName.SETTING_CHANGED, entryPoint, actionSource, screenName, null, null, checked);
            if (!wasChecked || checked) {
               ((Function1)this.third).invoke(true);
            } else {
               CollectionUtils4.setBooleanState((MutableState)this.second, true);
            }
         }

          return (Object)Unit.INSTANCE;
      }
      default: {
         BoardItem item = (BoardItem)arg;
         Preconditions.requireNonNull((Object)item);
         // The selected item is updated only when the flag is unset, a selection exists and its
         // key matches the incoming item.
         if (!this.enabled) {
            StateHolderImpl holders = (StateHolderImpl)this.third;
            BoardState boardState = (BoardState)this.first;
            Selection2 sel = (Selection2)this.second;
            StateFlow2 config = SeaglassBoardUtils.DEFAULT_CONFIG;
            Preconditions.requireNonNull((Object)holders);
            if (sel != null) {
               BoardItem selectedItem = sel.selectedItem;
               if (selectedItem.key.equals(item.key)) {
                  BoardPage page = (BoardPage)ListUtils4.get(boardState.pages, sel.index);
                  if (page != null) {
                     BoardItem merged = Merger2.merge(page.base, item);
                     // The merged item is stored only if its config differs from the selection,
                     // otherwise null is stored; the selection is then cleared.
                     BoardItem updated = ConfigEquality.isSameConfig(merged, selectedItem) ? null : merged;
                     holders.itemState.setValue(updated);
                     holders.selectionState.setValue(null);
                  }
               }
            }
         }

         return (Object)Unit.INSTANCE;
      }
      }
   }
}
