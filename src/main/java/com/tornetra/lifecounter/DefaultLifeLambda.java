/*
 * Applies a newly chosen default life from the settings screen. It puts the value into the
 * fragment's default-life preference text and its defaultLife field, logs a "change_default_life"
 * analytics event carrying the value under "point", then saves it through DefaultLifeRepository.
 * Analytics.firebaseAnalytics must already be set, which MainActivity.onCreate does; if it is
 * still null, invoke throws before the event is logged or anything is saved.
 */
package com.tornetra.lifecounter;

import android.os.Bundle;

import androidx.preference.EditTextPreference;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.Analytics;

import kotlin.Unit;

import storage.DefaultLifeData;
import storage.DefaultLifeRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultLifeLambda extends Lambda implements Function0 {

  public final SettingsActivity.SettingsFragment fragment;
  public final int life;

  @Override
  public final Object invoke() {
    SettingsActivity.SettingsFragment fragment = this.fragment;
    EditTextPreference preference = fragment.defaultLifePreference;
    int lifeInt = this.life;
    if (preference != null) {
      preference.y(String.valueOf(lifeInt));
    }
    fragment.defaultLife = lifeInt;
    Bundle bundle = new Bundle();
    bundle.putInt("point", lifeInt);
    FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
    if (firebaseAnalytics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
      throw null;
    } else {
      firebaseAnalytics.a(bundle, "change_default_life");
      // Both entries get the same value, and MainActivity reads lives as each player's current
      // life, so saving a new default also resets both players' stored life to it.
      DefaultLifeData data = new DefaultLifeData(new Integer[]{Integer.valueOf(lifeInt), Integer.valueOf(lifeInt)});
      new DefaultLifeRepository(fragment.K()).save(data);
      return Unit.INSTANCE;
    }
  }

  public DefaultLifeLambda(SettingsActivity.SettingsFragment fragment, int life) {
    super(0);
    this.fragment = fragment;
    this.life = life;
  }
}
