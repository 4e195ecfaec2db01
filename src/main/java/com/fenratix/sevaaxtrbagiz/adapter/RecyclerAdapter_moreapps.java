/*
 * Shows the apps in AConfig.data's more-apps list as cards with a picture, a name and an animated
 * rating image. Tapping a card opens that app's link through an ACTION_VIEW intent. The item count
 * and every item are read from AConfig.data each time, so that list must be filled before the
 * RecyclerView lays out. It must also not change without the adapter being notified.
 */
package com.fenratix.sevaaxtrbagiz.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenratix.sevaaxtrbagiz.AdManager.AConfig;
import com.fenratix.sevaaxtrbagiz.R;
import com.fenratix.sevaaxtrbagiz.model.Model_moreapps;
import com.squareup.picasso.Picasso;

public class RecyclerAdapter_moreapps extends RecyclerView.Adapter<RecyclerAdapter_moreapps.RecyclerHolder> {
    private Context context;

    static class RecyclerHolder extends RecyclerView.ViewHolder {
        ImageView imageView, rating;
        TextView textView;

        RecyclerHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image_view_more_apps);
            textView = view.findViewById(R.id.text_view_more_apps);
            rating = view.findViewById(R.id.Rating);
        }
    }

    public RecyclerAdapter_moreapps(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on every call, so AConfig.data and its list must be non-null
        // whenever the RecyclerView asks for a count.
        return AConfig.data.getMoreapps_Models().size();
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.appads, viewGroup, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder recyclerHolder, int position) {

        // The model is kept final so the click listener below opens the link of the item bound at
        // this position.
        final Model_moreapps model = AConfig.data.getMoreapps_Models().get(position);

        Picasso.get().load(model.getPicture()).into(recyclerHolder.imageView);
        // A fresh animation is loaded on every bind and starts on the view's next draw, because no
        // start time is set.
        recyclerHolder.rating.setAnimation(AnimationUtils.loadAnimation(context, R.anim.scaleanimation));


        // Picasso cancels any earlier request aimed at the same ImageView, so this fitted load is
        // the one that ends up displayed.
        Picasso.get()
                .load(model.getPicture())
                .fit()
                .into(recyclerHolder.imageView);

        recyclerHolder.textView.setText(model.getName());
        // Selection is what lets a TextView set to marquee ellipsizing scroll text that does not
        // fit.
        recyclerHolder.textView.setSelected(true);

        // On item click listener for app in card
        recyclerHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.parse does not check the link; if no installed app handles the intent,
                // startActivity throws ActivityNotFoundException.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink())));
            }
        });

    }
}
