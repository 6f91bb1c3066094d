/*
 * Composes one page of a paged section. `invoke` takes the page number from p0 and an item from
 * p1, then builds or reuses a remembered Mwt bound to viewModel and that page. That Mwt is
 * provided through `CiU.A00`, and the stored slots, style, index and scroll state are handed to an
 * fq0 content block.
 */
package app.ui;

import kotlin.Unit;

public final class ContentSection extends _6jZ implements _1vk {
    public final _1iC viewModel;
    public final int index;
    public final kpk content;
    public final boolean enabled;
    public final _1vl style;
    public final kpk headerContent;
    public final kpk bodyContent;
    public final kpk footerContent;
    public final _7vw scrollState;

    public ContentSection(_7vw scrollState, _1iC viewModel, kpk content, kpk headerContent, kpk bodyContent,
            kpk footerContent, _1vl style, int index, boolean enabled) {
        super(4);
        this.viewModel = viewModel;
        this.index = index;
        this.content = content;
        this.enabled = enabled;
        this.style = style;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int page = _00B.A07(p0);
        Joy item = (Joy) p1;
        _0VN composer = (_0VN) p2;
        int changed = _146.A07(p3, item);
        int dirty;
        // Page bits (mask 6) and item bits (mask 0x30) are each computed from the composer only
        // when p3 left that slice clear. The caller's bits win otherwise.
        if ((changed & 6) == 0) {
            dirty = changed | _0C3.A0E(composer, page);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _00B.A04(_0C5.A1Q(composer, item, changed) ? 1 : 0);
        }
        if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x93, 146))) {
            if (_0WT.A02()) {
                _0WT.A01(632100377);
            }
            composer.Et8(-30602480, item.Bjx());
            _1iC holder = viewModel;
            // The Mwt is rebuilt when ALi reports a changed viewModel, when `_13O.A1T(dirty, 4)`
            // holds, or when EUR returns the empty marker `_0WH.A00`. In any other case the stored
            // instance from an earlier call is reused.
            boolean invalid = composer.ALi(holder) | _13O.A1T(dirty, 4);
            Object remembered = composer.EUR();
            if (invalid || remembered == _0WH.A00) {
                remembered = new Mwt(holder, page, 5);
                composer.EzV(remembered);
            }
            _0WY provided = CiU.A00.A02(remembered);
            int sectionIndex = index;
            kpk mainContent = content;
            boolean isEnabled = enabled;
            _1vl sectionStyle = style;
            kpk header = headerContent;
            kpk body = bodyContent;
            kpk footer = footerContent;
            _7vw scroll = scrollState;
            // fq0 receives the remembered Mwt directly as well as through the provided value,
            // together with the page, the index and every content slot.
            _033.A1I(composer, provided, new fq0(body, item, header, scroll, mainContent, footer, remembered, holder,
                    sectionStyle, sectionIndex, page, 4, isEnabled), 1923926036);
            if (_0B7.A1Y(composer)) {
                _0WT.A00(1042835940);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
