/*
 * Supplies a Kotlin one-argument function over bottom-bar tabs that returns Unit, with two shared
 * instances told apart by the kind set at construction. A null tab makes the Kotlin parameter
 * check throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public final class TabLambda
extends Lambda<Unit> implements Function1<AnimatedBottomBar.Tab, Unit> {
    public static final TabLambda DEFAULT = new TabLambda(0);
    public static final TabLambda EMPTY = new TabLambda(1);
    public final int kind;

    public TabLambda(int n) {
        super(1);
        this.kind = n;
    }

    // Both variants only check the argument and do nothing else.
    @Override
    public final Unit invoke(AnimatedBottomBar.Tab object) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(object, "it");
                return unit;
            }
            // Kind 0 has no body here, so it leaves the switch and reaches the check below.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(object, "it");
        return unit;
    }
}
