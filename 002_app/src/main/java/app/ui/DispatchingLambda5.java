/*
 * A two-argument function whose $$arity tag, fixed at construction, selects one small behavior:
 * building a one-element picker list, rendering a share icon with a label, extracting cache keys,
 * testing challenge membership, returning true, or just unboxing a number and returning Unit.
 * Cases 10 and 11 leave the switch and return a boxed Boolean; every other case returns directly.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppAYSFImpl;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class DispatchingLambda5 extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the branch in invoke. Values with no case of their own fall to the default and
     * return Unit.
     */
    public final int $$arity;

    public DispatchingLambda5(int i) {
        super(2);
        this.$$arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        switch ($$arity) {
            // Builds a list holding a single PickerSection whose title comes from a string
            // resource. The replace group opened here is closed before returning, so the caller's
            // group stack is left unchanged.
            case 4:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceGroup(106257335);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1532489679);
                }
                PickerSection[] pickerSectionArr = new PickerSection[1];
                String string = StringResources.getString(composer, 2131954779);
                ModifierCompanion modifierCompanion = Modifier2.Companion;
                pickerSectionArr[0] = new PickerSection(modifierCompanion, null, null, null, string, null, null, null, null, 0, true, false, false, false, false, false);
                AnimatedMediaResults genericPickerSection = ImmutableList2.of(pickerSectionArr);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1464600845);
                }
                ComposerImpl.endGroup((ComposerImpl) composer, false);
                return genericPickerSection;
            case 5:
                Preconditions.checkIndex(obj, 0);
                return obj;
            case 6:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The two low bits of the flag integer decide whether to draw. With flags 2,
                // shouldExecute receives 0 and false, and when it declines, the composer skips to
                // the group end and keeps the earlier icon.
                if (!composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(112898342);
                    }
                    IconRenderer3.renderIconWithLabel(composer2, SizeModifiers.padAllRounded(Modifier2.Companion, TdsSpacing.space5), IconResources.painterResource(composer2, R.drawable.threads_icons_cotton_share_outline_24, 0, 2, false), StringResources.getString(composer2, 2131955920), ThemeColors5.current(composer2).iconColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(685723748);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            case 8:
                ((Number) obj).intValue();
                // Cases 8 and 9 ignore the numeric first argument and return the second argument's
                // cache key.
                CommunityRecommendationResult communityRecommendationResult = (CommunityRecommendationResult) obj2;
                Preconditions.requireNonNullValue(communityRecommendationResult);
                return communityRecommendationResult.cacheKey;
            case 9:
                ((Number) obj).intValue();
                SelectableItem selectableItem = (SelectableItem) obj2;
                Preconditions.requireNonNullValue(selectableItem);
                return selectableItem.getCacheKey();
            case 10:
                TextAppAYSFImpl textAppAYSFImpl = (TextAppAYSFImpl) obj;
                ProductState2 productState = (ProductState2) obj2;
                Preconditions.requireNonNullValue(productState);
                // z starts false, so a null response, a null or empty challenge list, or no
                // matching id all yield false. The loop stops at the first challenge whose id
                // equals the product state's challenge id.
                z = false;
                if (textAppAYSFImpl != null) {
                    List challengeItems = textAppAYSFImpl.payload.getChallengeItems();
                    if (challengeItems != null && (!(challengeItems instanceof Collection) || !challengeItems.isEmpty())) {
                        Iterator it = challengeItems.iterator();
                        while (it.hasNext()) {
                            if (((ChallengeItem) it.next()).getId().equals(productState.challenge.getId())) {
                                z = true;
                                break;
                            }
                        }
                    }
                }
                break;
            // Reports true whatever the arguments are.
            case 11:
                z = true;
                break;
            case 16:
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            case 17:
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            case 20:
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            case 21:
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            case 22:
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            case 23:
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            case 24:
                ((Number) obj2).longValue();
                return Unit.INSTANCE;
            case 25:
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
        return Boolean.valueOf(z);
    }
}
