/*
 * Turns each Data item into a pager page showing an image that Glide loads from getImage. Tapping
 * a page opens CartoonDetails with the item's image, titre, description and url as extras. Each
 * page view is inflated, added to the container and returned as its own key, so isViewFromObject
 * compares the view with that key and destroyItem removes the same view.
 */
package com.caltavio.anbiyaa.kids;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class CoverAdapter extends PagerAdapter {

    List<Data> coverlst;
    LayoutInflater layoutInflater;
    Context context;

    public CoverAdapter(List<Data> coverlst, Context context) {
        this.coverlst = coverlst;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // An empty list gives a pager with no pages.
        return coverlst.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false because the adapter must add the page to the container
        // itself, which it does just below.
        View view = layoutInflater.inflate(R.layout.single_row2, container, false);
        ImageView imageView = view.findViewById(R.id.image_view);
        Glide.with(context).load(coverlst.get(position).getImage()).into(imageView);
        container.addView(view);

        view.setOnClickListener(new View.OnClickListener()
        {


            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CartoonDetails.class);
                // Reads Data's fields directly rather than through getters. "url" is the address
                // CartoonDetails plays, and "name" becomes its title.
                intent.putExtra("image",coverlst.get(position).image);
                intent.putExtra("name",coverlst.get(position).titre);
                intent.putExtra("description", coverlst.get(position).description);
                intent.putExtra("url",coverlst.get(position).url);
                // FLAG_ACTIVITY_NEW_TASK is required when the stored Context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        return view;
    }
}
