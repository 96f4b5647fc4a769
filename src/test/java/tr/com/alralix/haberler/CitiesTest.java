/*
 * Robolectric tests for the city picker. Each test first seeds the recent-city list through
 * StoredValue. It then opens CitiesActivity with a Category extra and inspects the CitiesFragment
 * in R.id.container. When recent cities are stored, the fragment's cityList holds a header row and
 * those cities ahead of the full list. Taps call the adapter's click listener directly, and the
 * test then reads the stored list and the next started activity.
 */
package tr.com.alralix.haberler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;


import com.google.gson.reflect.TypeToken;
import com.talrinex.network.model.Category;
import com.talrinex.network.model.City;

import java.lang.reflect.Type;
import java.util.ArrayList;

import items.NewsItem;
import listitem.CityItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import storage.StoredValue;
import ui.FinishEvent;
import tr.com.alralix.haberler.ui.activities.ActivityHome;
import tr.com.alralix.haberler.ui.activities.CitiesActivity;
import tr.com.alralix.haberler.ui.fragments.CitiesFragment;
import tr.com.alralix.haberler.ui.fragments.NewsListFragment;

@RunWith(RobolectricTestRunner.class)
public class CitiesTest {
    /**
     * The anonymous TypeToken subclass keeps the generic type ArrayList<City> at runtime, which a
     * class literal cannot express; recent() hands it to StoredValue.
     */
    static final Type RECENT = new TypeToken<ArrayList<City>>() { }.getType();

    /**
     * Puts a Category with the given apiParam and title into the "category" extra. setup() runs
     * the activity through create, start and resume, so the fragment is in place on return.
     */
    static CitiesActivity open(String apiParam, String title) {
        Category category = new Category();
        category.apiParam = apiParam;
        category.title = title;
        Intent intent = new Intent(App.getInstance(), CitiesActivity.class);
        intent.putExtra("category", category);
        return Robolectric.buildActivity(CitiesActivity.class, intent).setup().get();
    }

    static CitiesFragment fragment(CitiesActivity activity) {
        return (CitiesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static String name(CitiesFragment fragment, int position) {
        return ((CityItem) fragment.cityList.get(position)).city.name;
    }

    static StoredValue recent() {
        return new StoredValue(App.getInstance(), RECENT);
    }

    /**
     * Makes cities with only an id and the name "Şehir <id>"; for example, cities(35, 6) gives
     * Şehir 35, then Şehir 6.
     */
    static ArrayList<City> cities(int... ids) {
        ArrayList<City> list = new ArrayList<>();
        for (int id : ids) {
            City city = new City();
            city.id = id;
            city.name = "Şehir " + id;
            list.add(city);
        }
        return list;
    }

    @Test
    public void listShowsAllCitiesThenRecentOnesFirstUnderTheirHeader() {
        CitiesActivity activity = open("Haberler", "Yerel");
        assertEquals("Yerel", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(App.getInstance().needsRefresh);
        CitiesFragment fragment = fragment(activity);
        assertEquals(81, fragment.cityList.size());
        assertEquals("Adana", name(fragment, 0));
        assertEquals("İstanbul", name(fragment, 33));

        // With two cities stored, the list grows by three: one header plus two recent rows. So 81
        // becomes 84, and Adana moves from index 0 to 3.
        recent().set(cities(35, 6));
        fragment = fragment(open("haberler", "Yerel"));
        assertEquals(84, fragment.cityList.size());
        assertEquals("Son Görüntülenenler", name(fragment, 0));
        assertEquals("Şehir 35", name(fragment, 1));
        assertTrue(((CityItem) fragment.cityList.get(2)).recent);
        assertFalse(((CityItem) fragment.cityList.get(3)).recent);
        assertEquals("Adana", name(fragment, 3));

        // the view made again, as when the fragment comes back from the back stack
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        // Still 84 after the view is rebuilt, so recreating the view does not add the header and
        // recent rows again, which would give 87.
        assertEquals(84, fragment.cityList.size());
    }

    @Test
    public void tapPutsTheCityFirstKeepsFiveStoresThemAndOpensItsNews() {
        recent().set(cities(1, 2, 3, 4, 5));
        CitiesActivity activity = open("haberler", "Yerel");
        CitiesFragment fragment = fragment(activity);
        // The header and five recent cities come before the full list, and İstanbul is at 33 in
        // that list (first test), giving 6 + 33 = 39.
        int istanbul = 6 + 33;
        assertTrue(fragment.adapter.clickListener.onClick(null, fragment.adapter, fragment.cityList.get(istanbul), istanbul));

        // The tapped city goes first and the oldest drops off: [1,2,3,4,5] becomes
        // [İstanbul,1,2,3,4], so the last id is 4.
        ArrayList<City> stored = (ArrayList<City>) recent().get();
        assertEquals(5, stored.size());
        assertEquals("İstanbul", stored.get(0).name);
        assertEquals(4, stored.get(4).id);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), next.getComponent().getClassName());
        // The configuration is loaded into the app before the home screen is built from the
        // intent.
        TestSupport.appWithConfig();
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, next).setup().get();
        // The home screen receives only the tapped city as its single category, titled İstanbul
        // with apiParam sehir-34.
        assertEquals(1, home.categories.size());
        TestSupport.await(() -> home.getSupportFragmentManager().findFragmentByTag("f0") != null);
        Category tab = (Category) home.getSupportFragmentManager().findFragmentByTag("f0").getArguments().getSerializable("category");
        assertEquals("İstanbul", tab.title);
        assertEquals("sehir-34", tab.apiParam);
        NewsListFragment list = (NewsListFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        TestSupport.await(() -> list.itemList.size() == 2);
        assertEquals(601, ((NewsItem) list.itemList.get(0)).news.id);
        assertEquals(602, ((NewsItem) list.itemList.get(1)).news.id);
    }

    @Test
    public void tapOnTheHeaderDoesNothingButOnTheFirstCityOpensIt() {
        recent().set(cities(6));
        CitiesActivity activity = open("haberler", "Yerel");
        CitiesFragment fragment = fragment(activity);
        // Position 0 is the header here: the listener returns false, nothing starts, and the
        // stored list keeps its single city.
        assertFalse(fragment.adapter.clickListener.onClick(null, fragment.adapter, fragment.cityList.get(0), 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, ((ArrayList<City>) recent().get()).size());

        // With no recent cities there is no header, so position 0 is the first city of the full
        // list.
        recent().set(new ArrayList<City>());
        fragment = fragment(open("haberler", "Yerel"));
        assertTrue(fragment.adapter.clickListener.onClick(null, fragment.adapter, fragment.cityList.get(0), 0));
        assertEquals("Adana", ((ArrayList<City>) recent().get()).get(0).name);
    }

    @Test
    public void finishEventClosesTheScreen() {
        CitiesActivity activity = open("haberler", "Yerel");
        // The event goes through the default EventBus, not to the activity directly, and still
        // finishes the screen.
        EventBus.getDefault().post(new FinishEvent());
        assertTrue(activity.isFinishing());
    }
}
