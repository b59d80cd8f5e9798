/*
 * Fills channel list rows from a caller-owned list of ListItem objects for an Activity. For each
 * position, getView inflates a row from the list layout, sets the title text, and asks Glide to
 * load the item's icon URI into the row's image view. The same list given to the constructor is
 * passed to the ArrayAdapter superclass and kept here, so index lookups in getView read the list
 * the adapter counts.
 */
package app.channels;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.iv.livetvtamil.R;

import java.util.ArrayList;
import java.util.Objects;

public class ListItemAdapter extends ArrayAdapter<ListItem> {
    public final Activity activity;
    public final ArrayList<ListItem> items;

    public ListItemAdapter(Activity activity, ArrayList<ListItem> items) {
        super(activity, R.layout.list_layout, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final LayoutInflater inflater = activity.getLayoutInflater();
        // A new row is inflated on every call with a null root, so the layout is not attached to
        // the parent here; the list view attaches the returned row.
        View rowView = inflater.inflate(R.layout.list_layout, null, true);
        ListItem item = items.get(position);

        final TextView txtTitle = rowView.findViewById(R.id.Label_List_Title);
        ImageView imageView = rowView.findViewById(R.id.Img_List_Icon);
        // Throws NullPointerException with this message when the activity is null, before any
        // Glide request is started.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Uses the Glide request manager tied to the activity, so the image load follows that
        // activity's lifecycle; the URI is parsed from the item's stored string.
        RequestBuilder<Drawable> requestBuilder = Glide.get(activity).getRequestManagerRetriever().get(activity).load(Uri.parse(item.iconUrl));
        requestBuilder.into(imageView);
        txtTitle.setText(item.title);
        return rowView;
    }
}
