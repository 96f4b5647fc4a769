/*
 * Binds one reply row under a comment: name and text, then the like and dislike counts. When App
 * reports a reaction for this reply's id, that count is shown one higher and tinted; otherwise it
 * is shown as is in the default color. Reaction clicks go to ReplyReactionClickListener, and
 * showBottomLine decides whether the separator is visible. Unlike the top-level comment row, there
 * is no avatar and no reply box.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;

import cells.CommentReplyItem;
import cells.ReplyReactionClickListener;

public class CommentReplyCell$ViewHolder
  extends BaseViewHolder
{
  /**
   * Constant 0, matching the other comment holders; bind never reads it.
   */
  public static final int viewType = 0;
  @BindView(R.id.bottomLine)
  View bottomLine;
  @BindView(R.id.comment)
  TextView comment;
  @BindView(R.id.dislike)
  TextView dislike;
  @BindView(R.id.like)
  TextView like;
  @BindView(R.id.name)
  TextView name;
  
  public CommentReplyCell$ViewHolder(View view)
  {
    super(view);
  }
  
  @Override
  public final void bind(Cell cell)
  {
    CommentReplyItem item = (CommentReplyItem)cell;
    name.setText(item.comment.name);
    comment.setText(item.comment.comment);
    App app = App.getInstance();
    Context context = name.getContext();
    Drawable likeIcon = context.getResources().getDrawable(R.drawable.ic_like);
    // A reaction made on this device is not yet in the server count, so it is added here.
    if (app.hasReaction(1, item.comment.id))
    {
      // A dislike count of 2 with a local dislike would read 3; here a like count of 7 with a
      // local like reads 8.
      like.setText(String.valueOf(item.comment.like + 1));
      like.setTextColor(context.getResources().getColor(R.color.comment_reaction_like));
      likeIcon.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.comment_reaction_like), PorterDuff.Mode.SRC_IN));
    }
    else
    {
      like.setText(String.valueOf(item.comment.like));
      like.setTextColor(context.getResources().getColor(R.color.comment_reaction_default));
      likeIcon.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.comment_reaction_default), PorterDuff.Mode.SRC_IN));
    }
    like.setCompoundDrawablesWithIntrinsicBounds(likeIcon, null, null, null);
    Drawable dislikeIcon = context.getResources().getDrawable(R.drawable.ic_dislike);
    // Queried with 0 for dislike, while the listener below takes 1 for the same button.
    if (app.hasReaction(0, item.comment.id))
    {
      dislike.setText(String.valueOf(item.comment.dislike + 1));
      dislike.setTextColor(context.getResources().getColor(R.color.comment_reaction_dislike));
      dislikeIcon.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.comment_reaction_dislike), PorterDuff.Mode.SRC_IN));
    }
    else
    {
      dislike.setText(String.valueOf(item.comment.dislike));
      dislike.setTextColor(context.getResources().getColor(R.color.comment_reaction_default));
      dislikeIcon.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.comment_reaction_default), PorterDuff.Mode.SRC_IN));
    }
    dislike.setCompoundDrawablesWithIntrinsicBounds(dislikeIcon, null, null, null);
    // The listeners are replaced on each bind, so a recycled row reacts for its current item only.
    like.setOnClickListener(new ReplyReactionClickListener(item, 0));
    dislike.setOnClickListener(new ReplyReactionClickListener(item, 1));
    // The early return skips the INVISIBLE call below; INVISIBLE keeps the line's space so all
    // rows stay the same height.
    if (item.showBottomLine)
    {
      bottomLine.setVisibility(View.VISIBLE);
      return;
    }
    bottomLine.setVisibility(View.INVISIBLE);
  }
  
  @Override
  public final void unbind(Cell cell)
  {
  }
}
