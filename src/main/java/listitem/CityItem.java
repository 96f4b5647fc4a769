package listitem;

import android.view.View;

import com.talrinex.network.model.City;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.CityItem$ViewHolder;

/**
 * A row of the city list; recent rows (and their header) get their own background.
 */
public class CityItem extends Cell {
    public City city;
    /**
     * This marks rows of the recent section so they get the recent background.
     */
    public boolean recent;

    @Override
    public int layout() {
        return R.layout.city_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new CityItem$ViewHolder(view);
    }
}
