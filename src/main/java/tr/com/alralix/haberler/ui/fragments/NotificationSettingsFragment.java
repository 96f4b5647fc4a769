/*
 * Shows one switch per push category, filled from a semicolon-separated "push_categories"
 * preference when the view is created. onPause writes the switches back to that preference in a
 * fixed order and then starts the push setup chosen by the stored "platform" value, so each time
 * the screen is left the registration runs again with the current choices. The back arrow hands
 * control to the activity's back handling.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.List;

import prefs.PreferenceHelper;
import push.AppCenterTagManager;
import pushtoken.TokenCompleteListener;
import tr.com.alralix.haberler.R;

public class NotificationSettingsFragment extends BaseFragment {
    @BindView(R.id.switchMain)
    SwitchMaterial switchMain;
    @BindView(R.id.switchEkonomi)
    SwitchMaterial switchEkonomi;
    @BindView(R.id.switchSpor)
    SwitchMaterial switchSpor;
    @BindView(R.id.switchPolitika)
    SwitchMaterial switchPolitika;
    @BindView(R.id.switchMagazin)
    SwitchMaterial switchMagazin;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.notification_settings_fragment, container, false);
        ButterKnife.bind(this, view);

        ImageView back = view.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        // The preference holds names such as "onemli;spor". An empty string splits into a single
        // empty entry, so every switch stays off.
        String notificationChannels = PreferenceHelper.getString(requireActivity(), "push_categories");
        List<String> channels = Arrays.asList(notificationChannels.split(";"));
        if (channels.contains("onemli")) switchMain.setChecked(true);
        if (channels.contains("ekonomi")) switchEkonomi.setChecked(true);
        if (channels.contains("spor")) switchSpor.setChecked(true);
        if (channels.contains("politika")) switchPolitika.setChecked(true);
        if (channels.contains("magazin")) switchMagazin.setChecked(true);


        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Builds the string with a leading separator and then strips it: with the main and spor
        // switches on, ";onemli;spor" becomes "onemli;spor". With no switch on, the string stays
        // empty.
        String channels = "";
        if (switchMain.isChecked()) {
            channels = channels + ";onemli";
        }
        if (switchEkonomi.isChecked()) {
            channels = channels + ";ekonomi";
        }
        if (switchPolitika.isChecked()) {
            channels = channels + ";politika";
        }
        if (switchSpor.isChecked()) {
            channels = channels + ";spor";
        }
        if (switchMagazin.isChecked()) {
            channels = channels + ";magazin";
        }
        if (!channels.isEmpty()) channels = channels.substring(1);


        // The preference is saved before the push setup below runs.
        PreferenceHelper.putString(requireActivity(), "push_categories", channels);


        SharedPreferences prefs = requireActivity().getSharedPreferences("Haberler.com", Context.MODE_PRIVATE);
        // The platform value picks the push setup: 1 uses the Firebase token path, 2 uses
        // AppCenterTagManager, and any other value, including the default 0, starts nothing.
        int platform = prefs.getInt("platform", 0);

        if (platform == 1) {
            FragmentActivity activity = requireActivity();
            // fetch the push token and hand the result to the listener
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenCompleteListener(3, activity));
        } else if (platform == 2) {
            FragmentActivity activity = requireActivity();
            AppCenterTagManager appCenterTagManager = new AppCenterTagManager(activity);
            appCenterTagManager.start();
        }
    }
}
