package listitems;

/**
 * The settings fragment's name for the section title row items.SettingSectionHeader.
 */
public class TitleItem extends items.SettingSectionHeader {
}
