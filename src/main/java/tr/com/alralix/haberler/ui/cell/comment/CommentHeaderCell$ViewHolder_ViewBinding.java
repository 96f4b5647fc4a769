/*
 * Assigns the header's total TextView from the inflated view; it throws if the id is missing or
 * the view is not a TextView.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class CommentHeaderCell$ViewHolder_ViewBinding
  implements Unbinder
{
  public CommentHeaderCell$ViewHolder_ViewBinding(CommentHeaderCell$ViewHolder holder, View view)
  {
    holder.total = Utils.castView(Utils.findRequiredView(view, R.id.total, "field 'total'"), R.id.total, "field 'total'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
  }
}
