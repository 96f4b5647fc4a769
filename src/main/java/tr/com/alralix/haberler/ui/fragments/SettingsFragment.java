/*
 * Builds the settings screen as a list. onCreateView reads a JSON array from a raw resource and
 * turns each group into an optional title row plus one SettingItem per entry, adding a logout row
 * when a user is set. Taps on rows reach open through ClickHandler code 12, which branches on the
 * row's key. The chosen video option lives in selectedVideoSetting: it is read from shared
 * preferences on creation and written back from the dialog in open.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.network.model.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.google.gson.GsonBuilder;
import streams.StreamUtils;
import adapters.ItemAdapter;
import items.ItemList;
import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.activities.WebviewActivity;
import actions.ActionClickListener;
import handlers.ClickHandler;
import listitems.DividerItem;
import listitems.SettingItem;
import listitems.SpaceItem;
import listitems.TitleItem;

public class SettingsFragment extends BaseFragment {
  /**
   * Index into videoSettingLabels, loaded from preferences in onCreateView and changed only by the
   * video dialog in open.
   */
  public int selectedVideoSetting = 0;
  /**
   * The stored preference is an index into this array, so entry 0 is the default choice and stored
   * values must stay within 0 to 2.
   */
  public static final String[] videoSettingLabels = new String[] {
      "Her zaman",
      "Sadece wi-fi üzerinden",
      "Hiçbir zaman",
  };

  /**
   * Both are kept as fields so open can refresh or remove a single row after the list is built.
   */
  public ItemAdapter wrapperAdapter;
  public ItemList itemList;

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.settings_fragment, container, false);

    {
      ImageView close = view.findViewById(R.id.close);
      close.setOnClickListener(new ActionClickListener(18, this));
    }

    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

    // throws when not attached to an activity
    requireActivity();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    SharedPreferences userDefaults = requireActivity().getSharedPreferences("Haberler.com", Context.MODE_PRIVATE);
    // A missing key yields 0, which selects the first label.
    selectedVideoSetting = userDefaults.getInt("selected_video_setting", 0);

    {
      this.itemList = new ItemList();
      this.wrapperAdapter = ItemAdapter.create(itemList);
      wrapperAdapter.clickListener = new ClickHandler(12, this);

      // The divider is added before the JSON is read, so it heads the list even when reading
      // fails.
      DividerItem dividerItem = new DividerItem();
      itemList.add(dividerItem);

      Resources resources = this.getResources();
      InputStream istream = resources.openRawResource(R.raw.settings);

      try {
        String jsonString = StreamUtils.readString(istream, StandardCharsets.UTF_8);

        GsonBuilder gsonBuilder = new GsonBuilder();

        // Gson maps the JSON array straight onto Settings objects, one per group with a title and
        // its items.
        Settings[] settings = gsonBuilder.create().fromJson(jsonString, Settings[].class);
        for (Settings setting : settings) {
          // Only a group with a non-empty title gets a header row; otherwise its rows follow the
          // previous group directly.
          if (setting.title.length() > 0) {
            TitleItem titleItem = new TitleItem();
            titleItem.title = setting.title;
            itemList.add(titleItem);
          }

          // i counts down to 0 at the group's last entry. With three entries it goes 2, 1, 0, so
          // only the third hides its separator line; an empty group adds no rows.
          int i = setting.items.size() - 1;
          for (Settings.Setting item : setting.items) {
            if (item.key == Settings.SettingsType.VERSION) {
              // The version row shows a fixed string instead of a value from the JSON.
              String version = "6.3.1 (220)";
              item.value = version;
            }
            else if (item.key == Settings.SettingsType.VIDEO_SETTINGS) {
              // The label for the saved choice replaces whatever value the JSON gave for this row.
              item.value = videoSettingLabels[selectedVideoSetting];
            }

            SettingItem settingItem = new SettingItem();
            settingItem.menu = item;

            if (i == 0) {
              settingItem.hideLine = true;
            }
            --i;

            itemList.add(settingItem);
          }
        }

        // This row is built in code with no url and sits inside the try, so it is skipped when
        // reading the resource fails.
        if (app.user != null) {
          Settings.Setting setting = new Settings.Setting();
          setting.key = Settings.SettingsType.LOGOUT;
          setting.icon_left = "ic_exit";
          setting.icon_right = "";
          setting.title = "Çıkış yap";

          SettingItem settingItem = new SettingItem();
          settingItem.menu = setting;
          itemList.add(settingItem);
        }
      }
      catch (IOException e) {
        // On failure the list keeps only the divider, followed by the space row below.
        e.printStackTrace();
      }
      // Runs after both the normal path and the caught IOException.
      StreamUtils.close(istream);

      SpaceItem spaceItem = new SpaceItem();
      // A zero-height row closes the list.
      spaceItem.height = 0;
      itemList.add(spaceItem);
    }

    // The adapter is attached after the list is complete, so the first layout already has every
    // row.
    recyclerView.setAdapter(wrapperAdapter);

    return view;
  }

  /**
   * A row's tap (handlers.ClickHandler code 12) does what its key says; updates and version do
   * nothing.
   */
  public void open(items.Setting row, int position) {
    // position is the adapter index of the tapped row, used below to refresh or remove that row.
    Settings.Setting setting = row.menu;
    switch (setting.key) {
      case NOTIFICATIONS_SETTINGS:
        // Adds the notification settings screen into this fragment's own container and puts it on
        // the back stack, so Back returns here.
        getParentFragmentManager().beginTransaction().add(getId(), new NotificationSettingsFragment()).addToBackStack(null).commit();
        break;
      case VIDEO_SETTINGS:
        new AlertDialog.Builder(requireContext()).setItems(videoSettingLabels, (dialog, which) -> {
          // which is the index of the tapped label, 0 to 2. It is saved to the field and the
          // preference, shown as the row's value, and only that row is rebound through
          // notifyItemChanged.
          selectedVideoSetting = which;
          app.prefs().edit().putInt("selected_video_setting", which).apply();
          setting.value = videoSettingLabels[which];
          wrapperAdapter.notifyItemChanged(position);
        }).show();
        break;
      case MAIL:
        // ACTION_SENDTO hands the row's url to a mail app.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(setting.url)));
        break;
      case PHONE:
        // ACTION_DIAL only fills the number into the dialer; the user still has to place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(setting.url)));
        break;
      case LOGOUT:
        // The logout row exists only while a user is set, so clearing the user also removes the
        // tapped row to keep the list in step.
        app.setUser(null);
        itemList.removeAt(position);
        break;
      default:
        // Any other key opens its url in WebviewActivity, and a row with a null or empty url does
        // nothing.
        if (setting.url != null && !setting.url.isEmpty()) {
          startActivity(new Intent(requireContext(), WebviewActivity.class).putExtra("url", setting.url));
        }
    }
  }

}
