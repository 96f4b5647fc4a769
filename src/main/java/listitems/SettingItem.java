package listitems;

/**
 * The settings fragment's name for the settings row items.Setting.
 */
public class SettingItem extends items.Setting {
}
