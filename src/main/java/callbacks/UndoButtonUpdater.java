/*
 * Runs after every journal change: it reads the journal's changed flag and shows or hides the undo
 * button on the shared binding.
 */
package callbacks;

import android.view.View;

import host.BoardHost;
import journal.Journal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The journal's onChanged: the undo button is visible only while the journal holds a change. */
public final class UndoButtonUpdater extends Lambda implements Function0 {
    public final BoardHost host;
    public final int mode;
    public final Journal journal;

    public UndoButtonUpdater(BoardHost host, int mode, Journal journal) {
        super(0);
        this.host = host;
        this.mode = mode;
        this.journal = journal;
    }

    @Override
    public final Object invoke() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // undo becomes available.
        host.binding.undoButton.setVisibility(journal.changed ? View.VISIBLE : View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
