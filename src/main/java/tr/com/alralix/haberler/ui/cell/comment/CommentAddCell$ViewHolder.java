/*
 * Binds a comment-entry row. It shows the item's user name and a rounded user image, sets a
 * listener on the send button and a text watcher on the answer field, and empties that field once
 * when the item asks for it. submitComment is a static step that reads the trimmed answer and,
 * when it is long enough, hands it to the NewsFragment held by the item's target. It first calls
 * prepareComment on that fragment's presenter and then postComment.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.GlideOptions;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.fragments.CommentAddTarget;
import tr.com.alralix.haberler.ui.fragments.NewsFragment;

import cells.SendClickListener;

import cells.CommentAddItem;

public class CommentAddCell$ViewHolder
  extends BaseViewHolder
{
  @BindView(R.id.answerText)
  EditText answerText;
  @BindView(R.id.image)
  ImageView image;
  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.send)
  Button send;
  
  public CommentAddCell$ViewHolder(View view)
  {
    super(view);
  }
  
  // Comments shorter than three characters are ignored.
  public static void submitComment(CommentAddCell$ViewHolder holder, CommentAddItem item)
  {
    // Trimming comes before the length check, so surrounding spaces never count: "  ab  " becomes
    // "ab", length 2, and is dropped.
    String text = holder.answerText.getText().toString().trim();
    if (text.length() >= 3)
    {
      CommentAddTarget target = item.target;
      int type = target.type;
      NewsFragment fragment = target.fragment;
      // The default branch and case 0 run the same two calls, so every type value takes this path:
      // prepareComment on the presenter, then postComment with 0 and the text.
      switch (type)
      {
      default: 
        fragment.getPresenter().prepareComment();
        fragment.postComment(0, text);
        break;
      case 0: 
        fragment.getPresenter().prepareComment();
        fragment.postComment(0, text);
      }
    }
  }
  
  @Override
  public final void bind(Cell cell)
  {
    // The cast throws ClassCastException if the adapter binds any cell other than a CommentAddItem
    // to this holder.
    CommentAddItem item = (CommentAddItem)cell;
    Context context = name.getContext();
    name.setText(item.userName);
    // getDimension returns pixels as a float and the cast truncates it, e.g. 10.5 px becomes 10.
    int radius = (int)context.getResources().getDimension(R.dimen.comment_image_round_corners);
    // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped square
    // rather than on the source image.
    Glide.with(context).load(item.userImage).transition(GlideOptions.defaultTransition()).transform(new CenterCrop(), new RoundedCorners(radius)).dontAnimate().into(image);
    // setOnClickListener replaces any earlier listener, so a recycled holder's button refers to
    // the newly bound item.
    send.setOnClickListener(new SendClickListener(this, item, 1));
    answerText.addTextChangedListener(new CommentAnswerWatcher(this, 0));
    // clearAnswer is a one-shot flag: the field is emptied on one bind and the flag reset, so
    // later rebinds keep whatever the user has typed.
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
