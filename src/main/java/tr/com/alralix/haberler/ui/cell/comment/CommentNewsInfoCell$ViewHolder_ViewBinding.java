/*
 * Assigns the news title and image views from the inflated view, each lookup throwing on a missing
 * id or a wrong view class.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class CommentNewsInfoCell$ViewHolder_ViewBinding
  implements Unbinder
{
  public CommentNewsInfoCell$ViewHolder_ViewBinding(CommentNewsInfoCell$ViewHolder holder, View view)
  {
    // The explicit casts match what castView already returns for the given class.
    holder.title = ((TextView)Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class));
    holder.image = ((ImageView)Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class));
  }
  
  @Override
  public void unbind()
  {
  }
}
