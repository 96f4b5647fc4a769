/*
 * Shows an ItemList in a RecyclerView, with each row's layout resource id serving as its view
 * type. The constructor links the list back to this adapter, so the list's add and remove calls
 * notify it. getItemViewType records a cell for each layout id, and onCreateViewHolder later uses
 * that cell to build the holder, so a type must be seen there before a holder of it is made. On
 * bind, the cell gets this adapter and row taps go to clickListener; on recycle, the holder is
 * unbound and forgets its cell.
 */
package adapters;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import items.ItemList;
import recycler.BaseViewHolder;
import recycler.Cell;

/**
 * Shows an ItemList: each row's layout is its view type, and the row makes its own holder.
 */
public class ItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /** A tap on a row; returns whether it was handled. */
    public interface ClickListener {
        boolean onClick(View view, ItemAdapter source, Cell item, int position);
    }

    /** A like (type 1) or dislike (type 0) on a comment. */
    public interface ReactionListener {
        void onReaction(int type, int commentId);
    }

    public final ItemList list;
    public ClickListener clickListener;
    public ReactionListener listener;
    /**
     * Maps a layout id to the latest cell seen with that layout; any cell of a layout can make its
     * holder, so keeping one per id is enough.
     */
    private final SparseArray<Cell> types = new SparseArray<>();

    public ItemAdapter(ItemList list) {
        this.list = list;
        // A list shown by more than one adapter notifies only the last one created for it.
        list.adapter = this;
    }

    public static ItemAdapter create(ItemList list) {
        return new ItemAdapter(list);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Cell cell = list.get(position);
        // Records the cell before returning its type, because onCreateViewHolder receives only the
        // type and needs a cell to call holder(view) on.
        types.put(cell.layout(), cell);
        return cell.layout();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return types.get(viewType).holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Cell cell = list.get(position);
        // Gives the cell its adapter so its own listeners, such as the reaction buttons, can reach
        // listener and call refresh.
        cell.adapter = this;
        holder.cell = cell;
        holder.bind(cell);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time, so it follows moves made after binding; a row that
            // is being removed can report NO_POSITION. The returned boolean is ignored.
            if (clickListener != null) clickListener.onClick(view, this, cell, holder.getBindingAdapterPosition());
        });
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Unbinds with the cell the holder was bound to, then clears it so a later recycle of an
        // unbound holder does nothing.
        if (holder.cell != null) holder.unbind(holder.cell);
        holder.cell = null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
