/*
 * Binds a list of Article objects into card views for a RecyclerView and passes taps to a
 * listener. The adapter keeps the list reference it was given, so changes to that list appear only
 * after the caller notifies the adapter. The image source comes from the URL string: text without
 * an http or https scheme is read as a resource id, and anything else is loaded through Picasso.
 * Articles that are not free show the lock layout.
 */
package com.fenratix.sevaaxtrbagiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenratix.sevaaxtrbagiz.R;
import com.fenratix.sevaaxtrbagiz.model.Article;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {
    private ArrayList<Article> mArticleList;
    private Context mContext;
    private OnItemClickListener mListener;

    /**
     * Looks up each card's views once when the card is inflated, so binding a recycled card only
     * sets values.
     */
    public static class MainViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageResource;
        public ImageView mState;
        public TextView mTitle;
        public TextView mDescription;
        public LinearLayout mLayoutVip;

        public MainViewHolder(View view) {
            super(view);
            mImageResource = view.findViewById(R.id.imageView);
            mTitle = view.findViewById(R.id.text_title);
            mDescription = view.findViewById(R.id.text_description);
            mState = view.findViewById(R.id.image_video_ad);
            mLayoutVip = view.findViewById(R.id.layout_lock);
        }
    }

    public interface OnItemClickListener {
        /**
         * The listener gets the whole list with the position, so it can read the tapped Article
         * itself.
         */
        void onItemClick(int position, ArrayList<Article> list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public MainAdapter(Context context, ArrayList<Article> arrayList) {
        this.mContext = context;
        this.mArticleList = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.mArticleList.size();
    }

    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card, viewGroup, false);
        return new MainViewHolder(view);
    }

    public void onBindViewHolder(MainViewHolder mainViewHolder, final int position) {
        Article article = mArticleList.get(position);
        // The URL must be non-null, since isEmpty is called on it directly.
        String imageUrl = article.getmImageURL();
        // An empty URL loads no image and clears the one a recycled holder showed before.
        if (!imageUrl.isEmpty()) {
            // The scheme check matches anywhere in the string. "12345" is parsed as a resource id,
            // while any other text with no scheme makes parseInt throw NumberFormatException.
            if (!imageUrl.contains("https://") && !imageUrl.contains("http://")) {
                mainViewHolder.mImageResource.setImageResource(Integer.parseInt(imageUrl));
            } else {
                // The placeholder shows until the download finishes, and fit() waits until the
                // ImageView has been measured before sizing the image.
                Picasso.get().load(imageUrl).placeholder(R.drawable.progress_animation).fit().centerInside().into(mainViewHolder.mImageResource);
            }
        } else {
            Picasso.get().cancelRequest(mainViewHolder.mImageResource);
            mainViewHolder.mImageResource.setImageDrawable(null);
        }
        mainViewHolder.mTitle.setText(article.getmTitle());
        mainViewHolder.mDescription.setText(article.getmDescription());
        // Both branches set the visibility, so a recycled holder never keeps the lock state of its
        // previous item.
        if (article.isFree()) {
            mainViewHolder.mLayoutVip.setVisibility(View.GONE);
        } else {
            mainViewHolder.mLayoutVip.setVisibility(View.VISIBLE);
        }
        mainViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // mListener must be set before any click; position is captured at bind time.
                mListener.onItemClick(position, mArticleList);
            }
        });
    }
}
