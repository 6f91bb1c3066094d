/*
 * Draws a row of round remote images that overlap one another. `renderStack` fills in defaults
 * and, when `onClick` is non-null, makes the row clickable. It then hands the row to
 * `renderImages`, which lays the images out in a box with negative spacing. That layout gives each
 * image a border except the one drawn at the bottom. Each function tracks which arguments changed
 * in a bit mask and skips its body when none did. Each also stores a restart block so the composer
 * can call it again with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AvatarStackKt {
   public static final Modifier3 placeholderModifier;
   public static final Modifier3 defaultModifier;

   static {
      ModifierCompanion companion = Modifier3.Companion;
      // Built once in the static initializer and shared by every call. `renderImages` adds it to
      // the row modifier only when `styled` is true.
      placeholderModifier = ClickableModifier.create(companion, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1, 983039, 0L, false);
      // Added to each bordered item's modifier when `styled` is true. The unbordered bottom image
      // never gets it.
      defaultModifier = BorderUtils.withBorder(companion, new ActionLambda16(38));
   }

   public static final void renderStack(Composer composer, Modifier3 modifier, Function0 onClick, SubListableList urls, float size, float borderWidth, int changed, int defaults, long borderColor, boolean firstOnTop) {
      Modifier3 resolvedModifier = modifier;
      Function0 resolvedOnClick = onClick;
      Preconditions.checkIndex(urls, 0);
      composer.startRestartGroup(-1958691091);

      // Collect which parameters changed since the last composition
      int dirty;
      // Each parameter owns a small slot in `dirty`. In the `urls` slot (mask 6), 4 means
      // "changed" and 2 means "same". A nonzero slot in `changed` means the caller has already
      // decided, so no comparison is made.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(urls) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         // When the default will be used, the slot is filled with 0x30. That sets the "same" bit,
         // so a defaulted modifier never forces the body to run.
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      int sizeDefault = defaults & 4;
      if (sizeDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(size) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         // A `borderColor` that comes from the theme default is always marked "same" (1024). Its
         // real value is only known once the defaults have been resolved.
         if ((defaults & 8) == 0 && composer.changed(borderColor)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      int borderWidthDefault = defaults & 0x10;
      if (borderWidthDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(borderWidth) ? 16384 : 8192;
      }

      int firstOnTopDefault = defaults & 0x20;
      if (firstOnTopDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(firstOnTop) ? 131072 : 65536;
      }

      int onClickDefault = defaults & 0x40;
      if (onClickDefault != 0) {
         dirty |= 1572864;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
      }

      // The second argument is false only when bit 0 is clear and every checked slot has its
      // "same" bit set, which makes the masked value equal 0x92492. Only then may the body be
      // skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
         composer.startDefaults();
         // On this forced pass the defaults were already resolved earlier, so the passed values
         // are kept. The theme-derived `borderColor` slot is cleared so that it is not treated as
         // caller-supplied.
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }
         } else {
            if (modifierDefault != 0) {
               resolvedModifier = Modifier3.Companion;
            }

            if (sizeDefault != 0) {
               // The defaults are size 16, the theme's background colour as border colour, border
               // width 2, `firstOnTop` false and no click handler.
               size = 16.0F;
            }

            if ((defaults & 8) != 0) {
               borderColor = ThemeProvider2.current(composer).backgroundColor;
               dirty &= ~0x1c00;
            }

            if (borderWidthDefault != 0) {
               borderWidth = 2.0F;
            }

            if (firstOnTopDefault != 0) {
               firstOnTop = false;
            }

            if (onClickDefault != 0) {
               resolvedOnClick = null;
            }
         }

         composer.endDefaults();
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.start(-1061474913);
         }

         Modifier3 clickModifier;
         if (resolvedOnClick != null) {
            composer.startReplaceGroup(59787378);
            // A value of 1048576 in the `onClick` slot means the caller passed a different lambda
            // instance.
            boolean onClickChanged = (dirty & 0x380000) == 1048576;
            Object remembered = composer.rememberedValue();
            // The wrapper is rebuilt only when `onClick` changed or nothing is stored yet.
            // Otherwise `clickable` receives the same instance on every recomposition.
            if (onClickChanged || remembered == EmptyMarker19.EMPTY) {
               remembered = new ActivityFeedLambda(resolvedOnClick, 21);
               composer.updateRememberedValue(remembered);
            }

            clickModifier = ModifierChainHelper.clickable(resolvedModifier, (Function1) remembered);
            ComposerImpl.endGroup((ComposerImpl) composer, false);
         } else {
            // An empty group under its own key keeps the group structure distinct from the
            // clickable branch, so switching between the two replaces the group.
            composer.startReplaceGroup(59950779);
            ComposerImpl.endGroup((ComposerImpl) composer, false);
            clickModifier = resolvedModifier;
         }

         // The mask is remapped to the slot layout of `renderImages`. Shifting right by 3 moves
         // size, border colour and border width into slots 0x30, 0x180 and 0xc00, and the modifier
         // slot is dropped because `clickModifier` is a new value. Shifting left by 12 moves
         // `urls` into 0x6000, and shifting left by 3 moves `firstOnTop` into 0x180000. The
         // defaults value 160 is 0x20 | 0x80, so overlap falls back to 6 and styled to false.
         renderImages(composer, clickModifier, urls, size, borderWidth, 0.0F, dirty >> 3 & 0x1ff0 | dirty << 12 & 0xe000 | 0x380000 & dirty << 3, 160, borderColor, firstOnTop, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.end(678707336);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the resolved modifier and click handler along with the
         // original `changed` and `defaults`. A later restart therefore repeats the same default
         // handling.
         scope.block = new RenderStackRestart(resolvedModifier, resolvedOnClick, urls, size, borderWidth, changed, defaults, borderColor, firstOnTop);
      }
   }

   public static final void renderImages(Composer composer, Modifier3 modifier, SubListableList urls, float size, float borderWidth, float overlap, int changed, int defaults, long borderColor, boolean firstOnTop, boolean styled) {
      Modifier3 resolvedModifier = modifier;
      composer.startRestartGroup(-1821086287);

      // Collect which parameters changed since the last composition
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int sizeDefault = defaults & 2;
      if (sizeDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(size) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         if ((defaults & 4) == 0 && composer.changed(borderColor)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      int borderWidthDefault = defaults & 8;
      if (borderWidthDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(borderWidth) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(urls) ? 16384 : 8192;
      }

      int overlapDefault = defaults & 0x20;
      if (overlapDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(overlap) ? 131072 : 65536;
      }

      int firstOnTopDefault = defaults & 0x40;
      if (firstOnTopDefault != 0) {
         dirty |= 1572864;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(firstOnTop) ? 1048576 : 524288;
      }

      int styledDefault = defaults & 0x80;
      if (styledDefault != 0) {
         dirty |= 12582912;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(styled) ? 8388608 : 4194304;
      }

      boolean resolvedStyled;
      ScopeUpdate scope;
      int rendered;
      done: {
         // This uses the same skip rule as `renderStack`, with the slot for `styled` added. The
         // masked value must equal 0x492492 for the body to be skipped.
         if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.startDefaults();
            // On a forced pass the earlier resolved values are reused. Only `styled` needs
            // copying, because it is kept in a separate local.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
               composer.skipToGroupEnd();
               resolvedStyled = styled;
            } else {
               if (modifierDefault != 0) {
                  resolvedModifier = Modifier3.Companion;
               }

               if (sizeDefault != 0) {
                  size = 16.0F;
               }

               if ((defaults & 4) != 0) {
                  borderColor = ThemeProvider2.current(composer).backgroundColor;
               }

               if (borderWidthDefault != 0) {
                  borderWidth = 2.0F;
               }

               if (overlapDefault != 0) {
                  overlap = 6.0F;
               }

               if (firstOnTopDefault != 0) {
                  firstOnTop = false;
               }

               // `styled` defaults to false and takes the passed value only when its default bit
               // is clear.
               resolvedStyled = false;
               if (styledDefault == 0) {
                  resolvedStyled = styled;
               }
            }

            composer.endDefaults();
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.start(-802506400);
            }

            // An empty list ends the restart group without emitting any layout node. The restart
            // block then receives 0 instead of 1 for `rendered`.
            if (urls.isEmpty()) {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.end(1013121188);
               }

               scope = composer.endRestartGroup();
               if (scope != null) {
                  rendered = 0;
                  break done;
               }

               return;
            }

            // Full width of an avatar including its border on both sides
            float stride = 2.0F * borderWidth + size;
            Modifier3 itemModifier;
            Modifier3 rowModifier;
            if (resolvedStyled) {
               itemModifier = defaultModifier;
               rowModifier = resolvedModifier.then(placeholderModifier);
            } else {
               itemModifier = Modifier3.Companion;
               rowModifier = resolvedModifier;
            }

            // Negative spacing makes the avatars overlap
            Alignment alignment = Alignments.top;
            // The spacing is `-overlap`, so with the default overlap of 6 each image starts 6
            // units before the previous one ends.
            MeasurePolicy measurePolicy = BoxLayout2.layout(PaddingFactory.spacing(-overlap), composer, alignment, 48);
            long keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            // The 64-bit composite key hash is folded into an int by XOR-ing its high and low
            // halves.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            ComposerImpl impl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentCompositionLocalMap(impl);
            Modifier3 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 factory = EmptyLambda.constructor;
            // Without an applier no node can be created, so composition fails here before any node
            // group is opened.
            if (impl.applier == null) {
               ComposeNodeHelper.throwInvalidNode();
               throw ExceptionFactory2.createAndThrow();
            }

            composer.startReusableNode();
            // While inserting, a new layout node is created from the factory. Otherwise the
            // existing node is reused and only the updates below are applied.
            if (impl.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // The measure policy, the composition locals, the key hash and the materialized
            // modifier are written to the node. Each is passed with the setter it is applied
            // through.
            Updater.set(composer, measurePolicy, EmptyLambda.setMeasurePolicy);
            Updater.set(composer, localMap, EmptyLambda.setLocalMap);
            Updater.set(composer, compositeKey, EmptyLambda.setKeyHash);
            Updater.update(composer, EmptyLambda.updateNode);
            Updater.set(composer, materialized, EmptyLambda.setModifier);
            // `count` feeds the stacking order. With three URLs, indexes 0, 1 and 2 get values 3,
            // 2 and 1, so the first image lies on top.
            int count = urls.size();
            composer.startReplaceGroup(-95718584);
            int total = urls.size();
            for (int index = 0; index < total; index++) {
               ImageUrl url = (ImageUrl) urls.get(index);
               Modifier3 imageModifier;
               ImageContentScale contentScale;
               if (firstOnTop) {
                  composer.startReplaceGroup(-103979541);
                  BackgroundColor shape;
                  Modifier3 framed;
                  // When the first image is on top, the last one is at the bottom, so it alone
                  // goes without a border. In the other branch the first image is at the bottom
                  // and is the one left without a border.
                  if (index < urls.size() - 1) {
                     composer.startReplaceGroup(-103956663);
                     Modifier3 sized = SheetModifiers.padAllRounded(Modifier3.Companion, stride).then(itemModifier);
                     TextColorValue color = new TextColorValue(borderColor);
                     shape = TdsShape.full;
                     framed = PaddingModifiers.roundedClip(Shapes.border(sized, color, shape, borderWidth), borderWidth);
                  } else {
                     composer.startReplaceGroup(-103311894);
                     // The bottom image has nothing beneath it to separate from, so it is sized to
                     // `size` with no border.
                     framed = SheetModifiers.padAllRounded(Modifier3.Companion, size);
                     shape = TdsShape.full;
                  }

                  // Earlier avatars are drawn above later ones
                  imageModifier = ReverseIndexModifier.at(InsetModifier.applyInset(composer, ClipHelper.clip(framed, shape)), count - index);
                  contentScale = ImageContentScaleDefault.DEFAULT;
               } else {
                  composer.startReplaceGroup(-102861340);
                  // Without `firstOnTop`, later images overlap earlier ones. Every image except
                  // the first therefore gets a border in `borderColor` that sets it off from its
                  // neighbour.
                  if (index != 0) {
                     composer.startReplaceGroup(-102592508);
                     Modifier3 sized = SheetModifiers.padAllRounded(Modifier3.Companion, stride).then(itemModifier);
                     TextColorValue color = new TextColorValue(borderColor);
                     BackgroundColor shape = TdsShape.full;
                     imageModifier = InsetModifier.applyInset(composer, ClipHelper.clip(PaddingModifiers.roundedClip(Shapes.border(sized, color, shape, borderWidth), borderWidth), shape));
                     contentScale = ImageContentScaleDefault.DEFAULT;
                  } else {
                     composer.startReplaceGroup(-102858984);
                     imageModifier = InsetModifier.applyInset(composer, ClipHelper.clip(SheetModifiers.padAllRounded(Modifier3.Companion, size), TdsShape.full));
                     contentScale = ImageContentScaleDefault.DEFAULT;
                  }
               }

               // Every image, bordered or not, has already been clipped to the full shape and
               // given the placeholder background by `applyInset`.
               RemoteImage.render(composer, null, imageModifier, null, contentScale, null, null, url, null, null, null, null, null, 0.0F, 24624, 0, 65512, 0L, false, false);
               // Two groups are closed here: the inner branch group and the group chosen by
               // `firstOnTop`.
               ComposerImpl.endGroup(impl, false);
               ComposerImpl.endGroup(impl, false);
            }

            // Closes the replace group opened before the loop, then the layout node.
            ComposerImpl.endGroup(impl, false);
            ComposerImpl.endGroup(impl, true);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.end(34414868);
            }
         } else {
            composer.skipToGroupEnd();
            resolvedStyled = styled;
         }

         scope = composer.endRestartGroup();
         if (scope == null) {
            return;
         }

         rendered = 1;
      }

      // `rendered` is 0 when the list was empty and 1 after a normal run or a skip. It is stored
      // along with the resolved `styled` value.
      scope.block = new RenderImagesRestart(resolvedModifier, urls, size, borderWidth, overlap, changed, defaults, rendered, borderColor, firstOnTop, resolvedStyled);
   }

   public static final void renderStackSimple(Composer composer, Modifier3 modifier, SubListableList urls, int changed, int defaults, long borderColor) {
      // The zero size and border width only take effect when the caller's `defaults` lack their
      // default bits. `onClick` is always null here, so the row is never clickable.
      renderStack(composer, modifier, null, urls, 0.0F, 0.0F, changed, defaults, borderColor, false);
   }
}
