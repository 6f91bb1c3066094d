/*
 * Holds a one-element PropertyHandle array that describes the
 * hasAcceptedDiscoverableChatCreateFlowNux getter taking UserPreferences.
 */
package app.ui;

public final class DescriptorHolderQ {
   public static final PropertyHandle[] descriptors = {LayoutInflaterUtils.createPropertyInfo(DescriptorHolderQ.class, "hasAcceptedDiscoverableChatCreateFlowNux",
         "getHasAcceptedDiscoverableChatCreateFlowNux(Lcom/dalnera/preferences/user/UserPreferences;)Z")};
}
