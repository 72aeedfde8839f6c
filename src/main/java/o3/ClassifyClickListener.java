package o3;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.fragment.music.OnlineMusicFragment;

import popup.ExampleHelper;

/**
 * The category button beside the music tabs: opens the category popup under the tab bar with the
 * current page highlighted; picking a name moves the pager there and closes the popup.
 */
public final class ClassifyClickListener implements View.OnClickListener {
    public final OnlineMusicFragment fragment;

    public ClassifyClickListener(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final ExampleHelper popup = new ExampleHelper(fragment.getContext(), fragment.classifyList,
                fragment.viewPager.getCurrentItem());
        popup.setOnItemClickListener(new ExampleHelper.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                fragment.viewPager.setCurrentItem(position, false);
                popup.dismiss();
            }
        });
        popup.show(fragment.view1);
    }
}
