package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class VideoWatermarkResponse {
    private String rc;
    private ModelBean model;

    public String getRc() {
        return rc;
    }

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {
        private String msg;
        private BodyBean body;

        public String getMsg() {
            return msg;
        }

        public BodyBean getBody() {
            return body;
        }

        public static class BodyBean {
            private String title;
            private String video_url;

            public String getTitle() {
                return title;
            }

            public String getVideo_url() {
                return video_url;
            }
        }
    }
}
