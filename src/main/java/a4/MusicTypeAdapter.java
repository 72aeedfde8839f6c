package a4;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryBgMusicResponse;
import com.android.yl.audio.wzzyypyrj.fragment.OnlineMusicListFragment;
import com.google.gson.Gson;

import java.util.List;

/**
 * Pages of the online background music: one OnlineMusicListFragment per category of the
 * qrybgmusicv5 reply, titled with the category name. Each page gets its category's tracks as a
 * JSON string under "exampleListString", the argument OnlineMusicListFragment reads.
 */
public final class MusicTypeAdapter extends FragmentPagerAdapter {
    public final List<QryBgMusicResponse.ModelBean> categories;

    public MusicTypeAdapter(FragmentManager fragmentManager, List<QryBgMusicResponse.ModelBean> categories) {
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        OnlineMusicListFragment fragment = new OnlineMusicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("exampleListString", new Gson().toJson(categories.get(position).getBgmusicList()));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getCatname();
    }
}
