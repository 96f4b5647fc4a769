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
    public final void B() {
        // B() and z() both set k0 to true, so either call leaves it set.
        k0 = true;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mypage_fragment, container, false);
        ButterKnife.bind(this, view);

        // One adapter is created for each view creation; the tabs then follow the pager's pages.
        final MyPageAdapter adapter = new MyPageAdapter(l());
        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tabs.setupWithViewPager(viewPager);

        return view;
    }
    
    @Override
    public final void z() {
        k0 = true;
    }
}
