/*
 * Supplies navigation drawer rows to a list widget from its own list of NavDrawerItem entries.
 * addMenuItems replaces the whole list and notifies observers. getView inflates a row once, keeps
 * its icon and title views in a MenuViewHolder stored as the view's tag, and on reuse reads the
 * holder back from the tag before filling it from the item at that position.
 */
package pl.elvitor.student.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norbsoft.typefacehelper.TypefaceHelper;

import java.util.ArrayList;
import java.util.List;

import pl.elvitor.student.R;
import pl.elvitor.student.domain.navigation.NavDrawerItem;

public class NavMenuAdapter extends BaseAdapter {
    private List<NavDrawerItem> menuAdapterList;
    private LayoutInflater inflater;

    public NavMenuAdapter(Context context) {
        menuAdapterList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return menuAdapterList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuAdapterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not tied to the item, so after addMenuItems a given id may name a
        // different item.
        return position;
    }

    public void addMenuItems(List<NavDrawerItem> navDrawerItems) {
        // Clearing first makes this a replacement rather than an append, and the notify makes
        // attached lists redraw with the new entries.
        menuAdapterList.clear();
        menuAdapterList.addAll(navDrawerItems);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuViewHolder menuViewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the layout params of the row's root are not applied
            // against the list.
            convertView = inflater.inflate(R.layout.list_item_navigation_menu, null);
            menuViewHolder = new MenuViewHolder(convertView);
            convertView.setTag(menuViewHolder);
            // Fonts are applied only when a row is first inflated; recycled rows keep the typeface
            // already set.
            TypefaceHelper.typeface(convertView);
        } else {
            // Works because every row built above carries its holder as the tag.
            menuViewHolder = (MenuViewHolder) convertView.getTag();
        }
        menuViewHolder.icon.setImageResource(menuAdapterList.get(position).getIcon());
        menuViewHolder.title.setText(menuAdapterList.get(position).getTitle());
        return convertView;
    }

    static class MenuViewHolder {
        @InjectView(R.id.nav_item_icon)
        ImageView icon;
        @InjectView(R.id.nav_item_title)
        TextView title;

        MenuViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
