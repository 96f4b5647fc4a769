/*
 * Assigns the reply row's five views from the inflated view. It throws if any id is missing or a
 * cast view has the wrong class.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class CommentReplyCell$ViewHolder_ViewBinding
  implements Unbinder
{
  public CommentReplyCell$ViewHolder_ViewBinding(CommentReplyCell$ViewHolder holder, View view)
  {
    holder.name = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    holder.comment = Utils.castView(Utils.findRequiredView(view, R.id.comment, "field 'comment'"), R.id.comment, "field 'comment'", TextView.class);
    holder.like = Utils.castView(Utils.findRequiredView(view, R.id.like, "field 'like'"), R.id.like, "field 'like'", TextView.class);
    holder.dislike = Utils.castView(Utils.findRequiredView(view, R.id.dislike, "field 'dislike'"), R.id.dislike, "field 'dislike'", TextView.class);
    // No castView because the field is a plain View, so any view with the bottomLine id satisfies
    // it.
    holder.bottomLine = Utils.findRequiredView(view, R.id.bottomLine, "field 'bottomLine'");
  }
  
  @Override
  public void unbind()
  {
  }
}
