/*
 * Assigns the login Button from the inflated view; it throws if the id is missing or the view is
 * not a Button.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class CommentLoginCell$ViewHolder_ViewBinding
  implements Unbinder
{
  public CommentLoginCell$ViewHolder_ViewBinding(CommentLoginCell$ViewHolder holder, View view)
  {
    holder.login = Utils.castView(Utils.findRequiredView(view, R.id.login, "field 'login'"), R.id.login, "field 'login'", Button.class);
  }
  
  @Override
  public void unbind()
  {
  }
}
