package transitions;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages fade and shrink a little as they move away from the centre.
 */
public class PagerTransition implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Capped at 1: a page one width away has alpha 0.5 and scale 0.9; position 0.5 gives 0.75
        // and 0.95.
        float away = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - away / 2);
        page.setScaleX(1f - away / 10);
        page.setScaleY(1f - away / 10);
    }
}
