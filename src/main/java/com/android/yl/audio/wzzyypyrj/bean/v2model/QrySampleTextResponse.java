package com.android.yl.audio.wzzyypyrj.bean.v2model;

import java.util.List;

public class QrySampleTextResponse {
    private List<AllSampleTextListBean> allSampleTextList;

    public List<AllSampleTextListBean> getAllSampleTextList() {
        return allSampleTextList;
    }

    public static class AllSampleTextListBean {
        private String catsubname;
        private List<SampletextListBean> sampletextList;

        public String getCatsubname() {
            return catsubname;
        }

        public List<SampletextListBean> getSampletextList() {
            return sampletextList;
        }

        public static class SampletextListBean {
            private String id;
            private String title;
            private String content;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
