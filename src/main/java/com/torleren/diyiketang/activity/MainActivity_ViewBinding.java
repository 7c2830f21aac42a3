/*
 * Fills MainActivity's radio group and four tab buttons from source when constructed, and sets
 * them back to null on unbind. No click listeners are set here, because tab changes reach the
 * activity through the radio group's own listener. unbind may run only once: a second call throws,
 * since target has already been set to null.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mainRadioGroup = finder.findRequiredViewAsType(source, R.id.main_radioGroup, "field 'mainRadioGroup'", RadioGroup.class);
    target.radioHome = finder.findRequiredViewAsType(source, R.id.radio_home, "field 'radioHome'", RadioButton.class);
    target.radioFaxian = finder.findRequiredViewAsType(source, R.id.radio_faxian, "field 'radioFaxian'", RadioButton.class);
    target.radioSchool = finder.findRequiredViewAsType(source, R.id.radio_school, "field 'radioSchool'", RadioButton.class);
    target.radioMy = finder.findRequiredViewAsType(source, R.id.radio_my, "field 'radioMy'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainRadioGroup = null;
    target.radioHome = null;
    target.radioFaxian = null;
    target.radioSchool = null;
    target.radioMy = null;

    this.target = null;
  }
}
