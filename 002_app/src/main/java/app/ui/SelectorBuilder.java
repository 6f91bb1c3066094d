/*
 * Collects a tag name, a combinator, attribute tests and pseudo parts for one selector and renders
 * them as selector text in toString. Attributes come in through addAttribute, which creates the
 * list on first use; pseudos stays null unless a caller assigns it directly.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SelectorBuilder {
    public Integer combinator;
    public List attributes = null;
    public List pseudos = null;
    public String tagName;

    /**
     * A null combinator falls back to OPEN_SEQUENCE, which toString renders with no prefix.
     */
    public SelectorBuilder(String tagName, Integer combinator) {
        this.combinator = combinator == null ? Constants2.OPEN_SEQUENCE : combinator;
        this.tagName = tagName;
    }

    /**
     * Attributes are kept in call order, and toString emits them in that same order.
     */
    public final void addAttribute(String name, Integer operator, String value) {
        List attrs = this.attributes;
        if (attrs == null) {
            attrs = CollectionUtils4.newArrayList();
            this.attributes = attrs;
        }
        
        SelectorAttribute attr = new SelectorAttribute();
        attr.name = name;
        attr.operator = operator;
        attr.value = value;
        
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        attrs.add(attr);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ObjectHelpers.newStringBuilder();
        Integer comb = this.combinator;
        // Only CLOSE_SEQUENCE and OPEN_RECORD produce a prefix, '> ' and '+ ' respectively; any
        // other combinator yields none.
        if (comb == Constants2.CLOSE_SEQUENCE) {
            sb.append("> ");
        } else if (comb == Constants2.OPEN_RECORD) {
            sb.append("+ ");
        }
        
        String tag = this.tagName;
        // A missing tag is written as the universal '*'.
        if (tag == null) {
            tag = "*";
        }
        sb.append(tag);
        
        List attrs = this.attributes;
        if (attrs != null) {
            Iterator iter = attrs.iterator();
            while (iter.hasNext()) {
                SelectorAttribute attr = (SelectorAttribute) iter.next();
                sb.append('[');
                sb.append(attr.name);
                
                UnitsHolder state = UnitsHolder.INIT_MARKER;
                // Operator 1 writes '=', 2 writes '~=' and 3 writes '|=', each followed by the
                // unquoted value; any other code emits only the name, as a presence test. A null
                // operator throws here. Example: tag div, combinator CLOSE_SEQUENCE and attribute
                // lang with operator 3 and value en give '> div[lang|=en]'.
                int op = attr.operator.intValue();
                if (op == 1) {
                    sb.append('=');
                    sb.append(attr.value);
                } else if (op == 2) {
                    sb.append("~=");
                    sb.append(attr.value);
                } else if (op == 3) {
                    sb.append("|=");
                    sb.append(attr.value);
                }
                sb.append(']');
            }
        }
        
        List pseudos = this.pseudos;
        if (pseudos != null) {
            Iterator iter2 = pseudos.iterator();
            while (iter2.hasNext()) {
                Object pseudo = iter2.next();
                // Each pseudo part is written in its string form after a colon.
                sb.append(':');
                sb.append(pseudo);
            }
        }
        return sb.toString();
    }
}
