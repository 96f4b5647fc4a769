/*
 * Shows share pages for one news item in a horizontal ViewPager2 with a scrolling page indicator.
 * onCreateView reads the News from the fragment arguments, then passes the fragment itself to
 * BannerAdapter and SharePageCallback. The close view, wired in the binding class, ends the whole
 * hosting activity.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrinex.network.model.News;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher;
import transitions.PagerTransition;
import tr.com.alralix.haberler.R;

public class ShareFragment extends BaseFragment {
  @BindView(R.id.viewPager) ViewPager2 viewPager;
  @BindView(R.id.pageControl) ScrollingPagerIndicator pageControl;

  public News news;

  @OnClick public void closeTapped() {
    // Finishes the hosting activity, not just this fragment.
    requireActivity().finish();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.share, container, false);
    ButterKnife.bind(this, view);

    Bundle arguments = getArguments();
    // The fragment must be created with arguments that hold a serializable News under the key
    // news.
    news = (News) arguments.getSerializable("news");

    viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
    viewPager.setPageTransformer(new PagerTransition());

    BannerAdapter adapter = new BannerAdapter(this);
    viewPager.setAdapter(adapter);

    //set up page indicator
    pageControl.attachToPager(viewPager, new ViewPager2Attacher());

    //also set up a listener to monitor page changes of the viewpager
    viewPager.registerOnPageChangeCallback(new SharePageCallback(this));

    return view;
  }
}
