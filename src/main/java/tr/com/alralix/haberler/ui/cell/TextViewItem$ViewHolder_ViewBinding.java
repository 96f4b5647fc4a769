package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import p5.c_2;

import tr.com.alralix.haberler.R;

public class TextViewItem$ViewHolder_ViewBinding implements Unbinder {
    public TextViewItem$ViewHolder_ViewBinding(TextViewItem$ViewHolder target, View source) {
        // The separator is bound as a plain View; the other views are type-checked.
        target.container = (LinearLayout) c_2.a(c_2.b(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
        target.index = (TextView) c_2.a(c_2.b(source, R.id.index, "field 'index'"), R.id.index, "field 'index'", TextView.class);
        target.title = (TextView) c_2.a(c_2.b(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.seperator = c_2.b(source, R.id.seperator, "field 'seperator'");
    }

}
