/*
 * Builds and remembers a MagicWordRecsController for one row, and updates an immutable list of
 * recommendation keys after a vote. createRowState gets the repositories, the scope and the
 * current RecsKey from the RecsDependencies found through the composer. It wires them into a new
 * MagicWordRecsRowState and keeps the controller in the composer's remembered slot, so later calls
 * with unchanged inputs return the same instance. insertRecommendation works apart from it and
 * returns either the given list or a new immutable one.
 */
package app.ui;

import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsFirstPageCache;
import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsRecommendationRepository;
import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsViewerStateRepository;
import com.dalnera.barcelona.magicrecs.ui.MagicWordRecsRowState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public abstract class MagicWordRecsRowHelper {
   /**
    * Returns the remembered controller and creates a new one only when an input it tracks has
    * changed or nothing is remembered yet. Bit 16 of defaults means visibleCount was omitted, and
    * it then becomes 3.
    */
   public static final MagicWordRecsController createRowState(RecsComposer composer, ViewConfig config, String key, String magicWord, int rowIndex, int visibleCount, int changed, int defaults) {
      Preconditions.requireNonNullKey(key);
      if ((defaults & 16) != 0) {
         visibleCount = 3;
      }

      if (CompositionTracing.isTracingActive()) {
         CompositionTracing.startTracing(1138397930);
      }

      boolean fallback = false;
      RecsDependencies dependencies = ViewerStateKt.getRecsDependencies(composer);
      boolean configChanged = ComposerHelpers.changedInstanceOf(composer, config);
      boolean keyChanged;
      // The key's slot is changed & 112. For slot values 16, 32 and 48 the composer is not asked,
      // and only 32 counts as changed; for 0, or 64 and above, composer.changed(key) decides. For
      // example, changed = 32 gives keyChanged true with no lookup.
      if ((changed & 112 ^ 48) <= 32 || !composer.changed(key)) {
         keyChanged = false;
         if ((changed & 48) == 32) {
            keyChanged = true;
         }
      } else {
         keyChanged = true;
      }

      boolean configOrKeyChanged = configChanged | keyChanged;
      boolean indexChanged;
      // rowIndex follows the same rule in slot 896: 256 forces a change, 128 and 384 do not, and
      // any other value asks changedInt.
      if ((changed & 896 ^ 384) <= 256 || !composer.changedInt(rowIndex)) {
         indexChanged = false;
         if ((changed & 384) == 256) {
            indexChanged = true;
         }
      } else {
         indexChanged = true;
      }

      // magicWord uses slot 7168 by the same rule, with 2048 forcing a change; fallback stays
      // false, so the last argument is true only through that rule. visibleCount takes no part, so
      // a new visibleCount alone keeps the old controller.
      boolean shouldCreate = ComposeUtils.changedAll(composer, dependencies, configOrKeyChanged | indexChanged, (changed & 7168 ^ 3072) > 2048 && composer.changed(magicWord) || (changed & 3072) == 2048 ? true : fallback);
      Object remembered = composer.rememberedValue();
      if (shouldCreate || remembered == EmptyMarker19.EMPTY_MARKER) {
         MagicWordRecsViewerStateRepository viewerRepository = (MagicWordRecsViewerStateRepository)dependencies.viewerRepository.getValue();
         RecsScope scope = dependencies.scope;
         ViewerStateUpdater viewerStateUpdater = viewerRepository.viewerStateUpdater;
         ViewerStateLambda viewerStateLambda = new ViewerStateLambda(viewerRepository, 17);
         DispatchFunction dispatchFunction = new DispatchFunction(viewerRepository, 3);
         RecsKey recsKey = (RecsKey)dependencies.keyProvider.invoke();
         FlowSource accountRecsState = ((MagicWordRecsRecommendationRepository)dependencies.recsRepository.getValue()).accountRecsState;
         MagicWordRecsFirstPageCache firstPageCache = (MagicWordRecsFirstPageCache)dependencies.firstPageCache.getValue();
         Preconditions.requireNonNullScope(scope);
         // config, key, recsKey and flow are set on the controller before the lambdas that receive
         // it and the row state are built.
         MagicWordRecsController controller = new MagicWordRecsController();
         remembered = controller;
         controller.config = config;
         controller.key = key;
         controller.recsKey = recsKey;
         controller.flow = accountRecsState;
         RecsBuilderLambda builder = new RecsBuilderLambda(controller, scope, null, 1);
         CaseFunction caseFunction = new CaseFunction(controller, 4);
         ValueMapper3 valueMapper = new ValueMapper3(456);
         RefreshLambda refresh = new RefreshLambda(controller, 4);
         ErrorRenderLambda errorRender = new ErrorRenderLambda(controller, 13);
         controller.rowState = new MagicWordRecsRowState(firstPageCache, key, magicWord, caseFunction, valueMapper, viewerStateLambda, dispatchFunction, errorRender, refresh, builder, viewerStateUpdater, rowIndex, visibleCount);
         controller.items = ComposerUtils.immutableOf(EmptyCollections.LIST);
         // The volatile write comes after every field assignment on the controller and before it
         // is recorded as the remembered value.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         ((ComposerState)composer).recordWrite(remembered);
      }

      MagicWordRecsController result = (MagicWordRecsController)remembered;
      if (CompositionTracing.isTracingActive()) {
         CompositionTracing.endTracing(471941313);
      }

      return result;
   }

   /**
    * Returns current unchanged when recommendation is null. Otherwise entries match by their key
    * field only, so two RecsKey objects with equal key strings count as the same recommendation.
    */
   public static final RecsList insertRecommendation(RecsKey recommendation, VoteType voteType, RecsList current) {
      if (recommendation == null) {
         return current;
      } else {
         boolean isCollection = current instanceof Collection;
         boolean found = false;
         // An empty Collection skips the scan and leaves found false; any other iterable is
         // scanned.
         if (!isCollection || !current.isEmpty()) {
            Iterator iterator = current.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  break;
               }

               if (((RecsKey)iterator.next()).key.equals(recommendation.key)) {
                  found = true;
                  break;
               }
            }
         }

         int ordinal = voteType.ordinal();
         ArrayList list;
         // Ordinals 1 and 2 both reach the append below, ordinal 0 takes the removal branch, and
         // any other ordinal throws.
         if (ordinal != 2) {
            if (ordinal == 0) {
               // Removes every entry with the recommendation's key when it is present.
               if (found) {
                  list = ComposerUtils.newArrayList();
                  Iterator iterator = current.iterator();

                  while(iterator.hasNext()) {
                     Object item = iterator.next();
                     String itemKey = ((RecsKey)item).key;
                     ReplaceGroups.addMatching(recommendation.key, item, itemKey, list);
                  }

                  return ImmutableListFactory.create(list);
               }

               return current;
            }

            if (ordinal != 1) {
               throw ComposerUtils.createIllegalState();
            }
         }

         // Appending never duplicates: with current [A, B], voting for B returns the same list,
         // while voting for C returns a new immutable list [A, B, C].
         if (found) {
            return current;
         }

         list = ListUtils4.plus(current, Collections.singletonList(recommendation));
         return ImmutableListFactory.create(list);
      }
   }
}
