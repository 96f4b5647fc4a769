/*
 * Looks up the eleven views of a comment row and assigns them to the holder. Each lookup throws if
 * its id is missing from the layout or, for the cast ones, if the view has the wrong class. unbind
 * releases nothing and leaves the fields set.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class CommentCell$ViewHolder_ViewBinding
  implements Unbinder
{
  public CommentCell$ViewHolder_ViewBinding(CommentCell$ViewHolder holder, View view)
  {
    // The field is replyView but the layout id is reply; renaming either side means changing this
    // line too.
    holder.replyView = Utils.castView(Utils.findRequiredView(view, R.id.reply, "field 'replyView'"), R.id.reply, "field 'replyView'", ConstraintLayout.class);
    holder.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    holder.name = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    holder.comment = Utils.castView(Utils.findRequiredView(view, R.id.comment, "field 'comment'"), R.id.comment, "field 'comment'", TextView.class);
    holder.like = Utils.castView(Utils.findRequiredView(view, R.id.like, "field 'like'"), R.id.like, "field 'like'", TextView.class);
    holder.dislike = Utils.castView(Utils.findRequiredView(view, R.id.dislike, "field 'dislike'"), R.id.dislike, "field 'dislike'", TextView.class);
    holder.replyButton = Utils.castView(Utils.findRequiredView(view, R.id.replyButton, "field 'replyButton'"), R.id.replyButton, "field 'replyButton'", TextView.class);
    holder.send = Utils.castView(Utils.findRequiredView(view, R.id.send, "field 'send'"), R.id.send, "field 'send'", Button.class);
    holder.cancel = Utils.castView(Utils.findRequiredView(view, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", TextView.class);
    holder.answerText = Utils.castView(Utils.findRequiredView(view, R.id.answerText, "field 'answerText'"), R.id.answerText, "field 'answerText'", EditText.class);
    // No castView here because the field is a plain View, so any view type with this id is
    // accepted.
    holder.bottomLine = Utils.findRequiredView(view, R.id.bottomLine, "field 'bottomLine'");
  }
  
  @Override
  public void unbind()
  {
  }
}
