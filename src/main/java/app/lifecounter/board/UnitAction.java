/*
 * A no-argument Kotlin function that does nothing and returns Unit; FIRST and SECOND behave the
 * same, since the constructor ignores kind.
 */
package app.lifecounter.board;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda implements Function0 {

    public UnitAction(int kind) {
        // Arity 0 for the Kotlin Lambda base.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public static final UnitAction FIRST = new UnitAction(0);
    public static final UnitAction SECOND = new UnitAction(1);
}
