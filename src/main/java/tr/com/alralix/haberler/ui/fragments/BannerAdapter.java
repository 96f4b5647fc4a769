/*
 * Feeds the share screen's two-page pager. Each page's view type equals its position, so page 0 is
 * the image and page 1 the link. Every bind builds an ACTION_SEND intent from the fragment's
 * current news item, with the title as subject and either the image stream or the link text. A tap
 * on the page opens a system chooser for that intent.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import util.GlideOptions;

import recycler.BaseViewHolder;

import tr.com.alralix.haberler.R;

/**
 * The share screen's pages: the news image, then its link. A tap on a page shares what it shows.
 */
public class BannerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int IMAGE = 0;
    public static final int LINK = 1;

    public final ShareFragment fragment;

    public BannerAdapter(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the position, which matches IMAGE and LINK only because there are
        // exactly two pages.
        return position;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than IMAGE gets the link page.
        if (viewType == IMAGE) {
            return new ShareFragment$BannerAdapter$ShareImageViewHolder(inflater.inflate(R.layout.share_image_page, parent, false));
        }
        return new ShareFragment$BannerAdapter$ShareLinkViewHolder(inflater.inflate(R.layout.share_link_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // A fresh intent on every bind, captured by this page's click listener, so each page
        // shares only what it shows.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, fragment.news.title);
        if (holder instanceof ShareFragment$BannerAdapter$ShareImageViewHolder) {
            ShareFragment$BannerAdapter$ShareImageViewHolder page = (ShareFragment$BannerAdapter$ShareImageViewHolder) holder;
            Glide.with(page.image).load(fragment.news.image).apply(GlideOptions.options()).into(page.image);
            intent.setType("image/*");
            // The image's URL string is handed over as the stream URI; nothing is downloaded here.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(fragment.news.image));
        } else {
            ShareFragment$BannerAdapter$ShareLinkViewHolder page = (ShareFragment$BannerAdapter$ShareLinkViewHolder) holder;
            page.url.setText(fragment.news.url);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, fragment.news.url);
        }
        // A null title leaves the chooser with its default heading.
        holder.itemView.setOnClickListener(view -> fragment.startActivity(Intent.createChooser(intent, null)));
    }
}
