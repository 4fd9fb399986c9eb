package com.caltavio.anbiyaa.kids;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allattentionhere.autoplayvideos.AAH_CustomViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Rows of nasheeds: name, thumbnail through the given Picasso, and the video that the autoplaying
 * recycler view plays when the row is in view.
 */
public class MyVideosAdapter extends RecyclerView.Adapter<MyVideosAdapter.MyViewHolder> {

    private final List<MyModel> list;
    private final Picasso picasso;

    public static class MyViewHolder extends AAH_CustomViewHolder {
        TextView name;
        ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view, view.findViewById(R.id.video));
            name = view.findViewById(R.id.name);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }

    public MyVideosAdapter(List<MyModel> list, Picasso picasso) {
        this.list = list;
        this.picasso = picasso;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyModel model = list.get(position);
        holder.name.setText(model.getName());
        // Picasso refuses an empty path; a null one leaves the placeholder colour showing.
        String image = model.getImage_url();
        picasso.load(image.isEmpty() ? null : image).into(holder.thumbnail);
        holder.setVideoUrl(model.getVideo_url());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
