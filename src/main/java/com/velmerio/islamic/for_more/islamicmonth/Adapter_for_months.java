/*
 * Binds a list of Model_for_months entries to RecyclerView rows. Each row shows an entry's name
 * and note in the two text views of the list_for_islamic_latest layout. The adapter keeps the
 * caller's list reference, so the row count and contents follow that list as it stands whenever
 * RecyclerView asks for them.
 */
package com.velmerio.islamic.for_more.islamicmonth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmerio.islamic.R;

import java.util.List;

public class Adapter_for_months extends RecyclerView.Adapter<Adapter_for_months.ViewHolder> {

    /**
     * The caller's list is held by reference, not copied. getItemCount and onBindViewHolder both
     * read it, so position is an index into this list.
     */
    private List<Model_for_months> listData;
    Context context;

    public Adapter_for_months(List<Model_for_months> list, Context context) {
        this.listData = list;
        this.context=context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView note;

        /**
         * Looks up the two text views once per inflated row, so binding does not search the view
         * tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name_month);
            note = itemView.findViewById(R.id.note_month);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.list_for_islamic_latest, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Model_for_months ld = listData.get(position);
        holder.name.setText(ld.getName());
        holder.note.setText(ld.getNote());

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

}
