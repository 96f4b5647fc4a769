package items;

import android.view.View;

import com.talrinex.network.model.Settings;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.SettingItem$ViewHolder;

/**
 * A settings row: its setting, and whether it is the last of its section (no line under it).
 */
public class Setting extends Cell {
    /**
     * SettingsFragment.open receives the whole row, with this setting in it, on a tap.
     */
    public Settings.Setting menu;
    /**
     * Set this true on the last row of a section.
     */
    public boolean hideLine;

    @Override
    public int layout() {
        return R.layout.settings_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new SettingItem$ViewHolder(view);
    }
}
