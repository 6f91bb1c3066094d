/*
 * Implements one single-argument function whose behaviour is chosen by an integer type code fixed
 * at construction, with one captured object supplying the data that branch needs. Each invoke
 * switches on that code. Many branches cast the argument to GraphicsScope and set its alpha, and
 * sometimes its clip or rotation, from a value read through the captured provider or state. Others
 * unpack a 64-bit packed width and height, build a FloatRange from captured geometry, forward a
 * number or string to a captured callback, or construct and return a helper object. The argument
 * and captured value must have the types the chosen branch casts them to, or the call fails with
 * ClassCastException.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;

import com.facebook.tigon.iface.TigonRequestBuilder;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsGraphQLPageFetcher;
import com.dalnera.barcelona.communitycards.consumption.ui.CommunityCardsTerminalPullState;
import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.CreationSession;
import com.dalnera.invite.viewmodel.InviteContactViewModel;
import com.dalnera.user.model.Product;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One Function1 shared by many call sites; {@code type} selects the behaviour
 * and {@code captured} holds the single captured value.
 */
public final class MultiplexLambda extends LambdaBase implements Function1 {
   /**
    * Read-only input for the branch; its runtime type depends on type, for example a Function0 for
    * case 0, a UserSession for case 14 and a Uri for cases 86 and 94. Cases 1, 19, 84, 96 and 141
    * test it for null and fall back to a fixed result; the other branches cast and dereference it
    * directly.
    */
   public final Object captured;
   /**
    * Picks the switch branch in invoke. Codes with no case of their own, such as 13, 23 or 24,
    * fall to the default branch, which expects a GraphicsScope argument and a StateHolder5 holding
    * a number.
    */
   public final int type;

   /**
    * Stores both values without any check; super(1) passes 1 to LambdaBase, matching the single
    * parameter of Function1.
    */
   @NeverInline
   public MultiplexLambda(final Object captured, final int type) {
      super(1);
      this.type = type;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.type) {
         // The captured Function0 is invoked on each call, so the clip follows the provider's
         // current Boolean rather than a value taken at construction.
         case 0: {
            GraphicsScope scope = (GraphicsScope) arg;
            scope.setClip((Boolean) ((Function0) this.captured).invoke());
            return Unit.INSTANCE;
         }
         case 1: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // Alpha depends only on whether captured is null: null hides the layer with 0, any
            // object shows it with 1.
            scope.setAlpha(this.captured == null ? 0.0F : 1.0F);
            return Unit.INSTANCE;
         }
         case 2: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // The provider's number passes through AbsFloatUtils.abs before it becomes the alpha;
            // no clamp is applied in this branch.
            scope.setAlpha(AbsFloatUtils.abs(((Number) ((Function0) this.captured).invoke()).floatValue()));
            return Unit.INSTANCE;
         }
         case 3: {
            // Unwraps the box and forwards only its value field to the captured callback.
            ValueBox2 box = (ValueBox2) arg;
            Preconditions.requireNonNull(box);
            ((Function1) this.captured).invoke(box.value);
            return Unit.INSTANCE;
         }
         case 4: {
            Context context = (Context) arg;
            Preconditions.requireNonNull(context);
            ViewModelHost2 host = (ViewModelHost2) this.captured;
            // Session holder and context state are read from the host at call time. resolveId must
            // return a non-null key or the check fails before any loading starts.
            SessionHolder32 holder = (SessionHolder32) host.sessionHolder.getValue();
            String key = ViewModelHost2.resolveId(host);
            Preconditions.requireNonNull(key);
            UserSession session = holder.userSession;
            // Unlike most branches, this one returns the loader's result instead of Unit.
            return new ContextLoader(session, key).load(context, (ContextState) host.contextState.getValue());
         }
         case 5: {
            boolean checked = (Boolean) arg;
            // A fresh ValueBox2 is built on every call, so the handler never sees a box reused
            // from an earlier call.
            ValueBox2 box = new ValueBox2(0);
            box.value = checked;
            ((TouchHandler2) this.captured).handle(box);
            return Unit.INSTANCE;
         }
         // Ignores arg; the refresher is looked up in the screen model at call time, so whichever
         // refresher is current gets refreshed.
         case 6:
            ((Refresher) ((ScreenModel) this.captured).refresher.getValue()).refresh();
            return Unit.INSTANCE;
         case 7: {
            int index = ((Number) arg).intValue();
            // Case 7 gets its listener through IndexHost.getIndexListener, while case 8 takes the
            // controller from the screen's holder; both look it up on each call and pass the index
            // unchanged.
            IndexListener listener = IndexHost.getIndexListener((IndexHost) this.captured);
            listener.onIndexSelected(index);
            return Unit.INSTANCE;
         }
         case 8: {
            int index = ((Number) arg).intValue();
            IndexListener listener = ((ControllerHolder) ((ControllerScreen) this.captured).controllerHolder.getValue()).controller;
            listener.onIndexSelected(index);
            return Unit.INSTANCE;
         }
         case 9: {
            String path = (String) arg;
            Preconditions.checkIndex(path, 0);
            MediaImportHost host = (MediaImportHost) this.captured;
            MediaEditor editor = (MediaEditor) host.mediaEditor.getValue();
            // The gate is checked against the host's current session on each import.
            boolean greenscreen = ProvenanceGate.INSTANCE.isEnabled((UserSession) host.userSession.getValue());
            ProvenanceMetadataBuilder builder = new ProvenanceMetadataBuilder();
            builder.source = ProvenanceSource.INTERNAL_MEDIA;
            // Only when the gate is enabled is the kind set to GREENSCREEN_SCENE; otherwise the
            // builder keeps whatever kind it starts with, with source INTERNAL_MEDIA either way.
            if (greenscreen) {
               builder.kind = ProvenanceKind.GREENSCREEN_SCENE;
            }

            // The path is imported with four zero numeric arguments and true as the final flag.
            editor.importMedia(builder.build(), path, 0, 0, 0, 0, true);
            return Unit.INSTANCE;
         }
         case 10: {
            AvatarQuestModel quest = (AvatarQuestModel) arg;
            Preconditions.requireNonNull(quest);
            ActionHost host = (ActionHost) this.captured;
            // The same captured object is used twice, first as ActionHost to reach the session
            // scope and then as AvatarEditorArgs for owner and entry source, so it must implement
            // both types.
            SessionScope scope = host.getViewModel().sessionScope;
            AvatarEditorArgs args = (AvatarEditorArgs) host;
            String source = (String) args.entrySource.getValue();
            scope.selectQuest(args.owner, quest, source, true);
            return Unit.INSTANCE;
         }
         case 11: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.checkIndex(scope, 0);
            Function0 alpha = ((Source3) this.captured).alphaProvider;
            // The provider's number is used as alpha with no clamp.
            scope.setAlpha(((Number) alpha.invoke()).floatValue());
            return Unit.INSTANCE;
         }
         case 12:
            // Returns a new FloatRange carrying the same packed value as the captured one.
            return new FloatRange(((FloatRange) this.captured).packedValue);
         case 14: {
            UserSession session = (UserSession) this.captured;
            // Builds a community-cards fetcher bound to the captured session, with a page size of
            // 3.
            CommunityCardsGraphQLPageFetcher fetcher = new CommunityCardsGraphQLPageFetcher();
            fetcher.userSession = session;
            fetcher.pageSize = 3;
            // The loader is built by LazyFactory.create from a FlowSource4 that holds the fetcher
            // itself, so it can only be created once the fetcher exists.
            fetcher.pageLoader = LazyFactory.create(new FlowSource4(fetcher, 12));
            // The volatile store after the fields are assigned keeps those writes ordered before
            // the fetcher is returned to the caller.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return fetcher;
         }
         case 15: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // Uses the magnitude of the provider value, clamped, then inverted: a value of -0.25
            // becomes 0.25 and gives alpha 0.75.
            scope.setAlpha(1.0F - MathUtils.clampUnit(Math.abs(((Number) ((Function0) this.captured).invoke()).floatValue())));
            return Unit.INSTANCE;
         }
         case 16: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // A true pull state hides the layer with 0; false shows it with 1.
            boolean hidden = StateUtils.readBoolean(((CommunityCardsTerminalPullState) this.captured).pullState);
            scope.setAlpha(hidden ? 0.0F : 1.0F);
            return Unit.INSTANCE;
         }
         case 17:
         case 29:
         case 30:
         case 36:
         case 39:
         case 42:
         case 53:
         case 60:
         case 62:
         case 63:
         case 70:
         case 71:
         case 117:
         case 131:
         // Fifteen type codes share this branch: the captured Function0 is invoked on every call
         // and its number is used directly as alpha, with no clamp.
         case 137: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            Function0 alpha = (Function0) this.captured;
            scope.setAlpha(((Number) alpha.invoke()).floatValue());
            return Unit.INSTANCE;
         }
         case 18: {
            long packed = ((LongState) arg).packedValue;
            RatioMatchState state = (RatioMatchState) this.captured;
            // The LongState packs width in the high 32 bits and height in the low 32 bits; the low
            // half is masked so its sign bit does not leak into the height.
            int width = (int) (packed >> 32);
            int height = (int) (packed & 0xffffffffL);
            boolean matches;
            // Within tolerance of an 11:15 aspect ratio
            if (width > 0 && height > 0) {
               // Cross-multiplying avoids a division: 110x150 gives 1650 - 1650 = 0, a match,
               // while 112x150 gives 1680 - 1650 = 30, which exceeds 15 and so fails. A zero or
               // negative side always yields false.
               matches = Math.abs(width * 15 - height * 11) <= 15;
            } else {
               matches = false;
            }

            state.matches = matches;
            return Unit.INSTANCE;
         }
         case 19: {
            FloatRange range = (FloatRange) this.captured;
            // A null range is treated as packed value 0 rather than throwing.
            long packed = range != null ? range.packedValue : 0L;
            return new FloatRange(packed);
         }
         case 20:
            // Wraps the captured object together with the fixed index 7.
            return new IndexedValue(this.captured, 7);
         case 21: {
            float value = ((BoolProvider) this.captured).value.getDurationScale();
            // The rounded value goes into the high 32 bits and the low half stays 0.
            return new FloatRange((long) RoundingUtils.roundToInt(value) << 32);
         }
         case 22: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // Fades out over the first 0.4 of progress: a value of 0.2 gives 1 - 0.5 = 0.5, and
            // 0.4 or more gives 0 or less before clampUnit.
            scope.setAlpha(MathUtils.clampUnit(1.0F - ((Number) ((Function0) this.captured).invoke()).floatValue() / 0.4F));
            return Unit.INSTANCE;
         }
         case 25:
         case 89:
         case 90:
         case 91:
         case 97:
         case 100: {
            long packed = ((LongState) arg).packedValue;
            AnimatedValue2 state = (AnimatedValue2) this.captured;
            // Only the high half, the width, is used: packed (300L << 32) | 200 stores 300.0 and
            // the height 200 is ignored.
            float width = (int) (packed >> 32);
            state.setDurationScale(width);
            return Unit.INSTANCE;
         }
         case 26: {
            // The callback is read from the state holder on each call, and the value passes
            // through MathUtils.normalize first. The branch always returns true rather than Unit.
            float value = ((Number) arg).floatValue();
            ((Function1) ((StateHolder5) this.captured).getValue()).invoke(MathUtils.normalize(value));
            return true;
         }
         case 27:
         case 66:
         case 147: {
            // Same forwarding as case 26, but the raw float is passed without normalising and Unit
            // is returned.
            float value = ((Number) arg).floatValue();
            Function1 callback = (Function1) ((StateHolder5) this.captured).getValue();
            callback.invoke(value);
            return Unit.INSTANCE;
         }
         case 28:
         case 32: {
            long packed = ((LongState) arg).packedValue;
            Function1 callback = (Function1) this.captured;
            // Only the low half, the height, is forwarded: packed (300L << 32) | 200 passes 200.0.
            float height = (int) (packed & 0xffffffffL);
            callback.invoke(height);
            return Unit.INSTANCE;
         }
         case 33: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // Enabled shows the layer with 1; disabled hides it with 0.
            scope.setAlpha(((Toggle) this.captured).enabled ? 1.0F : 0.0F);
            return Unit.INSTANCE;
         }
         case 34: {
            // Rounds the target to an index capped at count - 1; with count 5, a target of 6.7
            // rounds to 7 and is capped to 4.
            int target = RoundingUtils.roundToInt(((Number) arg).floatValue());
            ProgressHolder holder = (ProgressHolder) this.captured;
            int count = holder.count;
            int index = MathUtils.coerceAtMost(target, count - 1);
            // The running animation is stopped and the position is set only when the index
            // changes. lastPosition is re-read from the position afterwards, so it holds the
            // stored value, and the branch returns true. An unchanged index returns false and
            // leaves all state as it was.
            if (index != holder.currentIndex()) {
               holder.stopAnimation();
               float position = MathUtils.coerceAtMost(index, holder.count - 1);
               holder.position.setDurationScale(position);
               holder.lastPosition = holder.position.getDurationScale();
               return true;
            }

            return false;
         }
         case 35: {
            BoundsRect rect = (BoundsRect) this.captured;
            // Truncates left and top by casting, whereas cases 37 and 140 round them.
            int left = (int) rect.left;
            int top = (int) rect.top;
            // Left goes in the high half and top is masked into the low half so that a negative
            // top cannot overwrite left: left 3 and top -1 pack to 0x00000003FFFFFFFF.
            return new FloatRange((long) left << 32 | top & 0xffffffffL);
         }
         case 37:
         case 140: {
            BoundsRect rect = (BoundsRect) this.captured;
            int left = RoundingUtils.roundToInt(rect.left);
            int top = RoundingUtils.roundToInt(rect.top);
            return new FloatRange((long) left << 32 | top & 0xffffffffL);
         }
         case 38:
         case 46:
         case 47:
         case 48:
         case 55: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // One minus the provider value with no clamp, so a provider value of 1.5 gives alpha
            // -0.5.
            scope.setAlpha(1.0F - ((Number) ((Function0) this.captured).invoke()).floatValue());
            return Unit.INSTANCE;
         }
         case 40:
         case 51:
         case 126: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // Same provider read as the shared alpha branch, but clamped by MathUtils.clampUnit.
            scope.setAlpha(MathUtils.clampUnit(((Number) ((Function0) this.captured).invoke()).floatValue()));
            return Unit.INSTANCE;
         }
         case 41: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            float progress = ((Number) ((Function0) this.captured).invoke()).floatValue();
            // The progress is shifted by 3.4 before mapProgress is applied with 0.6 and 0.2. The
            // clamped result is scaled by 0.75, so when it lies between 0 and 1 the alpha stays
            // between 1 and 0.25.
            scope.setAlpha(1.0F - MathUtils.clampUnit(AnimationUtils2.mapProgress(progress - 3.4F, 0.6F, 0.2F)) * 0.75F);
            return Unit.INSTANCE;
         }
         case 43: {
            RangeState2 range = (RangeState2) this.captured;
            int x = RoundingUtils.roundToInt(range.x);
            int y = RoundingUtils.roundToInt(range.y);
            // X goes in the high half and y, masked, in the low half, both rounded first.
            return new FloatRange((long) x << 32 | y & 0xffffffffL);
         }
         case 44: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // The rotation is set on every call, before the alpha is chosen from the Boolean
            // state.
            scope.setRotationZ(180.0F);
            boolean visible = (Boolean) ((StateHolder5) this.captured).getValue();
            scope.setAlpha(visible ? 1.0F : 0.0F);
            return Unit.INSTANCE;
         }
         case 45: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            boolean hidden = (Boolean) ((StateHolder5) this.captured).getValue();
            // Inverse of case 139: a true state hides the layer.
            scope.setAlpha(hidden ? 0.0F : 1.0F);
            return Unit.INSTANCE;
         }
         case 49:
            // The draggable's current offset goes in the high half and the low half is fixed at 1.
            return new FloatRange((long) DraggableOffsets.currentOffset((AnchoredDraggableState) this.captured) << 32 | 1L);
         case 50: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            StateHolder5 state = (StateHolder5) this.captured;
            // The state is read twice, once clamped for alpha and once raw for the clip. The clip
            // stays on while progress is below 1: 0.5 clips, 1.0 or more does not.
            scope.setAlpha(MathUtils.clampUnit(((Number) state.getValue()).floatValue()));
            float progress = ((Number) state.getValue()).floatValue();
            scope.setClip(progress < 1.0F);
            return Unit.INSTANCE;
         }
         case 52: {
            float value = ((Number) arg).floatValue();
            EventChannel channel = (EventChannel) this.captured;
            // The value is clamped before being wrapped in a new FloatValue event.
            float clamped = MathUtils.clampUnit(value);
            FloatValue event = new FloatValue();
            event.value = clamped;
            // The volatile store comes after the event field is set and before the event is sent,
            // keeping that write ordered ahead of the hand-off.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            EventSender.send(event, channel);
            return Unit.INSTANCE;
         }
         case 54: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            scope.setAlpha(((SizeSource) this.captured).alpha);
            return Unit.INSTANCE;
         }
         case 56: {
            float value = ((Number) arg).floatValue();
            // Returns whatever the animatable yields for this value, not Unit.
            return ((RangeAnimatable) this.captured).valueAt(value);
         }
         case 57:
         case 67: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // One minus the state's number, with no clamp.
            scope.setAlpha(1.0F - ((Number) ((StateHolder5) this.captured).getValue()).floatValue());
            return Unit.INSTANCE;
         }
         case 59:
            // The provider is invoked on each call and its packed value is copied into a new
            // FloatRange.
            return new FloatRange(((FloatRange) ((Function0) this.captured).invoke()).packedValue);
         case 61:
            return new FloatRange(((LongSource) this.captured).getPacked());
         case 64: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // The state holds a Function0, not a number, so there are two reads: the current
            // provider first, then its value.
            Function0 alpha = (Function0) ((StateHolder5) this.captured).getValue();
            scope.setAlpha(((Number) alpha.invoke()).floatValue());
            return Unit.INSTANCE;
         }
         case 80: {
            float value = ((Number) arg).floatValue();
            // Returns the mapper's result directly.
            return ((Mapper) this.captured).map(value);
         }
         case 81: {
            // Writes the flag straight into the holder without notifying anyone.
            boolean checked = (Boolean) arg;
            ((ToggleHolder6) this.captured).checked = checked;
            return Unit.INSTANCE;
         }
         case 83: {
            // Same as case 27, but it returns true instead of Unit.
            float value = ((Number) arg).floatValue();
            ((Function1) ((StateHolder5) this.captured).getValue()).invoke(value);
            return true;
         }
         case 84: {
            float value = ((Number) arg).floatValue();
            Function1 transform = (Function1) this.captured;
            // A null transform acts as identity: 0.5 is returned as 0.5. Otherwise the transform's
            // number is returned.
            return transform != null
                  ? ((Number) transform.invoke(Float.valueOf(value))).floatValue() : value;
         }
         case 85: {
            float value = ((Number) arg).floatValue();
            // This test is false for infinities and NaN, so only finite values are coerced into
            // FloatBounds.UNIT and forwarded, and the branch returns true. Non-finite input
            // returns false without calling back.
            if (Math.abs(value) <= Float.MAX_VALUE) {
               Function1 callback = (Function1) this.captured;
               Comparable coerced = MathUtils.coerceInRange(value, FloatBounds.UNIT);
               callback.invoke(coerced);
               return true;
            }

            return false;
         }
         case 86:
         case 94: {
            String name = (String) arg;
            Preconditions.requireNonNull(name);
            // Uri.getQueryParameter returns the decoded first value for the name, or null when the
            // query has no such parameter.
            return ((android.net.Uri) this.captured).getQueryParameter(name);
         }
         case 87: {
            Preconditions.requireNonNull(arg);
            int value = ((Number) ((Function1) this.captured).invoke(arg)).intValue();
            // The callback's integer goes in the high half and the low half is 0.
            return new FloatRange((long) value << 32);
         }
         case 88: {
            float value = ((Number) ((StateHolder5) this.captured).getValue()).floatValue();
            // The state's rounded number goes in the high half and the low half is 0.
            return new FloatRange((long) RoundingUtils.roundToInt(value) << 32);
         }
         case 92:
            return new FloatRange(PreviewComposables.packIntSize(((BoundsRect) this.captured).toPackedSize()));
         case 93:
            // Only the key 236 yields the lazily held value; every other key returns null.
            if (((Number) arg).intValue() == 236) {
               return ((LazyValueHolder) this.captured).getValue();
            }

            return null;
         case 95: {
            TigonRequestBuilder builder = (TigonRequestBuilder) arg;
            Preconditions.requireNonNull(builder);
            // The connection timeout is capped at 20000 ms, so an interval of 45000 becomes 20000
            // while 5000 stays 5000.
            builder.setConnectionTimeoutMS(Math.min(20000L, ((MuseHostRequest) this.captured).intervalMs));
            builder.setFriendlyNameAndTags("ig_hatch_host_request", "ig_hatch", StringTable.get(1737));
            return Unit.INSTANCE;
         }
         case 96: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            StateHolder5 state = (StateHolder5) this.captured;
            // A null state leaves the layer fully visible with alpha 1.
            scope.setAlpha(state != null ? ((Number) state.getValue()).floatValue() : 1.0F);
            return Unit.INSTANCE;
         }
         case 99: {
            String contact = (String) arg;
            // The view model is fetched from the host on each call, so the current instance
            // receives the invite.
            Preconditions.requireNonNull(contact);
            ((InviteContactViewModel) ((InviteHost) this.captured).viewModel.getValue()).inviteContact(contact);
            return Unit.INSTANCE;
         }
         case 101:
         case 103: {
            // Cases 101 and 103 wrap the item in an OwnedValueBox, while 102 and 104 use an
            // OwnedValueHolder. In each case the volatile store comes after the field is set and
            // before the callback runs.
            AlgoItem item = (AlgoItem) arg;
            Preconditions.requireNonNull(item);
            Function1 callback = (Function1) this.captured;
            OwnedValueBox box = new OwnedValueBox();
            box.item = item;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            callback.invoke(box);
            return Unit.INSTANCE;
         }
         case 102:
         case 104: {
            AlgoItem item = (AlgoItem) arg;
            Preconditions.requireNonNull(item);
            Function1 callback = (Function1) this.captured;
            OwnedValueHolder holder = new OwnedValueHolder();
            holder.item = item;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            callback.invoke(holder);
            return Unit.INSTANCE;
         }
         case 105: {
            UserSession session = (UserSession) arg;
            Preconditions.requireNonNull(session);
            // The && short-circuits, so the provenance gate is consulted only when the captured
            // predicate returns true for the session.
            return (Boolean) ((Function1) this.captured).invoke(session)
                  && ProvenanceGate.INSTANCE.isAvailable(session);
         }
         case 106: {
            String value = (String) arg;
            Preconditions.requireNonNull(value);
            // The recorded value is a fixed table string with the argument appended; the holder's
            // current host is used.
            ConsentShownHost.record((ConsentShownHost) ((ConsentScreen) this.captured).consentHost.getValue(),
                  StringUtils2.concat(StringTable.get(2577), value));
            return Unit.INSTANCE;
         }
         case 107: {
            String responseType = (String) arg;
            Preconditions.requireNonNull(responseType);
            ((CountedJournalErrorLogger) this.captured)
                  .logCounter(StringUtils2.concat("qs_unwired_response_type:", responseType));
            return Unit.INSTANCE;
         }
         case 108: {
            Product product = (Product) arg;
            Preconditions.requireNonNull(product);
            MutableUiEffect effect = ((EffectHost) this.captured).effect;
            // A new effect is built per product, with a volatile store before it is emitted.
            ProductEffect productEffect = new ProductEffect();
            productEffect.product = product;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            effect.emit(productEffect);
            return Unit.INSTANCE;
         }
         case 109: {
            long packed = ((LongState) arg).packedValue;
            int width = (int) (packed >> 32);
            if (width > 0) {
               int height = (int) (packed & 0xffffffffL);
               if (height > 0) {
                  AnimatedValue2 state = (AnimatedValue2) this.captured;
                  float widthValue = width;
                  // The ratio is stored only when both sides are positive: 1920x1080 stores about
                  // 1.7777778, while a zero height leaves the state unchanged.
                  state.setDurationScale(widthValue / height);
               }
            }

            return Unit.INSTANCE;
         }
         case 110: {
            long packed = ((LongState) arg).packedValue;
            Function1 callback = (Function1) this.captured;
            // Width is cast to float before the division, so 3x2 gives 1.5 rather than the integer
            // result 1.
            float ratio = (float) (int) (packed >> 32) / (int) (packed & 0xffffffffL);
            callback.invoke(ratio);
            return Unit.INSTANCE;
         }
         case 111:
         case 115: {
            float value = ((Number) arg).floatValue();
            Function1 callback = (Function1) ((StateHolder5) this.captured).getValue();
            // A null callback means the value is not taken: the branch returns false. Otherwise
            // the value is clamped, forwarded, and true is returned.
            if (callback != null) {
               callback.invoke(MathUtils.clampUnit(value));
               return true;
            }

            return false;
         }
         case 112: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // An active source shows the layer with 1; an inactive one hides it with 0.
            scope.setAlpha(((BoolSource) this.captured).isActive() ? 1.0F : 0.0F);
            return Unit.INSTANCE;
         }
         case 113: {
            String taskId = (String) arg;
            Preconditions.requireNonNull(taskId);
            HatchChatClient client = (HatchChatClient) this.captured;
            HatchNoiseNetworkClient networkClient = client.noiseClient;
            HatchConnectorCatalogRepository catalogRepository = (HatchConnectorCatalogRepository) client.connectorCatalogRepository.getValue();
            ChatScope scope = client.host.getScope();
            // All three checks run before the repository is built, so a missing dependency fails
            // before any object is created.
            Preconditions.requireNonNull(networkClient);
            Preconditions.requireNonNullValue(catalogRepository);
            Preconditions.requireNonNullContext(scope);
            TaskPermissionsRepository repository = new TaskPermissionsRepository();
            repository.networkClient = networkClient;
            repository.catalogRepository = catalogRepository;
            repository.scope = scope;
            repository.taskId = taskId;
            // Uri.encode escapes the task id before it is joined to the path, so an id such as a/b
            // becomes a%2Fb and stays one path segment.
            repository.path = StringUtils2.concat("permissions/scopes/schedule/", android.net.Uri.encode(taskId));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return repository;
         }
         case 116: {
            long packed = ((LongState) arg).packedValue;
            AnimatedValue2 state = (AnimatedValue2) this.captured;
            float width = (int) (packed >> 32);
            int height = (int) (packed & 0xffffffffL);
            // Width is already a float, so the division is floating point: 400x200 stores 2.0.
            state.setDurationScale(width / height);
            return Unit.INSTANCE;
         }
         case 118: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            StateHolder5 state = (StateHolder5) this.captured;
            // The theme token is read but not used
            ThemeToken token = ThemeTokens.DEFAULT;
            // The state's number is used directly as alpha, with no clamp.
            scope.setAlpha(((Number) state.getValue()).floatValue());
            return Unit.INSTANCE;
         }
         case 119: {
            long packed = ((LongState) arg).packedValue;
            int width = (int) (packed >> 32);
            int height = (int) (packed & 0xffffffffL);
            float ratio = (float) width / height;
            // The ratio is computed before the checks, but it is forwarded only for positive sides
            // and a finite result.
            if (width > 0 && height > 0 && Math.abs(ratio) <= Float.MAX_VALUE) {
               Function1 callback = (Function1) this.captured;
               // Coerced into 0.75 to 1.3333334: a 1080x1920 size gives 0.5625, which is raised to
               // 0.75.
               callback.invoke(MathUtils.coerceIn(ratio, 0.75F, 1.3333334F));
            }

            return Unit.INSTANCE;
         }
         case 120: {
            String inviteId = (String) arg;
            Preconditions.requireNonNull(inviteId);
            HatchChatClient client = (HatchChatClient) this.captured;
            // Logs the client's conversation id together with the invite id through the host's
            // event logger.
            client.host.getEventLogger().logEvent(client.conversationId, inviteId);
            return Unit.INSTANCE;
         }
         case 125: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            boolean dimmed = (Boolean) ((StateHolder5) this.captured).getValue();
            // A true state dims the layer to 0.7 instead of hiding it.
            scope.setAlpha(dimmed ? 0.7F : 1.0F);
            return Unit.INSTANCE;
         }
         case 127:
            // The provider's bounds are re-read on each call, and their packed size is rounded by
            // SizeRounding.
            return new FloatRange(SizeRounding.roundSize(((BoundsRect) ((Function0) this.captured).invoke()).toPackedSize()));
         case 130: {
            int value = RoundingUtils.roundToInt(((StateKey) this.captured).currentValue());
            // Unlike the other packers, this one places the rounded value in the low 32 bits with
            // the high half 0, so -2 packs to 0x00000000FFFFFFFE.
            return new FloatRange(value & 0xffffffffL);
         }
         case 133: {
            float offset = ((AnchoredDraggableState) this.captured).A08.getDurationScale();
            // A NaN offset becomes 0 before rounding; the result then goes in the high half.
            int rounded = Float.isNaN(offset) ? 0 : RoundingUtils.roundToInt(offset);
            return new FloatRange((long) rounded << 32);
         }
         case 134: {
            long packed = ((LongState) arg).packedValue;
            // The packed argument is wrapped in an ExpiryCheck with 20, and the result of
            // AnchoredDraggableKt.A00 on it is applied to the captured state.
            AnchoredDraggableState.A00((AnchoredDraggableState) this.captured,
                  AnchoredDraggableKt.A00(new ExpiryCheck(packed, 20)));
            return Unit.INSTANCE;
         }
         case 135:
            Preconditions.checkIndex(arg, 0);
            // Returns false for every argument that passes the check.
            return false;
         case 138: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // Fades twice as fast as a plain inversion: 0.25 gives 0.5, and 0.5 or more gives 0
            // once clamped.
            scope.setAlpha(MathUtils.clampUnit(1.0F - ((Number) ((Function0) this.captured).invoke()).floatValue() * 2.0F));
            return Unit.INSTANCE;
         }
         case 139: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            boolean visible = (Boolean) ((StateHolder5) this.captured).getValue();
            scope.setAlpha(visible ? 1.0F : 0.0F);
            return Unit.INSTANCE;
         }
         case 141: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            Function0 alpha = (Function0) this.captured;
            float value = 1.0F;
            if (alpha != null) {
               // A null provider leaves alpha at 1; otherwise the provider's value is clamped.
               value = MathUtils.clampUnit(((Number) alpha.invoke()).floatValue());
            }

            scope.setAlpha(value);
            return Unit.INSTANCE;
         }
         case 143:
         case 145: {
            boolean enabled = (Boolean) arg;
            // Passes the Boolean to CreationActions.update with the captured creation session and
            // returns its result.
            return CreationActions.update((CreationSession) this.captured, enabled);
         }
         case 148: {
            Bounds2 bounds = (Bounds2) this.captured;
            int x = RoundingUtils.roundToInt(bounds.x);
            int y = RoundingUtils.roundToInt(bounds.y);
            // Same rounding and packing as case 43, read from a Bounds2.
            return new FloatRange((long) x << 32 | y & 0xffffffffL);
         }
         case 149: {
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            // The flag shows the layer with 1 when set and hides it with 0 when clear.
            scope.setAlpha(((Flag) this.captured).value ? 1.0F : 0.0F);
            return Unit.INSTANCE;
         }
         default: {
            // Handles every type code that has no case above, using the state's number as alpha
            // without a clamp.
            GraphicsScope scope = (GraphicsScope) arg;
            Preconditions.requireNonNull(scope);
            StateHolder5 state = (StateHolder5) this.captured;
            scope.setAlpha(((Number) state.getValue()).floatValue());
            return Unit.INSTANCE;
         }
      }
   }
}
