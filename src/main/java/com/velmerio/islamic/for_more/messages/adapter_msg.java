/*
 * Shows a list of plain message strings in a RecyclerView, one per row, and lets the user copy a
 * message by long-pressing it. onCreateViewHolder inflates the row layout, and onBindViewHolder
 * sets the text and attaches the long-press listener. That listener uses the stored Context to
 * reach the clipboard service and to show the toasts.
 */
package com.velmerio.islamic.for_more.messages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velmerio.islamic.R;

import java.util.ArrayList;

public class adapter_msg extends RecyclerView.Adapter<adapter_msg.ViewHolder> {

    private ArrayList<String> listData;
    /**
     * Supplied by the caller and used inside the listener for the clipboard service and the
     * toasts; row inflation uses the parent's context instead.
     */
    Context context;

    public adapter_msg(ArrayList<String> list, Context context) {
       this.listData = list;
       this.context=context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView msg;

        public ViewHolder(View itemView) {
            super(itemView);
            msg = itemView.findViewById(R.id.n_m);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.list_item_msg_latest, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.msg.setText(listData.get(position));

        // Long press copies the message text to the clipboard
        holder.msg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The text is read back from the row's view at the moment of the press, so a
                // recycled holder copies whatever was bound to it last. Returning true marks the
                // long press as handled.
                if(holder.msg.getText()!=null){
                    String textshare = holder.msg.getText().toString();
                    ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text",textshare);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(context, "text copied", Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(context, "Loading please wait..", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

}
