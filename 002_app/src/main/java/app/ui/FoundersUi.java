package app.ui;

import android.text.BidiFormatter;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class FoundersUi {
   public static final void showFounderName(ModifierScope scope, _0VN composer, CardActionsListener listener, String founderName, int changed) {
      composer.EtO(-527542152);
      int dirty;
      if ((changed & 0x30) == 0) {
         dirty = _00p.A0E(composer, founderName) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x180) == 0) {
         dirty |= _0C5.A0G(composer, listener);
      }

      if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x91, 144))) {
         if (_0WT.A02()) {
            _0WT.A01(-581343125);
         }

         String title = _039.A0j(composer, _138.A12(BidiFormatter.getInstance(), founderName), 2131953944);
         _141.A1L(composer, _0bS.A00(composer).A0B, title);
         String subtitle = _1kC.A00(composer, 2131953943);
         _0ZR textStyle = _138.A0b(composer);
         long textColor = _033.A0I(composer);
         _0OS companion = _0JM.A00;
         float space2 = TdsSpacing.space2;
         _0bD.A1R(composer, _1nO.A0G(companion, space2), textStyle, subtitle, textColor);
         _1xH arrangement = _1jN.A06(space2);
         _0JM rowModifier = _1nO.A0G(_0kI.A02, TdsSpacing.space4);
         _0LP measurePolicy = _138.A0Y(arrangement, composer, 0);
         int keyHash = _0gO.A00(composer);
         _6lZ composerImpl = (_6lZ) composer;
         _0LV localMap = _6lZ.A04(composerImpl);
         _0JM materialized = _0gQ.A01(composer, rowModifier);
         Function0 factory = _0gT.A00;
         if (composerImpl.A09 == null) {
            _0gO.A05();
            throw _003.createAndThrow();
         }

         BAI.A0S(composer, composerImpl, factory);
         _0gU.A00(composer, measurePolicy, localMap, materialized, keyHash);
         _1nW rowScope = _1nW.A00;
         int listenerBits = dirty & 0x380;
         boolean listenerChanged = _00B.A1K(listenerBits, 256);
         Object firstRemembered = composer.EUR();
         if (listenerChanged || firstRemembered == _0WH.A00) {
            firstRemembered = new _3l7(listener, 40);
            composer.EzV(firstRemembered);
         }

         _4fO firstAction = (_4fO) firstRemembered;
         String firstLabel = _1kC.A00(composer, 2131953945);
         _4Il firstStyle = _4Ij.A0A(composer);
         _4Ix.A0J(composer, rowScope.A01(companion), firstStyle, firstLabel, (Function0) firstAction);
         int listenerChangedAgain = listenerBits != 256 ? 0 : 1;
         Object secondRemembered = composer.EUR();
         if (listenerChangedAgain != 0 || secondRemembered == _0WH.A00) {
            secondRemembered = new _3l7(listener, 41);
            composer.EzV(secondRemembered);
         }

         _4fO secondAction = (_4fO) secondRemembered;
         String secondLabel = _1kC.A00(composer, 2131953946);
         _4Il secondStyle = _4Ij.A0A(composer);
         _4Ix.A0J(composer, rowScope.A01(companion), secondStyle, secondLabel, (Function0) secondAction);
         if (_0WT.A04(composerImpl, true)) {
            _0WT.A00(-453488238);
         }
      } else {
         composer.Erx();
      }

      _0WR recomposeScope = composer.AYy();
      if (recomposeScope != null) {
         recomposeScope.A06 = new hr0(scope, listener, founderName, changed, 18);
      }
   }

   public static final void showFounderCard(_0VN composer, _0JM modifier, FounderSource source, RowState rowState, CardActionsListener listener, int changed, int defaults) {
      RowState currentState = rowState;
      _0JM currentModifier = modifier;
      composer.EtO(-461970783);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = _00p.A0D(composer, source) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= _00p.A0E(composer, listener);
      }

      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= _0C5.A0G(composer, modifier);
      }

      int stateDefault = defaults & 8;
      if (stateDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= _0C5.A0H(composer, rowState);
      }

      boolean noChange = false;
      _0WR recomposeScope;
      int lambdaId;
      end: {
         if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
               currentModifier = _0JM.A00;
            }

            if (stateDefault != 0) {
               currentState = null;
            }

            if (_0WT.A02()) {
               _0WT.A01(-896827258);
            }

            Function0 onClick;
            float padding;
            _0JM cardModifier;
            float cornerRadius;
            _9sb content;
            int layoutDefaults;
            int layoutChanged;
            Function0 onDismiss;
            if (source instanceof CommunityCardsCache) {
               composer.EtM(-1496088009);
               MutableState cards = _0fE.A00(composer, ((CommunityCardsCache) source).cardsState);
               int listenerBits = dirty & 0x70;
               boolean listenerChanged = _00B.A1K(listenerBits, 32);
               Object remembered = composer.EUR();
               onDismiss = (Function0) (_4fO) (listenerChanged || remembered == _0WH.A00 ? _0B7.A11(composer, listener, 38) : remembered);
               boolean inputsChanged = _033.A1a(composer, cards, listenerBits == 32 ? true : noChange);
               Object rememberedCallback = composer.EUR();
               if (inputsChanged || rememberedCallback == _0WH.A00) {
                  rememberedCallback = new Nho(13, cards, listener);
                  composer.EzV(rememberedCallback);
               }

               Function1 callback = (Function1) rememberedCallback;
               onClick = null;
               padding = 0.0F;
               cardModifier = _1nY.A06(currentModifier, callback);
               cornerRadius = TdsShape.xxLargeRadius;
               content = _0WE.A00(composer, new J9T(16, source, listener), -8721532);
               layoutDefaults = 40;
               layoutChanged = dirty >> 3 & 0x380 | 0x180000;
            } else {
               if (!(source instanceof FoundersData)) {
                  throw _8Pv.A00(composer, -1572283011, false);
               }

               composer.EtM(-1495491259);
               if (((FoundersData) source).founders.isEmpty()) {
                  if (_0B7.A1b(composer, false)) {
                     _0WT.A00(1978948189);
                  }

                  recomposeScope = composer.AYy();
                  if (recomposeScope != null) {
                     lambdaId = 109;
                     break end;
                  }

                  return;
               }

               int listenerBits = dirty & 0x70;
               boolean listenerChanged = _00B.A1K(listenerBits, 32);
               Object remembered = composer.EUR();
               onDismiss = (Function0) (_4fO) (listenerChanged || remembered == _0WH.A00 ? _0B7.A11(composer, listener, 39) : remembered);
               padding = TdsSpacing.space4;
               boolean inputsChanged = _00B.A1K(listenerBits, 32) | _13O.A1T(dirty, 4);
               Object rememberedClick = composer.EUR();
               onClick = (Function0) (inputsChanged || rememberedClick == _0WH.A00 ? _141.A0p(composer, source, listener, 62) : rememberedClick);
               content = _0WE.A00(composer, new Hqp(source, 24), -1891272517);
               int shifted = dirty >> 3;
               layoutChanged = C4H.A0B(shifted & 0x70, 1572864, shifted);
               layoutDefaults = 16;
               cornerRadius = 0.0F;
               cardModifier = currentModifier;
            }

            showFounderCardLayout(composer, cardModifier, currentState, onDismiss, onClick, content, padding, cornerRadius, layoutChanged, layoutDefaults);
            if (_0B7.A1b(composer, false)) {
               _0WT.A00(-1948524494);
            }
         } else {
            composer.Erx();
         }

         recomposeScope = composer.AYy();
         if (recomposeScope == null) {
            return;
         }

         lambdaId = 110;
      }

      recomposeScope.A06 = new hz0(listener, currentModifier, currentState, source, changed, defaults, lambdaId);
   }

   public static final void showFounderCardLayout(_0VN composer, _0JM modifier, RowState rowState, Function0 onDismiss, Function0 onClick,
         Function3 content, float padding, float cornerRadius, int changed, int defaults) {
      _0JM currentModifier = modifier;
      RowState currentState = rowState;
      composer.EtO(1739204132);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = _00p.A0A(composer, onDismiss) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= _00p.A0E(composer, modifier);
      }

      int stateDefault = defaults & 4;
      if (stateDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= _0C5.A0G(composer, rowState);
      }

      if ((changed & 0xc00) == 0) {
         int paddingBits;
         if ((defaults & 8) == 0) {
            boolean paddingChanged = composer.ALf(padding);
            paddingBits = 2048;
            if (!paddingChanged) {
               paddingBits = 1024;
            }
         } else {
            paddingBits = 1024;
         }

         dirty |= paddingBits;
      }

      if ((changed & 0x6000) == 0) {
         int radiusBits;
         if ((defaults & 0x10) == 0) {
            boolean radiusChanged = composer.ALf(cornerRadius);
            radiusBits = 16384;
            if (!radiusChanged) {
               radiusBits = 8192;
            }
         } else {
            radiusBits = 8192;
         }

         dirty |= radiusBits;
      }

      int onClickDefault = defaults & 0x20;
      int onClickBits = 196608;
      Function0 givenOnClick = onClick;
      if (onClickDefault == 0) {
         if ((changed & 0x30000) == 0) {
            onClickBits = _0C5.A0B(composer, onClick);
            dirty |= onClickBits;
         }
      } else {
         dirty |= onClickBits;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= _0C5.A0C(composer, content);
      }

      Function0 currentOnClick;
      if (_00B.A1M(composer, dirty, _0C5.A1I(dirty))) {
         composer.Eso();
         currentOnClick = null;
         if ((changed & 1) != 0 && !composer.BC1()) {
            dirty = _0C3.A0N(composer, defaults, dirty);
            if ((defaults & 0x10) != 0) {
               dirty &= ~0xe000;
            }

            currentOnClick = givenOnClick;
         } else {
            if (modifierDefault != 0) {
               currentModifier = _0JM.A00;
            }

            if (stateDefault != 0) {
               currentState = null;
            }

            if ((defaults & 8) != 0) {
               padding = TdsSpacing.space5;
               dirty &= ~0x1c00;
            }

            if ((defaults & 0x10) != 0) {
               cornerRadius = TdsShape.largeRadius;
               dirty &= ~0xe000;
            }

            if (onClickDefault == 0) {
               currentOnClick = givenOnClick;
            }
         }

         if (_039.A1U(composer)) {
            _0WT.A01(187457918);
         }

         int radiusChanged;
         if ((0xe000 & dirty ^ 0x6000) <= 16384 || !composer.ALf(cornerRadius)) {
            radiusChanged = 0;
            if ((dirty & 0x6000) == 16384) {
               radiusChanged = 1;
            }
         } else {
            radiusChanged = 1;
         }

         Object rememberedShape = composer.EUR();
         if (radiusChanged != 0 || rememberedShape == _0WH.A00) {
            rememberedShape = _0aV.A07(cornerRadius);
            composer.EzV(rememberedShape);
         }

         _0b2 shape = (_0b2) rememberedShape;
         _4oZ densityLocal = _0XQ.A04;
         _6lZ composerImpl = (_6lZ) composer;
         float radiusPx = _0C3.A11(densityLocal, composerImpl).Ew0(cornerRadius);
         Object key = composer.EUR();
         Object empty = _0WH.A00;
         if (key == empty) {
            key = new Object();
            composer.EzV(key);
         }

         if (currentState != null) {
            composer.EtM(-1854619100);
            boolean keyChanged = _00B.A1Q(composer, key, _0C5.A12(dirty));
            Object effect = composer.EUR();
            if (keyChanged || effect == empty) {
               effect = new _62v(8, currentState, key);
               composer.EzV(effect);
            }

            _033.A1L(composer, effect, currentState);
         } else {
            composer.EtM(-1854532610);
         }

         _6lZ.A0O(composerImpl, false);
         _0JM fillModifier = _0kI.A02;
         _0JM boxModifier = _1nO.A0N(_1nO.A0J(currentModifier.EvX(fillModifier), _4ZB.A05, 0.0F), 0.0F, _4ZB.A06, 0.0F, 0.0F);
         _0LP boxPolicy = _033.A0n(false);
         int keyHash = _033.A08(_0gO.A02(composer));
         _0LV localMap = _6lZ.A04(composerImpl);
         _0JM materialized = _0gQ.A01(composer, boxModifier);
         Function0 factory = _0gT.A00;
         if (composerImpl.A09 == null) {
            _0gO.A05();
            throw _003.createAndThrow();
         }

         BAI.A0S(composer, composerImpl, factory);
         kpk policySetter;
         kpk innerPolicySetter = policySetter = _0gT.A04;
         kpk localsSetter;
         kpk innerLocalsSetter = localsSetter = _033.A1F(composer, boxPolicy, policySetter);
         kpk hashSetter = _0C5.A0p(composer, localMap, localsSetter, keyHash);
         Function1 modifierSetter = _0gT.A02;
         kpk modifierUpdate = _0B7.A0h(composer, materialized, modifierSetter);
         _1jY boxScope = _1jY.A00;
         _0OS companion = _0JM.A00;
         if (currentState != null) {
            C4S.A0Q(key);
            fillModifier = fillModifier.EvX(_2Ag.A01(companion, new _79C(key, currentState, radiusPx, 11)));
         }

         _0JM clippedModifier = C54.A0Q(composer, _0C3.A0v(composer, _0fX.A01(fillModifier, shape)), shape);
         _0JM cardModifier = _1nO.A0C(currentOnClick != null ? clippedModifier.EvX(_3Tz.A0I(companion, currentOnClick)) : clippedModifier, padding);
         _0LP innerPolicy = _039.A0O(composer, 0);
         int innerHash = _0B7.A06(composer);
         _0LV innerLocals = _6lZ.A04(composerImpl);
         _0JM innerMaterialized = _0gQ.A01(composer, cardModifier);
         BAI.A0S(composer, composerImpl, factory);
         _0gU.A02(composer, innerPolicy, innerPolicySetter);
         _0gU.A02(composer, innerLocals, innerLocalsSetter);
         _0B7.A18(composer, modifierSetter, hashSetter, innerHash);
         _0C3.A1H(_121.A0G(composer, innerMaterialized, modifierUpdate), composer, content, (dirty >> 9 & 0x1c00) >> 6);
         _6lZ.A0O(composerImpl, true);
         _0JM alignedModifier = _033.A0V(boxScope, companion);
         int radiusComparison = _0eU.A00(cornerRadius, TdsShape.xxLargeRadius);
         // The dismiss control is pulled inwards unless the corners are at least xxLarge.
         float offset = 4.0F;
         if (radiusComparison >= 0) {
            offset = 0.0F;
         }

         _4ZB.A04(composer, _1n1.A01(alignedModifier, offset, -offset), onDismiss, dirty & 0xe, 0);
         if (_0WT.A04(composerImpl, true)) {
            _0WT.A00(-5557591);
         }
      } else {
         composer.Erx();
         currentOnClick = givenOnClick;
      }

      _0WR recomposeScope = composer.AYy();
      if (recomposeScope != null) {
         recomposeScope.A06 = new enp(currentModifier, currentState, onDismiss, currentOnClick, content, padding, cornerRadius, changed, defaults, 1);
      }
   }

   public static final void showFoundersLine(_0VN composer, FoundersData foundersData, int changed) {
      composer.EtO(-1081430294);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = _00p.A0D(composer, foundersData) | changed;
      } else {
         dirty = changed;
      }

      if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 3, 2))) {
         if (_0WT.A02()) {
            _0WT.A01(2134944545);
         }

         List founders = foundersData.founders;
         int othersCount = foundersData.count;
         String template;
         if (othersCount > 0 && founders.size() >= 2) {
            composer.EtM(127583066);
            template = _1kC.A02(composer, new Object[]{"\u0001", "\u0002", othersCount},
                  R.plurals.barcelona_emerging_community_founders_with_others, othersCount);
         } else {
            int resId;
            Object[] args;
            if (founders.size() >= 2) {
               composer.EtM(127594115);
               resId = 2131953942;
               args = new Object[]{"\u0001", "\u0002"};
            } else {
               composer.EtM(127601936);
               resId = 2131953941;
               args = new Object[]{"\u0001"};
            }

            template = _1kC.A01(composer, args, resId);
         }

         _6lZ composerImpl = _033.A0R(composer, false);
         boolean inputsChanged = _00B.A1O(composer, template, founders);
         Object remembered = composer.EUR();
         if (inputsChanged || remembered == _0WH.A00) {
            C4S.A0c(template, 0);
            _5nR builder = _039.A0S();
            BidiFormatter bidiFormatter = BidiFormatter.getInstance();
            int length = template.length();
            // Marker characters U+0001 and U+0002 stand for the first and second founder names, which are appended styled.
            for (int index = 0; index < length; index++) {
               char character = template.charAt(index);
               Object name;
               if (character != '\u0001') {
                  if (character != '\u0002') {
                     builder.A00.append(character);
                     continue;
                  }

                  name = _224.A10(founders, 1);
               } else {
                  name = _224.A10(founders, 0);
               }

               String founderName = (String) name;
               if (founderName != null) {
                  _0ZX fontWeight = _0ZX.A06;
                  long unspecifiedColor = _0MQ.A08;
                  long unspecifiedSize;
                  long fontSize = unspecifiedSize = _0ZN.A01;
                  int styleIndex = builder.A02(new _0ZS(null, null, null, null, fontWeight, null, null, null, null, null, unspecifiedColor, fontSize, unspecifiedSize, unspecifiedColor));
                  try {
                     builder.A0I(_138.A12(bidiFormatter, founderName));
                  } finally {
                     builder.A06(styleIndex);
                  }
               }
            }

            remembered = C4H.A13(composer, builder);
         }

         _0RQ text = (_0RQ) remembered;
         _0gI alignment = _0gF.A04;
         _1xH arrangement = C4H.A0T();
         _0OS companion = _0JM.A00;
         _0LP measurePolicy = _1nU.A01(arrangement, composer, alignment);
         int keyHash = _0gO.A00(composer);
         _0LV localMap = _6lZ.A04(composerImpl);
         _0JM materialized = _0gQ.A01(composer, companion);
         Function0 factory = _0gT.A00;
         if (composerImpl.A09 == null) {
            _0gO.A05();
            throw _003.createAndThrow();
         }

         BAI.A0S(composer, composerImpl, factory);
         _0gU.A00(composer, measurePolicy, localMap, materialized, keyHash);
         _1nW rowScope = _1nW.A00;
         FounderAvatarStackKt.FounderAvatarStack(composer, null, null, null, foundersData.avatarUrls, 0, 14);
         _0ZR textStyle = _138.A0b(composer);
         long textColor = _033.A0I(composer);
         _0bD.A0L(composer, rowScope.A01(companion), text, textStyle, textColor);
         if (_0WT.A04(composerImpl, true)) {
            _0WT.A00(1815198368);
         }
      } else {
         composer.Erx();
      }

      _0WR recomposeScope = composer.AYy();
      if (recomposeScope != null) {
         _039.A1H(recomposeScope, foundersData, changed, 31);
      }
   }
}
