/*
 * Composable host for a sticker editor. It resolves defaulted parameters, gets a
 * StickerEditorViewModel from a store tied to the input, and collects the model's UI state and,
 * when enabled, an on-device segmenter's readiness. It then passes remembered callbacks to
 * StickerEditorScreen.render. Each parameter has a bit slot in changed and dirty, and each
 * remembered callback is rebuilt only when the model or the slots it depends on change. busy
 * disables back handling and is captured in each callback. A restarter registered at the end
 * allows recomposition on its own.
 */
package app.ui;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.feed.mediaviewer.highlight.data.OnDeviceSegmenter;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.StickerEditorViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class StickerEditorComposables {
   public static final void showStickerEditor(Composer composer, Modifier modifier, PrewarmTask2 factory, StickerEditorInput input, Function0 onDismiss, Function1 onStickerEvent, Function1 onResult, int changed, int defaults, boolean busy) {
      Modifier resolvedModifier = modifier;
      PrewarmTask2 resolvedFactory = factory;
      Function1 resolvedOnStickerEvent = onStickerEvent;
      Function1 resolvedOnResult = onResult;
      // onDismiss is checked before the restart group opens; the other callbacks may be defaulted.
      Preconditions.checkNotNull(onDismiss);
      composer.startRestartGroup(-2078906444);
      int dirty;
      // Slot 0x6 belongs to input; zero there means the change is read from the composer.
      if ((changed & 6) == 0) {
         dirty = ComposerHelpers.changedFlag4(ComposeChangeBits.readChangedObjectFlagged(composer, input, changed) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      // A defaulted parameter fills its whole slot so it is never compared: 0x30 here, then 0xc00,
      // 0x6000, 196608 = 0x30000 and 1572864 = 0x180000 below.
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= HashUtils3.changedFlag32(composer, modifier);
      }

      if ((changed & 0x180) == 0) {
         dirty |= HashUtils3.changedFlag256(composer, onDismiss);
      }

      int stickerEventDefault = defaults & 8;
      if (stickerEventDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectB(composer, onStickerEvent);
      }

      int resultDefault = defaults & 0x10;
      if (resultDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= HashUtils3.changedFlag16384(composer, onResult);
      }

      int busyDefault = defaults & 0x20;
      if (busyDefault == 0) {
         if ((0x30000 & changed) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag65536(composer, busy);
         }
      } else {
         dirty |= 196608;
      }

      int factoryDefault = defaults & 0x40;
      if (factoryDefault == 0) {
         if ((0x180000 & changed) == 0) {
            dirty |= ChangeFlags.changedFlag1048576(ComposeChangeBits.readChangedObjectMaskedD(composer, factory, changed, 2097152) ? 1 : 0);
         }
      } else {
         dirty |= 1572864;
      }

      // The body runs only when shouldExecute accepts dirty; otherwise the whole group is skipped.
      if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentK(dirty))) {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }

         if (stickerEventDefault != 0) {
            Object remembered = composer.rememberedValue();
            // Defaulted event callback: an existing slot value is reused, otherwise
            // rememberCallback supplies one.
            resolvedOnStickerEvent = (Function1) (remembered == EmptyMarker19.EMPTY ? SessionProvider5.rememberCallback(composer, 58) : remembered);
         }

         if (resultDefault != 0) {
            Object remembered = composer.rememberedValue();
            // Defaulted result callback, reused or supplied the same way through
            // rememberFunction1.
            resolvedOnResult = (Function1) (remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberFunction1(composer, 212) : remembered);
         }

         if (busyDefault != 0) {
            busy = false;
         }

         if (factoryDefault != 0) {
            resolvedFactory = null;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1664173802);
         }

         SessionLocalKey sessionLocal = SessionLocal.CURRENT;
         UserSession session = ComposeModifierHelpers.getUserSessionLocal(composer, sessionLocal);
         Application application = UiHelpers.getApplication(composer, AndroidCompositionLocals_androidKt.A01);
         // Input counts as changed when its slot reads exactly 4, or when bit 8 is set and the
         // composer reports a different input.
         boolean inputChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(input);
         Object storeValue = composer.rememberedValue();
         // A fresh ViewModelStoreHolder per input means the view model looked up below comes from
         // a new store whenever input changes.
         if (inputChanged || storeValue == EmptyMarker19.EMPTY) {
            storeValue = new ViewModelStoreHolder();
            ((ComposerImpl) composer).updateCachedValue(storeValue);
         }

         ViewModelStoreHolder store = (ViewModelStoreHolder) storeValue;
         boolean storeChanged = composer.changedInstance(store);
         Object disposeCallback = composer.rememberedValue();
         // The dispose callback wraps the current store and is rebuilt when the store instance
         // changes.
         if (storeChanged || disposeCallback == EmptyMarker19.EMPTY) {
            disposeCallback = new AnimatorCallback(store, 47);
            composer.updateRememberedValue(disposeCallback);
         }

         // Keyed on input, so the effect restarts each time input changes.
         ImageUrlFactory.disposableEffect(composer, disposeCallback, input);
         PrewarmTask2 viewModelFactory;
         // With no factory given, one is built from the application, input, session and event
         // callback; the session must be non-null here.
         if (resolvedFactory == null) {
            Preconditions.checkNotNull(session);
            Preconditions.requireNotNull(resolvedOnStickerEvent);
            StickerEditorViewModelFactory createdFactory = new StickerEditorViewModelFactory();
            viewModelFactory = createdFactory;
            createdFactory.application = application;
            createdFactory.input = input;
            createdFactory.userSession = session;
            createdFactory.onStickerEvent = resolvedOnStickerEvent;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         } else {
            viewModelFactory = resolvedFactory;
         }

         // The model is requested from the store under the key "sticker-editor" with the chosen
         // factory.
         StickerEditorViewModel model = (StickerEditorViewModel) ViewModelProvider.create(viewModelFactory, store, ComposeChangeBits.resolveCreationExtras(store), "sticker-editor", ObjectHelpers.newClassHolder(StickerEditorViewModel.class));
         StateHolder31 uiState = StateCollector2.collectAsState(composer, null, null, model.uiState, 0, 7);
         if (ImageUrlFactory.shouldTraceGroup(composer, 766426782)) {
            ComposerTracing.traceStart(1941692546);
         }

         Object flagValue = composer.rememberedValue();
         Object empty = EmptyMarker19.EMPTY;
         // The segmentation flag comes from a remembered function, and its result decides whether
         // a segmenter is consumed at all.
         boolean segmentationEnabled = ComposeHelpers.changedFunctionResult(composer, flagValue == empty ? ComposeUtils.rememberFunction0(composer, 56) : flagValue);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-817100045);
         }

         ComposerImpl group = ImageUrlFactory.startGroup(composer, false);
         if (ImageUrlFactory.shouldTraceGroup(composer, -369388393)) {
            ComposerTracing.traceStart(927134801);
         }

         boolean segmenterReady;
         // Without segmentation the group is still ended and readiness is false, so the last
         // render argument becomes true.
         if (!segmentationEnabled) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(1793333051);
            }

            ComposerImpl.endGroup(group, false);
            segmenterReady = false;
         } else {
            // The segmenter is scoped to the session context and rebuilt only when that context
            // changes.
            SessionContext6 sessionContext = (SessionContext6) CompositionLocalConsumer.consume(sessionLocal, (ComposerImpl) composer);
            boolean contextChanged = composer.changed(sessionContext);
            Object segmenter = composer.rememberedValue();
            if (contextChanged || segmenter == empty) {
               Preconditions.checkIndex(sessionContext, 0);
               segmenter = (OnDeviceSegmenter) CollectionUtils4.getScoped(sessionContext, OnDeviceSegmenter.class, new SessionFactoryLambda(sessionContext, 4));
               composer.updateRememberedValue(segmenter);
            }

            // Readiness follows the segmenter's readyState collected as composable state.
            segmenterReady = HashUtils3.readBoolean(StateCollector2.collectAsState(composer, null, null, ((OnDeviceSegmenter) segmenter).readyState, 0, 7));
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(1942584751);
            }

            ComposerImpl.endGroup(group, false);
         }

         // While busy, back handling is disabled.
         boolean enabled = !busy;
         // busyBits is the busy slot 0x70000; some callbacks compare it with 131072 (0x20000),
         // others test it through isBit17Changed.
         int busyBits = 0x70000 & dirty;
         boolean modelChanged = CollectionUtils4.changedOr(composer, model, ComposeUtils3.isBit17Changed(busyBits));
         int dismissBits = dirty & 0x380;
         boolean backChanged = ComposeUtils3.isBit8Changed(dismissBits) | modelChanged;
         Object backCallback = composer.rememberedValue();
         if (backChanged || backCallback == empty) {
            // Back and confirm both build a StickerEditorCancelReference with onDismiss, told
            // apart by the third argument, 0 or 1; both also watch the dismiss slot 0x380.
            backCallback = new StickerEditorCancelReference(model, onDismiss, 0, busy);
            composer.updateRememberedValue(backCallback);
         }

         ButtonContainer.backHandler(composer, (Function0) (ComposeLambdaCast) backCallback, 0, 0, enabled);
         Bitmap bitmap = model.bitmap;
         ImageSpec spec = (ImageSpec) uiState.getValue();
         boolean firstChanged = CollectionUtils4.changedOr(composer, model, CollectionUtils4.isEqual(busyBits, 131072));
         Object firstHandler = composer.rememberedValue();
         if (firstChanged || firstHandler == empty) {
            // The two event handlers are AsyncTaskBuilder variants 6 and 7 over the same model and
            // busy value.
            firstHandler = new AsyncTaskBuilder(6, model, busy);
            composer.updateRememberedValue(firstHandler);
         }

         Function1 onFirstEvent = (Function1) firstHandler;
         boolean secondChanged = CollectionUtils4.changedOr(composer, model, CollectionUtils4.isEqual(busyBits, 131072));
         Object secondHandler = composer.rememberedValue();
         if (secondChanged || secondHandler == empty) {
            secondHandler = new AsyncTaskBuilder(7, model, busy);
            composer.updateRememberedValue(secondHandler);
         }

         Function1 onSecondEvent = (Function1) secondHandler;
         boolean confirmModelChanged = CollectionUtils4.changedOr(composer, model, CollectionUtils4.isEqual(busyBits, 131072));
         boolean confirmChanged = ComposeUtils3.isBit8Changed(dismissBits) | confirmModelChanged;
         Object confirmCallback = composer.rememberedValue();
         if (confirmChanged || confirmCallback == empty) {
            confirmCallback = new StickerEditorCancelReference(model, onDismiss, 1, busy);
            composer.updateRememberedValue(confirmCallback);
         }

         Function0 onConfirm = (Function0) (ComposeLambdaCast) confirmCallback;
         boolean actionChanged = CollectionUtils4.changedOr(composer, model, ComposeUtils3.isBit17Changed(busyBits));
         Object action = composer.rememberedValue();
         if (actionChanged || action == empty) {
            // The extra action is StickerEditorAction variant 5, rebuilt under the same conditions
            // as the back callback's model check.
            action = new StickerEditorAction(5, model, busy);
            composer.updateRememberedValue(action);
         }

         // The flags are dirty shifted left by 12, combined with (dirty << 3) & 0x380, which moves
         // bits 0x70 into 0x380; for example, a modifier slot of 0x30 becomes 0x180.
         StickerEditorScreen.render(bitmap, composer, resolvedModifier, spec, onConfirm, (Function0) action, onFirstEvent, onSecondEvent, resolvedOnResult, ImageUrlFactory.combineFlags(dirty << 12, dirty << 3 & 0x380), 0, enabled, !segmenterReady);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1348142348);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restarter captures the resolved factory, callbacks and modifier with the original
         // masks.
         scope.updateBlock = new StickerEditorRestarter(resolvedFactory, onDismiss, resolvedOnResult, input, resolvedOnStickerEvent, resolvedModifier, changed, defaults, 2, busy);
      }
   }
}
