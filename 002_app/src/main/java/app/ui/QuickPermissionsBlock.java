/*
 * A quick-permissions section with a fixed layout: no header, a footer of size L and the final
 * flag set to true. Its state comes from a ConfigValueLookup built from the config and the
 * argument 49, wrapped by LazyUtil.lazy.
 */
package app.ui;

public final class QuickPermissionsBlock implements PermissionSection {

  public QuickPermissionsBlock(PermissionConfig config) {
    this.lazyValue = LazyUtil.lazy(new ConfigValueLookup(config, 49));
    this.type = PermissionType.QUICK_PERMISSIONS;
  }

  @Override
  public final PermissionState2 getState() { return (PermissionState2)this.lazyValue.getValue(); }

  @Override
  public final String getKey() { return "QUICK_PERMISSIONS"; }

  @Override
  public final PermissionType getType() { return this.type; }

  @Override
  public final SectionLayout2 getLayout() {
    SectionPosition footerPosition = SectionPosition.FOOTER;
    SectionSize footerSize = SectionSize.L;
    // The casts on null only pick the constructor's parameter types; both header arguments are
    // null.
    return new SectionLayout2((SectionPosition)null, footerPosition, (SectionSize)null, footerSize, LayoutVersion.H1_2026_V1, false, true);
  }

  public final LazyValue3 lazyValue;
  public final PermissionType type;
}
