/*
 * Implements one two-argument callback type whose integer tag picks which of many behaviours it
 * runs, using up to five values captured at construction. invoke() routes tags 0 to 6 and 9 to
 * static handlers or an inline branch. Every other tag goes to dispatch(), which covers dismissal,
 * editor text, product details and several composable UI bodies. Those composable bodies cache
 * their child callbacks in the composer's remembered slots and rebuild them only when a captured
 * input changes. Each tag reads the five capture fields with its own casts, so the tag and the
 * constructor arguments must be chosen together.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableStringBuilder;

import androidx.compose.runtime.MutableState;

import com.facebook.msys.mci.AuthData;
import com.dalnera.barcelona.closethreads.quickadd.CloseThreadsListMembershipRepository;
import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsRepository;
import com.dalnera.barcelona.creation.carousel.model.ThreadsCarouselEditorResult;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.ui.chat.actions.HatchIdeaSheetKey;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.view.HatchMediaViewerBottomActions;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class ThreadsActionLambda extends ArityLambda implements TwoArgFunction {

  /**
   * The capture fields are written once in the constructor and only read afterwards. Their meaning
   * depends entirely on the tag, so the same field holds a session in one branch and a view model
   * or list in another.
   */
  public final Object capture0;
  public final Object capture1;
  public final Object capture2;
  public final Object capture3;
  public final Object capture4;
  /**
   * The tag is fixed per instance. Tags 0 to 6 and 9 are handled in invoke(). Tags 7, 8 and 10 to
   * 16 are handled in dispatch(). Any other value makes dispatch() return null instead of Unit.
   */
  public final int tag;

  @NeverInline
  public ThreadsActionLambda(int tag, Object first, Object second, Object third, Object fourth, Object fifth) {
    // An arity of 2 matches invoke(Object, Object), the single entry point through which every tag
    // is run.
    super(2);
    this.tag = tag;
    // The fields are not filled in parameter order. first goes to capture0, second to capture2,
    // third to capture4, fourth to capture1 and fifth to capture3. For example, new
    // ThreadsActionLambda(5, a, b, c, d, e) leaves capture3 = e and capture4 = c, which is what
    // onTrendTapped reads as its view model and analytics context.
    capture3 = fifth;
    capture4 = third;
    capture2 = second;
    capture0 = first;
    capture1 = fourth;
  }

  // Handles the tags that invoke() does not route directly.
  public static Object dispatch(int tag, Object self, Object arg0, Object arg1) {
    // Tags 7, 8, 10 and 11 return whatever their helper returns. Tags 12 to 15 break out and
    // return Unit after rendering or skipping. Tag 16 returns the built item list directly.
    switch (tag) {
      case 7:
        return dismissAndNotify(arg1, arg0, self);
      case 8:
        return applyEditorText(arg0, self);
      case 10:
        return updateProductDetails(arg1, arg0, self);
      case 11:
        return showIdeaWidget(arg1, arg0, self);
      // Renders sheet content with one remembered callback. The change check is a chain: capture3
      // is tested first, and each later changedOr call ORs in capture1, capture2 and capture0. A
      // change in any one of the four therefore rebuilds the callback.
      case 12: {
        ThreadsActionLambda lambda = (ThreadsActionLambda) self;
        UiComposer composer = (UiComposer) arg0;
        int changedFlags = CollectionUtils4.unboxInt(arg1);
        // shouldCompose decides from the changed flags whether this group must run again. When it
        // returns false, skipGroup keeps the previous output and none of the captures are read.
        if (CollectionUtils4.shouldCompose(composer, changedFlags, BoxHelpers.changedBits(changedFlags))) {
          if (TraceHelper.isTracing()) {
            TraceHelper.beginTrace(824706085);
          }
          SheetModel model = (SheetModel) lambda.capture4;
          Object captured3 = lambda.capture3;
          boolean changedThird = composer.hasChanged(captured3);
          Object captured1 = lambda.capture1;
          boolean changedFirst = CollectionUtils4.changedOr(composer, captured1, changedThird);
          Object captured2 = lambda.capture2;
          boolean changedSecond = CollectionUtils4.changedOr(composer, captured2, changedFirst);
          Object captured0 = lambda.capture0;
          boolean changedAny = CollectionUtils4.changedOr(composer, captured0, changedSecond);
          Object remembered = composer.readRemembered();
          // SlotMarkers.EMPTY means the slot has never been written, which is the first
          // composition. Otherwise the stored callback is reused, so SheetContent receives the
          // same instance between recompositions.
          if (changedAny || remembered == SlotMarkers.EMPTY) {
            // The four captures are passed to FourCaptureLambda in the order capture0, capture1,
            // capture3, capture2, which differs from the order they were checked in.
            remembered = new FourCaptureLambda(9, captured0, captured1, captured3, captured2);
            composer.writeRemembered(remembered);
          }
          SheetContent.render(composer, null, model, (Function1) remembered, 0, 4);
          if (TraceHelper.isTracing()) {
            TraceHelper.endTrace(1341664406);
          }
          break;
        }
        composer.skipGroup();
        break;
      }
      // Renders the media viewer for the attachment named by the key in capture1. The item lists
      // and current index come from the observed viewer state, which is read afresh for each
      // field.
      case 13: {
        ThreadsActionLambda lambda = (ThreadsActionLambda) self;
        UiComposer composer = (UiComposer) arg0;
        int changedFlags = CollectionUtils4.unboxInt(arg1);
        if (CollectionUtils4.shouldCompose(composer, changedFlags, BoxHelpers.changedBits(changedFlags))) {
          if (TraceHelper.isTracing()) {
            TraceHelper.beginTrace(1194713648);
          }
          HatchMediaViewerKey key = (HatchMediaViewerKey) lambda.capture1;
          ObservedState viewerState = (ObservedState) lambda.capture4;
          ImmutableItemList mediaItems = ((MediaViewerUiState) viewerState.getValue()).mediaItems;
          int currentIndex = ((MediaViewerUiState) viewerState.getValue()).currentIndex;
          Object onClose = lambda.capture3;
          // hasInstanceChanged compares by identity, so a new close lambda instance triggers a new
          // remembered action even if it behaves the same.
          boolean closeChanged = composer.hasInstanceChanged(onClose);
          Object rememberedClose = composer.readRemembered();
          Function0 closeAction = (Function0) (closeChanged || rememberedClose == SlotMarkers.EMPTY
              ? RememberHelpers.rememberAction0(composer, onClose, 105) : rememberedClose);
          // Linear search of the current attachment list for the first entry whose id equals
          // key.attachmentId. For attachments [x, y] with key id y, the loop stops on the second
          // element. If nothing matches, found ends as null and null is passed on as the
          // attachment.
          Iterator attachmentIterator = ((AttachmentState) CollectionUtils4.valueOf(lambda.capture0)).attachments.iterator();
          Object found;
          do {
            if (!attachmentIterator.hasNext()) {
              found = null;
              break;
            }
            found = attachmentIterator.next();
          } while (!((Attachment) found).id.equals(key.attachmentId));
          Attachment attachment = (Attachment) found;
          ImmutableItemList overlayItems = ((MediaViewerUiState) viewerState.getValue()).overlayItems;
          Object onAction = lambda.capture2;
          boolean actionChanged = composer.hasInstanceChanged(onAction);
          Object rememberedAction = composer.readRemembered();
          Function1 actionCallback = (Function1) (actionChanged || rememberedAction == SlotMarkers.EMPTY
              ? ComposeHelpers2.rememberCallback(composer, onAction, 37) : rememberedAction);
          PropertyRef[] propertyRefs = HatchAttachmentFile.propertyRefs;
          MediaViewerContent.render(composer, null, attachment, key, closeAction, actionCallback, mediaItems, overlayItems, currentIndex, 64, 16);
          if (TraceHelper.isTracing()) {
            TraceHelper.endTrace(-1361081889);
          }
          break;
        }
        composer.skipGroup();
        break;
      }
      // Renders one attachment row inside the item scope from capture3. The attachment's media
      // list is copied into an immutable list first.
      case 14: {
        ThreadsActionLambda lambda = (ThreadsActionLambda) self;
        UiComposer composer = (UiComposer) arg0;
        int changedFlags = CollectionUtils4.unboxInt(arg1);
        if (CollectionUtils4.shouldCompose(composer, changedFlags, BoxHelpers.changedBits(changedFlags))) {
          if (TraceHelper.isTracing()) {
            TraceHelper.beginTrace(230919424);
          }
          ItemScope scope = (ItemScope) lambda.capture3;
          Attachment attachment = (Attachment) lambda.capture0;
          ImmutableItemList mediaItems = ImmutableListFactory.copyOf(attachment.mediaList);
          Function1 onChange = (Function1) lambda.capture2;
          boolean changeChanged = composer.hasChanged(onChange);
          MutableState state = (MutableState) lambda.capture4;
          // The update callback is keyed on both onChange and the mutable state, so replacing
          // either one yields a new StateCallbackLambda.
          boolean stateChanged = CollectionUtils4.stateChangedOr(composer, state, changeChanged);
          Object rememberedUpdate = composer.readRemembered();
          if (stateChanged || rememberedUpdate == SlotMarkers.EMPTY) {
            rememberedUpdate = new StateCallbackLambda(state, onChange, 111);
            composer.writeRemembered(rememberedUpdate);
          }
          Function1 onUpdate = (Function1) rememberedUpdate;
          boolean stateChangedAgain = composer.hasChanged(state);
          Object host = lambda.capture1;
          // The click action is keyed on the host, the attachment and the state, because all three
          // are captured into the remembered action built below.
          boolean clickChanged = ComposeUtils3.changedPairOr(composer, host, attachment, stateChangedAgain);
          Object rememberedClick = composer.readRemembered();
          AttachmentRow.render(scope, composer, null,
              (Function0) (clickChanged || rememberedClick == SlotMarkers.EMPTY
                  ? RememberedActions.rememberAction(composer, attachment, host, state, 30) : rememberedClick),
              onUpdate, mediaItems, 0, 16);
          if (TraceHelper.isTracing()) {
            TraceHelper.endTrace(834249474);
          }
          break;
        }
        composer.skipGroup();
        break;
      }
      // Renders a product tile together with its group name and three remembered callbacks.
      case 15: {
        ThreadsActionLambda lambda = (ThreadsActionLambda) self;
        UiComposer composer = (UiComposer) arg0;
        int changedFlags = CollectionUtils4.unboxInt(arg1);
        if (CollectionUtils4.shouldCompose(composer, changedFlags, BoxHelpers.changedBits(changedFlags))) {
          if (TraceHelper.isTracing()) {
            TraceHelper.beginTrace(-1329585384);
          }
          ProductTile tile = (ProductTile) lambda.capture3;
          ObservedState tileState = (ObservedState) lambda.capture4;
          boolean enabled;
          // enabled is true only when the tile state is neither loading nor editing. loading true
          // gives false. loading false with editing true gives false. Only both false gives true.
          if (!ComposeUtils2.currentState(tileState).loading) {
            enabled = !ComposeUtils2.currentState(tileState).editing;
          } else {
            enabled = false;
          }
          // selected compares the state's selectedId with this tile's id through a null-tolerant
          // equality check.
          boolean selected = Preconditions.areEqual(ComposeUtils2.currentState(tileState).selectedId, tile.id);
          // Finds the first group whose id equals the tile's groupId. When no group matches,
          // groupName stays null.
          Iterator groupIterator = ((ProductGroupsState) CollectionUtils4.valueOf(lambda.capture0)).groups.iterator();
          String groupName = null;
          Object found;
          do {
            if (!groupIterator.hasNext()) {
              found = null;
              break;
            }
            found = groupIterator.next();
          } while (!Preconditions.areEqual(((ProductGroup) found).id, tile.groupId));
          ProductGroup group = (ProductGroup) found;
          if (group != null) {
            groupName = group.name;
          }
          Object captured1 = lambda.capture1;
          boolean firstChanged = composer.hasInstanceChanged(captured1);
          Object captured2 = lambda.capture2;
          boolean secondChanged = CollectionUtils4.changedOr(composer, captured2, firstChanged);
          Object rememberedSelect = composer.readRemembered();
          // onSelect is rebuilt when either capture1 or capture2 changes, onMove when either of
          // the pair changes, and the click action only when capture1 changes.
          Function1 onSelect = (Function1) (secondChanged || rememberedSelect == SlotMarkers.EMPTY
              ? RememberUtils.rememberCallback(composer, captured2, captured1, 22) : rememberedSelect);
          boolean pairChanged = ChangeUtils.changedEither(composer, captured1, captured2);
          Object rememberedMove = composer.readRemembered();
          if (pairChanged || rememberedMove == SlotMarkers.EMPTY) {
            rememberedMove = new PairCaptureLambda(41, captured1, captured2);
            composer.writeRemembered(rememberedMove);
          }
          TwoArgFunction onMove = (TwoArgFunction) rememberedMove;
          boolean firstChangedAgain = composer.hasInstanceChanged(captured1);
          Object rememberedClick = composer.readRemembered();
          if (firstChangedAgain || rememberedClick == SlotMarkers.EMPTY) {
            rememberedClick = new SingleCaptureAction(captured1, 16);
            composer.writeRemembered(rememberedClick);
          }
          ProductTileContent.render(composer, null, tile, groupName, (Function0) rememberedClick, onSelect, onMove, 0, 64, enabled, selected);
          if (TraceHelper.isTracing()) {
            TraceHelper.endTrace(-539784364);
          }
          break;
        }
        composer.skipGroup();
        break;
      }
      // Builds the settings rows of one section as list-item models and returns them as an
      // immutable list instead of Unit. composerOf unpacks the composer from the two arguments.
      case 16: {
        ThreadsActionLambda lambda = (ThreadsActionLambda) self;
        UiComposer rowComposer = CollectionUtils4.composerOf(arg0, arg1);
        if (GroupHelpers.beginGroupTraced(rowComposer, -1525654129)) {
          TraceHelper.beginTrace(1837917278);
        }
        List entries = ((SettingsSection) lambda.capture1).entries;
        Function1 subtitleFor = (Function1) lambda.capture3;
        StateMap pendingValues = (StateMap) lambda.capture0;
        StateMap savedValues = (StateMap) lambda.capture4;
        Object onCommit = lambda.capture2;
        AbstractCollection items = ListFactory2.newMutableList(entries);
        int index = 0;
        for (Object element : entries) {
          int nextIndex = index + 1;
          // index only goes negative if the int counter wraps past its maximum. In that case an
          // index-overflow error is thrown rather than building a row with a negative position.
          if (index < 0) {
            ThrowHelper.throwIndexOverflow();
            throw ExceptionFactory.createAndThrow();
          }
          SettingEntry entry = (SettingEntry) element;
          String title = StringResources.resolve(rowComposer, entry.titleRes);
          IconPainter icon = IconResources.painterFor(rowComposer, entry.icon.iconRes());
          // Looks one entry ahead, so each row knows whether the following row is grouped. The
          // last row has no successor, so nextGrouped is false.
          SettingEntry next = (SettingEntry) ListUtils4.getOrNull(entries, nextIndex);
          boolean nextGrouped = next != null && next.grouped;
          String key = entry.key;
          // The subtitle comes from the capture3 function applied to a SettingKey wrapping the
          // entry key.
          String subtitle = (String) subtitleFor.invoke(new SettingKey(key));
          Boolean value = entry.value;
          ListItemModel item;
          // An entry with a null value becomes a plain static row with no toggle. Its replace
          // group is opened and closed immediately, so the group structure matches across
          // recompositions.
          if (value == null) {
            rowComposer.beginReplaceGroup(422930143);
            ComposerState.endGroup((ComposerState) rowComposer, false);
            item = new StaticListItem(UiModifier.COMPANION, icon, null, null, title, null, subtitle, null, null, index,
                entry.enabled, nextGrouped, entry.grouped, false, false, false);
          } else {
            // Each branch opens a replace group with a distinct key. This lets the composer tell
            // the static, toggle-with-launch and toggle-without-launch shapes apart when an entry
            // switches between them.
            rowComposer.beginReplaceGroup(423353882);
            boolean effectChanged = rowComposer.hasChanged(pendingValues) | rowComposer.hasChanged(entry) | rowComposer.hasChanged(value);
            Object rememberedEffect = rowComposer.readRemembered();
            if (effectChanged || rememberedEffect == SlotMarkers.EMPTY) {
              rememberedEffect = new TripleCaptureLambda(53, value, entry, pendingValues);
              rowComposer.writeRemembered(rememberedEffect);
            }
            // The disposable effect is keyed on the entry value, so changing the value disposes
            // the old effect and starts the one built from value, entry and pendingValues.
            EffectHelpers.disposableEffect(rowComposer, value, (Function1) rememberedEffect);
            // A launched effect keyed on the setting key is started only when savedValues already
            // holds that key. Otherwise an empty replace group is opened to keep the slot layout
            // aligned.
            if (savedValues.containsKey(new SettingKey(key))) {
              rowComposer.beginReplaceGroup(423591187);
              SettingKey settingKey = new SettingKey(key);
              boolean launchChanged = rowComposer.hasChanged(savedValues) | rowComposer.hasChanged(entry);
              Object rememberedLaunch = rowComposer.readRemembered();
              if (launchChanged || rememberedLaunch == SlotMarkers.EMPTY) {
                rememberedLaunch = new SuspendCaptureLambda(entry, savedValues, null, 68);
                rowComposer.writeRemembered(rememberedLaunch);
              }
              EffectHelpers.launchedEffect(rowComposer, settingKey, (TwoArgFunction) rememberedLaunch);
            } else {
              rowComposer.beginReplaceGroup(423771855);
            }
            ComposerState composerState = (ComposerState) rowComposer;
            ComposerState.endGroup(composerState, false);
            boolean unchanged = Preconditions.areEqual(pendingValues.get(new SettingKey(key)), value);
            boolean enabled = entry.enabled;
            boolean grouped = entry.grouped;
            boolean booleanValue = value;
            boolean checked;
            // checked is inverted when the pending value for this key equals the entry value. With
            // value true and pending true, checked is false. With value true and no pending entry
            // (null, which is not equal), checked is true.
            if (unchanged) {
              checked = !booleanValue;
            } else {
              checked = booleanValue;
            }
            // The toggle callback captures five values, so a change to any one of them rebuilds
            // it.
            boolean toggleChanged = rowComposer.hasChanged(savedValues) | rowComposer.hasChanged(entry)
                | rowComposer.hasChanged(pendingValues) | rowComposer.hasChanged(value) | rowComposer.hasChanged(onCommit);
            Object rememberedToggle = rowComposer.readRemembered();
            if (toggleChanged || rememberedToggle == SlotMarkers.EMPTY) {
              rememberedToggle = new FiveCaptureLambda(23, pendingValues, value, entry, savedValues, onCommit);
              rowComposer.writeRemembered(rememberedToggle);
            }
            Function1 onToggle = (Function1) rememberedToggle;
            Preconditions.checkIndex(title, 1);
            Preconditions.checkNotNullArg(onToggle);
            ToggleListItem toggle = new ToggleListItem(icon, null, null, null, title, null, subtitle, null, null, index,
                false, enabled, nextGrouped, grouped, false, false);
            item = toggle;
            toggle.checked = checked;
            toggle.onToggle = onToggle;
            // The write to a volatile field keeps the preceding stores of checked and onToggle
            // from being reordered after it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ComposerState.endGroup(composerState, false);
          }
          items.add(item);
          index = nextIndex;
        }
        // The rows are frozen into an immutable list before the trace and the group are closed,
        // and that list is the case's return value.
        ImmutableItemList result = ImmutableListFactory.copyOf(items);
        if (TraceHelper.isTracing()) {
          TraceHelper.endTrace(-293956988);
        }
        GroupHelpers.finishGroup(rowComposer, false);
        return result;
      }
      default:
        return null;
    }
    return Unit.INSTANCE;
  }

  /**
   * Runs when the editor produces text. A null text skips all side effects and delivers null to
   * the target held by capture0. Delivery happens in both cases.
   */
  public static Object applyEditorText(Object text, Object self) {
    ThreadsActionLambda lambda = (ThreadsActionLambda) self;
    SpannableStringBuilder editorText = (SpannableStringBuilder) text;
    JsWrapper jsWrapper = null;
    if (editorText != null) {
      JsSettings nuxSettings = (JsSettings) lambda.capture3;
      // The settings object in capture3 is marked dismissed only when the context reports no
      // network connection. This happens before the wrapper is built and posted.
      if (!NetworkState.isConnected((Context) lambda.capture2)) {
        nuxSettings.dismissed = true;
      }
      JsWrapperBuilder builder = (JsWrapperBuilder) lambda.capture1;
      builder.title = editorText;
      // The builder in capture1 is mutated in place with the new title. The built wrapper is then
      // both posted on the bus and delivered as the result.
      jsWrapper = builder.build();
      BusProvider.bus.post(new JsWrapperEvent(jsWrapper));
      UserSession userSession = (UserSession) lambda.capture4;
      new DisclosureLogger(userSession).log();
      // Logs the disclosure and then records consent as true for the captured session. Both steps
      // happen only when text was present.
      AiConsentStore.INSTANCE.setConsent(userSession, true);
    }
    ObjectHelpers.deliverResult(((Storage) lambda.capture0).target, jsWrapper);
    return Unit.INSTANCE;
  }

  /**
   * Composable body for the idea detail sheet, with the source type fixed to CHAT and the idea id
   * taken from the key in capture1.
   */
  public static Object showIdeaWidget(Object changed, Object composer, Object self) {
    ThreadsActionLambda lambda = (ThreadsActionLambda) self;
    UiComposer composer2 = (UiComposer) composer;
    int changedFlags = CollectionUtils4.unboxInt(changed);
    if (CollectionUtils4.shouldCompose(composer2, changedFlags, BoxHelpers.changedBits(changedFlags))) {
      if (TraceHelper.isTracing()) {
        TraceHelper.beginTrace(-140684966);
      }
      String ideaId = ((HatchIdeaSheetKey) lambda.capture1).ideaId;
      UiModifier modifier = (UiModifier) lambda.capture2;
      ChatSourceType sourceType = ChatSourceType.CHAT;
      IdeaSheetHost host = (IdeaSheetHost) lambda.capture4;
      IdeaWidgetData data = (IdeaWidgetData) lambda.capture0;
      // With no widget data the sheet is dismissible. Otherwise the data's own dismissible flag is
      // used.
      boolean dismissible = data != null ? data.dismissible : true;
      Object onDismiss = lambda.capture3;
      boolean dismissChanged = composer2.hasInstanceChanged(onDismiss);
      Object remembered = composer2.readRemembered();
      IdeaCardDetailSheet.show(composer2, modifier, host, sourceType, ideaId,
          (Function0) (dismissChanged || remembered == SlotMarkers.EMPTY
              ? RememberUtils.rememberAction(composer2, onDismiss, 14) : remembered),
          384, 0, dismissible);
      if (TraceHelper.isTracing()) {
        TraceHelper.endTrace(-1439927074);
      }
    } else {
      composer2.skipGroup();
    }
    return Unit.INSTANCE;
  }

  /**
   * Handles a bottom-action tap on product details. The first argument is an index into the list
   * given as the second argument, and checkedIndex validates it against that list.
   */
  public static Object updateProductDetails(Object indexObj, Object listObj, Object self) {
    ThreadsActionLambda lambda = (ThreadsActionLambda) self;
    List products = (List) listObj;
    int index = RememberHelpers.checkedIndex(indexObj, products);
    ProductDetailsViewModel viewModel = (ProductDetailsViewModel) lambda.capture2;
    ConnectorUiState state = (ConnectorUiState) viewModel.presentationState.getValue();
    ProductEventLogger logger = viewModel.logger;
    AnalyticsEventName eventName = AnalyticsEventName.BOTTOM_ACTION_TAP;
    ProductEventParams eventParams = viewModel.eventParams;
    String eventId = eventParams.id;
    // The tap event is logged with the connector id from the view model's current presentation
    // state before any binding happens.
    ProductEventLogger.logEvent(eventName, logger, state.connectorId, eventParams, eventId);
    NavigationController navigationController = (NavigationController) lambda.capture3;
    ObservedState productState = (ObservedState) lambda.capture4;
    // The item id is computed by converting the state's current index to a value and then to text
    // with the same converter. Each ProductStates.current call reads the latest state.
    String itemId = ProductStates.current(productState).converter.toText(
        ProductStates.current(productState).converter.fromIndex(ProductStates.current(productState).index));
    String productId = ((HatchProductDetailsKey) lambda.capture0).productId;
    LabelRow.bind(
        (HatchMediaViewerBottomActions) lambda.capture1,
        navigationController,
        itemId,
        productId,
        ProductStates.current(productState).converter.locale,
        products,
        index);
    return Unit.INSTANCE;
  }

  /**
   * Despite the parameter names, the first argument is used as the screen context and the second
   * as the message string passed to notifyDismiss.
   */
  public static Object dismissAndNotify(Object delay, Object context, Object self) {
    ThreadsActionLambda lambda = (ThreadsActionLambda) self;
    ScreenContext screenContext = (ScreenContext) context;
    String message = (String) delay;
    Preconditions.requireNonNull(screenContext);
    SessionNotifier.INSTANCE.notifyDismiss(screenContext, (UserSession) lambda.capture4, message, null, null);
    Handler handler = SessionNotifier.handler;
    // On Android, removeCallbacksAndMessages drops everything still queued on the shared handler
    // under the capture3 token, and everything queued when that token is null. This runs before
    // any new runnable is posted.
    handler.removeCallbacksAndMessages(lambda.capture3);
    Expression runnable = (Expression) lambda.capture2;
    // A runnable is posted only when capture2 is non-null. Dismissal and notification happen
    // either way.
    if (runnable != null) {
      Object token = lambda.capture1;
      RequestDispatcher dispatcher = (RequestDispatcher) lambda.capture0;
      handler.post(new LifecycleObserverRunnable(dispatcher, runnable, token));
    }
    return Unit.INSTANCE;
  }

  /**
   * Logs how a carousel edit changed the draft. Despite the parameter names, the first argument is
   * this lambda, the second is the editor state and the third is the list of edited rows.
   */
  public static Object logCarouselEdit(Object result, Object original, Object edited) {
    ThreadsActionLambda lambda = (ThreadsActionLambda) result;
    CarouselEditorState editorState = (CarouselEditorState) original;
    List rows = (List) edited;
    int hasSameRows = CollectionUtils4.isSameShelf(editorState, rows) ? 1 : 0;
    ((StateRef) lambda.capture0).value = editorState;
    NewThreadViewModel viewModel = (NewThreadViewModel) lambda.capture4;
    CollectionEditedEvent carouselEvent =
        viewModel.findCarouselEntry(((ThreadsCarouselEditorResult) lambda.capture3).entryId);
    // Logging happens only when the view model has a carousel entry for the result's entry id.
    if (carouselEvent != null) {
      DraftProvider draftProvider = (DraftProvider) lambda.capture2;
      ComposerDraft originalDraft = (ComposerDraft) lambda.capture1;
      ComposerDraft currentDraft = draftProvider.currentDraft();
      UserSession userSession = viewModel.userSession;
      ActionBarConfigurable configurable = viewModel.adClickContext;
      List shelfEntries = editorState.items;
      // Original keys are the item keys of the editor state, in order. Each edited row becomes a
      // section of keys by looking up its layer items in the source and mapping each item key
      // through the extras map.
      AbstractCollection originalIds = ListFactory2.newMutableList(shelfEntries);
      for (ShelfEntry entry : (List<ShelfEntry>) shelfEntries) {
        originalIds.add(entry.itemKey);
      }
      AbstractCollection editedSections = ListFactory2.newMutableList(rows);
      for (CarouselRow row : (List<CarouselRow>) rows) {
        List rowItems = LayerLookup.lookup(editorState.source, row.key);
        ArrayList sectionKeys = CollectionUtils4.newArrayList();
        for (LayerItem item : (List<LayerItem>) rowItems) {
          Map extras = editorState.extras;
          ComposeHelpers2.addMappedValue(item.key, sectionKeys, extras);
        }
        editedSections.add(sectionKeys);
      }
      ArrayList originalLabels = ListFactory2.newMutableList(rows);
      for (CarouselRow row : (List<CarouselRow>) rows) {
        originalLabels.add(row.label);
      }
      // The participant count of a draft is its metadata member count. Without metadata it is the
      // size of pendingItems, and it is 0 when that list or the draft itself is null. The same
      // rule is applied to the current draft below.
      int originalParticipantCount;
      if (originalDraft != null) {
        DraftMetadata metadata = originalDraft.metadata;
        List threadParticipants;
        if (metadata != null) {
          threadParticipants = metadata.members;
          originalParticipantCount = threadParticipants.size();
        } else {
          threadParticipants = originalDraft.pendingItems;
          if (threadParticipants == null) {
            originalParticipantCount = 0;
          } else {
            originalParticipantCount = threadParticipants.size();
          }
        }
      } else {
        originalParticipantCount = 0;
      }
      int editedParticipantCount;
      if (currentDraft != null) {
        DraftMetadata metadata = currentDraft.metadata;
        List threadParticipants;
        if (metadata != null) {
          threadParticipants = metadata.members;
          editedParticipantCount = threadParticipants.size();
        } else {
          threadParticipants = currentDraft.pendingItems;
          if (threadParticipants == null) {
            editedParticipantCount = 0;
          } else {
            editedParticipantCount = threadParticipants.size();
          }
        }
      } else {
        editedParticipantCount = 0;
      }
      // Number each key by its occurrence so duplicates stay distinct.
      LinkedHashMap originalOccurrences = CollectionUtils4.newMap();
      ArrayList originalKeys = ListFactory2.newMutableList(originalIds);
      for (Object key : originalIds) {
        // An unseen key starts from hasSameRows, which is 0 or 1, and is then added with its prior
        // count. With a start of 0, keys [a, b, a] are added with counts 0, 0 and 1.
        int prevCount = CollectionUtils4.unboxInt(originalOccurrences.getOrDefault(key, hasSameRows));
        MapHelpers.putInt(key, originalOccurrences, prevCount + 1);
        ComposeUtils.addIndexed(key, prevCount, originalKeys);
      }
      LinkedHashMap editedOccurrences = CollectionUtils4.newMap();
      AbstractCollection editedKeys = ListFactory2.newMutableList(editedSections);
      Iterator sectionIterator = editedSections.iterator();
      while (sectionIterator.hasNext()) {
        List section = (List) sectionIterator.next();
        ArrayList sectionKeysList = ListFactory2.newMutableList(section);
        for (Object key : section) {
          int prevCount = CollectionUtils4.unboxInt(editedOccurrences.getOrDefault(key, hasSameRows));
          MapHelpers.putInt(key, editedOccurrences, prevCount + 1);
          ComposeUtils.addIndexed(key, prevCount, sectionKeysList);
        }
        editedKeys.add(sectionKeysList);
      }
      int modifiedItemCount = 0;
      Set originalKeysSet = ListUtils4.toSet(originalKeys);
      ArrayList reorderedSlots = ListFactory2.newMutableList(editedKeys);
      // Each edited section is reduced to its first key, kept only if that key exists among the
      // original keys. Otherwise the slot is null, so reorderedSlots has one entry per edited row.
      for (List keys : (AbstractCollection<List>) editedKeys) {
        Object firstKey = ListUtils4.firstOrNull(keys);
        if (firstKey == null || !originalKeysSet.contains(firstKey)) {
          firstKey = null;
        }
        reorderedSlots.add(firstKey);
      }
      List keptKeys = ListUtils4.toList(reorderedSlots);
      Set keptKeysSet = ListUtils4.toSet(keptKeys);
      int mediaCountBefore = originalKeys.size();
      int mediaCountAfter = editedSections.size();
      int insertedItemCount = 0;
      // inserted counts null slots and deleted counts original keys that no slot kept. With
      // original keys [a, b, c] and slots [b, a, null], inserted is 1 and deleted is 1, for c.
      for (Object slot : reorderedSlots) {
        if (slot == null && ++insertedItemCount < 0) {
          ThrowHelper.throwCountOverflow();
          throw ExceptionFactory.createAndThrow();
        }
      }
      int deletedItemCount = 0;
      for (Object key : originalKeys) {
        if (!keptKeysSet.contains(key) && ++deletedItemCount < 0) {
          ThrowHelper.throwCountOverflow();
          throw ExceptionFactory.createAndThrow();
        }
      }
      // originalLabels and reorderedSlots both hold one element per edited row, so indexing one by
      // the other's indices stays in range. modified counts kept slots whose row label is
      // RENDERED.
      IntRange4 indicesRange = ThrowHelper.indicesOf(originalLabels);
      Iterator indexIterator = indicesRange.iterator();
      while (indexIterator.hasNext()) {
        int thisIndex = ComposeUtils2.unwrapSelectorId(indexIterator);
        if (reorderedSlots.get(thisIndex) != null && originalLabels.get(thisIndex) == RenderState.RENDERED
            && ++modifiedItemCount < 0) {
          ThrowHelper.throwCountOverflow();
          throw ExceptionFactory.createAndThrow();
        }
      }
      // movedKeys keeps the original order of the kept keys, and the order flag is set when that
      // list differs from the edited order. For originals [a, b] and slots [b, a], the flag is
      // true.
      ArrayList movedKeys = CollectionUtils4.newArrayList();
      Iterator keyIterator = originalKeys.iterator();
      while (keyIterator.hasNext()) {
        ModelFactories.addIfInSet(movedKeys, keyIterator, keptKeysSet);
      }
      boolean carouselOrderChanged = !movedKeys.equals(keptKeys);
      Preconditions.checkIndex(userSession, hasSameRows);
      Preconditions.requireNonNullValue(configurable);
      NavigationEventBuilder event = ObjectHelpers.createEntry(
          EventLoggerFactory.create(configurable, userSession).withEventName("threads_composer_carousel_action"), 752);
      // The event is built every time, but its fields are filled and it is sent only when the
      // builder reports it as sampled.
      if (ObjectHelpers.isSampled(event)) {
        NavigationEventBuilder entry = event;
        ViewHelpers2.logModuleName(entry, configurable);
        entry.putString("composer_session_id", carouselEvent.composerSessionId);
        entry.putNamedValue(carouselEvent.composerSurface, "composer_surface");
        entry.putNamedValue(carouselEvent.carouselExperience, "carousel_experience");
        entry.putNamedValue(ActionSource2.CAROUSEL_EDITOR_TOOLBAR, "entry_point");
        Integer postIndex = carouselEvent.postIndex;
        entry.fields.put("composer_post_ix", postIndex);
        entry.putNamedValue(DeleteKind.EDITOR_COMMIT, "action");
        Integer mediaBefore = mediaCountBefore;
        entry.fields.put("media_item_count_before", mediaBefore);
        Integer mediaAfter = mediaCountAfter;
        entry.fields.put("media_item_count_after", mediaAfter);
        Integer threadBefore = originalParticipantCount;
        entry.fields.put("carousel_item_count_before", threadBefore);
        Integer threadAfter = editedParticipantCount;
        entry.fields.put("carousel_item_count_after", threadAfter);
        Integer insertedCount = insertedItemCount;
        entry.fields.put("inserted_item_count", insertedCount);
        Integer deletedCount = deletedItemCount;
        entry.fields.put("deleted_item_count", deletedCount);
        Integer modifiedCount = modifiedItemCount;
        entry.fields.put("modified_item_count", modifiedCount);
        entry.putBoolean("media_order_changed", carouselOrderChanged);
        entry.logEvent();
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Builds the passkey assertion payload from a signature response and navigates with it. The body
   * is parsed twice: once to produce a copy with the nested prf data removed, and once to read the
   * individual response fields.
   */
  public static Object parseSignatureResponse(Object self, Object response, Object prfFlag) {
    ThreadsActionLambda lambda = (ThreadsActionLambda) self;
    SignatureResponse signatureResponse = (SignatureResponse) response;
    Preconditions.checkIndex(signatureResponse, 0);
    List items = (List) lambda.capture2;
    Expression runnable = (Expression) lambda.capture3;
    RequestDispatcher dispatcher = (RequestDispatcher) lambda.capture0;
    PasskeyState state = (PasskeyState) lambda.capture4;
    SignatureSerializer serializer = SignatureSerializer.INSTANCE;
    String rawResponse = signatureResponse.body;
    String content = null;
    try {
      // parseJsonObject does not declare JSONException, so this keeps the catch legal.
      if (false) {
        throw (JSONException) null;
      }
      JSONObject parsed = ObjectHelpers.parseJsonObject(rawResponse);
      JSONObject nested = parsed.optJSONObject(StringConstants.lookupString(8));
      if (nested != null) {
        nested.remove("prf");
      }
      content = parsed.toString();
    } catch (JSONException e) {
      content = null;
    }
    // If parsing or serialising fails, content falls back to the untouched raw body, so a payload
    // is still built.
    if (content == null) {
      content = rawResponse;
    }
    Preconditions.checkIndex(content, 0);
    LinkedHashMap params = CollectionUtils4.newMap();
    for (Object item : items) {
    }
    boolean hasPrf = CollectionUtils4.asBoolean(prfFlag);
    JSONObject root = ObjectHelpers.parseJsonObject(rawResponse);
    JSONObject responseObj = root.optJSONObject("response");
    String sig = "";
    String firstKey = StringConstants.lookupString(108);
    String firstValue;
    // org.json's optString returns an empty string for a missing key, so each looked-up field
    // becomes "" when absent. A missing response object also yields "".
    if (responseObj == null || (firstValue = responseObj.optString(firstKey)) == null) {
      firstValue = "";
    }
    Pair2 pair1 = CollectionUtils4.pairOf(firstKey, firstValue);
    String secondKey = StringConstants.lookupString(327);
    String secondValue;
    if (responseObj == null || (secondValue = responseObj.optString(secondKey)) == null) {
      secondValue = "";
    }
    Pair2 pair2 = CollectionUtils4.pairOf(secondKey, secondValue);
    if (responseObj != null) {
      String signature = responseObj.optString("signature");
      if (signature != null) {
        sig = signature;
      }
    }
    Map fields = CommonUtils.createMapOfTwo("signature", sig, pair1, pair2);
    String rawIdValue = root.optString("rawId");
    // The id is rawId unless rawId is empty. For a response with only an id field,
    // optString("rawId") gives "", so id is used.
    AbstractMap chain = ModelFactories.buildPasskeyResponseMap(
        CommonUtils.createMapOfOne("response", fields,
            CollectionUtils4.pairOf("id", rawIdValue.length() == 0 ? root.optString("id") : rawIdValue)),
        params,
        content,
        serializer);
    // When the prf flag is true, a map enabling prf is added under the same looked-up key whose
    // prf data was stripped from the content.
    if (hasPrf) {
      Map prfHolder = MapFactory2.mapOf("prf", MapFactory2.mapOf("enabled", true));
      chain.put(StringConstants.lookupString(8), prfHolder);
    }
    state.reset();
    // The state is reset first. The dispatcher is wrapped only when the state needs an upgrade,
    // and the possibly wrapped dispatcher is both registered and used for navigation.
    if (state.needsUpgrade) {
      dispatcher = DispatcherFactory.wrap(dispatcher);
    }
    PasskeyRegistry.register(dispatcher, state);
    PayloadBuilder payloadBuilder = new PayloadBuilder();
    payloadBuilder.setFields(chain, 0);
    Navigator2.navigate(dispatcher, payloadBuilder.build(), runnable);
    return Unit.INSTANCE;
  }

  /**
   * Resolves a follow tap on a card and always ends by invoking the callback, or by handing it to
   * the follow helper. isSubmit records whether the card and callback match.
   */
  public static Object updateFollowStatus(Object self, Object item, Object callback) {
    ThreadsActionLambda lambda = (ThreadsActionLambda) self;
    CardState cardState = (CardState) item;
    Function1 action = (Function1) callback;
    int isSubmit = CollectionUtils4.isSameCallback(cardState, action) ? 1 : 0;
    String userId = cardState.item.threadId;
    LinkedAccount user = ((UserCache) lambda.capture3).getByKey(userId);
    Boolean result = false;
    // An unknown user invokes the callback with false and does nothing else.
    if (user != null) {
      UserSession userSession = (UserSession) lambda.capture4;
      String currentUserId = userSession.userId;
      FollowStatus followStatus = ExtensionTypeChecks.followStatusOf(ItasTemplateModelFactory.fromModel(user));
      Preconditions.checkIndex(currentUserId, 0);
      // A blank user id maps to SKIP. A different user whose status is following or not following
      // maps to REMOTE. Anything else, including the user's own id, maps to COMMUNITY. The
      // constant's int value then picks the branch.
      int followAction = (StringUtils2.isBlank(userId) ? Constants2.SKIP
          : !userId.equals(currentUserId)
              && (followStatus == FollowStatus.FOLLOWSTATUSNOTFOLLOWING || followStatus == FollowStatus.FOLLOWSTATUSFOLLOWING)
              ? Constants2.REMOTE : Constants2.COMMUNITY).intValue();
      // Value 0 reports false. Value 1 updates the community repository locally. Any other value
      // asks the follow helper to follow the user through the follow-button entry point.
      if (followAction != 0) {
        if (followAction != 1) {
          FollowActionHelper followActionHelper = FollowActionHelper.instance;
          Context context = (Context) lambda.capture0;
          String moduleName = ComposeModifierHelpers.getModuleName2(lambda.capture1);
          followActionHelper.followUserSimple(
              context,
              EntryPoint5.FOLLOW_BUTTON,
              new CallbackDispatcher8(action, isSubmit),
              userSession,
              user,
              moduleName);
        } else {
          CommunityCardsRepository repository = (CommunityCardsRepository) lambda.capture2;
          if (!StringUtils2.isBlank(userId)) {
            Set pendingIds = repository.pendingIds;
            // The pending id set is shared with the repository, so additions are made under its
            // lock.
            synchronized (pendingIds) {
              pendingIds.add(userId);
            }
            AtomicStateHolder stateHolder = repository.state;
            Object snapshot;
            ThreadsUiState state;
            // Compare-and-set loop: it re-reads the state on each attempt, rewrites every card for
            // this user with the fourth flag cleared and the other flags copied, and retries until
            // no concurrent update intervened. A state that is not ContentState2 is written back
            // unchanged.
            do {
              snapshot = stateHolder.getValue();
              state = (ThreadsUiState) snapshot;
              if (state instanceof ContentState2) {
                ContentState2 contentState = (ContentState2) state;
                List cards = contentState.cards;
                AbstractCollection cardsMutable = ListFactory2.newMutableList(cards);
                for (CardState card : (List<CardState>) cards) {
                  CardState state2 = card;
                  if (userId.equals(card.item.threadId)) {
                    CardFlags flags = card.flags;
                    state2 = CardState.copyWith(
                        new CardFlags(null, flags.isVisible, flags.isFollowing, false, flags.isMuted, flags.isBlocked, flags.isVerified),
                        card, null, 383);
                  }
                  cardsMutable.add(state2);
                }
                state = ContentState2.of(contentState.header, ImmutableListFactory.copyOf(cardsMutable),
                    contentState.footer, contentState.paging, contentState.status);
              }
            } while (!stateHolder.tryUpdate(snapshot, state));
          }
          // After the local update the callback receives true only when isSubmit was set.
          result = isSubmit != 0;
          action.invoke(result);
        }
      } else {
        action.invoke(result);
      }
    } else {
      action.invoke(result);
    }
    return Unit.INSTANCE;
  }

  /**
   * Handles a tap on a trend: logs it, records the departure cause on the view model, and opens
   * the trend URL through the captured actions.
   */
  public static Object onTrendTapped(Object self, Object url, Object trendId) {
    ThreadsActionLambda lambda = (ThreadsActionLambda) self;
    String trendUrl = (String) url;
    String trendIdStr = (String) trendId;
    Preconditions.requireNonNull(trendUrl);
    Preconditions.requireNonNullValue(trendIdStr);
    SessionContext analyticsContext = (SessionContext) lambda.capture3;
    AnalyticsLogger2 logger = (AnalyticsLogger2) lambda.capture0;
    ObservedState viewState = (ObservedState) lambda.capture2;
    CommunityBadge badge = ((SerpUiState) viewState.getValue()).banner;
    String communityName = null;
    // The community id and name come from the current banner and are both null when there is no
    // banner.
    String communityId = badge != null ? badge.tagFbid : null;
    CommunityBadge communityBadge = ((SerpUiState) viewState.getValue()).banner;
    if (communityBadge != null) {
      communityName = communityBadge.tagName;
    }
    Preconditions.requireNonNull(analyticsContext);
    NavigationEventBuilder event = ObjectHelpers.createEntry(
        EventLoggerFactory.create(logger, analyticsContext).withEventName("threads_community_trending_unit_trend_tap"), 746);
    if (ObjectHelpers.isSampled(event)) {
      ViewHelpers2.logModuleName(event, logger);
      // The trend id string is parsed as a long before hashing. The community id is parsed to a
      // long or null, so a missing banner logs a null id.
      event.putLong("trend_fbid", BoxHelpers.hashLongValue(NumberParser.parseLong(trendIdStr)));
      event.putLong("community_tag_fbid", ComposeUtils3.parseLongOrNull(communityId));
      event.putString("community_tag_string", communityName);
      event.logEvent();
    }
    ((SerpViewModel) lambda.capture4).logDepartureCause(Constants2.DEPARTURE_TREND_TAP);
    Actions actions = (Actions) lambda.capture1;
    Uri trendUri = Uri.parse(trendUrl);
    Preconditions.checkNotNullUri(trendUri);
    actions.handleUri(trendUri);
    return Unit.INSTANCE;
  }

  /**
   * Logs an intro-card tap with the given count, then optionally updates the captured card entry.
   */
  public static Object submitFollowAction(Object self, Object item, Object count) {
    ThreadsActionLambda lambda = (ThreadsActionLambda) self;
    CardState card = (CardState) item;
    int followCount = CollectionUtils4.unboxInt(count);
    Preconditions.checkIndex(card, 0);
    BarcelonaPostLogger postLogger = BarcelonaPostLogger.INSTANCE;
    String text = card.text;
    String threadId = card.item.threadId;
    UserSession userSession = (UserSession) lambda.capture4;
    postLogger.logIntroCardTap(
        (AnalyticsLogger2) lambda.capture2,
        userSession,
        null,
        text,
        threadId,
        null,
        null,
        null,
        followCount,
        false);
    CommunityCardEntry entry = (CommunityCardEntry) lambda.capture1;
    if (entry != null) {
      // The update also depends on whether capture0 is an ItemOtherEvent. A null result from the
      // updater means nothing is delivered to capture3.
      CommunityCardEntry updated = CardUpdater.update(entry, text, lambda.capture0 instanceof ItemOtherEvent);
      if (updated != null) {
        ObjectHelpers.deliverResult(lambda.capture3, updated);
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Pushes an edited member list to the membership repository, along with the sizes of the
   * original eligible and member lists captured when the editor was opened.
   */
  public static Object updateCloseThreadsMembership(Object self, Object bus, Object readonlyList) {
    ThreadsActionLambda lambda = (ThreadsActionLambda) self;
    CloseFriendsEditorEvent event = (CloseFriendsEditorEvent) bus;
    List updatedIds = (List) readonlyList;
    Preconditions.requireNonNull(event);
    EntryPointSource source = (EntryPointSource) lambda.capture0;
    // Without an entry-point source the update is skipped entirely and Unit is returned.
    if (source == null) {
      return Unit.INSTANCE;
    }
    CloseThreadsListMembershipRepository repository = (CloseThreadsListMembershipRepository) lambda.capture4;
    MembershipFilter filter = (MembershipFilter) lambda.capture1;
    List origEligible = (List) lambda.capture2;
    List origMembers = (List) lambda.capture3;
    repository.listMembership.updateMembership(
        event, source, filter, updatedIds, origEligible.size(), origMembers.size());
    return Unit.INSTANCE;
  }

  @NeverInline
  public static Object createContinuation(Object self, Object from, Object toRoute) {
    ThreadsActionLambda lambda = (ThreadsActionLambda) self;
    boolean isFromAddMedia = CollectionUtils4.toBooleanValue(from);
    Preconditions.requireNonNullValue(toRoute);
    Object capture0 = lambda.capture0;
    Object capture2 = lambda.capture2;
    Object capture3 = lambda.capture3;
    Object capture4 = lambda.capture4;
    Object capture1 = lambda.capture1;
    return new ContinuationLambda(
        toRoute, capture0, capture2, capture4, capture3, capture1, 2, isFromAddMedia);
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // The tag is read once into a local and the same value is handed to dispatch for tags not
    // listed here.
    int currentTag = tag;
    switch (currentTag) {
      case 0:
        return parseSignatureResponse(this, arg0, arg1);
      case 1:
        return createContinuation(this, arg0, arg1);
      case 2:
        return updateCloseThreadsMembership(this, arg0, arg1);
      case 3:
        return logCarouselEdit(this, arg0, arg1);
      case 4:
        return updateFollowStatus(this, arg0, arg1);
      case 5:
        return onTrendTapped(this, arg0, arg1);
      case 6:
        return submitFollowAction(this, arg0, arg1);
      // Starts a login task for the captured session and class with the given auth data, then
      // delivers the task result to the target in capture0.
      case 9: {
        AuthData authData = (AuthData) arg0;
        UserSession userSession = (UserSession) capture3;
        Class targetClass = (Class) capture1;
        Function0 loginCallback = (Function0) capture2;
        Function1 logoutCallback = (Function1) capture4;
        Object result =
            CollectionUtils4.startSessionTask(
                userSession, targetClass,
                new SessionLoginTask(authData, userSession, loginCallback, logoutCallback));
        ObjectHelpers.deliverResult(capture0, result);
        return Unit.INSTANCE;
      }
      default:
        return dispatch(currentTag, this, arg0, arg1);
    }
  }
}
