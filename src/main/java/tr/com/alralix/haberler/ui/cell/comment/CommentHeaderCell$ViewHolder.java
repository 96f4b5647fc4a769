/*
 * Binds the comment-list header, showing the item's count in the title.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

import cells.CommentHeaderItem;

public class CommentHeaderCell$ViewHolder
  extends BaseViewHolder
{
  @BindView(R.id.total)
  TextView total;
  
  public CommentHeaderCell$ViewHolder(View view)
  {
    super(view);
  }
  
  @Override
  public final void bind(Cell cell)
  {
    CommentHeaderItem item = (CommentHeaderItem)cell;
    // A count of 12 gives "Yorumlar (12)"; the value is concatenated as is, so 0 or a negative
    // count is shown unchanged.
    total.setText("Yorumlar (" + item.count + ")");
  }
  
  @Override
  public final void unbind(Cell cell)
  {
  }
}
