/*
 * Binds a plain list of News to news_row views, with the title, an optional advertorial label and
 * an image loaded through Glide with the shared options. items is set from outside; while it is
 * null the list shows no rows.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talrinex.network.model.News;

import util.GlideOptions;

import java.util.List;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.shared.NewsViewHolder;

/**
 * The rows of the old posts list: image, title and, for advertorials, their label.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsViewHolder> {
    public List<News> items;

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        News news = items.get(position);
        holder.title.setText(news.title);
        holder.ads.setText(news.advertorialText);
        // The label is hidden only when advertorialText is null; an empty string still leaves it
        // visible, with no text.
        holder.ads.setVisibility(news.advertorialText != null ? View.VISIBLE : View.GONE);
        // Glide ties the request to the ImageView, so a recycled row's earlier image load is
        // replaced by this one.
        Glide.with(holder.image.getContext()).load(news.image).apply(GlideOptions.options()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
