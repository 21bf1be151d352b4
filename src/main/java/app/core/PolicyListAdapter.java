/*
 * Backs a list view with a list of MenuItem, showing each item's title and icon in a row inflated
 * from R.layout.termsandpolicy. Each new row gets a ViewHolder stored in its tag. Recycled rows
 * reuse that holder instead of looking up their views again.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatix.android.R;

import app.menu.MenuItem;

import java.util.List;

public class PolicyListAdapter extends BaseAdapter {

    /**
     * Caches the title and icon views of one row so a rebind does not call findViewById again.
     */
    public class ViewHolder {
        public TextView title;
        public ImageView icon;

        public ViewHolder(View view) {
            this.title = (TextView) view.findViewById(R.id.itemNav_txt);
            this.icon = (ImageView) view.findViewById(R.id.policyview);
        }
    }

    public LayoutInflater inflater;
    /**
     * Keeps the caller's list reference, so getCount and getItem always reflect its current
     * contents.
     */
    public List<MenuItem> items;

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public MenuItem getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    public PolicyListAdapter(Context context, List<MenuItem> list) {
        this.inflater = LayoutInflater.from(context);
        this.items = list;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.termsandpolicy, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // A recycled row always came from the branch above, so its tag holds a ViewHolder.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both the title and the icon are set on every bind, so a recycled row never keeps data
        // from its previous item.
        viewHolder.title.setText(getItem(i).getTitle());
        viewHolder.icon.setImageResource(getItem(i).getIconResId());
        return view;
    }
}
