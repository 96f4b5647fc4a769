/*
 * Ordered rows of a list, each a Cell. Every add, insert, removal and clear sends the matching
 * change to the adapter linked to it, if one is set.
 */
package items;

import java.util.ArrayList;
import java.util.List;

import adapters.ItemAdapter;
import recycler.Cell;

/**
 * The rows of a list; every change is told to the adapter that shows them.
 */
public class ItemList {
    private final ArrayList<Cell> items = new ArrayList<>();
    public ItemAdapter adapter;

    public int size() {
        return items.size();
    }

    public Cell get(int index) {
        return items.get(index);
    }

    public List<Cell> getItems() {
        // Returns the live list; changes made through it are not sent to the adapter.
        return items;
    }

    public void add(Cell item) {
        items.add(item);
        // The new row is now last, at index size - 1.
        if (adapter != null) adapter.notifyItemInserted(items.size() - 1);
    }

    public void add(int index, List<? extends Cell> list) {
        items.addAll(index, list);
        // Example: inserting 3 cells at index 2 notifies positions 2 to 4; an empty list notifies
        // nothing.
        if (adapter != null) adapter.notifyItemRangeInserted(index, list.size());
    }

    public void removeAt(int index) {
        items.remove(index);
        if (adapter != null) adapter.notifyItemRemoved(index);
    }

    public void clear() {
        items.clear();
        // No range is known after a clear, so the whole set is redrawn.
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
