/*
 * Feeds a ListView one row per image name and loads each picture through a Volley ImageLoader from
 * a fixed base URL plus the name. getView reuses recycled rows through a viewholder kept in the
 * view's tag. It then either clears the row for the NOIMAGE marker or starts a request whose
 * listener hides the row's spinner once a bitmap arrives.
 */
package nestle.kitkat.com.dreamtips;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

public class imgadapter extends ArrayAdapter<String> {
    String[] imgs;
    Context context;
    ImageLoader imageLoader;
    final String url="https://media-host.example/images/";
    public imgadapter(Context context, String[] imgs) {
        super(context, R.layout.imglist, imgs);
        this.imgs=imgs;
        this.context=context;
        // The loader is obtained once per adapter from volleyimageloader.getInstance, and every
        // row uses it for its requests.
        imageLoader= volleyimageloader.getInstance(this.context).getImageLoader();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final viewholder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // viewholder is stored as the tag. Otherwise the tag is read back, which works only
        // because every row was first built in this branch.
        if(convertView==null)
        {
            LayoutInflater inflater= LayoutInflater.from(context);
            convertView=inflater.inflate(R.layout.imglist,null,false);
            holder=new viewholder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder=(viewholder)convertView.getTag();
        }
        // The name is appended to the base URL as is, so a name such as "a.jpg" is requested at
        // the base URL followed by "a.jpg".
        final String uri=url+imgs[position];
        Log.d("fsdsfd",imgs[position]);
        // "NOIMAGE" marks an entry with no picture. Its spinner is hidden, no request is made and a
        // recycled row drops its old picture.
        if(imgs[position].equals("NOIMAGE"))
        {
            holder.progressBar.setVisibility(View.GONE);
            holder.image.setImageUrl(null,imageLoader);
        }
        else {
            // The spinner is shown, and hidden only once a bitmap arrives. An empty immediate
            // response or an error leaves it visible.
            holder.progressBar.setVisibility(View.VISIBLE);
            imageLoader.get(uri, new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    if (response.getBitmap() != null) {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            // The listener above only drives the spinner, while setImageUrl is what puts the
            // picture into the NetworkImageView.
            holder.image.setImageUrl(uri,imageLoader);
        }

        return convertView;
    }
    class viewholder{
        NetworkImageView image;
        TextView textView;
        ProgressBar progressBar;
        viewholder(View v)
        {
          image=v.findViewById(R.id.imgmatch);
          progressBar= v.findViewById(R.id.loader);
        }
    }
}
