/*
 * Sets click listeners on the four image views of a settings footer on every bind. The logo gets
 * ItemClickListener with code 1, and the other three get IntentClickListener with codes 0, 1 and
 * 2. onUnbind only casts the cell, so the listeners stay in place until the next bind replaces
 * them.
 */
package tr.com.alralix.haberler.ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

import items.SettingFooter;
import items.IntentClickListener;

public class SettingFooterItem$ViewHolder extends BaseViewHolder {

    public SettingFooterItem$ViewHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.logo) ImageView logo;
    @BindView(R.id.twitter) ImageView twitter;
    @BindView(R.id.dribble) ImageView dribble;
    @BindView(R.id.brokoli) ImageView brokoli;

    public static final int DEFAULT_VALUE = 0;

    @Override public final void onBind(Cell cell) {
        SettingFooter footer = (SettingFooter) cell;

        Context context = logo.getContext();

        logo.setOnClickListener(new ItemClickListener(this, footer, context, 1));

        // Each image gets a distinct code, so swapping these numbers changes which image starts
        // which intent.
        brokoli.setOnClickListener(new IntentClickListener(context, 0));
        twitter.setOnClickListener(new IntentClickListener(context, 1));
        dribble.setOnClickListener(new IntentClickListener(context, 2));
    }

    @Override public final void onUnbind(Cell cell) {
        SettingFooter footer = (SettingFooter) cell;
    }
}
