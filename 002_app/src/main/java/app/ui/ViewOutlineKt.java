/*
 * Manages a view's rounded outline, and composes a URL-driven field that embeds an Android view
 * sized from layout measurement. applyOutlineRadius installs, updates or removes an
 * OutlineProvider depending on the radius. SearchField resolves its defaulted parameters and
 * strips the query from the URL, using the result as the key for remembered flags. It reads the
 * measured size from a remembered state and then shows a sized placeholder, an empty box while it
 * waits for a size, or the embedded view. The view's factory, release and update lambdas are
 * rebuilt only when their own inputs change.
 */
package app.ui;

import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ViewOutlineKt {
   /**
    * A null radius removes a custom provider if one is installed. A non-null radius updates an
    * existing provider in place or installs a new one. For example, radius 8f on a view whose
    * OutlineProvider already has 8f returns without work. With an existing 4f, the radius becomes
    * 8f and the outline is invalidated.
    */
   public static final void applyOutlineRadius(View view, Float radius) {
      boolean clip = false;
      ViewOutlineProvider provider = view.getOutlineProvider();
      OutlineProvider current;
      if (provider instanceof OutlineProvider) {
         current = (OutlineProvider)provider;
      } else {
         current = null;
      }

      int flags;
      if (radius == null) {
         // A view with no custom provider and a null radius needs no change, so the method returns
         // before the bounds update.
         if (current == null) {
            return;
         }

         ViewUtils4.setOutlineProvider(view, ViewOutlineProvider.BACKGROUND, 239439394);
         flags = -266799688;
      } else {
         if (current != null) {
            // With an existing provider, only its radius and the outline are refreshed; the
            // provider, the clip flag and the bounds update below stay untouched.
            if (!KtIntrinsics.areEqualFloat(radius, current.radius)) {
               current.radius = radius.floatValue();
               ViewUtils4.invalidateOutline(view, 797820685);
               return;
            }

            return;
         }

         float value = radius.floatValue();
         OutlineProvider created = new OutlineProvider();
         created.radius = value;
         ViewUtils4.setOutlineProvider(view, created, 1661884117);
         clip = true;
         flags = -2147275510;
      }

      // This is reached only when the provider was replaced: clip is true for a new rounded
      // provider and false when falling back to BACKGROUND.
      ViewUtils4.updateBoundsAndProvider(view, flags, clip);
   }

   /**
    * The bit groups in dirty are url 14, modifier 48, enabled 3072, color 24576, shape 196608, the
    * slot compared as null 1572864, and size 12582912. Label has no group and is resolved only
    * through $default bit 4.
    */
   public static final void SearchField(UiComposer $composer, Modifier3 modifier, ComposeFloatHolder sizeHolder, ShapeSpec shapeSpec, ColorSpec colorSpec, String url, String label, int $changed, int $default, boolean enabled) {
      try {
         Modifier3 resolvedModifier = modifier;
         ComposeFloatHolder resolvedSize = sizeHolder;
         ShapeSpec resolvedShape = shapeSpec;
         ColorSpec resolvedColor = colorSpec;
         String resolvedLabel = label;
         // url must be non-null, and this check runs before the restart group starts.
         KtIntrinsics.checkParameterNotNull(url, 0);
         $composer.startRestartGroup(-1801006557);
         int dirty;
         if (($changed & 6) == 0) {
            dirty = HashUtils3.changedObjectFlag($composer, url) | $changed;
         } else {
            dirty = $changed;
         }

         int modifierDefault = $default & 2;
         if (modifierDefault != 0) {
            dirty |= 48;
         } else if (($changed & 48) == 0) {
            dirty |= HashUtils3.changedModifierFlag($composer, modifier);
         }

         int enabledDefault = $default & 8;
         if (enabledDefault != 0) {
            dirty |= 3072;
         } else if (($changed & 3072) == 0) {
            dirty |= ComposeHelpers.changedBooleanFlag($composer, enabled);
         }

         int colorDefault = $default & 16;
         if (colorDefault != 0) {
            dirty |= 24576;
         } else if (($changed & 24576) == 0) {
            // For color and shape, isChanged yields a boolean that the slot helper turns into that
            // parameter's group bits.
            dirty |= DirtyBits.slot4Bits(ComposeSupport.isChanged($composer, colorSpec, $changed, 32768) ? 1 : 0);
         }

         int shapeDefault = $default & 32;
         int shapeBits = 196608;
         if (shapeDefault == 0) {
            if (($changed & 196608) == 0) {
               shapeBits = LayoutHelpers.slot5Bits(ComposeSupport.isChanged($composer, shapeSpec, $changed, 262144) ? 1 : 0);
               dirty |= shapeBits;
            }
         } else {
            dirty |= shapeBits;
         }

         int slot6Bits = 1572864;
         if (($default & 64) == 0) {
            if (($changed & 1572864) == 0) {
               slot6Bits = DirtyBits.slot6Bits(ComposeSupport.isChanged($composer, null, $changed, 2097152) ? 1 : 0);
               dirty |= slot6Bits;
            }
         } else {
            dirty |= slot6Bits;
         }

         int sizeDefault = $default & 128;
         if (sizeDefault != 0) {
            dirty |= 12582912;
         } else if (($changed & 12582912) == 0) {
            dirty |= ComposeSupport.changedFlag($composer, sizeHolder);
         }

         // shouldCompose receives the full dirty bits and whether the masked bits differ from
         // 4793362, which has the low bit of each of the seven groups set, as 146 does for three
         // groups.
         if (ChangeTracker.shouldCompose($composer, dirty, ChangeTracker.bitsDiffer(dirty & 4793363, 4793362))) {
            if (modifierDefault != 0) {
               resolvedModifier = Modifier3.Companion;
            }

            // Defaults are filled in only when the body runs, and these resolved values are what
            // the restart lambda captures.
            resolvedLabel = ImageUrlFactory.defaultString(label, $default & 4);
            enabled = ImageUrlFactory.defaultBoolean(enabledDefault, enabled);
            if (colorDefault != 0) {
               resolvedColor = null;
            }

            if (shapeDefault != 0) {
               resolvedShape = null;
            }

            if (sizeDefault != 0) {
               resolvedSize = null;
            }

            if (ComposeTracing.isTraceInProgress()) {
               ComposeTracing.traceEventStart(2089663753);
            }

            // A missing ImageConfig instance throws ShapeMissing before any node is started.
            ImageConfig config = ImageConfigHolder.INSTANCE;
            if (config == null) {
               throw new ShapeMissing();
            }

            boolean placeholderOnly = ActionStateHelper.readBoolLocal($composer, PlatformLocal.VALUE);
            PixelDensity density = DensityLocal.current($composer);
            ProvidableLocal sizeLocal = CompositionLocals.LOCAL_SIZE_KEY;
            UiComposerImpl composerImpl = (UiComposerImpl)$composer;
            // The fallback width is the high 32 bits of the packed size from LOCAL_SIZE_KEY,
            // raised to at least 1. The fallback height is that width scaled by 0.7, also at least
            // 1. For example, a width of 0 becomes 1, and a height that scales to 0 becomes 1.
            int fallbackWidth = (int)(((ColorProvider)CompositionLocalReader.read(sizeLocal, composerImpl)).packedSize() >> 32);
            if (fallbackWidth < 1) {
               fallbackWidth = 1;
            }

            int fallbackHeight = MathHelpers.scaleInt(fallbackWidth, 0.7F);
            if (fallbackHeight < 1) {
               fallbackHeight = 1;
            }

            int urlBits = dirty & 14;
            boolean urlChanged = ComposeHelpers.isChangedFlag(urlBits);
            Object urlNoQuery = $composer.rememberedValue();
            // The query-free URL is recomputed only when the url bits report a change. It keys the
            // two flag states and the movable group below, so URLs that differ only in their query
            // share them.
            if (urlChanged || urlNoQuery == RememberedValues.EMPTY) {
               urlNoQuery = UriHelper.parse(url).buildUpon().clearQuery().build().toString();
               $composer.updateRememberedValue(urlNoQuery);
            }

            KtIntrinsics.checkValueNotNull(urlNoQuery);
            Object sizeValue = $composer.rememberedValue();
            Object empty = RememberedValues.EMPTY;
            // sizeState holds the measured PackedSize; it is handed to the size callback on the
            // layout modifier and read below to size the content.
            MutableState sizeState = (MutableState)RememberHelpers.rememberOrCreate($composer, sizeValue, empty, null);
            boolean firstKeyChanged = $composer.changed(urlNoQuery);
            Object firstFlagValue = $composer.rememberedValue();
            // Both flags start false, and both are recreated as false whenever the query-free URL
            // changes.
            MutableState firstFlagState = (MutableState)(firstKeyChanged || firstFlagValue == empty ? ComposeSupport.booleanState($composer, false) : firstFlagValue);
            boolean secondKeyChanged = $composer.changed(urlNoQuery);
            Object secondFlagValue = $composer.rememberedValue();
            MutableState secondFlagState = (MutableState)(secondKeyChanged || secondFlagValue == empty ? StateFactory.newBooleanState($composer, false) : secondFlagValue);
            // showOverlay is false only when both flags are true; every other combination shows
            // the overlay.
            boolean showOverlay;
            if (HashUtils3.isTrue(firstFlagState)) {
               boolean secondFlag = HashUtils3.isTrue(secondFlagState);
               showOverlay = false;
               if (!secondFlag) {
                  showOverlay = true;
               }
            } else {
               showOverlay = true;
            }

            SizeModifier sizeKey = SizeModifiers.SIZE_KEY;
            Modifier3 sizedModifier = resolvedModifier.then(sizeKey);
            Object sizeCallback = $composer.rememberedValue();
            // The size callback is created only on the first pass and then reused.
            Modifier3 layoutModifier = ImageUrlFactory.thenElement(sizedModifier, sizeCallback == empty ? LayoutCallbacks.rememberSizeCallback($composer, sizeState, 0) : sizeCallback);
            LayoutPolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            int compositeKeyHash = LayoutHelpers.compositeKeyHash($composer);
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 combinedModifier = ModifierChain.materialize($composer, layoutModifier);
            Function0 factory = EmptyLambda.DEFAULT_BLOCK;
            if (composerImpl.applier == null) {
               ComposeNodeHelper.invalidApplier();
               throw ExceptionFactory2.createAndThrow();
            }

            NodeStarter.startNode($composer, composerImpl, factory);
            NodeUpdater.setAll($composer, measurePolicy, locals, combinedModifier, compositeKeyHash);
            PackedSize measured = (PackedSize)GroupHelpers.readInGroup($composer, sizeState, -368703132);
            long packed;
            int width;
            int height;
            // A missing size, or a non-positive width or height, falls back to both fallback
            // values. For example, a measured width of 300 with a height of 0 still uses
            // fallbackWidth and fallbackHeight.
            if (measured == null || (width = (int)((packed = measured.packed) >> 32)) <= 0 || (height = LayoutCallbacks.lowInt(packed)) <= 0) {
               width = fallbackWidth;
               height = fallbackHeight;
            }

            // Both the placeholder path and the embedded path use these dp sizes, converted with
            // the current density.
            float widthDp = density.intToDp(width);
            float heightDp = density.intToDp(height);
            // When the platform local asks for placeholders only, a centered box of the computed
            // dp size takes the place of the view.
            if (placeholderOnly) {
               LayoutHelpers.box($composer, ComposeCompare.sized(ImageUrlFactory.startGroupModifier($composer, -368388297), widthDp, heightDp), 0, Alignments.CENTER);
               UiComposerImpl.endGroup(composerImpl, false);
            } else {
               $composer.startReplaceGroup(-368282587);
               UiComposerImpl.endGroup(composerImpl, false);
               long measuredPacked;
               // The view is embedded when waitForSize is off, or once a measured size with
               // positive width and height exists. Otherwise an empty box holds the place.
               if (!config.settings.waitForSize || measured != null && (int)((measuredPacked = measured.packed) >> 32) > 0 && LayoutCallbacks.lowInt(measuredPacked) > 0) {
                  $composer.startReplaceGroup(-368039547);
                  UiComposerImpl.endGroup(composerImpl, false);
                  Float sizePx;
                  if (resolvedSize != null) {
                     // sizePx is null when no size holder is given, and the lambdas then receive
                     // null.
                     sizePx = density.toPx(resolvedSize.value);
                  } else {
                     sizePx = null;
                  }

                  // The movable group is keyed by the query-free URL, so a new URL gives the view
                  // reference and the lambdas fresh slots.
                  $composer.startMovableGroup(542324517, urlNoQuery);
                  Object referenceValue = $composer.rememberedValue();
                  if (referenceValue == empty) {
                     referenceValue = new AtomicReference<>(null);
                     $composer.updateRememberedValue(referenceValue);
                  }

                  // The same AtomicReference is handed to the factory, release and update lambdas.
                  AtomicReference viewReference = (AtomicReference)referenceValue;
                  Object blockValue = $composer.rememberedValue();
                  if (blockValue == empty) {
                     blockValue = new ModifierBlock(4);
                     $composer.updateRememberedValue(blockValue);
                  }

                  Modifier3 viewModifier = ModifierFactories.withBlock(sizeKey, (Function1)blockValue);
                  // The factory is rebuilt when the reference, either flag state, the size, width,
                  // height, color, shape, the null slot, enabled or url changes.
                  boolean statesChanged = ChangeTracker.changedOr($composer, viewReference,
                        ComposeSupport.changedStates($composer, firstFlagState, secondFlagState, RememberHelpers.changedThree($composer, sizePx, height, $composer.changedInt(width)),
                        (57344 & dirty) == 16384 || (dirty & 32768) != 0 && $composer.changedInstance(resolvedColor)));
                  int shapeDirty = dirty & 458752;
                  boolean shapeChanged = statesChanged | (shapeDirty == 131072 || (dirty & 262144) != 0 && $composer.changedInstance(resolvedShape));
                  int slot6Dirty = dirty & 3670016;
                  boolean slot6Changed = slot6Dirty == 1048576 || (dirty & 2097152) != 0 && $composer.changedInstance(null);
                  int enabledDirty = dirty & 7168;
                  boolean anyChanged = shapeChanged | slot6Changed | ComposeHelpers.isChangedBoolFlag(enabledDirty);
                  boolean factoryInvalid = ComposeHelpers.isChangedFlag(urlBits) | anyChanged;
                  Object factoryBlock = $composer.rememberedValue();
                  if (factoryInvalid || factoryBlock == empty) {
                     factoryBlock = new ViewFactoryLambda(firstFlagState, secondFlagState, resolvedShape, resolvedColor, sizePx, url, viewReference, width, height, enabled);
                     $composer.updateRememberedValue(factoryBlock);
                  }

                  Function1 viewFactory = (Function1)factoryBlock;
                  boolean referenceChanged = $composer.changedInstance(viewReference);
                  Object releaseBlock = $composer.rememberedValue();
                  // The release lambda depends only on the reference, so it is rebuilt only when
                  // that instance changes.
                  if (referenceChanged || releaseBlock == empty) {
                     releaseBlock = new ReleaseLambda(viewReference, 6);
                     $composer.updateRememberedValue(releaseBlock);
                  }

                  Function1 onRelease = (Function1)releaseBlock;
                  // The update lambda uses a narrower key set: reference, size, width, height,
                  // enabled, the null slot and shape. Color and the flags do not rebuild it.
                  boolean updateInvalid = ChangeTracker.changedOrEither($composer, viewReference, RememberHelpers.changedThree($composer, sizePx, height, $composer.changedInt(width)) | ComposeHelpers.isChangedBoolFlag(enabledDirty),
                        slot6Dirty == 1048576 || (dirty & 2097152) != 0 && $composer.changedInstance(null))
                        | (shapeDirty == 131072 || (dirty & 262144) != 0 && $composer.changedInstance(resolvedShape));
                  Object updateBlock = $composer.rememberedValue();
                  if (updateInvalid || updateBlock == empty) {
                     updateBlock = new UpdateLambda(viewReference, sizePx, resolvedShape, width, height, 0, enabled);
                     $composer.updateRememberedValue(updateBlock);
                  }

                  ViewHost.embed($composer, viewModifier, viewFactory, null, onRelease, (Function1)updateBlock, 0, 4);
                  UiComposerImpl.closeGroup(composerImpl);
                  // The overlay box's modifier is remembered for the current showOverlay value and
                  // rebuilt when that value flips.
                  boolean overlayChanged = $composer.changedBoolean(showOverlay);
                  Object overlayValue = $composer.rememberedValue();
                  LayoutHelpers.box($composer, ImageUrlFactory.thenObject(sizeKey, overlayChanged || overlayValue == empty ? LayoutHelpers.rememberFlag($composer, 1, showOverlay) : overlayValue), 0, Alignments.TOP_START);
               } else {
                  $composer.startReplaceGroup(-368128920);
                  Boxes.emptyBox($composer, ImageUrlFactory.withAlign(sizeKey, Alignments.TOP_START), 6);
                  UiComposerImpl.endGroup(composerImpl, false);
               }
            }

            if (LayoutHelpers.endNodeAndCheckTrace(composerImpl, false, true)) {
               ComposeTracing.traceEventEnd(1559835828);
            }
         } else {
            $composer.skipToGroupEnd();
         }

         ScopeUpdate scopeUpdate = $composer.endRestartGroup();
         if (scopeUpdate != null) {
            // The restart lambda captures the resolved values and the original masks, so a restart
            // reuses the defaults already filled in.
            scopeUpdate.block = new ShapeMissingArgs(resolvedSize, resolvedColor, resolvedShape, resolvedModifier, url, resolvedLabel, $changed, $default, 0, enabled);
         }
      } catch (Throwable thrown) {
         // Checked throwables pass through unchanged; the RuntimeException return type only lets
         // this line read as a throw, since sneakyThrow never returns.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring checked exceptions
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable object is
      // thrown.
      throw (T)thrown;
   }
}
