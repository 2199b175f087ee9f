package app.lifecounter.board;

import android.view.View;

import callback.UnitCallback;
import dialog.DialogHost;
import runtime.Checks;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final UnitCallback callback;

    public DialogClickListener(DialogHost callback, int kind) {

        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {

        // Both kinds invoke the same callback. Kind only changes the name given to the null check.
        switch (this.kind) {
            case 0:
                Checks.checkParameter(callback, "$onClickRetry");

                this.callback.invoke();

                break;
            default:
                Checks.checkParameter(callback, "$onClickClose");

                this.callback.invoke();

                break;
        }
    }
}
