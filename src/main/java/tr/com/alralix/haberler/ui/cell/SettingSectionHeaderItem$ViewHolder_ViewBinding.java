package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import p5.c_2;

import tr.com.alralix.haberler.R;

public class SettingSectionHeaderItem$ViewHolder_ViewBinding implements Unbinder {
    public SettingSectionHeaderItem$ViewHolder_ViewBinding(SettingSectionHeaderItem$ViewHolder target, View source) {
        // Binds the single title view by id with a type check.
        target.title = (TextView) c_2.a(c_2.b(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    }

}
