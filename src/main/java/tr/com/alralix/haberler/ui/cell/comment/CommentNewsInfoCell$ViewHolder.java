/*
 * Binds the news summary at the top of the comment screen: the item's title text and its image,
 * center-cropped with rounded corners and shown with the shared default transition. unbind only
 * casts the cell.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.content.Context;
import android.view.View;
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

import cells.CommentNewsInfoItem;

public class CommentNewsInfoCell$ViewHolder
  extends BaseViewHolder
{
  @BindView(R.id.image)
  ImageView image;
  @BindView(R.id.title)
  TextView title;
  
  public CommentNewsInfoCell$ViewHolder(View view)
  {
    super(view);
  }
  
  @Override
  public final void bind(Cell cell)
  {
    CommentNewsInfoItem item = (CommentNewsInfoItem)cell;
    Context context = title.getContext();
    title.setText(item.title);
    // Uses image_round_corners rather than the comment avatar dimen, so the news image and the
    // avatars can have different radii.
    int radius = (int)context.getResources().getDimension(R.dimen.image_round_corners);
    // transition and dontAnimate are both applied; the image view is always reloaded on bind, so a
    // recycled holder gets the new item's image.
    Glide.with(context).load(item.imageUrl).transition(GlideOptions.defaultTransition()).transform(new CenterCrop(), new RoundedCorners(radius)).dontAnimate().into(image);
  }
  
  @Override
  public final void unbind(Cell cell)
  {
    CommentNewsInfoItem item = (CommentNewsInfoItem)cell;
  }
}
