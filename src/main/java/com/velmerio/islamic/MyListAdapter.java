/*
 * Binds an array of MyListData to list_item rows. On a click, it stores the row's URL and title in
 * two static fields and then starts musicPlayerActivity from the supplied context. The Intent
 * carries no extras, so these fields are the only hand-off, and they keep the last clicked row's
 * values until the next click.
 */
package com.velmerio.islamic;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmerio.islamic.Music_Activity.musicPlayerActivity;

/**
 * Shows each MyListData as a row of image and title. A click on a row hands its URL and title to
 * musicPlayerActivity, through selectedUrl and selectedTitle, and opens it.
 */
public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {
    /**
     * Shared by every adapter instance and null until the first click. musicPlayerActivity uses it
     * as its data source, and PlayerTest checks this.
     */
    public static String selectedUrl;
    public static String selectedTitle;

    private MyListData[] listdata;
    /**
     * Used only to start the player from row clicks.
     */
    Context context;

    public MyListAdapter(MyListData[] listdata, Context context) {
        this.listdata = listdata;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The array is indexed directly by adapter position, so position 2 shows listdata[2].
        // getItemCount keeps positions in 0..length-1.
        final MyListData myListData = listdata[position];
        holder.imageView.setImageResource(myListData.getImgId());
        holder.textView.setText(myListData.getDescription());
        // A new listener is set on every bind and replaces the previous one, so a recycled holder
        // plays the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are written before startActivity, so the new player sees this row's
                // values.
                selectedUrl = myListData.getUrl();
                selectedTitle = myListData.getDescription();
                // The context is the application's, which has no task of its own.
                Intent intent = new Intent(context, musicPlayerActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata.length;
    }
}
