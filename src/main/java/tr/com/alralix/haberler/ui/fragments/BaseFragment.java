package tr.com.alralix.haberler.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;

/**
 * Fragment base: the app, the arguments (g) and the tablet flag, and the lifecycle hooks F
 * (resume), E (pause), z (view destroyed) and B (destroyed) that the fragments override.
 */
public class BaseFragment extends Fragment {
    public App app = App.getInstance();
    public Bundle g;
    public boolean isTablet;
    /** Set by the hooks when they ran. */
    public boolean k0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isTablet = context.getResources().getBoolean(R.bool.isTablet);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g = getArguments();
    }

    public final FragmentActivity M() {
        return requireActivity();
    }

    public final Resources p() {
        return getResources();
    }

    public final FragmentManager l() {
        return getChildFragmentManager();
    }

    @Override
    public void onResume() {
        super.onResume();
        F();
    }

    @Override
    public void onPause() {
        super.onPause();
        E();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        z();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        B();
    }

    public void F() {
    }

    public void E() {
    }

    public void z() {
    }

    public void B() {
    }
}
