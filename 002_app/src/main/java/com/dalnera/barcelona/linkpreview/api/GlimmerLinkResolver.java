/*
 * Resolves a url into a glimmer attachment model as a suspending call: it fetches through
 * GizmoFetcher and turns a successful result's gizmo tree into the model. Fetch failures other
 * than cancellation are logged and give null. A CaptionFailure result, or a success with no gizmo,
 * also gives null. The suspend logic is an explicit continuation state machine, with state 0
 * starting the fetch and state 1 handling its outcome.
 */
package com.dalnera.barcelona.linkpreview.api;

import X.CaptionFailure;
import X.CollectionHelpers;
import X.GizmoFetcher;
import X.GlimmerAttachmentFactory;
import X.GraphQLMediaFetcher;
import X.ItasDataWrapper;
import X.Logger;
import X.PreviewSource;
import X.PromoteContinuation;
import X.Result;
import X.ResultUnwrapper;
import X.Success;
import X._02bn;
import X._02ed;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.CancellationException;

public final class GlimmerLinkResolver {
  /**
   * Shared instance; the class keeps no instance state, so every caller can use this one.
   */
  public static final GlimmerLinkResolver INSTANCE = new GlimmerLinkResolver(0);

  public GlimmerLinkResolver() {
  }

  /**
   * Returns the model, null, or the suspension marker when the fetch suspends. On resume the
   * method is entered again with the same continuation, whose label is then 1 and whose result
   * holds the fetch outcome.
   */
  public final Object resolveGizmoLink(UserSession userSession, String url, _02bn continuation) {
    PromoteContinuation promoteContinuation;
    // Tag 30 marks continuations made by this method, so a continuation from another function is
    // never taken for a resume.
    boolean matches = continuation instanceof PromoteContinuation
        && ((PromoteContinuation) continuation).typeTag == 30;

    // Reuse the continuation when resuming, otherwise start a new state machine.
    if (matches && (((PromoteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      promoteContinuation = (PromoteContinuation) continuation;
      promoteContinuation.label -= Integer.MIN_VALUE;
    } else {
      promoteContinuation = PromoteContinuation.create(this, continuation, 30);
    }
    Object outcome = promoteContinuation.result;

    Object suspended = _02ed.COROUTINE_SUSPENDED;
    int state = promoteContinuation.label;

    if (state != 0) {
      // Only state 0 (first call) and state 1 (after the fetch) exist; any other label is an
      // error.
      if (state != 1) {
        throw CollectionHelpers.illegalResumeState();
      }
      // Uses the url saved before suspending, because the model built below needs it.
      url = (String) promoteContinuation.pendingUrl;
      try {
        ResultUnwrapper.throwOnFailure(outcome);
      } catch (CancellationException e) {
        throw e;
      } catch (Exception e) {
        Logger.logError("GlimmerLinkResolver", "Could not resolve a gizmo link", e);
        return null;
      }
    } else {
      ResultUnwrapper.throwOnFailure(outcome);
      try {
        GizmoFetcher gizmoFetcher = GizmoFetcher.INSTANCE;
        // Saved on the continuation before the call so that state 1 can recover the url.
        promoteContinuation.pendingUrl = url;
        promoteContinuation.label = 1;
        outcome = gizmoFetcher.fetchGizmo(userSession, url, promoteContinuation);
        if (outcome == suspended) {
          return suspended;
        }
      } catch (CancellationException e) {
        throw e;
      } catch (Exception e) {
        Logger.logError("GlimmerLinkResolver", "Could not resolve a gizmo link", e);
        return null;
      }
    }

    Result result;
    try {
      result = (Result) outcome;
    } catch (CancellationException e) {
      throw e;
    } catch (Exception e) {
      Logger.logError("GlimmerLinkResolver", "Could not resolve a gizmo link", e);
      return null;
    }

    if (result instanceof Success) {
      GraphQLMediaFetcher gizmoTree = ((PreviewSource) ((Success) result).value).getGizmo();

      if (gizmoTree != null) {
        GraphQLData itasTree = gizmoTree.toGraphQLData(-828439389, "itas-android");

        return GlimmerAttachmentFactory.create(new ItasDataWrapper(itasTree), url);
      }
    }
    else if (!(result instanceof CaptionFailure)) {
      throw CollectionHelpers.noWhenBranchMatched();
    }

    return null;
  }

  public GlimmerLinkResolver(int i) {
  }
}
