/*
 * Wraps many small one-argument actions in a single Function1 object: the int type fixed at
 * construction picks the branch, and target is the one captured object that branch works on.
 * invoke handles most type values inline and hands the rest to dispatch, which returns null for
 * any value it does not list. A branch casts the argument and the target to the classes it
 * expects, then writes into a Compose MutableState, forwards the argument to another callback,
 * tests membership in a set or list, or builds a new object. Larger branches live in static
 * helpers that take the dispatcher and the argument, in either order. Predicate branches return a
 * Boolean, side-effect branches return Unit.INSTANCE, and a few return built objects or callback
 * results.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.garvoria.stdlib.components.bkcomponentscollection.StickyItemsLinearLayoutManager;
import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKService;
import com.facebook.browser.lite.ipc.IABExtensionStatesHandlerCallback;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.reactions.ui.ReactionHaptics;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.compose.ui.snackbar.SnackbarHostState;
import com.dalnera.music.common.model.InstagramAudioApplySource;
import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.WidgetPresentationData;
import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.ui.chat.actions.PriceJson;
import com.meta.hatch.ui.chat.actions.ProductDetailsResponseJson;
import com.meta.hatch.ui.chat.actions.VariantPricingJson;
import com.meta.hatch.ui.library.data.HatchLibraryArtifactJson;
import com.meta.hatch.ui.library.data.HatchLibraryArtifactsJson;
import com.meta.hatch.ui.library.data.HatchLibraryEdgeJson;
import com.meta.hatch.ui.library.data.HatchLibraryPageInfoJson;

import dalvik.annotation.optimization.NeverInline;

import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.time.LocalDate;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Single-argument callback whose behaviour is selected by {@code type}.
 */
public final class ActionDispatcher30 extends LambdaBase implements Function1 {
    /**
     * Chooses the branch run by invoke, and never changes after construction, so one instance
     * always performs the same action. Values that invoke does not list go to dispatch. A value
     * listed in neither makes invoke return null instead of throwing.
     */
    public final int type;
    /**
     * The single object every branch works on. Its required class depends on type: for example a
     * MutableState for the setValue groups, a Function1 for the forwarding groups, or a Set for
     * the membership tests. A mismatch is not caught here; it only appears as a ClassCastException
     * the first time invoke runs that branch.
     */
    public final Object target;

    /**
     * Takes the target first and the type second, the reverse of how invoke reads them.
     */
    @NeverInline
    public ActionDispatcher30(Object target, int type) {
        // Passes the arity 1 to LambdaBase, because invoke takes exactly one argument.
        super(1);
        this.type = type;
        this.target = target;
    }

    /**
     * Reads type once into a local and switches on it. Each case casts o and target itself, so a
     * wrong argument class fails inside the case that needs it, not at the call site. Cases that
     * share a body are listed together, which lets one class serve many unrelated call sites.
     */
    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        switch (type) {
            case 0:
                // Delegates to resetPlacement, which returns whatever the controller callback
                // returns rather than Unit.
                return resetPlacement(this, o);
            case 1: {
                // Ignores the argument and wraps target in a new ValueLambda with kind 0, so every
                // call returns a fresh object.
                Object value = target;
                return new ValueLambda(value, 0);
            }
            case 2:
                return findByKey(this, o);
            case 3:
            // Types 3 and 5 run the same test. o must be a Number; a null o throws on unboxing.
            // The int is auto-boxed to Integer for contains, so it only matches if
            // stickyHeaderPositions holds Integer values. For example, position 4 matches only if
            // that set contains Integer 4.
            case 5: {
                int position = ((Number) o).intValue();
                return ((StickyItemsLinearLayoutManager) target).stickyHeaderPositions.contains(position);
            }
            case 4:
            // Types 4 and 6 run the same footer test, with the same unboxing and Integer-boxing
            // rules as the header case above.
            case 6: {
                int position = ((Number) o).intValue();
                return ((StickyItemsLinearLayoutManager) target).stickyFooterPositions.contains(position);
            }
            case 7: {
                SearchEntry entry = (SearchEntry) o;
                NullChecks.checkNotNull(entry);
                // Uses the entry's key, not the entry itself, to look up the target list with
                // equals.
                return ((List) target).contains(entry.key);
            }
            case 8: {
                String eventName = (String) o;
                NullChecks.checkNotNull(eventName);
                // The result is negated, so true means the engine has not yet consumed an event
                // with this name.
                return !ARCTextAiSdkEngine.isEventConsumed((ARCTextAiSdkEngine) target, eventName);
            }
            case 9: {
                String id = (String) o;
                NullChecks.checkNotNull(id);
                // The checked argument is the receiver of equals. A null activeConversationId
                // therefore yields false instead of throwing.
                return id.equals(((AISDKService) target).activeConversationId);
            }
            case 10:
                // Delegates to createSession, which installs a new sync handler on the service and
                // returns that handler.
                return createSession(this, o);
            // Forwards a non-null argument to the target callback and returns Unit, whatever the
            // callback returned. A null argument fails in checkNotNull before the callback runs.
            // Compare the group at 202, which drops nulls silently, and the group at 463, which
            // forwards them.
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 48:
            case 68:
            case 74:
            case 75:
            case 84:
            case 102:
            case 103:
            case 104:
            case 105:
            case 119:
            case 141:
            case 145:
            case 153:
            case 156:
            case 158:
            case 163:
            case 164:
            case 165:
            case 166:
            case 167:
            case 168:
            case 169:
            case 179:
            case 217:
            case 218:
            case 219:
            case 232:
            case 251:
            case 260:
            case 261:
            case 269:
            case 332:
            case 333:
            case 334:
            case 335:
            case 336:
            case 337:
            case 360:
                NullChecks.checkNotNull(o);
                ((Function1) target).invoke(o);
                return Unit.INSTANCE;
            case 16: {
                // Compares the carried value with target by identity (==). An equal but distinct
                // object therefore gives false.
                Object value = ((ValueCarrier) o).value;
                return value == target;
            }
            case 18: {
                // Types 18, 19 and 20 unbox the argument to int and pass it to a callback read
                // from the target screen at call time. The int is boxed again as an Integer for
                // the callback, so a Long argument arrives as an Integer.
                int offset = ((Number) o).intValue();
                Function1 onConfirm = ((ContactCardScreen) target).onConfirm;
                onConfirm.invoke(offset);
                return Unit.INSTANCE;
            }
            case 19: {
                int offset = ((Number) o).intValue();
                Function1 onOptionSelected = ((OptionPickerScreen) target).onOptionSelected;
                onOptionSelected.invoke(offset);
                return Unit.INSTANCE;
            }
            case 20: {
                int offset = ((Number) o).intValue();
                Function1 onSelected = ((AddressListScreen) target).onSelected;
                onSelected.invoke(offset);
                return Unit.INSTANCE;
            }
            case 21: {
                NullChecks.checkNotNull(o);
                // Reads onChanged from the panel on each call, so replacing the panel's callback
                // takes effect without rebuilding this dispatcher.
                Function1 onChanged = ((EditorPanel) target).onChanged;
                onChanged.invoke(o);
                return Unit.INSTANCE;
            }
            case 22: {
                int offset = ((Number) o).intValue();
                Function1 onIndexChanged = ((EditorPanel) target).onIndexChanged;
                onIndexChanged.invoke(offset);
                return Unit.INSTANCE;
            }
            case 23: {
                NullChecks.checkNotNull(o);
                Function1 onChanged = ((DetailPanel) target).onChanged;
                onChanged.invoke(o);
                return Unit.INSTANCE;
            }
            case 24: {
                Number number = (Number) o;
                Function1 onChanged = ((NumberField) target).onChanged;
                // Unlike types 18 to 22, a null number here becomes 0 instead of throwing. For
                // example, clearing the field passes null and the callback receives 0.
                int intValue = number != null ? number.intValue() : 0;
                onChanged.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 25: {
                ImpressionKey impressionKey = (ImpressionKey) o;
                NullChecks.checkNotNull(impressionKey);
                // Tests the key's uri, not the key object, against the target set with equals.
                return ((java.util.Set) target).contains(impressionKey.uri);
            }
            case 26:
            case 27:
            case 71:
            case 88:
            case 302:
            case 303:
                // A null argument is silently skipped, and the result is Unit either way. The
                // callback only ever sees non-null values.
                if (o != null) {
                    ((Function1) target).invoke(o);
                }
                return Unit.INSTANCE;
            // Types 28 and 29 ignore the argument entirely and always pass false to the callback.
            case 28:
            case 29:
                ((Function1) target).invoke(false);
                return Unit.INSTANCE;
            case 30: {
                // A null argument throws on unboxing before selectTab runs.
                int index = ((Number) o).intValue();
                TabSwitcher.selectTab((HostCallbacks) target, index);
                return Unit.INSTANCE;
            }
            case 31:
                NullChecks.checkNotNull(o);
                // The Boolean from matches is returned directly, so this branch works as a filter
                // predicate.
                return ((Matcher2) target).matches(o);
            case 32: {
                EventDispatcher4 eventDispatcher4 = (EventDispatcher4) o;
                NullChecks.checkNotNull(eventDispatcher4);
                // The direction is reversed from most branches: the argument receives every
                // element of the captured list through addAll.
                eventDispatcher4.addAll((List) target);
                return Unit.INSTANCE;
            }
            case 33:
                return updateFirstPosition(this, o);
            case 34:
                // Uses only the argument; target plays no part in this branch.
                return IntBoxer.box(((Number) o).intValue());
            case 35:
            case 36:
            case 38:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 62:
            case 63:
            case 65:
            case 67:
            case 70:
            case 72:
            case 80:
            case 82:
            case 89:
            case 95:
            case 96:
            case 97:
            case 98:
            case 109:
            case 112:
            case 118:
            case 120:
            case 123:
            case 124:
            case 126:
            case 127:
            case 132:
            case 133:
            case 134:
            case 136:
            case 137:
            case 138:
            case 139:
            case 140:
            case 148:
            case 160:
            case 176:
            case 178:
            case 180:
            case 184:
            case 189:
            case 192:
            case 199:
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
            case 206:
            case 214:
            case 215:
            case 216:
            case 221:
            case 222:
            case 231:
            case 233:
            case 236:
            case 242:
            case 253:
            case 258:
            case 259:
            case 264:
            case 265:
            case 266:
            case 270:
            case 273:
            case 278:
            case 291:
            case 296:
            case 297:
            case 298:
            case 305:
            case 314:
            case 318:
            case 320:
            case 322:
            case 324:
            case 327:
            case 328:
            case 329:
            case 340:
            case 341:
            case 347:
            case 348:
            case 355:
            case 356:
            case 357:
                // Stores the argument in the target state. A null argument throws before the
                // write, so these states never receive null from here.
                NullChecks.checkNotNull(o);
                ((MutableState) target).setValue(o);
                return Unit.INSTANCE;
            // Performs the same state write as the group above but without the null check, so
            // these states can be cleared by passing null.
            case 37:
            case 39:
            case 76:
            case 85:
            case 86:
            case 91:
            case 93:
            case 99:
            case 100:
            case 101:
            case 113:
            case 114:
            case 128:
            case 129:
            case 131:
            case 143:
            case 146:
            case 147:
            case 150:
            case 151:
            case 152:
            case 159:
            case 172:
            case 175:
            case 182:
            case 185:
            case 190:
            case 191:
            case 193:
            case 194:
            case 195:
            case 196:
            case 197:
            case 207:
            case 208:
            case 211:
            case 220:
            case 290:
            case 300:
            case 312:
            case 315:
            case 323:
            case 330:
            case 338:
                ((MutableState) target).setValue(o);
                return Unit.INSTANCE;
            case 40: {
                TagEntry tagEntry = (TagEntry) o;
                NullChecks.checkNotNull(tagEntry);
                // Compares the tag's info.id, not the entry itself, against the tags collection.
                return ((TagSet) target).tags.contains(tagEntry.info.id);
            }
            case 49:
                NullChecks.checkNotNull(o);
                // Identity test: true only when the argument is the exact captured object.
                return o == target;
            case 50:
            case 224:
            case 288:
                NullChecks.checkNotNull(o);
                // Equality-based membership test against the captured set. A null argument throws
                // before the lookup.
                return ((java.util.Set) target).contains(o);
            case 51: {
                ValueHolder7 valueHolder7 = (ValueHolder7) o;
                NullChecks.checkNotNull(valueHolder7);
                // Compares the holder's value with target by identity, not equals.
                return valueHolder7.value == target;
            }
            case 52: {
                MoqTransport transport = (MoqTransport) o;
                // Returns whether the transport is closed, and runs cleanup only for closed ones.
                // An open transport is returned as false and left untouched, so a predicate using
                // this branch both filters and cleans up in one pass.
                boolean closed = MoqTransport.isClosed(transport);
                Object result = closed;
                if (closed) {
                    TransportCleanup.cleanup(transport);
                }
                return result;
            }
            case 53: {
                String text = (String) o;
                NullChecks.checkNotNull(text);
                // Returns whatever sink.process returns for the text, without converting it.
                return ((NativeDecoder) target).sink.process(text);
            }
            case 54: {
                // Passes the buffer to the decoder's codec and returns Unit. Any result from
                // processBuffer is discarded.
                ByteBuffer byteBuffer = (ByteBuffer) o;
                NullChecks.checkNotNull(byteBuffer);
                ((NativeDecoder) target).codec.processBuffer(byteBuffer);
                return Unit.INSTANCE;
            }
            case 55:
                return collectStrings(this, o);
            case 56:
                NullChecks.checkNotNull(o);
                // Appends only TextAction instances to the captured list, but returns true for
                // every non-null argument, whether or not it was added.
                if (o instanceof TextAction) {
                    ((List) target).add(o);
                }
                return true;
            case 57:
            case 58:
            case 116: {
                TextLayoutInfo layout = (TextLayoutInfo) o;
                NullChecks.checkParameterNotNull(layout, 0);
                // Types 57, 58 and 116 write 1 into the state only when the layout overflows.
                // Nothing here resets it, so once set the state keeps 1 until other code changes
                // it.
                if (layout.hasVisualOverflow()) {
                    ((MutableState) target).setValue(1);
                }
                return Unit.INSTANCE;
            }
            case 59: {
                String id = (String) o;
                NullChecks.checkNotNull(id);
                Number position = ((ActivityFeedViewModel) target).positionOf(id);
                // Maps a missing position to -1. For example, an id not found by positionOf gives
                // -1, and an id at the top gives its index.
                return position != null ? position.intValue() : -1;
            }
            case 60:
                NullChecks.checkNotNull(o);
                // Inverse of the set test at 383: true when the argument is absent from the
                // captured set.
                return !((java.util.Set) target).contains(o);
            case 61:
                // Delegates to collectLineBounds, which replaces the state with one rectangle per
                // text line.
                return collectLineBounds(this, o);
            case 64:
                // Delegates to isAddedOrAddable, which compares an entry's state with the captured
                // collection.
                return isAddedOrAddable(this, o);
            // Sets the flag, then returns a new Result5 carrying code 3. The argument is ignored.
            case 66:
                ((MutableState) target).setValue(true);
                return new Result5(3);
            case 69:
                // Delegates to addIfPresent, which returns whether the state's value was appended
                // to the argument list.
                return addIfPresent(this, o);
            case 73: {
                NullChecks.checkNotNull(o);
                MutableState state = (MutableState) target;
                float spacing = GifPickerComposablesKt.largeSpacing;
                // Writes the checked, non-null argument into the state.
                state.setValue(o);
                return Unit.INSTANCE;
            }
            case 77: {
                StickerSheet stickerSheet = (StickerSheet) o;
                // The callback receives ADD_STICKER before the sheet is closed, so the callback
                // sees the sheet still open.
                NullChecks.checkNotNull(stickerSheet);
                ((Function1) target).invoke(StickerAction.ADD_STICKER);
                stickerSheet.close();
                return Unit.INSTANCE;
            }
            // Forwards the argument as is, null included, and returns Unit. Unlike the groups at
            // 103 and 202, nothing is checked or filtered.
            case 78:
            case 79:
            case 149:
            case 162:
            case 225:
                ((Function1) target).invoke(o);
                return Unit.INSTANCE;
            case 81:
            case 135:
            case 142: {
                NullChecks.checkNotNull(o);
                Function1 function1 = (Function1) target;
                // A null target callback is tolerated and makes this a no-op, but the argument
                // itself must be non-null.
                if (function1 != null) {
                    function1.invoke(o);
                }
                return Unit.INSTANCE;
            }
            case 83: {
                NullChecks.checkNotNull(o);
                Function1 onItemSelected = ((StyleConfig2) target).onItemSelected;
                // onItemSelected may be null on the style config. In that case the checked
                // argument is simply dropped.
                if (onItemSelected != null) {
                    onItemSelected.invoke(o);
                }
                return Unit.INSTANCE;
            }
            case 87:
                // Delegates to containsEntryKey, which only reports keys of enabled items.
                return containsEntryKey(this, o);
            case 90:
            case 107:
            case 255:
            case 256:
            case 257:
            case 342: {
                // Stores the unboxed int as an Integer, whatever Number subclass arrived. For
                // example, a Long 5L is stored as Integer 5. A null argument throws on unboxing.
                int value = ((Number) o).intValue();
                ((MutableState) target).setValue(value);
                return Unit.INSTANCE;
            }
            // Same pattern as type 66, but returns code 9.
            case 92:
                ((MutableState) target).setValue(true);
                return new Result5(9);
            // Same pattern as type 66, but returns code 10.
            case 94:
                ((MutableState) target).setValue(true);
                return new Result5(10);
            // Appends the argument to the captured list, nulls included, and returns Unit.
            case 106:
                ((List) target).add(o);
                return Unit.INSTANCE;
            case 108: {
                TextLayoutInfo layout = (TextLayoutInfo) o;
                NullChecks.checkNotNull(layout);
                Function1 function1 = (Function1) target;
                // Reports the layout's line count, not an overflow flag, to the callback.
                int lineCount = layout.multiParagraph.lineCount;
                function1.invoke(lineCount);
                return Unit.INSTANCE;
            }
            case 110: {
                DisposableHost host = (DisposableHost) target;
                // Marks the host active before building the IndexedDisposable, so the returned
                // object is created after the flag is set.
                host.activeState.setValue(true);
                return new IndexedDisposable(host, 0);
            }
            // Types 111 and 157 ignore the argument and always write false.
            case 111:
            case 157:
                ((MutableState) target).setValue(false);
                return Unit.INSTANCE;
            case 115:
                return resetCountIfNotEmpty(this, o);
            case 117: {
                ListItem9 listItem9 = (ListItem9) o;
                NullChecks.checkNotNull(listItem9);
                // Tests the item's getKey() against the captured set, not the item itself.
                return ((java.util.Set) target).contains(listItem9.getKey());
            }
            case 121: {
                java.util.Map.Entry entry = (java.util.Map.Entry) o;
                NullChecks.checkNotNull(entry);
                // The map value must be a ValueEntry; anything else throws ClassCastException. Its
                // inner value is compared with target by identity.
                Object value = ((ValueEntry) entry.getValue()).value;
                return value == target;
            }
            case 122:
                // Delegates to updateDateRange, which either extends or restarts the range kept in
                // the state.
                return updateDateRange(this, o);
            case 125: {
                MutableState state = (MutableState) target;
                float spacing = PanelDefaults.spacing;
                // Clears the state to null whatever the argument is.
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 130:
            case 344:
                NullChecks.checkNotNull(o);
                // Returns the callback's own result instead of Unit, so this branch passes a
                // non-null argument straight through as a mapper.
                return ((Function1) target).invoke(o);
            case 144:
            case 354: {
                // Types 144 and 354 unbox the argument and pass the int to the callback. A null
                // argument throws before the callback runs.
                int intValue = ((Number) o).intValue();
                ((Function1) target).invoke(intValue);
                return Unit.INSTANCE;
            }
            case 154: {
                MutableState state = (MutableState) target;
                // Ignores the argument, sets the state to true and returns code 18.
                List items = HintDefaults.items;
                state.setValue(true);
                return new Result5(18);
            }
            case 155:
                ((AnimationState4) target).setActive(true);
                return new Result5(21);
            case 161: {
                HolderRecord holderRecord = (HolderRecord) o;
                NullChecks.checkNotNull(holderRecord);
                // Returns the total UTC offset, in seconds, that the record's zone has at the
                // captured instant. For example, a zone at +05:30 gives 19800. A zone with
                // daylight saving can give different values for different captured instants.
                return holderRecord.zone.getRules().getOffset((Instant) target).getTotalSeconds();
            }
            case 170:
                // Delegates to isLeftEdgeBeyond, which compares an item's centre with the scroll
                // anchor.
                return isLeftEdgeBeyond(this, o);
            case 171:
                ((MutableState) target).setValue(true);
                return new Result5(31);
            case 173:
                // Delegates to isInstanceNotIn.
                return isInstanceNotIn(this, o);
            case 174:
                // Delegates to accumulateAverage, which stores a value derived from the line
                // widths of the layout.
                return accumulateAverage(this, o);
            case 177:
                return clearIfMatches(this, o);
            case 181:
                ((StatefulValueHolder) target).stateValue.setValue(o);
                return Unit.INSTANCE;
            case 183:
                ((ToastHost) target).visible.setValue(false);
                return Unit.INSTANCE;
            case 186:
                // Triggers the reaction haptic on the captured view first, then returns code 39.
                ReactionHaptics.INSTANCE.performReaction((View) target);
                return new Result5(39);
            case 187: {
                NullChecks.checkNotNull(o);
                MutableState state = (MutableState) target;
                float gap = ReactionComposables.gapMedium;
                state.setValue(o);
                return Unit.INSTANCE;
            }
            case 188:
                // Passes the argument through unchecked and returns the callback's result. Type
                // 130 differs only by rejecting null first.
                return ((Function1) target).invoke(o);
            case 198:
                return compareSizes(this, o);
            case 205:
                return shouldAllow(this, o);
            case 209:
                return rebuildGalleryItems(this, o);
            default:
                // Every type not listed above, including unknown ones, continues in dispatch.
                return dispatch(type, this, o);
        }
    }

    /**
     * Handles type values that invoke does not list. self is the same dispatcher, passed untyped
     * and cast back here. The default returns null, so an unknown type yields null rather than an
     * exception, and callers expecting Unit or Boolean would receive null.
     */
    public static Object dispatch(int type, Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        switch (type) {
            // Ignores the argument, sets the state to true and returns code 55.
            case 210:
                ((MutableState) dispatcher.target).setValue(true);
                return new Result5(55);
            case 212: {
                MutableState state = (MutableState) dispatcher.target;
                float elevation = BannerDefaults.elevation;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 213: {
                View view = (View) arg;
                NullChecks.checkNotNull(view);
                // view.getId() is boxed to Integer, so ids must hold Integer values for a match.
                return ((ViewIdFilter) dispatcher.target).ids.contains(view.getId());
            }
            case 223: {
                // The name is converted by ProfileImageRequest.valueOf, and the result is stored,
                // not the raw string.
                String name = (String) arg;
                NullChecks.checkNotNull(name);
                ((MutableState) dispatcher.target).setValue(ProfileImageRequest.valueOf(name));
                return Unit.INSTANCE;
            }
            case 226:
                // Ignores the argument and wraps target in a new ValueLambda with kind 19.
                return new ValueLambda(dispatcher.target, 19);
            case 227:
                // Delegates to applyMaxCount, which can only lower the loader's limit.
                return applyMaxCount(arg, self);
            case 228: {
                TrackedItem trackedItem = (TrackedItem) arg;
                NullChecks.checkNotNull(trackedItem);
                // Tests the item's token.id against the captured set.
                return ((java.util.Set) dispatcher.target).contains(trackedItem.token.id);
            }
            case 229:
            case 230:
                ((Number) arg).intValue();
                return dispatcher.target;
            case 234: {
                IndexedEntry entry = (IndexedEntry) arg;
                NullChecks.checkNotNull(entry);
                // True for every entry whose index differs from the captured entry's index, so the
                // captured entry itself is the only one rejected.
                return entry.getIndex() != ((IndexedEntry) dispatcher.target).getIndex();
            }
            // Clears the snackbar host's current data to null, whatever the argument is.
            case 235:
                ((SnackbarHostState) dispatcher.target).currentSnackbarData.setValue(null);
                return Unit.INSTANCE;
            case 237: {
                ToggleEvent toggleEvent = (ToggleEvent) arg;
                NullChecks.checkNotNull(toggleEvent);
                Function1 callback = (Function1) dispatcher.target;
                // A null callback makes this a no-op. Otherwise the callback receives only the
                // event's checked flag, not the event.
                if (callback != null) {
                    callback.invoke(toggleEvent.checked);
                }
                return Unit.INSTANCE;
            }
            case 238:
                return updateOverflowState(arg, self);
            // Types 239 and 240 both write 1.0F and differ only in the returned code: 60 here, 61
            // for type 240.
            case 239:
                ((MutableState) dispatcher.target).setValue(1.0F);
                return new Result5(60);
            case 240:
                ((MutableState) dispatcher.target).setValue(1.0F);
                return new Result5(61);
            case 241:
                // Delegates to isTargetSuggested, which needs both id and type to match.
                return isTargetSuggested(arg, self);
            case 243:
                // Delegates to containsProvider, which searches the flattened provider lists.
                return containsProvider(arg, self);
            case 244:
                // Logs only when the number equals 236; every other value does nothing. A null
                // argument throws on unboxing.
                if (((Number) arg).intValue() == 236) {
                    ((ImageDownloadHandler) dispatcher.target).logger.log(StringTable.getString(1791), null);
                }
                return Unit.INSTANCE;
            case 245:
                // Delegates to writeSingleEntry, which writes four ints to the stream.
                return writeSingleEntry(arg, self);
            case 246:
                return writeEntryIds(arg, self);
            case 247:
                // Delegates to writeIncrementedIndexes, which writes a count followed by each
                // index plus one.
                return writeIncrementedIndexes(arg, self);
            case 248: {
                ItemRecord itemRecord = (ItemRecord) arg;
                NullChecks.checkNotNull(itemRecord);
                // Tests the record's id against the captured set.
                return ((java.util.Set) dispatcher.target).contains(itemRecord.id);
            }
            case 249:
                // Delegates to advanceIndex, which wraps around the carousel and notifies its
                // listener.
                return advanceIndex(arg, self);
            case 250: {
                View view = (View) arg;
                NullChecks.checkNotNull(view);
                SharedTransitionHolder holder = (SharedTransitionHolder) dispatcher.target;
                View activeView = holder.activeView;
                // Both branches clear the transition name of the same view object. The branches
                // differ only in that a match also makes the holder forget its active view, so a
                // later call for that view takes the else branch. ViewTransitions.clear runs in
                // both cases.
                if (activeView == view) {
                    activeView.setTransitionName(null);
                    holder.activeView = null;
                } else {
                    view.setTransitionName(null);
                }
                ViewTransitions.clear(view);
                return Unit.INSTANCE;
            }
            case 252:
                return dispatchExtensionStates(arg, self);
            case 254:
                return groupBoundsByLine(arg, self);
            case 262: {
                ClickableSpan span = (ClickableSpan) arg;
                NullChecks.checkNotNull(span);
                // Fires the span's click as if the captured view had been tapped.
                span.onClick((View) dispatcher.target);
                return Unit.INSTANCE;
            }
            case 263:
                // The transformer receives the argument plus a fresh IndexedLambda with kind 159,
                // and its result is returned directly.
                return ((ValueTransformer) dispatcher.target).apply(arg, new IndexedLambda(159));
            case 267:
                return isNewTrackEvent(arg, self);
            case 268: {
                String query = (String) arg;
                NullChecks.checkNotNull(query);
                SearchController controller = (SearchController) dispatcher.target;
                // Sets the loading flag before the search starts, so observers see loading even if
                // search completes synchronously.
                controller.loading.setValue(true);
                SearchController.search(controller, query);
                return Unit.INSTANCE;
            }
            case 271: {
                String value = (String) arg;
                NullChecks.checkNotNull(value);
                // True when the string differs from the state's text, ignoring case. If the state
                // holds null, equalsIgnoreCase returns false and the branch returns true. For
                // example, "Paris" against "paris" gives false.
                return !value.equalsIgnoreCase((String) ((MutableState) dispatcher.target).getValue());
            }
            case 272:
                return matchesQuery(arg, self);
            case 274: {
                ItemSelection selection = (ItemSelection) arg;
                NullChecks.checkNotNull(selection);
                Function1 callback = (Function1) dispatcher.target;
                // Wraps the selection in a new action object, publishes the field and hands the
                // action to the callback. The cases that follow repeat this pattern with different
                // action classes.
                ItemSelectedAction action = new ItemSelectedAction();
                action.value = selection;
                // Store fence: publishes the field before the object escapes.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 275: {
                ItemChange change = (ItemChange) arg;
                NullChecks.checkNotNull(change);
                Function1 callback = (Function1) dispatcher.target;
                // Same wrap-and-forward pattern as type 274, using an added action.
                ItemAddedAction action = new ItemAddedAction();
                action.value = change;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 276: {
                ItemChange change = (ItemChange) arg;
                NullChecks.checkNotNull(change);
                Function1 callback = (Function1) dispatcher.target;
                // Same pattern again, for a removal.
                ItemRemovedAction action = new ItemRemovedAction();
                action.value = change;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 277: {
                RecordUpdate update = (RecordUpdate) arg;
                NullChecks.checkNotNull(update);
                Function1 callback = (Function1) dispatcher.target;
                // Same pattern again, with a record update as the payload.
                RecordUpdatedAction action = new RecordUpdatedAction();
                action.value = update;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 279:
                ((MutableState) dispatcher.target).setValue(true);
                return Unit.INSTANCE;
            case 280: {
                // The argument must be non-null and is then stored unchanged in the state.
                NullChecks.checkNotNull(arg);
                MutableState state = (MutableState) dispatcher.target;
                long seekInterval = PlayerDefaults.seekIntervalMs;
                state.setValue(arg);
                return Unit.INSTANCE;
            }
            // Ignores the argument and always passes true to the callback.
            case 281:
                ((Function1) dispatcher.target).invoke(true);
                return Unit.INSTANCE;
            case 282: {
                String text = (String) arg;
                NullChecks.checkNotNull(text);
                Function1 callback = (Function1) dispatcher.target;
                // Same wrap-and-forward pattern as type 274, with a submitted string.
                TextSubmittedAction action = new TextSubmittedAction();
                action.value = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 283: {
                String text = (String) arg;
                NullChecks.checkNotNull(text);
                Function1 callback = (Function1) dispatcher.target;
                // Same pattern as type 282, but builds a changed-text action.
                TextChangedAction action = new TextChangedAction();
                action.value = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 284: {
                int index = ((Number) arg).intValue();
                // Returns the result of updateState, so callers get the swipe state's answer, not
                // Unit.
                return SwipeGestureState.updateState((SwipeGestureState) dispatcher.target, IndicatorKind.SEEN_STATE, index);
            }
            case 285: {
                GenericFilterValue filterValue = (GenericFilterValue) arg;
                NullChecks.checkNotNull(filterValue);
                // Delegates to FilterHelper.hasValue with the argument and the captured options.
                return FilterHelper.hasValue(filterValue, (GenericFilterOptions) dispatcher.target);
            }
            case 286:
                // Delegates to refreshMatchState, which ignores the argument.
                return refreshMatchState(self);
            case 287:
                NullChecks.checkNotNull(arg);
                // True when the filter's excluded collection does not contain the argument.
                return !((FilterState) dispatcher.target).excluded.contains(arg);
            case 289:
                NullChecks.checkNotNull(arg);
                // Returns the strings "1" or "0" rather than a Boolean, depending on whether the
                // snapshot enables the key.
                if (((FeatureSet) dispatcher.target).snapshot.enabledKeys.contains(arg)) {
                    return "1";
                }
                return "0";
            case 292: {
                String query = (String) arg;
                NullChecks.checkNotNull(query);
                Function1 callback = (Function1) dispatcher.target;
                // Same wrap-and-forward pattern as type 274, with an entered query.
                QueryEnteredAction action = new QueryEnteredAction();
                action.value = query;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 293: {
                MemberInfo member = (MemberInfo) arg;
                NullChecks.checkNotNull(member);
                Function1 callback = (Function1) dispatcher.target;
                // Same pattern, with member info as the payload.
                MemberSelectedAction action = new MemberSelectedAction();
                action.value = member;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 294: {
                List list = (List) arg;
                NullChecks.checkNotNull(list);
                Function1 callback = (Function1) dispatcher.target;
                // Same pattern, carrying a whole list. The list is stored by reference, so later
                // changes to it are visible through the action.
                ListSubmittedAction action = new ListSubmittedAction();
                action.value = list;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 295: {
                OptionInfo option = (OptionInfo) arg;
                NullChecks.checkNotNull(option);
                Function1 callback = (Function1) dispatcher.target;
                // Same pattern, with option info as the payload.
                OptionSelectedAction action = new OptionSelectedAction();
                action.value = option;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 299:
                // Ignores the argument and returns the captured object itself.
                return dispatcher.target;
            case 301: {
                ListEntry entry = (ListEntry) arg;
                NullChecks.checkNotNull(entry);
                Function1 onItemClicked = ((ListController) dispatcher.target).onItemClicked;
                // Forwards only the entry's payload, not the entry, to the controller's click
                // callback.
                onItemClicked.invoke(entry.payload);
                return Unit.INSTANCE;
            }
            case 304:
                // Delegates to copyFlags, which returns a new WaitlistTarget.
                return copyFlags(arg, self);
            case 306:
                // Ignores the argument and wraps target in a new ValueLambda with kind 26.
                return new ValueLambda(dispatcher.target, 26);
            case 307:
                // Delegates to findVariantPrice, which can return null.
                return findVariantPrice(arg, self);
            case 308:
                NullChecks.checkNotNull(arg);
                // Identity test against the captured object, with null rejected first.
                return arg == dispatcher.target;
            case 309: {
                java.util.Map.Entry entry = (java.util.Map.Entry) arg;
                NullChecks.checkNotNull(entry);
                // Tests the map entry's value, not its key, against the captured set.
                return ((java.util.Set) dispatcher.target).contains(entry.getValue());
            }
            case 310:
                // Delegates to isCountedAndUnlisted.
                return isCountedAndUnlisted(arg, self);
            case 311: {
                View view = (View) dispatcher.target;
                // Reads the view's previous keepScreenOn flag before forcing it on. The returned
                // ViewStateRestorer receives the view and that earlier value.
                boolean keepScreenOn = view.getKeepScreenOn();
                view.setKeepScreenOn(true);
                return new ViewStateRestorer(3, view, keepScreenOn);
            }
            case 313: {
                MutableState state = (MutableState) dispatcher.target;
                SheetShape shape = SheetDefaults.shape;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 316:
                // Delegates to findWidgetById, which returns null when no widget matches.
                return findWidgetById(arg, self);
            case 317:
                // Ignores the argument and builds a new tracker over the captured view on every
                // call.
                return new ViewBoundsTracker((View) dispatcher.target);
            case 319: {
                NullChecks.checkNotNull(arg);
                MutableState state = (MutableState) dispatcher.target;
                // Stores only the first non-null value. Once the state holds something, later
                // calls leave it unchanged.
                if (state.getValue() == null) {
                    state.setValue(arg);
                }
                return Unit.INSTANCE;
            }
            case 321: {
                // The URL is wrapped in a LinkOpenedAction before it reaches the callback.
                String url = (String) arg;
                NullChecks.checkNotNull(url);
                ((Function1) dispatcher.target).invoke(new LinkOpenedAction(url));
                return Unit.INSTANCE;
            }
            case 325: {
                // Forwards only the item's identifier to the callback.
                ProfileItem item = (ProfileItem) arg;
                NullChecks.checkNotNull(item);
                ((Function1) dispatcher.target).invoke(item.identifier);
                return Unit.INSTANCE;
            }
            case 326:
                // Delegates to mapArtifacts, which builds a new artifacts object.
                return mapArtifacts(arg, self);
            case 331: {
                TextLayoutInfo layout = (TextLayoutInfo) arg;
                NullChecks.checkNotNull(layout);
                Function1 callback = (Function1) dispatcher.target;
                // Reports whether the layout overflows visually, as a boxed Boolean.
                callback.invoke(layout.hasVisualOverflow());
                return Unit.INSTANCE;
            }
            case 339:
                ((Number) arg).intValue();
                return Unit.INSTANCE;
            case 343: {
                Function1 onEvent = ((WebViewHost) dispatcher.target).onEvent;
                // With no onEvent set, the result is null rather than Unit. Otherwise the
                // callback's own result is returned.
                if (onEvent != null) {
                    return onEvent.invoke(ResourceStrings.get(519));
                }
                return null;
            }
            case 345:
                // Any non-null argument gives false; null throws.
                NullChecks.checkNotNull(arg);
                return false;
            case 346:
                // Passes the argument unchecked to the handler's callback and returns its result.
                return ((ActionHandler) dispatcher.target).callback.invoke(arg);
            case 349:
                NullChecks.checkNotNull(arg);
                ((SelectionHolder) dispatcher.target).selected.setValue(arg);
                return Unit.INSTANCE;
            case 350:
                // Delegates to applySuggestedAudio, which marks the tracks before forwarding them.
                return applySuggestedAudio(arg, self);
            case 351:
                // Ignores the argument and wraps target in a new ModelLambda with kind 3.
                return new ModelLambda(dispatcher.target, 3);
            case 352: {
                // Only the enabled flag of the toggle state is written into the state.
                ToggleState toggleState = (ToggleState) arg;
                NullChecks.checkNotNull(toggleState);
                ((MutableState) dispatcher.target).setValue(toggleState.enabled);
                return Unit.INSTANCE;
            }
            case 353: {
                // Reads the state once, when invoke runs, and wraps that value. A later change to
                // the state does not alter the returned lambda's value.
                Object value = ((MutableState) dispatcher.target).getValue();
                return new ValueLambda(value, 38);
            }
            case 358: {
                MediaSource source = (MediaSource) arg;
                NullChecks.checkNotNull(source);
                SourceResolver resolver = ResolverRegistry.DEFAULT;
                // Resolves the source with the default options derived from that same source.
                return SourceResolver.resolve(source, SourceResolver.defaultOptions(source));
            }
            case 359: {
                // Wraps to the first page after the last. With 5 pages, argument 3 gives 4 and
                // argument 4 gives 0. An empty page list makes % divide by zero and throw
                // ArithmeticException.
                int next = ((Number) arg).intValue() + 1;
                PagerController controller = (PagerController) dispatcher.target;
                PagerConfig config = PagerController.DEFAULT_CONFIG;
                return next % controller.content.pages.size();
            }
            case 361:
                // The argument is only null-checked; onDismiss runs for any non-null value.
                NullChecks.checkNotNull(arg);
                ((DismissHandler) dispatcher.target).listener.onDismiss();
                return Unit.INSTANCE;
            case 362: {
                // Routes the checked view to the click target's onClick.
                View view = (View) arg;
                NullChecks.checkNotNull(view);
                ((ClickTarget) dispatcher.target).onClick(view);
                return Unit.INSTANCE;
            }
            case 363:
                // Delegates to notifyListeners, which fans the argument out to every registered
                // listener.
                return notifyListeners(arg, self);
            default:
                return null;
        }
    }

    /**
     * Rebuilds the form fields instead of mutating them: primaryText, secondaryText and metadata
     * are copied, and matches is recomputed from whether the two texts are equal. For example,
     * "abc" and "abc" give matches true, and "abc" and "abd" give false. The new object is then
     * dispatched with FormActions.UPDATE.
     */
    public static Object refreshMatchState(Object self) {
        FormContainer container = (FormContainer) ((ActionDispatcher30) self).target;
        FormDispatcher formDispatcher = container.dispatcher;
        FormFields fields = container.fields;
        String primaryText = fields.primaryText;
        String secondaryText = fields.secondaryText;
        FormMetadata metadata = fields.metadata;
        boolean matches = ValueHelpers.areEqual(primaryText, secondaryText);
        FormFields updated = new FormFields();
        updated.primaryText = primaryText;
        updated.matches = matches;
        updated.secondaryText = secondaryText;
        updated.metadata = metadata;
        // Publishes the four field writes before the object is handed to the dispatcher.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        formDispatcher.dispatch(FormActions.UPDATE, updated);
        return Unit.INSTANCE;
    }

    /** Returns one rectangle per text line that spans the bounding boxes of the selected offsets. */
    public static Object groupBoundsByLine(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        TextSelection selection = (TextSelection) arg;
        NullChecks.checkNotNull(selection);
        OffsetSet offsets = selection.getOffsets();
        TextLayoutInfo layout = (TextLayoutInfo) dispatcher.target;
        // Groups offsets by line number. The LinkedHashMap keeps lines in the order their first
        // offset appears, so the output rectangles follow the selection's iteration order, not
        // ascending line order.
        LinkedHashMap offsetsByLine = CollectionHelpers.newLinkedHashMap();
        for (Object offset : offsets) {
            int offsetValue = CollectionHelpers.unboxInt(offset);
            // Each offset is appended to its own line's list, so one entry per distinct line
            // results.
            KotlinHelpers.addElement(MapHelpers.getOrCreateList(layout.multiParagraph.getLineForOffset(offsetValue), offsetsByLine), offset);
        }
        AbstractCollection lineBounds = ListHelpers.newListSizedTo(offsetsByLine);
        Iterator iterator = CollectionHelpers.entryIterator(offsetsByLine);
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionHelpers.nextEntry(iterator);
            int line = CollectionHelpers.unboxInt(entry.getKey());
            List lineOffsets = (List) entry.getValue();
            // Collects the bounding box of every offset on this line, to be folded into one
            // rectangle.
            AbstractCollection boxes = CollectionSizing.newListSizedTo(lineOffsets);
            Iterator offsetIterator = lineOffsets.iterator();
            while (offsetIterator.hasNext()) {
                boxes.add(layout.getBoundingBox(ValueHelpers.nextInt(offsetIterator)));
            }
            Iterator leftIterator = boxes.iterator();
            if (!leftIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // The left edge is the minimum left over all boxes on the line; the right edge below
            // is the maximum right.
            float left = ComposeHelpers.nextRect(leftIterator).left;
            while (leftIterator.hasNext()) {
                left = Math.min(left, ComposeHelpers.nextRect(leftIterator).left);
            }
            MultiParagraphInfo paragraphs = layout.multiParagraph;
            // Top and bottom come from the line metrics, not the boxes, so every rectangle spans
            // the full line height even if glyph boxes are shorter.
            float top = paragraphs.getLineTop(line);
            Iterator rightIterator = boxes.iterator();
            if (!rightIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float right = ComposeHelpers.nextRect(rightIterator).right;
            while (rightIterator.hasNext()) {
                right = Math.max(right, ComposeHelpers.nextRect(rightIterator).right);
            }
            lineBounds.add(KotlinHelpers.newRect(left, top, right, paragraphs.getLineBottom(line)));
        }
        return lineBounds;
    }

    /**
     * Converts each of the four extension-state lists element by element through addConverted,
     * then calls the callback once. The lists are passed in the order installed, enabled, active,
     * blocked, followed by the session id and reason. Each converted list keeps its source list's
     * order.
     */
    public static Object dispatchExtensionStates(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        ExtensionStatesSnapshot snapshot = (ExtensionStatesSnapshot) arg;
        NullChecks.checkNotNull(snapshot);
        IABExtensionStatesHandlerCallback callback = (IABExtensionStatesHandlerCallback) dispatcher.target;
        List installedStates = snapshot.installedStates;
        // Sized to its source list, so adding one converted element per source element does not
        // need to grow the list.
        ArrayList convertedInstalled = CollectionSizing.newListSizedTo(installedStates);
        Iterator iterator = installedStates.iterator();
        while (iterator.hasNext()) {
            addConverted(convertedInstalled, iterator);
        }
        List enabledStates = snapshot.enabledStates;
        ArrayList convertedEnabled = CollectionSizing.newListSizedTo(enabledStates);
        Iterator iterator1 = enabledStates.iterator();
        while (iterator1.hasNext()) {
            addConverted(convertedEnabled, iterator1);
        }
        List activeStates = snapshot.activeStates;
        ArrayList convertedActive = CollectionSizing.newListSizedTo(activeStates);
        Iterator iterator2 = activeStates.iterator();
        while (iterator2.hasNext()) {
            addConverted(convertedActive, iterator2);
        }
        List blockedStates = snapshot.blockedStates;
        ArrayList convertedBlocked = CollectionSizing.newListSizedTo(blockedStates);
        Iterator iterator3 = blockedStates.iterator();
        while (iterator3.hasNext()) {
            addConverted(convertedBlocked, iterator3);
        }
        callback.onExtensionStatesChanged(convertedInstalled, convertedEnabled, convertedActive, convertedBlocked, snapshot.sessionId, snapshot.reason);
        return Unit.INSTANCE;
    }

    /**
     * Writes the list length, then each index plus one, as 4-byte big-endian ints. For example,
     * [0, 4] is written as 2, 1, 5, twelve bytes in all. An IOException from the stream escapes
     * unchecked through sneakyThrow.
     */
    @NeverInline
    public static Object writeIncrementedIndexes(Object arg, Object self) {
        try {
            ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
            DataOutputStream stream = (DataOutputStream) arg;
            NullChecks.checkNotNull(stream);
            List indexes = (List) dispatcher.target;
            stream.writeInt(indexes.size());
            Iterator iterator = indexes.iterator();
            while (iterator.hasNext()) {
                // Each element is unboxed, so a null entry in the list throws.
                stream.writeInt(ValueHelpers.nextInt(iterator) + 1);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A candidate matches only if both its id and its type equal the captured target's. type is
     * compared only after the ids match. A null candidate id throws, because the candidate's id is
     * the receiver of equals.
     */
    public static Object isTargetSuggested(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        SuggestionTarget candidate = (SuggestionTarget) arg;
        NullChecks.checkNotNull(candidate);
        String id = candidate.id;
        SuggestionTarget current = (SuggestionTarget) dispatcher.target;
        boolean same;
        if (id.equals(current.id)) {
            same = candidate.type.equals(current.type);
        } else {
            same = false;
        }
        return same;
    }

    /**
     * Both the query and the state's current text must be non-null; each check names its own
     * parameter index. The result comes from TextHelpers.containsText with start 0 and the flag
     * true, boxed as a Boolean.
     */
    @NeverInline
    public static Object matchesQuery(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        String query = (String) arg;
        NullChecks.checkParameterNotNull(query, 0);
        String current = (String) StateHelpers.stateValue(dispatcher.target);
        NullChecks.checkParameterNotNull(current, 1);
        return KotlinHelpers.boxBoolean(TextHelpers.containsText(current, query, 0, true));
    }

    /**
     * Moves to the next carousel item, wrapping past the end. With 3 items, argument 2 gives 0.
     * The listener, if set, hears the new index, and the same index is also returned. An empty
     * item list throws ArithmeticException.
     */
    @NeverInline
    public static Object advanceIndex(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        int next = CollectionHelpers.unboxInt(arg) + 1;
        CarouselState state = (CarouselState) dispatcher.target;
        int index = next % state.items.size();
        Function1 onIndexChanged = state.onIndexChanged;
        if (onIndexChanged != null) {
            ComposeHelpers.invokeWithInt(onIndexChanged, index);
        }
        return index;
    }

    /**
     * Marks every track in place with the SUGGESTED_AUDIO_PILL source, then passes the same list,
     * not a copy, to the target function.
     */
    @NeverInline
    public static Object applySuggestedAudio(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        List tracks = KotlinHelpers.asList(arg);
        for (AudioTrack track : (List<AudioTrack>) tracks) {
            track.setApplySource(InstagramAudioApplySource.SUGGESTED_AUDIO_PILL);
        }
        StateHelpers.invokeFunction(dispatcher.target, tracks);
        return Unit.INSTANCE;
    }

    /**
     * Always writes exactly four ints, 1, 1, the captured int and 1, for 16 bytes. For example, a
     * captured 42 writes 1, 1, 42, 1.
     */
    @NeverInline
    public static Object writeSingleEntry(Object arg, Object self) {
        try {
            ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
            DataOutputStream stream = (DataOutputStream) arg;
            NullChecks.checkNotNull(stream);
            stream.writeInt(1);
            stream.writeInt(1);
            stream.writeInt(KotlinHelpers.unboxInt(dispatcher.target));
            stream.writeInt(1);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls each listener in list order, passing the same argument and that entry's own key.
     */
    @NeverInline
    public static Object notifyListeners(Object arg, Object self) {
        for (ListenerEntry entry : (List<ListenerEntry>) ((ListenerRegistry) ((ActionDispatcher30) self).target).entries) {
            entry.listener.onEvent(arg, entry.key);
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes true when the layout has more than one line; this uses line count, not
     * hasVisualOverflow. A single-line layout writes false, so the flag can also turn off again.
     */
    @NeverInline
    public static Object updateOverflowState(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        TextLayoutInfo layout = (TextLayoutInfo) arg;
        NullChecks.checkNotNull(layout);
        CollectionHelpers.setBooleanState((MutableState) dispatcher.target, layout.multiParagraph.lineCount > 1);
        return Unit.INSTANCE;
    }

    /**
     * Returns true only for a MediaEvent whose media and track are both present and whose track is
     * absent from the filter's library. Every other event, including a media event without a
     * track, gives false.
     */
    public static Object isNewTrackEvent(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        FeedEvent event = (FeedEvent) arg;
        NullChecks.checkNotNull(event);
        boolean isNew;
        if (event instanceof MediaEvent) {
            MediaWrapper media = ((MediaEvent) event).media;
            if (media != null) {
                AudioTrack track = media.getTrack();
                if (track != null) {
                    isNew = !((TrackFilter) dispatcher.target).library.containsTrack(track);
                } else {
                    isNew = false;
                }
            } else {
                isNew = false;
            }
        } else {
            isNew = false;
        }
        return isNew;
    }

    /**
     * True only for an entry whose int value is positive and whose key is absent from the captured
     * list. For example, "a" mapped to 2 with an empty list gives true, while "a" mapped to 0
     * gives false whatever the list holds.
     */
    public static Object isCountedAndUnlisted(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        java.util.Map.Entry entry = (java.util.Map.Entry) arg;
        NullChecks.checkNotNull(entry);
        boolean result;
        if (CollectionHelpers.unboxInt(entry.getValue()) > 0) {
            result = !((List) dispatcher.target).contains(entry.getKey());
        } else {
            result = false;
        }
        return result;
    }

    /** Looks the widget up first among the message widgets, then among its presentations. */
    public static Object findWidgetById(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        String widgetId = CollectionHelpers.asString(arg);
        HatchMessage message = (HatchMessage) dispatcher.target;
        WidgetStyle style = WidgetMapper.DEFAULT;
        List widgets = message.widgets;
        HatchWidget widget;
        // A null widget list skips straight to the presentations.
        if (widgets != null) {
            Object matchingWidget = null;
            Iterator iterator = widgets.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                // The first widget with a matching id wins; later duplicates are ignored.
                if (widgetId.equals(((HatchWidget) candidate).id)) {
                    matchingWidget = candidate;
                    break;
                }
            }
            widget = (HatchWidget) matchingWidget;
            if (widget != null) {
                // A direct widget hit is mapped and returned without consulting the presentations.
                return WidgetMapper.toUiModel(widget);
            }
        }
        List presentations = message.presentations;
        if (presentations == null) {
            return null;
        }
        Object matchingPresentation = null;
        Iterator iterator = presentations.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (widgetId.equals(((HatchWidgetPresentation) candidate).widgetId)) {
                matchingPresentation = candidate;
                break;
            }
        }
        HatchWidgetPresentation presentation = (HatchWidgetPresentation) matchingPresentation;
        HatchPresentationData data;
        // A presentation whose data is missing, or is some other HatchPresentationData subtype,
        // ends the search with null.
        if (presentation == null || !((data = presentation.data) instanceof WidgetPresentationData)) {
            return null;
        }
        WidgetPresentationData widgetData = (WidgetPresentationData) data;
        if (widgetData == null || (widget = widgetData.widget) == null) {
            return null;
        }
        return WidgetMapper.toUiModel(widget);
    }

    /**
     * Builds a new artifacts object whose edges hold the target function's result for each
     * original node, in the original order. The function must return a non-null artifact for every
     * node, and pageInfo must be non-null; otherwise the checks throw. pageInfo is carried over by
     * reference.
     */
    public static Object mapArtifacts(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        HatchLibraryArtifactsJson artifacts = (HatchLibraryArtifactsJson) arg;
        NullChecks.checkNotNull(artifacts);
        List edges = artifacts.edges;
        Function1 transform = (Function1) dispatcher.target;
        ArrayList mappedEdges = CollectionSizing.newListSizedTo(edges);
        for (HatchLibraryEdgeJson edge : (List<HatchLibraryEdgeJson>) edges) {
            HatchLibraryArtifactJson artifact = (HatchLibraryArtifactJson) transform.invoke(edge.node);
            NullChecks.checkNotNull(artifact);
            HatchLibraryEdgeJson mappedEdge = new HatchLibraryEdgeJson(0);
            mappedEdge.node = artifact;
            // Each new edge is published before it is added to the list, as with the other built
            // objects in this class.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            mappedEdges.add(mappedEdge);
        }
        HatchLibraryPageInfoJson pageInfo = artifacts.pageInfo;
        NullChecks.checkValueNotNull(pageInfo);
        HatchLibraryArtifactsJson result = new HatchLibraryArtifactsJson(0);
        result.edges = mappedEdges;
        result.pageInfo = pageInfo;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /** Copies the target with its binding replaced by the one held by the dispatcher. */
    public static Object copyFlags(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        WaitlistTarget source = (WaitlistTarget) arg;
        NullChecks.checkNotNull(source);
        EligibilityBinding binding = ((EligibilityResult2) dispatcher.target).value;
        Boolean emailEnabled = source.emailEnabled;
        Boolean notificationsEnabled = source.notificationsEnabled;
        Boolean pushEnabled = source.pushEnabled;
        Boolean marketingEnabled = source.marketingEnabled;
        Boolean smsEnabled = source.smsEnabled;
        boolean isEligible = source.isEligible;
        boolean isVerified = source.isVerified;
        EligibilityLevel level = source.level;
        Boolean reminderEnabled = source.reminderEnabled;
        boolean isLocked = source.isLocked;
        // Every field is copied from the source except binding, which comes from the captured
        // eligibility result.
        WaitlistTarget copy = new WaitlistTarget(0);
        copy.emailEnabled = emailEnabled;
        copy.notificationsEnabled = notificationsEnabled;
        copy.pushEnabled = pushEnabled;
        copy.marketingEnabled = marketingEnabled;
        copy.smsEnabled = smsEnabled;
        copy.binding = binding;
        copy.isEligible = isEligible;
        copy.isVerified = isVerified;
        copy.level = level;
        copy.reminderEnabled = reminderEnabled;
        copy.isLocked = isLocked;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return copy;
    }

    /**
     * Returns the price of the first variant whose id equals the argument. It returns null when no
     * variant matches, when the match has no price, or when the amount is not positive. For
     * example, an amount of 0 gives null, not a free price.
     */
    public static Object findVariantPrice(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        String variantId = CollectionHelpers.asString(arg);
        Iterator iterator = ((ProductDetailsResponseJson) dispatcher.target).product.variantPricing.iterator();
        PdpPrice price = null;
        Object match = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (variantId.equals(((VariantPricingJson) candidate).variantId)) {
                match = candidate;
                break;
            }
        }
        VariantPricingJson pricing = (VariantPricingJson) match;
        if (pricing != null) {
            PriceJson priceJson = pricing.price;
            if (priceJson != null && priceJson.amount > 0) {
                price = priceJson.toPdpPrice();
            }
        }
        return price;
    }

    /**
     * Flattens the registry's provider lists and reports whether any provider's identifier equals
     * the argument. The search stops at the first match.
     */
    public static Object containsProvider(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        String identifier = CollectionHelpers.asString(arg);
        Iterator iterator = ProviderLists.flatten(((ProviderRegistry) dispatcher.target).providers).iterator();
        Object match = null;
        while (iterator.hasNext()) {
            Object provider = iterator.next();
            if (identifier.equals(((Provider) provider).getIdentifier())) {
                match = provider;
                break;
            }
        }
        return match != null;
    }

    /**
     * A count of 0 leaves everything unchanged. Any other count can only lower the limit: with
     * maxCount 50, a count of 20 sets 20, and a later count of 30 keeps 20. Each page with a
     * trimmer is then trimmed to the current limit; pages without a trimmer are skipped.
     */
    public static Object applyMaxCount(Object arg, Object self) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        int count = CollectionHelpers.unboxInt(arg);
        if (count != 0) {
            PagedLoader loader = (PagedLoader) dispatcher.target;
            loader.maxCount = Math.min(count, loader.maxCount);
            for (LoaderPage page : (List<LoaderPage>) loader.pages) {
                int maxCount = loader.maxCount;
                PageTrimmer trimmer = page.trimmer;
                if (trimmer != null) {
                    PageTrimmer.trimTo(trimmer, maxCount);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes a leading 0, the entry count and each entry id, all as 4-byte ints. For example, ids
     * 7 and 9 produce 0, 2, 7, 9.
     */
    public static Object writeEntryIds(Object arg, Object self) {
        try {
            ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
            DataOutputStream stream = (DataOutputStream) arg;
            NullChecks.checkParameterNotNull(stream, 0);
            stream.writeInt(0);
            List entries = (List) dispatcher.target;
            stream.writeInt(entries.size());
            for (EntryRecord entry : (List<EntryRecord>) entries) {
                stream.writeInt(entry.id);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps each entry to a header or a grid item, in order, then hands the whole new list to the
     * target through refresh.
     */
    public static Object rebuildGalleryItems(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        List entries = KotlinHelpers.asList(arg);
        AbstractCollection mappedEntries = CollectionSizing.newListSizedTo(entries);
        for (IGModalEntry entry : (List<IGModalEntry>) entries) {
            Object mapped;
            if (entry.isHeader) {
                String title = entry.title;
                GalleryItem item = entry.item;
                IGModalHeaderMapEntry header = new IGModalHeaderMapEntry();
                mapped = header;
                header.title = title;
                header.item = item;
            } else {
                int position = entry.position;
                GalleryItem item = entry.item;
                boolean selected = entry.selected;
                String label = entry.label;
                boolean showsCaption;
                // A caption is shown only when the label is non-empty, the entry is not selected
                // and no gallery item is attached. For example, label "Tap" with no item and not
                // selected gives true; the same entry with an item gives false.
                if (label != null && label.length() != 0 && !selected) {
                    showsCaption = item == null;
                } else {
                    showsCaption = false;
                }
                GridMapItemMapEntry gridItem = new GridMapItemMapEntry();
                mapped = gridItem;
                gridItem.index = position;
                gridItem.item = item;
                gridItem.selected = selected;
                gridItem.showsCaption = showsCaption;
            }
            // Publishes the mapped entry's fields before it is added to the shared list.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            mappedEntries.add(mapped);
        }
        ToggleHolder6.refresh((ToggleHolder6) dispatcher.target, mappedEntries);
        return Unit.INSTANCE;
    }

    /**
     * Extracts the value from the argument, which must not be null. It returns true only for a
     * SelectableMedia value that the captured collection does not contain; any other value gives
     * false.
     */
    @NeverInline
    public static Object isInstanceNotIn(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        Object value = EntryHelpers.extractValue(arg);
        NullChecks.checkExpressionNotNull(value);
        boolean result;
        if (value instanceof SelectableMedia) {
            result = !KotlinHelpers.containsElement(dispatcher.target, value);
        } else {
            result = false;
        }
        return result;
    }

    @NeverInline
    public static Object isLeftEdgeBeyond(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        ItemGeometry geometry = (ItemGeometry) arg;
        NullChecks.checkNotNull(geometry);
        // Computes the item's centre from its end and size. For example, end 300 and size 100 give
        // 250. Against an anchor of 200 the comparison passes 1; at 250 it passes 0; below the
        // anchor it passes -1.
        float center = geometry.end - geometry.size / 2.0F;
        float anchor = ((ScrollAnchor) dispatcher.target).position;
        return ValueHelpers.fromComparison(center > anchor ? 1 : center == anchor ? 0 : -1);
    }

    /**
     * Filters the captured sizes with the query and compares the filtered count with the full
     * count through intsEqual. With 4 sizes of which 3 pass, the counts are 3 and 4.
     */
    @NeverInline
    public static Object compareSizes(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        SizeQuery query = (SizeQuery) arg;
        NullChecks.checkNotNull(query);
        SizeFilter filter = SizeFilter.INSTANCE;
        SizeSet sizes = (SizeSet) dispatcher.target;
        return CollectionHelpers.intsEqual(filter.filter(query, sizes).size(), sizes.size());
    }

    /**
     * Builds a sync handler for the config with an empty pending map and an empty TreeMap, which
     * keeps its entries in key order. The handler replaces whatever the service held before and is
     * also returned.
     */
    @NeverInline
    public static Object createSession(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        SessionConfig config = (SessionConfig) arg;
        NullChecks.checkNotNull(config);
        SyncHandler syncHandler = new SyncHandler();
        syncHandler.config = config;
        syncHandler.pending = StateHelpers.newMap();
        syncHandler.entries = new TreeMap<>();
        // Publishes the three handler fields before the handler becomes reachable through the
        // service.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ((AISDKService) dispatcher.target).syncHandler = syncHandler;
        return syncHandler;
    }

    /**
     * Adds the label of a TextAction to the captured collection, skipping null labels and non-text
     * items. It always returns Unit.
     */
    @NeverInline
    public static Object collectStrings(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        ActionItem item = (ActionItem) arg;
        NullChecks.checkNotNull(item);
        if (item instanceof TextAction) {
            String label = ((TextAction) item).label;
            if (label != null) {
                KotlinHelpers.addElement(dispatcher.target, label);
            }
        }
        return CollectionHelpers.unit();
    }

    /**
     * Appends the state's current value to the argument list only when that value is non-null, and
     * returns whether it did. A null value leaves the list unchanged and returns false.
     */
    @NeverInline
    public static Object addIfPresent(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        List list = KotlinHelpers.asList(arg);
        Object value = StateHelpers.stateValue(dispatcher.target);
        boolean added;
        if (value != null) {
            list.add(value);
            added = true;
        } else {
            added = false;
        }
        return added;
    }

    /**
     * A disabled component rejects everything. When enabled, only arguments of ExcludedType are
     * rejected.
     */
    @NeverInline
    public static Object shouldAllow(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        NullChecks.checkNotNull(arg);
        boolean allowed;
        if (!((ComponentAccessibility) dispatcher.target).state.disabled) {
            allowed = !(arg instanceof ExcludedType);
        } else {
            allowed = false;
        }
        return allowed;
    }

    /**
     * Clears the state only when it currently equals the argument string, so a stale clear request
     * for an older value does nothing.
     */
    @NeverInline
    public static Object clearIfMatches(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        String expected = CollectionHelpers.asString(arg);
        MutableState state = (MutableState) dispatcher.target;
        if (StateComparisons.valueEquals(state, expected)) {
            state.setValue(null);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object updateFirstPosition(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        TextLayoutInfo layout = (TextLayoutInfo) arg;
        NullChecks.checkParameterNotNull(layout, 0);
        FirstLineBounds bounds = (FirstLineBounds) dispatcher.target;
        MultiParagraphInfo paragraphs = layout.multiParagraph;
        bounds.top = paragraphs.getLineTop(0);
        bounds.bottom = paragraphs.getLineBottom(0);
        return Unit.INSTANCE;
    }

    /**
     * Builds one rectangle per line, using the layout's left and right edges and the paragraph's
     * top and bottom. The list is stored in the state as an immutable copy. A layout with zero
     * lines stores an empty list.
     */
    public static Object collectLineBounds(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        TextLayoutInfo layout = (TextLayoutInfo) arg;
        NullChecks.checkNotNull(layout);
        MutableState state = (MutableState) dispatcher.target;
        AbstractCollection lineBounds = CollectionHelpers.newArrayList();
        MultiParagraphInfo paragraphs = layout.multiParagraph;
        int lineCount = paragraphs.lineCount;
        for (int line = 0; line < lineCount; line++) {
            lineBounds.add(KotlinHelpers.newRect(layout.getLineLeft(line), paragraphs.getLineTop(line), layout.getLineRight(line), paragraphs.getLineBottom(line)));
        }
        return KotlinHelpers.setStateValue(state, ImmutableLists.copyOf(lineBounds));
    }

    /** Extends an open range to the picked date, otherwise starts a new range at it. */
    public static Object updateDateRange(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        LocalDate date = (LocalDate) arg;
        NullChecks.checkNotNull(date);
        MutableState state = (MutableState) dispatcher.target;
        LazyListStateKey defaults = DatePickerDefaults.DEFAULT;
        DateRange range = (DateRange) state.getValue();
        // The state must already hold a range; a null range throws here.
        NullChecks.checkValueNotNull(range);
        LocalDate startDate = range.startDate;
        // For example, a range starting on day 3 with no end, picking day 10, gives 3 to 10.
        // Picking day 1 instead restarts at 1 with no end. Once a range has an end, any pick
        // starts a new range.
        return KotlinHelpers.setStateValue(state,
                startDate != null && range.endDate == null && !date.isBefore(startDate) ? new DateRange(startDate, date) : new DateRange(date, null));
    }

    /**
     * True when the entry's state disagrees with membership in the captured collection: ADDED but
     * missing from it, or CAN_ADD but already in it. Any other state value gives false.
     */
    public static Object isAddedOrAddable(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        java.util.Map.Entry entry = (java.util.Map.Entry) arg;
        NullChecks.checkNotNull(entry);
        Object key = entry.getKey();
        Object value = entry.getValue();
        return value == AddState.ADDED && !KotlinHelpers.containsElement(dispatcher.target, key)
                || value == AddState.CAN_ADD && KotlinHelpers.containsElement(dispatcher.target, key);
    }

    /**
     * Entries whose info is disabled always give false. Enabled ones are tested by info.key
     * against the captured set.
     */
    public static Object containsEntryKey(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        java.util.Map.Entry entry = (java.util.Map.Entry) arg;
        NullChecks.checkNotNull(entry);
        boolean contains;
        if (((ItemHolder6) entry.getValue()).info.enabled) {
            contains = ((java.util.Set) dispatcher.target).contains(((ItemHolder6) entry.getValue()).info.key);
        } else {
            contains = false;
        }
        return contains;
    }

    /**
     * Clears the offset flag and both bounds before updating the layout helper with the current
     * size. The callback then runs with the argument, and its result is returned.
     */
    public static Object resetPlacement(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        NullChecks.checkParameterNotNull(arg, 0);
        TransitionController controller = (TransitionController) dispatcher.target;
        CollectionHelpers.setBooleanState(controller.placement.offsetState, false);
        PlacementState placement = controller.placement;
        placement.endBounds = null;
        placement.startBounds = null;
        controller.layoutHelper.update(placement.sizeSpec.size);
        return KotlinHelpers.invokeWith(arg, controller.callback);
    }

    /**
     * Starts from 0 and folds each line's right and left edges with the running value through
     * maxOfDifference. The final float is stored in the state; a layout with no lines stores 0.
     */
    public static Object accumulateAverage(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        TextLayoutInfo layout = (TextLayoutInfo) arg;
        NullChecks.checkNotNull(layout);
        int lineCount = layout.multiParagraph.lineCount;
        float maxWidth = 0.0F;
        for (int line = 0; line < lineCount; line++) {
            maxWidth = KotlinHelpers.maxOfDifference(layout.getLineRight(line), layout.getLineLeft(line), maxWidth);
        }
        ComposeHelpers.setFloatState((MutableState) dispatcher.target, maxWidth);
        return Unit.INSTANCE;
    }

    /**
     * Returns the first registry item whose key equals the argument, or null when none matches.
     * The argument is the receiver of equals, so items with a null key are simply skipped.
     */
    public static Object findByKey(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        String key = CollectionHelpers.asString(arg);
        Iterator iterator = ((ItemRegistry) dispatcher.target).items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (key.equals(((KeyedItem) item).key)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Only when the text overflows, caps the stored count at 1. For example, 3 becomes 1, while 0
     * or 1 stays unchanged, and nothing changes without overflow.
     */
    @NeverInline
    public static Object resetCountIfNotEmpty(Object self, Object arg) {
        ActionDispatcher30 dispatcher = (ActionDispatcher30) self;
        TextLayoutInfo layout = (TextLayoutInfo) arg;
        NullChecks.checkNotNull(layout);
        if (layout.hasVisualOverflow()) {
            MutableState state = (MutableState) dispatcher.target;
            if (IntStates.read(state) > 1) {
                IntStateWriters.write(state, 1);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Advances the iterator by exactly one element, so callers must check hasNext first. Each
     * element must be an ExtensionState.
     */
    public static void addConverted(AbstractCollection collection, Iterator iterator) {
        collection.add(ExtensionStateMapper.toParcelable((ExtensionState) iterator.next()));
    }

    // Rethrows checked exceptions from DataOutputStream without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets callers infer T as an unchecked type, so a checked IOException
        // propagates as is without a throws clause. The RuntimeException return type only lets
        // callers write throw; this method never returns normally.
        throw (T) thrown;
    }
}
