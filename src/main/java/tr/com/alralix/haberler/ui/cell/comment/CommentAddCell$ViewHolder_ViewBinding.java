package tr.com.alralix.haberler.ui.cell.comment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import tr.com.alralix.haberler.R;

/**
 * Finds the four views of the add-comment cell by id; a missing or mistyped view throws at
 * construction.
 */
public class CommentAddCell$ViewHolder_ViewBinding
  implements Unbinder
{
  public CommentAddCell$ViewHolder_ViewBinding(CommentAddCell$ViewHolder holder, View view)
  {
    holder.image = ((ImageView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class));
    holder.name = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class));
    holder.answerText = ((EditText)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.answerText, "field 'answerText'"), R.id.answerText, "field 'answerText'", EditText.class));
    holder.send = ((Button)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.send, "field 'send'"), R.id.send, "field 'send'", Button.class));
  }
  
  @Override
  public void unbind()
  {
  }
}
