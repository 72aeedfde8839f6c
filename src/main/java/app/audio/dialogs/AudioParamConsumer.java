/*
 * Handles a voice-change parameter response for AudioChangeDialog. When rc is "0" and the model
 * carries a non-empty sound list, it replaces the dialog's soundList with those entries and marks
 * only the first as selected. It then refreshes soundAdapter and sets selectedType to that first
 * entry's type. Any other response leaves the dialog as it was.
 */
package app.audio.dialogs;

import com.android.yl.audio.wzzyypyrj.bean.v2model.AudioChangeParamResponse;
import com.android.yl.audio.wzzyypyrj.dialog.AudioChangeDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class AudioParamConsumer implements Consumer {
    public final AudioChangeDialog dialog;

    public AudioParamConsumer(AudioChangeDialog audioChangeDialog) {
        this.dialog = audioChangeDialog;
    }

    @Override
    public final void accept(Object bean) throws Exception {
        AudioChangeParamResponse audioChangeParamResponse = (AudioChangeParamResponse) bean;
        {
            String rc = audioChangeParamResponse.getRc();
            AudioChangeParamResponse.ModelBean model = audioChangeParamResponse.getModel();
            // A non-"0" rc, a null model or an empty list is ignored, so the dialog keeps whatever
            // soundList it already had.
            if ("0".equals(rc) && model != null) {
                List<AudioChangeParamResponse.ModelBean.SoundListBean> list = model.getSoundList();
                if (list != null && list.size() > 0) {
                    this.dialog.soundList.clear();
                    // Only the first sound starts out selected
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            list.get(i).setSelect(true);
                        } else {
                            list.get(i).setSelect(false);
                        }
                        this.dialog.soundList.add(list.get(i));
                    }
                    // The adapter is refreshed only after the list is fully rebuilt. selectedType
                    // is read from index 0, the entry just marked selected, so the highlighted row
                    // and the stored type agree.
                    this.dialog.soundAdapter.notifyDataSetChanged();
                    ArrayList soundListBeans = this.dialog.soundList;
                    if (soundListBeans != null && soundListBeans.size() > 0) {
                        AudioChangeDialog audioChangeDialog = this.dialog;
                        audioChangeDialog.selectedType = ((AudioChangeParamResponse.ModelBean.SoundListBean) audioChangeDialog.soundList.get(0)).getType();
                    }
                }
            }
        }
    }
}
