/*
 * Builds the attachment options of a chat input as restartable composable functions.
 * AttachmentOption draws one option per AttachmentKind. The ATTACHMENTS kind is handed to
 * CameraOptionRow, and every other kind is mapped to an icon and a string resource and drawn as a
 * chat bubble. CameraOptionRow keeps remembered state for the expanded flag, a tap time and a
 * touch flag, and rotates its icon to 45 when expanded. It then passes the expanded flag and a
 * capture callback to SheetActionButton, which calls BottomSheet2.showBottomSheet. Each function
 * builds a dirty mask from the changed and defaults bits, skips its body when no change is
 * reported, and registers a restart block that recomposes it with the same arguments.
 */
package app.ui;

import android.view.animation.DecelerateInterpolator;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members: the shared animation values and the three option composables, plus an
 * icon helper.
 */
public abstract class AttachmentSheet {
   public static final AnimationSpec2 sheetAnimationSpec;
   public static final AnimationDefaults2 decelerateEasing;
   public static final RegexPattern captureFilePattern;

   static {
      // Matches names made of "capture_", then one or more letters, digits, underscores or
      // hyphens, then ".jpg".
      captureFilePattern = BundleUtils2.newNamedHolder("capture_[A-Za-z0-9_-]+\\.jpg");
      DecelerateInterpolator interpolator = new DecelerateInterpolator();
      // Wraps the platform DecelerateInterpolator as an easing; CameraOptionRow uses it for its
      // 1000-long rotation tween.
      decelerateEasing = (new DecelerateEasing(interpolator));
      ItemKey delay = new ItemKey(75);
      // Combines a DurationSpec of 114 with the ItemKey of 75 held in delay.
      sheetAnimationSpec = AnimationSpecFactory.createSpec(new DurationSpec(114), delay);
   }

   /**
    * Looks up an icon override for iconKind in the ChatInputState read from inputStateLocal. When
    * getIconValue returns null, fallbackRes is used, so a kind with no override still gets the
    * default painter.
    */
   public static final Painter2 resolveIconDimension(Composer composer, IconKind iconKind, int fallbackRes) {
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.traceStart(549502469);
      }

      ChatInputState input = (ChatInputState)CompositionLocalReader.current(ChatSurfaceScope.inputStateLocal, (ComposerImpl)composer);
      Number iconVal = input.getIconValue(iconKind);
      int id = iconVal != null ? iconVal.intValue() : fallbackRes;
      Painter2 painterFor = IconResources.painterFor(composer, id);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.traceEnd(1606664182);
      }

      return painterFor;
   }

   public static final void AttachmentOption(Composer composer, Modifier2 modifier, AttachmentKind kind, AttachmentState state, int changed, int defaults, boolean enabled) {
      ArgumentChecks.checkIndex(kind, 0);
      composer.startRestartGroup(2005484448);
      // Each parameter owns a few bits of $dirty: kind at bits 1-2, state at 4-5, modifier at 7-8
      // and enabled at 10-11. A slot is only probed when the caller's changed bits leave it empty.
      int $dirty = changed;
      if ((changed & 0b110) == 0) {
         $dirty |= ComposerHelpers.changedBitForEnumOrdinal(composer, kind);
      }

      if ((changed & 0b110000) == 0) {
         $dirty |= ChangeTracker.changedSecondParam(composer, state);
      }

      // A set defaults bit means the argument was omitted. Its slot is filled outright instead of
      // being compared, and the default value is substituted after the skip test.
      if ((defaults & 0b100) != 0) {
         $dirty |= 0b110000000;
      } else if ((changed & 0b110000000) == 0) {
         $dirty |= ComposerHelpers.changedBitForThirdParam(composer, modifier);
      }

      if ((defaults & 0b1000) != 0) {
         $dirty |= 0b110000000000;
      } else if ((changed & 0b110000000000) == 0) {
         $dirty |= ComposerFlags.boolChangeFlag1024(composer, enabled);
      }

      if (ComposerUtils.shouldSkipRecompose(composer, $dirty, ComposerHelpers.hasChangedParams($dirty))) {
         // Defaults are applied here: an omitted modifier becomes Modifier2.Companion and an
         // omitted enabled becomes false.
         if ((defaults & 0b100) != 0) modifier = Modifier2.Companion;
         if ((defaults & 0b1000) != 0) enabled = false;

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-98432426);
         }

         // ATTACHMENTS does not draw a bubble of its own; it hands off entirely to
         // CameraOptionRow.
         if (kind == AttachmentKind.ATTACHMENTS) {
            // The attachments entry is rendered as its own expandable row.
            composer.startReplaceGroup(-1902628655);

            // Shifting right by 3 moves state's bits 4-5 to 1-2, modifier's 7-8 to 4-5 and
            // enabled's 10-11 to 7-8, which are CameraOptionRow's slots. The mask then drops bit
            // 0. Defaults are passed as 0 because the values are already resolved.
            CameraOptionRow(composer, modifier, state, ($dirty >> 3) & 0b1111111110, 0, enabled);

            if (ChangeTracker2.isSkipping(composer, false)) {
               ComposerTracing.traceEnd(-1652122015);
            }

            // Because of the early return, the restart block at the end of the method never runs
            // on this path, so it is registered here, tagged 108 instead of 109.
            ScopeUpdate endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
               endRestartGroup.block = new SheetUpdateBlock(state, modifier, kind, changed, defaults, 108, enabled);
            }
            return;
         } else {
            ComposerImpl composerImpl = ChangeTracker2.startGroupWith(composer, -1902550814, false);

            // Only CAMERA can be dimmed by state: optionEnabled ends false exactly when kind is
            // CAMERA and state.cameraEnabled is false.
            boolean optionEnabled = true;
            boolean cameraEnabled = true;
            if (kind == AttachmentKind.CAMERA) {
               boolean cameraEnabled1 = state.cameraEnabled;
               if (!cameraEnabled1) {
                  cameraEnabled = false;
               }

               optionEnabled = cameraEnabled;
            }

            ChatColorScheme colors = ChatUiColors.getColorScheme(composer);

            IconKind iconKind;
            // Ordinals 0-5 map one-to-one onto icons, and any other ordinal throws. The label
            // switch below can therefore reach its default branch only for ordinal 5.
            switch (kind.ordinal()) {
               case 0 -> iconKind = IconKind.CAMERA;
               case 1 -> iconKind = IconKind.PHOTOS_VIDEOS;
               case 2 -> iconKind = IconKind.TAKE_PHOTO;
               case 3 -> iconKind = IconKind.RECORD_VIDEO;
               case 4 -> iconKind = IconKind.GIF_LIBRARY;
               case 5 -> iconKind = IconKind.FILES;
               default -> throw ComposerUtils.invalidEnumException();
            }

            int paramBits = $dirty & 0b1110;
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(-1120004718);
            }

            final int labelRes;
            switch (kind.ordinal()) {
               case 0 -> {
                  composer.startReplaceGroup(2135006630);
                  labelRes = R.string.option_camera;
               }
               case 1 -> {
                  composer.startReplaceGroup(2135009199);
                  labelRes = R.string.option_photos_videos;
               }
               case 2 -> {
                  composer.startReplaceGroup(2135012047);
                  labelRes = R.string.option_take_photo;
               }
               case 3 -> {
                  composer.startReplaceGroup(2135014895);
                  labelRes = R.string.option_record_video;
               }
               case 4 -> {
                  composer.startReplaceGroup(2135017701);
                  labelRes = R.string.option_gif_library;
               }
               default -> {
                  composer.startReplaceGroup(2135020263);
                  labelRes = R.string.option_files;
               }
            }

            String label = StringResources.loadString(composer, labelRes);

            if (ComposerTracing.traceChanged(composerImpl, false)) {
               ComposerTracing.traceEnd(-119975406);
            }

            // paramBits is kind's slot, and a value of 4 there means kind was reported changed.
            // The click lambda is rebuilt when that holds, when isFlag32Mask is true, or when
            // nothing was remembered yet; otherwise the stored lambda is reused.
            boolean onClickChanged = ComposerFlags.isFlag32Mask($dirty) | ComposerUtils.isEqual(paramBits, 4);
            Object rememberedClick = composer.rememberedValue();
            Function0 onClick = (Function0) (onClickChanged || rememberedClick == ComposerEmpty.INSTANCE ? LambdaFactory.createLambda(composer, kind, state, 84) : rememberedClick);

            Modifier2 backlight = Divider.applyThemePadding(composer, modifier, 0.0F, 1);

            long contentColor;
            long textColor;
            // When enabled, each color keeps its own alpha multiplied by 1.0, or by 0.38 if the
            // option is dimmed. For example, an opaque primary color on a disabled CAMERA option
            // gets alpha 0.38. When not enabled, defaultColor and backgroundColor are used with no
            // dimming.
            if (enabled) {
               long bubbleBg = colors.primaryColor;
               float f1 = ColorConstants.alphaOf(bubbleBg);
               float f2 = optionEnabled ? 1.0F : 0.38F;
               bubbleBg = ColorConstants.withAlpha(f1 * f2, bubbleBg);
               long secondaryColor = colors.secondaryColor;
               f1 = ColorConstants.alphaOf(secondaryColor);
               f2 = optionEnabled ? (1.0F) : (0.38F);
               secondaryColor = ColorConstants.withAlpha(f1 * f2, secondaryColor);
               contentColor = bubbleBg;
               textColor = secondaryColor;
            } else {
               long bubbleBg = ColorConstants.defaultColor;
               long textFallback = colors.backgroundColor;
               contentColor = bubbleBg;
               textColor = textFallback;
            }

            // optionEnabled is passed last, so a dimmed CAMERA option is drawn with its click
            // lambda still attached.
            Divider.renderChatBubble(composer, null, backlight, null, iconKind, label, onClick, null, 0.0F, 0.0F, 0.0F, 0, 0, 8000, contentColor, textColor, optionEnabled);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(556917238);
            }

         }
      } else {
         // When nothing changed, the whole group is skipped and the previous output is kept.
         composer.skipToGroupEnd();
      }

      // Registers how to rerun this option with the original changed and defaults values when it
      // is invalidated.
      ScopeUpdate endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new SheetUpdateBlock(state, modifier, kind, changed, defaults, 109, enabled);
      }
   }

   public static final void CameraOptionRow(Composer composer, Modifier2 modifier, AttachmentState state, int changed, int defaults, boolean enabled) {
      composer.startRestartGroup(1144663026);
      int $dirty = changed;
      // Slots here are state at bits 1-2, modifier at 4-5 and enabled at 7-8. Defaults bit 2 marks
      // an omitted modifier and bit 4 an omitted enabled.
      if ((changed & 0b110) == 0) {
         $dirty |= ChangeTracker.changedObject(composer, state);
      }

      if ((defaults & 2) != 0) {
         $dirty |= (0b11 << 4);
      } else if ((changed & 0b110000) == 0) {
         $dirty |= ChangeTracker.changedSecondParam(composer, modifier);
      }

      if ((defaults & 4) != 0) {
         $dirty |= 0b110000000;
      } else if ((changed & 0b110000000) == 0) {
         $dirty |= ComposerFlags.boolChangeFlag128(composer, enabled);
      }

      // The extra test passes only when bit 0 is clear and bits 1, 4 and 7, one per slot, are all
      // set.
      if (ComposerUtils.shouldSkipRecompose(composer, $dirty, ComposerUtils.bitsMatch($dirty & 0b010010011, 0b010010010))) {
         if ((defaults & 2) != 0) modifier = Modifier2.Companion;
         enabled = ImageUrlFactory.resolveFlag(defaults & 4, enabled);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1856772029);
         }

         Object blockProvider = IteratorUtils.getBlockProvider(composer);

         // The expanded flag starts false and is remembered, so it survives recomposition; the
         // label, rotation, divider and bottom sheet all read it.
         MutableState expanded$delegate = (MutableState) ComposerHelpers.rememberBooleanStateNoInline(composer, composer.rememberedValue(), ComposerEmpty.INSTANCE, false);
         // The tap time is created once as a long state starting at Long.MIN_VALUE and then reused
         // from the remembered slot.
         Object tapTime = composer.rememberedValue();
         if (tapTime == ComposerEmpty.INSTANCE) {
            tapTime = IteratorUtils2.rememberLongState(composer, Long.MIN_VALUE);
         }

         Object touchEnabled = ComposerHelpers.rememberBooleanStateCached(composer, ComposerEmpty.INSTANCE, false);
         boolean providerChanged = composer.changed(blockProvider);
         Object rememberedToggle = composer.rememberedValue();
         // The toggle lambda captures the tap time, the expanded state and blockProvider, and it
         // is rebuilt only when blockProvider changes.
         Function0 toggle = (Function0) (providerChanged || rememberedToggle == ComposerEmpty.INSTANCE ? HatchActionTask2.schedule(composer, tapTime, expanded$delegate, blockProvider, 18) : rememberedToggle);

         // The icon rotates to 45 while expanded and back to 0 otherwise, animated by a
         // decelerating tween.
         float rotationTarget = ChangeTracker.readBoolState(expanded$delegate) ? (45.0f) : 0.0f;
         StateHolder5 rotation = AlphaModifiers.animateAlpha(ImageUrlFactory.createTweenSpec(AttachmentSheet.decelerateEasing, 1000, 0), composer, rotationTarget);

         ChatColorScheme colors = ChatUiColors.getColorScheme(composer);
         Object attachmentProvider = IteratorUtils.getAttachmentBlockProvider(composer);

         MeasurePolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);

         int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);

         ComposerImpl composerImpl = (ComposerImpl) composer;
         CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);

         // Emits the row node directly into the composition.
         Modifier2 rowModifier = ModifierChain.chainModifier(composer, modifier);
         Function0 componentView = ComposeLambdas.emptyLambda;
         // Emitting a node needs an applier; without one the node is invalidated and an exception
         // is thrown.
         if (composerImpl.applier == null) {
            CompositionLocals2.invalidateNode();
            throw ExceptionFactory2.createAndThrow();
         }
         ComposeNodeSetter.setNodeBlock(composer, composerImpl, componentView);
         NodeUpdater.updateNode(composer, measurePolicy, localMap, rowModifier, compositeKeyHash);

         // The label follows the expanded flag: option_unpin_chat while expanded, option_camera
         // otherwise.
         String label = StringResources.loadString(composer, ChangeTracker.readBoolState(expanded$delegate) ? (R.string.option_unpin_chat) : (R.string.option_camera));

         // The click handler is recreated when any of attachmentProvider, toggle or blockProvider
         // changes. Because it holds the state objects rather than their values, it reads current
         // values when run.
         boolean onClickChanged = MapUtils.changedAll(composer, attachmentProvider, toggle, blockProvider);
         Object onClick = composer.rememberedValue();
         if (onClickChanged || (onClick == ComposerEmpty.INSTANCE)) {
            onClick = new BranchedInvoker(11, toggle, expanded$delegate, attachmentProvider, touchEnabled, blockProvider);
            composer.updateRememberedValue(onClick);
         }
         Function0 clickAction = (Function0) onClick;

         Modifier2 backlight = Divider.applyThemePadding(composer, Modifier2.Companion, 0.0F, 1);

         // The gesture handler is built once and never rebuilt. The constant Unit key passed to
         // pointerInputModifier also keeps the pointer input from restarting on recomposition.
         Object onclickGesture = composer.rememberedValue();
         if (onclickGesture == ComposerEmpty.INSTANCE) {
            onclickGesture = new ClickLambda9(7, touchEnabled, expanded$delegate, tapTime);
            composer.updateRememberedValue(onclickGesture);
         }

         Modifier2 clickModifier = ModifierChain2.pointerInputModifier(backlight, onclickGesture, Unit.INSTANCE);

         long contentColor;
         long textColor;
         // Unlike AttachmentOption, the enabled colors are used as they are, with no 0.38 dimming.
         if (enabled) {
            long bgColor = colors.primaryColor;
            long secondaryColor = colors.secondaryColor;
            contentColor = bgColor;
            textColor = secondaryColor;
         } else {
            long bgColor = ColorConstants.defaultColor;
            long textFallback = colors.backgroundColor;
            contentColor = bgColor;
            textColor = textFallback;
         }

         // The rotation modifier lambda is rebuilt only when the animated state instance changes,
         // and it is applied to the icon's modifier only.
         boolean rotationChanged = composer.changedInstance(rotation);
         Object rotationBlock = composer.rememberedValue();
         Divider.renderChatBubble(composer, null, clickModifier, ImageUrlFactory.applyModifierValue(Modifier2.Companion, rotationChanged || rotationBlock == ComposerEmpty.INSTANCE ? StateLambdaFactory.createLambda(composer, rotation, 172) : rotationBlock), IconKind.CAMERA, label, clickAction, null, 0.0F, 0.0F, 0.0F, 6, 0, 3920, contentColor, textColor, false);
         ActionDividerRenderer.renderActionDivider(composer, toggle, 0, 0, ChangeTracker.readBoolState(expanded$delegate));

         boolean expanded = ChangeTracker.readBoolState(expanded$delegate);
         boolean cameraEnabled = state.cameraEnabled;
         // The capture callback depends on state, so it is rebuilt when state's slot reports a
         // change and is otherwise reused.
         boolean stateChanged = ComposerHelpers.isFirstParamChanged($dirty);
         Object captureBlock = composer.rememberedValue();
         if (stateChanged || (captureBlock == ComposerEmpty.INSTANCE)) {
            captureBlock = new ChatCollectEffect(107, state, expanded$delegate);
            composer.updateRememberedValue(captureBlock);
         }

         // defaults is 16 (bit 0b10000), which marks the modifier as omitted, so the null passed
         // here becomes Modifier2.Companion.
         SheetActionButton(composer, null, toggle, (Function1) captureBlock, 0, 16, expanded, cameraEnabled);
         if (ComposerTracing.traceChanged(composerImpl, true)) {
            ComposerTracing.traceEnd(546080686);
         }

      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // Registers the restart block with the original changed and defaults values so reruns
         // resolve their defaults the same way.
         endRestartGroup.block = new BrowserFooterWrapper(changed, defaults, 100, modifier, state, enabled);
      }
   }

   public static final void SheetActionButton(Composer composer, Modifier2 modifier, Function0 dismiss, Function1 onCapture, int changed, int defaults, boolean expanded, boolean cameraEnabled) {
      composer.startRestartGroup(-1351661767);
      // Slots are expanded at bits 1-2, cameraEnabled at 4-5, dismiss at 7-8, onCapture at 10-11
      // and modifier at 13-14. Defaults bit 0b10000 marks an omitted modifier.
      int $dirty = changed;
      if ((changed & 0b110) == 0) {
         $dirty |= ComposerFlags.boolChangeFlag2(composer, expanded);
      }

      if ((changed & 0b110000) == 0) {
         $dirty |= ComposerFlags.boolChangeFlag16(composer, cameraEnabled);
      }

      if ((changed & 0b110000000) == 0) {
         $dirty |= ChangeTracker.changedFunction(composer, dismiss);
      }

      if ((changed & 0b110000000000) == 0) {
         $dirty |= ComposerHelpers.changedBitForFourthParam(composer, onCapture);
      }

      if ((defaults & 0b10000) != 0) {
         $dirty |= 0b110000000000000;
      } else if ((changed & 0b110000000000000) == 0) {
         $dirty |= ComposerHelpers.changedBitForFifthParam(composer, modifier);
      }

      // Same skip rule as CameraOptionRow: bit 0 must be clear and bits 1, 4, 7, 10 and 13 must
      // all be set.
      if (ComposerUtils.shouldSkipRecompose(composer, $dirty, ComposerUtils.bitsMatch($dirty & 0b010010010010011, 0b010010010010010))) {
         if ((defaults & 0b10000) != 0) modifier = Modifier2.Companion;
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1482224961);
         }

         // Masking bits 10-12 and comparing with 2048 (bit 11) checks whether onCapture was
         // reported changed. Only then is its wrapper rebuilt; otherwise a stable callback is
         // reused.
         boolean captureChanged = ($dirty & 0b1110000000000) == 2048;

         Object rememberedValue = composer.rememberedValue();
         if (captureChanged || (rememberedValue == ComposerEmpty.INSTANCE)) {
            rememberedValue = new LambdaHolder(onCapture, 39);
            composer.updateRememberedValue(rememberedValue);
         }
         Function1 captureCallback = (Function1)rememberedValue;

         long margin = ImageUrlFactory.floatToLong(0.0f);
         // Packs the raw float bits of 8.0 together with margin, which is built from 0.0f.
         long padding = ChangeTracker2.packIntLong(Float.floatToRawIntBits(8.0f), margin << 32);
         boolean collapsedState = AccessibilityStateFlow.collectFlowState(composer);
         // The merged change bits keep expanded's slot (bits 1-3) and force bits 13-14. Shifting
         // right by 6 and masking 0b1110000000 moves modifier's bits 13-15 into bits 7-9.
         // cameraEnabled reaches the sheet only through SheetStateLambda.
         BottomSheet2.showBottomSheet(null, composer, modifier, null, dismiss, captureCallback, null, new SheetStateLambda(cameraEnabled, 18), null, ComposeCompare.mergeChangedBits(($dirty & 0b1110) | 0b110000000000000, ($dirty >> 6) & 0b1110000000, $dirty), 0, 1952, padding, expanded, collapsedState, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-84368703);
         }

      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // Captures all arguments with the original changed and defaults values so the button can
         // be rerun on invalidation.
         endRestartGroup.block = new BrowserFooterWrapperNew(modifier, dismiss, onCapture, changed, defaults, 29, expanded, cameraEnabled);
      }
   }
}
