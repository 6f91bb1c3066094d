/*
 * Holds the state of a graph of prewarm stages and checks their dependency order. prewarmStage
 * recursively visits every stage a given stage requires, looking each id up in registeredStages. A
 * stage is marked visited only after all its requirements, so visited fills in dependency-first
 * order. An unregistered requirement raises IllegalStateException, and a cycle raises
 * IllegalArgumentException.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PrewarmGraph {
   public static final CoroutineExceptionHandler exceptionHandler;
   public int counter;
   public CoroutineScopeHolder scopeHolder;
   public ArrayList stageList;
   public HashMap stageStates;
   public HashMap stageJobs;
   public HashMap stageResults;
   public HashMap stageListeners;
   public HashSet completedStages;
   public java.util.Map registeredStages;
   public Function0 onComplete;
   public SessionHolder5 sessionHolder;

   static {
      // The shared coroutine exception handler is built once, using the standard
      // CoroutineExceptionHandler key.
      CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
      exceptionHandler = new LoggingExceptionHandler(key, 0);
   }

   // Depth-first walk over stage dependencies; "visiting" holds the current path to detect cycles.
   public static final void prewarmStage(PrewarmGraph graph, PrewarmStage stage, HashSet visited, java.util.Set visiting) {
      PrewarmStageId prewarmid = stage.getStageId();
      if (!visited.contains(prewarmid)) {
         // An id that is in visiting but not in visited means the walk came back to a stage on its
         // own path. With A requiring B and B requiring A, the call for A made from B sees both
         // ids and throws.
         if (visiting.contains(prewarmid)) {
            throw ExceptionHelpers.newIllegalArgument(prewarmid, "Prewarm stages form a cycle through ");
         } else {
            for (Object requiredid : stage.getRequiredStageIds()) {
               Object requiredstage = graph.registeredStages.get(requiredid);
               if (requiredstage == null) {
                  throw CollectionUtils4.newIllegalState(StringBuilders.appendAndBuild(requiredid, " requires unregistered stage ", CollectionUtils4.newStringBuilderWith(prewarmid, "Prewarm stage ")));
               }

               prewarmStage(graph, (PrewarmStage) requiredstage, visited, SetUtils.withElement(prewarmid, visiting));
            }

            // Added only after every requirement has returned, so a stage reached again by another
            // path is skipped rather than walked twice.
            visited.add(prewarmid);
         }
      }
   }
}
