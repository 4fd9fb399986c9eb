/*
 * Shows a list of Anime items as cards, each with a title from getTxt and a thumbnail that Glide
 * loads from getImageId. Tapping a thumbnail opens EpisodesActivity with that item's image, name
 * and description, plus thirty episode strings as extras keyed "ep1" to "ep30". The adapter stores
 * the caller's list reference, so the card count and each card's data always reflect that list's
 * current contents.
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

public class AnimAdapter extends RecyclerView.Adapter<AnimAdapter.MyViewHolder> {

    private Context mContext ;

    private List<Anime> aniList;

    /**
     * Looks up the title and thumbnail views once per inflated card, so later binds of a recycled
     * card skip the view search.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView overflow;
        ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }


    public AnimAdapter(Context mContext, List<Anime> aniList) {
        this.mContext = mContext;
        this.aniList = aniList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card layout params from the
        // RecyclerView, which attaches the view itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.album_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // position indexes aniList directly, so it must be below getItemCount, which is the list's
        // size.
        holder.title.setText(aniList.get(position).getTxt());
        // loading album cover using Glide library
        Glide.with(mContext).load(aniList.get(position).getImageId()).into(holder.thumbnail);

        // Each bind sets a new listener on the thumbnail, replacing the one from the card's
        // previous item, so a click uses the position captured at the latest bind.
        holder.thumbnail.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view) {
                // The extra keys image, name, description and ep1 to ep30 must match what
                // EpisodesActivity reads. Renaming a key here alone loses that value on the other
                // screen.
                Intent intent = new Intent(mContext, EpisodesActivity.class);
                intent.putExtra("image",aniList.get(position).getImageId());
                intent.putExtra("name",aniList.get(position).getTxt());
                intent.putExtra("description", aniList.get(position).getDescription());

                // Episode extras are copied one by one in order. An episode left unset in Anime is
                // put as a null String.
                intent.putExtra("ep1",aniList.get(position).getEp1());
                intent.putExtra("ep2",aniList.get(position).getEp2());
                intent.putExtra("ep3",aniList.get(position).getEp3());
                intent.putExtra("ep4",aniList.get(position).getEp4());
                intent.putExtra("ep5",aniList.get(position).getEp5());
                intent.putExtra("ep6",aniList.get(position).getEp6());
                intent.putExtra("ep7",aniList.get(position).getEp7());
                intent.putExtra("ep8",aniList.get(position).getEp8());
                intent.putExtra("ep9",aniList.get(position).getEp9());
                intent.putExtra("ep10",aniList.get(position).getEp10());
                intent.putExtra("ep11",aniList.get(position).getEp11());
                intent.putExtra("ep12",aniList.get(position).getEp12());
                intent.putExtra("ep13",aniList.get(position).getEp13());
                intent.putExtra("ep14",aniList.get(position).getEp14());
                intent.putExtra("ep15",aniList.get(position).getEp15());
                intent.putExtra("ep16",aniList.get(position).getEp16());
                intent.putExtra("ep17",aniList.get(position).getEp17());
                intent.putExtra("ep18",aniList.get(position).getEp18());
                intent.putExtra("ep19",aniList.get(position).getEp19());
                intent.putExtra("ep20",aniList.get(position).getEp20());
                intent.putExtra("ep21",aniList.get(position).getEp21());
                intent.putExtra("ep22",aniList.get(position).getEp22());
                intent.putExtra("ep23",aniList.get(position).getEp23());
                intent.putExtra("ep24",aniList.get(position).getEp24());
                intent.putExtra("ep25",aniList.get(position).getEp25());
                intent.putExtra("ep26",aniList.get(position).getEp26());
                intent.putExtra("ep27",aniList.get(position).getEp27());
                intent.putExtra("ep28",aniList.get(position).getEp28());
                intent.putExtra("ep29",aniList.get(position).getEp29());
                intent.putExtra("ep30",aniList.get(position).getEp30());

                // Starting an activity from a Context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, and mContext may be any Context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

}


    @Override
    public int getItemCount() {
        // An empty list shows no cards.
        return aniList.size();
    }
}
