/*
 * Returns from invoke a value chosen by kind: Unit for 0 and 1, a newly created and registered
 * scope for 2, a parcelable false state for 4, an empty value for 17 and 22, the NoOpFeedState
 * singleton for 21, and null for unlisted kinds. Kinds 20 and 23 throw an IllegalState error
 * naming what must be provided.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements ActionTask9, Function0 {

    public final int kind;
    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
             return Unit.INSTANCE;
            case 2: {
                // Each invoke with kind 2 creates a new scope on the default dispatcher instead of
                // reusing an earlier one.
                ScopeHandle scope = CoroutineRunner.createScope(DispatcherHolder.DEFAULT);
                CoroutineRunner.register(scope);
                return scope;
            }
            case 4:
                return ComposeHelpers.parcelableStateOf(false);
            case 17:
                return ComposeUtils.createEmptyValue();
            case 20: {
                throw CollectionUtils4.newIllegalStateWithMessage
                        ("Provide HatchMarkdownStrings before rendering markdown");
            }
            case 21: {
                NoOpFeedState instance =  NoOpFeedState.INSTANCE;
                return instance;
            }
            case 22: {
                
                return ComposeUtils.createEmptyValue();
            }
            case 23: {
                throw CollectionUtils4.newIllegalStateWithMessage
                        ("Provide a HatchMarkdownTheme before rendering markdown");
                
            }
            default:
                return null;
            
        }
    }

}
