package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import p5.c_2;

import tr.com.alralix.haberler.R;

public class UpdateItem$ViewHolder_ViewBinding implements Unbinder {
    public UpdateItem$ViewHolder_ViewBinding(UpdateItem$ViewHolder target, View source) {
        // Both text views are required and type-checked when the holder is created.
        target.title = (TextView) c_2.a(c_2.b(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.subtitle = (TextView) c_2.a(c_2.b(source, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'", TextView.class);
    }

}
