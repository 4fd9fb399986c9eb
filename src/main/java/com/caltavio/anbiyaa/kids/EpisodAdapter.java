/*
 * Lists Episode items as cards, each with a title from getEpTitle and a Glide-loaded image from
 * getEpImage. Tapping an image opens CartoonDetails with the episode's image, title as "name", and
 * getEpisode as "url", which that screen plays. No "description" extra is sent, so CartoonDetails
 * shows empty story text for episodes. The adapter stores the caller's list reference, so the card
 * count follows that list's size.
 */
package com.caltavio.anbiyaa.kids;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class EpisodAdapter extends RecyclerView.Adapter<EpisodAdapter.MyViewHolder> {

    private Context mContext ;

    private List<Episode> episodlist;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView overflow;
        ImageView thumbnail;

        /**
         * Caches title and thumbnail so rebinding a recycled card does no view search.
         */
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }


    public EpisodAdapter(Context mContext, List<Episode> episodlist) {
        this.mContext = mContext;
        this.episodlist = episodlist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the episode_card layout, inflated against the parent but attached by the
        // RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.episode_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.title.setText(episodlist.get(position).getEpTitle());
        // loading episode image using Glide library
        Glide.with(mContext).load(episodlist.get(position).getEpImage()).into(holder.thumbnail);

        // Rebinding replaces this listener, so a click always uses the position from the card's
        // latest bind.
        holder.thumbnail.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CartoonDetails.class);
                intent.putExtra("image",episodlist.get(position).getEpImage());
                intent.putExtra("name",episodlist.get(position).getEpTitle());
                // The "url" key is what CartoonDetails reads into its shared video address.
                intent.putExtra("url",episodlist.get(position).getEpisode());
                // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start the screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // An empty list shows no cards.
        return episodlist.size();
    }
}
