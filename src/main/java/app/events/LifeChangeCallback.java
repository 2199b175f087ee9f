/*
 * Wraps several single-argument callbacks in one Kotlin function object whose behaviour is fixed
 * by mode at construction. Mode 1 applies a life change to a player panel, journals it and reports
 * it. Mode 2 starts speech recognition for a player or explains that it is unavailable. Every
 * other mode hands a Throwable to onComplete. That method either completes the pending future held
 * in a slot (mode 0) or asks a Syncer to sync args, so invoke in modes above 2 triggers a sync.
 */
package app.events;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.speech.SpeechRecognizer;

import app.lifecounter.board.PlayerPanel;
import app.sync.Syncer;

import com.tornetra.lifecounter.R;

import journal.Journal;

import deferred.Producer;

import model.ChangeType;
import model.LifeChange;
import model.LifeEntry;
import model.Player;

import display.ChangeListener;

import speech.SpeechHandler;

import futures.Pending;
import futures.Slot;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LifeChangeCallback extends Lambda implements Function1 {
    public final int mode;
    public final Object value;
    public final Object args;

    public LifeChangeCallback(Object value, int mode, Object args) {
        super(1);
        this.mode = mode;
        this.value = value;
        this.args = args;
    }
    @Override
    public final Object invoke(Object i) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                onComplete((Throwable) i);

                return unit;
            }
            case 1: {
                LifeChange it = (LifeChange) i;
                Intrinsics.checkNotNullParameter(it, "it");
                // The panel is looked up by the change's side; with no panel mapped the player is
                // left untouched, but the change is still journaled and reported below.
                PlayerPanel playerPanel = (PlayerPanel) ((Map) value).get(it.side);

                int point = it.points;
                ChangeType type = it.type;

                if (playerPanel != null) {
                    Player player = playerPanel.player;
                    // beforeLife is taken before the change so the display can be given both the
                    // old and the new life.
                    int beforeLife = player.life;

                    switch (type.ordinal()) {
                        case 0: {
                            ArrayList history = player.history;

                            // The history entry keeps the life as it was before the change,
                            // together with the points applied.
                            history.add(new LifeEntry(player.life, point));
                            int newLife = player.life + point;
                            // Life is floored at zero: life 3 with points -5 gives 0, not -2.
                            player.life = newLife < 0 ? 0 : newLife;

                            ChangeListener listener = (ChangeListener) player.listener;
                            if (listener != null) {
                                listener.onLifeChanged(player);

                            }
                            break;
                        }
                        // Ordinal 1 adds the points with no floor at zero; any other ordinal
                        // leaves life and history unchanged, though the popup and display below
                        // still run.
                        case 1: {
                            ArrayList history = player.history;

                            history.add(new LifeEntry(player.life, point));
                            int newLife = player.life + point;
                            player.life = newLife > Integer.MAX_VALUE ? Integer.MAX_VALUE : newLife;

                            ChangeListener listener = (ChangeListener) player.listener;
                            if (listener != null) {
                                listener.onLifeChanged(player);

                            }
                        }
                    }

                    playerPanel.damagePopup.showDamage(point);
                    playerPanel.lifeDisplay.updateLife(beforeLife, player.life);
                }

                Journal journal = (Journal) args;
                ((ArrayList) journal.changes).add(it);
                // The change is appended and the journal marked changed before onChanged is
                // invoked as the last step of this case.
                journal.changed = true;

                String player = it.side.id;
                String change_type = type.id;
                Bundle bundle = new Bundle();

                bundle.putString("player", player);
                bundle.putString("change_type", change_type);
                bundle.putInt("point", point);
                // lang is converted with toString, so it has to be non-null here.
                bundle.putString("lang", it.lang.toString());

                Analytics.firebaseAnalytics.a(bundle, "change_life");

                ((Function0) journal.onChanged).invoke();

                return unit;
            }
            case 2: {
                Player it = (Player) i;
                Intrinsics.checkNotNullParameter(it, "player");

                SpeechHandler input = (SpeechHandler) value;

                Context context = input.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");

                // When recognition is unavailable nothing starts listening; an event with an empty
                // bundle is reported and a dialog with only a close button is shown on the panel's
                // activity.
                if (SpeechRecognizer.isRecognitionAvailable(context)) {
                    input.start(it.side);

                    String name = it.side.id;
                    Intrinsics.checkNotNullParameter(name, "player");

                    Bundle bundle = new Bundle();
                    bundle.putString("player", name);

                    Analytics.firebaseAnalytics.a(bundle, "listen_start");
                } else {
                    Bundle bundle = new Bundle();

                    Analytics.firebaseAnalytics.a(bundle, "listen_not_available");

                    PlayerPanel playerPanel = (PlayerPanel) args;
                    Context panelContext = playerPanel.activity;
                    new AlertDialog.Builder(panelContext)
                            .setMessage(panelContext.getString(R.string.recognition_not_available_error_message))
                            .setPositiveButton(panelContext.getString(R.string.common_dialog_close), null).show();
                }

                return unit;
            }
            default: {
                onComplete((Throwable) i);

                return unit;
            }
        }
    }

    public final void onComplete(Throwable throwable) {
        switch (this.mode) {
            case 0: {
                // A null throwable means success and the result comes from the Producer in args; a
                // CancellationException cancels the future; any other throwable becomes the
                // future's exception.
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        Slot slot = (Slot) value;
                        slot.done = true;

                        Pending pending = slot.pending;
                        if (pending != null && pending.future.cancel(true)) {
                            // The slot's fields are cleared only when the future accepted this
                            // completion, that is when cancel, setException or set returned true.
                            slot.tag = null;
                            slot.pending = null;
                            slot.cancellation = null;
                        }
                    } else {
                        Slot slot = (Slot) value;
                        slot.done = true;
                        Pending pending = slot.pending;

                        if (pending != null && pending.future.setException(throwable)) {
                            slot.tag = null;
                            slot.pending = null;
                            slot.cancellation = null;
                        }
                    }
                } else {
                    Slot slot = (Slot) value;
                    // produce runs before done is set, so if it throws the slot stays not done and
                    // the future is left as it was.
                    Object t = ((Producer) args).produce();
                    slot.done = true;

                    Pending pending = slot.pending;
                    if (pending != null && pending.future.set(t)) {
                        slot.tag = null;
                        slot.pending = null;
                        slot.cancellation = null;
                    }
                }
                break;
            }
            // Modes other than 0 ignore the throwable and call sync on the Syncer held in value,
            // passing args.
            default: {
                ((Syncer) value).sync(args);
                break;
            }
        }
    }
}
