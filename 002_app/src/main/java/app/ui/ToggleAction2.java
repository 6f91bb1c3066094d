/*
 * Packs nine numbered callbacks plus a default into one Function1 whose invoke switches on kind,
 * reading two captured flags, enabled and reversed, and one captured source. Depending on kind,
 * source is cast to a boolean provider, a state, an action, a style, a mapping or a list of action
 * owners. The argument is likewise a scope, builder, event, semantics node or View. Kind 0 returns
 * its own disposable, and kinds 4 and the default break to a shared NoOpDisposable return that
 * differs only in the number passed.
 */
package app.ui;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Grouped lambda bodies taking two flags and one captured value; {@code kind} selects the body that runs.
 */
public final class ToggleAction2 extends LambdaBase implements Function1 {
   public final int kind;
   public final boolean enabled;
   public final boolean reversed;
   public final Object source;

	/**
	 * Takes reversed before enabled.
	 */
	public ToggleAction2(Object target, int type, boolean reversedFlag, boolean enabledFlag) {
		kind = type;
		super(1);
		reversed = reversedFlag;
		enabled = enabledFlag;
		source = target;
	}

	/**
	 * Takes enabled before reversed, whatever the kind.
	 */
	public ToggleAction2(StateHolder31 state, int type, boolean enabledFlag, boolean reversedFlag) {
		kind = type;
		super(1);
		switch (type) {
		case 1:
			source = state;
			enabled = enabledFlag;
			reversed = reversedFlag;
			break;
		default:
			enabled = enabledFlag;
			reversed = reversedFlag;
			source = state;
		}
	}

	public ToggleAction2(Function0 action, int type, boolean firstFlag, boolean secondFlag) {
		kind = type;
		super(1);
		// Kinds 4 and 6 take their flags in the opposite order.
		switch (type) {
		// Kind 6 reads enabled to choose between a fixed alpha and the source's value, so here
		// firstFlag picks that mode and secondFlag the fixed value.
		case 4:
		case 6:
			enabled = firstFlag;
			reversed = secondFlag;
			break;
		default:
			enabled = secondFlag;
			reversed = firstFlag;
		}
		source = action;
	}

   @Override
   public final Object invoke(Object arg) {
      int disposableKind;
      switch (kind) {
         case 0:
            // When reversed is false, the provider is refreshed unless enabled is true and
            // checkValue accepts its current value. When reversed is true, nothing is refreshed.
            if (!reversed && (!enabled || !HashUtils3.checkValue(((BoolProvider) source).value))) {
               ((BoolProvider) source).refresh();
            }

            // The returned disposable captures source and enabled whether or not a refresh
            // happened.
            return new ScreenKeepOnDisposable(0, source, enabled);
         case 1: {
            DrawScope3 scope = ViewMathUtils.asMeasure(arg);
            // enabled selects rotation by the state's float. Otherwise reversed mirrors the
            // content with scale -1, and a non-reversed scope is set back to 1.
            if (enabled) {
               scope.rotate(HashUtils3.stateFloat((StateHolder31) source));
               return Unit.INSTANCE;
            }

            scope.scaleX(reversed ? -1.0F : 1.0F);
            return Unit.INSTANCE;
         }
         case 2: {
            LazyListBuilder builder = (LazyListBuilder) arg;
            ArgChecks.requireNonNull(builder);
            DispatchFunction17 keyFactory = new DispatchFunction17(80);
            TagSwitchFunction contentType = new TagSwitchFunction(59);
            // The content captures source and both flags in their current order.
            BadgeContent content = ComposableLambdaFactory.createLambda(new Gesture2(source, 0, enabled, reversed), -1586848498);
            builder.addPagedItem(StringLookup.lookupString(83), keyFactory, contentType, content, 3);
            return Unit.INSTANCE;
         }
         case 3: {
            Event6 event = (Event6) arg;
            ArgChecks.requireNonNull(event);
            // The lookup runs only when both flags are true. It takes the first owner whose id
            // matches the event and whose enabled is set, then runs its action; with no match
            // nothing runs.
            if (enabled && reversed) {
               Iterator iterator = ((List) CollectionUtils4.unwrapList(source)).iterator();

               Object match;
               while (true) {
                  if (iterator.hasNext()) {
                     match = iterator.next();
                     ActionOwner candidate = (ActionOwner) match;
                     if (candidate.id != event.id || !candidate.enabled) {
                        continue;
                     }
                     break;
                  }

                  match = null;
                  break;
               }

               ActionOwner owner = (ActionOwner) match;
               if (owner != null) {
                  owner.action.invoke();
               }
            }

            return Unit.INSTANCE;
         }
         case 4:
            // The action runs only when both flags are set, but the disposable below is returned
            // either way.
            if (enabled && reversed) {
               ((Function0) source).invoke();
            }
            disposableKind = 9;
            break;
         case 5: {
            Input2 node = (Input2) arg;
            ArgChecks.requireNonNull(node);
            // The description and announcement are set only when not reversed. DISABLED gets a
            // clear message; any other style gets "Select " plus its name plus " text emphasis".
            if (!reversed) {
               BorderStyle2 style = (BorderStyle2) source;
               String name = style.name();
               NodeProps.setDescription(node, StringUtils2.joinPair("text_composer_emphasis_", name));
               String description;
               if (style == BorderStyle2.DISABLED) {
                  description = "Clear text emphasis";
               } else {
                  description = StringUtils2.joinThree("Select ", name, " text emphasis");
               }

               Announcer.announce(node, description);
            }

            // The flag follows enabled even when reversed skips the text.
            NodeProps.setFlag(node, enabled);
            return Unit.INSTANCE;
         }
         case 6: {
            DrawScope3 scope = ViewMathUtils.asMeasure(arg);
            // When enabled, reversed picks full or zero alpha; otherwise the alpha comes from
            // source.
            if (enabled) {
               float alpha;
               if (reversed) {
                  alpha = 1.0F;
               } else {
                  alpha = 0.0F;
               }

               scope.setAlpha(alpha);
               return Unit.INSTANCE;
            }

            scope.setAlpha(BooleanHelper2.asFloat(source));
            return Unit.INSTANCE;
         }
         case 7: {
            DrawScope3 scope = ViewMathUtils.asMeasure(arg);
            // Shifts the content up by 20 dp times the state float; a state of 0.5 moves it up 10
            // dp.
            scope.translateY(-scope.dpToPx(20.0F) * HashUtils3.stateFloat((StateHolder31) source));
            // The content is hidden only when both flags are set.
            if (enabled && reversed) {
               scope.setAlpha(0.0F);
               return Unit.INSTANCE;
            }

            scope.setAlpha(1.0F);
            return Unit.INSTANCE;
         }
         case 8: {
            View view = (View) arg;
            ArgChecks.requireNonNull(view);
            Helper helper = Helper.INSTANCE;
            // The result of applyMapping is returned unchanged.
            return Helper.applyMapping(view, (Mapping) source, helper, enabled, reversed);
         }
         default:
            // Behaves as kind 4 but passes 13 to the disposable.
            if (reversed && enabled) {
               ((Function0) source).invoke();
            }
            disposableKind = 13;
            break;
      }

      // Reached only from kind 4 and the default branch; every other kind returns earlier.
      return new NoOpDisposable(disposableKind);
   }
}
