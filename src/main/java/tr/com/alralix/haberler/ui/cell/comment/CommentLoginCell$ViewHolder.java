/*
 * Binds a row holding one login button whose click is passed to an ActionClickListener along with
 * the item.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

import actions.ActionClickListener;

import cells.CommentLoginItem;

public class CommentLoginCell$ViewHolder
  extends BaseViewHolder
{
  public static final int viewType = 0;
  @BindView(R.id.login)
  Button login;
  
  public CommentLoginCell$ViewHolder(View view)
  {
    super(view);
  }
  
  @Override
  public final void bind(Cell cell)
  {
    CommentLoginItem item = (CommentLoginItem)cell;
    // Action code 16 and the item go to the listener; the show-all row uses 17 with the same
    // listener class.
    login.setOnClickListener(new ActionClickListener(16, item));
  }
  
  @Override
  public final void unbind(Cell cell)
  {
  }
}
