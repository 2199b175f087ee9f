/*
 * Adapts the gain switch's Kotlin callback to Java: invoke unboxes the Boolean argument into the
 * journal's gainMode, the flag SpeechHandler.start copies.
 */
package actions;

import journal.Journal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The gain switch's callback: the Boolean it gets sets the journal's gain mode. */
public final class GainModeAction extends Lambda implements Function1 {
    public final int mode;
    public final Journal journal;

    public GainModeAction(int mode, Journal journal) {
        super(1);
        this.mode = mode;
        this.journal = journal;
    }

    @Override
    public final Object invoke(Object isChecked) {
        journal.gainMode = (Boolean) isChecked;
        // Unit is the Kotlin void result.
        return Unit.INSTANCE;
    }
}
