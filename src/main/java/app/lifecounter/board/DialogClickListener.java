/*
 * Runs the given callback on click; kind only decides which name the null check reports,
 * onClickRetry for 0 and onClickClose otherwise.
 */
package app.lifecounter.board;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public DialogClickListener(Function0 callback, int kind) {

        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0:
                // A null callback throws here instead of being skipped.
                Intrinsics.checkNotNullParameter(callback, "$onClickRetry");

                this.callback.invoke();

                break;
            default:
                Intrinsics.checkNotNullParameter(callback, "$onClickClose");

                this.callback.invoke();

                break;
        }
    }
}
