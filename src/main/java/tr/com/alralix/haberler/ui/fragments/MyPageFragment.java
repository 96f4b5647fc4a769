/*
 * Shows a tabbed page: the layout's ViewPager gets a MyPageAdapter built on the child fragment
 * manager, and the TabLayout is linked to that pager. The onDestroy and onDestroyView overrides
 * only call through to the superclass.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import tr.com.alralix.haberler.R;

public class MyPageFragment extends BaseFragment {

    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.viewPager) ViewPager viewPager;

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mypage_fragment, container, false);
        ButterKnife.bind(this, view);

        final MyPageAdapter adapter = new MyPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // This must come after setAdapter, so the tabs are built from the adapter's pages.
        tabs.setupWithViewPager(viewPager);

        return view;
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
