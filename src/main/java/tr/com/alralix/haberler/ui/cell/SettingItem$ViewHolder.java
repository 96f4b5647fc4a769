/*
 * Fills a settings row from its Setting model: the title and value text, two icons found by
 * drawable name, and a divider line that is shown or hidden.
 */
package tr.com.alralix.haberler.ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

import items.Setting;

public class SettingItem$ViewHolder extends BaseViewHolder {
    public SettingItem$ViewHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.title) TextView title;
    @BindView(R.id.value) TextView value;
    @BindView(R.id.left_icon) ImageView iconLeft;
    @BindView(R.id.right_icon) ImageView iconRight;
    @BindView(R.id.line) View line;

    @Override public final void onBind(Cell cell) {
        Setting model = (Setting) cell;

        Context context = title.getContext();

        title.setText(model.menu.title);

        // getIdentifier resolves a drawable by name at run time and returns 0 when the package has
        // no drawable with that name.
        iconLeft.setImageResource(context.getResources().getIdentifier(model.menu.icon_left, "drawable", context.getPackageName()));
        iconRight.setImageResource(context.getResources().getIdentifier(model.menu.icon_right, "drawable", context.getPackageName()));

        // Both branches set visibility because holders are recycled. A line hidden for one row
        // would otherwise stay hidden for the next.
        if (model.hideLine) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        value.setText(model.menu.value);
    }

    /**
     * Only the title is cleared here. The value, icons and line are overwritten on the next bind.
     */
    @Override public final void onUnbind(Cell cell) {
        title.setText(null);
    }
}
