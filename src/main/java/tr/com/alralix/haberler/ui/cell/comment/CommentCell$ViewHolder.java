/*
 * Binds one top-level comment row. It fills in the name, text and avatar, then draws the like and
 * dislike counts. When App reports a reaction for this comment id, that count is shown one higher
 * and tinted; otherwise it is shown as is in the default color. Click listeners are set for the
 * two reactions and for send, reply and cancel. The item's flags decide whether the bottom line
 * and the reply box show, and whether the answer field is emptied.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;

import cells.CommentItem;
import cells.ReactionClickListener;

public class CommentCell$ViewHolder
  extends BaseViewHolder
{
  /**
   * Constant 0, the same value the other comment holders declare; bind never reads it.
   */
  public static final int viewType = 0;
  @BindView(R.id.answerText)
  EditText answerText;
  @BindView(R.id.bottomLine)
  View bottomLine;
  @BindView(R.id.cancel)
  TextView cancel;
  @BindView(R.id.comment)
  TextView comment;
  @BindView(R.id.dislike)
  TextView dislike;
  @BindView(R.id.image)
  ImageView image;
  @BindView(R.id.like)
  TextView like;
  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.replyButton)
  TextView replyButton;
  /**
   * Bound to the layout id reply; this is the box holding answerText, send and cancel, shown or
   * hidden by showReply.
   */
  @BindView(R.id.reply)
  ConstraintLayout replyView;
  @BindView(R.id.send)
  Button send;
  
  public CommentCell$ViewHolder(View view)
  {
    super(view);
  }
  
  @Override
  public final void bind(Cell cell)
  {
    // Throws ClassCastException if the cell is not a CommentItem.
    CommentItem item = (CommentItem)cell;
    Context context = name.getContext();
    App app = App.getInstance();
    name.setText(item.comment.name);
    comment.setText(item.comment.comment);
    // Truncated pixel radius, e.g. 12.75 px gives 12; the same avatar dimen is used in the
    // comment-entry row.
    int radius = (int)context.getResources().getDimension(R.dimen.comment_image_round_corners);
    Glide.with(context).load(item.comment.userImage).transform(new CenterCrop(), new RoundedCorners(radius)).dontAnimate().into(image);
    Drawable likeIcon = context.getResources().getDrawable(R.drawable.ic_like);
    // A reaction made on this device is not yet in the server count, so it is added here.
    if (app.hasReaction(1, item.comment.id))
    {
      // With a server count of 4 and a local like recorded, the text reads 5 and uses the like
      // color.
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
    // The tinted icon is set on the left of the text; setting it on each bind means a recycled row
    // never keeps the previous item's tint.
    like.setCompoundDrawablesWithIntrinsicBounds(likeIcon, null, null, null);
    Drawable dislikeIcon = context.getResources().getDrawable(R.drawable.ic_dislike);
    // hasReaction is queried with 1 for like and 0 for dislike, while the ReactionClickListener
    // calls below take 0 for like and 1 for dislike.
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
    like.setOnClickListener(new ReactionClickListener(item, 0));
    dislike.setOnClickListener(new ReactionClickListener(item, 1));
    // One listener class serves send, reply and cancel, told apart by the codes 0, 1 and 2.
    send.setOnClickListener(new CommentClickListener(this, item, 0));
    replyButton.setOnClickListener(new CommentClickListener(this, item, 1));
    cancel.setOnClickListener(new CommentClickListener(this, item, 2));
    // INVISIBLE keeps the line's space in the layout, so row height stays the same whether or not
    // the line shows.
    if (item.hideBottomLine) {
      bottomLine.setVisibility(View.INVISIBLE);
    } else {
      bottomLine.setVisibility(View.VISIBLE);
    }
    // GONE, unlike the bottom line's INVISIBLE, drops the reply box from layout so a collapsed row
    // takes no space for it.
    if (item.showReply) {
      replyView.setVisibility(View.VISIBLE);
    } else {
      replyView.setVisibility(View.GONE);
    }
    answerText.addTextChangedListener(new CommentAnswerWatcher(this, 1));
    // One-shot clear: the flag is reset right after emptying the field so later rebinds keep typed
    // text.
    if (item.clearAnswer)
    {
      answerText.setText("");
      item.clearAnswer = false;
    }
  }
  
  @Override
  public final void unbind(Cell cell)
  {
  }
}
