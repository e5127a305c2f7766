// Stand-in for Litho's EmptyComponent (com.facebook.litho), which later Litho versions have and the
// served Litho 0.41.1 lacks: a component that lays out nothing.
package com.facebook.litho;

public final class EmptyComponent extends SpecGeneratedComponent {
    public EmptyComponent() {
        super("EmptyComponent");
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return null;
    }
}
