/*
 * Java form of the undo dialog's Kotlin action: invoke forwards to Journal.undo, which returns at
 * once on an empty journal and otherwise restores the newest change's player.
 */
package actions;

import journal.Journal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The undo dialog's action: takes the journal's last change back. */
public final class UndoAction extends Lambda implements Function0 {
    public final int mode;
    public final Journal journal;

    public UndoAction(int mode, Journal journal) {
        super(0);
        this.mode = mode;
        this.journal = journal;
    }

    @Override
    public final Object invoke() {
        journal.undo();
        return Unit.INSTANCE;
    }
}
