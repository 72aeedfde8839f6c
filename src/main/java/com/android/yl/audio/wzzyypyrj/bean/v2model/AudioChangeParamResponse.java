package com.android.yl.audio.wzzyypyrj.bean.v2model;

import java.util.List;

public class AudioChangeParamResponse {
    private String rc;
    private ModelBean model;

    public String getRc() {
        return rc;
    }

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {
        private List<SoundListBean> soundList;

        public List<SoundListBean> getSoundList() {
            return soundList;
        }

        public static class SoundListBean {
            private String name;
            private String type;
            private String image;
            private boolean select;
            private boolean play;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getImage() {
                return image;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isPlay() {
                return play;
            }

            public void setPlay(boolean play) {
                this.play = play;
            }
        }
    }
}
