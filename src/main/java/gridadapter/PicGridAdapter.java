package gridadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.yl.audio.wzzyypyrj.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The report screen's picture grid: the compressed pictures (items, local paths) followed by one
 * "add" cell while fewer than MAX_PICS are held. The grid's item click listener treats the last
 * cell as the add cell.
 */
public class PicGridAdapter extends BaseAdapter {

    /** The picker never offers more than three pictures in all. */
    public static final int MAX_PICS = 3;

    public Context context;
    /**
     * Set by the activity to its picPaths after every change.
     */
    public List<String> items = new ArrayList<>();

    public PicGridAdapter(Context context) {
        this.context = context;
    }

    private int picCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getCount() {
        int count = picCount();
        return count < MAX_PICS ? count + 1 : count;
    }

    /** The path at position, or null for the add cell. */
    @Override
    public Object getItem(int position) {
        return position < picCount() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_pic_grid, parent, false);
        }
        ImageView image = view.findViewById(R.id.img_content);
        if (position < picCount()) {
            Glide.with(context).load(new File(items.get(position))).centerCrop().into(image);
        } else {
            Glide.with(context).clear(image);
            image.setImageResource(android.R.drawable.ic_input_add);
        }
        return view;
    }
}
