/*
 * Coroutine that runs a features query through GraphQLRepository and hands the outcome to the view
 * model on the view model's scope context. create copies the six captured values into a fresh
 * instance for a new completion, and invoke builds that instance and starts invokeSuspend.
 * invokeSuspend does the fetch, checks the response layer by layer, and picks one lambda to
 * dispatch. ShowErrorSuspendLambda gets 5 for a null response, 6 for null data and 7 for null
 * features data. Otherwise ShowResultSuspendLambda gets the whole response.
 */
package com.dalnera.debug.devoptions.odin;

import X._2am;
import X._2cc;
import X._2cf;
import X._2ci;
import X._2et;
import X._3jz;
import X.kpk;
import app.ui.BindingResult;
import app.ui.CollectionUtils4;
import app.ui.Constants2;
import common.FeatureItem;
import common.FeaturesData;
import common.FeaturesResponse;
import common.GraphQLRepository;
import common.GraphQLTestViewModel;
import common.ShowErrorSuspendLambda;
import common.ShowResultSuspendLambda;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class GraphQLTestFragment$featuresApiCall$1 extends _2cc implements kpk {
  /**
   * Starts at 0. It is set to 1–4 just before dispatch, and on re-entry any nonzero value skips
   * the fetch and returns Unit.
   */
  public int label;
  public final GraphQLRepository repository;
  public final String featureName;
  public final String featureValue;
  public final String sessionId;
  public final List featureList;
  public final GraphQLTestViewModel viewModel;

  /**
   * The continuation is passed up with arity 2, which matches the two-argument invoke.
   */
  public GraphQLTestFragment$featuresApiCall$1(GraphQLRepository repository, GraphQLTestViewModel viewModel, String featureName, String featureValue, String sessionId, List featureList, _2cf continuation) {
    super(2, continuation);
    this.repository = repository;
    this.featureName = featureName;
    this.featureValue = featureValue;
    this.sessionId = sessionId;
    this.featureList = featureList;
    this.viewModel = viewModel;
  }

  public final _2cf create(Object value, _2cf completion) {
    GraphQLRepository repository = this.repository;
    String featureName = this.featureName;
    String featureValue = this.featureValue;
    String sessionId = this.sessionId;
    List featureList = this.featureList;
    GraphQLTestViewModel viewModel = this.viewModel;
    // The view model is passed second here, matching the constructor's parameter order rather than
    // the order of the fields.
    return new GraphQLTestFragment$featuresApiCall$1(repository, viewModel, featureName, featureValue, sessionId, featureList, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((GraphQLTestFragment$featuresApiCall$1) CollectionUtils4.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    _2et coroutineSuspendedState = _2et.A02;

    if (this.label != 0) {
      _3jz.A01(result);
    } else {
      _3jz.A01(result);
      // The source constant and the literal "test" are fixed, and only the name, value, session id
      // and list come from the captured state.
      BindingResult featuresResponse = this.repository.fetchFeatures(Constants2.FEATURE_SOURCE, this.featureName, this.featureValue, this.sessionId, "test", this.featureList);
      _2am main;
      _2cc block;
      // A null response dispatches the error lambda with 5 and sets label 1.
      if (featuresResponse == null) {
        String tag = GraphQLTestViewModel.TAG;
        GraphQLTestViewModel viewModel = this.viewModel;
        main = viewModel.scope.context;
        block = new ShowErrorSuspendLambda(viewModel, null, 5);
        this.label = 1;
      } else {
        Object data = featuresResponse.getData();
        // A non-null response with null data dispatches with 6 and sets label 2.
        if (data == null) {
          String tag = GraphQLTestViewModel.TAG;
          GraphQLTestViewModel viewModel = this.viewModel;
          main = viewModel.scope.context;
          block = new ShowErrorSuspendLambda(viewModel, null, 6);
          this.label = 2;
        } else {
          FeaturesResponse featuresResponse1 = (FeaturesResponse) data;
          // Data whose features payload is null dispatches with 7 and sets label 3.
          if (featuresResponse1.getFeaturesData() == null) {
            String tag = GraphQLTestViewModel.TAG;
            GraphQLTestViewModel viewModel = this.viewModel;
            main = viewModel.scope.context;
            block = new ShowErrorSuspendLambda(viewModel, null, 7);
            this.label = 3;
          } else {
            FeaturesData featuresData = featuresResponse1.getFeaturesData();
            if (featuresData != null) {
              // Every item gets describe() and then complete(), in order, before the result lambda
              // is built; an empty item list skips straight to it.
              for (Iterator iterator = featuresData.getItems().iterator(); iterator.hasNext();) {
                FeatureItem featureItem = (FeatureItem) iterator.next();
                String tag = GraphQLTestViewModel.TAG;
                featureItem.describe();
                featureItem.complete();
              }
            }
            GraphQLTestViewModel viewModel = this.viewModel;
            String tag = GraphQLTestViewModel.TAG;
            main = viewModel.scope.context;
            // The original BindingResult is handed over, not the unwrapped FeaturesResponse.
            block = new ShowResultSuspendLambda(featuresResponse, viewModel, null, 0);
            this.label = 4;
          }
        }
      }
      // If the dispatch suspends, the suspended marker is returned; the nonzero label then routes
      // the resume straight to Unit.
      if (_2ci.A00(this, main, block) == coroutineSuspendedState) {
        return coroutineSuspendedState;
      }
    }
    return Unit.INSTANCE;
  }
}
