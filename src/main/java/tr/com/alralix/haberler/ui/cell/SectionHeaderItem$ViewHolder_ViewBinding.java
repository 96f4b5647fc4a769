package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import p5.c_2;

import tr.com.alralix.haberler.R;

/**
 * Binds the title view by id and checks its type when the holder is created.
 */
public class SectionHeaderItem$ViewHolder_ViewBinding implements Unbinder {
    public SectionHeaderItem$ViewHolder_ViewBinding(SectionHeaderItem$ViewHolder target, View source) {
        target.title = (TextView) c_2.a(c_2.b(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    }

}
