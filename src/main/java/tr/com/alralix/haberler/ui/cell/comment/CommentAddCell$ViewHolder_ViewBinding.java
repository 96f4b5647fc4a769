/*
 * Looks up the four views of the comment-entry row by id and assigns them to the holder's fields.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class CommentAddCell$ViewHolder_ViewBinding
  implements Unbinder
{
  public CommentAddCell$ViewHolder_ViewBinding(CommentAddCell$ViewHolder holder, View view)
  {
    // Each lookup throws if its id is missing or its view has another class, so a layout mismatch
    // fails at binding time rather than later with a null field.
    holder.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    holder.name = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    holder.answerText = Utils.castView(Utils.findRequiredView(view, R.id.answerText, "field 'answerText'"), R.id.answerText, "field 'answerText'", EditText.class);
    holder.send = Utils.castView(Utils.findRequiredView(view, R.id.send, "field 'send'"), R.id.send, "field 'send'", Button.class);
  }
  
  @Override
  public void unbind()
  {
  }
}
