/*
 * Shows a list of getContent entries as rows that display only the headline, and opens a detail
 * screen for the tapped entry. onCreateViewHolder inflates an inlist row, and its viewholder
 * caches the header text and the clickable layout. onBindViewHolder fills the header and attaches
 * a listener that sends head, info and the image-name array as the "head", "info" and "img"
 * extras, which matchdesc reads back under the same keys.
 */
package nestle.kitkat.com.dreamtips;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class arrayadapter extends RecyclerView.Adapter<arrayadapter.viewholder> {
    Context context;
    List<getContent> items;
    String headc;
    String infoc;
    String[] imageSources;
    /**
     * The list is kept by reference, not copied, so getItemCount follows any later change to it.
     */
    arrayadapter(List<getContent>items,Context c)
    {
        this.context=c;
        this.items=items;
    }
    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.inlist,parent,false);
        return new viewholder(v);
    }

    @Override
    public void onBindViewHolder(arrayadapter.viewholder holder, final int position) {
        // The values are read into final locals at bind time, so the listener created on every
        // bind carries the entry now at this position.
        final String head=items.get(position).gethead();
        final String info=items.get(position).getInfo();
        final String[] imgsrc=items.get(position).getimg();
        holder.texthead.setText(head);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bundint=new Intent("NESTLE.KITKAT.COM.MATCHDESCN");
                // NEW_TASK is required when the stored context is not an Activity, and
                // MULTIPLE_TASK with it lets each tap start a separate task.
                bundint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                Log.d("head",head);
                bundint.putExtra("head",head);
                bundint.putExtra("info",info);
                bundint.putExtra("img",imgsrc);
                context.startActivity(bundint);

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public class viewholder extends RecyclerView.ViewHolder
    {
        TextView texthead;
        LinearLayout layout;
        viewholder(View v)
        {
            super(v);
            texthead= v.findViewById(R.id.header);
            layout= v.findViewById(R.id.matchl);
        }
    }

}
