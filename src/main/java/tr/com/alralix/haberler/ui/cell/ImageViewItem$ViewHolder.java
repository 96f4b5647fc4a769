/*
 * Shows one article image with an optional caption. The image is sized by the cell's aspect ratio,
 * with side margins on tablets or for cells not marked full width. When the cell has a presenter,
 * a zoom touch listener is built on the image: it feeds pinch and gesture input through Android's
 * detectors and reports taps through a PresenterAction. unbind drops the drawable and the touch
 * listener, so a recycled row neither shows the old picture nor zooms with the old setup.
 */
package tr.com.alralix.haberler.ui.cell;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import actions.PresenterAction;

import util.GlideOptions;

import recycler.BaseViewHolder;
import recycler.Cell;

import zoom.ZoomGestureListener;
import zoom.ZoomRunnable;
import zoom.ZoomSettings;
import zoom.ZoomSettingsHolder;
import zoom.ZoomTouchListener;

import util.DisplayUtils;

import tr.com.alralix.haberler.R;

import cells.ImageCell;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ImageViewItem$ViewHolder extends BaseViewHolder {

    @BindView(R.id.image) ImageView image;
    @BindView(R.id.title) TextView title;

    public ImageViewItem$ViewHolder(final View view) {
        super(view);
    }

    @Override
    public final void unbind(final Cell item) {
        image.setImageDrawable(null);
        image.setOnTouchListener(null);
    }

    @Override
    public final void bind(final Cell item) {
        final ImageCell cell = (ImageCell) item;

        final Context context = image.getContext();
        final boolean tablet = context.getResources().getBoolean(R.bool.isTablet);

        Glide.with(context)
                .load(cell.imageUrl)
                .apply(GlideOptions.options())
                .dontAnimate()
                .into(image);

        final ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) image.getLayoutParams());
        // dimensionRatio is ConstraintLayout's ratio string, for example "16:9", so the image's
        // height follows its width.
        params.dimensionRatio = cell.aspectRatio;
        params.topMargin = 0;

        // Full-width cells on phones keep whatever left and right margins the params already hold,
        // which on a recycled row may be those set by an earlier bind.
        if (tablet || !cell.fullWidth) {
            int margin = DisplayUtils.getMargin(context);

            params.leftMargin = margin;
            params.rightMargin = margin;
        }

        image.setLayoutParams(params);

        // Only null hides the caption; an empty string still leaves the title visible.
        if (cell.caption == null) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(cell.caption);
        }

        // Without a presenter, no zoom listener is attached here.
        if (cell.presenter != null) {
            PresenterAction action = new PresenterAction(16, cell.presenter);
            View target = image;
            ZoomSettings settings = ZoomSettingsHolder.DEFAULT;
            // target was just assigned from image, so this check fails only if the binding left
            // image null.
            if (target == null) {
                throw new IllegalArgumentException("Target view must not be null");
            }

            // pinch-to-zoom handling for the image
            ZoomTouchListener touchListener = new ZoomTouchListener();
            // The listener starts in state 0 with a scale factor of 1, fresh midpoint and position
            // objects, and no end animation marked as running.
            touchListener.state = 0;
            ZoomGestureListener gestureListener = new ZoomGestureListener(0, touchListener);
            touchListener.scaleFactor = 1.0F;
            touchListener.currentMidPoint = new PointF();
            touchListener.initialMidPoint = new PointF();
            touchListener.targetPosition = new Point();
            touchListener.animatingEnd = false;
            touchListener.endRunnable = new ZoomRunnable(17, touchListener);
            touchListener.tapListener = action;
            touchListener.target = target;
            touchListener.settings = settings;
            touchListener.interpolator = new AccelerateDecelerateInterpolator();
            // Both detectors lead back to the same touch listener: the scale detector calls it
            // directly, and the gesture detector goes through the ZoomGestureListener that holds
            // it.
            touchListener.scaleDetector = new ScaleGestureDetector(target.getContext(), touchListener);
            touchListener.gestureDetector = new GestureDetector(target.getContext(), gestureListener);
            // The listener is attached only after every field above is set, so no touch reaches a
            // half-built listener.
            target.setOnTouchListener(touchListener);
        }
    }
}
