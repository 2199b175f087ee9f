/*
 * A one-argument Kotlin function that returns Unit with no side effects. Kind 0 checks that its
 * argument is a non-null Player, and other kinds unbox it as a Boolean. An argument of the wrong
 * type throws ClassCastException, and a null Boolean throws NullPointerException.
 */
package app.lifecounter.board;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import model.Player;
import kotlin.jvm.internal.Intrinsics;

public final class UnitFunction extends Lambda implements Function1 {
    public final int kind;

    public UnitFunction(int kind) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // Throws when the argument is null, reporting it under the name it.
                Intrinsics.checkNotNullParameter((Player) p1, "it");

                return Unit.INSTANCE;
            default:
                ((Boolean) p1).booleanValue();

                return Unit.INSTANCE;
        }
    }

    public static final UnitFunction PLAYER_CALLBACK = new UnitFunction(0);
    public static final UnitFunction BOOLEAN_CALLBACK = new UnitFunction(1);
}
