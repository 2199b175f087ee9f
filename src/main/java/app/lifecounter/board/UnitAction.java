package app.lifecounter.board;

import callback.UnitCallback;
import core.Unit;
import function.LambdaBase;

/**
 * kind is ignored, so FIRST and SECOND behave the same: invoke only returns Unit.INSTANCE.
 */
public final class UnitAction extends LambdaBase implements UnitCallback {

    public UnitAction(int kind) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public static final UnitAction FIRST = new UnitAction(0);
    public static final UnitAction SECOND = new UnitAction(1);
}
