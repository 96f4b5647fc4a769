/*
 * Assigns the show-all Button from the inflated view; it throws if the id is missing or the view
 * is not a Button.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class CommentShowAll$ViewHolder_ViewBinding
  implements Unbinder
{
  public CommentShowAll$ViewHolder_ViewBinding(CommentShowAll$ViewHolder holder, View view)
  {
    holder.showall = Utils.castView(Utils.findRequiredView(view, R.id.showall, "field 'showall'"), R.id.showall, "field 'showall'", Button.class);
  }
  
  @Override
  public void unbind()
  {
  }
}
