package handlers;

import android.view.View;

import adapters.ItemAdapter;
import items.Setting;
import mf.Cell;
import tr.com.alralix.haberler.ui.fragments.SettingsFragment;

/**
 * Row taps of several lists, told apart by their code: 11 the saved news, 12 the settings.
 */
public class ClickHandler implements ItemAdapter.ClickListener {
    public final int code;
    public final Object owner;

    public ClickHandler(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public boolean onClick(View view, ItemAdapter source, Cell item, int position) {
        switch (code) {
            case 12:
                if (item instanceof Setting) ((SettingsFragment) owner).open((Setting) item, position);
                return true;
        }
        return false;
    }
}
