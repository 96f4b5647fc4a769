/*
 * Binds a row with one show-all button, whose click goes to an ActionClickListener with the item.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

import actions.ActionClickListener;

import cells.CommentShowAllItem;

public class CommentShowAll$ViewHolder
  extends BaseViewHolder
{
  public static final int viewType = 0;
  @BindView(R.id.showall)
  Button showall;
  
  public CommentShowAll$ViewHolder(View view)
  {
    super(view);
  }
  
  @Override
  public final void bind(Cell cell)
  {
    CommentShowAllItem item = (CommentShowAllItem)cell;
    // Passes action code 17 and the item; the login row uses 16 with the same listener class.
    showall.setOnClickListener(new ActionClickListener(17, item));
  }
  
  @Override
  public final void unbind(Cell cell)
  {
  }
}
