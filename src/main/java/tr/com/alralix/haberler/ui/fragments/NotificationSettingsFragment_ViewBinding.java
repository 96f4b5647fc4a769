/*
 * Assigns the five category switches of NotificationSettingsFragment from the inflated layout by
 * resource id, and fails if a view is missing or is not a SwitchMaterial. ButterKnife.bind in
 * onCreateView builds this class before the fragment reads the stored channels into the switches.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import tr.com.alralix.haberler.R;
import butterknife.internal.Utils;

public class NotificationSettingsFragment_ViewBinding implements Unbinder {
    public NotificationSettingsFragment_ViewBinding(NotificationSettingsFragment fragment, View view) {
        fragment.switchMain = (SwitchMaterial) Utils.castView(Utils.findRequiredView(view, R.id.switchMain, "field 'switchMain'"), R.id.switchMain, "field 'switchMain'", SwitchMaterial.class);
        fragment.switchEkonomi = (SwitchMaterial) Utils.castView(Utils.findRequiredView(view, R.id.switchEkonomi, "field 'switchEkonomi'"), R.id.switchEkonomi, "field 'switchEkonomi'", SwitchMaterial.class);
        fragment.switchSpor = (SwitchMaterial) Utils.castView(Utils.findRequiredView(view, R.id.switchSpor, "field 'switchSpor'"), R.id.switchSpor, "field 'switchSpor'", SwitchMaterial.class);
        fragment.switchPolitika = (SwitchMaterial) Utils.castView(Utils.findRequiredView(view, R.id.switchPolitika, "field 'switchPolitika'"), R.id.switchPolitika, "field 'switchPolitika'", SwitchMaterial.class);
        fragment.switchMagazin = (SwitchMaterial) Utils.castView(Utils.findRequiredView(view, R.id.switchMagazin, "field 'switchMagazin'"), R.id.switchMagazin, "field 'switchMagazin'", SwitchMaterial.class);
    }

  /**
   * Has no body, so the switch fields stay assigned after unbind.
   */
  @Override
  public void unbind() {
  }
}
