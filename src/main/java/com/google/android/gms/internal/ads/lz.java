package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.AdView;

/** Binding of activity_main: its root and the views that MainActivity looks up, in that order. */
public final class lz {
  public final FrameLayout a;
  public final AdView b;
  public final View c;
  public final FrameLayout d;
  public final Button e;
  public final TextView f;
  public final TextView g;
  public final FrameLayout h;
  public final Button i;
  public final SwitchCompat j;
  public final TextView k;
  public final TextView l;
  public final ImageView m;
  public final ImageView n;
  public final TextView o;
  public final TextView p;
  public final ImageButton q;
  public final ImageButton r;
  public final FrameLayout s;
  public final RelativeLayout t;
  public final RelativeLayout u;
  public final ImageButton v;

  public lz(FrameLayout rootLayout, AdView adView, View centerView, FrameLayout coinFlipBoardContainer,
      Button coinFlipButton, TextView damageTextA, TextView damageTextB, FrameLayout diceRollBoardContainer,
      Button diceRollButton, SwitchCompat gainSwitch, TextView lifeTextA, TextView lifeTextB,
      ImageView micIconA, ImageView micIconB, TextView playerTextA, TextView playerTextB,
      ImageButton resetButton, ImageButton settingButton, FrameLayout speechRecognizingContainer,
      RelativeLayout startSpeechAreaA, RelativeLayout startSpeechAreaB, ImageButton undoButton) {
    a = rootLayout;
    b = adView;
    c = centerView;
    d = coinFlipBoardContainer;
    e = coinFlipButton;
    f = damageTextA;
    g = damageTextB;
    h = diceRollBoardContainer;
    i = diceRollButton;
    j = gainSwitch;
    k = lifeTextA;
    l = lifeTextB;
    m = micIconA;
    n = micIconB;
    o = playerTextA;
    p = playerTextB;
    q = resetButton;
    r = settingButton;
    s = speechRecognizingContainer;
    t = startSpeechAreaA;
    u = startSpeechAreaB;
    v = undoButton;
  }
}
