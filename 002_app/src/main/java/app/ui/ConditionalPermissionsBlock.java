/*
 * Describes a quick-permissions section whose layout depends on the fragment's
 * hasContactsPermission flag. Its state comes from a ConfigValueLookup built with the fragment and
 * the argument 44, wrapped by LazyUtil.lazy and read through getValue.
 */
package app.ui;

public final class ConditionalPermissionsBlock implements PermissionSection {

  public ConditionalPermissionsBlock(QuickPermissionsNuxFragment params) {
    this.params = params;
    this.type = PermissionType.QUICK_PERMISSIONS;
    this.lazyValue = LazyUtil.lazy(new ConfigValueLookup(params, 44));
  }

  @Override
  public final PermissionState2 getState() { return (PermissionState2)this.lazyValue.getValue(); }

  @Override
  public final String getKey() { return "QUICK_PERMISSIONS"; }

  @Override
  public final PermissionType getType() { return this.type; }

  @Override
  public final SectionLayout2 getLayout() {
    // With contacts permission, the layout gets a header with size S and the last flag is false.
    // Without it, header position and size are null and the last flag is true. The footer is
    // always FOOTER with size L.
    SectionPosition headerPosition = (this.params.hasContactsPermission ? SectionPosition.HEADER : null);
    SectionPosition footerPosition = SectionPosition.FOOTER;
    SectionSize headerSize = (this.params.hasContactsPermission ? SectionSize.S : null);
    SectionSize footerSize = SectionSize.L;
    return new SectionLayout2(headerPosition, footerPosition, headerSize, footerSize, LayoutVersion.H1_2026_V1, false, !this.params.hasContactsPermission);
  }

  public final QuickPermissionsNuxFragment params;
  public final PermissionType type;
  public final LazyValue3 lazyValue;
}
