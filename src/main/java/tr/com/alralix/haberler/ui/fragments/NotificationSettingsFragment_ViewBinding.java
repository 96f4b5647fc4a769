package tr.com.alralix.haberler.ui.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import tr.com.alralix.haberler.R;

/**
 * Binds the five channel switches by id; the notification settings layout must contain all of
 * them.
 */
public class NotificationSettingsFragment_ViewBinding implements Unbinder {
    public NotificationSettingsFragment_ViewBinding(NotificationSettingsFragment fragment, View view) {
        fragment.switchMain = (SwitchMaterial) p5.c_2.a(p5.c_2.b(view, R.id.switchMain, "field 'switchMain'"), R.id.switchMain, "field 'switchMain'", SwitchMaterial.class);
        fragment.switchEkonomi = (SwitchMaterial) p5.c_2.a(p5.c_2.b(view, R.id.switchEkonomi, "field 'switchEkonomi'"), R.id.switchEkonomi, "field 'switchEkonomi'", SwitchMaterial.class);
        fragment.switchSpor = (SwitchMaterial) p5.c_2.a(p5.c_2.b(view, R.id.switchSpor, "field 'switchSpor'"), R.id.switchSpor, "field 'switchSpor'", SwitchMaterial.class);
        fragment.switchPolitika = (SwitchMaterial) p5.c_2.a(p5.c_2.b(view, R.id.switchPolitika, "field 'switchPolitika'"), R.id.switchPolitika, "field 'switchPolitika'", SwitchMaterial.class);
        fragment.switchMagazin = (SwitchMaterial) p5.c_2.a(p5.c_2.b(view, R.id.switchMagazin, "field 'switchMagazin'"), R.id.switchMagazin, "field 'switchMagazin'", SwitchMaterial.class);
    }
}
