/*
 * Adapts a dialog click to the host's undo action; dialog and which are ignored, so every button
 * given this listener undoes.
 */
package dialogs;

import android.content.DialogInterface;

import host.BoardHost;
import kotlin.jvm.functions.Function0;

/** The undo dialog's OK button: runs the host's undo action. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BoardHost host;

    public DialogButtonListener(int kind, BoardHost host) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * undoAction is stored as Object and cast here, so it must hold a Function0 before any click.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((Function0) host.undoAction).invoke();
    }
}
