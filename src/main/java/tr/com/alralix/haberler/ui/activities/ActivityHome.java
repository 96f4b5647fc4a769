/*
 * Shows one tab and one ViewPager2 page for each category. The list is copied from App.config in
 * onCreate, or replaced by a single built category when a "city" extra is given. Each page is a
 * NewsListFragment that gets its Category as the "category" argument, and the tab strip is hidden
 * when there is only one tab.
 */
package tr.com.alralix.haberler.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talrinex.network.model.Category;
import com.talrinex.network.model.City;

import java.util.ArrayList;
import java.util.List;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.fragments.NewsListFragment;

/**
 * The home screen: the configuration's categories as tabs, each a news list.
 */
public class ActivityHome extends BaseActivity {
    public final List<Category> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // With no config, or no categories in it, the list stays empty and the pager shows no
        // pages.
        if (app.config != null && app.config.categories != null) categories.addAll(app.config.categories);
        City city = (City) getIntent().getSerializableExtra("city");
        if (city != null) {
            // A city's news: one tab, a category page of that city (id neither 0, the feed, nor 4, the videos).
            categories.clear();
            Category category = new Category();
            category.id = -1;
            category.title = city.name;
            // The city id is appended to this prefix; for example, city 34 gives "sehir-34".
            category.apiParam = "sehir-" + city.id;
            category.paging = 1;
            categories.add(category);
        }

        TabLayout tabs = findViewById(R.id.tabs);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Reads the same list, at the same position the tab mediator uses, so each tab
                // title lines up with its page.
                return page(categories.get(position));
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        });
        new TabLayoutMediator(tabs, viewPager, (tab, position) -> tab.setText(categories.get(position).title)).attach();
        // Hidden for a city's single tab, and also when the config holds only one category.
        tabs.setVisibility(categories.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /** The page that shows a category. */
    public Fragment page(Category category) {
        Fragment fragment = new NewsListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("category", category);
        fragment.setArguments(arguments);
        return fragment;
    }
}
