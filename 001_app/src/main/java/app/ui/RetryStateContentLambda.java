/*
 * Draws a column whose content depends on the current value of stateFlow: a loading box, an error
 * message with a Retry button wired to retryHandler, or a call built from loaded data. The column
 * and an inner box are emitted as nodes step by step. Each gets a measure policy, composition
 * locals, a key hash and a modifier through setter objects that are created for the outer column
 * and reused for each later node. After the state content, config and the loadingFlow flag are
 * handed to _1GJ.A02.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import X._0JM;
import X._0LP;
import X._0LV;
import X._0OS;
import X._0VN;
import X._0WH;
import X._0WT;
import X._0bD;
import X._0gF;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._0kJ;
import X._1CG;
import X._1GG;
import X._1GJ;
import X._1jN;
import X._1jQ;
import X._1jU;
import X._1jY;
import X._1nO;
import X._2rM;
import X._2xE;
import X._4Ij;
import X._4Il;
import X._4Ix;
import X._6jZ;
import X._6lZ;
import X._7vw;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryStateContentLambda extends _6jZ implements kpk {
    public final Function0 onRetry;
    public final _2rM config;
    public final _7vw stateFlow;
    public final SessionViewModel2 retryHandler;
    public final _7vw loadingFlow;

    public RetryStateContentLambda(_7vw stateFlow, _7vw loadingFlow, SessionViewModel2 retryHandler, _2rM config, Function0 onRetry) {
        super(2);
        this.onRetry = onRetry;
        this.config = config;
        this.stateFlow = stateFlow;
        this.retryHandler = retryHandler;
        this.loadingFlow = loadingFlow;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        _0VN composer = (_0VN) obj;
        int value = CollectionUtils4.readChangedBits(i);
        // The low two change bits are masked by ComposeUtils3.maskLowBits and checked by
        // shouldRecompose. When that reports no change, the else branch only calls composer.Erx().
        if (CollectionUtils4.shouldRecompose(composer, value, ComposeUtils3.maskLowBits(value & 3))) {
            if (_0WT.A02()) {
                _0WT.A01(-772172953);
            }
            Function0 onRetry = this.onRetry;
            _2rM config = this.config;
            _7vw stateFlow = this.stateFlow;
            SessionViewModel2 retryHandler = this.retryHandler;
            _7vw loadingFlow = this.loadingFlow;
            _0OS modifier = _0JM.A00;
            _1jQ vertical = _1jN.A07;
            _0LP columnPolicy = _1jU.A03(vertical, composer, _0gF.A02, 0);
            int keyHash = LayoutOutlines.keyHashOf(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, modifier);
            Function0 constructor = _0gT.A00;
            // Nodes can only be emitted when composerImpl.A09 is set. Otherwise _0gO.A05() runs
            // and an exception is thrown before any node is started.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ThrowOutlines.createAndThrow();
            }
            NodeStartOutlines.startNode(composer, composerImpl, constructor);
            kpk policySetter = _0gT.A04;
            // Each outline helper applies one value to the new node and returns the setter used
            // for the next step. These setters are reused for the box and branch nodes below, so
            // this order must be kept.
            kpk localsSetter = LayoutOutlines.setMeasurePolicy(composer, columnPolicy, policySetter);
            kpk hashSetter = LocalsOutlines.setLocals(composer, locals, localsSetter, keyHash);
            Function1 hashUpdater = _0gT.A02;
            kpk modifierSetter = NodeOutlines.setModifier(composer, materialized, hashUpdater);
            Integer refreshKey = BoxedIntegers.VALUE;
            // onRetry is handed only to _1GG.A04, keyed by BoxedIntegers.VALUE. The Retry button
            // below uses retryHandler instead.
            _1GG.A04(composer, _0kI.A02, refreshKey, onRetry, RetryStateSingletons.CONTENT);
            _0kJ fillModifier = _0kI.A01;
            // The box modifier combines the fill modifier with config and true via _2xE.A00.
            // config is also passed to _1GJ.A02 at the end.
            _0JM refreshModifier = _2xE.A00(fillModifier, config, true);
            _0LP boxPolicy = LayoutOutlines.boxPolicy(false);
            int boxKeyHash = NodeOutlines.keyHash(composer);
            _0LV boxLocals = _6lZ.A04(composerImpl);
            _0JM boxModifier = _0gQ.A01(composer, refreshModifier);
            NodeStartOutlines.startNode(composer, composerImpl, constructor);
            _0gU.A02(composer, boxPolicy, policySetter);
            _0gU.A02(composer, boxLocals, localsSetter);
            NodeOutlines.updateKeyHash(composer, hashUpdater, hashSetter, boxKeyHash);
            _0gU.A02(composer, boxModifier, modifierSetter);
            _1jY columnScope = _1jY.A00;
            // The state is read once per invocation from stateFlow.getValue(), and each branch
            // opens its own group through composer.EtM with a distinct key.
            RetryUiState state = (RetryUiState) stateFlow.getValue();
            // Render the loading, error or loaded content for the current state.
            if (state instanceof LoadingState) {
                composer.EtM(2076085239);
                _0LP loadingPolicy = LayoutOutlines.contentBoxPolicy(false);
                int loadingKeyHash = NodeOutlines.keyHash(composer);
                _0LV loadingLocals = _6lZ.A04(composerImpl);
                _0JM loadingModifier = _0gQ.A01(composer, fillModifier);
                NodeStartOutlines.startNode(composer, composerImpl, constructor);
                _0gU.A02(composer, loadingPolicy, policySetter);
                _0gU.A02(composer, loadingLocals, localsSetter);
                NodeOutlines.updateKeyHash(composer, hashUpdater, hashSetter, loadingKeyHash);
                _0gU.A02(composer, loadingModifier, modifierSetter);
                // Loading content is a box built on the fill modifier with _1CG.A00 drawn inside.
                // The following A0O(composerImpl, true) balances this branch's startNode.
                _1CG.A00(composer);
                _6lZ.A0O(composerImpl, true);
            } else if (!(state instanceof ErrorState)) {
                if (!(state instanceof LoadedState)) {
                    // Any state that is not Loading, Error or Loaded throws through
                    // WhenOutlines.noBranchMatched.
                    throw WhenOutlines.noBranchMatched(composer, composerImpl, -487220820, false);
                }
                composer.EtM(2076998871);
                // The loaded branch emits no node of its own, so it has no matching
                // A0O(composerImpl, true) call.
                ErrorComposables.ErrorMessage(composer, ((LoadedState) state).data, 0);
            } else {
                composer.EtM(2076349142);
                float space4 = TdsSpacing.space4;
                _0JM paddedModifier = _1nO.A0C(fillModifier, space4);
                // The error column uses _0gF.A00 and 48, whereas the outer column uses _0gF.A02
                // and 0, and it is padded by TdsSpacing.space4.
                _0LP errorPolicy = _1jU.A03(vertical, composer, _0gF.A00, 48);
                int errorKeyHash = NodeOutlines.keyHash(composer);
                _0LV errorLocals = _6lZ.A04(composerImpl);
                _0JM errorModifier = _0gQ.A01(composer, paddedModifier);
                NodeStartOutlines.startNode(composer, composerImpl, constructor);
                _0gU.A02(composer, errorPolicy, policySetter);
                _0gU.A02(composer, errorLocals, localsSetter);
                NodeOutlines.updateKeyHash(composer, hashUpdater, hashSetter, errorKeyHash);
                _0gU.A02(composer, errorModifier, modifierSetter);
                String message = ((ErrorState) state).message;
                long color = LayoutOutlines.contentColor(composer);
                _0bD.A1o(composer, _1nO.A0H(modifier, space4), message, color);
                _4Il buttonColors = _4Ij.A0F(composer, 1, 0L);
                boolean handlerChanged = composer.ALk(retryHandler);
                Object remembered = composer.EUR();
                // The Retry callback is rebuilt by RetryCallbacks.remember when composer.ALk
                // reports that retryHandler changed, or when the slot still holds the _0WH.A00
                // sentinel. Otherwise the stored callback is reused.
                _4Ix.A0Y(composer, buttonColors, "Retry", (Function0) (handlerChanged || remembered == _0WH.A00 ? RetryCallbacks.remember(composer, retryHandler, 10) : remembered), 48);
                _6lZ.A0O(composerImpl, true);
            }
            _6lZ.A0O(composerImpl, false);
            // loadingFlow is read through ComposeFlags.isSet and, together with config, passed to
            // _1GJ.A02, whose modifier comes from columnScope.ABx with _0gF.A0C.
            boolean loading = ComposeFlags.isSet(loadingFlow);
            _1GJ.A02(composer, columnScope.ABx(_0gF.A0C, modifier), config, loading);
            if (NodeOutlines.endNode(composerImpl, true)) {
                _0WT.A00(-190468015);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
