/*
 * Adapts five receiver methods to one four-argument function type, with kind choosing both the
 * reported target and the call made. Kinds 0, 1, 2 and 4 or above compute a result from the first
 * three arguments and return it, ignoring the fourth. Kind 3 sets a product from four strings and
 * returns Unit. invoke casts each argument to the type its branch needs and reorders the arguments
 * for the helper it calls, so callers pass them in the reported signature's order.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVideoStore;

import java.util.Map;

import kotlin.Unit;

public final class ViewModelFunctionRef extends FunctionReference implements ComposableFunction4 {
   public final int kind;

   public ViewModelFunctionRef(Object receiver, int kind) {
      super(4, receiver, targetClass(kind), targetName(kind), targetSignature(kind), targetFlags(kind));
      this.kind = kind;
   }

   private static Class targetClass(int kind) {
      switch(kind) {
         case 0:
            return GifPickerViewModel.class;
         case 1:
            return GizmoController.class;
         case 2:
            return ClipsVideoStore.class;
         case 3:
            return ProductEditor.class;
         default:
            return HatchCategorySearchViewModel.class;
      }
   }

   private static String targetName(int kind) {
      switch(kind) {
         case 0:
            return "uiState";
         case 1:
            return "uiStateOf";
         case 2:
            return "combineTracks";
         case 3:
            return "setProduct";
         default:
            return "state";
      }
   }

   private static String targetSignature(int kind) {
      switch(kind) {
         case 0:
            return "uiState(Lkotlinx/collections/immutable/ImmutableList;Ljava/lang/String;Lcom/dalnera/barcelona/creation/animatedmedia/data/GifSearchPage;)Lcom/dalnera/barcelona/creation/animatedmedia/GifBrowserViewModel$UiState;";
         case 1:
            return "uiStateOf(Lcom/dalnera/barcelona/glimmer/browse/GizmoPockets;Lcom/dalnera/barcelona/glimmer/browse/GizmoPocketsUiState;Lcom/dalnera/barcelona/glimmer/browse/GizmoPocketsTab;)Lcom/dalnera/barcelona/glimmer/browse/GizmoPocketsUiState;";
         case 2:
            return "combineTracks(Lcom/dalnera/creation/capture/quickcapture/video/model/segment/SegmentStore;Lcom/dalnera/creation/capture/quickcapture/video/model/segment/SegmentStore;Lcom/dalnera/creation/capture/quickcapture/video/model/segment/SegmentStore;)Lcom/dalnera/creation/capture/quickcapture/video/model/segment/SegmentStore;";
         case 3:
            return "setProduct(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V";
         default:
            return "state(Ljava/lang/String;ILjava/util/Map;)Lcom/meta/hatch/ui/chat/view/HatchReactionPickerUiState;";
      }
   }

   /**
    * Kind 3 reports flag 0 and every other kind reports 4.
    */
   private static int targetFlags(int kind) {
      byte flags;
      if (kind == 3) {
         flags = 0;
      } else {
         flags = 4;
      }

      return flags;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      Object result;
      switch(this.kind) {
         case 0: {
            ImmutableItems gifs = (ImmutableItems)first;
            String searchQuery = (String)second;
            GifSearchPage page = (GifSearchPage)third;
            // The helper takes the receiver first, then the three inputs in reverse order: page,
            // query, gifs.
            result = GifPickerViewModel.uiState((GifPickerViewModel)this.receiver, page, searchQuery, gifs);
            break;
         }
         case 1: {
            GizmoPockets pockets = (GizmoPockets)first;
            GizmoPocketsUiState uiState = (GizmoPocketsUiState)second;
            // The tab is passed before the UI state here, and the receiver goes last.
            result = GizmoController.uiStateOf(pockets, (GizmoPocketsTab)third, uiState, (GizmoController)this.receiver);
            break;
         }
         case 2:
            // The receiver is not used: the three segment stores go straight to the static
            // combineTracks.
            result = ClipsVideoStore.combineTracks((SegmentStore)first, (SegmentStore)second, (SegmentStore)third);
            break;
         // The last setProduct argument is CollectionUtils4.isEqual applied to the first two
         // strings.
         case 3:
            ((ProductEditor)this.receiver).setProduct((String)first, (String)second, (String)third, (String)fourth, CollectionUtils4.isEqual(first, second));
            result = Unit.INSTANCE;
            break;
         default: {
            String name = (String)first;
            // The count arrives boxed and is unboxed with asInt. After the receiver, the helper
            // takes the name, the map and then the count.
            int count = CollectionUtils4.asInt(second);
            Map values = (Map)third;
            result = HatchCategorySearchViewModel.state((HatchCategorySearchViewModel)this.receiver, name, values, count);
         }
      }

      // Kind 3 returns Unit, and every other kind returns whatever its helper produced.
      return result;
   }
}
