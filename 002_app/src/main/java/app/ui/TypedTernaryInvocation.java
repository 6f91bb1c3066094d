/*
 * Holds three objects and one int mode, and on invoke runs one of five composable render calls
 * chosen by switchId. Each call receives the composer and the mode after
 * BitSpreader.spreadOddBits. Cases 0 and 2 render a scope through an instance method with the
 * second value and a content lambda. Case 1 renders a template from an argument array, case 3
 * renders keyed content, and any other id provides a local value to its content. The mask argument
 * is unused, and the result is always Unit.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedTernaryInvocation implements BinaryInvoker, SuspendFunction2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int switchId;

    @NeverInline
    public TypedTernaryInvocation(int mode, int switchId, Object first, Object second, Object third) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object mask) {
        // Each case casts the stored objects to its own types, so switchId and the constructor
        // arguments must agree.
        switch (this.switchId) {
            case 0:
                ScopeRenderer scopeRenderer = (ScopeRenderer) this.first;
                Object secondValue = this.second;
                SuspendFunction2 scopeContent = (SuspendFunction2) this.third;
                int scaledValue = BitSpreader.spreadOddBits(this.mode);
                scopeRenderer.renderScope((ComposeContext) composer, secondValue, scopeContent, scaledValue);
                break;
            case 1:
                TemplateRenderer templateRenderer = (TemplateRenderer) this.first;
                Object[] args = (Object[]) this.second;
                Function1 render = (Function1) this.third;
                int scaledValue2 = BitSpreader.spreadOddBits(this.mode);
                // The render function is passed before the argument array, the reverse of storage
                // order.
                TemplateRenderer.renderTemplate(templateRenderer, (ComposeContext) composer, render, args, scaledValue2);
                break;
            case 2:
                ScopedRenderer scopedRenderer = (ScopedRenderer) this.first;
                Object primarySecondValue = this.second;
                SuspendFunction2 scopeLambda = (SuspendFunction2) this.third;
                int scaledValue3 = BitSpreader.spreadOddBits(this.mode);
                scopedRenderer.renderScope((ComposeContext) composer, primarySecondValue, scopeLambda, scaledValue3);
                break;
            case 3:
                ComposeScopeKey composeKey = (ComposeScopeKey) this.first;
                KeyedSlot slot = (KeyedSlot) this.second;
                SuspendFunction2 tmplContent = (SuspendFunction2) this.third;
                int scaledValue4 = BitSpreader.spreadOddBits(this.mode);
                KeyedRenderer.render((ComposeContext) composer, composeKey, slot, tmplContent, scaledValue4);
                break;
            default:
                NodeOwner nodeOwner = (NodeOwner) this.first;
                LocalValue localValue = (LocalValue) this.second;
                SuspendFunction2 localContent = (SuspendFunction2) this.third;
                int scaledValue5 = BitSpreader.spreadOddBits(this.mode);
                // The local value is passed before the node owner here, although the owner is
                // stored first.
                LocalValueHost.provide((ComposeContext) composer, localValue, nodeOwner, localContent, scaledValue5);
                break;
        }
        return Unit.INSTANCE;
    }
}
