/*
 * Pager of my page with two fixed pages, counted from TITLES, so a title and a fragment exist for
 * each position.
 */
package tr.com.alralix.haberler.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The pages of my page: the saved news and the notifications.
 */
public class MyPageAdapter extends FragmentPagerAdapter {
    public static final String[] TITLES = {"Kaydedilenler", "Bildirimler"};

    public MyPageAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the other page stops at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives saved news; any other position gives notifications.
        return position == 0 ? new SavedNewsFragment() : new NotificationsFragment();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
