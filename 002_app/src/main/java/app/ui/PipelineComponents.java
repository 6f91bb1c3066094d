/*
 * Groups nine getters for list, grid, wrapper, nested-item and root components, and extends
 * PluginMarker so implementers are also PluginMarkers.
 */
package app.ui;

public interface PipelineComponents extends PluginMarker {

   ContainerListModel getContainerListModel();

   ChoiceModel2 getChoiceModel();

   GenAiGridLayoutContainer getGridLayoutContainer();

   GenAiWrapperListHolder getWrapperListHolder();

   ListSource getListSource();

   NestedItemIntf getNestedItem();

   GenAiRootInterface getRootInterface();

   ContainerHolder getContainerHolder();

   ItemListSource2 getItemListSource();
}
