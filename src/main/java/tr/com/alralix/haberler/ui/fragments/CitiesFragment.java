/*
 * Builds a list for picking a city: recently viewed cities, read from a stored value, come first
 * under a header, then every city parsed from a raw JSON resource. Tapping a city puts it at the
 * front of the recent list, caps that list at five, stores it again and opens ActivityHome with
 * the city as the "city" extra. The cities field mirrors the stored history and is what the click
 * handler updates and saves.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.talrinex.network.model.City;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import androidx.recyclerview.widget.DividerItemDecoration;
import com.google.gson.GsonBuilder;
import adapters.ItemAdapter;
import listitem.CityItem;
import items.ItemList;
import storage.StoredValue;
import streams.StreamUtils;
import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.activities.ActivityHome;

public class CitiesFragment extends BaseFragment {

	@BindView(R.id.recyclerView) RecyclerView recyclerView;

	public ItemList cityList;
	public ItemAdapter adapter;

	public static final int HEADER_POSITION = 0;

	public final ArrayList<City> cities = new ArrayList<>();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.cities_list_fragment, container, false);
		ButterKnife.bind(this, view);

		// A null result is treated as an empty history.
		final ArrayList<City> viewedCities = (ArrayList<City>) new StoredValue(requireActivity(),
			new TypeToken<ArrayList<City>>(){}.getType()).get();

		// A view made again (the fragment back from the back stack) starts from storage too.
		cities.clear();
		if (viewedCities != null) {
			cities.addAll(viewedCities);
		}

		requireActivity();
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(linearLayoutManager);

		final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
			linearLayoutManager.getOrientation());

		recyclerView.addItemDecoration(dividerItemDecoration);

		cityList = new ItemList();

		adapter = ItemAdapter.create(cityList);
		adapter.clickListener = (v, source, item, pos) -> {
				// The header row (a city without an id) is skipped.
				if (((CityItem) item).city.id == 0) {
					return false;
				}

				final City city = ((CityItem) item).city;

				// The size before the insert decides both whether a header is added and whether to
				// trim.
				final int size = cities.size();

				if (size == 0) {
					// With no history yet there is no header row, so one is added at the top;
					// otherwise it was already added when the list was built below.
					addLatestViewedHeader();
				}

				cities.add(0, city);

				// Example: with five stored cities, inserting at 0 makes six and removing index 5
				// drops the oldest, leaving five. A city tapped again is added again rather than
				// moved.
				if (size == 5) {
					cities.remove(size);
				}
				new StoredValue(requireActivity(), new TypeToken<ArrayList<City>>(){}.getType()).set(cities);

				final Intent intent = new Intent(requireActivity(), ActivityHome.class);
				intent.putExtra("city", city);

				startActivity(intent);
				return true;
			};

		recyclerView.setAdapter(adapter);

		// Recent rows go in before the catalog rows so the header and history sit at the top.
		if (!cities.isEmpty()) {
			addLatestViewedHeader();

			for (City city : cities) {
				final CityItem item = new CityItem();
				item.city = city;
				item.recent = true;

				cityList.add(item);
			}
		}

		final InputStream inputStream =
			getResources().openRawResource(R.raw.cities);

		try {
			final String json = StreamUtils.readString(inputStream, StandardCharsets.UTF_8);

			// This local array shadows the field of the same name, so the recent list is untouched
			// here.
			final City[] cities = new GsonBuilder().create().fromJson(json, City[].class);

			for (City city : cities) {
				final CityItem item = new CityItem();
				item.city = city;

				cityList.add(item);
			}
		}
		catch (IOException e) {
			// On a read failure only the recent rows, if any, are shown.
			e.printStackTrace();
		}

		StreamUtils.closeQuietly(inputStream);

		return view;
	}

	public final void addLatestViewedHeader() {
		final CityItem item = new CityItem();

		final City latestViewedCity = new City();
		latestViewedCity.name = "Son Görüntülenenler";

		item.city = latestViewedCity;
		item.recent = true;

		cityList.add(HEADER_POSITION, Collections.singletonList(item));
	}
}
