package com.android.yl.audio.wzzyypyrj;

/**
 * ButterKnife's R2: the view ids VoiceDetailActivity binds through @BindView/@OnClick, as
 * compile-time constants equal to the app's R.id values (R2 exists so library modules can use ids
 * in annotations; here it simply names R's ids).
 */
public final class R2 {
    private R2() {
    }

    public static final class id {
        private id() {
        }

        public static final int ll_back = R.id.ll_back;
        public static final int ll_public_title = R.id.ll_public_title;
        public static final int title = R.id.title;
        public static final int tv_right_btn = R.id.tv_right_btn;
        public static final int img_head = R.id.img_head;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_content = R.id.tv_content;
        public static final int relative_head = R.id.relative_head;
        public static final int seekbar_progress = R.id.seekbar_progress;
        public static final int tv_start_time = R.id.tv_start_time;
        public static final int tv_end_time = R.id.tv_end_time;
        public static final int img_play = R.id.img_play;
        public static final int progress_bar = R.id.progress_bar;
        public static final int ll_play = R.id.ll_play;
        public static final int ll_export = R.id.ll_export;
        public static final int ll_make = R.id.ll_make;
        public static final int switch_looping = R.id.switch_looping;
    }
}
