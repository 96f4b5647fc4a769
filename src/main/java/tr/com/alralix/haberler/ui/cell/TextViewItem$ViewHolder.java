/*
 * Renders one text block of a news detail. It shows an optional index and the text, then picks a
 * text style, line spacing and bottom gap from the cell's tag. Finally it sets the separator
 * height to that gap and applies the shared side margins to the container.
 */
package tr.com.alralix.haberler.ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import util.DisplayUtils;

import tr.com.alralix.haberler.R;

import items.TextViewCell;

public class TextViewItem$ViewHolder extends BaseViewHolder {

    public TextViewItem$ViewHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.container) LinearLayout container;
    @BindView(R.id.index) TextView index;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.seperator) View seperator;

    @Override public final void onBind(Cell cell) {
        TextViewCell c = (TextViewCell) cell;
        Context context = index.getContext();

        // Both branches set visibility because holders are recycled. A null index hides the view.
        if (c.index == null) {
            index.setVisibility(View.GONE);
        } else {
            index.setVisibility(View.VISIBLE);
            index.setText(c.index);
        }
        title.setText(c.text);

        // These defaults hold for tags that match no case. A spacing of 1 is then divided by
        // density; on a density-2 screen it becomes a 0.5 multiplier.
        float lineSpacing = 1f;
        int margin = context.getResources().getDimensionPixelSize(R.dimen.news_detail_margin_bottom);

        float scale = context.getResources().getDisplayMetrics().density;

        // change text sizes according to tag
        // we need to adjust the margins too
        switch (c.tag) {
            case "p":
                lineSpacing = context.getResources().getDimension(R.dimen.news_detail_p_line_spacing);
                title.setTextAppearance(context, R.style.Text_p);

                // For p and ol, the larger gap applies only with largeMargin. h3 always uses it,
                // and title keeps news_detail_margin_bottom.
                if (c.largeMargin) {
                    margin = context.getResources().getDimensionPixelSize(R.dimen.news_detail_margin_p_bottom);
                }
                break;

            case "ol":
                lineSpacing = context.getResources().getDimension(R.dimen.news_detail_ol_line_spacing);
                title.setTextAppearance(context, R.style.Text_ol);

                if (c.largeMargin) {
                    margin = context.getResources().getDimensionPixelSize(R.dimen.news_detail_margin_p_bottom);
                }
                break;

            case "h3":
                lineSpacing = context.getResources().getDimension(R.dimen.news_detail_h3_line_spacing);
                title.setTextAppearance(context, R.style.Text_h3);

                margin = context.getResources().getDimensionPixelSize(R.dimen.news_detail_margin_p_bottom);
                break;

            case "title":
                lineSpacing = context.getResources().getDimension(R.dimen.news_detail_title_line_spacing);
                title.setTextAppearance(context, R.style.Text_title);
                break;
        }

        // update seperator
        seperator.getLayoutParams().height = margin;

        // getDimension returns pixels, so dividing by density gives back the dp number, which is
        // used as a multiplier. For example, a 1.2dp dimension on a density-3 screen is 3.6 px,
        // and 3.6 / 3 = 1.2.
        lineSpacing = lineSpacing / scale;

        // The extra spacing is 0, so only the multiplier changes the line height.
        title.setLineSpacing(0f, lineSpacing);

        // The cast requires the container's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
        int sideMargin = DisplayUtils.getSideMargin(context);

        params.topMargin = 0;
        params.leftMargin = params.rightMargin  = sideMargin;
        container.setLayoutParams(params);
    }

    @Override public final void onUnbind(Cell cell) {
        index.setText(null);
        title.setText(null);
    }
}
