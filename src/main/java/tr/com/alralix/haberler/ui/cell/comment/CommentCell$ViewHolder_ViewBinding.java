package tr.com.alralix.haberler.ui.cell.comment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.ViewFinder;

import tr.com.alralix.haberler.R;

/**
 * Binds all eleven comment-row views by id; any missing id or wrong view type throws when the
 * holder is created.
 */
public class CommentCell$ViewHolder_ViewBinding
  implements Unbinder
{
  public CommentCell$ViewHolder_ViewBinding(CommentCell$ViewHolder holder, View view)
  {
    holder.replyView = ((ConstraintLayout)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.reply, "field 'replyView'"), R.id.reply, "field 'replyView'", ConstraintLayout.class));
    holder.image = ((ImageView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class));
    holder.name = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class));
    holder.comment = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.comment, "field 'comment'"), R.id.comment, "field 'comment'", TextView.class));
    holder.like = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.like, "field 'like'"), R.id.like, "field 'like'", TextView.class));
    holder.dislike = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.dislike, "field 'dislike'"), R.id.dislike, "field 'dislike'", TextView.class));
    holder.replyButton = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.replyButton, "field 'replyButton'"), R.id.replyButton, "field 'replyButton'", TextView.class));
    holder.send = ((Button)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.send, "field 'send'"), R.id.send, "field 'send'", Button.class));
    holder.cancel = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", TextView.class));
    holder.answerText = ((EditText)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.answerText, "field 'answerText'"), R.id.answerText, "field 'answerText'", EditText.class));
    // The bottom line is kept as a plain View, so no type cast is needed.
    holder.bottomLine = ViewFinder.findRequiredView(view, R.id.bottomLine, "field 'bottomLine'");
  }
  
  @Override
  public void unbind()
  {
  }
}
